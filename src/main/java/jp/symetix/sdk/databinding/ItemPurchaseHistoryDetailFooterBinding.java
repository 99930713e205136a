/*
 * Holds the single text view of the item_purchase_history_detail_footer layout and the static
 * factories that create its binding. The inflate overloads without a component argument add the
 * default component. The deprecated overloads call inflateInternal with this layout id, either
 * with a parent or detached. The bind overloads wrap an already inflated tree. In all cases the
 * concrete subclass finds the view and stores it through the protected constructor, so the field
 * is fixed once the object exists.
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
 * Binding for layout item_purchase_history_detail_footer; each public field is a view with an id in that layout.
 */
public abstract class ItemPurchaseHistoryDetailFooterBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvOrderInquiry;

  /**
   * tvOrderInquiry comes from the subclass's slot 1. _localFieldCount is the observed-field count,
   * 0 for this layout.
   */
  protected ItemPurchaseHistoryDetailFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvOrderInquiry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOrderInquiry = tvOrderInquiry;
  }

  @NonNull
  public static ItemPurchaseHistoryDetailFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent yields null unless the app registered a component with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPurchaseHistoryDetailFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated view is added to root. If it is false, a non-null root
    // only decides the layout parameters.
    return ViewDataBinding.<ItemPurchaseHistoryDetailFooterBinding>inflateInternal(inflater, R.layout.item_purchase_history_detail_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPurchaseHistoryDetailFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPurchaseHistoryDetailFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root element's layout_ attributes are not applied until the caller
    // adds the view with parameters of its own.
    return ViewDataBinding.<ItemPurchaseHistoryDetailFooterBinding>inflateInternal(inflater, R.layout.item_purchase_history_detail_footer, null, false, component);
  }

  public static ItemPurchaseHistoryDetailFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPurchaseHistoryDetailFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an item_purchase_history_detail_footer tree. The generic binding is then
    // cast to this type.
    return (ItemPurchaseHistoryDetailFooterBinding)bind(component, view, R.layout.item_purchase_history_detail_footer);
  }
}
