/*
 * Gives typed access to a binding for the edsdk_activity_smart_ticket_sample layout, which exposes
 * no views as fields. inflate creates a new view tree from the layout and bind wraps an existing
 * one; the overloads that lack a component fetch the default one from DataBindingUtil and forward
 * to the deprecated variants, where the work passes to ViewDataBinding.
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
 * Binding for layout edsdk_activity_smart_ticket_sample; each public field is a view with an id in that layout.
 */
public abstract class EdsdkActivitySmartTicketSampleBinding extends ViewDataBinding {
  /**
   * The field count is handed straight to ViewDataBinding; the subclass passes 0 since it observes
   * nothing.
   */
  protected EdsdkActivitySmartTicketSampleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static EdsdkActivitySmartTicketSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, the inflated tree becomes a child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EdsdkActivitySmartTicketSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EdsdkActivitySmartTicketSampleBinding>inflateInternal(inflater, R.layout.edsdk_activity_smart_ticket_sample, root, attachToRoot, component);
  }

  @NonNull
  public static EdsdkActivitySmartTicketSampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EdsdkActivitySmartTicketSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached anywhere.
    return ViewDataBinding.<EdsdkActivitySmartTicketSampleBinding>inflateInternal(inflater, R.layout.edsdk_activity_smart_ticket_sample, null, false, component);
  }

  public static EdsdkActivitySmartTicketSampleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EdsdkActivitySmartTicketSampleBinding bind(@NonNull View view, @Nullable Object component) {
    return (EdsdkActivitySmartTicketSampleBinding)bind(component, view, R.layout.edsdk_activity_smart_ticket_sample);
  }
}
