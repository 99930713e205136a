/*
 * Holds typed references to the five id-bearing views of fragment_seat_type_list: an ImageView, a
 * LinearLayout, a RecyclerView, a SwipeRefreshLayout and a TextView. This layout includes no other
 * binding, so every field is a plain view. Instances come from the static inflate and bind
 * factories, which resolve the layout by resource id, and the Impl subclass supplies the views.
 */
package jp.symetix.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.symetix.sdk.R;

public abstract class FragmentSeatTypeListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final LinearLayout llEmptySeatType;

  @NonNull
  public final RecyclerView rvMyTicketFragment;

  @NonNull
  public final SwipeRefreshLayout srlTickets;

  @NonNull
  public final TextView tvEmptySeatType;

  /**
   * There is no included binding, so nothing is registered as contained and the constructor only
   * stores the five views.
   */
  protected FragmentSeatTypeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCalendar, LinearLayout llEmptySeatType, RecyclerView rvMyTicketFragment,
      SwipeRefreshLayout srlTickets, TextView tvEmptySeatType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCalendar = ivCalendar;
    this.llEmptySeatType = llEmptySeatType;
    this.rvMyTicketFragment = rvMyTicketFragment;
    this.srlTickets = srlTickets;
    this.tvEmptySeatType = tvEmptySeatType;
  }

  @NonNull
  public static FragmentSeatTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. Pass false for attachToRoot when the container will add the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSeatTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSeatTypeListBinding>inflateInternal(inflater, R.layout.fragment_seat_type_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSeatTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSeatTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSeatTypeListBinding>inflateInternal(inflater, R.layout.fragment_seat_type_list, null, false, component);
  }

  /**
   * Binds a view tree already inflated from this layout. If the view already has a binding, that
   * binding is returned rather than a new one.
   */
  @NonNull
  public static FragmentSeatTypeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSeatTypeListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSeatTypeListBinding)bind(component, view, R.layout.fragment_seat_type_list);
  }
}
