/*
 * Typed binding for the stage mapbox layout. It exposes one MapView and holds a view model
 * variable. Callers set the view model through setViewModel, which the concrete class implements,
 * and read it back with getViewModel. The static inflate and bind factories pass DataBindingUtil's
 * default component to the deprecated overloads, which call ViewDataBinding with
 * R.layout.layout_stage_mapbox.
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

public abstract class LayoutStageMapboxBinding extends ViewDataBinding {
  @NonNull
  public final com.mapbox.mapboxsdk.maps.MapView mvMapbox;

  /**
   * Written only through setViewModel; it stays null until that is called.
   */
  @Bindable
  protected com.dalnevan.map.view.stageDetail.viewModel.StageMapDetailViewModel mViewModel;

  protected LayoutStageMapboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.mapbox.mapboxsdk.maps.MapView mvMapbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mvMapbox = mvMapbox;
  }

  /**
   * The implementation stores the value, sets a dirty bit and notifies BR.viewModel.
   */
  public abstract void setViewModel(@Nullable com.dalnevan.map.view.stageDetail.viewModel.StageMapDetailViewModel viewModel);

  @Nullable
  public com.dalnevan.map.view.stageDetail.viewModel.StageMapDetailViewModel getViewModel() {
    // Returns whatever setViewModel last stored, or null if it was never called.
    return mViewModel;
  }

  @NonNull
  public static LayoutStageMapboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutStageMapboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot decides whether the inflated view is added to it.
    return ViewDataBinding.<LayoutStageMapboxBinding>inflateInternal(inflater, R.layout.layout_stage_mapbox, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutStageMapboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutStageMapboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result.
    return ViewDataBinding.<LayoutStageMapboxBinding>inflateInternal(inflater, R.layout.layout_stage_mapbox, null, false, component);
  }

  public static LayoutStageMapboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutStageMapboxBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from layout_stage_mapbox.
    return (LayoutStageMapboxBinding)bind(component, view, R.layout.layout_stage_mapbox);
  }
}
