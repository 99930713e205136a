/*
 * Holds typed references to the ticket list screen's views and offers static factories that
 * inflate R.layout.fragment_ticket_list or bind an existing view. Every overload ends in
 * ViewDataBinding's inflateInternal or bind, which look up the binding class for the layout id.
 * Overloads without a component argument pass DataBindingUtil's default component.
 */
package jp.symetix.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.symetix.sdk.R;

public abstract class FragmentTicketListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvTicketClass;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTicketInfo;

  @NonNull
  public final TextView tvTicketSubInfo;

  @NonNull
  public final ConstraintLayout vHeader;

  /**
   * The fields are final and set once here; _localFieldCount tells the base class how many
   * observable fields the subclass watches.
   */
  protected FragmentTicketListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvTicketClass, TextView tvDescription, TextView tvTicketInfo,
      TextView tvTicketSubInfo, ConstraintLayout vHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTicketClass = rvTicketClass;
    this.tvDescription = tvDescription;
    this.tvTicketInfo = tvTicketInfo;
    this.tvTicketSubInfo = tvTicketSubInfo;
    this.vHeader = vHeader;
  }

  @NonNull
  public static FragmentTicketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentTicketListBinding>inflateInternal(inflater, R.layout.fragment_ticket_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTicketListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is returned detached and without parent layout
    // parameters.
    return ViewDataBinding.<FragmentTicketListBinding>inflateInternal(inflater, R.layout.fragment_ticket_list, null, false, component);
  }

  @NonNull
  public static FragmentTicketListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketListBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view already inflated from this layout rather than inflating a new one.
    return (FragmentTicketListBinding)bind(component, view, R.layout.fragment_ticket_list);
  }
}
