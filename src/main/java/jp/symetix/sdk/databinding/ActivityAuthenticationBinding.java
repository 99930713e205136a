/*
 * Typed data-binding view holder for the activity_authentication layout, exposing its login frame
 * and shape view. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout
 * id, and bind wraps a view that has already been inflated. Overloads without a component argument
 * pass DataBindingUtil's default component to the deprecated ones.
 */
package jp.symetix.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.symetix.sdk.R;
import jp.symetix.sdk.ui.authenticationComponent.NoPaddingFrameLayout;

public abstract class ActivityAuthenticationBinding extends ViewDataBinding {
  public final NoPaddingFrameLayout flLogin;

  public final View shape;

  /**
   * Subclass constructors pass views already located in the inflated tree, and _localFieldCount is
   * the number of observed fields that the subclass tracks.
   */
  protected ActivityAuthenticationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoPaddingFrameLayout flLogin, View shape) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flLogin = flLogin;
    this.shape = shape;
  }

  public static ActivityAuthenticationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthenticationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityAuthenticationBinding>inflateInternal(inflater, R.layout.activity_authentication, root, attachToRoot, component);
  }

  public static ActivityAuthenticationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthenticationBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent and attachToRoot false, the layout is inflated detached, so the caller
    // must add the root view itself.
    return ViewDataBinding.<ActivityAuthenticationBinding>inflateInternal(inflater, R.layout.activity_authentication, null, false, component);
  }

  public static ActivityAuthenticationBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthenticationBinding bind(View view, Object component) {
    return (ActivityAuthenticationBinding)bind(component, view, R.layout.activity_authentication);
  }
}
