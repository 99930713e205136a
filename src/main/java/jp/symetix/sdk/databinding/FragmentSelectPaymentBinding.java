/*
 * Exposes the views of the fragment_select_payment layout as public final fields, which the
 * protected constructor fills once from views found by FragmentSelectPaymentBindingImpl. The
 * inflate methods create a new tree from the layout, and the bind methods wrap a tree that already
 * exists. Each overload without a component forwards to the one that takes a component, passing
 * DataBindingUtil's default.
 */
package jp.symetix.sdk.databinding;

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

import jp.symetix.sdk.R;
import jp.symetix.sdk.ui.widget.ErrorStateView;
import jp.symetix.sdk.ui.widget.LoadingView;

/**
 * Callers hold this abstract type, while FragmentSelectPaymentBindingImpl supplies view lookup and
 * rebind tracking.
 */
public abstract class FragmentSelectPaymentBinding extends ViewDataBinding {
  public final ConstraintLayout addButton;

  public final LinearLayout bottomArea;

  public final TextView btnConfirm;

  public final RelativeLayout creditCard;

  public final TextView creditCardDescription;

  public final LinearLayout creditCardInformation;

  public final ErrorStateView evState;

  public final ImageView iconAddButton;

  public final ImageView imgPrevious;

  public final LinearLayout llBack;

  public final LoadingView pbLoading;

  public final RelativeLayout rlTitle;

  public final RecyclerView rvCreditCard;

  public final RecyclerView rvPayment;

  public final TextView textAddButton;

  public final TextView title;

  public final TextView titleCreditCard;

  public final TextView tvDefault;

  public final ConstraintLayout vContent;

  /**
   * Holds the root view, which the Impl takes from binding slot 0.
   */
  public final RelativeLayout vRoot;

  /**
   * Views arrive in the fields' alphabetical order. Several parameters share a type such as
   * TextView, so swapping two arguments compiles but assigns the wrong views.
   */
  protected FragmentSelectPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout addButton, LinearLayout bottomArea, TextView btnConfirm,
      RelativeLayout creditCard, TextView creditCardDescription,
      LinearLayout creditCardInformation, ErrorStateView evState, ImageView iconAddButton,
      ImageView imgPrevious, LinearLayout llBack, LoadingView pbLoading, RelativeLayout rlTitle,
      RecyclerView rvCreditCard, RecyclerView rvPayment, TextView textAddButton, TextView title,
      TextView titleCreditCard, TextView tvDefault, ConstraintLayout vContent,
      RelativeLayout vRoot) {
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
    this.rvCreditCard = rvCreditCard;
    this.rvPayment = rvPayment;
    this.textAddButton = textAddButton;
    this.title = title;
    this.titleCreditCard = titleCreditCard;
    this.tvDefault = tvDefault;
    this.vContent = vContent;
    this.vRoot = vRoot;
  }

  @NonNull
  public static FragmentSelectPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app has registered one with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_select_payment under root, attaching only when attachToRoot is
    // true, and returns the binding made for the new tree.
    return ViewDataBinding.<FragmentSelectPaymentBinding>inflateInternal(inflater, R.layout.fragment_select_payment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must place the returned root view into a hierarchy.
    return ViewDataBinding.<FragmentSelectPaymentBinding>inflateInternal(inflater, R.layout.fragment_select_payment, null, false, component);
  }

  public static FragmentSelectPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_select_payment, because the cast relies on the binding
    // created for that layout id.
    return (FragmentSelectPaymentBinding)bind(component, view, R.layout.fragment_select_payment);
  }
}
