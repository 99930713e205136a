/*
 * Declares the typed handle to the fragment_add_more_tickets layout: three views as public final
 * fields and one bindable view model slot. The subclass implements setViewModel, and getViewModel
 * reads back the stored field. The static inflate and bind overloads all resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id.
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

public abstract class FragmentAddMoreTicketsBinding extends ViewDataBinding {
  @NonNull
  public final com.dalnevan.widget.SubmitStateButton btnNextToApplyLottery;

  @NonNull
  public final androidx.core.widget.NestedScrollView lotteryAddTicketsScrollView;

  @NonNull
  public final com.dalnevan.priorityAreaLottery.commonViews.LotteryAddTicketsView lotteryAddTicketsView;

  @Bindable
  protected com.dalnevan.priorityAreaLottery.addMoreTickets.AddMoreTicketsViewModel mViewModel;

  /**
   * Stores the three views located by the subclass; the view model is not set here and starts
   * null.
   */
  protected FragmentAddMoreTicketsBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dalnevan.widget.SubmitStateButton btnNextToApplyLottery, androidx.core.widget.NestedScrollView lotteryAddTicketsScrollView, com.dalnevan.priorityAreaLottery.commonViews.LotteryAddTicketsView lotteryAddTicketsView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNextToApplyLottery = btnNextToApplyLottery;
    this.lotteryAddTicketsScrollView = lotteryAddTicketsScrollView;
    this.lotteryAddTicketsView = lotteryAddTicketsView;
  }

  /**
   * Abstract so the subclass can record the value and also mark its dirty bit and schedule a
   * rebind.
   */
  public abstract void setViewModel(@Nullable com.dalnevan.priorityAreaLottery.addMoreTickets.AddMoreTicketsViewModel viewModel);

  @Nullable
  public com.dalnevan.priorityAreaLottery.addMoreTickets.AddMoreTicketsViewModel getViewModel() {
    // Returns the stored reference without triggering any rebind, or null if no view model was
    // set.
    return mViewModel;
  }

  @NonNull
  public static FragmentAddMoreTicketsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddMoreTicketsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddMoreTicketsBinding>inflateInternal(inflater, R.layout.fragment_add_more_tickets, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddMoreTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddMoreTicketsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment; the view model stays null until setViewModel is
    // called.
    return ViewDataBinding.<FragmentAddMoreTicketsBinding>inflateInternal(inflater, R.layout.fragment_add_more_tickets, null, false, component);
  }

  public static FragmentAddMoreTicketsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddMoreTicketsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAddMoreTicketsBinding)bind(component, view, R.layout.fragment_add_more_tickets);
  }
}
