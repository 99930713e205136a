/*
 * Declares the view references and bindable variables for the item_home_sticky layout, along with
 * the static ways to obtain an instance. The three view fields are fixed at construction, and the
 * two variables are held in protected fields whose setters are left abstract for a subclass. The
 * inflate overloads create the layout from a LayoutInflater, optionally under a parent, while bind
 * wraps a view already inflated from that layout.
 */
package com.dalnevan.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.home.R;
import com.dalnevan.home.style.HomeLineUpSwipeStyle;
import com.dalnevan.home.viewModels.HomeViewModel;
import com.dalnevan.home.views.HomeSwipeHeaderView;

public abstract class ItemHomeStickyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llSticky;

  @NonNull
  public final HomeSwipeHeaderView stvSticky;

  @NonNull
  public final ImageView vShadow;

  @Bindable
  protected HomeLineUpSwipeStyle mHomeLineUpSwipeStyle;

  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * Stores the views already located in the layout once; _localFieldCount goes to the superclass
   * unchanged.
   */
  protected ItemHomeStickyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llSticky, HomeSwipeHeaderView stvSticky, ImageView vShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSticky = llSticky;
    this.stvSticky = stvSticky;
    this.vShadow = vShadow;
  }

  public abstract void setHomeLineUpSwipeStyle(@Nullable HomeLineUpSwipeStyle homeLineUpSwipeStyle);

  @Nullable
  public HomeLineUpSwipeStyle getHomeLineUpSwipeStyle() {
    return mHomeLineUpSwipeStyle;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemHomeStickyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeStickyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeStickyBinding>inflateInternal(inflater, R.layout.item_home_sticky, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeStickyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeStickyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root is not attached to any
    // ViewGroup.
    return ViewDataBinding.<ItemHomeStickyBinding>inflateInternal(inflater, R.layout.item_home_sticky, null, false, component);
  }

  public static ItemHomeStickyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeStickyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds against R.layout.item_home_sticky and casts the result.
    return (ItemHomeStickyBinding)bind(component, view, R.layout.item_home_sticky);
  }
}
