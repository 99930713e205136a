/*
 * Exposes three views of the item_delivery_method layout: a title TextView, a description TextView
 * and the icon_select ImageView. Static factories inflate that layout or bind a view already
 * inflated from it. The short overloads add only the default component, and the one-argument
 * inflate also a null parent with no attaching. Every inflate path then reaches inflateInternal,
 * and every bind path ViewDataBinding.bind, with this layout id.
 */
package jp.symetix.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import jp.symetix.sdk.R;

/**
 * Binding for layout item_delivery_method; each public field is a view with an id in that layout.
 */
public abstract class ItemDeliveryMethodBinding extends ViewDataBinding {
  /**
   * Set once from slot 1 of the subclass's mapped views.
   */
  @NonNull
  public final TextView descriptionDeliveryMethod;

  /**
   * Set once from slot 2.
   */
  @NonNull
  public final ImageView iconSelect;

  /**
   * Set once from slot 3.
   */
  @NonNull
  public final TextView titleDeliveryMethod;

  /**
   * Parameter order is description, icon, title, matching bindings[1] to bindings[3] in the
   * subclass; swapping two of them would bind the wrong view or fail a cast.
   */
  protected ItemDeliveryMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView descriptionDeliveryMethod,
      ImageView iconSelect,
      TextView titleDeliveryMethod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionDeliveryMethod = descriptionDeliveryMethod;
    this.iconSelect = iconSelect;
    this.titleDeliveryMethod = titleDeliveryMethod;
  }

  @NonNull
  public static ItemDeliveryMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeliveryMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks both the resource to inflate and the binding type made for it.
    return ViewDataBinding.<ItemDeliveryMethodBinding>inflateInternal(inflater, R.layout.item_delivery_method, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeliveryMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Equal to the three-argument form with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeliveryMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root comes back without a parent; the caller attaches it.
    return ViewDataBinding.<ItemDeliveryMethodBinding>inflateInternal(inflater, R.layout.item_delivery_method, null, false, component);
  }

  public static ItemDeliveryMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeliveryMethodBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_delivery_method inflation for the cast to hold.
    return (ItemDeliveryMethodBinding)bind(component, view, R.layout.item_delivery_method);
  }
}
