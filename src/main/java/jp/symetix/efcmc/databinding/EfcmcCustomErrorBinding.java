/*
 * Typed access to a custom error layout that holds a message text and a retry text view. It also
 * provides static factories that inflate the layout or bind an existing one. Each overload ends in
 * the library with this layout's resource id, and the subclass passes both views to the
 * constructor.
 */
package jp.symetix.efcmc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import jp.symetix.efcmc.R;

/**
 * Abstract; the layout-specific subclass creates it from the view tree.
 */
public abstract class EfcmcCustomErrorBinding extends ViewDataBinding {
  @NonNull
  public final TextView btRetry;

  @NonNull
  public final TextView tvErrorMessage;

  /**
   * btRetry comes before tvErrorMessage, and the subclass must keep that order.
   */
  protected EfcmcCustomErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btRetry,
      TextView tvErrorMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btRetry = btRetry;
    this.tvErrorMessage = tvErrorMessage;
  }

  @NonNull
  public static EfcmcCustomErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EfcmcCustomErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the error view is added to root; with false, root is used only for
    // layout parameters.
    return ViewDataBinding.<EfcmcCustomErrorBinding>inflateInternal(inflater, R.layout.efcmc_custom_error, root, attachToRoot, component);
  }

  @NonNull
  public static EfcmcCustomErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no parent-derived layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EfcmcCustomErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EfcmcCustomErrorBinding>inflateInternal(inflater, R.layout.efcmc_custom_error, null, false, component);
  }

  public static EfcmcCustomErrorBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EfcmcCustomErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library mapping this layout id to a binding of this type.
    return (EfcmcCustomErrorBinding)bind(component, view, R.layout.efcmc_custom_error);
  }
}
