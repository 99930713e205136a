/*
 * Entry points for the item_choose_ticket layout, exposing its one view with an id,
 * tvNumberTickets. Every inflate path ends in ViewDataBinding.inflateInternal with that layout id,
 * and every bind path in ViewDataBinding.bind. Overloads without a component substitute
 * DataBindingUtil's default one.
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
 * Binding for layout item_choose_ticket; each public field is a view with an id in that layout.
 */
public abstract class ItemChooseTicketBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvNumberTickets;

  /**
   * The implementation passes tvNumberTickets cast from mapBindings slot 1, and the final field is
   * assigned only here.
   */
  protected ItemChooseTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvNumberTickets) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNumberTickets = tvNumberTickets;
  }

  @NonNull
  public static ItemChooseTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChooseTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal creates the binding registered for this layout id, cast to this class.
    return ViewDataBinding.<ItemChooseTicketBinding>inflateInternal(inflater, R.layout.item_choose_ticket, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChooseTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChooseTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view comes back detached.
    return ViewDataBinding.<ItemChooseTicketBinding>inflateInternal(inflater, R.layout.item_choose_ticket, null, false, component);
  }

  public static ItemChooseTicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChooseTicketBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be inflated from this layout, or the cast fails.
    return (ItemChooseTicketBinding)bind(component, view, R.layout.item_choose_ticket);
  }
}
