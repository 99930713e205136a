/*
 * Builds a binding for edsdk_view_smart_ticket_info_top, either by inflating that layout or by
 * wrapping a root view that already exists. Every path ends in ViewDataBinding's inflateInternal
 * or bind with this layout's id. The binding exposes no view fields of its own.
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
 * Binding for layout edsdk_view_smart_ticket_info_top; each public field is a view with an id in that layout.
 */
public abstract class EdsdkViewSmartTicketInfoTopBinding extends ViewDataBinding {
  protected EdsdkViewSmartTicketInfoTopBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static EdsdkViewSmartTicketInfoTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the app-wide default component, so callers
    // without a custom DataBindingComponent can use this form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EdsdkViewSmartTicketInfoTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the parent only supplies layout parameters.
    // With root null, attachToRoot has no effect.
    return ViewDataBinding.<EdsdkViewSmartTicketInfoTopBinding>inflateInternal(inflater, R.layout.edsdk_view_smart_ticket_info_top, root, attachToRoot, component);
  }

  @NonNull
  public static EdsdkViewSmartTicketInfoTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EdsdkViewSmartTicketInfoTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and false, so the returned root has no parent layout parameters
    // until a caller adds it to a container.
    return ViewDataBinding.<EdsdkViewSmartTicketInfoTopBinding>inflateInternal(inflater, R.layout.edsdk_view_smart_ticket_info_top, null, false, component);
  }

  public static EdsdkViewSmartTicketInfoTopBinding bind(@NonNull View view) {
    // Uses the default component; the view must be the root of an inflated
    // edsdk_view_smart_ticket_info_top layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EdsdkViewSmartTicketInfoTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding that ViewDataBinding returns for this layout id to this
    // type.
    return (EdsdkViewSmartTicketInfoTopBinding)bind(component, view, R.layout.edsdk_view_smart_ticket_info_top);
  }
}
