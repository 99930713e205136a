/*
 * Base binding for the item_maker_food_info layout, which declares no variables and no id-mapped
 * views. Beyond its constructor, it adds static factories that inflate that layout or bind an
 * existing view of it. Each overload without a component argument delegates to its deprecated
 * twin, using the default component.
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

public abstract class ItemMakerFoodInfoBinding extends ViewDataBinding {
  /**
   * _localFieldCount is forwarded unchanged; ItemMakerFoodInfoBindingImpl passes 0.
   */
  protected ItemMakerFoodInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemMakerFoodInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new view is added to root; when false, root is used only for
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMakerFoodInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMakerFoodInfoBinding>inflateInternal(inflater, R.layout.item_maker_food_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMakerFoodInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMakerFoodInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMakerFoodInfoBinding>inflateInternal(inflater, R.layout.item_maker_food_info, null, false, component);
  }

  public static ItemMakerFoodInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMakerFoodInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_maker_food_info; the result is cast to this type.
    return (ItemMakerFoodInfoBinding)bind(component, view, R.layout.item_maker_food_info);
  }
}
