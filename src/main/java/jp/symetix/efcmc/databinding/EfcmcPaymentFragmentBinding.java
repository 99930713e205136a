/*
 * Typed handles to the views of the efcmc_payment_fragment layout: the payment and delivery method
 * areas, the credit card row, the price list with its shimmer placeholders, the total, and the
 * notice and error texts. Each field is final and is set once in the constructor from the views a
 * subclass maps out of the inflated hierarchy. Callers therefore reach views directly instead of
 * searching by id. The static inflate and bind methods follow the same pattern as the other layout
 * bindings, and the llShimmerPrices field is itself a binding rather than a view.
 */
package jp.symetix.efcmc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.facebook.shimmer.ShimmerFrameLayout;
import jp.symetix.efcmc.R;

public abstract class EfcmcPaymentFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout deliveryMethodArea;

  /**
   * Both shimmer containers are ShimmerFrameLayout from the shimmer library. Nothing in this class
   * starts or stops their animation; the code holding the binding does that.
   */
  @NonNull
  public final ShimmerFrameLayout flShimmerPriceTotal;

  @NonNull
  public final ShimmerFrameLayout flShimmerPrices;

  @NonNull
  public final ImageView ivCardIcon;

  @NonNull
  public final LinearLayout llCreditCard;

  @NonNull
  public final LinearLayout llPrices;

  /**
   * A nested binding for the included shimmer-prices layout, not a view. Its own shimmerPrices
   * field is the LinearLayout root of that layout.
   */
  @NonNull
  public final EfcmcShimmerPaymentPricesItemBinding llShimmerPrices;

  @NonNull
  public final TextView paymentMethod;

  @NonNull
  public final FrameLayout paymentMethodArea;

  @NonNull
  public final TextView selectDelivery;

  @NonNull
  public final TextView selectPayment;

  @NonNull
  public final TextView tvCcLastNumbers;

  @NonNull
  public final TextView tvDateHint;

  @NonNull
  public final TextView tvDeliveryMethod;

  @NonNull
  public final TextView tvDeliveryMethodHint;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvPaymentHint;

  @NonNull
  public final TextView tvPaymentMethod;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalTitle;

  /**
   * Typed as a plain View, so only generic View operations such as visibility are reachable
   * without a cast.
   */
  @NonNull
  public final View vShimmerPriceTotal;

  /**
   * The argument order must match the order in which the subclass passes views from its bindings
   * array. Swapping two parameters of the same type, such as two TextViews, still compiles but
   * binds the wrong view to a field.
   */
  protected EfcmcPaymentFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout deliveryMethodArea,
      ShimmerFrameLayout flShimmerPriceTotal,
      ShimmerFrameLayout flShimmerPrices,
      ImageView ivCardIcon,
      LinearLayout llCreditCard,
      LinearLayout llPrices,
      EfcmcShimmerPaymentPricesItemBinding llShimmerPrices,
      TextView paymentMethod,
      FrameLayout paymentMethodArea,
      TextView selectDelivery,
      TextView selectPayment,
      TextView tvCcLastNumbers,
      TextView tvDateHint,
      TextView tvDeliveryMethod,
      TextView tvDeliveryMethodHint,
      TextView tvError,
      TextView tvNotice,
      TextView tvPaymentHint,
      TextView tvPaymentMethod,
      TextView tvTotal,
      TextView tvTotalTitle,
      View vShimmerPriceTotal) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes 0
    // because this layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.deliveryMethodArea = deliveryMethodArea;
    this.flShimmerPriceTotal = flShimmerPriceTotal;
    this.flShimmerPrices = flShimmerPrices;
    this.ivCardIcon = ivCardIcon;
    this.llCreditCard = llCreditCard;
    this.llPrices = llPrices;
    this.llShimmerPrices = llShimmerPrices;
    this.paymentMethod = paymentMethod;
    this.paymentMethodArea = paymentMethodArea;
    this.selectDelivery = selectDelivery;
    this.selectPayment = selectPayment;
    this.tvCcLastNumbers = tvCcLastNumbers;
    this.tvDateHint = tvDateHint;
    this.tvDeliveryMethod = tvDeliveryMethod;
    this.tvDeliveryMethodHint = tvDeliveryMethodHint;
    this.tvError = tvError;
    this.tvNotice = tvNotice;
    this.tvPaymentHint = tvPaymentHint;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvTotal = tvTotal;
    this.tvTotalTitle = tvTotalTitle;
    this.vShimmerPriceTotal = vShimmerPriceTotal;
  }

  @NonNull
  public static EfcmcPaymentFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EfcmcPaymentFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Both root-taking paths end here. The root supplies layout parameters and receives the new
    // view only when attachToRoot is true.
    return ViewDataBinding.<EfcmcPaymentFragmentBinding>inflateInternal(inflater, R.layout.efcmc_payment_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static EfcmcPaymentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EfcmcPaymentFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EfcmcPaymentFragmentBinding>inflateInternal(inflater, R.layout.efcmc_payment_fragment, null, false, component);
  }

  public static EfcmcPaymentFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EfcmcPaymentFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (EfcmcPaymentFragmentBinding)bind(component, view, R.layout.efcmc_payment_fragment);
  }
}
