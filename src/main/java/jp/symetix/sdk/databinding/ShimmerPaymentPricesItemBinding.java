/*
 * Gives typed access to the shimmer_payment_prices_item layout and exposes its LinearLayout as
 * shimmerPrices. The inflate overloads build the view tree from that layout, and the bind
 * overloads wrap a view that was already inflated from it. Each overload without a component
 * argument passes DataBindingUtil's default component to its deprecated twin. Those twins call
 * ViewDataBinding's inflateInternal or bind with R.layout.shimmer_payment_prices_item.
 */
package jp.symetix.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.symetix.sdk.R;

public abstract class ShimmerPaymentPricesItemBinding extends ViewDataBinding {
  /**
   * Set once by the constructor and never reassigned; the Impl passes the first mapped view,
   * bindings[0], which is the layout's root LinearLayout.
   */
  public final LinearLayout shimmerPrices;

  protected ShimmerPaymentPricesItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout shimmerPrices) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shimmerPrices = shimmerPrices;
  }

  public static ShimmerPaymentPricesItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShimmerPaymentPricesItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ShimmerPaymentPricesItemBinding>inflateInternal(inflater, R.layout.shimmer_payment_prices_item, root, attachToRoot, component);
  }

  public static ShimmerPaymentPricesItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShimmerPaymentPricesItemBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent and attachToRoot false, the inflated views come back detached, and the
    // caller must add the root to a container.
    return ViewDataBinding.<ShimmerPaymentPricesItemBinding>inflateInternal(inflater, R.layout.shimmer_payment_prices_item, null, false, component);
  }

  public static ShimmerPaymentPricesItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShimmerPaymentPricesItemBinding bind(View view,
      Object component) {
    // Maps the view with this layout's id and casts the returned ViewDataBinding to this type.
    return (ShimmerPaymentPricesItemBinding)bind(component, view, R.layout.shimmer_payment_prices_item);
  }
}
