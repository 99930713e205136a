/*
 * Abstract binding for the ltr_error_text_view layout that exposes its TextView and offers static
 * factories. Every inflate overload ends in inflateInternal with that layout id, and every bind
 * overload ends in ViewDataBinding.bind. Overloads that take no component fill it in with
 * DataBindingUtil.getDefaultComponent().
 */
package com.dalnevan.appPattern.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.appPattern.R;

public abstract class LtrErrorTextViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView textError;

  protected LtrErrorTextViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textError) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final and non-null, so callers can reach the error text directly without a lookup.
    this.textError = textError;
  }

  @NonNull
  public static LtrErrorTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LtrErrorTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LtrErrorTextViewBinding>inflateInternal(inflater, R.layout.ltr_error_text_view, root, attachToRoot, component);
  }

  @NonNull
  public static LtrErrorTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LtrErrorTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the view starts detached.
    return ViewDataBinding.<LtrErrorTextViewBinding>inflateInternal(inflater, R.layout.ltr_error_text_view, null, false, component);
  }

  public static LtrErrorTextViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LtrErrorTextViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from ltr_error_text_view.
    return (LtrErrorTextViewBinding)bind(component, view, R.layout.ltr_error_text_view);
  }
}
