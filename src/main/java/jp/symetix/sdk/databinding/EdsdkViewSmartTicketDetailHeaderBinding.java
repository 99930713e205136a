/*
 * Declares the binding base for the smart ticket detail header layout. It exposes each header view
 * as a public final field, holds the bindable listener and header item, and offers static inflate
 * and bind factories. Subclasses supply setListener and setItem, which store the values and
 * schedule a rebind; the getters just return what was stored. Each factory without a component
 * argument takes the default component from DataBindingUtil and delegates to the overload that
 * accepts one.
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
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jp.symetix.sdk.R;
import jp.symetix.sdk.ui.smartTicketComponent.SmartTicketDetailAdapterListener;
import jp.symetix.sdk.ui.smartTicketComponent.SmartTicketDetailItem;

public abstract class EdsdkViewSmartTicketDetailHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout dateContainer;

  @NonNull
  public final ConstraintLayout distributionContainer;

  @NonNull
  public final TextView distributionDetail;

  @NonNull
  public final ImageView distributionIcon;

  @NonNull
  public final TextView distributionMessage;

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
  public final TextView refundButton;

  @NonNull
  public final TextView refundCanceledPerformanceMessage;

  @NonNull
  public final ConstraintLayout refundContainer;

  @NonNull
  public final TextView refundLabel;

  @NonNull
  public final TextView refundTerm;

  @NonNull
  public final ImageView sampleMark;

  @NonNull
  public final ImageView smartTicketMenu;

  @NonNull
  public final ConstraintLayout statusInfoContainer;

  @NonNull
  public final TextView statusInfoDetail;

  @NonNull
  public final ImageView statusInfoIcon;

  @NonNull
  public final TextView statusInfoMessage;

  @NonNull
  public final TextView termEventDate;

  @NonNull
  public final TextView venueOpen;

  /**
   * Read by the subclass at click time; stays null until setListener is called.
   */
  @Bindable
  protected SmartTicketDetailAdapterListener mListener;

  /**
   * Header item whose findTicketResult the subclass reads to decide the menu's visibility and what
   * a menu click passes on; null until setItem is called.
   */
  @Bindable
  protected SmartTicketDetailItem.Header mItem;

  /**
   * Assigns each view in parameter order. Callers must keep that order exactly: most parameters
   * share the TextView or ConstraintLayout type, so a swapped argument would still compile and
   * bind the wrong view.
   */
  protected EdsdkViewSmartTicketDetailHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout dateContainer, ConstraintLayout distributionContainer,
      TextView distributionDetail, ImageView distributionIcon, TextView distributionMessage,
      TextView eventDate, TextView eventName, TextView eventOpen, TextView eventPlace,
      TextView eventWeek, TextView eventYear, TextView refundButton,
      TextView refundCanceledPerformanceMessage, ConstraintLayout refundContainer,
      TextView refundLabel, TextView refundTerm, ImageView sampleMark, ImageView smartTicketMenu,
      ConstraintLayout statusInfoContainer, TextView statusInfoDetail, ImageView statusInfoIcon,
      TextView statusInfoMessage, TextView termEventDate, TextView venueOpen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateContainer = dateContainer;
    this.distributionContainer = distributionContainer;
    this.distributionDetail = distributionDetail;
    this.distributionIcon = distributionIcon;
    this.distributionMessage = distributionMessage;
    this.eventDate = eventDate;
    this.eventName = eventName;
    this.eventOpen = eventOpen;
    this.eventPlace = eventPlace;
    this.eventWeek = eventWeek;
    this.eventYear = eventYear;
    this.refundButton = refundButton;
    this.refundCanceledPerformanceMessage = refundCanceledPerformanceMessage;
    this.refundContainer = refundContainer;
    this.refundLabel = refundLabel;
    this.refundTerm = refundTerm;
    this.sampleMark = sampleMark;
    this.smartTicketMenu = smartTicketMenu;
    this.statusInfoContainer = statusInfoContainer;
    this.statusInfoDetail = statusInfoDetail;
    this.statusInfoIcon = statusInfoIcon;
    this.statusInfoMessage = statusInfoMessage;
    this.termEventDate = termEventDate;
    this.venueOpen = venueOpen;
  }

  /**
   * The implementation stores the listener and requests a rebind; the listener is used when the
   * menu is clicked.
   */
  public abstract void setListener(@Nullable SmartTicketDetailAdapterListener Listener);

  /**
   * Returns the last value passed to setListener, whether or not a binding pass has run since.
   */
  @Nullable
  public SmartTicketDetailAdapterListener getListener() {
    return mListener;
  }

  /**
   * The implementation stores the header and schedules a pass that recomputes the menu's
   * visibility from it.
   */
  public abstract void setItem(@Nullable SmartTicketDetailItem.Header Item);

  @Nullable
  public SmartTicketDetailItem.Header getItem() {
    return mItem;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root to a view
   * hierarchy itself.
   */
  @NonNull
  public static EdsdkViewSmartTicketDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Form with an explicit binding component; inflateInternal inflates the header layout and builds
   * this binding for its root.
   */
  @Deprecated
  @NonNull
  public static EdsdkViewSmartTicketDetailHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EdsdkViewSmartTicketDetailHeaderBinding>inflateInternal(inflater, R.layout.edsdk_view_smart_ticket_detail_header, null, false, component);
  }

  /**
   * Uses root for layout parameters and attaches the inflated view to it only when attachToRoot is
   * true.
   */
  @NonNull
  public static EdsdkViewSmartTicketDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EdsdkViewSmartTicketDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EdsdkViewSmartTicketDetailHeaderBinding>inflateInternal(inflater, R.layout.edsdk_view_smart_ticket_detail_header, root, attachToRoot, component);
  }

  /**
   * Wraps a view that was already inflated from the header layout instead of inflating a new one.
   */
  @NonNull
  public static EdsdkViewSmartTicketDetailHeaderBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view really comes from the header layout whose id is passed to bind here.
   */
  @Deprecated
  public static EdsdkViewSmartTicketDetailHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (EdsdkViewSmartTicketDetailHeaderBinding)bind(component, view, R.layout.edsdk_view_smart_ticket_detail_header);
  }
}
