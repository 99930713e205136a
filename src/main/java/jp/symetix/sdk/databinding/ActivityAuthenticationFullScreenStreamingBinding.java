/*
 * Typed data-binding view holder for the activity_authentication_full_screen_streaming layout,
 * exposing only its login frame. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout id, and bind wraps a view that has already been inflated. Overloads with no
 * component argument pass DataBindingUtil's default component to the deprecated ones.
 */
package jp.symetix.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.symetix.sdk.R;
import jp.symetix.sdk.ui.authenticationComponent.NoPaddingFrameLayout;

public abstract class ActivityAuthenticationFullScreenStreamingBinding extends ViewDataBinding {
  public final NoPaddingFrameLayout flLogin;

  /**
   * The login frame arrives already found in the inflated tree, and this class only stores it.
   */
  protected ActivityAuthenticationFullScreenStreamingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NoPaddingFrameLayout flLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flLogin = flLogin;
  }

  public static ActivityAuthenticationFullScreenStreamingBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthenticationFullScreenStreamingBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityAuthenticationFullScreenStreamingBinding>inflateInternal(inflater, R.layout.activity_authentication_full_screen_streaming, root, attachToRoot, component);
  }

  public static ActivityAuthenticationFullScreenStreamingBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthenticationFullScreenStreamingBinding inflate(
      LayoutInflater inflater, Object component) {
    // Inflates detached from any parent, so the caller attaches the returned root.
    return ViewDataBinding.<ActivityAuthenticationFullScreenStreamingBinding>inflateInternal(inflater, R.layout.activity_authentication_full_screen_streaming, null, false, component);
  }

  public static ActivityAuthenticationFullScreenStreamingBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthenticationFullScreenStreamingBinding bind(View view,
      Object component) {
    // The layout id passed here selects which binding class is created for the view.
    return (ActivityAuthenticationFullScreenStreamingBinding)bind(component, view, R.layout.activity_authentication_full_screen_streaming);
  }
}
