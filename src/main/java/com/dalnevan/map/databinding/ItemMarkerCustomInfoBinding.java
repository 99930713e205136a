/*
 * Declares the typed handle for the item_marker_custom_info layout, exposing its background
 * container, an info image, a favorite icon, and title, subtitle and distance labels. It has no
 * bindable inputs, so callers set content directly on these views. The static factories either
 * inflate the layout, optionally into a parent, or attach to a view already inflated from it. The
 * shorter forms supply DataBindingUtil's default component and delegate.
 */
package com.dalnevan.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.common.widget.roundedView.RoundCornerImageview;
import com.dalnevan.map.R;

public abstract class ItemMarkerCustomInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ctBackground;

  @NonNull
  public final ImageView imgFavorite;

  @NonNull
  public final RoundCornerImageview imgInfo;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * The argument order, not the names, decides which located view lands in which field, so it must
   * match the order in which the subclass passes its slots.
   */
  protected ItemMarkerCustomInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ctBackground, ImageView imgFavorite, RoundCornerImageview imgInfo,
      TextView tvDistance, TextView tvSubtitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctBackground = ctBackground;
    this.imgFavorite = imgFavorite;
    this.imgInfo = imgInfo;
    this.tvDistance = tvDistance;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemMarkerCustomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarkerCustomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_marker_custom_info into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ItemMarkerCustomInfoBinding>inflateInternal(inflater, R.layout.item_marker_custom_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMarkerCustomInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarkerCustomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed and nothing is attached, so the returned root view is detached.
    return ViewDataBinding.<ItemMarkerCustomInfoBinding>inflateInternal(inflater, R.layout.item_marker_custom_info, null, false, component);
  }

  public static ItemMarkerCustomInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMarkerCustomInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_marker_custom_info.
    return (ItemMarkerCustomInfoBinding)bind(component, view, R.layout.item_marker_custom_info);
  }
}
