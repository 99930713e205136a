/*
 * Declares the typed handle for the item_marker_congestion_info layout, exposing its background
 * container and its title and subtitle labels. It declares no bindable inputs, so callers fill the
 * labels themselves through the exposed views. The static factories either inflate the layout,
 * optionally into a parent, or attach to a view already inflated from it. The shorter forms supply
 * DataBindingUtil's default component.
 */
package com.dalnevan.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.map.R;

public abstract class ItemMarkerCongestionInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ctBackground;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * The three views arrive already located in the inflated tree and are kept as final fields for
   * direct access.
   */
  protected ItemMarkerCongestionInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout ctBackground, TextView tvSubtitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctBackground = ctBackground;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemMarkerCongestionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarkerCongestionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMarkerCongestionInfoBinding>inflateInternal(inflater, R.layout.item_marker_congestion_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMarkerCongestionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarkerCongestionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed and nothing is attached, so the caller gets a detached root view to
    // place itself.
    return ViewDataBinding.<ItemMarkerCongestionInfoBinding>inflateInternal(inflater, R.layout.item_marker_congestion_info, null, false, component);
  }

  public static ItemMarkerCongestionInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMarkerCongestionInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from item_marker_congestion_info.
    return (ItemMarkerCongestionInfoBinding)bind(component, view, R.layout.item_marker_congestion_info);
  }
}
