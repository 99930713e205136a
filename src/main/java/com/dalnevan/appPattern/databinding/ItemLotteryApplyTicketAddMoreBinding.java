/*
 * Declares the typed binding for the add-more layout of the apply-ticket screen. It exposes the
 * Button btnAddMoreTickets and one bindable ApplyTicketsViewModel whose setter a subclass
 * supplies. The inflate overloads inflate R.layout.item_lottery_apply_ticket_add_more via
 * ViewDataBinding.inflateInternal, and bind wraps a view that has already been inflated. The
 * overloads without a component forward DataBindingUtil.getDefaultComponent() to the deprecated
 * ones.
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

public abstract class ItemLotteryApplyTicketAddMoreBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor from the view the subclass looked up by id, so it keeps
   * pointing at that button.
   */
  @NonNull
  public final android.widget.Button btnAddMoreTickets;

  /**
   * Protected so the implementing setter can write it; it stays null until that setter runs.
   */
  @Bindable
  protected com.dalnevan.priorityAreaLottery.applyTicket.ApplyTicketsViewModel mViewModel;

  /**
   * The button comes after the three standard arguments, and the subclass fills it from its mapped
   * views array.
   */
  protected ItemLotteryApplyTicketAddMoreBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnAddMoreTickets) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddMoreTickets = btnAddMoreTickets;
  }

  public abstract void setViewModel(@Nullable com.dalnevan.priorityAreaLottery.applyTicket.ApplyTicketsViewModel viewModel);

  @Nullable
  public com.dalnevan.priorityAreaLottery.applyTicket.ApplyTicketsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemLotteryApplyTicketAddMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, and the parent and attach flag keep their LayoutInflater
    // meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLotteryApplyTicketAddMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so the result's btnAddMoreTickets comes from
    // item_lottery_apply_ticket_add_more.
    return ViewDataBinding.<ItemLotteryApplyTicketAddMoreBinding>inflateInternal(inflater, R.layout.item_lottery_apply_ticket_add_more, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLotteryApplyTicketAddMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLotteryApplyTicketAddMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attach false returns a tree that is not in any hierarchy and has no
    // parent layout parameters.
    return ViewDataBinding.<ItemLotteryApplyTicketAddMoreBinding>inflateInternal(inflater, R.layout.item_lottery_apply_ticket_add_more, null, false, component);
  }

  public static ItemLotteryApplyTicketAddMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLotteryApplyTicketAddMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (ItemLotteryApplyTicketAddMoreBinding)bind(component, view, R.layout.item_lottery_apply_ticket_add_more);
  }
}
