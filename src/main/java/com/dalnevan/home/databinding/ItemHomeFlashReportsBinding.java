/*
 * Declares the typed view binding for the item_home_flash_reports layout. It holds the layout's
 * RecyclerView and two bindable style inputs, an item-area style and a StyleModel, and leaves
 * their setters abstract so a subclass can record each change and schedule a rebind. Callers get
 * an instance through the static inflate or bind factories. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the item_home_flash_reports layout
 * id, and the overloads without a component pass DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.dalnevan.home.R;
import com.dalnevan.home.style.HomeFlashReportItemAreaStyle;
import com.dalnevan.home.viewHolder.HomeFlashReportHolder;

public abstract class ItemHomeFlashReportsBinding extends ViewDataBinding {
  @Bindable
  protected HomeFlashReportItemAreaStyle mItemAreaStyle;

  @Bindable
  protected HomeFlashReportHolder.StyleModel mStyle;

  /**
   * The layout's RecyclerView, set once by the constructor; the subclass applies margins, paddings
   * and a background colour to this view.
   */
  public final RecyclerView rvFlashReport;

  protected ItemHomeFlashReportsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvFlashReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFlashReport = rvFlashReport;
  }

  /**
   * Implementations must store the value in mItemAreaStyle as well as scheduling a rebind, since
   * getItemAreaStyle only returns that field.
   */
  public abstract void setItemAreaStyle(HomeFlashReportItemAreaStyle itemAreaStyle);

  public HomeFlashReportItemAreaStyle getItemAreaStyle() {
    return mItemAreaStyle;
  }

  public abstract void setStyle(HomeFlashReportHolder.StyleModel style);

  public HomeFlashReportHolder.StyleModel getStyle() {
    return mStyle;
  }

  @NonNull
  public static ItemHomeFlashReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the process-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeFlashReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; root may be null, in which case
    // nothing is attached.
    return ViewDataBinding.<ItemHomeFlashReportsBinding>inflateInternal(inflater, R.layout.item_home_flash_reports, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeFlashReportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeFlashReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the view comes back detached.
    return ViewDataBinding.<ItemHomeFlashReportsBinding>inflateInternal(inflater, R.layout.item_home_flash_reports, null, false, component);
  }

  public static ItemHomeFlashReportsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeFlashReportsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_home_flash_reports inflation.
    return (ItemHomeFlashReportsBinding)bind(component, view, R.layout.item_home_flash_reports);
  }
}
