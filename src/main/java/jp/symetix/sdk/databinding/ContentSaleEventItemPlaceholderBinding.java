/*
 * Abstract binding for the content_sale_event_item_placeholder layout that exposes four plain View
 * references, vHolder1 to vHolder4, for callers to reach directly. Subclasses supply those views
 * through the protected constructor. The static inflate and bind overloads pass the default
 * component where none is given, then call ViewDataBinding.inflateInternal or bind with this
 * layout id.
 */
package jp.symetix.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.symetix.sdk.R;

public abstract class ContentSaleEventItemPlaceholderBinding extends ViewDataBinding {
  /**
   * The holder views are final and non-null and are assigned once in the constructor, and the
   * implementation takes them from binding slots 1 to 4.
   */
  @NonNull
  public final View vHolder1;

  @NonNull
  public final View vHolder2;

  @NonNull
  public final View vHolder3;

  @NonNull
  public final View vHolder4;

  /**
   * All four holder arguments share the type View, so passing them out of order would still
   * compile but would swap which field points at which view.
   */
  protected ContentSaleEventItemPlaceholderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull View vHolder1, @NonNull View vHolder2,
      @NonNull View vHolder3, @NonNull View vHolder4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vHolder1 = vHolder1;
    this.vHolder2 = vHolder2;
    this.vHolder3 = vHolder3;
    this.vHolder4 = vHolder4;
  }

  @NonNull
  public static ContentSaleEventItemPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentSaleEventItemPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot passes straight through, so with true the new root is added to root, and with a
    // null root nothing is attached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.content_sale_event_item_placeholder, root, attachToRoot, component);
  }

  @NonNull
  public static ContentSaleEventItemPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentSaleEventItemPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates a tree with no parent, so the root's layout_ attributes are not resolved against a
    // container until the caller adds it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.content_sale_event_item_placeholder, null, false, component);
  }

  public static ContentSaleEventItemPlaceholderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentSaleEventItemPlaceholderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the library's binding for an existing view inflated from this layout, cast to this
    // type.
    return (ContentSaleEventItemPlaceholderBinding)bind(component, view, R.layout.content_sale_event_item_placeholder);
  }
}
