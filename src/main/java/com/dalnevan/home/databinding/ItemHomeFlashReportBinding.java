/*
 * Declares the view handles for the item_home_flash_report layout: a guideline, two images and two
 * text views. It also holds three bindable variables: an item model, a listener and a style model
 * nested in FlashReportHolder. The subclass implements the abstract setters, and each getter
 * returns the field its setter last stored. The static inflate and bind factories create the
 * binding from the layout or attach it to an existing view, using either the default component or
 * one passed in.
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
import com.dalnevan.home.models.HomeFlashReportItemModel;
import com.dalnevan.home.viewHolder.FlashReportHolder;

public abstract class ItemHomeFlashReportBinding extends ViewDataBinding {
  /**
   * Typed only as View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View guideline;

  @NonNull
  public final ImageView imgFlashreport;

  @NonNull
  public final ImageView promoterLine;

  @NonNull
  public final TextView tvPromoterDate;

  @NonNull
  public final TextView tvPromoterTitle;

  /**
   * The item being displayed. getItem returns it, and it is null until setItem is called.
   */
  @Bindable
  protected HomeFlashReportItemModel mItem;

  /**
   * The click or action listener for this row. getListener returns whatever was last set, which
   * may be null.
   */
  @Bindable
  protected IFlashReportListener mListener;

  /**
   * Style values given by the holder's StyleModel type. getStyle returns the last one set, which
   * may be null.
   */
  @Bindable
  protected FlashReportHolder.StyleModel mStyle;

  protected ItemHomeFlashReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View guideline, ImageView imgFlashreport, ImageView promoterLine, TextView tvPromoterDate,
      TextView tvPromoterTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.imgFlashreport = imgFlashreport;
    this.promoterLine = promoterLine;
    this.tvPromoterDate = tvPromoterDate;
    this.tvPromoterTitle = tvPromoterTitle;
  }

  /**
   * Each of the three setters is independent, so a caller may set them in any order and may leave
   * any of them null.
   */
  public abstract void setItem(@Nullable HomeFlashReportItemModel item);

  public abstract void setListener(@Nullable IFlashReportListener listener);

  public abstract void setStyle(@Nullable FlashReportHolder.StyleModel style);

  @Nullable
  public IFlashReportListener getListener() {
    return mListener;
  }

  @Nullable
  public HomeFlashReportItemModel getItem() {
    return mItem;
  }

  @Nullable
  public FlashReportHolder.StyleModel getStyle() {
    return mStyle;
  }

  @NonNull
  public static ItemHomeFlashReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeFlashReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_home_flash_report under the given parent, attaching it only when attachToRoot
    // is true.
    return ViewDataBinding.<ItemHomeFlashReportBinding>inflateInternal(inflater, R.layout.item_home_flash_report, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeFlashReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeFlashReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view comes back detached for the caller
    // to place.
    return ViewDataBinding.<ItemHomeFlashReportBinding>inflateInternal(inflater, R.layout.item_home_flash_report, null, false, component);
  }

  @NonNull
  public static ItemHomeFlashReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeFlashReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to this class, so the view given should be the root of
    // item_home_flash_report.
    return (ItemHomeFlashReportBinding)bind(component, view, R.layout.item_home_flash_report);
  }
}
