/*
 * Holds the two image views of the close-button layout, plus the static entry points that inflate
 * that layout or wrap a view already inflated from it. Overloads without a component argument
 * fetch DataBindingUtil's default component and forward to the overloads that take one. Those
 * overloads pass R.layout.layout_button_close to ViewDataBinding, which builds and returns the
 * binding. The constructor only stores the views a subclass has found.
 */
package jp.symetix.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.symetix.sdk.R;

/**
 * Binding for the close button bar of the sign-in screens: the close icon and the app logo.
 */
public abstract class LayoutButtonCloseBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgClose;

  @NonNull
  public final android.widget.ImageView imgLogo;

  /**
   * The local field count is handed to ViewDataBinding unchanged; the two image views are kept as
   * given and never replaced afterwards.
   */
  protected LayoutButtonCloseBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imgClose, android.widget.ImageView imgLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.imgLogo = imgLogo;
  }

  @NonNull
  public static LayoutButtonCloseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root at once; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutButtonCloseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutButtonCloseBinding>inflateInternal(inflater, R.layout.layout_button_close, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutButtonCloseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller decides where the view goes.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutButtonCloseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutButtonCloseBinding>inflateInternal(inflater, R.layout.layout_button_close, null, false, component);
  }

  @NonNull
  public static LayoutButtonCloseBinding bind(@NonNull View view) {
    // Expects a view inflated from layout_button_close; the layout id passed down selects the
    // binding that is then cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutButtonCloseBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutButtonCloseBinding)bind(component, view, R.layout.layout_button_close);
  }
}
