/*
 * Exposes the tv_seat_positions TextView of the item_order_seat_information layout. Static
 * factories inflate that layout or bind a view already inflated from it. Short overloads fill in
 * the default component, and the one-argument inflate also a null parent with no attaching. So
 * every inflate path ends in inflateInternal and every bind path in ViewDataBinding.bind with this
 * layout id.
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
 * Binding for layout item_order_seat_information; each public field is a view with an id in that layout.
 */
public abstract class ItemOrderSeatInformationBinding extends ViewDataBinding {
  /**
   * Final; set once from slot 1 of the subclass's mapped views.
   */
  @NonNull
  public final TextView tvSeatPositions;

  /**
   * Reached only from the subclass, which has mapped the views first.
   */
  protected ItemOrderSeatInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSeatPositions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSeatPositions = tvSeatPositions;
  }

  @NonNull
  public static ItemOrderSeatInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderSeatInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides what is inflated and which binding the library builds.
    return ViewDataBinding.<ItemOrderSeatInformationBinding>inflateInternal(inflater, R.layout.item_order_seat_information, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderSeatInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Equal to the three-argument form with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderSeatInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a parentless root; the caller adds it to a container.
    return ViewDataBinding.<ItemOrderSeatInformationBinding>inflateInternal(inflater, R.layout.item_order_seat_information, null, false, component);
  }

  public static ItemOrderSeatInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderSeatInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_order_seat_information for this cast to hold.
    return (ItemOrderSeatInformationBinding)bind(component, view, R.layout.item_order_seat_information);
  }
}
