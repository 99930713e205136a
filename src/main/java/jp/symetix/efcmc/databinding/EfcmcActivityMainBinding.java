/*
 * Holds typed references to three views of the efcmc_activity_main layout: a CoordinatorLayout
 * clId10Container, a FrameLayout flId10 and the root ConstraintLayout vRoot. The constructor only
 * stores what a subclass passes in. Each static inflate or bind overload hands
 * R.layout.efcmc_activity_main to ViewDataBinding, using DataBindingUtil.getDefaultComponent()
 * whenever the caller gives no component.
 */
package jp.symetix.efcmc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.symetix.efcmc.R;

public abstract class EfcmcActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout clId10Container;

  @NonNull
  public final FrameLayout flId10;

  @NonNull
  public final ConstraintLayout vRoot;

  /**
   * All three views have distinct types, so the compiler checks their order, but a subclass must
   * still pass the root, which is slot 0 in its bindings array, as vRoot.
   */
  protected EfcmcActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout clId10Container, FrameLayout flId10, ConstraintLayout vRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clId10Container = clId10Container;
    this.flId10 = flId10;
    this.vRoot = vRoot;
  }

  @NonNull
  public static EfcmcActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and becomes the parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static EfcmcActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EfcmcActivityMainBinding>inflateInternal(inflater, R.layout.efcmc_activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static EfcmcActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static EfcmcActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated detached, and the caller attaches getRoot() itself.
    return ViewDataBinding.<EfcmcActivityMainBinding>inflateInternal(inflater, R.layout.efcmc_activity_main, null, false, component);
  }

  public static EfcmcActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static EfcmcActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is found through the efcmc_activity_main layout id, so view should be that
    // layout's root.
    return (EfcmcActivityMainBinding)bind(component, view, R.layout.efcmc_activity_main);
  }
}
