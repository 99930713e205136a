/*
 * Declares handles for a ConstraintLayout, a RecyclerView and a LinearLayout in
 * item_home_buttons_v3, along with a bindable model of the V3 type. The static inflate and bind
 * factories create or attach the binding, and the subclass implements setModel. The non-deprecated
 * overloads fill in DataBindingUtil's default component and then delegate to the overloads that
 * take a component.
 */
package com.dalnevan.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnevan.home.R;
import com.dalnevan.home.models.HomeButtonV3Model;

public abstract class ItemHomeButtonsV3Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clButtonArea;

  @NonNull
  public final RecyclerView rvButtons;

  @NonNull
  public final LinearLayout vShadow;

  /**
   * Holds the value last given to setModel and returned by getModel. It is null until the first
   * set.
   */
  @Bindable
  protected HomeButtonV3Model mModel;

  protected ItemHomeButtonsV3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clButtonArea, RecyclerView rvButtons, LinearLayout vShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clButtonArea = clButtonArea;
    this.rvButtons = rvButtons;
    this.vShadow = vShadow;
  }

  public abstract void setModel(@Nullable HomeButtonV3Model model);

  @Nullable
  public HomeButtonV3Model getModel() {
    return mModel;
  }

  @NonNull
  public static ItemHomeButtonsV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeButtonsV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout parameters, and attachToRoot decides whether the new view is
    // added to it. The layout id is fixed to item_home_buttons_v3.
    return ViewDataBinding.<ItemHomeButtonsV3Binding>inflateInternal(inflater, R.layout.item_home_buttons_v3, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeButtonsV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeButtonsV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflated root is not attached, and the caller places binding.getRoot()
    // where it is needed.
    return ViewDataBinding.<ItemHomeButtonsV3Binding>inflateInternal(inflater, R.layout.item_home_buttons_v3, null, false, component);
  }

  @NonNull
  public static ItemHomeButtonsV3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeButtonsV3Binding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this class, so the view should be the root of
    // item_home_buttons_v3.
    return (ItemHomeButtonsV3Binding)bind(component, view, R.layout.item_home_buttons_v3);
  }
}
