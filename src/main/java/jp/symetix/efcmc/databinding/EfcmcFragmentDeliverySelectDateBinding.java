/*
 * Holds typed references to the delivery date selection layout's views, including a confirm
 * SubmitStateButton, a back row and a RecyclerView of dates. Static inflate overloads build the
 * R.layout.efcmc_fragment_delivery_select_date tree and return its binding, and bind attaches a
 * binding to a tree that already exists. Overloads without a component pass DataBindingUtil's
 * default component to the deprecated forms, which do the work. The subclass finds and casts the
 * views, and the protected constructor stores them.
 */
package jp.symetix.efcmc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import jp.symetix.efcmc.R;
import jp.symetix.efcmc.ui.widget.SubmitStateButton;

public abstract class EfcmcFragmentDeliverySelectDateBinding extends ViewDataBinding {
  @NonNull
  public final SubmitStateButton btnConfirm;

  @NonNull
  public final TextView groupSelectDate;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final RecyclerView rvDate;

  @NonNull
  public final TextView tvEmpty;

  protected EfcmcFragmentDeliverySelectDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SubmitStateButton btnConfirm,
      TextView groupSelectDate,
      LinearLayout llBack,
      RecyclerView rvDate,
      TextView tvEmpty) {
    // The views arrive already found and cast by the subclass; final fields let callers write
    // binding.rvDate and the like without findViewById.
    super(_bindingComponent, _root, _localFieldCount);
    // Assignment follows the parameter order, so a subclass passing views in a different order
    // would put them in the wrong fields.
    this.btnConfirm = btnConfirm;
    this.groupSelectDate = groupSelectDate;
    this.llBack = llBack;
    this.rvDate = rvDate;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static EfcmcFragmentDeliverySelectDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot false lets root supply layout parameters without adding the new tree to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EfcmcFragmentDeliverySelectDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EfcmcFragmentDeliverySelectDateBinding>inflateInternal(inflater, R.layout.efcmc_fragment_delivery_select_date, root, attachToRoot, component);
  }

  @NonNull
  public static EfcmcFragmentDeliverySelectDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EfcmcFragmentDeliverySelectDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the returned root is detached and has no parent-derived layout parameters.
    return ViewDataBinding.<EfcmcFragmentDeliverySelectDateBinding>inflateInternal(inflater, R.layout.efcmc_fragment_delivery_select_date, null, false, component);
  }

  public static EfcmcFragmentDeliverySelectDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EfcmcFragmentDeliverySelectDateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a tree inflated from
    // efcmc_fragment_delivery_select_date.
    return (EfcmcFragmentDeliverySelectDateBinding)bind(component, view, R.layout.efcmc_fragment_delivery_select_date);
  }
}
