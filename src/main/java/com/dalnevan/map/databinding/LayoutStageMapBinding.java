/*
 * Typed binding for the stage map layout. It exposes two stacked custom layers, an ImageLayer and
 * a MarkerLayer, as fields, and offers inflate and bind factories. The short overloads pass
 * DataBindingUtil's default component to the deprecated ones, which call ViewDataBinding with
 * R.layout.layout_stage_map.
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
import com.dalnevan.map.view.mapContent.normalMode.mapCore.layer.ImageLayer;
import com.dalnevan.map.view.mapContent.normalMode.mapCore.layer.MarkerLayer;

public abstract class LayoutStageMapBinding extends ViewDataBinding {
  @NonNull
  public final ImageLayer imageLayer;

  @NonNull
  public final MarkerLayer markerLayer;

  protected LayoutStageMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageLayer imageLayer, MarkerLayer markerLayer) {
    // The concrete class passes 0 observable fields, so nothing here triggers rebinds.
    super(_bindingComponent, _root, _localFieldCount);
    // Both layers come from the concrete class's casts. The layout must hold views of exactly
    // these classes under these ids, or construction throws ClassCastException.
    this.imageLayer = imageLayer;
    this.markerLayer = markerLayer;
  }

  @NonNull
  public static LayoutStageMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutStageMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot decides whether the new view joins root.
    return ViewDataBinding.<LayoutStageMapBinding>inflateInternal(inflater, R.layout.layout_stage_map, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutStageMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutStageMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent; the caller must attach getRoot().
    return ViewDataBinding.<LayoutStageMapBinding>inflateInternal(inflater, R.layout.layout_stage_map, null, false, component);
  }

  public static LayoutStageMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutStageMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from layout_stage_map.
    return (LayoutStageMapBinding)bind(component, view, R.layout.layout_stage_map);
  }
}
