/*
 * Declares the view references and bindable variables for the item_home_ticket layout: a ticket
 * area with buy and history entries, each with an icon and a title. The static inflate and bind
 * methods build an instance from that layout resource. The model, style and listener are stored in
 * protected fields that the concrete subclass fills through the abstract setters. The getters
 * return the last value set, which is null until a setter runs.
 */
package com.dalnevan.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.home.R;
import com.dalnevan.home.interfaces.ITicketListener;
import com.dalnevan.home.models.HomeTicketModel;
import com.dalnevan.home.style.HomeTicketAreaStyle;

public abstract class ItemHomeTicketBinding extends ViewDataBinding {
  public final ConstraintLayout clTicketArea;

  public final ImageView ivIconBuy;

  public final ImageView ivIconHistory;

  public final RelativeLayout rlBuy;

  public final RelativeLayout rlHistory;

  public final TextView tvTitleBuy;

  public final TextView tvTitleHistory;

  @Bindable
  protected HomeTicketModel mModel;

  @Bindable
  protected HomeTicketAreaStyle mStyle;

  @Bindable
  protected ITicketListener mListener;

  /**
   * _localFieldCount is the number of observable slots the concrete subclass will register. The
   * seven views are passed in already cast from the layout's mapped bindings.
   */
  protected ItemHomeTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTicketArea, ImageView ivIconBuy, ImageView ivIconHistory,
      RelativeLayout rlBuy, RelativeLayout rlHistory, TextView tvTitleBuy, TextView tvTitleHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTicketArea = clTicketArea;
    this.ivIconBuy = ivIconBuy;
    this.ivIconHistory = ivIconHistory;
    this.rlBuy = rlBuy;
    this.rlHistory = rlHistory;
    this.tvTitleBuy = tvTitleBuy;
    this.tvTitleHistory = tvTitleHistory;
  }

  public abstract void setModel(@Nullable HomeTicketModel model);

  @Nullable
  public HomeTicketModel getModel() {
    return mModel;
  }

  public abstract void setStyle(@Nullable HomeTicketAreaStyle style);

  @Nullable
  public HomeTicketAreaStyle getStyle() {
    return mStyle;
  }

  public abstract void setListener(@Nullable ITicketListener listener);

  @Nullable
  public ITicketListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemHomeTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the root's layout params are applied without
    // adding the view to root.
    return ViewDataBinding.<ItemHomeTicketBinding>inflateInternal(inflater, R.layout.item_home_ticket, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout's root view gets no parent layout params and is not
    // attached anywhere.
    return ViewDataBinding.<ItemHomeTicketBinding>inflateInternal(inflater, R.layout.item_home_ticket, null, false, component);
  }

  public static ItemHomeTicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeTicketBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_home_ticket layout; the layout id is passed so
    // the matching binding class is chosen.
    return (ItemHomeTicketBinding)bind(component, view, R.layout.item_home_ticket);
  }
}
