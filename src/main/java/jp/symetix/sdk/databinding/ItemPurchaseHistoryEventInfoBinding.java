/*
 * Gives typed access to the id'd views of the item_purchase_history_event_info layout: seven text
 * views and one plain View divider. The static inflate overloads without a component argument use
 * the default component. The deprecated overloads call inflateInternal with this layout id, either
 * under a parent or detached. bind wraps a tree that has already been inflated. A concrete
 * subclass finds the eight views and passes them to the protected constructor, which stores each
 * in a final field.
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
 * Binding for layout item_purchase_history_event_info; each public field is a view with an id in that layout.
 */
public abstract class ItemPurchaseHistoryEventInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvChoiceNumber;

  @NonNull
  public final TextView tvEventName;

  @NonNull
  public final TextView tvSeatType;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVenue;

  @NonNull
  public final TextView tvSeatAndSales;

  /**
   * Declared as a plain View, not a TextView, so it can hold any view class the layout uses for
   * the divider.
   */
  @NonNull
  public final View vDivider;

  /**
   * The eight views come in this fixed order. Seven of them share the TextView type, so swapping
   * two arguments would still compile but fill the wrong fields. _localFieldCount is the number of
   * observed fields the subclass tracks.
   */
  protected ItemPurchaseHistoryEventInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvChoiceNumber,
      TextView tvEventName,
      TextView tvSeatType,
      TextView tvDate,
      TextView tvTime,
      TextView tvVenue,
      TextView tvSeatAndSales,
      View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvChoiceNumber = tvChoiceNumber;
    this.tvEventName = tvEventName;
    this.tvSeatType = tvSeatType;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
    this.tvVenue = tvVenue;
    this.tvSeatAndSales = tvSeatAndSales;
    this.vDivider = vDivider;
  }

  @NonNull
  public static ItemPurchaseHistoryEventInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns null unless the app registered a component with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPurchaseHistoryEventInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, a non-null
    // root is used only for layout parameters.
    return ViewDataBinding.<ItemPurchaseHistoryEventInfoBinding>inflateInternal(inflater, R.layout.item_purchase_history_event_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPurchaseHistoryEventInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPurchaseHistoryEventInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent. The root element's layout_ attributes are resolved only once the
    // caller adds the view to a container.
    return ViewDataBinding.<ItemPurchaseHistoryEventInfoBinding>inflateInternal(inflater, R.layout.item_purchase_history_event_info, null, false, component);
  }

  public static ItemPurchaseHistoryEventInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPurchaseHistoryEventInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root element of an inflated item_purchase_history_event_info tree. The
    // generic binding from the library is cast to this type.
    return (ItemPurchaseHistoryEventInfoBinding)bind(component, view, R.layout.item_purchase_history_event_info);
  }
}
