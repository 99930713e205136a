/*
 * Gives callers a typed handle on the item_food_detail_des layout: one description TextView and
 * three bindable inputs, a food point, a style view model and a view style. The setters are
 * abstract and left to a subclass that records each change and refreshes the view. The getters
 * only return what was last stored. Inflate and bind overloads without a component pass
 * DataBindingUtil's default component to the ones that take it.
 */
package com.dalnevan.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.dataMapper.models.FoodPoint;
import com.dalnevan.map.R;
import com.dalnevan.map.view.foodDetail.FoodDetailRecyclerAdapter;
import com.dalnevan.map.view.foodDetail.style.FoodDetailViewStyle;

public abstract class ItemFoodDetailDesBinding extends ViewDataBinding {
  /**
   * Description view from the layout, assigned once in the constructor.
   */
  @NonNull
  public final TextView tvFoodDesc;

  /**
   * Food whose description fills tvFoodDesc; null until setFood is called.
   */
  @Bindable
  protected FoodPoint mFood;

  /**
   * Holds the live data whose value becomes the text color.
   */
  @Bindable
  protected FoodDetailRecyclerAdapter.StyleViewModel mStyleVM;

  /**
   * Supplies the description font and size; null until set.
   */
  @Bindable
  protected FoodDetailViewStyle mStyle;

  protected ItemFoodDetailDesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvFoodDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFoodDesc = tvFoodDesc;
  }

  public abstract void setFood(@Nullable FoodPoint food);

  @Nullable
  public FoodPoint getFood() {
    return mFood;
  }

  public abstract void setStyleVM(@Nullable FoodDetailRecyclerAdapter.StyleViewModel styleVM);

  @Nullable
  public FoodDetailRecyclerAdapter.StyleViewModel getStyleVM() {
    return mStyleVM;
  }

  public abstract void setStyle(@Nullable FoodDetailViewStyle style);

  @Nullable
  public FoodDetailViewStyle getStyle() {
    return mStyle;
  }

  @NonNull
  public static ItemFoodDetailDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFoodDetailDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params and the caller must add the view
    // itself.
    return ViewDataBinding.<ItemFoodDetailDesBinding>inflateInternal(inflater, R.layout.item_food_detail_des, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFoodDetailDesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFoodDetailDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached.
    return ViewDataBinding.<ItemFoodDetailDesBinding>inflateInternal(inflater, R.layout.item_food_detail_des, null, false, component);
  }

  /**
   * Expects a view inflated from item_food_detail_des.
   */
  public static ItemFoodDetailDesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFoodDetailDesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFoodDetailDesBinding)bind(component, view, R.layout.item_food_detail_des);
  }
}
