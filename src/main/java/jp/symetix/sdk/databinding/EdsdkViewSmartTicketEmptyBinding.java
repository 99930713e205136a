/*
 * Declares the binding base for the smart ticket empty layout, which has no variables and no view
 * fields, only static inflate and bind factories.
 */
package jp.symetix.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.symetix.sdk.R;

/**
 * Only forwards the component, root and local field count to ViewDataBinding and keeps no state of
 * its own.
 */
public abstract class EdsdkViewSmartTicketEmptyBinding extends ViewDataBinding {
  protected EdsdkViewSmartTicketEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Inflates with no parent and no attachment, using the default binding component.
   */
  @NonNull
  public static EdsdkViewSmartTicketEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EdsdkViewSmartTicketEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EdsdkViewSmartTicketEmptyBinding>inflateInternal(inflater, R.layout.edsdk_view_smart_ticket_empty, null, false, component);
  }

  @NonNull
  public static EdsdkViewSmartTicketEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Form with an explicit binding component; inflateInternal inflates the empty layout and returns
   * its binding.
   */
  @Deprecated
  @NonNull
  public static EdsdkViewSmartTicketEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EdsdkViewSmartTicketEmptyBinding>inflateInternal(inflater, R.layout.edsdk_view_smart_ticket_empty, root, attachToRoot, component);
  }

  @NonNull
  public static EdsdkViewSmartTicketEmptyBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view comes from the empty layout whose id is passed to bind here.
   */
  @Deprecated
  public static EdsdkViewSmartTicketEmptyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (EdsdkViewSmartTicketEmptyBinding)bind(component, view, R.layout.edsdk_view_smart_ticket_empty);
  }
}
