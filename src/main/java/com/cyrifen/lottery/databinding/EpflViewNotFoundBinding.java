/*
 * Declares the binding type for the epfl_view_not_found layout, holding its close image, content
 * image and description text as final fields, with no variables to set. Every static inflate and
 * bind method reaches ViewDataBinding with that layout id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.cyrifen.lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrifen.lottery.R;

public abstract class EpflViewNotFoundBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgContent;

  @NonNull
  public final TextView tvDescription;

  protected EpflViewNotFoundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose, ImageView imgContent, TextView tvDescription) {
    // Only concrete subclasses call this, with views already found in the inflated layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.imgContent = imgContent;
    this.tvDescription = tvDescription;
  }

  @NonNull
  public static EpflViewNotFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpflViewNotFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root or only takes layout
    // parameters from it.
    return ViewDataBinding.<EpflViewNotFoundBinding>inflateInternal(inflater, R.layout.epfl_view_not_found, root, attachToRoot, component);
  }

  @NonNull
  public static EpflViewNotFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpflViewNotFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view has to be attached by the caller.
    return ViewDataBinding.<EpflViewNotFoundBinding>inflateInternal(inflater, R.layout.epfl_view_not_found, null, false, component);
  }

  public static EpflViewNotFoundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EpflViewNotFoundBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast assumes the returned binding
    // belongs to this type.
    return (EpflViewNotFoundBinding)bind(component, view, R.layout.epfl_view_not_found);
  }
}
