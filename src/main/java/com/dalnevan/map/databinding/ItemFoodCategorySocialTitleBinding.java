/*
 * Gives callers a typed handle on the item_food_category_social_title layout: one TextView and two
 * bindable inputs, a title string and a style view model. The setters are abstract, so the
 * concrete subclass decides how a new value is recorded and when the view is refreshed. The
 * getters here only return the last stored value. Each inflate or bind overload without a
 * component argument fills in DataBindingUtil's default component and hands off to the overload
 * that takes one.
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

import com.dalnevan.map.R;
import com.dalnevan.map.view.foodDetail.FoodDetailRecyclerAdapter;

public abstract class ItemFoodCategorySocialTitleBinding extends ViewDataBinding {
  /**
   * Bound view from the layout, set once in the constructor and never null after that.
   */
  @NonNull
  public final TextView itemArtistTextSocial;

  /**
   * Last title given to setTitle, or null before the first call.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected FoodDetailRecyclerAdapter.StyleViewModel mViewModel;

  protected ItemFoodCategorySocialTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView itemArtistTextSocial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemArtistTextSocial = itemArtistTextSocial;
  }

  /**
   * Implementations must store the value and also schedule a rebind; storing alone would leave the
   * old text on screen.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setViewModel(@Nullable FoodDetailRecyclerAdapter.StyleViewModel viewModel);

  @Nullable
  public FoodDetailRecyclerAdapter.StyleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemFoodCategorySocialTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFoodCategorySocialTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; otherwise root only lends layout
    // params and the caller adds the view itself.
    return ViewDataBinding.<ItemFoodCategorySocialTitleBinding>inflateInternal(inflater, R.layout.item_food_category_social_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFoodCategorySocialTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFoodCategorySocialTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached and has no layout params from a
    // container.
    return ViewDataBinding.<ItemFoodCategorySocialTitleBinding>inflateInternal(inflater, R.layout.item_food_category_social_title, null, false, component);
  }

  /**
   * Expects a view that was inflated from item_food_category_social_title.
   */
  public static ItemFoodCategorySocialTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFoodCategorySocialTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemFoodCategorySocialTitleBinding)bind(component, view, R.layout.item_food_category_social_title);
  }
}
