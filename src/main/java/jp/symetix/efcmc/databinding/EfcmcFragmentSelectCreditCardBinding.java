/*
 * Declares typed, non-null references to the nineteen views of the credit card selection layout,
 * and static inflate and bind entry points for R.layout.efcmc_fragment_select_credit_card. Every
 * inflate overload ends in ViewDataBinding.inflateInternal, and every bind overload ends in the
 * library's bind lookup for the same layout id. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(); those taking an explicit component are marked deprecated.
 * The concrete subclass supplies the view instances through the protected constructor, in the
 * order its parameters are listed.
 */
package jp.symetix.efcmc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.symetix.efcmc.R;
import jp.symetix.efcmc.ui.widget.ErrorStateView;
import jp.symetix.efcmc.ui.widget.LoadingView;

public abstract class EfcmcFragmentSelectCreditCardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout addButton;

  @NonNull
  public final LinearLayout bottomArea;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final RelativeLayout creditCard;

  @NonNull
  public final TextView creditCardDescription;

  @NonNull
  public final LinearLayout creditCardInformation;

  @NonNull
  public final ErrorStateView evState;

  @NonNull
  public final ImageView iconAddButton;

  @NonNull
  public final ImageView imgPrevious;

  @NonNull
  public final LinearLayout llBack;

  /**
   * Typed as the app's LoadingView rather than a ProgressBar, so callers use that view's own API.
   */
  @NonNull
  public final LoadingView pbLoading;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvPayment;

  @NonNull
  public final TextView textAddButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleCreditCard;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final ConstraintLayout vContent;

  /**
   * vRoot is the view with id v_root, one level below the layout's FrameLayout root, which is not
   * exposed as a field here.
   */
  @NonNull
  public final RelativeLayout vRoot;

  /**
   * Parameters are positional. The subclass must pass all nineteen views in this exact order,
   * since several share a type (for example, seven TextViews) and a swap would still compile.
   */
  protected EfcmcFragmentSelectCreditCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout addButton, LinearLayout bottomArea, TextView btnConfirm,
      RelativeLayout creditCard, TextView creditCardDescription, LinearLayout creditCardInformation,
      ErrorStateView evState, ImageView iconAddButton, ImageView imgPrevious, LinearLayout llBack,
      LoadingView pbLoading, RelativeLayout rlTitle, RecyclerView rvPayment, TextView textAddButton,
      TextView title, TextView titleCreditCard, TextView tvDefault, ConstraintLayout vContent,
      RelativeLayout vRoot) {
    // Hands the root and the local field count to ViewDataBinding before the final view fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.bottomArea = bottomArea;
    this.btnConfirm = btnConfirm;
    this.creditCard = creditCard;
    this.creditCardDescription = creditCardDescription;
    this.creditCardInformation = creditCardInformation;
    this.evState = evState;
    this.iconAddButton = iconAddButton;
    this.imgPrevious = imgPrevious;
    this.llBack = llBack;
    this.pbLoading = pbLoading;
    this.rlTitle = rlTitle;
    this.rvPayment = rvPayment;
    this.textAddButton = textAddButton;
    this.title = title;
    this.titleCreditCard = titleCreditCard;
    this.tvDefault = tvDefault;
    this.vContent = vContent;
    this.vRoot = vRoot;
  }

  @NonNull
  public static EfcmcFragmentSelectCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Uses the default component, which is null unless set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EfcmcFragmentSelectCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is false, parent only resolves the root's layout params, and the caller
    // adds the view.
    return ViewDataBinding.<EfcmcFragmentSelectCreditCardBinding>inflateInternal(inflater, R.layout.efcmc_fragment_select_credit_card, parent, attachToParent, component);
  }

  @NonNull
  public static EfcmcFragmentSelectCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EfcmcFragmentSelectCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's XML layout params are not resolved against any container.
    return ViewDataBinding.<EfcmcFragmentSelectCreditCardBinding>inflateInternal(inflater, R.layout.efcmc_fragment_select_credit_card, null, false, component);
  }

  public static EfcmcFragmentSelectCreditCardBinding bind(@NonNull View view) {
    // For a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EfcmcFragmentSelectCreditCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by the layout id, so the view must be that layout's root before the
    // result is cast.
    return (EfcmcFragmentSelectCreditCardBinding)bind(component, view, R.layout.efcmc_fragment_select_credit_card);
  }
}
