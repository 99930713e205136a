/*
 * Binds the epfl_loading layout: a FrameLayout, a ProgressBar and a bindable LoadingViewStyle.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with R.layout.epfl_loading. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(), and bind(View) does
 * the same for bind(View, Object). setStyle is abstract, so a concrete subclass decides how the
 * style reaches the views, while getStyle only returns mStyle.
 */
package com.cyrifen.lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cyrifen.lottery.R;
import com.cyrifen.lottery.widget.LoadingViewStyle;

public abstract class EpflLoadingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frLoading;

  @NonNull
  public final ProgressBar progressLoading;

  /**
   * Backs getStyle; null until a style is stored.
   */
  @Bindable
  protected LoadingViewStyle mStyle;

  protected EpflLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frLoading, ProgressBar progressLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frLoading = frLoading;
    this.progressLoading = progressLoading;
  }

  public abstract void setStyle(@Nullable LoadingViewStyle style);

  @Nullable
  public LoadingViewStyle getStyle() {
    return mStyle;
  }

  @NonNull
  public static EpflLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpflLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EpflLoadingBinding>inflateInternal(inflater, R.layout.epfl_loading, root, attachToRoot, component);
  }

  @NonNull
  public static EpflLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpflLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and attachToRoot is false, so the root comes back detached and the caller
    // must add it.
    return ViewDataBinding.<EpflLoadingBinding>inflateInternal(inflater, R.layout.epfl_loading, null, false, component);
  }

  public static EpflLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EpflLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast presumes the view's layout is epfl_loading, the id passed along with it.
    return (EpflLoadingBinding)bind(component, view, R.layout.epfl_loading);
  }
}
