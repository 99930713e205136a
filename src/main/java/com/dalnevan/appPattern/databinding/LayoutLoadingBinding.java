/*
 * Holds the loading layout's message TextView and offers the static ways to inflate or bind it;
 * the layout has no bound variable. Every path reaches ViewDataBinding with
 * R.layout.layout_loading. ViewDataBinding builds the subclass, which fills tvLoadingMessage
 * through the protected constructor. The forms without a component pass DataBindingUtil's default
 * one.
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

public abstract class LayoutLoadingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvLoadingMessage;

  protected LayoutLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvLoadingMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLoadingMessage = tvLoadingMessage;
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters, and the caller adds the returned
    // view itself.
    return ViewDataBinding.<LayoutLoadingBinding>inflateInternal(inflater, R.layout.layout_loading, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the layout root's layout parameters stay unapplied until the view is added
    // somewhere.
    return ViewDataBinding.<LayoutLoadingBinding>inflateInternal(inflater, R.layout.layout_loading, null, false, component);
  }

  public static LayoutLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a layout_loading tree for the cast to hold.
    return (LayoutLoadingBinding)bind(component, view, R.layout.layout_loading);
  }
}
