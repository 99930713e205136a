/*
 * Gives typed access to the views of the Mapbox map screen layout: an error container with its
 * error view, the map view and a selection frame. It declares no bindable variables. After inflate
 * or bind it serves only as a holder of view references.
 */
package com.dalnevan.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.common.commonErrorView.CommonErrorView;
import com.dalnevan.map.R;
import com.mapbox.mapboxsdk.maps.MapView;

@SuppressWarnings("unchecked")
public abstract class FragmentMapboxBinding extends ViewDataBinding {
  @NonNull
  public final CommonErrorView errorView;

  @NonNull
  public final ConstraintLayout mvError;

  @NonNull
  public final MapView mvMapbox;

  @NonNull
  public final FrameLayout selectionBox;

  /**
   * _localFieldCount goes to the base class; with no bindable variables the implementation passes
   * 0.
   */
  protected FragmentMapboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonErrorView errorView, ConstraintLayout mvError, MapView mvMapbox,
      FrameLayout selectionBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorView = errorView;
    this.mvError = mvError;
    this.mvMapbox = mvMapbox;
    this.selectionBox = selectionBox;
  }

  /**
   * Uses the default binding component; when attachToRoot is false the root only provides layout
   * params for the inflated views.
   */
  @NonNull
  public static FragmentMapboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.fragment_mapbox through the base class with the given component, which may
   * be null.
   */
  @NonNull
  @Deprecated
  public static FragmentMapboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMapboxBinding>inflateInternal(inflater, R.layout.fragment_mapbox, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the returned root is detached.
   */
  @NonNull
  public static FragmentMapboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMapboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMapboxBinding>inflateInternal(inflater, R.layout.fragment_mapbox, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_mapbox without inflating again.
   */
  @NonNull
  public static FragmentMapboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMapboxBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMapboxBinding)bind(component, view, R.layout.fragment_mapbox);
  }
}
