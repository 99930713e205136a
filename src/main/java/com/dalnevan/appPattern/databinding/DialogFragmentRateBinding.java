/*
 * Declares the typed handle to the dialog_fragment_rate layout, which exposes no view fields and
 * no variables, only the root. Its static inflate and bind overloads resolve to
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

public abstract class DialogFragmentRateBinding extends ViewDataBinding {
  /**
   * Only the root and the observable-field count are forwarded, because the layout has no
   * id-tagged views to store.
   */
  protected DialogFragmentRateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogFragmentRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root only shapes the
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentRateBinding>inflateInternal(inflater, R.layout.dialog_fragment_rate, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentRateBinding>inflateInternal(inflater, R.layout.dialog_fragment_rate, null, false, component);
  }

  public static DialogFragmentRateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentRateBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated dialog_fragment_rate view by its layout id.
    return (DialogFragmentRateBinding)bind(component, view, R.layout.dialog_fragment_rate);
  }
}
