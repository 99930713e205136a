/*
 * Declares the binding for the sub-header row: one TextView and two bindable inputs, a text model
 * and a SubHeaderViewStyle, plus static factories that inflate the item_sheet_content_sub_header
 * layout or bind a view already inflated from it. The setters are abstract and the fields
 * protected, so a concrete subclass stores the values and updates the view, while the getters here
 * return whatever was last stored there.
 */
package com.dalnevan.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.map.R;
import com.dalnevan.map.view.bottomView.style.SubHeaderViewStyle;

public abstract class ItemSheetContentSubHeaderBinding extends ViewDataBinding {
  
  /**
   * Left abstract so the concrete binding can mark its dirty bit and schedule a rebind along with
   * storing the value.
   */
  public abstract void setModel(@Nullable String Model);

  public abstract void setStyle(@Nullable SubHeaderViewStyle Style);

  public final TextView tvSubTitle;

  @Nullable
  @Bindable
  protected String mModel;

  @Nullable
  @Bindable
  protected SubHeaderViewStyle mStyle;

  /**
   * _localFieldCount is the number of observable slots the subclass uses; it is passed unchanged
   * to ViewDataBinding.
   */
  protected ItemSheetContentSubHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvSubTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSubTitle = tvSubTitle;
  }

  @Nullable
  public java.lang.String getModel() {
    return this.mModel;
  }

  @Nullable
  public SubHeaderViewStyle getStyle() {
    return this.mStyle;
  }

  // inflate
  @NonNull
  public static ItemSheetContentSubHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component; the overload below takes an explicit one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSheetContentSubHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, so no parent layout params are applied to
    // the row.
    return (ItemSheetContentSubHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_sheet_content_sub_header, null, false, bindingComponent);
  }

  @NonNull
  public static ItemSheetContentSubHeaderBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ItemSheetContentSubHeaderBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemSheetContentSubHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_sheet_content_sub_header, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemSheetContentSubHeaderBinding bind(
      @NonNull View view, @Nullable Object bindingComponent) {
    // Wraps an existing root view from this layout instead of inflating a new one.
    return (ItemSheetContentSubHeaderBinding)bind(bindingComponent, view, R.layout.item_sheet_content_sub_header);
  }

  @NonNull
  public static ItemSheetContentSubHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
