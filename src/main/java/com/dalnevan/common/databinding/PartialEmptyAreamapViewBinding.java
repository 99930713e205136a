/*
 * Declares typed references to the fourteen views of this empty-state layout, plus a bindable
 * style and view model, while a subclass supplies the setters. inflate builds
 * R.layout.partial_empty_areamap_view through ViewDataBinding, using DataBindingUtil's default
 * component unless one is given. bind attaches to a view already built from that layout. The
 * getters return whatever the subclass setters last stored.
 */
package com.dalnevan.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.common.R;
import com.dalnevan.common.commonErrorView.style.CommonEmptyStyle;
import com.dalnevan.common.commonErrorView.style.CommonEmptyViewModel;
import com.dalnevan.common.scrollView.LockableScrollView;

/**
 * It uses the same CommonEmptyStyle and CommonEmptyViewModel types as
 * PartialCommonEmptyViewBinding, so one style instance can be passed to both bindings.
 */
public abstract class PartialEmptyAreamapViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bannerFavorite;

  @NonNull
  public final ImageView bannerNormal;

  @NonNull
  public final RelativeLayout descFavorite;

  @NonNull
  public final TextView descNormal;

  @NonNull
  public final ImageView emptyViewTimetableImageWatch;

  @NonNull
  public final LinearLayout emptyViewTimetableLinearContent;

  /**
   * Typed as ConstraintLayout, so callers can use ConstraintLayout APIs on it without a cast.
   */
  @NonNull
  public final ConstraintLayout emptyViewTimetableRelativeContainer;

  @NonNull
  public final ConstraintLayout rlBanner;

  @NonNull
  public final ImageView timetableEmptyImageView;

  @NonNull
  public final ImageView timetableEmptyImageViewIconMarker;

  @NonNull
  public final TextView timetableEmptyTitle;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View timetableEmptyViewGradient;

  @NonNull
  public final LockableScrollView timetableScrollEmptyImageView;

  @NonNull
  public final TextView tvDesc;

  /**
   * Written by the subclass's setStyle; it is null until a style is set.
   */
  @Bindable
  protected CommonEmptyStyle mStyle;

  @Bindable
  protected CommonEmptyViewModel mViewModel;

  /**
   * The subclass must pass the views in exactly this order. Many share a type (five ImageViews,
   * three TextViews), so a swapped pair would compile and bind the wrong view.
   */
  protected PartialEmptyAreamapViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bannerFavorite, ImageView bannerNormal,
      RelativeLayout descFavorite, TextView descNormal, ImageView emptyViewTimetableImageWatch,
      LinearLayout emptyViewTimetableLinearContent,
      ConstraintLayout emptyViewTimetableRelativeContainer, ConstraintLayout rlBanner,
      ImageView timetableEmptyImageView, ImageView timetableEmptyImageViewIconMarker,
      TextView timetableEmptyTitle, View timetableEmptyViewGradient,
      LockableScrollView timetableScrollEmptyImageView, TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerFavorite = bannerFavorite;
    this.bannerNormal = bannerNormal;
    this.descFavorite = descFavorite;
    this.descNormal = descNormal;
    this.emptyViewTimetableImageWatch = emptyViewTimetableImageWatch;
    this.emptyViewTimetableLinearContent = emptyViewTimetableLinearContent;
    this.emptyViewTimetableRelativeContainer = emptyViewTimetableRelativeContainer;
    this.rlBanner = rlBanner;
    this.timetableEmptyImageView = timetableEmptyImageView;
    this.timetableEmptyImageViewIconMarker = timetableEmptyImageViewIconMarker;
    this.timetableEmptyTitle = timetableEmptyTitle;
    this.timetableEmptyViewGradient = timetableEmptyViewGradient;
    this.timetableScrollEmptyImageView = timetableScrollEmptyImageView;
    this.tvDesc = tvDesc;
  }

  /**
   * This class only declares the setter; the subclass decides how a new style reaches the views.
   */
  public abstract void setStyle(@Nullable CommonEmptyStyle style);

  @Nullable
  public CommonEmptyStyle getStyle() {
    return mStyle;
  }

  public abstract void setViewModel(@Nullable CommonEmptyViewModel viewModel);

  @Nullable
  public CommonEmptyViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout params; with true, the inflated view is
   * added to root.
   */
  @NonNull
  public static PartialEmptyAreamapViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartialEmptyAreamapViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PartialEmptyAreamapViewBinding>inflateInternal(inflater, R.layout.partial_empty_areamap_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view's layout params are not resolved against one.
   */
  @NonNull
  public static PartialEmptyAreamapViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartialEmptyAreamapViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PartialEmptyAreamapViewBinding>inflateInternal(inflater, R.layout.partial_empty_areamap_view, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from this layout, such as an included one,
   * using the default component.
   */
  public static PartialEmptyAreamapViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding by this layout's id and casts the result to this type.
   */
  @Deprecated
  public static PartialEmptyAreamapViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (PartialEmptyAreamapViewBinding)bind(component, view, R.layout.partial_empty_areamap_view);
  }
}
