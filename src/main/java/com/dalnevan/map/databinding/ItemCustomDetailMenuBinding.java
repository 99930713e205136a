/*
 * Declares the binding for the item_custom_detail_menu layout: five views that make up a menu
 * entry and three bindable inputs. The views are a container, a thumbnail card, a thumbnail image,
 * and name and price texts; the inputs are a menu entry, a style view model and a view style. The
 * setters are abstract, so a concrete subclass decides how each input reaches the views, and the
 * getters return whatever was last stored. The static inflate and bind methods create or attach
 * instances through the Android data binding library using this layout id. The overloads that take
 * no component use the library's default one.
 */
package com.dalnevan.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.dataMapper.models.response.DMCustomMenu;
import com.dalnevan.map.R;
import com.dalnevan.map.view.customCategoryDetail.CustomCategoryDetailRecyclerAdapter;
import com.dalnevan.map.view.customCategoryDetail.style.CustomCategoryDetailViewStyle;

public abstract class ItemCustomDetailMenuBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFoodMenuContainer;

  @NonNull
  public final CardView cvThumb;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final TextView tvMenuName;

  @NonNull
  public final TextView tvMenuPrice;

  /**
   * The menu entry this row displays; the setter's annotation allows null.
   */
  @Bindable
  protected DMCustomMenu mMenu;

  @Bindable
  protected CustomCategoryDetailRecyclerAdapter.StyleViewModel mStyleVM;

  @Bindable
  protected CustomCategoryDetailViewStyle mStyle;

  /**
   * Views arrive already located in the inflated layout, in the order they are assigned here;
   * _localFieldCount sizes the base class's live data slots.
   */
  protected ItemCustomDetailMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clFoodMenuContainer, CardView cvThumb, ImageView ivThumbnail,
      TextView tvMenuName, TextView tvMenuPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFoodMenuContainer = clFoodMenuContainer;
    this.cvThumb = cvThumb;
    this.ivThumbnail = ivThumbnail;
    this.tvMenuName = tvMenuName;
    this.tvMenuPrice = tvMenuPrice;
  }

  public abstract void setMenu(@Nullable DMCustomMenu menu);

  @Nullable
  public DMCustomMenu getMenu() {
    return mMenu;
  }

  public abstract void setStyleVM(@Nullable CustomCategoryDetailRecyclerAdapter.StyleViewModel styleVM);

  @Nullable
  public CustomCategoryDetailRecyclerAdapter.StyleViewModel getStyleVM() {
    return mStyleVM;
  }

  public abstract void setStyle(@Nullable CustomCategoryDetailViewStyle style);

  @Nullable
  public CustomCategoryDetailViewStyle getStyle() {
    return mStyle;
  }

  /**
   * With attachToRoot true and a non-null root, the new view is also added to root; otherwise the
   * caller adds it.
   */
  @NonNull
  public static ItemCustomDetailMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomDetailMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCustomDetailMenuBinding>inflateInternal(inflater, R.layout.item_custom_detail_menu, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must place the returned root view itself.
   */
  @NonNull
  public static ItemCustomDetailMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomDetailMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCustomDetailMenuBinding>inflateInternal(inflater, R.layout.item_custom_detail_menu, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_custom_detail_menu, using the default component.
   */
  public static ItemCustomDetailMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCustomDetailMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCustomDetailMenuBinding)bind(component, view, R.layout.item_custom_detail_menu);
  }
}
