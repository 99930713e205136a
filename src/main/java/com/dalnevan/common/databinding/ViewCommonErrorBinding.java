/*
 * Declares the public handle for the view_common_error layout: four view fields plus a bindable
 * CommonErrorStyle that the implementing class applies to those views. The static inflate and bind
 * methods create instances either by inflating that layout or by attaching to an already inflated
 * view, and setStyle is left for the subclass to implement.
 */
package com.dalnevan.common.databinding;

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

import com.dalnevan.common.R;
import com.dalnevan.common.commonErrorView.ButtonRetryView;
import com.dalnevan.common.commonErrorView.CommonErrorStyle;

public abstract class ViewCommonErrorBinding extends ViewDataBinding {
  @NonNull
  public final ButtonRetryView btnRetry;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final TextView tvDescriptionError;

  @NonNull
  public final TextView tvTitleError;

  /**
   * Written by the subclass's setStyle and returned by getStyle; the Bindable annotation lets
   * observers listen for BR.style changes.
   */
  @Bindable
  protected CommonErrorStyle mStyle;

  /**
   * The views arrive already located and cast by the subclass; _localFieldCount tells the base
   * class how many observable fields it must track.
   */
  protected ViewCommonErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonRetryView btnRetry, ImageView ivError, TextView tvDescriptionError,
      TextView tvTitleError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.ivError = ivError;
    this.tvDescriptionError = tvDescriptionError;
    this.tvTitleError = tvTitleError;
  }

  public abstract void setStyle(@Nullable CommonErrorStyle style);

  @Nullable
  public CommonErrorStyle getStyle() {
    return mStyle;
  }

  /**
   * Delegates using the default binding component held by DataBindingUtil, which may be null.
   */
  @NonNull
  public static ViewCommonErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCommonErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCommonErrorBinding>inflateInternal(inflater, R.layout.view_common_error, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the new root is not attached and gets no layout params from a
   * parent.
   */
  @NonNull
  public static ViewCommonErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCommonErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCommonErrorBinding>inflateInternal(inflater, R.layout.view_common_error, null, false, component);
  }

  @NonNull
  public static ViewCommonErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCommonErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from view_common_error.
    return (ViewCommonErrorBinding)bind(component, view, R.layout.view_common_error);
  }
}
