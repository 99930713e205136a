/*
 * Declares the typed view holder for the smart ticket card layout,
 * R.layout.edsdk_view_smart_ticket. It keeps final references to the layout's views and two
 * bindable variables, a SmartTicketViewListener and a SmartTicketItem.Ticket. Their setters are
 * abstract, and the Impl subclass implements them. The static inflate and bind overloads create an
 * instance either by inflating the layout or by attaching to a view that is already inflated.
 * Unless a component is passed, they use DataBindingUtil's default component.
 */
package jp.symetix.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.symetix.sdk.R;
import jp.symetix.sdk.ui.smartTicketComponent.SmartTicketItem;
import jp.symetix.sdk.ui.smartTicketComponent.SmartTicketViewListener;

public abstract class EdsdkViewSmartTicketBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout dateContainer;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final TextView eventDate;

  @NonNull
  public final TextView eventName;

  @NonNull
  public final TextView eventOpen;

  @NonNull
  public final TextView eventPlace;

  @NonNull
  public final TextView eventWeek;

  @NonNull
  public final TextView eventYear;

  @NonNull
  public final TextView iconNew;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final ImageView ticketImage;

  @Bindable
  protected SmartTicketViewListener mListener;

  /**
   * Holds the ticket last passed to setItem. It may be null, and the Impl then hides the card.
   */
  @Bindable
  protected SmartTicketItem.Ticket mItem;

  /**
   * Receives views that the subclass has already found, in this exact parameter order. Six of them
   * are TextViews, so swapping two would still compile but would bind the wrong view. The super
   * call records the component, the root and the count of observed local fields.
   */
  protected EdsdkViewSmartTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout dateContainer, Guideline endGuideline, TextView eventDate,
      TextView eventName, TextView eventOpen, TextView eventPlace, TextView eventWeek,
      TextView eventYear, TextView iconNew, Guideline startGuideline, ImageView ticketImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateContainer = dateContainer;
    this.endGuideline = endGuideline;
    this.eventDate = eventDate;
    this.eventName = eventName;
    this.eventOpen = eventOpen;
    this.eventPlace = eventPlace;
    this.eventWeek = eventWeek;
    this.eventYear = eventYear;
    this.iconNew = iconNew;
    this.startGuideline = startGuideline;
    this.ticketImage = ticketImage;
  }

  /**
   * Abstract so the implementation can store the value, mark it dirty and schedule a rebind.
   */
  public abstract void setListener(@Nullable SmartTicketViewListener listener);

  @Nullable
  public SmartTicketViewListener getListener() {
    return mListener;
  }

  public abstract void setItem(@Nullable SmartTicketItem.Ticket item);

  @Nullable
  public SmartTicketItem.Ticket getItem() {
    return mItem;
  }

  /**
   * Delegates to the deprecated overload with the default component. With attachToRoot true, the
   * inflated layout is added to root.
   */
  @NonNull
  public static EdsdkViewSmartTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EdsdkViewSmartTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding attached to its root
    // view.
    return ViewDataBinding.<EdsdkViewSmartTicketBinding>inflateInternal(inflater, R.layout.edsdk_view_smart_ticket, root, attachToRoot, component);
  }

  @NonNull
  public static EdsdkViewSmartTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EdsdkViewSmartTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean no parent is used and the inflated view is left unattached.
    return ViewDataBinding.<EdsdkViewSmartTicketBinding>inflateInternal(inflater, R.layout.edsdk_view_smart_ticket, null, false, component);
  }

  /**
   * Use this for a view that was inflated from this layout elsewhere, for example by a list
   * adapter.
   */
  public static EdsdkViewSmartTicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EdsdkViewSmartTicketBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this layout id, and the result is cast to this
    // type.
    return (EdsdkViewSmartTicketBinding)bind(component, view, R.layout.edsdk_view_smart_ticket);
  }
}
