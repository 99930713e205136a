/*
 * Holds the single RecyclerView of the item_home_buttons layout and a HomeDynamicButtonAreaStyle
 * variable. It creates that holder by inflating the layout or by attaching to a view already
 * inflated from it. The style sits in a protected field that the abstract setStyle writes and
 * getStyle returns. Every inflate and bind overload without a component argument passes
 * DataBindingUtil.getDefaultComponent(), and all of them end in inflateInternal or bind with
 * R.layout.item_home_buttons.
 */
package com.dalnevan.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnevan.home.R;
import com.dalnevan.home.style.HomeDynamicButtonAreaStyle;

public abstract class ItemHomeButtonsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvButtons;

  @Bindable
  protected HomeDynamicButtonAreaStyle mStyle;

  /**
   * The RecyclerView is stored as given; _localFieldCount sets how many observable values the base
   * class tracks.
   */
  protected ItemHomeButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvButtons) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvButtons = rvButtons;
  }

  @Nullable
  public HomeDynamicButtonAreaStyle getStyle() {
    return mStyle;
  }

  public abstract void setStyle(@Nullable HomeDynamicButtonAreaStyle style);

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the view.
   */
  @NonNull
  public static ItemHomeButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeButtonsBinding>inflateInternal(inflater, R.layout.item_home_buttons, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is neither attached nor given a container's layout
   * parameters.
   */
  @NonNull
  public static ItemHomeButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeButtonsBinding>inflateInternal(inflater, R.layout.item_home_buttons, null, false, component);
  }

  /**
   * Wraps an existing view from item_home_buttons instead of inflating a new one.
   */
  public static ItemHomeButtonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeButtonsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeButtonsBinding)bind(component, view, R.layout.item_home_buttons);
  }
}
