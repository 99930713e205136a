/*
 * Data binding class for the epfs_main_activity layout that exposes the root LinearLayout as
 * rootView. The static inflate overloads inflate that layout and return the binding, and bind
 * attaches a binding to an already inflated view. The variants without a component argument pass
 * DataBindingUtil's default component to the deprecated variants that take one.
 */
package com.cyrifen.stamprally.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrifen.stamprally.R;

public abstract class EpfsMainActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * _localFieldCount is forwarded to ViewDataBinding. rootView is the layout's root LinearLayout,
   * supplied by the concrete subclass.
   */
  protected EpfsMainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
  }

  @NonNull
  public static EpfsMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpfsMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EpfsMainActivityBinding>inflateInternal(inflater, R.layout.epfs_main_activity, root, attachToRoot, component);
  }

  @NonNull
  public static EpfsMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpfsMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<EpfsMainActivityBinding>inflateInternal(inflater, R.layout.epfs_main_activity, null, false, component);
  }

  public static EpfsMainActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EpfsMainActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the epfs_main_activity layout id to the base bind and casts the result to this
    // binding type.
    return (EpfsMainActivityBinding)bind(component, view, R.layout.epfs_main_activity);
  }
}
