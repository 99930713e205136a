/*
 * Gives typed access to the page-number text and the ViewPager2 of the item_numbered_ticket
 * layout, plus static factories that inflate or bind it. It declares no bindable variables, so the
 * binding only finds and holds views.
 */
package com.dalnevan.appPattern.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dalnevan.appPattern.R;

public abstract class ItemNumberedTicketBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPageNum;

  @NonNull
  public final ViewPager2 vpTimeBox;

  /**
   * _localFieldCount is passed straight to ViewDataBinding. With no variables, the subclass
   * observes nothing through it.
   */
  protected ItemNumberedTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPageNum, ViewPager2 vpTimeBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPageNum = tvPageNum;
    this.vpTimeBox = vpTimeBox;
  }

  @NonNull
  public static ItemNumberedTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNumberedTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_numbered_ticket under the given parent. As with LayoutInflater,
    // attachToRoot decides whether it is added to root.
    return ViewDataBinding.<ItemNumberedTicketBinding>inflateInternal(inflater, R.layout.item_numbered_ticket, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNumberedTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNumberedTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view is left unattached.
    return ViewDataBinding.<ItemNumberedTicketBinding>inflateInternal(inflater, R.layout.item_numbered_ticket, null, false, component);
  }

  public static ItemNumberedTicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNumberedTicketBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_numbered_ticket layout for this cast to hold.
    return (ItemNumberedTicketBinding)bind(component, view, R.layout.item_numbered_ticket);
  }
}
