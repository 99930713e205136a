/*
 * Declares typed references to the views of the empty-list layout and two bindable slots, style
 * and view model, while a subclass supplies the setters that fill them. Callers get an instance
 * through inflate, which builds R.layout.partial_common_empty_view, or through bind, which
 * attaches to a view already built from that layout. Both go through ViewDataBinding and use
 * DataBindingUtil's default component unless one is passed. The getters return whatever the
 * subclass setters last stored.
 */
package com.dalnevan.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.common.R;
import com.dalnevan.common.commonErrorView.style.CommonEmptyStyle;
import com.dalnevan.common.commonErrorView.style.CommonEmptyViewModel;

/**
 * Base binding for partial_common_empty_view: the empty state of a list (picture, icon, title,
 * description), drawn from a CommonEmptyStyle.
 */
public abstract class PartialCommonEmptyViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout emptyViewContainer;

  @NonNull
  public final TextView emptyViewDes;

  @NonNull
  public final ImageView emptyViewIcon;

  @NonNull
  public final ImageView emptyViewImage;

  @NonNull
  public final LinearLayout emptyViewLinearContent;

  @NonNull
  public final TextView emptyViewTitle;

  /**
   * Written by the subclass's setStyle and read during its binding pass; it is null until a style
   * is set.
   */
  @Bindable
  protected CommonEmptyStyle mStyle;

  @Bindable
  protected CommonEmptyViewModel mViewModel;

  /**
   * The subclass must pass the views in this order. Several share a type, so a swapped pair would
   * still compile. _localFieldCount tells ViewDataBinding how many observable fields to track.
   */
  protected PartialCommonEmptyViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout emptyViewContainer, TextView emptyViewDes,
      ImageView emptyViewIcon, ImageView emptyViewImage, LinearLayout emptyViewLinearContent,
      TextView emptyViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyViewContainer = emptyViewContainer;
    this.emptyViewDes = emptyViewDes;
    this.emptyViewIcon = emptyViewIcon;
    this.emptyViewImage = emptyViewImage;
    this.emptyViewLinearContent = emptyViewLinearContent;
    this.emptyViewTitle = emptyViewTitle;
  }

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
  public static PartialCommonEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartialCommonEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PartialCommonEmptyViewBinding>inflateInternal(inflater, R.layout.partial_common_empty_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view's layout params are not resolved against one.
   */
  @NonNull
  public static PartialCommonEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartialCommonEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PartialCommonEmptyViewBinding>inflateInternal(inflater, R.layout.partial_common_empty_view, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from this layout, such as an included one,
   * using the default component.
   */
  public static PartialCommonEmptyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartialCommonEmptyViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (PartialCommonEmptyViewBinding)bind(component, view, R.layout.partial_common_empty_view);
  }
}
