/*
 * Declares the typed binding for the manual add-ticket layout, sharing the
 * LotteryAddTicketsViewModel type with the camera variant. Its single bindable field is written
 * only through the abstract setViewModel. The inflate methods use
 * R.layout.item_lottery_add_ticket_manually via ViewDataBinding.inflateInternal, and bind attaches
 * to a view inflated earlier. The overloads without a component pass the default component on to
 * the deprecated ones.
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

public abstract class ItemLotteryAddTicketManuallyBinding extends ViewDataBinding {
  /**
   * Left null until a subclass setter stores a view model; getViewModel returns it unchanged.
   */
  @Bindable
  protected com.dalnevan.priorityAreaLottery.commonViews.LotteryAddTicketsViewModel mViewModel;

  protected ItemLotteryAddTicketManuallyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable com.dalnevan.priorityAreaLottery.commonViews.LotteryAddTicketsViewModel viewModel);

  @Nullable
  public com.dalnevan.priorityAreaLottery.commonViews.LotteryAddTicketsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemLotteryAddTicketManuallyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent() supplies the component, so callers that need no custom
    // component use this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLotteryAddTicketManuallyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root; when false root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemLotteryAddTicketManuallyBinding>inflateInternal(inflater, R.layout.item_lottery_add_ticket_manually, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLotteryAddTicketManuallyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLotteryAddTicketManuallyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root view gets no parent layout parameters until it is
    // added somewhere.
    return ViewDataBinding.<ItemLotteryAddTicketManuallyBinding>inflateInternal(inflater, R.layout.item_lottery_add_ticket_manually, null, false, component);
  }

  public static ItemLotteryAddTicketManuallyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLotteryAddTicketManuallyBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, which holds when the view came from
    // item_lottery_add_ticket_manually.
    return (ItemLotteryAddTicketManuallyBinding)bind(component, view, R.layout.item_lottery_add_ticket_manually);
  }
}
