/*
 * Declares the binding type for the epfl_start_fragment layout, whose two fields are the bindings
 * of its included error-view and loading layouts rather than plain views. Static inflate and bind
 * methods reach ViewDataBinding.inflateInternal or bind with that layout id, defaulting the
 * component to DataBindingUtil.getDefaultComponent().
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

public abstract class EpflStartFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EpflViewEmptyErrorBinding errorView;

  @NonNull
  public final EpflLoadingBinding viewLoading;

  protected EpflStartFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EpflViewEmptyErrorBinding errorView, EpflLoadingBinding viewLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorView = errorView;
    // Registering each included binding as contained makes it send its rebind requests through
    // this parent, so both bind in the parent's pass.
    setContainedBinding(this.errorView);
    this.viewLoading = viewLoading;
    setContainedBinding(this.viewLoading);
  }

  @NonNull
  public static EpflStartFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpflStartFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root or only takes layout
    // parameters from it.
    return ViewDataBinding.<EpflStartFragmentBinding>inflateInternal(inflater, R.layout.epfl_start_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static EpflStartFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpflStartFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view.
    return ViewDataBinding.<EpflStartFragmentBinding>inflateInternal(inflater, R.layout.epfl_start_fragment, null, false, component);
  }

  public static EpflStartFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EpflStartFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated epfl_start_fragment view rather than inflating a new one.
    return (EpflStartFragmentBinding)bind(component, view, R.layout.epfl_start_fragment);
  }
}
