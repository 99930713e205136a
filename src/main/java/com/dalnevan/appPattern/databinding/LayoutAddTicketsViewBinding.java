/*
 * Base binding for the add-tickets layout. It holds nine views as public final fields plus one
 * bindable view model: two LinearLayout add buttons, a keyboard title and icon, a dropdown and a
 * help ImageButton, two RecyclerViews and an anchor text view. The constructor stores the views a
 * subclass maps from the layout. The static factories inflate or bind layout_add_tickets_view
 * through ViewDataBinding, and the shorter forms use the default DataBindingComponent.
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

public abstract class LayoutAddTicketsViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView anchorPointWhenKeyBoardIsShown;

  @NonNull
  public final android.widget.TextView btnAddTicketByKeyboardTitle;

  @NonNull
  public final android.widget.ImageView btnAddTicketKeyboardImg;

  @NonNull
  public final android.widget.LinearLayout btnLotteryCamera;

  @NonNull
  public final android.widget.LinearLayout btnLotteryManually;

  @NonNull
  public final android.widget.ImageButton dropdownManualList;

  @NonNull
  public final android.widget.ImageButton helpAddManuallyTicket;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recylerViewTicketsCamera;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recylerViewTicketsManually;

  /**
   * Protected so a subclass setViewModel can store it; getViewModel returns it unchanged, or null
   * before any set.
   */
  @Bindable
  protected com.dalnevan.priorityAreaLottery.commonViews.LotteryAddTicketsViewModel mViewModel;

  /**
   * The argument order must match the order in which the subclass casts views from its mapped
   * array. Swapping two arguments of the same type, such as the two RecyclerViews or the two
   * ImageButtons, still compiles but wires the wrong views to these fields.
   */
  protected LayoutAddTicketsViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView anchorPointWhenKeyBoardIsShown, android.widget.TextView btnAddTicketByKeyboardTitle, android.widget.ImageView btnAddTicketKeyboardImg, android.widget.LinearLayout btnLotteryCamera, android.widget.LinearLayout btnLotteryManually, android.widget.ImageButton dropdownManualList, android.widget.ImageButton helpAddManuallyTicket, androidx.recyclerview.widget.RecyclerView recylerViewTicketsCamera, androidx.recyclerview.widget.RecyclerView recylerViewTicketsManually) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchorPointWhenKeyBoardIsShown = anchorPointWhenKeyBoardIsShown;
    this.btnAddTicketByKeyboardTitle = btnAddTicketByKeyboardTitle;
    this.btnAddTicketKeyboardImg = btnAddTicketKeyboardImg;
    this.btnLotteryCamera = btnLotteryCamera;
    this.btnLotteryManually = btnLotteryManually;
    this.dropdownManualList = dropdownManualList;
    this.helpAddManuallyTicket = helpAddManuallyTicket;
    this.recylerViewTicketsCamera = recylerViewTicketsCamera;
    this.recylerViewTicketsManually = recylerViewTicketsManually;
  }

  /**
   * A subclass implements this to store the model and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable com.dalnevan.priorityAreaLottery.commonViews.LotteryAddTicketsViewModel viewModel);

  @Nullable
  public com.dalnevan.priorityAreaLottery.commonViews.LotteryAddTicketsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutAddTicketsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAddTicketsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id lets the data binding mapper return the binding created for
    // layout_add_tickets_view.
    return ViewDataBinding.<LayoutAddTicketsViewBinding>inflateInternal(inflater, R.layout.layout_add_tickets_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAddTicketsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAddTicketsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the caller must add the returned root view
    // to its own parent.
    return ViewDataBinding.<LayoutAddTicketsViewBinding>inflateInternal(inflater, R.layout.layout_add_tickets_view, null, false, component);
  }

  public static LayoutAddTicketsViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAddTicketsViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Use this only on a view already inflated from layout_add_tickets_view.
    return (LayoutAddTicketsViewBinding)bind(component, view, R.layout.layout_add_tickets_view);
  }
}
