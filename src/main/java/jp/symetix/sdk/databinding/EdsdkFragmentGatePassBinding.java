/*
 * Declares the abstract binding for the gate pass screen layout. It exposes six id'd views: a back
 * button, a timer text, a ticket count text, a SwipeListView, a ListView with id
 * ticket_pick_listview and a text with id toast_text. Fields are final and set once by the
 * subclass constructor from its id map, and nothing is bound to them. Factories inflate
 * edsdk_fragment_gate_pass or bind an already inflated view, defaulting the binding component when
 * none is passed.
 */
package jp.symetix.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import jp.symetix.sdk.R;
import jp.symetix.sdk.ui.smartTicketComponent.gatePass.swipeListView.SwipeListView;

/**
 * Binding for layout edsdk_fragment_gate_pass; each public field is a view with an id in that layout.
 */
public abstract class EdsdkFragmentGatePassBinding extends ViewDataBinding {
  /**
   * Image button with id toolbar_back_button, slot 1; click handling is left to the caller.
   */
  @NonNull
  public final ImageButton toolbarBackButton;

  /**
   * Text with id tv_timer, slot 2; its content is set by the caller.
   */
  @NonNull
  public final TextView tvTimer;

  /**
   * Text with id ticket_count, slot 3.
   */
  @NonNull
  public final TextView ticketCount;

  /**
   * Custom list from the SDK's swipeListView package, id listview, slot 4.
   */
  @NonNull
  public final SwipeListView listview;

  /**
   * Plain ListView with id ticket_pick_listview, slot 5.
   */
  @NonNull
  public final ListView ticketPickListview;

  /**
   * Text with id toast_text, slot 6.
   */
  @NonNull
  public final TextView toastText;

  /**
   * Argument order must match the slot order in the subclass (1 to 6); swapping the three TextView
   * arguments would still compile but wire the wrong views.
   */
  protected EdsdkFragmentGatePassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton toolbarBackButton,
      TextView tvTimer,
      TextView ticketCount,
      SwipeListView listview,
      ListView ticketPickListview,
      TextView toastText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarBackButton = toolbarBackButton;
    this.tvTimer = tvTimer;
    this.ticketCount = ticketCount;
    this.listview = listview;
    this.ticketPickListview = ticketPickListview;
    this.toastText = toastText;
  }

  @NonNull
  public static EdsdkFragmentGatePassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component; root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EdsdkFragmentGatePassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EdsdkFragmentGatePassBinding>inflateInternal(inflater, R.layout.edsdk_fragment_gate_pass, root, attachToRoot, component);
  }

  @NonNull
  public static EdsdkFragmentGatePassBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EdsdkFragmentGatePassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EdsdkFragmentGatePassBinding>inflateInternal(inflater, R.layout.edsdk_fragment_gate_pass, null, false, component);
  }

  public static EdsdkFragmentGatePassBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EdsdkFragmentGatePassBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from edsdk_fragment_gate_pass; the cast relies on the runtime returning
    // the binding type for that layout.
    return (EdsdkFragmentGatePassBinding)bind(component, view, R.layout.edsdk_fragment_gate_pass);
  }
}
