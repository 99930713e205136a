/*
 * Typed handle on the payment-selection layout. Its fields cover buttons to add a card and to
 * confirm, a payment RecyclerView, an ErrorStateView, a ProgressBar, a back row, a bottom frame,
 * and text views for the credit-card entry and the default marker. Instances come either from
 * inflating R.layout.efcmc_fragment_select_payment through an inflate overload or from wrapping an
 * existing tree with bind. Overloads lacking a component argument fill in
 * DataBindingUtil.getDefaultComponent() and call the component-taking forms, which rely on
 * ViewDataBinding to create and populate the concrete subclass.
 */
package jp.symetix.efcmc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import jp.symetix.efcmc.R;
import jp.symetix.efcmc.ui.widget.ErrorStateView;

public abstract class EfcmcFragmentSelectPaymentBinding extends ViewDataBinding {
  @NonNull
  public final Button addButton;

  @NonNull
  public final FrameLayout bottomArea;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView creditCard;

  @NonNull
  public final TextView creditCardDescription;

  @NonNull
  public final ErrorStateView evState;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rvPayment;

  @NonNull
  public final TextView titleCreditCard;

  @NonNull
  public final TextView tvDefault;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vCreditCard;

  /**
   * Arguments arrive in the order of the fields above and are only stored. The subclass finds and
   * casts them first.
   */
  protected EfcmcFragmentSelectPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addButton,
      FrameLayout bottomArea,
      Button btnConfirm,
      TextView creditCard,
      TextView creditCardDescription,
      ErrorStateView evState,
      LinearLayout llBack,
      ProgressBar pbLoading,
      RecyclerView rvPayment,
      TextView titleCreditCard,
      TextView tvDefault,
      View vCreditCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.bottomArea = bottomArea;
    this.btnConfirm = btnConfirm;
    this.creditCard = creditCard;
    this.creditCardDescription = creditCardDescription;
    this.evState = evState;
    this.llBack = llBack;
    this.pbLoading = pbLoading;
    this.rvPayment = rvPayment;
    this.titleCreditCard = titleCreditCard;
    this.tvDefault = tvDefault;
    this.vCreditCard = vCreditCard;
  }

  @NonNull
  public static EfcmcFragmentSelectPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EfcmcFragmentSelectPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EfcmcFragmentSelectPaymentBinding>inflateInternal(inflater, R.layout.efcmc_fragment_select_payment, root, attachToRoot, component);
  }

  @NonNull
  public static EfcmcFragmentSelectPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EfcmcFragmentSelectPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root comes back detached and without layout parameters
    // derived from a parent.
    return ViewDataBinding.<EfcmcFragmentSelectPaymentBinding>inflateInternal(inflater, R.layout.efcmc_fragment_select_payment, null, false, component);
  }

  /**
   * For a view tree already inflated from this layout. The result is a binding over that existing
   * tree, not a new one.
   */
  public static EfcmcFragmentSelectPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EfcmcFragmentSelectPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    return (EfcmcFragmentSelectPaymentBinding)bind(component, view, R.layout.efcmc_fragment_select_payment);
  }
}
