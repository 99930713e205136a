/*
 * Entry points for binding the efcmc_shimmer_payment_prices_item layout, whose only handle is its
 * root LinearLayout. The binding is used alone through inflate and bind. It is also used nested,
 * when the payment fragment binding wraps its included copy of this layout with bind(View). The
 * overloads without a component pass DataBindingUtil's default component and fall through to the
 * component-taking forms.
 */
package jp.symetix.efcmc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import jp.symetix.efcmc.R;

public abstract class EfcmcShimmerPaymentPricesItemBinding extends ViewDataBinding {
  /**
   * This is the layout's root view itself, not a child, because the concrete subclass passes slot
   * 0 of its bindings array here.
   */
  @NonNull
  public final LinearLayout shimmerPrices;

  protected EfcmcShimmerPaymentPricesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout shimmerPrices) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shimmerPrices = shimmerPrices;
  }

  @NonNull
  public static EfcmcShimmerPaymentPricesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EfcmcShimmerPaymentPricesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EfcmcShimmerPaymentPricesItemBinding>inflateInternal(inflater, R.layout.efcmc_shimmer_payment_prices_item, root, attachToRoot, component);
  }

  @NonNull
  public static EfcmcShimmerPaymentPricesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EfcmcShimmerPaymentPricesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EfcmcShimmerPaymentPricesItemBinding>inflateInternal(inflater, R.layout.efcmc_shimmer_payment_prices_item, null, false, component);
  }

  public static EfcmcShimmerPaymentPricesItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EfcmcShimmerPaymentPricesItemBinding bind(@NonNull View view, @Nullable Object component) {
    // When called with the root of an included copy, the cast result becomes the payment
    // fragment's llShimmerPrices field.
    return (EfcmcShimmerPaymentPricesItemBinding)bind(component, view, R.layout.efcmc_shimmer_payment_prices_item);
  }
}
