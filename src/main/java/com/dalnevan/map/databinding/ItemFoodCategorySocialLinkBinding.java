/*
 * Binding for one row of the item_food_category_social_link layout: two final views, an ImageView
 * and a TextView, plus six bindable variables, among them a listener, two URL strings, a title and
 * an Integer placeholder. Instances come from inflate or bind. The variables arrive through
 * abstract setters, and the getters read the protected fields back.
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

/**
 * The concrete subclass returned by the factories supplies the six setters.
 */
public abstract class ItemFoodCategorySocialLinkBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivSocialIcon;

  @NonNull
  public final android.widget.TextView tvSocialTitle;

  @Bindable
  protected com.dalnevan.map.view.foodDetail.FoodDetailRecyclerAdapter.StyleViewModel mViewModel;

  @Bindable
  protected com.dalnevan.map.view.listener.ISocialLinkListener mListener;

  /**
   * Three of the variables are plain Strings; the getters return them as stored, null included, so
   * nothing here checks for empty or null URLs.
   */
  @Bindable
  protected java.lang.String mUrlImage;

  @Bindable
  protected java.lang.String mTitle;

  /**
   * Boxed Integer rather than int, so it may be null; code that unboxes it without a check would
   * throw NullPointerException.
   */
  @Bindable
  protected java.lang.Integer mPlaceHolder;

  @Bindable
  protected java.lang.String mUrlSocial;

  /**
   * Only two views follow the three standard arguments; their order must match the assignments
   * below.
   */
  protected ItemFoodCategorySocialLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivSocialIcon,
      android.widget.TextView tvSocialTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSocialIcon = ivSocialIcon;
    this.tvSocialTitle = tvSocialTitle;
  }

  public abstract void setViewModel(@Nullable com.dalnevan.map.view.foodDetail.FoodDetailRecyclerAdapter.StyleViewModel viewModel);

  @Nullable
  public com.dalnevan.map.view.foodDetail.FoodDetailRecyclerAdapter.StyleViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setListener(@Nullable com.dalnevan.map.view.listener.ISocialLinkListener listener);

  @Nullable
  public com.dalnevan.map.view.listener.ISocialLinkListener getListener() {
    return mListener;
  }

  public abstract void setUrlImage(@Nullable java.lang.String urlImage);

  @Nullable
  public java.lang.String getUrlImage() {
    return mUrlImage;
  }

  public abstract void setTitle(@Nullable java.lang.String title);

  @Nullable
  public java.lang.String getTitle() {
    return mTitle;
  }

  public abstract void setPlaceHolder(@Nullable java.lang.Integer placeHolder);

  @Nullable
  public java.lang.Integer getPlaceHolder() {
    return mPlaceHolder;
  }

  public abstract void setUrlSocial(@Nullable java.lang.String urlSocial);

  @Nullable
  public java.lang.String getUrlSocial() {
    return mUrlSocial;
  }

  /**
   * Default-component factory: root lends layout params and is made the parent only when
   * attachToRoot is true.
   */
  @NonNull
  public static ItemFoodCategorySocialLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFoodCategorySocialLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFoodCategorySocialLinkBinding>inflateInternal(inflater, R.layout.item_food_category_social_link, root, attachToRoot, component);
  }

  /**
   * Parentless inflation: no container params and no attachment.
   */
  @NonNull
  public static ItemFoodCategorySocialLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFoodCategorySocialLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFoodCategorySocialLinkBinding>inflateInternal(inflater, R.layout.item_food_category_social_link, null, false, component);
  }

  /**
   * Wraps an existing row view, which must have been inflated from item_food_category_social_link.
   */
  public static ItemFoodCategorySocialLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFoodCategorySocialLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding from the base bind to this type.
    return (ItemFoodCategorySocialLinkBinding)bind(component, view, R.layout.item_food_category_social_link);
  }
}
