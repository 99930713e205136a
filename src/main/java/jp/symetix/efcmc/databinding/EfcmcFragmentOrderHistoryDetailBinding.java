/*
 * Holds typed references to the views of the efcmc_fragment_order_history_detail layout and one
 * bindable variable, an OrderHistoryApi order kept in mOrder. setOrder is abstract, so storing the
 * order and refreshing the views falls to a concrete subclass; getOrder only reads mOrder, which
 * nothing in this class assigns. Two fields, orderLayoutHeader and viewEmptyState, are nested
 * bindings that the constructor registers as contained. The static inflate and bind factories all
 * resolve through R.layout.efcmc_fragment_order_history_detail and cast the result to this type.
 */
package jp.symetix.efcmc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.symetix.efcmc.R;
import jp.symetix.efcmc.core.model.response.order.OrderHistoryApi;
import jp.symetix.efcmc.ui.widget.ErrorStateView;

public abstract class EfcmcFragmentOrderHistoryDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clProductContent;

  @NonNull
  public final CardView cvHeader;

  @NonNull
  public final ErrorStateView errorState;

  @NonNull
  public final FrameLayout frameExportedImage;

  /**
   * A LinearLayout, not a ConstraintLayout Group like the fields below it, so hiding it hides only
   * its own children.
   */
  @NonNull
  public final LinearLayout groupContact;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references and
   * overrides visibility set on those views directly. The same holds for the two Group fields that
   * follow.
   */
  @NonNull
  public final Group groupPaymentInfo;

  @NonNull
  public final Group groupPaymentType4Info;

  @NonNull
  public final Group groupPaymentTypeInfo;

  @NonNull
  public final ImageView imgTime;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivCloak;

  @NonNull
  public final ImageView ivEmail;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final LinearLayout llNote;

  /**
   * Typed as ConstraintLayout, so its children are placed by constraints rather than in linear
   * order.
   */
  @NonNull
  public final ConstraintLayout llNoteInfo;

  @NonNull
  public final ConstraintLayout llPaymentSurcharge;

  @NonNull
  public final LinearLayout llPaymentType4;

  /**
   * A nested header binding rather than a View; its views are reached through this object or its
   * getRoot().
   */
  @NonNull
  public final EfcmcLayoutHeaderBinding orderLayoutHeader;

  @NonNull
  public final ProgressBar pbLoading;

  /**
   * Passes pull gestures to a listener the caller registers, and its spinner stays shown until
   * setRefreshing(false) is called.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Like rvTax, it lays out nothing until the caller sets a layout manager and an adapter.
   */
  @NonNull
  public final RecyclerView rvProductItem;

  @NonNull
  public final RecyclerView rvTax;

  @NonNull
  public final TextView tvCancelOrderNote;

  @NonNull
  public final TextView tvCardGrantTotal;

  @NonNull
  public final TextView tvCardTotal;

  @NonNull
  public final TextView tvCloakPlace;

  @NonNull
  public final TextView tvCreditCard;

  @NonNull
  public final TextView tvDeliverynoteContent;

  @NonNull
  public final TextView tvDeliverynoteTitle;

  @NonNull
  public final TextView tvMailContact;

  @NonNull
  public final TextView tvNamePurchase;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderStatusNote;

  @NonNull
  public final TextView tvPaymentMethod;

  @NonNull
  public final TextView tvPaymentMethodDetail;

  @NonNull
  public final TextView tvPaymentName;

  @NonNull
  public final TextView tvPaymentSurcharge;

  @NonNull
  public final TextView tvPaymentSurchargeTitle;

  @NonNull
  public final TextView tvPhoneContact;

  @NonNull
  public final TextView tvReceiptTime;

  @NonNull
  public final TextView tvTitleCloakPlace;

  @NonNull
  public final TextView tvTitleReceiptTime;

  @NonNull
  public final TextView tvTotalCharges;

  @NonNull
  public final TextView tvTotalChargesTitle;

  @NonNull
  public final TextView tvType1StatusOrder;

  @NonNull
  public final View vDivide;

  @NonNull
  public final View vDivide1;

  @NonNull
  public final View vDivide2;

  @NonNull
  public final View vDivide3;

  @NonNull
  public final View vDivide4;

  @NonNull
  public final View vDivideBottom;

  @NonNull
  public final View vStatusBar;

  /**
   * Nested binding for the empty-state layout, contained like orderLayoutHeader.
   */
  @NonNull
  public final EfcmcEmptyStateBinding viewEmptyState;

  @Bindable
  protected OrderHistoryApi mOrder;

  /**
   * Receives the views already found in the inflated hierarchy; _localFieldCount sizes the base
   * class's table of observed fields.
   */
  protected EfcmcFragmentOrderHistoryDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContent, ConstraintLayout clProductContent,
      CardView cvHeader, ErrorStateView errorState, FrameLayout frameExportedImage,
      LinearLayout groupContact, Group groupPaymentInfo, Group groupPaymentType4Info,
      Group groupPaymentTypeInfo, ImageView imgTime, ImageView ivCall, ImageView ivCloak,
      ImageView ivEmail, ImageView ivQrCode, LinearLayout llNote, ConstraintLayout llNoteInfo,
      ConstraintLayout llPaymentSurcharge, LinearLayout llPaymentType4,
      EfcmcLayoutHeaderBinding orderLayoutHeader, ProgressBar pbLoading,
      SwipeRefreshLayout refreshLayout, RecyclerView rvProductItem, RecyclerView rvTax,
      TextView tvCancelOrderNote, TextView tvCardGrantTotal, TextView tvCardTotal,
      TextView tvCloakPlace, TextView tvCreditCard, TextView tvDeliverynoteContent,
      TextView tvDeliverynoteTitle, TextView tvMailContact, TextView tvNamePurchase,
      TextView tvOrderId, TextView tvOrderStatus, TextView tvOrderStatusNote,
      TextView tvPaymentMethod, TextView tvPaymentMethodDetail, TextView tvPaymentName,
      TextView tvPaymentSurcharge, TextView tvPaymentSurchargeTitle, TextView tvPhoneContact,
      TextView tvReceiptTime, TextView tvTitleCloakPlace, TextView tvTitleReceiptTime,
      TextView tvTotalCharges, TextView tvTotalChargesTitle, TextView tvType1StatusOrder,
      View vDivide, View vDivide1, View vDivide2, View vDivide3, View vDivide4, View vDivideBottom,
      View vStatusBar, EfcmcEmptyStateBinding viewEmptyState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.clProductContent = clProductContent;
    this.cvHeader = cvHeader;
    this.errorState = errorState;
    this.frameExportedImage = frameExportedImage;
    this.groupContact = groupContact;
    this.groupPaymentInfo = groupPaymentInfo;
    this.groupPaymentType4Info = groupPaymentType4Info;
    this.groupPaymentTypeInfo = groupPaymentTypeInfo;
    this.imgTime = imgTime;
    this.ivCall = ivCall;
    this.ivCloak = ivCloak;
    this.ivEmail = ivEmail;
    this.ivQrCode = ivQrCode;
    this.llNote = llNote;
    this.llNoteInfo = llNoteInfo;
    this.llPaymentSurcharge = llPaymentSurcharge;
    this.llPaymentType4 = llPaymentType4;
    this.orderLayoutHeader = orderLayoutHeader;
    // Attaches the header binding to this one, so its rebind requests go through this binding
    // rather than being scheduled on their own.
    setContainedBinding(this.orderLayoutHeader);
    this.pbLoading = pbLoading;
    this.refreshLayout = refreshLayout;
    this.rvProductItem = rvProductItem;
    this.rvTax = rvTax;
    this.tvCancelOrderNote = tvCancelOrderNote;
    this.tvCardGrantTotal = tvCardGrantTotal;
    this.tvCardTotal = tvCardTotal;
    this.tvCloakPlace = tvCloakPlace;
    this.tvCreditCard = tvCreditCard;
    this.tvDeliverynoteContent = tvDeliverynoteContent;
    this.tvDeliverynoteTitle = tvDeliverynoteTitle;
    this.tvMailContact = tvMailContact;
    this.tvNamePurchase = tvNamePurchase;
    this.tvOrderId = tvOrderId;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderStatusNote = tvOrderStatusNote;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvPaymentMethodDetail = tvPaymentMethodDetail;
    this.tvPaymentName = tvPaymentName;
    this.tvPaymentSurcharge = tvPaymentSurcharge;
    this.tvPaymentSurchargeTitle = tvPaymentSurchargeTitle;
    this.tvPhoneContact = tvPhoneContact;
    this.tvReceiptTime = tvReceiptTime;
    this.tvTitleCloakPlace = tvTitleCloakPlace;
    this.tvTitleReceiptTime = tvTitleReceiptTime;
    this.tvTotalCharges = tvTotalCharges;
    this.tvTotalChargesTitle = tvTotalChargesTitle;
    this.tvType1StatusOrder = tvType1StatusOrder;
    this.vDivide = vDivide;
    this.vDivide1 = vDivide1;
    this.vDivide2 = vDivide2;
    this.vDivide3 = vDivide3;
    this.vDivide4 = vDivide4;
    this.vDivideBottom = vDivideBottom;
    this.vStatusBar = vStatusBar;
    this.viewEmptyState = viewEmptyState;
    // The empty-state binding gets the same routing, so both nested layouts rebind through this
    // binding.
    setContainedBinding(this.viewEmptyState);
  }

  /**
   * Abstract here: the concrete subclass for this layout supplies storage and refresh, and the
   * annotation allows null.
   */
  public abstract void setOrder(@Nullable OrderHistoryApi order);

  @Nullable
  public OrderHistoryApi getOrder() {
    // Returns whatever mOrder holds, or null if it was never assigned.
    return mOrder;
  }

  @NonNull
  public static EfcmcFragmentOrderHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument overload with the default component, which is null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EfcmcFragmentOrderHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is returned detached and its XML layout_ attributes are not
    // applied.
    return ViewDataBinding.<EfcmcFragmentOrderHistoryDetailBinding>inflateInternal(inflater, R.layout.efcmc_fragment_order_history_detail, null, false, component);
  }

  @NonNull
  public static EfcmcFragmentOrderHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the root is added to parent at once; when false, parent only
    // supplies layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EfcmcFragmentOrderHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<EfcmcFragmentOrderHistoryDetailBinding>inflateInternal(inflater, R.layout.efcmc_fragment_order_history_detail, parent, attachToParent, component);
  }

  public static EfcmcFragmentOrderHistoryDetailBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating; the view must be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EfcmcFragmentOrderHistoryDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only if the lookup keyed by this layout id yields this binding type.
    return (EfcmcFragmentOrderHistoryDetailBinding)bind(component, view, R.layout.efcmc_fragment_order_history_detail);
  }
}
