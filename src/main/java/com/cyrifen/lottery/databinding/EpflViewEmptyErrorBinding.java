/*
 * Declares the binding type for the epfl_view_empty_error layout: a back image, a ButtonRetryView,
 * the LinearLayout container, the error icon, and the title and description texts, plus one
 * bindable CommonErrorStyle. Subclasses implement setStyle to store the style and schedule a
 * rebind that copies its values into these views, while getStyle just returns the stored value.
 * The static inflate and bind methods reach ViewDataBinding with the epfl_view_empty_error layout
 * id, defaulting the component.
 */
package com.cyrifen.lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrifen.lottery.R;
import com.cyrifen.lottery.widget.ButtonRetryView;
import com.cyrifen.lottery.widget.CommonErrorStyle;

public abstract class EpflViewEmptyErrorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ButtonRetryView btnRetry;

  @NonNull
  public final LinearLayout ctEmptyError;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final TextView tvDescriptionError;

  @NonNull
  public final TextView tvTitleError;

  /**
   * Write this only through setStyle; assigning the field directly marks nothing dirty, so the
   * views would not update.
   */
  @Bindable
  protected CommonErrorStyle mStyle;

  protected EpflViewEmptyErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, ButtonRetryView btnRetry, LinearLayout ctEmptyError, ImageView ivError,
      TextView tvDescriptionError, TextView tvTitleError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnRetry = btnRetry;
    this.ctEmptyError = ctEmptyError;
    this.ivError = ivError;
    this.tvDescriptionError = tvDescriptionError;
    this.tvTitleError = tvTitleError;
  }

  public abstract void setStyle(@Nullable CommonErrorStyle style);

  @Nullable
  public CommonErrorStyle getStyle() {
    // Returns null until a style has been set.
    return mStyle;
  }

  @NonNull
  public static EpflViewEmptyErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpflViewEmptyErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EpflViewEmptyErrorBinding>inflateInternal(inflater, R.layout.epfl_view_empty_error, root, attachToRoot, component);
  }

  @NonNull
  public static EpflViewEmptyErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpflViewEmptyErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent; the caller attaches the returned view.
    return ViewDataBinding.<EpflViewEmptyErrorBinding>inflateInternal(inflater, R.layout.epfl_view_empty_error, null, false, component);
  }

  public static EpflViewEmptyErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EpflViewEmptyErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of this layout instead of creating new views.
    return (EpflViewEmptyErrorBinding)bind(component, view, R.layout.epfl_view_empty_error);
  }
}
