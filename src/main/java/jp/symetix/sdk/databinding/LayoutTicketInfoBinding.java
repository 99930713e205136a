/*
 * Exposes the three text views of the ticket-info layout and the ways to get a binding for it.
 * inflate builds the layout anew, while bind wraps a view that was already inflated from
 * layout_ticket_info. Overloads without a component argument use DataBindingUtil's default
 * component and forward to the overloads that pass the layout id to ViewDataBinding. The protected
 * constructor stores the views that a subclass has located.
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
 * Binding for layout layout_ticket_info; each public field is a view with an id in that layout.
 */
public abstract class LayoutTicketInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTicketDescription;

  @NonNull
  public final TextView tvTicketInfo;

  @NonNull
  public final TextView tvTicketSubInfo;

  /**
   * The local field count goes to ViewDataBinding as it is; the three text views are stored in the
   * order the subclass passes them.
   */
  protected LayoutTicketInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTicketDescription,
      TextView tvTicketInfo,
      TextView tvTicketSubInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTicketDescription = tvTicketDescription;
    this.tvTicketInfo = tvTicketInfo;
    this.tvTicketSubInfo = tvTicketSubInfo;
  }

  @NonNull
  public static LayoutTicketInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root; false uses root only for layout parameters, and
    // the caller attaches the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTicketInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTicketInfoBinding>inflateInternal(inflater, R.layout.layout_ticket_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTicketInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves layout_ attributes on the layout's root unresolved until the view
    // is placed in a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTicketInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTicketInfoBinding>inflateInternal(inflater, R.layout.layout_ticket_info, null, false, component);
  }

  public static LayoutTicketInfoBinding bind(@NonNull View view) {
    // Only a view inflated from layout_ticket_info fits, because the layout id passed down picks
    // the binding that is then cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTicketInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutTicketInfoBinding)bind(component, view, R.layout.layout_ticket_info);
  }
}
