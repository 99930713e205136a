/*
 * Exposes the thirteen id-tagged views of the edsdk_fragment_smart_tickets layout along with five
 * @Bindable properties: a view listener, two view models and two tab-selection booleans. The
 * property setters are abstract, so the implementing class decides how a new value is stored and
 * applied to views. The getters only return the protected fields. The static factories follow the
 * same path as the other bindings, ending in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's id.
 */
package jp.symetix.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.symetix.sdk.R;
import jp.symetix.sdk.ui.smartTicketComponent.SmartTicketMainViewListener;
import jp.symetix.sdk.ui.smartTicketComponent.SmartTicketsViewModel;
import jp.symetix.sdk.ui.smartTicketComponent.download.SyncTicketViewModel;

public abstract class EdsdkFragmentSmartTicketsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ConstraintLayout changeEventState;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final FrameLayout downloadIncomplete;

  @NonNull
  public final FrameLayout faq;

  @NonNull
  public final ImageView iconReload;

  @NonNull
  public final FrameLayout modelChange;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Space tabBottomSpace;

  @NonNull
  public final TextView tabUnused;

  @NonNull
  public final TextView tabUsedOrInvalid;

  @NonNull
  public final FrameLayout ticketUpdate;

  @Bindable
  protected SmartTicketMainViewListener mViewListener;

  @Bindable
  protected SmartTicketsViewModel mViewModel;

  @Bindable
  protected SyncTicketViewModel mViewModelSync;

  /**
   * Both tab flags default to false, so neither tab reads as selected before a setter runs. They
   * are independent fields, so keeping them exclusive is up to the caller.
   */
  @Bindable
  protected boolean mSelectedUnusedTab;

  @Bindable
  protected boolean mSelectedUsedOrInvalidTab;

  /**
   * The views are stored exactly as passed, and they must come in this parameter order. The five
   * bindable properties are not set here and stay null or false.
   */
  protected EdsdkFragmentSmartTicketsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrow, ConstraintLayout changeEventState, View divider,
      View dividerTop, FrameLayout downloadIncomplete, FrameLayout faq, ImageView iconReload,
      FrameLayout modelChange, RecyclerView recyclerView, Space tabBottomSpace, TextView tabUnused,
      TextView tabUsedOrInvalid, FrameLayout ticketUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.changeEventState = changeEventState;
    this.divider = divider;
    this.dividerTop = dividerTop;
    this.downloadIncomplete = downloadIncomplete;
    this.faq = faq;
    this.iconReload = iconReload;
    this.modelChange = modelChange;
    this.recyclerView = recyclerView;
    this.tabBottomSpace = tabBottomSpace;
    this.tabUnused = tabUnused;
    this.tabUsedOrInvalid = tabUsedOrInvalid;
    this.ticketUpdate = ticketUpdate;
  }

  /**
   * getViewListener returns mViewListener, so it reflects this call only if the implementing class
   * writes that field.
   */
  public abstract void setViewListener(
      @Nullable SmartTicketMainViewListener viewListener);

  @Nullable
  public SmartTicketMainViewListener getViewListener() {
    return mViewListener;
  }

  /**
   * Null is accepted for both view models, and each getter returns null until a value has been
   * stored in its field.
   */
  public abstract void setViewModel(@Nullable SmartTicketsViewModel viewModel);

  @Nullable
  public SmartTicketsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModelSync(@Nullable SyncTicketViewModel viewModelSync);

  @Nullable
  public SyncTicketViewModel getViewModelSync() {
    return mViewModelSync;
  }

  /**
   * A primitive boolean, so unlike the object properties it cannot be null and reads false before
   * any call.
   */
  public abstract void setSelectedUnusedTab(boolean selectedUnusedTab);

  public boolean getSelectedUnusedTab() {
    return mSelectedUnusedTab;
  }

  public abstract void setSelectedUsedOrInvalidTab(boolean selectedUsedOrInvalidTab);

  public boolean getSelectedUsedOrInvalidTab() {
    return mSelectedUsedOrInvalidTab;
  }

  @NonNull
  public static EdsdkFragmentSmartTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent. With attachToRoot true, the inflated layout is
    // added to root as well as taking its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EdsdkFragmentSmartTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EdsdkFragmentSmartTicketsBinding>inflateInternal(inflater, R.layout.edsdk_fragment_smart_tickets, root, attachToRoot, component);
  }

  @NonNull
  public static EdsdkFragmentSmartTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EdsdkFragmentSmartTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view has no container layout params until the caller
    // attaches it.
    return ViewDataBinding.<EdsdkFragmentSmartTicketsBinding>inflateInternal(inflater, R.layout.edsdk_fragment_smart_tickets, null, false, component);
  }

  public static EdsdkFragmentSmartTicketsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EdsdkFragmentSmartTicketsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of this layout, because the layout id selects the binding class that
    // this cast expects.
    return (EdsdkFragmentSmartTicketsBinding)bind(component, view, R.layout.edsdk_fragment_smart_tickets);
  }
}
