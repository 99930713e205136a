/*
 * Declares the typed views of layout_swipe_header_title and the static ways to get them. inflate
 * creates the layout, and bind wraps a view that was already inflated from it. Both go through
 * ViewDataBinding and return the concrete subclass, whose constructor fills the final fields once.
 * The variants without a component argument use DataBindingUtil's default component.
 */
package com.dalnevan.common.databinding;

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

import com.dalnevan.common.R;

/**
 * Base binding for layout_swipe_header_title: the pager of date titles between the previous and
 * next arrows; the layout has no variables.
 */
public abstract class LayoutSwipeHeaderTitleBinding extends ViewDataBinding {
  /**
   * Filled from slot 0 of the mapped bindings, the root slot.
   */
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
   * Receives each view already found. _localFieldCount is the number of observable fields to
   * watch, which is 0 for this layout.
   */
  protected LayoutSwipeHeaderTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout headerClContainer, ImageView headerTitleImageLeft,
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
  public static LayoutSwipeHeaderTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component that DataBindingUtil holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSwipeHeaderTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns its binding as this type. With
    // attachToRoot the new view is added to root.
    return ViewDataBinding.<LayoutSwipeHeaderTitleBinding>inflateInternal(inflater, R.layout.layout_swipe_header_title, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSwipeHeaderTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // The same as the overload below, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSwipeHeaderTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so no parent's layout params are applied.
    return ViewDataBinding.<LayoutSwipeHeaderTitleBinding>inflateInternal(inflater, R.layout.layout_swipe_header_title, null, false, component);
  }

  public static LayoutSwipeHeaderTitleBinding bind(@NonNull View view) {
    // Wraps an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSwipeHeaderTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because bind returns a plain ViewDataBinding.
    return (LayoutSwipeHeaderTitleBinding)bind(component, view, R.layout.layout_swipe_header_title);
  }
}
