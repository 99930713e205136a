/*
 * Abstract data-binding class for the lottery camera layout: it holds five views from the layout
 * as final fields and offers static factories that inflate R.layout.fragment_lottery_camera or
 * bind a view that is already inflated. Overloads without a component argument fetch
 * DataBindingUtil's default component and delegate to the deprecated overloads that take it
 * explicitly.
 */
package com.dalnevan.appPattern.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnevan.appPattern.R;

public abstract class FragmentLotteryCameraBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout cameraFragment;

  @NonNull
  public final android.widget.LinearLayout controlContainer;

  @NonNull
  public final android.widget.FrameLayout flCameraContainer;

  @NonNull
  public final android.widget.FrameLayout vCenter;

  @NonNull
  public final android.view.View vTop;

  /**
   * Fields are assigned once here; _localFieldCount goes to the base class, which sizes its
   * observer slots from it.
   */
  protected FragmentLotteryCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout cameraFragment, android.widget.LinearLayout controlContainer,
      android.widget.FrameLayout flCameraContainer, android.widget.FrameLayout vCenter,
      android.view.View vTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraFragment = cameraFragment;
    this.controlContainer = controlContainer;
    this.flCameraContainer = flCameraContainer;
    this.vCenter = vCenter;
    this.vTop = vTop;
  }

  @NonNull
  public static FragmentLotteryCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLotteryCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout resource and returns its binding, cast to this
    // type.
    return androidx.databinding.ViewDataBinding.<FragmentLotteryCameraBinding>inflateInternal(inflater, R.layout.fragment_lottery_camera, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLotteryCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLotteryCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root view gets no layout parameters from a container.
    return androidx.databinding.ViewDataBinding.<FragmentLotteryCameraBinding>inflateInternal(inflater, R.layout.fragment_lottery_camera, null, false, component);
  }

  @NonNull
  public static FragmentLotteryCameraBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLotteryCameraBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree that was inflated from fragment_lottery_camera, using the given
    // component.
    return (FragmentLotteryCameraBinding)bind(component, view, R.layout.fragment_lottery_camera);
  }
}
