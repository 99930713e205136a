/*
 * Binds the fragment_camera_permission layout and exposes its two named children: the Button with
 * id bt_allow and the TextView with id tv_permission_content. The overloads without a component
 * fetch DataBindingUtil's default component and forward to the versions that take one. Those
 * versions pass the layout to ViewDataBinding, which builds the concrete subclass. The subclass
 * hands both views to the protected constructor in a fixed order.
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

public abstract class FragmentCameraPermissionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btAllow;

  @NonNull
  public final android.widget.TextView tvPermissionContent;

  /**
   * The parameter order, button first and text second, must match the order the subclass pulls the
   * views from its bindings array.
   */
  protected FragmentCameraPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btAllow, android.widget.TextView tvPermissionContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAllow = btAllow;
    this.tvPermissionContent = tvPermissionContent;
  }

  /**
   * root supplies layout parameters; the inflated tree is added to it only when attachToRoot is
   * true.
   */
  @NonNull
  public static FragmentCameraPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCameraPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCameraPermissionBinding>inflateInternal(inflater, R.layout.fragment_camera_permission, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCameraPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCameraPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the caller to attach binding.getRoot() wherever
    // the view belongs.
    return ViewDataBinding.<FragmentCameraPermissionBinding>inflateInternal(inflater, R.layout.fragment_camera_permission, null, false, component);
  }

  public static FragmentCameraPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCameraPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_camera_permission;
    // ViewDataBinding.bind chooses the binding type by layout.
    return (FragmentCameraPermissionBinding)bind(component, view, R.layout.fragment_camera_permission);
  }
}
