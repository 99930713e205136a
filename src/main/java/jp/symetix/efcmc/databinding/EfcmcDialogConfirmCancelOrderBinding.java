/*
 * Exposes the message TextView and the two Buttons of layout efcmc_dialog_confirm_cancel_order as
 * final fields, with static factories that inflate or bind that layout. The layout declares no
 * bindable variables, so callers reach these views directly through the fields. Each overload
 * without a component argument takes DataBindingUtil's default component and forwards to the
 * overload that takes one, which passes the layout id to ViewDataBinding and returns the subclass
 * registered for it.
 */
package jp.symetix.efcmc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import jp.symetix.efcmc.R;

public abstract class EfcmcDialogConfirmCancelOrderBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final TextView tvMessage;

  /**
   * Subclasses must supply the views in exactly this order, btnNo, btnYes, tvMessage; both buttons
   * share a type, so swapping them would still compile but would wire each field to the other
   * button.
   */
  protected EfcmcDialogConfirmCancelOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNo,
      Button btnYes,
      TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static EfcmcDialogConfirmCancelOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EfcmcDialogConfirmCancelOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters to the inflated
    // dialog view.
    return ViewDataBinding.<EfcmcDialogConfirmCancelOrderBinding>inflateInternal(inflater, R.layout.efcmc_dialog_confirm_cancel_order, root, attachToRoot, component);
  }

  @NonNull
  public static EfcmcDialogConfirmCancelOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EfcmcDialogConfirmCancelOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EfcmcDialogConfirmCancelOrderBinding>inflateInternal(inflater, R.layout.efcmc_dialog_confirm_cancel_order, null, false, component);
  }

  public static EfcmcDialogConfirmCancelOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EfcmcDialogConfirmCancelOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is only meaningful when the view was inflated from
    // efcmc_dialog_confirm_cancel_order, since the library picks the binding class from the layout
    // id given here.
    return (EfcmcDialogConfirmCancelOrderBinding)bind(component, view, R.layout.efcmc_dialog_confirm_cancel_order);
  }
}
