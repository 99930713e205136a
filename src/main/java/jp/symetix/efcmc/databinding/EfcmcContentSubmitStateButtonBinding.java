/*
 * Typed access to a submit-button layout made of a button view, a state label and a progress
 * indicator. It also provides static factories that inflate the layout or bind an existing
 * instance. All overloads pass this layout's resource id to the library. The subclass supplies the
 * three views through the constructor, where they are fixed in final fields.
 */
package jp.symetix.efcmc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import jp.symetix.efcmc.R;

/**
 * Abstract; only the layout-specific subclass builds it from the mapped tree.
 */
public abstract class EfcmcContentSubmitStateButtonBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvSubmitState;

  @NonNull
  public final View vButtonSubmit;

  /**
   * The view arguments must arrive in this order: progress bar, label, then button view.
   */
  protected EfcmcContentSubmitStateButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar,
      TextView tvSubmitState,
      View vButtonSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.tvSubmitState = tvSubmitState;
    this.vButtonSubmit = vButtonSubmit;
  }

  @NonNull
  public static EfcmcContentSubmitStateButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which is null unless set via DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EfcmcContentSubmitStateButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the button layout is added to root; with false, it only takes root's
    // layout parameters.
    return ViewDataBinding.<EfcmcContentSubmitStateButtonBinding>inflateInternal(inflater, R.layout.efcmc_content_submit_state_button, root, attachToRoot, component);
  }

  @NonNull
  public static EfcmcContentSubmitStateButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the root lacks parent-derived layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EfcmcContentSubmitStateButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EfcmcContentSubmitStateButtonBinding>inflateInternal(inflater, R.layout.efcmc_content_submit_state_button, null, false, component);
  }

  public static EfcmcContentSubmitStateButtonBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EfcmcContentSubmitStateButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library mapping this layout id to a binding of this type.
    return (EfcmcContentSubmitStateButtonBinding)bind(component, view, R.layout.efcmc_content_submit_state_button);
  }
}
