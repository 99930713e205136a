/*
 * Gives typed access to the two text views of the purchase-history loading item and offers the
 * ways to obtain that binding. The inflate overloads without a component fill in DataBindingUtil's
 * default component and forward to the deprecated overloads. Those call inflateInternal with
 * R.layout.item_purchase_history_loading. bind takes the same route for a view already inflated
 * from that layout. A subclass fills the two final fields once, through the protected constructor.
 */
package jp.symetix.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import jp.symetix.sdk.R;

/**
 * Binding for layout item_purchase_history_loading; each public field is a view with an id in that layout.
 */
public abstract class ItemPurchaseHistoryLoadingBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the Impl subclass
   * passes zero.
   */
  protected ItemPurchaseHistoryLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvInfo,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemPurchaseHistoryLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPurchaseHistoryLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still supplies layout parameters but the view is not added to
    // it.
    return ViewDataBinding.<ItemPurchaseHistoryLoadingBinding>inflateInternal(inflater, R.layout.item_purchase_history_loading, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPurchaseHistoryLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPurchaseHistoryLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no parent layout parameters and the caller must
    // attach it.
    return ViewDataBinding.<ItemPurchaseHistoryLoadingBinding>inflateInternal(inflater, R.layout.item_purchase_history_loading, null, false, component);
  }

  public static ItemPurchaseHistoryLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPurchaseHistoryLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding found for this view to belong to this layout's binding type.
    return (ItemPurchaseHistoryLoadingBinding)bind(component, view, R.layout.item_purchase_history_loading);
  }
}
