/*
 * Abstract data-binding class for the lottery list layout: it exposes the list screen's views as
 * final fields, including a nested binding for the empty-state layout, and holds a bindable
 * LotteryListViewModel. Static factories inflate R.layout.fragment_lottery_list or bind an
 * existing view, and the overloads without a component use DataBindingUtil's default component.
 * setViewModel is left abstract, while getViewModel reads the protected field directly.
 */
package com.dalnevan.appPattern.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.dalnevan.appPattern.R;
import com.dalnevan.lotteryDetail.lotteryStatus.lotteryList.LotteryListViewModel;

public abstract class FragmentLotteryListBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flErrorContainer;

  @NonNull
  public final android.widget.FrameLayout flLoading;

  @NonNull
  public final android.widget.ProgressBar pbLoading;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

  @NonNull
  public final android.widget.RelativeLayout rlMainContainer;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvLotterySales;

  @NonNull
  public final android.widget.TextView tvLotteryNotice;

  /**
   * A binding of its own rather than a plain view, so the empty-state layout can be reached
   * through its fields.
   */
  @NonNull
  public final LayoutEmptyLotteryDataBinding viewEmptyContainer;

  @NonNull
  public final com.dalnevan.common.commonErrorView.CommonErrorView viewError;

  @Bindable
  protected LotteryListViewModel mViewModel;

  /**
   * Receives views already located by the subclass; _localFieldCount sets the base class's
   * observer slots.
   */
  protected FragmentLotteryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout flErrorContainer, android.widget.FrameLayout flLoading,
      android.widget.ProgressBar pbLoading,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout,
      android.widget.RelativeLayout rlMainContainer,
      androidx.recyclerview.widget.RecyclerView rvLotterySales,
      android.widget.TextView tvLotteryNotice, LayoutEmptyLotteryDataBinding viewEmptyContainer,
      com.dalnevan.common.commonErrorView.CommonErrorView viewError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flErrorContainer = flErrorContainer;
    this.flLoading = flLoading;
    this.pbLoading = pbLoading;
    this.refreshLayout = refreshLayout;
    this.rlMainContainer = rlMainContainer;
    this.rvLotterySales = rvLotterySales;
    this.tvLotteryNotice = tvLotteryNotice;
    this.viewEmptyContainer = viewEmptyContainer;
    // Registers the nested binding with this one so that running this binding's pending bindings
    // also runs the nested one; it must come after the field is assigned.
    setContainedBinding(this.viewEmptyContainer);
    this.viewError = viewError;
  }

  /**
   * Subclasses decide how the model is stored and when the views are refreshed.
   */
  public abstract void setViewModel(@Nullable LotteryListViewModel viewModel);

  @Nullable
  public LotteryListViewModel getViewModel() {
    // Returns the stored model as is, which may be null.
    return mViewModel;
  }

  @NonNull
  public static FragmentLotteryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLotteryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed list layout; with attachToRoot false, root only supplies
    // layout parameters.
    return androidx.databinding.ViewDataBinding.<FragmentLotteryListBinding>inflateInternal(inflater, R.layout.fragment_lottery_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLotteryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLotteryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to place the root view.
    return androidx.databinding.ViewDataBinding.<FragmentLotteryListBinding>inflateInternal(inflater, R.layout.fragment_lottery_list, null, false, component);
  }

  @NonNull
  public static FragmentLotteryListBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLotteryListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree that was already inflated from fragment_lottery_list and casts the result
    // to this type.
    return (FragmentLotteryListBinding)bind(component, view, R.layout.fragment_lottery_list);
  }
}
