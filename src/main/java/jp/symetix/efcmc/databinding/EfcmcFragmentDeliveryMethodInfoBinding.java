/*
 * Gives typed access to the views of the delivery-method-info layout, among them four text input
 * fields, a date list, a progress bar and a confirm button, so callers need no id lookups. Static
 * inflate overloads create the tree from R.layout.efcmc_fragment_delivery_method_info, and bind
 * wraps a view tree already built from that layout. Overloads without a component argument forward
 * DataBindingUtil's default component to the deprecated forms. Subclasses supply the views through
 * the protected constructor, which fixes them in final fields.
 */
package jp.symetix.efcmc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textfield.TextInputEditText;
import jp.symetix.efcmc.R;
import jp.symetix.efcmc.ui.widget.SubmitStateButton;

public abstract class EfcmcFragmentDeliveryMethodInfoBinding extends ViewDataBinding {
  @NonNull
  public final SubmitStateButton btnConfirm;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rvDate;

  @NonNull
  public final TextInputEditText tieEmail;

  @NonNull
  public final TextInputEditText tieFirstName;

  @NonNull
  public final TextInputEditText tieLastName;

  @NonNull
  public final TextInputEditText tiePhoneNumber;

  @NonNull
  public final TextView tvDescription;

  protected EfcmcFragmentDeliveryMethodInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SubmitStateButton btnConfirm,
      LinearLayout llBack,
      ProgressBar pbLoading,
      RecyclerView rvDate,
      TextInputEditText tieEmail,
      TextInputEditText tieFirstName,
      TextInputEditText tieLastName,
      TextInputEditText tiePhoneNumber,
      TextView tvDescription) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track;
    // EfcmcFragmentDeliveryMethodInfoBindingImpl passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    // Each argument is stored as passed, so the argument order alone decides which view lands in
    // which field, and callers must keep to the order of the parameter list.
    this.btnConfirm = btnConfirm;
    this.llBack = llBack;
    this.pbLoading = pbLoading;
    this.rvDate = rvDate;
    this.tieEmail = tieEmail;
    this.tieFirstName = tieFirstName;
    this.tieLastName = tieLastName;
    this.tiePhoneNumber = tiePhoneNumber;
    this.tvDescription = tvDescription;
  }

  @NonNull
  public static EfcmcFragmentDeliveryMethodInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null when attachToRoot is false; the new root then gets no layout parameters
    // from a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EfcmcFragmentDeliveryMethodInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen together, so the returned object already holds the views of the
    // newly inflated tree.
    return ViewDataBinding.<EfcmcFragmentDeliveryMethodInfoBinding>inflateInternal(inflater, R.layout.efcmc_fragment_delivery_method_info, root, attachToRoot, component);
  }

  @NonNull
  public static EfcmcFragmentDeliveryMethodInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EfcmcFragmentDeliveryMethodInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new root detached from any container.
    return ViewDataBinding.<EfcmcFragmentDeliveryMethodInfoBinding>inflateInternal(inflater, R.layout.efcmc_fragment_delivery_method_info, null, false, component);
  }

  public static EfcmcFragmentDeliveryMethodInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EfcmcFragmentDeliveryMethodInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a tree inflated from
    // efcmc_fragment_delivery_method_info.
    return (EfcmcFragmentDeliveryMethodInfoBinding)bind(component, view, R.layout.efcmc_fragment_delivery_method_info);
  }
}
