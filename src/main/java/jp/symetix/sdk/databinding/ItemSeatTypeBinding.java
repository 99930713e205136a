/*
 * Gives typed access to the views of item_seat_type: a RelativeLayout clPrice and eight TextViews
 * covering sale name, sale method, minimum and maximum price, end date, seat type status and two
 * ticket texts. The constructor assigns each reference once into a final field, so the references
 * stay fixed for the life of the binding. Static inflate overloads without a component fetch
 * DataBindingUtil's default component and delegate to those that pass item_seat_type to
 * ViewDataBinding.inflateInternal. The bind pair does the same for an already inflated view.
 */
package jp.symetix.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.symetix.sdk.R;

@SuppressWarnings("unchecked")
public abstract class ItemSeatTypeBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout clPrice;

  @NonNull
  public final TextView tvEndToDate;

  @NonNull
  public final TextView tvMaxPrice;

  @NonNull
  public final TextView tvMinPrice;

  @NonNull
  public final TextView tvSaleMethod;

  @NonNull
  public final TextView tvSaleName;

  @NonNull
  public final TextView tvSeatTypeStatus;

  @NonNull
  public final TextView tvTicketInfo;

  @NonNull
  public final TextView tvTicketSubInfo;

  /**
   * The parameters after _localFieldCount follow alphabetical field order, clPrice first and
   * tvTicketSubInfo last. A subclass must pass its views in exactly that order, or the fields
   * receive the wrong views.
   */
  protected ItemSeatTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout clPrice, TextView tvEndToDate, TextView tvMaxPrice, TextView tvMinPrice,
      TextView tvSaleMethod, TextView tvSaleName, TextView tvSeatTypeStatus, TextView tvTicketInfo,
      TextView tvTicketSubInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPrice = clPrice;
    this.tvEndToDate = tvEndToDate;
    this.tvMaxPrice = tvMaxPrice;
    this.tvMinPrice = tvMinPrice;
    this.tvSaleMethod = tvSaleMethod;
    this.tvSaleName = tvSaleName;
    this.tvSeatTypeStatus = tvSeatTypeStatus;
    this.tvTicketInfo = tvTicketInfo;
    this.tvTicketSubInfo = tvTicketSubInfo;
  }

  @NonNull
  public static ItemSeatTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root means the layout params of the inflated root are ignored and nothing is
    // attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSeatTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast to this type is unchecked; the class-level suppression covers it.
    return ViewDataBinding.<ItemSeatTypeBinding>inflateInternal(inflater, R.layout.item_seat_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSeatTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must add the returned root view to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSeatTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSeatTypeBinding>inflateInternal(inflater, R.layout.item_seat_type, null, false, component);
  }

  public static ItemSeatTypeBinding bind(@NonNull View view) {
    // The view must have been inflated from item_seat_type, because that layout id is what the
    // chain passes on.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSeatTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the returned object is always an ItemSeatTypeBinding or
    // the cast fails.
    return (ItemSeatTypeBinding)bind(component, view, R.layout.item_seat_type);
  }
}
