/*
 * Declares the binding type for the flash report header row. It holds three view references and
 * three bindable variables: a listener, a header style and a style model. Static factories inflate
 * or bind the item_home_flash_report_header layout. Setters are abstract so the implementing class
 * can record dirty state; getters return the last value set.
 */
package com.dalnevan.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.home.R;
import com.dalnevan.home.interfaces.IFlashReportListener;
import com.dalnevan.home.style.HomeFlashReportHeaderStyle;
import com.dalnevan.home.viewHolder.HomeFlashReportHeaderHolder;

public abstract class ItemHomeFlashReportHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgGotoFlashReportDetail;

  @NonNull
  public final TextView tvFlashReportDetail;

  @NonNull
  public final TextView tvFlashReportHeader;

  @Bindable
  protected IFlashReportListener mListener;

  @Bindable
  protected HomeFlashReportHeaderStyle mStyle;

  @Bindable
  protected HomeFlashReportHeaderHolder.StyleModel mStyleModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the view references
   * are fixed here and never reassigned.
   */
  protected ItemHomeFlashReportHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgGotoFlashReportDetail, TextView tvFlashReportDetail,
      TextView tvFlashReportHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgGotoFlashReportDetail = imgGotoFlashReportDetail;
    this.tvFlashReportDetail = tvFlashReportDetail;
    this.tvFlashReportHeader = tvFlashReportHeader;
  }

  public abstract void setListener(@Nullable IFlashReportListener Listener);

  @Nullable
  public IFlashReportListener getListener() {
    return mListener;
  }

  public abstract void setStyle(@Nullable HomeFlashReportHeaderStyle Style);

  @Nullable
  public HomeFlashReportHeaderStyle getStyle() {
    return mStyle;
  }

  public abstract void setStyleModel(@Nullable HomeFlashReportHeaderHolder.StyleModel StyleModel);

  @Nullable
  public HomeFlashReportHeaderHolder.StyleModel getStyleModel() {
    return mStyleModel;
  }

  /**
   * Uses the default DataBindingComponent and passes the parent and attachToRoot straight through
   * to inflation.
   */
  @NonNull
  public static ItemHomeFlashReportHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeFlashReportHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the header layout and returns the binding created for it.
    return ViewDataBinding.<ItemHomeFlashReportHeaderBinding>inflateInternal(inflater, R.layout.item_home_flash_report_header, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, again with the default component.
   */
  @NonNull
  public static ItemHomeFlashReportHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeFlashReportHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeFlashReportHeaderBinding>inflateInternal(inflater, R.layout.item_home_flash_report_header, null, false, component);
  }

  /**
   * The view must come from the item_home_flash_report_header layout; the default component is
   * used.
   */
  public static ItemHomeFlashReportHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeFlashReportHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemHomeFlashReportHeaderBinding)bind(component, view, R.layout.item_home_flash_report_header);
  }
}
