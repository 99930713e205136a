/*
 * Declares the typed handle to the activity_lottery_authentication layout: four public final view
 * fields set once by the constructor, plus static factories that either inflate that layout or
 * attach to a view already inflated from it. All inflate and bind overloads funnel into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id. The concrete
 * subclass supplies the views and the dirty-flag logic.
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

public abstract class ActivityLotteryAuthenticationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flContainer;

  @NonNull
  public final com.dalnevan.widget.NoPaddingFrameLayout flLotteryAuthentication;

  @NonNull
  public final androidx.fragment.app.FragmentContainerView navHostFragmentLotteryAuth;

  @NonNull
  public final android.view.View shape;

  /**
   * Receives views already looked up by the subclass; _localFieldCount is the number of observable
   * fields the base class tracks, and the subclass passes 0.
   */
  protected ActivityLotteryAuthenticationBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout flContainer, com.dalnevan.widget.NoPaddingFrameLayout flLotteryAuthentication, androidx.fragment.app.FragmentContainerView navHostFragmentLotteryAuth, android.view.View shape) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.flLotteryAuthentication = flLotteryAuthentication;
    this.navHostFragmentLotteryAuth = navHostFragmentLotteryAuth;
    this.shape = shape;
  }

  @NonNull
  public static ActivityLotteryAuthenticationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses whatever component was registered with DataBindingUtil.setDefaultComponent, which may
    // be null; with attachToRoot true the inflated tree is added to root, otherwise root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLotteryAuthenticationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLotteryAuthenticationBinding>inflateInternal(inflater, R.layout.activity_lottery_authentication, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLotteryAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLotteryAuthenticationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the root's layout params are not resolved against any
    // container and the caller must attach the root view itself.
    return ViewDataBinding.<ActivityLotteryAuthenticationBinding>inflateInternal(inflater, R.layout.activity_lottery_authentication, null, false, component);
  }

  public static ActivityLotteryAuthenticationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLotteryAuthenticationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding mapper which subclass to build for this view, so the cast
    // holds for views inflated from this layout.
    return (ActivityLotteryAuthenticationBinding)bind(component, view, R.layout.activity_lottery_authentication);
  }
}
