/*
 * Declares the views and bindable variables of the lottery status layout (a header frame, a close
 * icon, two tab labels and a ViewPager2) along with the static entry points that inflate or bind
 * that layout. A concrete subclass supplies the setters, and the getters return whatever was last
 * stored in mStatusBarHeight and mViewModel, null included.
 */
package com.dalnevan.appPattern.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dalnevan.lotteryDetail.lotteryStatus.LotteryStatusViewModel;

public abstract class FragmentLotteryStatusBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flHeader;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvLotterySaleTab;

  @NonNull
  public final TextView tvNumberedTicketTab;

  @NonNull
  public final ViewPager2 vpLottery;

  /**
   * Boxed and nullable: the implementation passes it through safeUnbox, so an unset height is
   * applied as 0.
   */
  @Bindable
  protected Integer mStatusBarHeight;

  @Bindable
  protected LotteryStatusViewModel mViewModel;

  /**
   * The view arguments arrive already found in the inflated tree, and _localFieldCount sets how
   * many observer ids the base class reserves for this layout.
   */
  protected FragmentLotteryStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flHeader, ImageView ivClose, TextView tvLotterySaleTab,
      TextView tvNumberedTicketTab, ViewPager2 vpLottery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flHeader = flHeader;
    this.ivClose = ivClose;
    this.tvLotterySaleTab = tvLotterySaleTab;
    this.tvNumberedTicketTab = tvNumberedTicketTab;
    this.vpLottery = vpLottery;
  }

  public abstract void setStatusBarHeight(@Nullable Integer statusBarHeight);

  @Nullable
  public Integer getStatusBarHeight() {
    return mStatusBarHeight;
  }

  public abstract void setViewModel(@Nullable LotteryStatusViewModel viewModel);

  @Nullable
  public LotteryStatusViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Every inflate overload ends in inflateInternal with the status layout resource. The forms
   * without a parent inflate the layout detached, so the caller must attach the returned root
   * view.
   */
  @NonNull
  public static FragmentLotteryStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLotteryStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLotteryStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentLotteryStatusBinding)ViewDataBinding.<FragmentLotteryStatusBinding>inflateInternal(inflater, com.dalnevan.appPattern.R.layout.fragment_lottery_status, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLotteryStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentLotteryStatusBinding)ViewDataBinding.<FragmentLotteryStatusBinding>inflateInternal(inflater, com.dalnevan.appPattern.R.layout.fragment_lottery_status, null, false, component);
  }

  /**
   * Binds to a view tree that was already inflated from the status layout, using the default
   * component.
   */
  public static FragmentLotteryStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLotteryStatusBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentLotteryStatusBinding)bind(component, view, com.dalnevan.appPattern.R.layout.fragment_lottery_status);
  }
}
