/*
 * Entry points for the item_area_filter_ticket layout. The inflate overloads end in
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads in
 * ViewDataBinding.bind. DataBindingUtil's default component is used wherever the caller passes
 * none. No view fields are declared.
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
 * Binding for layout item_area_filter_ticket; each public field is a view with an id in that layout.
 */
public abstract class ItemAreaFilterTicketBinding extends ViewDataBinding {
  /**
   * The local field count comes from the subclass, which passes 0.
   */
  protected ItemAreaFilterTicketBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemAreaFilterTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the parent and attach flag and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAreaFilterTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the binding for this layout id, and the result is cast to this class.
    return ViewDataBinding.<ItemAreaFilterTicketBinding>inflateInternal(inflater, R.layout.item_area_filter_ticket, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAreaFilterTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the form that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAreaFilterTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must attach the view.
    return ViewDataBinding.<ItemAreaFilterTicketBinding>inflateInternal(inflater, R.layout.item_area_filter_ticket, null, false, component);
  }

  public static ItemAreaFilterTicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAreaFilterTicketBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a view inflated from this layout.
    return (ItemAreaFilterTicketBinding)bind(component, view, R.layout.item_area_filter_ticket);
  }
}
