/*
 * Abstract binding for item_detail_menu_header, a layout with no id views and no variables, so an
 * instance carries only its root. Inflate and bind pass the layout id to the data binding library
 * and get back the concrete subclass; the overloads without a component use the default one.
 */
package com.dalnevan.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.map.R;

public abstract class ItemDetailMenuHeaderBinding extends ViewDataBinding {
  /**
   * Only forwards to the base; the subclass decides the observed-field count.
   */
  protected ItemDetailMenuHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * root gives layout params and becomes the parent only if attachToRoot is true.
   */
  @NonNull
  public static ItemDetailMenuHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailMenuHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDetailMenuHeaderBinding>inflateInternal(inflater, R.layout.item_detail_menu_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailMenuHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailMenuHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDetailMenuHeaderBinding>inflateInternal(inflater, R.layout.item_detail_menu_header, null, false, component);
  }

  /**
   * The view must be the root of an item_detail_menu_header inflation for the cast in the
   * two-argument bind to hold.
   */
  public static ItemDetailMenuHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailMenuHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDetailMenuHeaderBinding)bind(component, view, R.layout.item_detail_menu_header);
  }
}
