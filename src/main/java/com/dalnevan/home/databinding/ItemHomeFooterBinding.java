/*
 * Declares the typed binding for the item_home_footer layout, exposing one bindable
 * HomeFooterModel whose setter a subclass implements to schedule a rebind. Every static inflate or
 * bind factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * item_home_footer layout id, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
import com.dalnevan.home.models.HomeFooterModel;

public abstract class ItemHomeFooterBinding extends ViewDataBinding {
  @Bindable
  protected HomeFooterModel mModel;

  /**
   * Holds no view fields; only the component, root and local field count go to the base class.
   */
  protected ItemHomeFooterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must also store the value in mModel, because getModel returns that field.
   */
  public abstract void setModel(HomeFooterModel model);

  public HomeFooterModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemHomeFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot decides whether the new view is added to it.
    return ViewDataBinding.<ItemHomeFooterBinding>inflateInternal(inflater, R.layout.item_home_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the view is returned detached.
    return ViewDataBinding.<ItemHomeFooterBinding>inflateInternal(inflater, R.layout.item_home_footer, null, false, component);
  }

  public static ItemHomeFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_home_footer inflation.
    return (ItemHomeFooterBinding)bind(component, view, R.layout.item_home_footer);
  }
}
