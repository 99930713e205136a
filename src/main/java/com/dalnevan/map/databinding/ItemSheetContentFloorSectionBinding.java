/*
 * Base binding for the item_sheet_content_floor_section layout: one subtitle text view plus a
 * String model and a FloorSectionViewStyle. The variables are exposed through getters here, while
 * their setters are abstract and left to an implementation. Static factories inflate that layout,
 * optionally into a parent, or bind a view already built from it. Each plain overload forwards to
 * a deprecated one with the default component.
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

public abstract class ItemSheetContentFloorSectionBinding extends ViewDataBinding {
  /**
   * Final and non-null once built; the implementation hands it in from the layout's mapped views.
   */
  @NonNull
  public final android.widget.TextView tvSubTitle;

  /**
   * A plain String, so the binding sees a new value only through setModel.
   */
  @Bindable
  protected java.lang.String mModel;

  @Bindable
  protected com.dalnevan.map.view.bottomView.style.FloorSectionViewStyle mStyle;

  /**
   * _localFieldCount is forwarded to ViewDataBinding, which sizes its observer slots by it.
   */
  protected ItemSheetContentFloorSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvSubTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSubTitle = tvSubTitle;
  }

  public abstract void setModel(@Nullable java.lang.String model);

  @Nullable
  public java.lang.String getModel() {
    return mModel;
  }

  public abstract void setStyle(@Nullable com.dalnevan.map.view.bottomView.style.FloorSectionViewStyle style);

  @Nullable
  public com.dalnevan.map.view.bottomView.style.FloorSectionViewStyle getStyle() {
    return mStyle;
  }

  @NonNull
  public static ItemSheetContentFloorSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload that passes the default component; when attachToRoot is true, the view
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSheetContentFloorSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_sheet_content_floor_section and casts its binding to this
    // type.
    return ViewDataBinding.<ItemSheetContentFloorSectionBinding>inflateInternal(inflater, R.layout.item_sheet_content_floor_section, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSheetContentFloorSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSheetContentFloorSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSheetContentFloorSectionBinding>inflateInternal(inflater, R.layout.item_sheet_content_floor_section, null, false, component);
  }

  public static ItemSheetContentFloorSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSheetContentFloorSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view built from item_sheet_content_floor_section; the result is cast to this type.
    return (ItemSheetContentFloorSectionBinding)bind(component, view, R.layout.item_sheet_content_floor_section);
  }
}
