/*
 * Holds the three views and three bound variables of the item_home_button_v3 layout, and creates
 * that holder by inflating the layout or by attaching to a view inflated from it. Model, listener
 * and style live in protected fields that the subclass setters assign and the getters here return.
 * All inflate and bind overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). Every overload ends in inflateInternal or bind with
 * R.layout.item_home_button_v3.
 */
package com.dalnevan.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.home.R;
import com.dalnevan.home.interfaces.IButtonListener;
import com.dalnevan.home.models.HomeButtonItemV3Model;
import com.dalnevan.home.viewHolder.ButtonV3Holder;
import com.dalnevan.home.views.HomeIconWithLoadingView;

public abstract class ItemHomeButtonV3Binding extends ViewDataBinding {
  @NonNull
  public final HomeIconWithLoadingView ivIconContent;

  @NonNull
  public final ConstraintLayout rlButton;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected HomeButtonItemV3Model mModel;

  @Bindable
  protected IButtonListener mListener;

  /**
   * The subclass observes this style's colorPrimary value separately, so the icon can update
   * without a new style object being set.
   */
  @Bindable
  protected ButtonV3Holder.StyleModel mStyle;

  /**
   * _localFieldCount is the number of observable values the base class tracks; the subclass passes
   * one.
   */
  protected ItemHomeButtonV3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      HomeIconWithLoadingView ivIconContent, ConstraintLayout rlButton, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIconContent = ivIconContent;
    this.rlButton = rlButton;
    this.tvTitle = tvTitle;
  }

  public abstract void setModel(@Nullable HomeButtonItemV3Model model);

  @Nullable
  public HomeButtonItemV3Model getModel() {
    return mModel;
  }

  public abstract void setListener(@Nullable IButtonListener listener);

  @Nullable
  public IButtonListener getListener() {
    return mListener;
  }

  public abstract void setStyle(@Nullable ButtonV3Holder.StyleModel style);

  @Nullable
  public ButtonV3Holder.StyleModel getStyle() {
    return mStyle;
  }

  /**
   * When attachToRoot is true the inflated view is added to root; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static ItemHomeButtonV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeButtonV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeButtonV3Binding>inflateInternal(inflater, R.layout.item_home_button_v3, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ItemHomeButtonV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeButtonV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeButtonV3Binding>inflateInternal(inflater, R.layout.item_home_button_v3, null, false, component);
  }

  /**
   * Reuses a view already inflated from item_home_button_v3 instead of inflating a new one.
   */
  public static ItemHomeButtonV3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeButtonV3Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeButtonV3Binding)bind(component, view, R.layout.item_home_button_v3);
  }
}
