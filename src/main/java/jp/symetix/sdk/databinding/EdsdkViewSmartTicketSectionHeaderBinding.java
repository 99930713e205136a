/*
 * Gives typed access to the edsdk_view_smart_ticket_section_header layout and exposes its title
 * TextView. Static inflate and bind overloads create the binding from a LayoutInflater or from an
 * existing root view. Each overload passes this layout's id, so the matching concrete binding is
 * built.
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
 * Binding for layout edsdk_view_smart_ticket_section_header; each public field is a view with an id in that layout.
 */
public abstract class EdsdkViewSmartTicketSectionHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The title view
   * arrives already found in the inflated tree.
   */
  protected EdsdkViewSmartTicketSectionHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  @NonNull
  public static EdsdkViewSmartTicketSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers do not have to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EdsdkViewSmartTicketSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attachToRoot behave as in LayoutInflater.inflate. The layout id chooses which
    // binding class is created.
    return ViewDataBinding.<EdsdkViewSmartTicketSectionHeaderBinding>inflateInternal(inflater, R.layout.edsdk_view_smart_ticket_section_header, root, attachToRoot, component);
  }

  @NonNull
  public static EdsdkViewSmartTicketSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EdsdkViewSmartTicketSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so attaching the view and applying parent layout parameters are
    // left to the caller.
    return ViewDataBinding.<EdsdkViewSmartTicketSectionHeaderBinding>inflateInternal(inflater, R.layout.edsdk_view_smart_ticket_section_header, null, false, component);
  }

  public static EdsdkViewSmartTicketSectionHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EdsdkViewSmartTicketSectionHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Only meaningful for a view inflated from edsdk_view_smart_ticket_section_header. The
    // returned binding's title is the TextView already inside that view.
    return (EdsdkViewSmartTicketSectionHeaderBinding)bind(component, view, R.layout.edsdk_view_smart_ticket_section_header);
  }
}
