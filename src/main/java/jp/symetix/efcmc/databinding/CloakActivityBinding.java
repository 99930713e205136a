/*
 * Holds typed references to the views of the cloak_activity layout, here only the root
 * ConstraintLayout as vRoot. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.cloak_activity, and bind ends in ViewDataBinding.bind for a view that is already
 * inflated. The overloads without a component argument pass DataBindingUtil.getDefaultComponent()
 * instead.
 */
package jp.symetix.efcmc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.symetix.efcmc.R;

public abstract class CloakActivityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout vRoot;

  protected CloakActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout vRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vRoot = vRoot;
  }

  @NonNull
  public static CloakActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, the root only supplies layout parameters, and
    // the caller adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CloakActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CloakActivityBinding>inflateInternal(inflater, R.layout.cloak_activity, root, attachToRoot, component);
  }

  @NonNull
  public static CloakActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CloakActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a container and is not
    // attached anywhere.
    return ViewDataBinding.<CloakActivityBinding>inflateInternal(inflater, R.layout.cloak_activity, null, false, component);
  }

  public static CloakActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CloakActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the cloak_activity layout id, so view is expected to be the root of
    // that layout; the cast matches the return type.
    return (CloakActivityBinding)bind(component, view, R.layout.cloak_activity);
  }
}
