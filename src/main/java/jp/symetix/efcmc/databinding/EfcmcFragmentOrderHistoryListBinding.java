/*
 * Typed handle on the order-history-list layout, giving final fields for its loading spinner,
 * pull-to-refresh container, order list and the binding of an included empty-state layout. The
 * static inflate methods build the view tree from R.layout.efcmc_fragment_order_history_list and
 * return its binding. bind wraps a tree that already exists. Overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent() and forward to the component-taking forms,
 * which hand the work to ViewDataBinding.
 */
package jp.symetix.efcmc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import jp.symetix.efcmc.R;

public abstract class EfcmcFragmentOrderHistoryListBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvOrderHistory;

  /**
   * A nested binding for the included empty-state layout rather than a plain view, so that
   * layout's own views are reached through it.
   */
  @NonNull
  public final EfcmcEmptyStateBinding viewEmptyState;

  /**
   * Each view arrives already found and cast by the subclass. This constructor only stores them,
   * after the base class has recorded the component, the root and the count of observed local
   * fields.
   */
  protected EfcmcFragmentOrderHistoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar pbLoading,
      SwipeRefreshLayout refreshLayout,
      RecyclerView rvOrderHistory,
      EfcmcEmptyStateBinding viewEmptyState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbLoading = pbLoading;
    this.refreshLayout = refreshLayout;
    this.rvOrderHistory = rvOrderHistory;
    this.viewEmptyState = viewEmptyState;
  }

  @NonNull
  public static EfcmcFragmentOrderHistoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EfcmcFragmentOrderHistoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EfcmcFragmentOrderHistoryListBinding>inflateInternal(inflater, R.layout.efcmc_fragment_order_history_list, root, attachToRoot, component);
  }

  @NonNull
  public static EfcmcFragmentOrderHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the inflated root is returned detached and the
   * caller must add it to a container.
   */
  @NonNull
  @Deprecated
  public static EfcmcFragmentOrderHistoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EfcmcFragmentOrderHistoryListBinding>inflateInternal(inflater, R.layout.efcmc_fragment_order_history_list, null, false, component);
  }

  public static EfcmcFragmentOrderHistoryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EfcmcFragmentOrderHistoryListBinding bind(@NonNull View view, @Nullable Object component) {
    return (EfcmcFragmentOrderHistoryListBinding)bind(component, view, R.layout.efcmc_fragment_order_history_list);
  }
}
