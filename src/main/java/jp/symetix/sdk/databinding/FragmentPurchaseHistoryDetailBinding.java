/*
 * Declares typed handles for fragment_purchase_history_detail. Two of them, the header toolbar and
 * the empty state, are nested bindings for included layouts rather than plain views. Static
 * inflate overloads route to ViewDataBinding.inflateInternal with this layout id, and bind
 * overloads attach to a view that is already inflated. The overloads without a component argument
 * pass DataBindingUtil's default component.
 */
package jp.symetix.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import jp.symetix.sdk.R;

/**
 * Binding for layout fragment_purchase_history_detail; each public field is a view with an id in that layout.
 */
public abstract class FragmentPurchaseHistoryDetailBinding extends ViewDataBinding {
  /**
   * Held as a binding, not a View: reach the toolbar's views through this binding's fields, or
   * reach its root through getRoot().
   */
  @NonNull
  public final EdsdkLayoutHeaderToolbarBinding layoutHeader;

  @NonNull
  public final ContentPurchaseHistoryEmptyStateNoLoginBinding layoutEmptyState;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rvPurchaseHistoryDetail;

  @NonNull
  public final TextView btnSubmit;

  /**
   * Parameter order fixes which slot lands in which field, so a subclass must cast each slot to
   * the matching type in this order.
   */
  protected FragmentPurchaseHistoryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EdsdkLayoutHeaderToolbarBinding layoutHeader,
      ContentPurchaseHistoryEmptyStateNoLoginBinding layoutEmptyState,
      ProgressBar pbLoading,
      RecyclerView rvPurchaseHistoryDetail,
      TextView btnSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutHeader = layoutHeader;
    this.layoutEmptyState = layoutEmptyState;
    this.pbLoading = pbLoading;
    this.rvPurchaseHistoryDetail = rvPurchaseHistoryDetail;
    this.btnSubmit = btnSubmit;
  }

  @NonNull
  public static FragmentPurchaseHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the layout is attached to root only when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPurchaseHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPurchaseHistoryDetailBinding>inflateInternal(inflater, R.layout.fragment_purchase_history_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPurchaseHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPurchaseHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller decides where getRoot() is added.
    return ViewDataBinding.<FragmentPurchaseHistoryDetailBinding>inflateInternal(inflater, R.layout.fragment_purchase_history_detail, null, false, component);
  }

  public static FragmentPurchaseHistoryDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPurchaseHistoryDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view that was inflated from fragment_purchase_history_detail.
    return (FragmentPurchaseHistoryDetailBinding)bind(component, view, R.layout.fragment_purchase_history_detail);
  }
}
