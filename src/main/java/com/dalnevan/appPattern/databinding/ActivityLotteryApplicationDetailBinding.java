/*
 * Holds the one view the lottery application detail layout exposes, its fragment container, and
 * offers static ways to inflate that layout or bind an inflated one. There is no variable to set;
 * the constructor stores the container once, and the overloads without a component pass
 * DataBindingUtil's default one.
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

public abstract class ActivityLotteryApplicationDetailBinding extends ViewDataBinding {
  @NonNull
  public final androidx.fragment.app.FragmentContainerView navHostFragmentLotteryDetail;

  /**
   * _localFieldCount is how many observable values the binding watches; the lottery binding passes
   * 0.
   */
  protected ActivityLotteryApplicationDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.fragment.app.FragmentContainerView navHostFragmentLotteryDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navHostFragmentLotteryDetail = navHostFragmentLotteryDetail;
  }

  /**
   * attachToRoot follows LayoutInflater: when true, the inflated layout is added to root.
   */
  @NonNull
  public static ActivityLotteryApplicationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLotteryApplicationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLotteryApplicationDetailBinding>inflateInternal(inflater, R.layout.activity_lottery_application_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLotteryApplicationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLotteryApplicationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLotteryApplicationDetailBinding>inflateInternal(inflater, R.layout.activity_lottery_application_detail, null, false, component);
  }

  public static ActivityLotteryApplicationDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLotteryApplicationDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from activity_lottery_application_detail.
    return (ActivityLotteryApplicationDetailBinding)bind(component, view, R.layout.activity_lottery_application_detail);
  }
}
