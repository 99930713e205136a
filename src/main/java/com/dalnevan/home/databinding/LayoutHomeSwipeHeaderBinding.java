/*
 * Declares the typed binding for layout_home_swipe_header: six public final view references (a
 * container, left and right title images, a ViewPager and two plain views) set once by the
 * constructor, plus static inflate and bind factories. The inflate overloads build the layout
 * through ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already
 * inflated; LayoutHomeSwipeHeaderBindingImpl resolves the actual views.
 */
package com.dalnevan.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dalnevan.home.R;

public abstract class LayoutHomeSwipeHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout headerClContainer;

  @NonNull
  public final ImageView headerTitleImageLeft;

  @NonNull
  public final ImageView headerTitleImageRight;

  @NonNull
  public final ViewPager headerTitleViewPager;

  @NonNull
  public final View headerViewHideLeft;

  @NonNull
  public final View headerViewHideRight;

  /**
   * _localFieldCount is the number of observable slots the subclass needs; the view arguments are
   * stored as given and never reassigned.
   */
  protected LayoutHomeSwipeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout headerClContainer, ImageView headerTitleImageLeft,
      ImageView headerTitleImageRight, ViewPager headerTitleViewPager, View headerViewHideLeft,
      View headerViewHideRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerClContainer = headerClContainer;
    this.headerTitleImageLeft = headerTitleImageLeft;
    this.headerTitleImageRight = headerTitleImageRight;
    this.headerTitleViewPager = headerTitleViewPager;
    this.headerViewHideLeft = headerViewHideLeft;
    this.headerViewHideRight = headerViewHideRight;
  }

  @NonNull
  public static LayoutHomeSwipeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fall back to DataBindingUtil.getDefaultComponent() and
    // delegate to the deprecated variants that take one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeSwipeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; root may be null.
    return ViewDataBinding.<LayoutHomeSwipeHeaderBinding>inflateInternal(inflater, R.layout.layout_home_swipe_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHomeSwipeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeSwipeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and does not attach, so the returned root view is not attached anywhere.
    return ViewDataBinding.<LayoutHomeSwipeHeaderBinding>inflateInternal(inflater, R.layout.layout_home_swipe_header, null, false, component);
  }

  public static LayoutHomeSwipeHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomeSwipeHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from layout_home_swipe_header.
    return (LayoutHomeSwipeHeaderBinding)bind(component, view, R.layout.layout_home_swipe_header);
  }
}
