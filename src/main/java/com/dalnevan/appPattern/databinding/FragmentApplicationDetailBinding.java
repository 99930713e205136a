/*
 * Declares the typed handle to the fragment_application_detail layout: fourteen view fields, one
 * of them a nested binding for an included layout, and two bindable variables, a status bar height
 * and a view model. The constructor stores each view and registers the nested binding with this
 * one. The abstract setters are left to a subclass and the getters read the stored fields. The
 * static inflate and bind overloads all resolve to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id.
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

public abstract class FragmentApplicationDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout flApplicationDetailHeader;

  @NonNull
  public final android.widget.FrameLayout flErrorView;

  @NonNull
  public final android.widget.FrameLayout flLoading;

  @NonNull
  public final android.widget.ProgressBar pbLoading;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

  @NonNull
  public final android.widget.RelativeLayout rlLotteryDetailContent;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvLotterySales;

  @NonNull
  public final android.widget.TextView tvBack;

  @NonNull
  public final android.widget.TextView tvLotteryName;

  @NonNull
  public final android.widget.TextView tvLotteryNotice;

  @NonNull
  public final android.widget.TextView tvLotteryPeriod;

  /**
   * Typed as a binding rather than a View because it wraps an included layout; its views are
   * reached through its own fields.
   */
  @NonNull
  public final LayoutEmptyLotteryDataBinding viewEmptyContainer;

  @NonNull
  public final com.dalnevan.common.commonErrorView.CommonErrorView viewError;

  @NonNull
  public final android.view.View viewStatusBar;

  /**
   * Boxed Integer, so null means no height has been set yet.
   */
  @Bindable
  protected java.lang.Integer mStatusBarHeight;

  /**
   * Null until setViewModel is called.
   */
  @Bindable
  protected com.dalnevan.lotteryDetail.applicationDetail.ApplicationDetailViewModel mViewModel;

  protected FragmentApplicationDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RelativeLayout flApplicationDetailHeader, android.widget.FrameLayout flErrorView, android.widget.FrameLayout flLoading, android.widget.ProgressBar pbLoading, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout, android.widget.RelativeLayout rlLotteryDetailContent, androidx.recyclerview.widget.RecyclerView rvLotterySales, android.widget.TextView tvBack, android.widget.TextView tvLotteryName, android.widget.TextView tvLotteryNotice, android.widget.TextView tvLotteryPeriod, LayoutEmptyLotteryDataBinding viewEmptyContainer, com.dalnevan.common.commonErrorView.CommonErrorView viewError, android.view.View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flApplicationDetailHeader = flApplicationDetailHeader;
    this.flErrorView = flErrorView;
    this.flLoading = flLoading;
    this.pbLoading = pbLoading;
    this.refreshLayout = refreshLayout;
    this.rlLotteryDetailContent = rlLotteryDetailContent;
    this.rvLotterySales = rvLotterySales;
    this.tvBack = tvBack;
    this.tvLotteryName = tvLotteryName;
    this.tvLotteryNotice = tvLotteryNotice;
    this.tvLotteryPeriod = tvLotteryPeriod;
    this.viewEmptyContainer = viewEmptyContainer;
    // Links the included binding to this one so its rebind requests are routed through this
    // parent; it uses the field assigned just before, so the order of these two lines matters.
    setContainedBinding(this.viewEmptyContainer);
    this.viewError = viewError;
    this.viewStatusBar = viewStatusBar;
  }

  /**
   * Left to a subclass; the getter below only returns the stored field.
   */
  public abstract void setStatusBarHeight(@Nullable java.lang.Integer statusBarHeight);

  @Nullable
  public java.lang.Integer getStatusBarHeight() {
    // Returns null when no height has been set.
    return mStatusBarHeight;
  }

  public abstract void setViewModel(@Nullable com.dalnevan.lotteryDetail.applicationDetail.ApplicationDetailViewModel viewModel);

  @Nullable
  public com.dalnevan.lotteryDetail.applicationDetail.ApplicationDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentApplicationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApplicationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_application_detail, and with it the included layout held by
    // viewEmptyContainer.
    return ViewDataBinding.<FragmentApplicationDetailBinding>inflateInternal(inflater, R.layout.fragment_application_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentApplicationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApplicationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentApplicationDetailBinding>inflateInternal(inflater, R.layout.fragment_application_detail, null, false, component);
  }

  public static FragmentApplicationDetailBinding bind(@NonNull View view) {
    // Uses the default component, which stays null unless one was registered with DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentApplicationDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing fragment_application_detail view; the cast assumes the view came from this
    // layout.
    return (FragmentApplicationDetailBinding)bind(component, view, R.layout.fragment_application_detail);
  }
}
