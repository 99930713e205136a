/*
 * Gives typed access to the ticket selection item's admission-ticket, ticket-count and price text
 * views and provides the ways to obtain this binding. The inflate overloads without a component
 * pass DataBindingUtil's default component to the deprecated overloads. Those inflate
 * R.layout.item_ticket_selection through inflateInternal. bind wraps a view already inflated from
 * that layout. The three final fields are set once by the protected constructor from a subclass.
 */
package jp.symetix.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import jp.symetix.sdk.R;

/**
 * Binding for layout item_ticket_selection; each public field is a view with an id in that layout.
 */
public abstract class ItemTicketSelectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAdmissionTicket;

  @NonNull
  public final TextView tvNumberTickets;

  @NonNull
  public final TextView tvPrice;

  /**
   * Subclasses pass the views in the order tvAdmissionTicket, tvNumberTickets, tvPrice; a swapped
   * order would bind the wrong views to the fields.
   */
  protected ItemTicketSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAdmissionTicket,
      TextView tvNumberTickets,
      TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAdmissionTicket = tvAdmissionTicket;
    this.tvNumberTickets = tvNumberTickets;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static ItemTicketSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null it provides layout parameters; attachToRoot decides whether the view
    // is also added.
    return ViewDataBinding.<ItemTicketSelectionBinding>inflateInternal(inflater, R.layout.item_ticket_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTicketSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the root detached for the caller to add.
    return ViewDataBinding.<ItemTicketSelectionBinding>inflateInternal(inflater, R.layout.item_ticket_selection, null, false, component);
  }

  public static ItemTicketSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTicketSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a binding of this layout's type for the given view.
    return (ItemTicketSelectionBinding)bind(component, view, R.layout.item_ticket_selection);
  }
}
