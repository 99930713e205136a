/*
 * Creates bindings for fragment_edit_applied_ticket by inflating that layout or wrapping an
 * existing root view. Every static overload hands this layout's id to ViewDataBinding's
 * inflateInternal or bind. The class exposes no view fields and holds only the base binding state.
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
 * Binding for layout fragment_edit_applied_ticket; each public field is a view with an id in that layout.
 */
public abstract class FragmentEditAppliedTicketBinding extends ViewDataBinding {
  /**
   * _localFieldCount goes unchanged to ViewDataBinding, which uses it to size its observable-field
   * tracking.
   */
  protected FragmentEditAppliedTicketBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentEditAppliedTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers do not need one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditAppliedTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root; the view joins root only when attachToRoot is true.
    return ViewDataBinding.<FragmentEditAppliedTicketBinding>inflateInternal(inflater, R.layout.fragment_edit_applied_ticket, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditAppliedTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditAppliedTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attachment, so layout parameters come from whichever container
    // the caller adds the view to.
    return ViewDataBinding.<FragmentEditAppliedTicketBinding>inflateInternal(inflater, R.layout.fragment_edit_applied_ticket, null, false, component);
  }

  public static FragmentEditAppliedTicketBinding bind(@NonNull View view) {
    // Uses the default component; the view should be the root of fragment_edit_applied_ticket.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditAppliedTicketBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding ViewDataBinding returns for this layout id is cast to this class.
    return (FragmentEditAppliedTicketBinding)bind(component, view, R.layout.fragment_edit_applied_ticket);
  }
}
