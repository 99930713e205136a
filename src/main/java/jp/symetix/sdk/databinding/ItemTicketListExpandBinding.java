/*
 * Binding type for the expandable ticket list item, a layout with no id-bearing views and
 * therefore no view fields. The component-free inflate overloads add DataBindingUtil's default
 * component and forward to the deprecated overloads. Those call inflateInternal with
 * R.layout.item_ticket_list_expand. bind returns the binding for a view already inflated from that
 * layout. The root is what callers get from it.
 */
package jp.symetix.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import jp.symetix.sdk.R;

/**
 * Binding for layout item_ticket_list_expand; each public field is a view with an id in that layout.
 */
public abstract class ItemTicketListExpandBinding extends ViewDataBinding {
  /**
   * Only passes through to ViewDataBinding; the subclass gives zero observed fields.
   */
  protected ItemTicketListExpandBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemTicketListExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketListExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false only borrows root's layout parameters.
    return ViewDataBinding.<ItemTicketListExpandBinding>inflateInternal(inflater, R.layout.item_ticket_list_expand, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTicketListExpandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketListExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent layout parameters applied.
    return ViewDataBinding.<ItemTicketListExpandBinding>inflateInternal(inflater, R.layout.item_ticket_list_expand, null, false, component);
  }

  public static ItemTicketListExpandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTicketListExpandBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the looked-up binding to this layout's type.
    return (ItemTicketListExpandBinding)bind(component, view, R.layout.item_ticket_list_expand);
  }
}
