/*
 * Exposes the order-history item layout as four typed TextViews and provides the ways to get a
 * binding for it. The inflate overloads create the view tree from
 * R.layout.efcmc_item_order_history, and the bind overloads wrap a view already inflated from it.
 * Overloads without a component argument first fetch DataBindingUtil.getDefaultComponent(), then
 * delegate to the deprecated versions.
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

public abstract class EfcmcItemOrderHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvOrderName;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvStatus;

  /**
   * The four views arrive in alphabetical parameter order, which callers must follow when passing
   * their mapped views.
   */
  protected EfcmcItemOrderHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDateTime,
      TextView tvOrderName,
      TextView tvOrderPrice,
      TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDateTime = tvDateTime;
    this.tvOrderName = tvOrderName;
    this.tvOrderPrice = tvOrderPrice;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static EfcmcItemOrderHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EfcmcItemOrderHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EfcmcItemOrderHistoryBinding>inflateInternal(inflater, R.layout.efcmc_item_order_history, root, attachToRoot, component);
  }

  @NonNull
  public static EfcmcItemOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form with no parent, so the result is not attached anywhere and
    // must be added by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EfcmcItemOrderHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EfcmcItemOrderHistoryBinding>inflateInternal(inflater, R.layout.efcmc_item_order_history, null, false, component);
  }

  public static EfcmcItemOrderHistoryBinding bind(@NonNull View view) {
    // Uses the default component. The view must have been inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EfcmcItemOrderHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (EfcmcItemOrderHistoryBinding)bind(component, view, R.layout.efcmc_item_order_history);
  }
}
