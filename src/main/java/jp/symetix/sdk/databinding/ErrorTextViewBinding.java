/*
 * Holds the single text view of the error_text_view layout and provides static inflate and bind
 * entry points for it. Overloads without a component forward DataBindingUtil.getDefaultComponent()
 * to the overloads that take one. Those ask ViewDataBinding to inflate or bind using the layout id
 * and return the result as this type.
 */
package jp.symetix.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.symetix.sdk.R;

public abstract class ErrorTextViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView textError;

  /**
   * Used by a subclass that has already located textError; the field is final, so it is set only
   * here.
   */
  protected ErrorTextViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textError = textError;
  }

  @NonNull
  public static ErrorTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ErrorTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ErrorTextViewBinding>inflateInternal(inflater, R.layout.error_text_view, root, attachToRoot, component);
  }

  @NonNull
  public static ErrorTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ErrorTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the new view detached, for the caller to add.
    return ViewDataBinding.<ErrorTextViewBinding>inflateInternal(inflater, R.layout.error_text_view, null, false, component);
  }

  public static ErrorTextViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ErrorTextViewBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding picks the binding for the view from the layout id, and the cast expects this
    // type back.
    return (ErrorTextViewBinding)bind(component, view, R.layout.error_text_view);
  }
}
