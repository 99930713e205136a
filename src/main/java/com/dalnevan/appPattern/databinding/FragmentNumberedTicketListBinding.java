/*
 * Declares the typed binding for the numbered ticket list screen. It holds eleven public
 * references: the error container and error view, loading bar, pull-to-refresh layout, container,
 * swipeable date header with its shadow, clock and notice texts, the empty-state include and the
 * timetable pager. The empty-state include is itself a binding, registered with this one as its
 * container so it is updated as part of it. Static inflate and bind methods resolve to
 * fragment_numbered_ticket_list with the default component unless one is given, and setViewModel
 * is left to the subclass.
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

public abstract class FragmentNumberedTicketListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flErrorContainer;

  @NonNull
  public final android.widget.ProgressBar pbLoading;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

  @NonNull
  public final android.widget.RelativeLayout rlContainer;

  @NonNull
  public final com.dalnevan.common.swipeheadertitle.SwipeHeaderTitleView swipePerformanceDate;

  @NonNull
  public final android.view.View swipePerformanceDateShadow;

  @NonNull
  public final android.widget.TextView tvClock;

  @NonNull
  public final android.widget.TextView tvLotteryNotice;

  /**
   * Unlike the other fields this is a nested binding of its own layout, not a view; its views are
   * reached through it.
   */
  @NonNull
  public final LayoutEmptyLotteryDataBinding viewEmptyContainer;

  @NonNull
  public final com.dalnevan.common.commonErrorView.CommonErrorView viewError;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 vpTimetable;

  /**
   * Null until the subclass setter stores a value.
   */
  @Bindable
  protected com.dalnevan.lotteryDetail.lotteryStatus.numberedTicketList.NumberedTicketListViewModel mViewModel;

  /**
   * Arguments follow the field order, and the caller must pass each view already cast from the
   * mapped layout.
   */
  protected FragmentNumberedTicketListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout flErrorContainer, android.widget.ProgressBar pbLoading, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout, android.widget.RelativeLayout rlContainer, com.dalnevan.common.swipeheadertitle.SwipeHeaderTitleView swipePerformanceDate, android.view.View swipePerformanceDateShadow, android.widget.TextView tvClock, android.widget.TextView tvLotteryNotice, LayoutEmptyLotteryDataBinding viewEmptyContainer, com.dalnevan.common.commonErrorView.CommonErrorView viewError, androidx.viewpager2.widget.ViewPager2 vpTimetable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flErrorContainer = flErrorContainer;
    this.pbLoading = pbLoading;
    this.refreshLayout = refreshLayout;
    this.rlContainer = rlContainer;
    this.swipePerformanceDate = swipePerformanceDate;
    this.swipePerformanceDateShadow = swipePerformanceDateShadow;
    this.tvClock = tvClock;
    this.tvLotteryNotice = tvLotteryNotice;
    this.viewEmptyContainer = viewEmptyContainer;
    // Must follow the assignment, because it registers the value just stored as contained in this
    // binding.
    setContainedBinding(this.viewEmptyContainer);
    this.viewError = viewError;
    this.vpTimetable = vpTimetable;
  }

  public abstract void setViewModel(@Nullable com.dalnevan.lotteryDetail.lotteryStatus.numberedTicketList.NumberedTicketListViewModel viewModel);

  @Nullable
  public com.dalnevan.lotteryDetail.lotteryStatus.numberedTicketList.NumberedTicketListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNumberedTicketListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNumberedTicketListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passes the parent, used for layout params, and attachToRoot through unchanged.
    return ViewDataBinding.<FragmentNumberedTicketListBinding>inflateInternal(inflater, R.layout.fragment_numbered_ticket_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNumberedTicketListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNumberedTicketListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds the root itself.
    return ViewDataBinding.<FragmentNumberedTicketListBinding>inflateInternal(inflater, R.layout.fragment_numbered_ticket_list, null, false, component);
  }

  public static FragmentNumberedTicketListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNumberedTicketListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_numbered_ticket_list for the cast to hold.
    return (FragmentNumberedTicketListBinding)bind(component, view, R.layout.fragment_numbered_ticket_list);
  }
}
