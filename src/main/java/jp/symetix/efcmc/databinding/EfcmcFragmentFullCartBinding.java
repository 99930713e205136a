/*
 * Gives typed access to the full-cart layout's CustomRecyclerView and order-count TextView, with
 * static factories for R.layout.efcmc_fragment_full_cart. inflate builds a new tree and returns
 * its binding, bind wraps an existing tree, and overloads without a component use
 * DataBindingUtil's default one. The subclass finds the views, and the protected constructor
 * stores them in final fields.
 */
package jp.symetix.efcmc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import jp.symetix.efcmc.R;
import jp.symetix.efcmc.ui.placeOrderComponent.CustomRecyclerView;

public abstract class EfcmcFragmentFullCartBinding extends ViewDataBinding {
  @NonNull
  public final CustomRecyclerView rvFullCart;

  @NonNull
  public final TextView tvNumberOfOrders;

  protected EfcmcFragmentFullCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomRecyclerView rvFullCart,
      TextView tvNumberOfOrders) {
    // _localFieldCount sets how many observable fields ViewDataBinding tracks;
    // EfcmcFragmentFullCartBindingImpl passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFullCart = rvFullCart;
    this.tvNumberOfOrders = tvNumberOfOrders;
  }

  @NonNull
  public static EfcmcFragmentFullCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the new tree stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EfcmcFragmentFullCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EfcmcFragmentFullCartBinding>inflateInternal(inflater, R.layout.efcmc_fragment_full_cart, root, attachToRoot, component);
  }

  @NonNull
  public static EfcmcFragmentFullCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EfcmcFragmentFullCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent leaves the new root detached for the caller to add to a container.
    return ViewDataBinding.<EfcmcFragmentFullCartBinding>inflateInternal(inflater, R.layout.efcmc_fragment_full_cart, null, false, component);
  }

  public static EfcmcFragmentFullCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EfcmcFragmentFullCartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a tree inflated from efcmc_fragment_full_cart.
    return (EfcmcFragmentFullCartBinding)bind(component, view, R.layout.efcmc_fragment_full_cart);
  }
}
