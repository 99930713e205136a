/*
 * Base binding for the item_sheet_content_division layout, holding one bindable view model of type
 * DivViewHolder.ViewModel and no id-mapped views. setViewModel is left to
 * ItemSheetContentDivisionBindingImpl, which records the change. The static factories inflate the
 * layout or bind an existing view of it.
 */
package com.dalnevan.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.map.R;

public abstract class ItemSheetContentDivisionBinding extends ViewDataBinding {
  /**
   * Written by the subclass setter; getViewModel returns the value as last set, or null before any
   * call.
   */
  @Bindable
  protected com.dalnevan.map.view.bottomView.adapter.AreaMapCategoryAdapter.DivViewHolder.ViewModel mViewModel;

  protected ItemSheetContentDivisionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation also raises a dirty bit and requests a rebind.
   */
  public abstract void setViewModel(@Nullable com.dalnevan.map.view.bottomView.adapter.AreaMapCategoryAdapter.DivViewHolder.ViewModel viewModel);

  @Nullable
  public com.dalnevan.map.view.bottomView.adapter.AreaMapCategoryAdapter.DivViewHolder.ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemSheetContentDivisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot chooses whether root receives the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSheetContentDivisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSheetContentDivisionBinding>inflateInternal(inflater, R.layout.item_sheet_content_division, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSheetContentDivisionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSheetContentDivisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the view detached, since no parent is given to supply layout params.
    return ViewDataBinding.<ItemSheetContentDivisionBinding>inflateInternal(inflater, R.layout.item_sheet_content_division, null, false, component);
  }

  public static ItemSheetContentDivisionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSheetContentDivisionBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view built from item_sheet_content_division; the result is cast to this type.
    return (ItemSheetContentDivisionBinding)bind(component, view, R.layout.item_sheet_content_division);
  }
}
