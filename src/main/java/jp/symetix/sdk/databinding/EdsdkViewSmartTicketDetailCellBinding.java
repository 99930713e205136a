/*
 * Declares the typed holder for the ticket detail cell layout,
 * R.layout.edsdk_view_smart_ticket_detail_cell. It keeps final references to the layout's text,
 * image and container views, including an ExpandableLayout from the net.cachapa library. It also
 * holds two bindable variables, a SmartTicketDetailAdapterListener and a
 * SmartTicketDetailItem.Ticket. setItem and setListener are abstract and left to an implementing
 * subclass, while the getters return the stored protected fields. The static inflate and bind
 * overloads build an instance by inflating the layout or by attaching to an inflated view, using
 * DataBindingUtil's default component unless one is given.
 */
package jp.symetix.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.symetix.sdk.R;
import jp.symetix.sdk.ui.smartTicketComponent.SmartTicketDetailAdapterListener;
import jp.symetix.sdk.ui.smartTicketComponent.SmartTicketDetailItem;

import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class EdsdkViewSmartTicketDetailCellBinding extends ViewDataBinding {
  @NonNull
  public final TextView backInfoLink;

  @NonNull
  public final TextView description1;

  @NonNull
  public final TextView description2;

  @NonNull
  public final TextView description3;

  @NonNull
  public final TextView distributeMailAddress;

  @NonNull
  public final TextView distributeTimestamp;

  @NonNull
  public final ImageView distributionButton;

  @NonNull
  public final FrameLayout distributionContainer;

  @NonNull
  public final ImageView distributionMark;

  @NonNull
  public final ImageView expandAndCollapse;

  /**
   * Comes from net.cachapa.expandablelayout rather than the platform widgets. It sits beside
   * llExpandableLayout and expandAndCollapse.
   */
  @NonNull
  public final ExpandableLayout expandableLayout;

  @NonNull
  public final TextView gatepassTimestamp;

  @NonNull
  public final TextView guestName;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llExpandableLayout;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView refundTimestamp;

  @NonNull
  public final ImageView sampleMark;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView ticketCount;

  @NonNull
  public final ConstraintLayout ticketFooterContainer;

  @NonNull
  public final ConstraintLayout ticketHeaderContainer;

  @NonNull
  public final ConstraintLayout ticketInfoContainer;

  @NonNull
  public final TextView ticketName;

  @NonNull
  public final TextView ticketNumber;

  @Bindable
  protected SmartTicketDetailAdapterListener mListener;

  /**
   * Holds the ticket last passed to setItem and may be null. getItem returns this field as is.
   */
  @Bindable
  protected SmartTicketDetailItem.Ticket mItem;

  /**
   * Parameters follow the field order. Fourteen of them are TextViews, five are ImageViews and
   * three are ConstraintLayouts, so a caller that swaps two of the same type still compiles but
   * fills the wrong field.
   */
  protected EdsdkViewSmartTicketDetailCellBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView backInfoLink, TextView description1, TextView description2,
      TextView description3, TextView distributeMailAddress, TextView distributeTimestamp,
      ImageView distributionButton, FrameLayout distributionContainer, ImageView distributionMark,
      ImageView expandAndCollapse, ExpandableLayout expandableLayout, TextView gatepassTimestamp,
      TextView guestName, LinearLayout llContent, LinearLayout llExpandableLayout,
      TextView location, TextView price, TextView refundTimestamp, ImageView sampleMark,
      ImageView statusIcon, TextView ticketCount, ConstraintLayout ticketFooterContainer,
      ConstraintLayout ticketHeaderContainer, ConstraintLayout ticketInfoContainer,
      TextView ticketName, TextView ticketNumber) {
    // The super call records the component, the root and the count of observed local fields before
    // the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.backInfoLink = backInfoLink;
    this.description1 = description1;
    this.description2 = description2;
    this.description3 = description3;
    this.distributeMailAddress = distributeMailAddress;
    this.distributeTimestamp = distributeTimestamp;
    this.distributionButton = distributionButton;
    this.distributionContainer = distributionContainer;
    this.distributionMark = distributionMark;
    this.expandAndCollapse = expandAndCollapse;
    this.expandableLayout = expandableLayout;
    this.gatepassTimestamp = gatepassTimestamp;
    this.guestName = guestName;
    this.llContent = llContent;
    this.llExpandableLayout = llExpandableLayout;
    this.location = location;
    this.price = price;
    this.refundTimestamp = refundTimestamp;
    this.sampleMark = sampleMark;
    this.statusIcon = statusIcon;
    this.ticketCount = ticketCount;
    this.ticketFooterContainer = ticketFooterContainer;
    this.ticketHeaderContainer = ticketHeaderContainer;
    this.ticketInfoContainer = ticketInfoContainer;
    this.ticketName = ticketName;
    this.ticketNumber = ticketNumber;
  }

  /**
   * Abstract, so whether a new listener schedules a rebind is decided by the implementing class.
   */
  public abstract void setListener(@Nullable SmartTicketDetailAdapterListener listener);

  @Nullable
  public SmartTicketDetailAdapterListener getListener() {
    return mListener;
  }

  /**
   * Abstract as well. The implementation decides which views a new ticket updates.
   */
  public abstract void setItem(@Nullable SmartTicketDetailItem.Ticket item);

  @Nullable
  public SmartTicketDetailItem.Ticket getItem() {
    return mItem;
  }

  @NonNull
  public static EdsdkViewSmartTicketDetailCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component. With attachToRoot true, the
    // inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EdsdkViewSmartTicketDetailCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the detail cell layout and returns the binding for its root.
    return ViewDataBinding.<EdsdkViewSmartTicketDetailCellBinding>inflateInternal(inflater, R.layout.edsdk_view_smart_ticket_detail_cell, root, attachToRoot, component);
  }

  @NonNull
  public static EdsdkViewSmartTicketDetailCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached, via the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EdsdkViewSmartTicketDetailCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so no parent is used for the inflation and nothing is
    // attached.
    return ViewDataBinding.<EdsdkViewSmartTicketDetailCellBinding>inflateInternal(inflater, R.layout.edsdk_view_smart_ticket_detail_cell, null, false, component);
  }

  public static EdsdkViewSmartTicketDetailCellBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, such as a recycled list cell.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EdsdkViewSmartTicketDetailCellBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding registered for this layout id, and the result is
    // cast to this type.
    return (EdsdkViewSmartTicketDetailCellBinding)bind(component, view, R.layout.edsdk_view_smart_ticket_detail_cell);
  }
}
