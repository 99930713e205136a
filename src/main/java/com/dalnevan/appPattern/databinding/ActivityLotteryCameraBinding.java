/*
 * Declares the typed handle to the activity_lottery_camera layout, exposing three views as public
 * final fields set by the constructor. Its static inflate and bind overloads all resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The component
 * defaults to DataBindingUtil's default.
 */
package com.dalnevan.appPattern.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.appPattern.R;

public abstract class ActivityLotteryCameraBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flLotteryCamera;

  @NonNull
  public final android.widget.ImageView ivCameraClose;

  @NonNull
  public final android.widget.TextView tvScanHint;

  /**
   * Takes the views already located by the subclass; the base class uses _localFieldCount to size
   * its table of observed fields.
   */
  protected ActivityLotteryCameraBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout flLotteryCamera, android.widget.ImageView ivCameraClose, android.widget.TextView tvScanHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flLotteryCamera = flLotteryCamera;
    this.ivCameraClose = ivCameraClose;
    this.tvScanHint = tvScanHint;
  }

  @NonNull
  public static ActivityLotteryCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only provides layout params and the caller adds the returned
    // root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLotteryCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLotteryCameraBinding>inflateInternal(inflater, R.layout.activity_lottery_camera, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLotteryCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLotteryCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without any parent, so no layout params from a container apply to the root.
    return ViewDataBinding.<ActivityLotteryCameraBinding>inflateInternal(inflater, R.layout.activity_lottery_camera, null, false, component);
  }

  public static ActivityLotteryCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLotteryCameraBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from activity_lottery_camera instead of inflating a new
    // tree.
    return (ActivityLotteryCameraBinding)bind(component, view, R.layout.activity_lottery_camera);
  }
}
