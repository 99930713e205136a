/*
 * Holds typed references to the views of the order-history activity layout: the included header's
 * binding, the fragment container that hosts its navigation, and the status bar view. Every
 * inflate and bind overload ends in ViewDataBinding with this layout's resource id, using the
 * default binding component unless one is passed.
 */
package jp.symetix.efcmc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import jp.symetix.efcmc.R;

public abstract class EfcmcActivityOrderHistoryBinding extends ViewDataBinding {
  /**
   * Binding of the included header layout, not a plain View.
   */
  @NonNull
  public final EfcmcLayoutHeaderBinding layoutHeader;

  @NonNull
  public final FragmentContainerView orderHistoryNav;

  @NonNull
  public final View vStatusBar;

  /**
   * Only subclasses call this; it passes the root and local field count up and then stores the
   * three views.
   */
  protected EfcmcActivityOrderHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EfcmcLayoutHeaderBinding layoutHeader,
      FragmentContainerView orderHistoryNav,
      View vStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutHeader = layoutHeader;
    this.orderHistoryNav = orderHistoryNav;
    this.vStatusBar = vStatusBar;
  }

  @NonNull
  public static EfcmcActivityOrderHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EfcmcActivityOrderHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EfcmcActivityOrderHistoryBinding>inflateInternal(inflater, R.layout.efcmc_activity_order_history, root, attachToRoot, component);
  }

  @NonNull
  public static EfcmcActivityOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, taking the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EfcmcActivityOrderHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EfcmcActivityOrderHistoryBinding>inflateInternal(inflater, R.layout.efcmc_activity_order_history, null, false, component);
  }

  /**
   * Wraps an already-inflated view of this layout rather than inflating a new one.
   */
  public static EfcmcActivityOrderHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EfcmcActivityOrderHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from efcmc_activity_order_history.
    return (EfcmcActivityOrderHistoryBinding)bind(component, view, R.layout.efcmc_activity_order_history);
  }
}
