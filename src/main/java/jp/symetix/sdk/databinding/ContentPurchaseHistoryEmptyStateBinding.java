/*
 * Provides the typed handle for the content_purchase_history_empty_state layout, whose only
 * exposed view is the LinearLayout lnEmptyState. Each inflate overload and each bind overload ends
 * in ViewDataBinding, which either inflates the layout or wraps a view that is already inflated.
 * The overloads without a component argument pass DataBindingUtil's default component. A concrete
 * subclass finds the views and hands them to the protected constructor.
 */
package jp.symetix.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.symetix.sdk.R;

public abstract class ContentPurchaseHistoryEmptyStateBinding extends ViewDataBinding {
  /**
   * Root view of the layout; it is declared non-null, so every instance carries it.
   */
  @NonNull
  public final LinearLayout lnEmptyState;

  /**
   * Called by the subclass once it has located the views; the local field count goes straight to
   * ViewDataBinding.
   */
  protected ContentPurchaseHistoryEmptyStateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout lnEmptyState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lnEmptyState = lnEmptyState;
  }

  @NonNull
  public static ContentPurchaseHistoryEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentPurchaseHistoryEmptyStateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When root is non-null and attachToRoot is false, LayoutInflater uses root only for the
    // child's layout parameters.
    return ViewDataBinding.<ContentPurchaseHistoryEmptyStateBinding>inflateInternal(inflater, R.layout.content_purchase_history_empty_state, root, attachToRoot, component);
  }

  @NonNull
  public static ContentPurchaseHistoryEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentPurchaseHistoryEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so there is no container to supply layout parameters for the root.
    return ViewDataBinding.<ContentPurchaseHistoryEmptyStateBinding>inflateInternal(inflater, R.layout.content_purchase_history_empty_state, null, false, component);
  }

  public static ContentPurchaseHistoryEmptyStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentPurchaseHistoryEmptyStateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of a content_purchase_history_empty_state inflation.
    return (ContentPurchaseHistoryEmptyStateBinding)bind(component, view, R.layout.content_purchase_history_empty_state);
  }
}
