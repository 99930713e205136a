/*
 * Declares the typed binding for one apply-ticket layout. It exposes nine views from
 * item_lottery_apply_ticket, namely a CardView, a ConstraintLayout and seven TextViews, plus one
 * bindable ApplyTicketsViewModel. A subclass passes the views to the constructor in a fixed order
 * and implements setViewModel. The static inflate and bind methods create the binding or attach it
 * to an existing view through ViewDataBinding, and the overloads without a component forward
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ItemLotteryApplyTicketBinding extends ViewDataBinding {
  /**
   * A final reference fixed at construction, so callers can use it instead of looking the card up
   * by id.
   */
  @NonNull
  public final androidx.cardview.widget.CardView cvRootTicketItem;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout itemApplyTicketLinearContainer;

  /**
   * The five ticketTimeSlot fields are separate TextViews, so the plain slot, its date, day, text
   * and year can each be written independently.
   */
  @NonNull
  public final android.widget.TextView ticketTimeSlot;

  @NonNull
  public final android.widget.TextView ticketTimeSlotDate;

  @NonNull
  public final android.widget.TextView ticketTimeSlotDay;

  @NonNull
  public final android.widget.TextView ticketTimeSlotText;

  @NonNull
  public final android.widget.TextView ticketTimeSlotYear;

  /**
   * txtTicketInfo and txtTicketInfoDetailFormatted are distinct views; setting text on one leaves
   * the other unchanged.
   */
  @NonNull
  public final android.widget.TextView txtTicketInfo;

  @NonNull
  public final android.widget.TextView txtTicketInfoDetailFormatted;

  /**
   * Protected so the implementing setter can assign it; getViewModel returns null until then.
   */
  @Bindable
  protected com.dalnevan.priorityAreaLottery.applyTicket.ApplyTicketsViewModel mViewModel;

  /**
   * The argument order must match the order in which the subclass passes views from its bindings
   * array. Swapping two of the seven same-typed TextView arguments would still compile but would
   * point fields at the wrong views.
   */
  protected ItemLotteryApplyTicketBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.cardview.widget.CardView cvRootTicketItem, androidx.constraintlayout.widget.ConstraintLayout itemApplyTicketLinearContainer, android.widget.TextView ticketTimeSlot, android.widget.TextView ticketTimeSlotDate, android.widget.TextView ticketTimeSlotDay, android.widget.TextView ticketTimeSlotText, android.widget.TextView ticketTimeSlotYear, android.widget.TextView txtTicketInfo, android.widget.TextView txtTicketInfoDetailFormatted) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvRootTicketItem = cvRootTicketItem;
    this.itemApplyTicketLinearContainer = itemApplyTicketLinearContainer;
    this.ticketTimeSlot = ticketTimeSlot;
    this.ticketTimeSlotDate = ticketTimeSlotDate;
    this.ticketTimeSlotDay = ticketTimeSlotDay;
    this.ticketTimeSlotText = ticketTimeSlotText;
    this.ticketTimeSlotYear = ticketTimeSlotYear;
    this.txtTicketInfo = txtTicketInfo;
    this.txtTicketInfoDetailFormatted = txtTicketInfoDetailFormatted;
  }

  /**
   * Abstract so the implementing class can store the value and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable com.dalnevan.priorityAreaLottery.applyTicket.ApplyTicketsViewModel viewModel);

  @Nullable
  public com.dalnevan.priorityAreaLottery.applyTicket.ApplyTicketsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemLotteryApplyTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component; the parent and attach flag follow LayoutInflater rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLotteryApplyTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every overload inflates item_lottery_apply_ticket, so the nine view fields are always filled
    // from that layout.
    return ViewDataBinding.<ItemLotteryApplyTicketBinding>inflateInternal(inflater, R.layout.item_lottery_apply_ticket, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLotteryApplyTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLotteryApplyTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the tree stays detached and has no parent layout parameters.
    return ViewDataBinding.<ItemLotteryApplyTicketBinding>inflateInternal(inflater, R.layout.item_lottery_apply_ticket, null, false, component);
  }

  public static ItemLotteryApplyTicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLotteryApplyTicketBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds for views inflated from item_lottery_apply_ticket.
    return (ItemLotteryApplyTicketBinding)bind(component, view, R.layout.item_lottery_apply_ticket);
  }
}
