/*
 * Typed binding for the bottom sheet layout. It exposes the tab container and the content list as
 * fields, and offers static factories that inflate the layout or bind an existing view. Each short
 * overload passes DataBindingUtil's default component to its deprecated counterpart, which calls
 * ViewDataBinding's inflateInternal or bind with R.layout.layout_bottom_sheet.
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

public abstract class LayoutBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llCatalogTab;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvContent;

  protected LayoutBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llCatalogTab,
      androidx.recyclerview.widget.RecyclerView rvContent) {
    // _localFieldCount is the number of observable fields to track; the concrete class passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.llCatalogTab = llCatalogTab;
    this.rvContent = rvContent;
  }

  @NonNull
  public static LayoutBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. With attachToRoot true the inflated view is added to root; otherwise root
    // only supplies layout parameters.
    return ViewDataBinding.<LayoutBottomSheetBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add getRoot() to a view tree
    // itself.
    return ViewDataBinding.<LayoutBottomSheetBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet, null, false, component);
  }

  public static LayoutBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's binding was made for layout_bottom_sheet.
    return (LayoutBottomSheetBinding)bind(component, view, R.layout.layout_bottom_sheet);
  }
}
