/*
 * Holds typed references to the views of the error_state_view layout and offers static ways to
 * inflate that layout or bind an existing view to it. Each inflate or bind overload that takes no
 * component passes DataBindingUtil.getDefaultComponent() to the overload that does. That overload
 * hands the layout id to ViewDataBinding, and the binding built there fills the final view fields
 * through the constructor.
 */
package jp.symetix.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.symetix.sdk.R;

public abstract class ErrorStateViewBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRetry;

  @NonNull
  public final FrameLayout flButton;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout vRoot;

  /**
   * Called by a subclass that has already located each view; the fields are final, so they are
   * assigned only here.
   */
  protected ErrorStateViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRetry, FrameLayout flButton, TextView tvMessage, TextView tvRetry, TextView tvTitle,
      LinearLayout vRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.flButton = flButton;
    this.tvMessage = tvMessage;
    this.tvRetry = tvRetry;
    this.tvTitle = tvTitle;
    this.vRoot = vRoot;
  }

  @NonNull
  public static ErrorStateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root supplies layout parameters, and the new view is added to it only when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ErrorStateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ErrorStateViewBinding>inflateInternal(inflater, R.layout.error_state_view, root, attachToRoot, component);
  }

  @NonNull
  public static ErrorStateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ErrorStateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view has no parent and the caller must
    // attach it.
    return ViewDataBinding.<ErrorStateViewBinding>inflateInternal(inflater, R.layout.error_state_view, null, false, component);
  }

  public static ErrorStateViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ErrorStateViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for the view; the cast assumes
    // that binding is of this type.
    return (ErrorStateViewBinding)bind(component, view, R.layout.error_state_view);
  }
}
