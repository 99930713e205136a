/*
 * Declares the binding for the item_custom_detail_des layout: one description text view plus three
 * bindable inputs. These are a point whose description is shown, a style view model and a view
 * style. The setters are abstract and implemented by a subclass, and the getters return the stored
 * values. The static inflate and bind methods create or attach bindings through the Android data
 * binding library with this layout id.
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

import com.dalnevan.dataMapper.models.CustomPoint;
import com.dalnevan.map.R;
import com.dalnevan.map.view.customCategoryDetail.CustomCategoryDetailRecyclerAdapter;
import com.dalnevan.map.view.customCategoryDetail.style.CustomCategoryDetailViewStyle;

public abstract class ItemCustomDetailDesBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCustomDesc;

  /**
   * Source of the description text; with a null point the text set on the view is null.
   */
  @Bindable
  protected CustomPoint mCustomPoint;

  /**
   * Supplies the primary content colour as live data that the subclass observes.
   */
  @Bindable
  protected CustomCategoryDetailRecyclerAdapter.StyleViewModel mStyleVM;

  /**
   * Gives the description font and text size.
   */
  @Bindable
  protected CustomCategoryDetailViewStyle mStyle;

  /**
   * The single view arrives already located in the inflated layout.
   */
  protected ItemCustomDetailDesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCustomDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCustomDesc = tvCustomDesc;
  }

  public abstract void setCustomPoint(@Nullable CustomPoint customPoint);

  @Nullable
  public CustomPoint getCustomPoint() {
    return mCustomPoint;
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
   * With attachToRoot true and a non-null root, the inflated view is also added to root.
   */
  @NonNull
  public static ItemCustomDetailDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomDetailDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCustomDetailDesBinding>inflateInternal(inflater, R.layout.item_custom_detail_des, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, using the default component.
   */
  @NonNull
  public static ItemCustomDetailDesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomDetailDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCustomDetailDesBinding>inflateInternal(inflater, R.layout.item_custom_detail_des, null, false, component);
  }

  /**
   * Binds a view already inflated from item_custom_detail_des.
   */
  public static ItemCustomDetailDesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCustomDetailDesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCustomDetailDesBinding)bind(component, view, R.layout.item_custom_detail_des);
  }
}
