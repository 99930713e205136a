/*
 * Binds the item_home_lineup_swipe layout and exposes three of its views: the parent LinearLayout,
 * the HomeSwipeHeaderView stvHome and the shadow ImageView vShadow. It also holds two variables, a
 * HomeLineUpSwipeHolder.ColorModel and a HomeLineUpSwipeStyle. The static inflate and bind methods
 * create a binding for that layout or attach one to an existing view. setColor and setStyle are
 * left to an implementing subclass, while getColor and getStyle only read back mColor and mStyle.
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

import com.dalnevan.home.R;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.dalnevan.home.style.HomeLineUpSwipeStyle;
import com.dalnevan.home.viewHolder.HomeLineUpSwipeHolder;
import com.dalnevan.home.views.HomeSwipeHeaderView;

public abstract class ItemHomeLineupSwipeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final HomeSwipeHeaderView stvHome;

  @NonNull
  public final ImageView vShadow;

  @Bindable
  protected HomeLineUpSwipeHolder.ColorModel mColor;

  @Bindable
  protected HomeLineUpSwipeStyle mStyle;

  protected ItemHomeLineupSwipeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout parent,
      HomeSwipeHeaderView stvHome,
      ImageView vShadow) {
    // The three views arrive already found in the inflated layout and stay fixed for the binding's
    // lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.parent = parent;
    this.stvHome = stvHome;
    this.vShadow = vShadow;
  }

  public abstract void setColor(@Nullable HomeLineUpSwipeHolder.ColorModel color);

  @Nullable
  public HomeLineUpSwipeHolder.ColorModel getColor() {
    return mColor;
  }

  public abstract void setStyle(@Nullable HomeLineUpSwipeStyle style);

  @Nullable
  public HomeLineUpSwipeStyle getStyle() {
    return mStyle;
  }

  @NonNull
  public static ItemHomeLineupSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; root only supplies layout parameters unless attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeLineupSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeLineupSwipeBinding>inflateInternal(inflater, R.layout.item_home_lineup_swipe, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeLineupSwipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeLineupSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeLineupSwipeBinding>inflateInternal(inflater, R.layout.item_home_lineup_swipe, null, false, component);
  }

  public static ItemHomeLineupSwipeBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_home_lineup_swipe instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeLineupSwipeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeLineupSwipeBinding)bind(component, view, R.layout.item_home_lineup_swipe);
  }
}
