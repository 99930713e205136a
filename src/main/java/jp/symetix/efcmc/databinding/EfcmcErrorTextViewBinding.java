/*
 * Exposes the single TextView of the error-text layout and the static factories that create or
 * attach a binding for R.layout.efcmc_error_text_view. The inflate overloads build a new view
 * tree, bind adapts an existing one, and the overloads without a component supply
 * DataBindingUtil's default component to the deprecated forms.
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

public abstract class EfcmcErrorTextViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView textError;

  protected EfcmcErrorTextViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textError) {
    // Only textError is held here; the root LinearLayout is kept privately by
    // EfcmcErrorTextViewBindingImpl.
    super(_bindingComponent, _root, _localFieldCount);
    this.textError = textError;
  }

  @NonNull
  public static EfcmcErrorTextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new tree is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EfcmcErrorTextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EfcmcErrorTextViewBinding>inflateInternal(inflater, R.layout.efcmc_error_text_view, root, attachToRoot, component);
  }

  @NonNull
  public static EfcmcErrorTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EfcmcErrorTextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root is detached and must be added to a container by the
    // caller.
    return ViewDataBinding.<EfcmcErrorTextViewBinding>inflateInternal(inflater, R.layout.efcmc_error_text_view, null, false, component);
  }

  public static EfcmcErrorTextViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EfcmcErrorTextViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a tree inflated from efcmc_error_text_view.
    return (EfcmcErrorTextViewBinding)bind(component, view, R.layout.efcmc_error_text_view);
  }
}
