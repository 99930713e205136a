/*
 * Holds typed references to the views of fragment_payment, including two nested bindings for
 * included layouts. It also keeps one bindable Boolean for whether payment is disabled, and offers
 * static factories that inflate the layout or bind to an inflated view. The overloads without a
 * component fill in DataBindingUtil's default one and forward to the overloads taking it as
 * Object, which pass the layout id to ViewDataBinding. A subclass finds the views, calls this
 * constructor and implements the setter for the bindable value; the getter here only reads the
 * stored field.
 */
package jp.symetix.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import jp.symetix.sdk.R;
import jp.symetix.sdk.ui.widget.ErrorTextView;
import jp.symetix.sdk.ui.widget.SubmitStateButton;

public abstract class FragmentPaymentBinding extends ViewDataBinding {
  @NonNull
  public final SubmitStateButton btnNumberPurchase;

  @NonNull
  public final ConstraintLayout clPriceTotal;

  @NonNull
  public final ConstraintLayout contentPayment;

  @NonNull
  public final TextView deliveryMethod;

  @NonNull
  public final ConstraintLayout deliveryMethodArea;

  @NonNull
  public final FrameLayout flDeliveryMethod;

  @NonNull
  public final FrameLayout flPayment;

  @NonNull
  public final ShimmerFrameLayout flShimmerPriceTotal;

  @NonNull
  public final ShimmerFrameLayout flShimmerPrices;

  @NonNull
  public final ImageView ivCardIcon;

  /**
   * This is the binding of an included layout rather than a view, so that layout's views are
   * reached through this object.
   */
  @NonNull
  public final LayoutIconEplusBinding layoutEplus;

  @NonNull
  public final LinearLayout llCreditCard;

  @NonNull
  public final LinearLayout llPrices;

  /**
   * This is also an included layout's binding, and the constructor links it to this binding.
   */
  @NonNull
  public final ShimmerPaymentPricesItemBinding llShimmerPrices;

  @NonNull
  public final TextView paymentMethod;

  @NonNull
  public final ConstraintLayout paymentMethodArea;

  @NonNull
  public final NestedScrollView scrollPrice;

  @NonNull
  public final ImageView selectDelivery;

  @NonNull
  public final ImageView selectPayment;

  @NonNull
  public final LinearLayout totalPrice;

  @NonNull
  public final TextView tvCcLastNumbers;

  @NonNull
  public final TextView tvDeliveryFee;

  @NonNull
  public final TextView tvDeliveryMethod;

  @NonNull
  public final TextView tvDeliveryMethodHint;

  @NonNull
  public final ErrorTextView tvError;

  @NonNull
  public final ErrorTextView tvErrorOc70;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvPaymentFee;

  @NonNull
  public final TextView tvPaymentHint;

  @NonNull
  public final TextView tvPaymentMethod;

  @NonNull
  public final TextView tvPreSaleNotice;

  @NonNull
  public final TextView tvServiceFee;

  @NonNull
  public final TextView tvTicketFee;

  @NonNull
  public final TextView tvTotalFee;

  @NonNull
  public final ConstraintLayout vRoot;

  @NonNull
  public final View vShimmerPriceTotal;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * The getter reads this value. It is a nullable Boolean that stays null until a setter stores
   * something, so readers must handle null as well as true and false.
   */
  @Bindable
  protected Boolean mIsPaymentDisable;

  /**
   * Parameters follow the field names in sorted order. A caller passing them by position must keep
   * that order: swapping two of the same type, such as two TextViews, still compiles but stores
   * the wrong view.
   */
  protected FragmentPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SubmitStateButton btnNumberPurchase, ConstraintLayout clPriceTotal,
      ConstraintLayout contentPayment, TextView deliveryMethod,
      ConstraintLayout deliveryMethodArea, FrameLayout flDeliveryMethod, FrameLayout flPayment,
      ShimmerFrameLayout flShimmerPriceTotal, ShimmerFrameLayout flShimmerPrices, ImageView ivCardIcon,
      LayoutIconEplusBinding layoutEplus, LinearLayout llCreditCard, LinearLayout llPrices,
      ShimmerPaymentPricesItemBinding llShimmerPrices, TextView paymentMethod,
      ConstraintLayout paymentMethodArea, NestedScrollView scrollPrice, ImageView selectDelivery,
      ImageView selectPayment, LinearLayout totalPrice, TextView tvCcLastNumbers,
      TextView tvDeliveryFee, TextView tvDeliveryMethod, TextView tvDeliveryMethodHint,
      ErrorTextView tvError, ErrorTextView tvErrorOc70, TextView tvNotice, TextView tvPaymentFee,
      TextView tvPaymentHint, TextView tvPaymentMethod, TextView tvPreSaleNotice,
      TextView tvServiceFee, TextView tvTicketFee, TextView tvTotalFee, ConstraintLayout vRoot,
      View vShimmerPriceTotal, View view1, View view2, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNumberPurchase = btnNumberPurchase;
    this.clPriceTotal = clPriceTotal;
    this.contentPayment = contentPayment;
    this.deliveryMethod = deliveryMethod;
    this.deliveryMethodArea = deliveryMethodArea;
    this.flDeliveryMethod = flDeliveryMethod;
    this.flPayment = flPayment;
    this.flShimmerPriceTotal = flShimmerPriceTotal;
    this.flShimmerPrices = flShimmerPrices;
    this.ivCardIcon = ivCardIcon;
    this.layoutEplus = layoutEplus;
    // Links the included binding to this one, so its rebind requests are routed through this
    // binding.
    setContainedBinding(this.layoutEplus);
    this.llCreditCard = llCreditCard;
    this.llPrices = llPrices;
    this.llShimmerPrices = llShimmerPrices;
    // Applies the same link to the second included binding, right after its field is assigned.
    setContainedBinding(this.llShimmerPrices);
    this.paymentMethod = paymentMethod;
    this.paymentMethodArea = paymentMethodArea;
    this.scrollPrice = scrollPrice;
    this.selectDelivery = selectDelivery;
    this.selectPayment = selectPayment;
    this.totalPrice = totalPrice;
    this.tvCcLastNumbers = tvCcLastNumbers;
    this.tvDeliveryFee = tvDeliveryFee;
    this.tvDeliveryMethod = tvDeliveryMethod;
    this.tvDeliveryMethodHint = tvDeliveryMethodHint;
    this.tvError = tvError;
    this.tvErrorOc70 = tvErrorOc70;
    this.tvNotice = tvNotice;
    this.tvPaymentFee = tvPaymentFee;
    this.tvPaymentHint = tvPaymentHint;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvPreSaleNotice = tvPreSaleNotice;
    this.tvServiceFee = tvServiceFee;
    this.tvTicketFee = tvTicketFee;
    this.tvTotalFee = tvTotalFee;
    this.vRoot = vRoot;
    this.vShimmerPriceTotal = vShimmerPriceTotal;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  /**
   * Abstract so the subclass decides how a new value reaches the views; null is an accepted value.
   */
  public abstract void setIsPaymentDisable(@Nullable Boolean isPaymentDisable);

  @Nullable
  public Boolean getIsPaymentDisable() {
    return mIsPaymentDisable;
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentBinding>inflateInternal(inflater, R.layout.fragment_payment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // itself.
    return ViewDataBinding.<FragmentPaymentBinding>inflateInternal(inflater, R.layout.fragment_payment, null, false, component);
  }

  public static FragmentPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class; the cast holds only if the view came from
    // fragment_payment.
    return (FragmentPaymentBinding)bind(component, view, R.layout.fragment_payment);
  }
}
