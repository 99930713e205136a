/*
 * Exposes the three TextViews of layout efcmc_dialog_success as final fields, with static
 * factories that inflate or bind that layout. The layout binds no variables, so callers write to
 * the views through these fields. Each overload without a component argument fetches
 * DataBindingUtil's default component and forwards to the overload that takes one. That overload
 * passes the layout id to ViewDataBinding and returns the concrete subclass registered for the
 * layout.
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

public abstract class EfcmcDialogSuccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView btOk;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses pass the views as btOk, tvContent, tvTitle; all three share one type, so a wrong
   * order still compiles and silently swaps the fields. btOk is typed as TextView, so only the
   * TextView API is reachable through it.
   */
  protected EfcmcDialogSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btOk,
      TextView tvContent,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btOk = btOk;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static EfcmcDialogSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EfcmcDialogSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated view without parent layout
    // parameters; a non-null root only supplies them unless attachToRoot is true.
    return ViewDataBinding.<EfcmcDialogSuccessBinding>inflateInternal(inflater, R.layout.efcmc_dialog_success, root, attachToRoot, component);
  }

  @NonNull
  public static EfcmcDialogSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EfcmcDialogSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EfcmcDialogSuccessBinding>inflateInternal(inflater, R.layout.efcmc_dialog_success, null, false, component);
  }

  public static EfcmcDialogSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EfcmcDialogSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding class is chosen from the layout id passed here, so the view should come from
    // efcmc_dialog_success.
    return (EfcmcDialogSuccessBinding)bind(component, view, R.layout.efcmc_dialog_success);
  }
}
