/*
 * Declares the abstract binding for the QR ticket list screen. It holds two included layouts,
 * exposed as their own bindings (an empty-state block and a header toolbar), and three views: a
 * progress bar, a refresh container and the ticket list. The subclass registers the included
 * bindings as nested ones, so refresh, pending-check and lifecycle calls on this binding reach
 * them too. Static factories inflate edsdk_fragment_qr_ticket or bind an existing view, defaulting
 * the binding component.
 */
package jp.symetix.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import jp.symetix.sdk.R;

/**
 * Binding for layout edsdk_fragment_qr_ticket; each public field is a view with an id in that layout.
 */
public abstract class EdsdkFragmentQrTicketBinding extends ViewDataBinding {
  /**
   * Binding of the included empty-state layout, slot 1; its views are reached through this object,
   * not as direct fields.
   */
  @NonNull
  public final ContentPurchaseHistoryEmptyStateNoLoginBinding layoutEmptyState;

  /**
   * Binding of the included header toolbar layout, slot 2.
   */
  @NonNull
  public final EdsdkLayoutHeaderToolbarBinding layoutHeader;

  /**
   * Progress bar with id pb_loading, slot 3; its visibility is set by the caller.
   */
  @NonNull
  public final ProgressBar pbLoading;

  /**
   * SwipeRefreshLayout with id refresh_layout, slot 4; no refresh listener is set here.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Ticket list with id rv_qr_ticket, slot 5.
   */
  @NonNull
  public final RecyclerView rvQrTicket;

  /**
   * Only subclasses construct this; the subclass passes 2 as _localFieldCount.
   */
  protected EdsdkFragmentQrTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentPurchaseHistoryEmptyStateNoLoginBinding layoutEmptyState,
      EdsdkLayoutHeaderToolbarBinding layoutHeader,
      ProgressBar pbLoading,
      SwipeRefreshLayout refreshLayout,
      RecyclerView rvQrTicket) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEmptyState = layoutEmptyState;
    this.layoutHeader = layoutHeader;
    this.pbLoading = pbLoading;
    this.refreshLayout = refreshLayout;
    this.rvQrTicket = rvQrTicket;
  }

  @NonNull
  public static EdsdkFragmentQrTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component; root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EdsdkFragmentQrTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EdsdkFragmentQrTicketBinding>inflateInternal(inflater, R.layout.edsdk_fragment_qr_ticket, root, attachToRoot, component);
  }

  @NonNull
  public static EdsdkFragmentQrTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EdsdkFragmentQrTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EdsdkFragmentQrTicketBinding>inflateInternal(inflater, R.layout.edsdk_fragment_qr_ticket, null, false, component);
  }

  public static EdsdkFragmentQrTicketBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EdsdkFragmentQrTicketBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from edsdk_fragment_qr_ticket; the cast relies on the runtime returning
    // the binding type for that layout.
    return (EdsdkFragmentQrTicketBinding)bind(component, view, R.layout.edsdk_fragment_qr_ticket);
  }
}
