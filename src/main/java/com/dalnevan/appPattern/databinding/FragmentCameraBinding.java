/*
 * Binds the fragment_camera layout and exposes its one named child, the ImageView with id
 * iv_preview, as ivPreview. The overloads without a component fetch DataBindingUtil's default
 * component and forward to the versions that take one. Those versions pass the layout to
 * ViewDataBinding, which builds the concrete subclass. The subclass supplies the ImageView through
 * the protected constructor.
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

public abstract class FragmentCameraBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivPreview;

  /**
   * ivPreview is final and assigned only here, so it refers to the same view for the whole life of
   * the binding.
   */
  protected FragmentCameraBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPreview = ivPreview;
  }

  /**
   * root supplies layout parameters; the new tree is added to it only when attachToRoot is true.
   */
  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCameraBinding>inflateInternal(inflater, R.layout.fragment_camera, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false give an unattached root whose layout parameters are not taken from
    // any parent.
    return ViewDataBinding.<FragmentCameraBinding>inflateInternal(inflater, R.layout.fragment_camera, null, false, component);
  }

  public static FragmentCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCameraBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_camera; ViewDataBinding.bind chooses
    // the binding type by layout.
    return (FragmentCameraBinding)bind(component, view, R.layout.fragment_camera);
  }
}
