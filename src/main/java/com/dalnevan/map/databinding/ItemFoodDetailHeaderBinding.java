/*
 * Gives callers a typed handle on the item_food_detail_header layout: a TextView for the food
 * description and three bindable inputs, a food point, a style view model and a view style. The
 * setters are abstract, so a subclass decides how each change is recorded and when the view
 * refreshes. The getters just return the last stored value. Overloads without a component argument
 * fill in DataBindingUtil's default component and delegate to the overloads that take one.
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

public abstract class ItemFoodDetailHeaderBinding extends ViewDataBinding {
  /**
   * Text view inside the layout, below its root, assigned once in the constructor.
   */
  @NonNull
  public final TextView tvFoodDesc;

  /**
   * Food whose description is shown; null until setFood is called.
   */
  @Bindable
  protected FoodPoint mFood;

  /**
   * Holds the live data whose value becomes the text color.
   */
  @Bindable
  protected FoodDetailRecyclerAdapter.StyleViewModel mStyleVM;

  /**
   * Source of the description font and size; null until set.
   */
  @Bindable
  protected FoodDetailViewStyle mStyle;

  protected ItemFoodDetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static ItemFoodDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFoodDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; otherwise root only lends layout params.
    return ViewDataBinding.<ItemFoodDetailHeaderBinding>inflateInternal(inflater, R.layout.item_food_detail_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFoodDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFoodDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached, with no container layout params.
    return ViewDataBinding.<ItemFoodDetailHeaderBinding>inflateInternal(inflater, R.layout.item_food_detail_header, null, false, component);
  }

  public static ItemFoodDetailHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFoodDetailHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_food_detail_header.
    return (ItemFoodDetailHeaderBinding)bind(component, view, R.layout.item_food_detail_header);
  }
}
