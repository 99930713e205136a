/*
 * Declares the bindable surface of the item_food_detail_menu row layout: three view references,
 * three variables and static factories that inflate that layout or bind a view of it. The abstract
 * setters are implemented by ItemFoodDetailMenuBindingImpl, which also tracks which variables
 * changed. The getters here return the stored fields that those setters write.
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

public abstract class ItemFoodDetailMenuBinding extends ViewDataBinding {
  /**
   * View references are final and handed in by the subclass constructor from the layout's
   * id-mapped views.
   */
  @NonNull
  public final android.widget.ImageView ivThumbnail;

  @NonNull
  public final android.widget.TextView tvMenuName;

  @NonNull
  public final android.widget.TextView tvMenuPrice;

  /**
   * Written by setMenu in the subclass; getMenu returns whatever was last set, or null before the
   * first call.
   */
  @Bindable
  protected com.dalnevan.dataMapper.models.response.DMFoodMenu mMenu;

  @Bindable
  protected com.dalnevan.map.view.foodDetail.FoodDetailRecyclerAdapter.StyleViewModel mStyleVM;

  @Bindable
  protected com.dalnevan.map.view.foodDetail.style.FoodDetailViewStyle mStyle;

  protected ItemFoodDetailMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivThumbnail,
      android.widget.TextView tvMenuName,
      android.widget.TextView tvMenuPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivThumbnail = ivThumbnail;
    this.tvMenuName = tvMenuName;
    this.tvMenuPrice = tvMenuPrice;
  }

  public abstract void setMenu(@Nullable com.dalnevan.dataMapper.models.response.DMFoodMenu menu);

  @Nullable
  public com.dalnevan.dataMapper.models.response.DMFoodMenu getMenu() {
    return mMenu;
  }

  public abstract void setStyleVM(@Nullable com.dalnevan.map.view.foodDetail.FoodDetailRecyclerAdapter.StyleViewModel styleVM);

  @Nullable
  public com.dalnevan.map.view.foodDetail.FoodDetailRecyclerAdapter.StyleViewModel getStyleVM() {
    return mStyleVM;
  }

  public abstract void setStyle(@Nullable com.dalnevan.map.view.foodDetail.style.FoodDetailViewStyle style);

  @Nullable
  public com.dalnevan.map.view.foodDetail.style.FoodDetailViewStyle getStyle() {
    return mStyle;
  }

  /**
   * This overload uses the default component; attachToRoot decides whether the new view is added
   * to root or root only supplies layout params.
   */
  @NonNull
  public static ItemFoodDetailMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFoodDetailMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_food_detail_menu and returns its binding cast to this type.
    return ViewDataBinding.<ItemFoodDetailMenuBinding>inflateInternal(inflater, R.layout.item_food_detail_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFoodDetailMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFoodDetailMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the new view is created detached and gets no layout params from a container.
    return ViewDataBinding.<ItemFoodDetailMenuBinding>inflateInternal(inflater, R.layout.item_food_detail_menu, null, false, component);
  }

  public static ItemFoodDetailMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFoodDetailMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_food_detail_menu; the result is cast to this type.
    return (ItemFoodDetailMenuBinding)bind(component, view, R.layout.item_food_detail_menu);
  }
}
