/*
 * Describes the purchase-history layout as four non-null views plus one included binding for its
 * empty state, with static factories to inflate or bind it. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and call the overloads that take one, which pass
 * R.layout.fragment_purchase_history to ViewDataBinding. The constructor stores each field once
 * and registers the included binding as contained in this one.
 */
package jp.symetix.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.card.MaterialCardView;

import jp.symetix.sdk.R;
import jp.symetix.sdk.ui.widget.LoadingView;

public abstract class FragmentPurchaseHistoryBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardRefresh;

  /**
   * This field is itself a binding, not a view, and exposes the included empty-state layout's own
   * fields.
   */
  @NonNull
  public final ContentPurchaseHistoryEmptyStateNoLoginBinding layoutEmptyState;

  @NonNull
  public final LoadingView pbLoading;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvPurchaseHistory;

  /**
   * Views and the included binding arrive already located by the concrete subclass.
   */
  protected FragmentPurchaseHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cardRefresh,
      ContentPurchaseHistoryEmptyStateNoLoginBinding layoutEmptyState, LoadingView pbLoading,
      SwipeRefreshLayout refreshLayout, RecyclerView rvPurchaseHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardRefresh = cardRefresh;
    this.layoutEmptyState = layoutEmptyState;
    // Registers this binding as the container of the included one. A rebind the included binding
    // requests is then routed through this binding.
    setContainedBinding(this.layoutEmptyState);
    this.pbLoading = pbLoading;
    this.refreshLayout = refreshLayout;
    this.rvPurchaseHistory = rvPurchaseHistory;
  }

  @NonNull
  public static FragmentPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. With attachToRoot false, it only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the concrete binding class that ViewDataBinding builds.
    return ViewDataBinding.<FragmentPurchaseHistoryBinding>inflateInternal(inflater, R.layout.fragment_purchase_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The caller must attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Like the parentless inflate above, but with an explicit component that may be null.
    return ViewDataBinding.<FragmentPurchaseHistoryBinding>inflateInternal(inflater, R.layout.fragment_purchase_history, null, false, component);
  }

  public static FragmentPurchaseHistoryBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_purchase_history.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPurchaseHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the layout id must be this layout's.
    return (FragmentPurchaseHistoryBinding)bind(component, view, R.layout.fragment_purchase_history);
  }
}
