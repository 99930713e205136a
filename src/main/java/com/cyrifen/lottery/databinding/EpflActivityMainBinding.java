/*
 * Abstract binding type for epfl_activity_main with static factories. The inflate overloads
 * inflate the layout through ViewDataBinding.inflateInternal, and bind wraps a view already
 * inflated from it. Both paths reach this module's mapper, which builds
 * EpflActivityMainBindingImpl.
 */
package com.cyrifen.lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cyrifen.lottery.R;

public abstract class EpflActivityMainBinding extends ViewDataBinding {
  protected EpflActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static EpflActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpflActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<EpflActivityMainBinding>inflateInternal(inflater, R.layout.epfl_activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static EpflActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpflActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_ params on the XML root are not applied.
    return ViewDataBinding.<EpflActivityMainBinding>inflateInternal(inflater, R.layout.epfl_activity_main, null, false, component);
  }

  public static EpflActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EpflActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Goes through this module's DataBinderMapperImpl.getDataBinder. The view's root must carry
    // the tag "layout/epfl_activity_main_0", or an IllegalArgumentException is thrown.
    return (EpflActivityMainBinding)bind(component, view, R.layout.epfl_activity_main);
  }
}
