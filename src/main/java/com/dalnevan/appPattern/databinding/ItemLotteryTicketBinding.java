/*
 * Declares the six text views and two bindable variables of the item_lottery_ticket layout, plus
 * static factories that inflate or bind that layout. The getters return the protected fields as
 * last stored, and the setters that store them and schedule a rebind are left abstract for a
 * subclass.
 */
package com.dalnevan.appPattern.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.appPattern.R;
import com.dalnevan.lotteryDetail.lotteryStatus.lotteryList.LotteryListAdapter;

public abstract class ItemLotteryTicketBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLotteryName;

  @NonNull
  public final TextView tvLotteryPeriod;

  @NonNull
  public final TextView tvLotteryPeriodTitle;

  @NonNull
  public final TextView tvLotteryStatus;

  @NonNull
  public final TextView tvNumberTimeSlot;

  @NonNull
  public final TextView tvNumberTimeSlotTitle;

  /**
   * This field may be null. The implementation unboxes null as false, so a null value is treated
   * as not coming soon.
   */
  @Bindable
  protected Boolean mIsComingSoon;

  /**
   * Holds the observable colours that the implementation reads and observes when it rebinds.
   */
  @Bindable
  protected LotteryListAdapter.LotteryItemStyleModel mLotteryItemStyle;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks, and it is passed
   * straight to ViewDataBinding.
   */
  protected ItemLotteryTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLotteryName, TextView tvLotteryPeriod, TextView tvLotteryPeriodTitle,
      TextView tvLotteryStatus, TextView tvNumberTimeSlot, TextView tvNumberTimeSlotTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLotteryName = tvLotteryName;
    this.tvLotteryPeriod = tvLotteryPeriod;
    this.tvLotteryPeriodTitle = tvLotteryPeriodTitle;
    this.tvLotteryStatus = tvLotteryStatus;
    this.tvNumberTimeSlot = tvNumberTimeSlot;
    this.tvNumberTimeSlotTitle = tvNumberTimeSlotTitle;
  }

  /**
   * Implementations must store the value in mLotteryItemStyle and schedule a rebind, since the
   * getter only returns that field.
   */
  public abstract void setLotteryItemStyle(@Nullable LotteryListAdapter.LotteryItemStyleModel lotteryItemStyle);

  @Nullable
  public LotteryListAdapter.LotteryItemStyleModel getLotteryItemStyle() {
    return mLotteryItemStyle;
  }

  public abstract void setIsComingSoon(@Nullable Boolean isComingSoon);

  @Nullable
  public Boolean getIsComingSoon() {
    return mIsComingSoon;
  }

  /**
   * Uses the default DataBindingComponent set through DataBindingUtil.
   */
  @NonNull
  public static ItemLotteryTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLotteryTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_lottery_ticket under the given parent. As with LayoutInflater,
    // attachToRoot decides whether the view is added to root.
    return ViewDataBinding.<ItemLotteryTicketBinding>inflateInternal(inflater, R.layout.item_lottery_ticket, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLotteryTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLotteryTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false means the root view is not attached, and
    // LayoutInflater does not apply its layout params from a parent.
    return ViewDataBinding.<ItemLotteryTicketBinding>inflateInternal(inflater, R.layout.item_lottery_ticket, null, false, component);
  }

  public static ItemLotteryTicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLotteryTicketBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout. The cast relies on bind returning the binding
    // class for R.layout.item_lottery_ticket.
    return (ItemLotteryTicketBinding)bind(component, view, R.layout.item_lottery_ticket);
  }
}
