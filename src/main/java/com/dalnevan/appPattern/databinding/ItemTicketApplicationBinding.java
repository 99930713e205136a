/*
 * Base binding for the ticket application row. It exposes the ticket code and ticket type text
 * views as public final fields and holds one bindable style model that the concrete subclass sets.
 * The static inflate and bind methods all route to ViewDataBinding with
 * R.layout.item_ticket_application, and the shorter overloads use the default
 * DataBindingComponent.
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

public abstract class ItemTicketApplicationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTicketCode;

  @NonNull
  public final android.widget.TextView tvTicketType;

  @Bindable
  protected com.dalnevan.lotteryDetail.applicationDetail.adapter.TicketApplicationAdapter.TicketApplicationItemStyleModel mTicketItemStyle;

  /**
   * The subclass hands in the two views after mapping the layout; they are final, so they stay
   * fixed for the life of this binding.
   */
  protected ItemTicketApplicationBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvTicketCode, android.widget.TextView tvTicketType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTicketCode = tvTicketCode;
    this.tvTicketType = tvTicketType;
  }

  public abstract void setTicketItemStyle(@Nullable com.dalnevan.lotteryDetail.applicationDetail.adapter.TicketApplicationAdapter.TicketApplicationItemStyleModel ticketItemStyle);

  @Nullable
  public com.dalnevan.lotteryDetail.applicationDetail.adapter.TicketApplicationAdapter.TicketApplicationItemStyleModel getTicketItemStyle() {
    // Returns the last value given to setTicketItemStyle, or null before any call.
    return mTicketItemStyle;
  }

  @NonNull
  public static ItemTicketApplicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketApplicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<ItemTicketApplicationBinding>inflateInternal(inflater, R.layout.item_ticket_application, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTicketApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketApplicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // somewhere.
    return ViewDataBinding.<ItemTicketApplicationBinding>inflateInternal(inflater, R.layout.item_ticket_application, null, false, component);
  }

  public static ItemTicketApplicationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTicketApplicationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_ticket_application for the mapping to succeed.
    return (ItemTicketApplicationBinding)bind(component, view, R.layout.item_ticket_application);
  }
}
