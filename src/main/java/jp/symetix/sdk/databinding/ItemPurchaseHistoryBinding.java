/*
 * Gives typed access to the item_purchase_history layout: five text views plus the binding of an
 * included content_sale_event_pre layout. The static inflate overloads without a component
 * argument add the default component. The deprecated overloads call inflateInternal with this
 * layout id. bind wraps an existing tree. The concrete subclass finds the views and the included
 * binding in one pass and passes them, in declaration order, to the protected constructor. Unlike
 * the plain-view bindings, this one owns a child binding, so rebinding, pending checks and
 * lifecycle owner are all forwarded to that child by the subclass.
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
 * Binding for layout item_purchase_history; each public field is a view with an id in that layout.
 */
public abstract class ItemPurchaseHistoryBinding extends ViewDataBinding {
  /**
   * A binding object for the included layout, not a View. Its own views are reached through it,
   * and its bindings run when this binding executes.
   */
  @NonNull
  public final ContentSaleEventPreBinding layoutHistoryBottom;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvEventName;

  @NonNull
  public final TextView tvMethodName;

  @NonNull
  public final TextView tvSaleMethodName;

  @NonNull
  public final TextView tvStatusDescription;

  /**
   * Argument order must match the subclass's slot order: the include in slot 1, then the five text
   * views in slots 2 to 6. _localFieldCount is 1 here, one more than the plain-view bindings.
   */
  protected ItemPurchaseHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentSaleEventPreBinding layoutHistoryBottom,
      TextView tvDateTime,
      TextView tvEventName,
      TextView tvMethodName,
      TextView tvSaleMethodName,
      TextView tvStatusDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutHistoryBottom = layoutHistoryBottom;
    this.tvDateTime = tvDateTime;
    this.tvEventName = tvEventName;
    this.tvMethodName = tvMethodName;
    this.tvSaleMethodName = tvSaleMethodName;
    this.tvStatusDescription = tvStatusDescription;
  }

  @NonNull
  public static ItemPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which stays null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters. With true, the inflated tree is
    // also added to root.
    return ViewDataBinding.<ItemPurchaseHistoryBinding>inflateInternal(inflater, R.layout.item_purchase_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the root element's layout_ attributes wait for the parent the caller
    // adds it to.
    return ViewDataBinding.<ItemPurchaseHistoryBinding>inflateInternal(inflater, R.layout.item_purchase_history, null, false, component);
  }

  public static ItemPurchaseHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPurchaseHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_purchase_history tree. The result is cast to this
    // type.
    return (ItemPurchaseHistoryBinding)bind(component, view, R.layout.item_purchase_history);
  }
}
