/*
 * Typed access to the edsdk_smart_ticket_detail_fragment layout: a RecyclerView for tickets and an
 * AnimationAutoStartImageView used as the gate-pass button. It also holds two bindable variables,
 * a SmartTicketDetailViewModel and a SmartTicketDetailViewListener. Callers set both through the
 * abstract setters, which the concrete subclass implements, and the getters return whatever was
 * stored last. Static factories inflate the layout through ViewDataBinding.inflateInternal or
 * attach to an existing view through ViewDataBinding.bind, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package jp.symetix.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import jp.symetix.sdk.R;
import jp.symetix.sdk.ui.widget.AnimationAutoStartImageView;

/**
 * Binding for layout edsdk_smart_ticket_detail_fragment; each public field is a view with an id in that layout.
 */
public abstract class EdsdkSmartTicketDetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewTicket;

  @NonNull
  public final AnimationAutoStartImageView intoButtonContainer;

  /**
   * Stays null until setViewModel is called. The subclass reads it only when the gate-pass button
   * is clicked.
   */
  @Bindable
  protected jp.symetix.sdk.ui.smartTicketComponent.SmartTicketDetailViewModel mViewModel;

  /**
   * Also null until set; a click is ignored while either this field or mViewModel is null.
   */
  @Bindable
  protected jp.symetix.sdk.ui.smartTicketComponent.SmartTicketDetailViewListener mListener;

  protected EdsdkSmartTicketDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerViewTicket,
      AnimationAutoStartImageView intoButtonContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewTicket = recyclerViewTicket;
    this.intoButtonContainer = intoButtonContainer;
  }

  /**
   * Implementations store the value, mark its dirty bit and request a rebind.
   */
  public abstract void setViewModel(@Nullable jp.symetix.sdk.ui.smartTicketComponent.SmartTicketDetailViewModel viewModel);

  @Nullable
  public jp.symetix.sdk.ui.smartTicketComponent.SmartTicketDetailViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setListener(@Nullable jp.symetix.sdk.ui.smartTicketComponent.SmartTicketDetailViewListener listener);

  @Nullable
  public jp.symetix.sdk.ui.smartTicketComponent.SmartTicketDetailViewListener getListener() {
    return mListener;
  }

  @NonNull
  public static EdsdkSmartTicketDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EdsdkSmartTicketDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EdsdkSmartTicketDetailFragmentBinding>inflateInternal(inflater, R.layout.edsdk_smart_ticket_detail_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static EdsdkSmartTicketDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EdsdkSmartTicketDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back unattached, so the caller
    // must return or add getRoot() itself.
    return ViewDataBinding.<EdsdkSmartTicketDetailFragmentBinding>inflateInternal(inflater, R.layout.edsdk_smart_ticket_detail_fragment, null, false, component);
  }

  public static EdsdkSmartTicketDetailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EdsdkSmartTicketDetailFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (EdsdkSmartTicketDetailFragmentBinding)bind(component, view, R.layout.edsdk_smart_ticket_detail_fragment);
  }
}
