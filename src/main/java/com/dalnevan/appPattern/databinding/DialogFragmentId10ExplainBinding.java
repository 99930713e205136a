/*
 * Declares the typed handle to the dialog_fragment_id10_explain layout, holding a Button and two
 * TextViews as public final fields. Callers get an instance either by inflating that layout
 * through the static inflate overloads or by binding an existing view. Every overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id.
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

public abstract class DialogFragmentId10ExplainBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btId10Close;

  @NonNull
  public final android.widget.TextView tvId10Content;

  @NonNull
  public final android.widget.TextView tvId10Title;

  /**
   * Fields are assigned once here and never reassigned, so a binding keeps the same view
   * references for its whole lifetime.
   */
  protected DialogFragmentId10ExplainBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btId10Close, android.widget.TextView tvId10Content, android.widget.TextView tvId10Title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btId10Close = btId10Close;
    this.tvId10Content = tvId10Content;
    this.tvId10Title = tvId10Title;
  }

  @NonNull
  public static DialogFragmentId10ExplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentId10ExplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentId10ExplainBinding>inflateInternal(inflater, R.layout.dialog_fragment_id10_explain, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentId10ExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentId10ExplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root keeps only its own layout params.
    return ViewDataBinding.<DialogFragmentId10ExplainBinding>inflateInternal(inflater, R.layout.dialog_fragment_id10_explain, null, false, component);
  }

  public static DialogFragmentId10ExplainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentId10ExplainBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps the existing view to a binding through the layout id and casts the result to this type.
    return (DialogFragmentId10ExplainBinding)bind(component, view, R.layout.dialog_fragment_id10_explain);
  }
}
