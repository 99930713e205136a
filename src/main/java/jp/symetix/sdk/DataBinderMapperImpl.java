/*
 * Maps this module's layout resource ids to binding objects for the Android data binding library.
 * getDataBinder turns a resource id into a dense internal id through INTERNAL_LAYOUT_ID_LOOKUP and
 * picks one of three helper switches by blocks of 50 ids. The helper then checks the root view's
 * tag against one exact string and constructs the matching binding class. getLayoutId works the
 * other way, from a tag string back to the resource id through InnerLayoutIdLookup, and
 * convertBrIdToString turns a bindable-property number into its name through InnerBrLookup. The
 * 114 constants, the id table, the helper cases and the tag table must agree entry for entry, or
 * lookups in one direction stop matching the other.
 */
package jp.symetix.sdk;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.symetix.sdk.databinding.ActivityAuthenticationBindingImpl;
import jp.symetix.sdk.databinding.ActivityAuthenticationFullScreenStreamingBindingImpl;
import jp.symetix.sdk.databinding.ActivityEdsdkSmartticketSettingBindingImpl;
import jp.symetix.sdk.databinding.ActivityOneClickBindingImpl;
import jp.symetix.sdk.databinding.ActivityPurchaseBindingImpl;
import jp.symetix.sdk.databinding.ContentConsentFormBindingImpl;
import jp.symetix.sdk.databinding.ContentHeaderComponentBindingImpl;
import jp.symetix.sdk.databinding.ContentNoteFormBindingImpl;
import jp.symetix.sdk.databinding.ContentPurchaseHistoryEmptyStateBindingImpl;
import jp.symetix.sdk.databinding.ContentPurchaseHistoryEmptyStateNoLoginBindingImpl;
import jp.symetix.sdk.databinding.ContentRecyclerviewTicketBindingImpl;
import jp.symetix.sdk.databinding.ContentSaleEventBindingImpl;
import jp.symetix.sdk.databinding.ContentSaleEventItemPlaceholderBackgroundBindingImpl;
import jp.symetix.sdk.databinding.ContentSaleEventItemPlaceholderBindingImpl;
import jp.symetix.sdk.databinding.ContentSaleEventPreBindingImpl;
import jp.symetix.sdk.databinding.ContentSubmitStateButtonBindingImpl;
import jp.symetix.sdk.databinding.ControlCalendarBindingImpl;
import jp.symetix.sdk.databinding.DefaulteLayoutHeaderBindingImpl;
import jp.symetix.sdk.databinding.EdsdkActivitySmartTicketModelChangeBindingImpl;
import jp.symetix.sdk.databinding.EdsdkActivitySmartTicketSampleBindingImpl;
import jp.symetix.sdk.databinding.EdsdkContentFooterQrCodeDetailBindingImpl;
import jp.symetix.sdk.databinding.EdsdkContentHeaderQrCodeDetailBindingImpl;
import jp.symetix.sdk.databinding.EdsdkContentQrCodeDetailBindingImpl;
import jp.symetix.sdk.databinding.EdsdkContentQrticketDetailFormBindingImpl;
import jp.symetix.sdk.databinding.EdsdkDialogProgressBindingImpl;
import jp.symetix.sdk.databinding.EdsdkFragmentBottomMenuBindingImpl;
import jp.symetix.sdk.databinding.EdsdkFragmentGatePassBindingImpl;
import jp.symetix.sdk.databinding.EdsdkFragmentQrTicketBindingImpl;
import jp.symetix.sdk.databinding.EdsdkFragmentQrTicketDetailBindingImpl;
import jp.symetix.sdk.databinding.EdsdkFragmentSmartTicketCancelBindingImpl;
import jp.symetix.sdk.databinding.EdsdkFragmentSmartTicketDistributionConfirmBindingImpl;
import jp.symetix.sdk.databinding.EdsdkFragmentSmartTicketDistributionMailBindingImpl;
import jp.symetix.sdk.databinding.EdsdkFragmentSmartTicketDistributionMethodBindingImpl;
import jp.symetix.sdk.databinding.EdsdkFragmentSmartTicketDistributionQrBindingImpl;
import jp.symetix.sdk.databinding.EdsdkFragmentSmartTicketsBindingImpl;
import jp.symetix.sdk.databinding.EdsdkFragmentTicketBindingImpl;
import jp.symetix.sdk.databinding.EdsdkItemQrCodeBindingImpl;
import jp.symetix.sdk.databinding.EdsdkItemQrCodeGenerationBindingImpl;
import jp.symetix.sdk.databinding.EdsdkLayoutHeaderToolbarBindingImpl;
import jp.symetix.sdk.databinding.EdsdkLayoutPurchaseTabBindingImpl;
import jp.symetix.sdk.databinding.EdsdkSmartTicketDetailFragmentBindingImpl;
import jp.symetix.sdk.databinding.EdsdkToolbarSettingLayoutBindingImpl;
import jp.symetix.sdk.databinding.EdsdkViewBottomMenuBindingImpl;
import jp.symetix.sdk.databinding.EdsdkViewSmartTicketBindingImpl;
import jp.symetix.sdk.databinding.EdsdkViewSmartTicketDetailCellBindingImpl;
import jp.symetix.sdk.databinding.EdsdkViewSmartTicketDetailHeaderBindingImpl;
import jp.symetix.sdk.databinding.EdsdkViewSmartTicketEmptyBindingImpl;
import jp.symetix.sdk.databinding.EdsdkViewSmartTicketInfoBottomBindingImpl;
import jp.symetix.sdk.databinding.EdsdkViewSmartTicketInfoTopBindingImpl;
import jp.symetix.sdk.databinding.EdsdkViewSmartTicketSectionHeaderBindingImpl;
import jp.symetix.sdk.databinding.EdsdkViewWhiteToolbarLayoutBindingImpl;
import jp.symetix.sdk.databinding.ErrorStateViewBindingImpl;
import jp.symetix.sdk.databinding.ErrorTextViewBindingImpl;
import jp.symetix.sdk.databinding.FragmentAddAddressBindingImpl;
import jp.symetix.sdk.databinding.FragmentAddCreditCardBindingImpl;
import jp.symetix.sdk.databinding.FragmentConsentBindingImpl;
import jp.symetix.sdk.databinding.FragmentEditAppliedTicketBindingImpl;
import jp.symetix.sdk.databinding.FragmentEventSelectionBindingImpl;
import jp.symetix.sdk.databinding.FragmentEventSelectionExtBindingImpl;
import jp.symetix.sdk.databinding.FragmentEventSelectionPreSaleBindingImpl;
import jp.symetix.sdk.databinding.FragmentPaymentBindingImpl;
import jp.symetix.sdk.databinding.FragmentPaymentContainerBindingImpl;
import jp.symetix.sdk.databinding.FragmentPreSaleBindingImpl;
import jp.symetix.sdk.databinding.FragmentPurchaseHistoryBindingImpl;
import jp.symetix.sdk.databinding.FragmentPurchaseHistoryDetailBindingImpl;
import jp.symetix.sdk.databinding.FragmentRegisterBindingImpl;
import jp.symetix.sdk.databinding.FragmentRegisterCreateProfileBindingImpl;
import jp.symetix.sdk.databinding.FragmentRegisterEmailConfirmationBindingImpl;
import jp.symetix.sdk.databinding.FragmentSeatTypeListBindingImpl;
import jp.symetix.sdk.databinding.FragmentSelectDeliveryBindingImpl;
import jp.symetix.sdk.databinding.FragmentSelectPaymentBindingImpl;
import jp.symetix.sdk.databinding.FragmentSmsVerifyBindingImpl;
import jp.symetix.sdk.databinding.FragmentTicketListBindingImpl;
import jp.symetix.sdk.databinding.FragmentTicketSelectionBindingImpl;
import jp.symetix.sdk.databinding.FragmentTicketSelectionDetailBindingImpl;
import jp.symetix.sdk.databinding.FragmentTicketSelectionQuantityBindingImpl;
import jp.symetix.sdk.databinding.FragmentTicketStatusAcceptBindingImpl;
import jp.symetix.sdk.databinding.FragmentUpdateProfileBindingImpl;
import jp.symetix.sdk.databinding.ItemAddressDeliveryBindingImpl;
import jp.symetix.sdk.databinding.ItemAreaFilterTicketBindingImpl;
import jp.symetix.sdk.databinding.ItemCalendarDayBindingImpl;
import jp.symetix.sdk.databinding.ItemChooseTicketBindingImpl;
import jp.symetix.sdk.databinding.ItemConfirmationPeriodBindingImpl;
import jp.symetix.sdk.databinding.ItemContactInfoBindingImpl;
import jp.symetix.sdk.databinding.ItemCreditCardPaymentBindingImpl;
import jp.symetix.sdk.databinding.ItemDeliveryMethodBindingImpl;
import jp.symetix.sdk.databinding.ItemEventSelectionBindingImpl;
import jp.symetix.sdk.databinding.ItemEventSelectionPreSaleBindingImpl;
import jp.symetix.sdk.databinding.ItemOrderSeatInformationBindingImpl;
import jp.symetix.sdk.databinding.ItemPaymentMethodBindingImpl;
import jp.symetix.sdk.databinding.ItemPaymentMethodHistoryBindingImpl;
import jp.symetix.sdk.databinding.ItemPerformanceMoreBindingImpl;
import jp.symetix.sdk.databinding.ItemPurchaseHistoryBindingImpl;
import jp.symetix.sdk.databinding.ItemPurchaseHistoryDetailFooterBindingImpl;
import jp.symetix.sdk.databinding.ItemPurchaseHistoryDetailHeaderBindingImpl;
import jp.symetix.sdk.databinding.ItemPurchaseHistoryEventInfoBindingImpl;
import jp.symetix.sdk.databinding.ItemPurchaseHistoryLoadingBindingImpl;
import jp.symetix.sdk.databinding.ItemQrTicketBundleBindingImpl;
import jp.symetix.sdk.databinding.ItemReorderPreferenceBindingImpl;
import jp.symetix.sdk.databinding.ItemReorderPreferencePreSaleBindingImpl;
import jp.symetix.sdk.databinding.ItemReorderPreferenceSwipeBindingImpl;
import jp.symetix.sdk.databinding.ItemSeatInformationBindingImpl;
import jp.symetix.sdk.databinding.ItemSeatTypeBindingImpl;
import jp.symetix.sdk.databinding.ItemSeattypeHistoryBindingImpl;
import jp.symetix.sdk.databinding.ItemStatusDescriptionBindingImpl;
import jp.symetix.sdk.databinding.ItemTicketListExpandBindingImpl;
import jp.symetix.sdk.databinding.ItemTicketSelectionBindingImpl;
import jp.symetix.sdk.databinding.ItemTradeInformationBindingImpl;
import jp.symetix.sdk.databinding.LayoutButtonCloseBindingImpl;
import jp.symetix.sdk.databinding.LayoutIconEplusBindingImpl;
import jp.symetix.sdk.databinding.LayoutTicketInfoBindingImpl;
import jp.symetix.sdk.databinding.LoadingStateBindingImpl;
import jp.symetix.sdk.databinding.ShimmerPaymentPricesItemBindingImpl;
import jp.symetix.sdk.databinding.ViewBadgeTabBindingImpl;

/**
 * Holds no instance fields: every table is static, so separate instances behave the same and read
 * the same data. The DataBinderMapper overrides below are the only entry points; the three
 * internalGetViewDataBinding helpers are private and reached only through the single-view
 * getDataBinder.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run densely from 1 to 114 with no gaps. They start at 1, not 0, because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder treats any result not above
   * 0 as a layout it does not handle. The value also picks the helper, through (id - 1) / 50, so 1
   * lands in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYAUTHENTICATION = 1;

  private static final int LAYOUT_ACTIVITYAUTHENTICATIONFULLSCREENSTREAMING = 2;

  private static final int LAYOUT_ACTIVITYEDSDKSMARTTICKETSETTING = 3;

  private static final int LAYOUT_ACTIVITYONECLICK = 4;

  private static final int LAYOUT_ACTIVITYPURCHASE = 5;

  private static final int LAYOUT_CONTENTCONSENTFORM = 6;

  private static final int LAYOUT_CONTENTHEADERCOMPONENT = 7;

  private static final int LAYOUT_CONTENTNOTEFORM = 8;

  private static final int LAYOUT_CONTENTPURCHASEHISTORYEMPTYSTATE = 9;

  private static final int LAYOUT_CONTENTPURCHASEHISTORYEMPTYSTATENOLOGIN = 10;

  private static final int LAYOUT_CONTENTRECYCLERVIEWTICKET = 11;

  private static final int LAYOUT_CONTENTSALEEVENT = 12;

  private static final int LAYOUT_CONTENTSALEEVENTITEMPLACEHOLDER = 13;

  private static final int LAYOUT_CONTENTSALEEVENTITEMPLACEHOLDERBACKGROUND = 14;

  private static final int LAYOUT_CONTENTSALEEVENTPRE = 15;

  private static final int LAYOUT_CONTENTSUBMITSTATEBUTTON = 16;

  private static final int LAYOUT_CONTROLCALENDAR = 17;

  private static final int LAYOUT_DEFAULTELAYOUTHEADER = 18;

  private static final int LAYOUT_EDSDKACTIVITYSMARTTICKETMODELCHANGE = 19;

  private static final int LAYOUT_EDSDKACTIVITYSMARTTICKETSAMPLE = 20;

  private static final int LAYOUT_EDSDKCONTENTFOOTERQRCODEDETAIL = 21;

  private static final int LAYOUT_EDSDKCONTENTHEADERQRCODEDETAIL = 22;

  private static final int LAYOUT_EDSDKCONTENTQRCODEDETAIL = 23;

  private static final int LAYOUT_EDSDKCONTENTQRTICKETDETAILFORM = 24;

  /**
   * Mid-block example: (25 - 1) / 50 = 0, so this layout's case sits in
   * internalGetViewDataBinding0 alongside every id up to 50.
   */
  private static final int LAYOUT_EDSDKDIALOGPROGRESS = 25;

  private static final int LAYOUT_EDSDKFRAGMENTBOTTOMMENU = 26;

  private static final int LAYOUT_EDSDKFRAGMENTGATEPASS = 27;

  private static final int LAYOUT_EDSDKFRAGMENTQRTICKET = 28;

  private static final int LAYOUT_EDSDKFRAGMENTQRTICKETDETAIL = 29;

  private static final int LAYOUT_EDSDKFRAGMENTSMARTTICKETCANCEL = 30;

  private static final int LAYOUT_EDSDKFRAGMENTSMARTTICKETDISTRIBUTIONCONFIRM = 31;

  private static final int LAYOUT_EDSDKFRAGMENTSMARTTICKETDISTRIBUTIONMAIL = 32;

  private static final int LAYOUT_EDSDKFRAGMENTSMARTTICKETDISTRIBUTIONMETHOD = 33;

  private static final int LAYOUT_EDSDKFRAGMENTSMARTTICKETDISTRIBUTIONQR = 34;

  private static final int LAYOUT_EDSDKFRAGMENTSMARTTICKETS = 35;

  private static final int LAYOUT_EDSDKFRAGMENTTICKET = 36;

  private static final int LAYOUT_EDSDKITEMQRCODE = 37;

  private static final int LAYOUT_EDSDKITEMQRCODEGENERATION = 38;

  private static final int LAYOUT_EDSDKLAYOUTHEADERTOOLBAR = 39;

  private static final int LAYOUT_EDSDKLAYOUTPURCHASETAB = 40;

  private static final int LAYOUT_EDSDKSMARTTICKETDETAILFRAGMENT = 41;

  private static final int LAYOUT_EDSDKTOOLBARSETTINGLAYOUT = 42;

  private static final int LAYOUT_EDSDKVIEWBOTTOMMENU = 43;

  private static final int LAYOUT_EDSDKVIEWSMARTTICKET = 44;

  private static final int LAYOUT_EDSDKVIEWSMARTTICKETDETAILCELL = 45;

  private static final int LAYOUT_EDSDKVIEWSMARTTICKETDETAILHEADER = 46;

  private static final int LAYOUT_EDSDKVIEWSMARTTICKETEMPTY = 47;

  private static final int LAYOUT_EDSDKVIEWSMARTTICKETINFOBOTTOM = 48;

  private static final int LAYOUT_EDSDKVIEWSMARTTICKETINFOTOP = 49;

  /**
   * 50 is the last id of the first block: (50 - 1) / 50 = 0. It is the final case in
   * internalGetViewDataBinding0, and renumbering it to 51 would send it to the second helper,
   * where no case for it exists.
   */
  private static final int LAYOUT_EDSDKVIEWSMARTTICKETSECTIONHEADER = 50;

  /**
   * 51 opens the second block: (51 - 1) / 50 = 1, so internalGetViewDataBinding1 serves it. Any
   * constant that crosses the 50 or 100 boundary after a renumbering needs its case moved to the
   * matching helper, or getDataBinder returns null for that layout.
   */
  private static final int LAYOUT_EDSDKVIEWWHITETOOLBARLAYOUT = 51;

  private static final int LAYOUT_ERRORSTATEVIEW = 52;

  private static final int LAYOUT_ERRORTEXTVIEW = 53;

  private static final int LAYOUT_FRAGMENTADDADDRESS = 54;

  private static final int LAYOUT_FRAGMENTADDCREDITCARD = 55;

  private static final int LAYOUT_FRAGMENTCONSENT = 56;

  private static final int LAYOUT_FRAGMENTEDITAPPLIEDTICKET = 57;

  private static final int LAYOUT_FRAGMENTEVENTSELECTION = 58;

  private static final int LAYOUT_FRAGMENTEVENTSELECTIONEXT = 59;

  private static final int LAYOUT_FRAGMENTEVENTSELECTIONPRESALE = 60;

  private static final int LAYOUT_FRAGMENTPAYMENT = 61;

  private static final int LAYOUT_FRAGMENTPAYMENTCONTAINER = 62;

  private static final int LAYOUT_FRAGMENTPRESALE = 63;

  private static final int LAYOUT_FRAGMENTPURCHASEHISTORY = 64;

  private static final int LAYOUT_FRAGMENTPURCHASEHISTORYDETAIL = 65;

  private static final int LAYOUT_FRAGMENTREGISTER = 66;

  private static final int LAYOUT_FRAGMENTREGISTERCREATEPROFILE = 67;

  private static final int LAYOUT_FRAGMENTREGISTEREMAILCONFIRMATION = 68;

  private static final int LAYOUT_FRAGMENTSEATTYPELIST = 69;

  private static final int LAYOUT_FRAGMENTSELECTDELIVERY = 70;

  private static final int LAYOUT_FRAGMENTSELECTPAYMENT = 71;

  private static final int LAYOUT_FRAGMENTSMSVERIFY = 72;

  /**
   * Example from the middle of the second block: (73 - 1) / 50 = 1 by integer division, so
   * fragment_ticket_list is routed to internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTTICKETLIST = 73;

  private static final int LAYOUT_FRAGMENTTICKETSELECTION = 74;

  private static final int LAYOUT_FRAGMENTTICKETSELECTIONDETAIL = 75;

  private static final int LAYOUT_FRAGMENTTICKETSELECTIONQUANTITY = 76;

  private static final int LAYOUT_FRAGMENTTICKETSTATUSACCEPT = 77;

  private static final int LAYOUT_FRAGMENTUPDATEPROFILE = 78;

  private static final int LAYOUT_ITEMADDRESSDELIVERY = 79;

  private static final int LAYOUT_ITEMAREAFILTERTICKET = 80;

  private static final int LAYOUT_ITEMCALENDARDAY = 81;

  private static final int LAYOUT_ITEMCHOOSETICKET = 82;

  private static final int LAYOUT_ITEMCONFIRMATIONPERIOD = 83;

  private static final int LAYOUT_ITEMCONTACTINFO = 84;

  private static final int LAYOUT_ITEMCREDITCARDPAYMENT = 85;

  private static final int LAYOUT_ITEMDELIVERYMETHOD = 86;

  private static final int LAYOUT_ITEMEVENTSELECTION = 87;

  private static final int LAYOUT_ITEMEVENTSELECTIONPRESALE = 88;

  private static final int LAYOUT_ITEMORDERSEATINFORMATION = 89;

  private static final int LAYOUT_ITEMPAYMENTMETHOD = 90;

  private static final int LAYOUT_ITEMPAYMENTMETHODHISTORY = 91;

  private static final int LAYOUT_ITEMPERFORMANCEMORE = 92;

  private static final int LAYOUT_ITEMPURCHASEHISTORY = 93;

  private static final int LAYOUT_ITEMPURCHASEHISTORYDETAILFOOTER = 94;

  private static final int LAYOUT_ITEMPURCHASEHISTORYDETAILHEADER = 95;

  private static final int LAYOUT_ITEMPURCHASEHISTORYEVENTINFO = 96;

  private static final int LAYOUT_ITEMPURCHASEHISTORYLOADING = 97;

  private static final int LAYOUT_ITEMQRTICKETBUNDLE = 98;

  private static final int LAYOUT_ITEMREORDERPREFERENCE = 99;

  /**
   * 100 is the last id of the second block: (100 - 1) / 50 = 1, which is why its case closes
   * internalGetViewDataBinding1 rather than opening the third helper.
   */
  private static final int LAYOUT_ITEMREORDERPREFERENCEPRESALE = 100;

  /**
   * 101 opens the third block: (101 - 1) / 50 = 2, routed to internalGetViewDataBinding2, which
   * covers ids 101 to 114.
   */
  private static final int LAYOUT_ITEMREORDERPREFERENCESWIPE = 101;

  private static final int LAYOUT_ITEMSEATINFORMATION = 102;

  private static final int LAYOUT_ITEMSEATTYPE = 103;

  private static final int LAYOUT_ITEMSEATTYPEHISTORY = 104;

  private static final int LAYOUT_ITEMSTATUSDESCRIPTION = 105;

  private static final int LAYOUT_ITEMTICKETLISTEXPAND = 106;

  private static final int LAYOUT_ITEMTICKETSELECTION = 107;

  private static final int LAYOUT_ITEMTRADEINFORMATION = 108;

  private static final int LAYOUT_LAYOUTBUTTONCLOSE = 109;

  private static final int LAYOUT_LAYOUTICONEPLUS = 110;

  private static final int LAYOUT_LAYOUTTICKETINFO = 111;

  private static final int LAYOUT_LOADINGSTATE = 112;

  private static final int LAYOUT_SHIMMERPAYMENTPRICESITEM = 113;

  /**
   * 114 is the highest id and equals the number of layouts; it also matches the initial capacities
   * of INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup. (114 - 1) / 50 = 2, so a third helper is
   * enough. An id of 151 or more would yield index 3, which the switch in getDataBinder does not
   * handle.
   */
  private static final int LAYOUT_VIEWBADGETAB = 114;

  /**
   * Keyed by the R.layout resource id and valued by the internal constant above. Its initial
   * capacity of 114 matches the row count the static block adds. A resource id with no row reads
   * back as 0, which getDataBinder takes as not handled here.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(114);

  static {
    // Each put links one resource id to its internal id. A layout that has a helper case but no
    // row here is never reached: getDataBinder sees 0 and returns null before any tag check.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.sdk.R.layout.activity_authentication, LAYOUT_ACTIVITYAUTHENTICATION);
    // The key is the resource integer, not the name, so two names cannot collide here unless they
    // share one resource id. Each value is distinct, keeping the mapping one-to-one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.sdk.R.layout.activity_authentication_full_screen_streaming, LAYOUT_ACTIVITYAUTHENTICATIONFULLSCREENSTREAMING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.sdk.R.layout.activity_edsdk_smartticket_setting, LAYOUT_ACTIVITYEDSDKSMARTTICKETSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.sdk.R.layout.activity_one_click, LAYOUT_ACTIVITYONECLICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.sdk.R.layout.activity_purchase, LAYOUT_ACTIVITYPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.sdk.R.layout.content_consent_form, LAYOUT_CONTENTCONSENTFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.sdk.R.layout.content_header_component, LAYOUT_CONTENTHEADERCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.sdk.R.layout.content_note_form, LAYOUT_CONTENTNOTEFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.sdk.R.layout.content_purchase_history_empty_state, LAYOUT_CONTENTPURCHASEHISTORYEMPTYSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.sdk.R.layout.content_purchase_history_empty_state_no_login, LAYOUT_CONTENTPURCHASEHISTORYEMPTYSTATENOLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.sdk.R.layout.content_recyclerview_ticket, LAYOUT_CONTENTRECYCLERVIEWTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.sdk.R.layout.content_sale_event, LAYOUT_CONTENTSALEEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.sdk.R.layout.content_sale_event_item_placeholder, LAYOUT_CONTENTSALEEVENTITEMPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.sdk.R.layout.content_sale_event_item_placeholder_background, LAYOUT_CONTENTSALEEVENTITEMPLACEHOLDERBACKGROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.sdk.R.layout.content_sale_event_pre, LAYOUT_CONTENTSALEEVENTPRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.sdk.R.layout.content_submit_state_button, LAYOUT_CONTENTSUBMITSTATEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.sdk.R.layout.control_calendar, LAYOUT_CONTROLCALENDAR);
    // The resource is spelled defaulte_layout_header. The same spelling appears in the helper's
    // tag string and in InnerLayoutIdLookup, and all three must stay identical for the lookups to
    // meet.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.sdk.R.layout.defaulte_layout_header, LAYOUT_DEFAULTELAYOUTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.sdk.R.layout.edsdk_activity_smart_ticket_model_change, LAYOUT_EDSDKACTIVITYSMARTTICKETMODELCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.sdk.R.layout.edsdk_activity_smart_ticket_sample, LAYOUT_EDSDKACTIVITYSMARTTICKETSAMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.sdk.R.layout.edsdk_content_footer_qr_code_detail, LAYOUT_EDSDKCONTENTFOOTERQRCODEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.sdk.R.layout.edsdk_content_header_qr_code_detail, LAYOUT_EDSDKCONTENTHEADERQRCODEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.sdk.R.layout.edsdk_content_qr_code_detail, LAYOUT_EDSDKCONTENTQRCODEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.sdk.R.layout.edsdk_content_qrticket_detail_form, LAYOUT_EDSDKCONTENTQRTICKETDETAILFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.sdk.R.layout.edsdk_dialog_progress, LAYOUT_EDSDKDIALOGPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.sdk.R.layout.edsdk_fragment_bottom_menu, LAYOUT_EDSDKFRAGMENTBOTTOMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.sdk.R.layout.edsdk_fragment_gate_pass, LAYOUT_EDSDKFRAGMENTGATEPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.sdk.R.layout.edsdk_fragment_qr_ticket, LAYOUT_EDSDKFRAGMENTQRTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.sdk.R.layout.edsdk_fragment_qr_ticket_detail, LAYOUT_EDSDKFRAGMENTQRTICKETDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.sdk.R.layout.edsdk_fragment_smart_ticket_cancel, LAYOUT_EDSDKFRAGMENTSMARTTICKETCANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.sdk.R.layout.edsdk_fragment_smart_ticket_distribution_confirm, LAYOUT_EDSDKFRAGMENTSMARTTICKETDISTRIBUTIONCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.sdk.R.layout.edsdk_fragment_smart_ticket_distribution_mail, LAYOUT_EDSDKFRAGMENTSMARTTICKETDISTRIBUTIONMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.sdk.R.layout.edsdk_fragment_smart_ticket_distribution_method, LAYOUT_EDSDKFRAGMENTSMARTTICKETDISTRIBUTIONMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.sdk.R.layout.edsdk_fragment_smart_ticket_distribution_qr, LAYOUT_EDSDKFRAGMENTSMARTTICKETDISTRIBUTIONQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.sdk.R.layout.edsdk_fragment_smart_tickets, LAYOUT_EDSDKFRAGMENTSMARTTICKETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.sdk.R.layout.edsdk_fragment_ticket, LAYOUT_EDSDKFRAGMENTTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.sdk.R.layout.edsdk_item_qr_code, LAYOUT_EDSDKITEMQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.sdk.R.layout.edsdk_item_qr_code_generation, LAYOUT_EDSDKITEMQRCODEGENERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.sdk.R.layout.edsdk_layout_header_toolbar, LAYOUT_EDSDKLAYOUTHEADERTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.sdk.R.layout.edsdk_layout_purchase_tab, LAYOUT_EDSDKLAYOUTPURCHASETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.sdk.R.layout.edsdk_smart_ticket_detail_fragment, LAYOUT_EDSDKSMARTTICKETDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.sdk.R.layout.edsdk_toolbar_setting_layout, LAYOUT_EDSDKTOOLBARSETTINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.sdk.R.layout.edsdk_view_bottom_menu, LAYOUT_EDSDKVIEWBOTTOMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.sdk.R.layout.edsdk_view_smart_ticket, LAYOUT_EDSDKVIEWSMARTTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.sdk.R.layout.edsdk_view_smart_ticket_detail_cell, LAYOUT_EDSDKVIEWSMARTTICKETDETAILCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.sdk.R.layout.edsdk_view_smart_ticket_detail_header, LAYOUT_EDSDKVIEWSMARTTICKETDETAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.sdk.R.layout.edsdk_view_smart_ticket_empty, LAYOUT_EDSDKVIEWSMARTTICKETEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.sdk.R.layout.edsdk_view_smart_ticket_info_bottom, LAYOUT_EDSDKVIEWSMARTTICKETINFOBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.sdk.R.layout.edsdk_view_smart_ticket_info_top, LAYOUT_EDSDKVIEWSMARTTICKETINFOTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.sdk.R.layout.edsdk_view_smart_ticket_section_header, LAYOUT_EDSDKVIEWSMARTTICKETSECTIONHEADER);
    // First row of the second block (internal id 51). The table itself has no notion of blocks;
    // only the numeric value decides the helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.sdk.R.layout.edsdk_view_white_toolbar_layout, LAYOUT_EDSDKVIEWWHITETOOLBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.sdk.R.layout.error_state_view, LAYOUT_ERRORSTATEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.sdk.R.layout.error_text_view, LAYOUT_ERRORTEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.sdk.R.layout.fragment_add_address, LAYOUT_FRAGMENTADDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.sdk.R.layout.fragment_add_credit_card, LAYOUT_FRAGMENTADDCREDITCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.sdk.R.layout.fragment_consent, LAYOUT_FRAGMENTCONSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.sdk.R.layout.fragment_edit_applied_ticket, LAYOUT_FRAGMENTEDITAPPLIEDTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.sdk.R.layout.fragment_event_selection, LAYOUT_FRAGMENTEVENTSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.sdk.R.layout.fragment_event_selection_ext, LAYOUT_FRAGMENTEVENTSELECTIONEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.sdk.R.layout.fragment_event_selection_pre_sale, LAYOUT_FRAGMENTEVENTSELECTIONPRESALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.sdk.R.layout.fragment_payment, LAYOUT_FRAGMENTPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.sdk.R.layout.fragment_payment_container, LAYOUT_FRAGMENTPAYMENTCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.sdk.R.layout.fragment_pre_sale, LAYOUT_FRAGMENTPRESALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.sdk.R.layout.fragment_purchase_history, LAYOUT_FRAGMENTPURCHASEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.sdk.R.layout.fragment_purchase_history_detail, LAYOUT_FRAGMENTPURCHASEHISTORYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.sdk.R.layout.fragment_register, LAYOUT_FRAGMENTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.sdk.R.layout.fragment_register_create_profile, LAYOUT_FRAGMENTREGISTERCREATEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.sdk.R.layout.fragment_register_email_confirmation, LAYOUT_FRAGMENTREGISTEREMAILCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.sdk.R.layout.fragment_seat_type_list, LAYOUT_FRAGMENTSEATTYPELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.sdk.R.layout.fragment_select_delivery, LAYOUT_FRAGMENTSELECTDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.sdk.R.layout.fragment_select_payment, LAYOUT_FRAGMENTSELECTPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.sdk.R.layout.fragment_sms_verify, LAYOUT_FRAGMENTSMSVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.sdk.R.layout.fragment_ticket_list, LAYOUT_FRAGMENTTICKETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.sdk.R.layout.fragment_ticket_selection, LAYOUT_FRAGMENTTICKETSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.sdk.R.layout.fragment_ticket_selection_detail, LAYOUT_FRAGMENTTICKETSELECTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.sdk.R.layout.fragment_ticket_selection_quantity, LAYOUT_FRAGMENTTICKETSELECTIONQUANTITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.sdk.R.layout.fragment_ticket_status_accept, LAYOUT_FRAGMENTTICKETSTATUSACCEPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.sdk.R.layout.fragment_update_profile, LAYOUT_FRAGMENTUPDATEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.sdk.R.layout.item_address_delivery, LAYOUT_ITEMADDRESSDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.sdk.R.layout.item_area_filter_ticket, LAYOUT_ITEMAREAFILTERTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.sdk.R.layout.item_calendar_day, LAYOUT_ITEMCALENDARDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.sdk.R.layout.item_choose_ticket, LAYOUT_ITEMCHOOSETICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.sdk.R.layout.item_confirmation_period, LAYOUT_ITEMCONFIRMATIONPERIOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.sdk.R.layout.item_contact_info, LAYOUT_ITEMCONTACTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.sdk.R.layout.item_credit_card_payment, LAYOUT_ITEMCREDITCARDPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.sdk.R.layout.item_delivery_method, LAYOUT_ITEMDELIVERYMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.sdk.R.layout.item_event_selection, LAYOUT_ITEMEVENTSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.sdk.R.layout.item_event_selection_pre_sale, LAYOUT_ITEMEVENTSELECTIONPRESALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.sdk.R.layout.item_order_seat_information, LAYOUT_ITEMORDERSEATINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.sdk.R.layout.item_payment_method, LAYOUT_ITEMPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.sdk.R.layout.item_payment_method_history, LAYOUT_ITEMPAYMENTMETHODHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.sdk.R.layout.item_performance_more, LAYOUT_ITEMPERFORMANCEMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.sdk.R.layout.item_purchase_history, LAYOUT_ITEMPURCHASEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.sdk.R.layout.item_purchase_history_detail_footer, LAYOUT_ITEMPURCHASEHISTORYDETAILFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.sdk.R.layout.item_purchase_history_detail_header, LAYOUT_ITEMPURCHASEHISTORYDETAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.sdk.R.layout.item_purchase_history_event_info, LAYOUT_ITEMPURCHASEHISTORYEVENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.sdk.R.layout.item_purchase_history_loading, LAYOUT_ITEMPURCHASEHISTORYLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.sdk.R.layout.item_qr_ticket_bundle, LAYOUT_ITEMQRTICKETBUNDLE);
    // Row for internal id 99. The pre_sale and swipe variants that follow get 100 and 101, so
    // these three neighbouring rows are split across two helpers.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.sdk.R.layout.item_reorder_preference, LAYOUT_ITEMREORDERPREFERENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.sdk.R.layout.item_reorder_preference_pre_sale, LAYOUT_ITEMREORDERPREFERENCEPRESALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.sdk.R.layout.item_reorder_preference_swipe, LAYOUT_ITEMREORDERPREFERENCESWIPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.sdk.R.layout.item_seat_information, LAYOUT_ITEMSEATINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.sdk.R.layout.item_seat_type, LAYOUT_ITEMSEATTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.sdk.R.layout.item_seattype_history, LAYOUT_ITEMSEATTYPEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.sdk.R.layout.item_status_description, LAYOUT_ITEMSTATUSDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.sdk.R.layout.item_ticket_list_expand, LAYOUT_ITEMTICKETLISTEXPAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.sdk.R.layout.item_ticket_selection, LAYOUT_ITEMTICKETSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.sdk.R.layout.item_trade_information, LAYOUT_ITEMTRADEINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.sdk.R.layout.layout_button_close, LAYOUT_LAYOUTBUTTONCLOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.sdk.R.layout.layout_icon_eplus, LAYOUT_LAYOUTICONEPLUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.sdk.R.layout.layout_ticket_info, LAYOUT_LAYOUTTICKETINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.sdk.R.layout.loading_state, LAYOUT_LOADINGSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.sdk.R.layout.shimmer_payment_prices_item, LAYOUT_SHIMMERPAYMENTPRICESITEM);
    // Last row, internal id 114. After this static block the table is only read, never written.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.sdk.R.layout.view_badge_tab, LAYOUT_VIEWBADGETAB);
  }

  /**
   * Serves internal ids 1 to 50. For the case matching internalId it builds the binding only when
   * the root tag is exactly that layout's "layout/<name>_0" string; any other tag throws
   * IllegalArgumentException naming the layout and the tag received. getDataBinder has already
   * rejected a null tag and chosen this method by block.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
    // The switch has no default, so an unlisted id leaves it and reaches the final return null
    // instead of throwing.
    switch(internalId) {
      // Trace: activity_authentication's resource id reads 1 from INTERNAL_LAYOUT_ID_LOOKUP, (1 -
      // 1) / 50 = 0 routes it here, and the root must be tagged
      // "layout/activity_authentication_0".
      case  LAYOUT_ACTIVITYAUTHENTICATION: {
        // equals is called on the string literal, so a tag of another type, or a string differing
        // in any character, compares false instead of failing with a cast error.
        if ("layout/activity_authentication_0".equals(tag)) {
          // A new binding is built from the component and the root view on every call. This method
          // keeps no reference to it, so two calls with the same view yield two separate objects.
          return new ActivityAuthenticationBindingImpl(component, view);
        }
        // Reached when the view carries some other tag, for example a root inflated from another
        // layout but passed with this layout's id. The message joins the tag's toString() onto the
        // text.
        throw new IllegalArgumentException("The tag for activity_authentication is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAUTHENTICATIONFULLSCREENSTREAMING: {
        // The tag string differs from activity_authentication's by its suffix, so each of the two
        // views is accepted only under its own id; swapping the ids throws rather than building
        // the wrong class.
        if ("layout/activity_authentication_full_screen_streaming_0".equals(tag)) {
          return new ActivityAuthenticationFullScreenStreamingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_authentication_full_screen_streaming is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDSDKSMARTTICKETSETTING: {
        if ("layout/activity_edsdk_smartticket_setting_0".equals(tag)) {
          return new ActivityEdsdkSmartticketSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edsdk_smartticket_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONECLICK: {
        if ("layout/activity_one_click_0".equals(tag)) {
          return new ActivityOneClickBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_one_click is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPURCHASE: {
        if ("layout/activity_purchase_0".equals(tag)) {
          return new ActivityPurchaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_purchase is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTCONSENTFORM: {
        if ("layout/content_consent_form_0".equals(tag)) {
          return new ContentConsentFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_consent_form is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTHEADERCOMPONENT: {
        if ("layout/content_header_component_0".equals(tag)) {
          return new ContentHeaderComponentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_header_component is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTNOTEFORM: {
        if ("layout/content_note_form_0".equals(tag)) {
          return new ContentNoteFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_note_form is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTPURCHASEHISTORYEMPTYSTATE: {
        if ("layout/content_purchase_history_empty_state_0".equals(tag)) {
          return new ContentPurchaseHistoryEmptyStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_purchase_history_empty_state is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTPURCHASEHISTORYEMPTYSTATENOLOGIN: {
        if ("layout/content_purchase_history_empty_state_no_login_0".equals(tag)) {
          return new ContentPurchaseHistoryEmptyStateNoLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_purchase_history_empty_state_no_login is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTRECYCLERVIEWTICKET: {
        if ("layout/content_recyclerview_ticket_0".equals(tag)) {
          return new ContentRecyclerviewTicketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_recyclerview_ticket is invalid. Received: " + tag);
      }
      // content_sale_event, content_sale_event_item_placeholder and its _background variant, plus
      // content_sale_event_pre, share a prefix. Full-string equality keeps them apart, so a root
      // of one never matches another's case.
      case  LAYOUT_CONTENTSALEEVENT: {
        if ("layout/content_sale_event_0".equals(tag)) {
          return new ContentSaleEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_sale_event is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTSALEEVENTITEMPLACEHOLDER: {
        if ("layout/content_sale_event_item_placeholder_0".equals(tag)) {
          return new ContentSaleEventItemPlaceholderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_sale_event_item_placeholder is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTSALEEVENTITEMPLACEHOLDERBACKGROUND: {
        if ("layout/content_sale_event_item_placeholder_background_0".equals(tag)) {
          return new ContentSaleEventItemPlaceholderBackgroundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_sale_event_item_placeholder_background is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTSALEEVENTPRE: {
        if ("layout/content_sale_event_pre_0".equals(tag)) {
          return new ContentSaleEventPreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_sale_event_pre is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTSUBMITSTATEBUTTON: {
        if ("layout/content_submit_state_button_0".equals(tag)) {
          return new ContentSubmitStateButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_submit_state_button is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLCALENDAR: {
        if ("layout/control_calendar_0".equals(tag)) {
          return new ControlCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for control_calendar is invalid. Received: " + tag);
      }
      // Trace: the defaulte_layout_header resource id reads 18, and (18 - 1) / 50 = 0 routes it
      // here. The tag check uses the same misspelt name as the resource.
      case  LAYOUT_DEFAULTELAYOUTHEADER: {
        if ("layout/defaulte_layout_header_0".equals(tag)) {
          return new DefaulteLayoutHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for defaulte_layout_header is invalid. Received: " + tag);
      }
      // The binding class name is the CamelCase form of the layout name plus BindingImpl, while
      // the tag keeps the underscored form; renaming a layout means changing both this string and
      // the constructed class.
      case  LAYOUT_EDSDKACTIVITYSMARTTICKETMODELCHANGE: {
        if ("layout/edsdk_activity_smart_ticket_model_change_0".equals(tag)) {
          return new EdsdkActivitySmartTicketModelChangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edsdk_activity_smart_ticket_model_change is invalid. Received: " + tag);
      }
      case  LAYOUT_EDSDKACTIVITYSMARTTICKETSAMPLE: {
        if ("layout/edsdk_activity_smart_ticket_sample_0".equals(tag)) {
          return new EdsdkActivitySmartTicketSampleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edsdk_activity_smart_ticket_sample is invalid. Received: " + tag);
      }
      case  LAYOUT_EDSDKCONTENTFOOTERQRCODEDETAIL: {
        if ("layout/edsdk_content_footer_qr_code_detail_0".equals(tag)) {
          return new EdsdkContentFooterQrCodeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edsdk_content_footer_qr_code_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_EDSDKCONTENTHEADERQRCODEDETAIL: {
        if ("layout/edsdk_content_header_qr_code_detail_0".equals(tag)) {
          return new EdsdkContentHeaderQrCodeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edsdk_content_header_qr_code_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_EDSDKCONTENTQRCODEDETAIL: {
        if ("layout/edsdk_content_qr_code_detail_0".equals(tag)) {
          return new EdsdkContentQrCodeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edsdk_content_qr_code_detail is invalid. Received: " + tag);
      }
      // The layout is named edsdk_content_qrticket_detail_form with qrticket as one word, unlike
      // the qr_code and qr_ticket layouts around it. The tag string follows that exact spelling.
      case  LAYOUT_EDSDKCONTENTQRTICKETDETAILFORM: {
        if ("layout/edsdk_content_qrticket_detail_form_0".equals(tag)) {
          return new EdsdkContentQrticketDetailFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edsdk_content_qrticket_detail_form is invalid. Received: " + tag);
      }
      case  LAYOUT_EDSDKDIALOGPROGRESS: {
        if ("layout/edsdk_dialog_progress_0".equals(tag)) {
          return new EdsdkDialogProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edsdk_dialog_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_EDSDKFRAGMENTBOTTOMMENU: {
        if ("layout/edsdk_fragment_bottom_menu_0".equals(tag)) {
          return new EdsdkFragmentBottomMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edsdk_fragment_bottom_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_EDSDKFRAGMENTGATEPASS: {
        if ("layout/edsdk_fragment_gate_pass_0".equals(tag)) {
          return new EdsdkFragmentGatePassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edsdk_fragment_gate_pass is invalid. Received: " + tag);
      }
      case  LAYOUT_EDSDKFRAGMENTQRTICKET: {
        if ("layout/edsdk_fragment_qr_ticket_0".equals(tag)) {
          return new EdsdkFragmentQrTicketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edsdk_fragment_qr_ticket is invalid. Received: " + tag);
      }
      case  LAYOUT_EDSDKFRAGMENTQRTICKETDETAIL: {
        if ("layout/edsdk_fragment_qr_ticket_detail_0".equals(tag)) {
          return new EdsdkFragmentQrTicketDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edsdk_fragment_qr_ticket_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_EDSDKFRAGMENTSMARTTICKETCANCEL: {
        if ("layout/edsdk_fragment_smart_ticket_cancel_0".equals(tag)) {
          return new EdsdkFragmentSmartTicketCancelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edsdk_fragment_smart_ticket_cancel is invalid. Received: " + tag);
      }
      // The four distribution layouts (confirm, mail, method, qr) have separate ids and tags; each
      // case accepts only its own root, so a view from one step cannot be bound as another.
      case  LAYOUT_EDSDKFRAGMENTSMARTTICKETDISTRIBUTIONCONFIRM: {
        if ("layout/edsdk_fragment_smart_ticket_distribution_confirm_0".equals(tag)) {
          return new EdsdkFragmentSmartTicketDistributionConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edsdk_fragment_smart_ticket_distribution_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_EDSDKFRAGMENTSMARTTICKETDISTRIBUTIONMAIL: {
        if ("layout/edsdk_fragment_smart_ticket_distribution_mail_0".equals(tag)) {
          return new EdsdkFragmentSmartTicketDistributionMailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edsdk_fragment_smart_ticket_distribution_mail is invalid. Received: " + tag);
      }
      case  LAYOUT_EDSDKFRAGMENTSMARTTICKETDISTRIBUTIONMETHOD: {
        if ("layout/edsdk_fragment_smart_ticket_distribution_method_0".equals(tag)) {
          return new EdsdkFragmentSmartTicketDistributionMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edsdk_fragment_smart_ticket_distribution_method is invalid. Received: " + tag);
      }
      case  LAYOUT_EDSDKFRAGMENTSMARTTICKETDISTRIBUTIONQR: {
        if ("layout/edsdk_fragment_smart_ticket_distribution_qr_0".equals(tag)) {
          return new EdsdkFragmentSmartTicketDistributionQrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edsdk_fragment_smart_ticket_distribution_qr is invalid. Received: " + tag);
      }
      case  LAYOUT_EDSDKFRAGMENTSMARTTICKETS: {
        if ("layout/edsdk_fragment_smart_tickets_0".equals(tag)) {
          return new EdsdkFragmentSmartTicketsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edsdk_fragment_smart_tickets is invalid. Received: " + tag);
      }
      case  LAYOUT_EDSDKFRAGMENTTICKET: {
        if ("layout/edsdk_fragment_ticket_0".equals(tag)) {
          return new EdsdkFragmentTicketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edsdk_fragment_ticket is invalid. Received: " + tag);
      }
      case  LAYOUT_EDSDKITEMQRCODE: {
        if ("layout/edsdk_item_qr_code_0".equals(tag)) {
          return new EdsdkItemQrCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edsdk_item_qr_code is invalid. Received: " + tag);
      }
      case  LAYOUT_EDSDKITEMQRCODEGENERATION: {
        if ("layout/edsdk_item_qr_code_generation_0".equals(tag)) {
          return new EdsdkItemQrCodeGenerationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edsdk_item_qr_code_generation is invalid. Received: " + tag);
      }
      case  LAYOUT_EDSDKLAYOUTHEADERTOOLBAR: {
        if ("layout/edsdk_layout_header_toolbar_0".equals(tag)) {
          return new EdsdkLayoutHeaderToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edsdk_layout_header_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_EDSDKLAYOUTPURCHASETAB: {
        if ("layout/edsdk_layout_purchase_tab_0".equals(tag)) {
          return new EdsdkLayoutPurchaseTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edsdk_layout_purchase_tab is invalid. Received: " + tag);
      }
      // This layout's name puts fragment at the end, unlike the edsdk_fragment_* names above it.
      // Routing goes by the number 41, not by the name, so the odd order has no effect here.
      case  LAYOUT_EDSDKSMARTTICKETDETAILFRAGMENT: {
        if ("layout/edsdk_smart_ticket_detail_fragment_0".equals(tag)) {
          return new EdsdkSmartTicketDetailFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edsdk_smart_ticket_detail_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_EDSDKTOOLBARSETTINGLAYOUT: {
        if ("layout/edsdk_toolbar_setting_layout_0".equals(tag)) {
          return new EdsdkToolbarSettingLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edsdk_toolbar_setting_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_EDSDKVIEWBOTTOMMENU: {
        if ("layout/edsdk_view_bottom_menu_0".equals(tag)) {
          return new EdsdkViewBottomMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edsdk_view_bottom_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_EDSDKVIEWSMARTTICKET: {
        if ("layout/edsdk_view_smart_ticket_0".equals(tag)) {
          return new EdsdkViewSmartTicketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edsdk_view_smart_ticket is invalid. Received: " + tag);
      }
      case  LAYOUT_EDSDKVIEWSMARTTICKETDETAILCELL: {
        if ("layout/edsdk_view_smart_ticket_detail_cell_0".equals(tag)) {
          return new EdsdkViewSmartTicketDetailCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edsdk_view_smart_ticket_detail_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_EDSDKVIEWSMARTTICKETDETAILHEADER: {
        if ("layout/edsdk_view_smart_ticket_detail_header_0".equals(tag)) {
          return new EdsdkViewSmartTicketDetailHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edsdk_view_smart_ticket_detail_header is invalid. Received: " + tag);
      }
      case  LAYOUT_EDSDKVIEWSMARTTICKETEMPTY: {
        if ("layout/edsdk_view_smart_ticket_empty_0".equals(tag)) {
          return new EdsdkViewSmartTicketEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edsdk_view_smart_ticket_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_EDSDKVIEWSMARTTICKETINFOBOTTOM: {
        if ("layout/edsdk_view_smart_ticket_info_bottom_0".equals(tag)) {
          return new EdsdkViewSmartTicketInfoBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edsdk_view_smart_ticket_info_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_EDSDKVIEWSMARTTICKETINFOTOP: {
        if ("layout/edsdk_view_smart_ticket_info_top_0".equals(tag)) {
          return new EdsdkViewSmartTicketInfoTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edsdk_view_smart_ticket_info_top is invalid. Received: " + tag);
      }
      // Last case of this helper, internal id 50: (50 - 1) / 50 = 0. Ids from 51 on are not listed
      // here and fall through to null.
      case  LAYOUT_EDSDKVIEWSMARTTICKETSECTIONHEADER: {
        if ("layout/edsdk_view_smart_ticket_section_header_0".equals(tag)) {
          return new EdsdkViewSmartTicketSectionHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edsdk_view_smart_ticket_section_header is invalid. Received: " + tag);
      }
    }
    // Reached only for ids this switch does not list, that is outside 1 to 50. getDataBinder never
    // sends such an id here, so a caller reaching this line passed a wrong block.
    return null;
  }

  /**
   * Serves internal ids 51 to 100 under the same tag rule as internalGetViewDataBinding0: an exact
   * "layout/<name>_0" match builds the binding, any other tag throws IllegalArgumentException, and
   * an unlisted id returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Trace: edsdk_view_white_toolbar_layout reads 51 from INTERNAL_LAYOUT_ID_LOOKUP, (51 - 1) /
      // 50 = 1, so getDataBinder calls this method, and the root must be tagged
      // "layout/edsdk_view_white_toolbar_layout_0".
      case  LAYOUT_EDSDKVIEWWHITETOOLBARLAYOUT: {
        if ("layout/edsdk_view_white_toolbar_layout_0".equals(tag)) {
          return new EdsdkViewWhiteToolbarLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edsdk_view_white_toolbar_layout is invalid. Received: " + tag);
      }
      // The two error layouts (error_state_view, error_text_view) get 52 and 53. Each builds its
      // own class and rejects the other's tag.
      case  LAYOUT_ERRORSTATEVIEW: {
        if ("layout/error_state_view_0".equals(tag)) {
          return new ErrorStateViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for error_state_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ERRORTEXTVIEW: {
        if ("layout/error_text_view_0".equals(tag)) {
          return new ErrorTextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for error_text_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDADDRESS: {
        if ("layout/fragment_add_address_0".equals(tag)) {
          return new FragmentAddAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_address is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDCREDITCARD: {
        if ("layout/fragment_add_credit_card_0".equals(tag)) {
          return new FragmentAddCreditCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_credit_card is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONSENT: {
        if ("layout/fragment_consent_0".equals(tag)) {
          return new FragmentConsentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_consent is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITAPPLIEDTICKET: {
        if ("layout/fragment_edit_applied_ticket_0".equals(tag)) {
          return new FragmentEditAppliedTicketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_applied_ticket is invalid. Received: " + tag);
      }
      // fragment_event_selection, its _ext variant and its _pre_sale variant have neighbouring ids
      // 58 to 60. Because the tag must match whole, the base case does not accept either variant's
      // root even though their strings begin the same way.
      case  LAYOUT_FRAGMENTEVENTSELECTION: {
        if ("layout/fragment_event_selection_0".equals(tag)) {
          return new FragmentEventSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_event_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEVENTSELECTIONEXT: {
        if ("layout/fragment_event_selection_ext_0".equals(tag)) {
          return new FragmentEventSelectionExtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_event_selection_ext is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEVENTSELECTIONPRESALE: {
        if ("layout/fragment_event_selection_pre_sale_0".equals(tag)) {
          return new FragmentEventSelectionPreSaleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_event_selection_pre_sale is invalid. Received: " + tag);
      }
      // fragment_payment (61) and fragment_payment_container (62) are separate cases; the
      // container's root is accepted only under id 62.
      case  LAYOUT_FRAGMENTPAYMENT: {
        if ("layout/fragment_payment_0".equals(tag)) {
          return new FragmentPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYMENTCONTAINER: {
        if ("layout/fragment_payment_container_0".equals(tag)) {
          return new FragmentPaymentContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_container is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRESALE: {
        if ("layout/fragment_pre_sale_0".equals(tag)) {
          return new FragmentPreSaleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pre_sale is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPURCHASEHISTORY: {
        if ("layout/fragment_purchase_history_0".equals(tag)) {
          return new FragmentPurchaseHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_purchase_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPURCHASEHISTORYDETAIL: {
        if ("layout/fragment_purchase_history_detail_0".equals(tag)) {
          return new FragmentPurchaseHistoryDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_purchase_history_detail is invalid. Received: " + tag);
      }
      // The three register layouts (66 to 68) each check their own tag, so a root from one
      // register screen passed with another's id throws here.
      case  LAYOUT_FRAGMENTREGISTER: {
        if ("layout/fragment_register_0".equals(tag)) {
          return new FragmentRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTERCREATEPROFILE: {
        if ("layout/fragment_register_create_profile_0".equals(tag)) {
          return new FragmentRegisterCreateProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_create_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTEREMAILCONFIRMATION: {
        if ("layout/fragment_register_email_confirmation_0".equals(tag)) {
          return new FragmentRegisterEmailConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_email_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEATTYPELIST: {
        if ("layout/fragment_seat_type_list_0".equals(tag)) {
          return new FragmentSeatTypeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_seat_type_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTDELIVERY: {
        if ("layout/fragment_select_delivery_0".equals(tag)) {
          return new FragmentSelectDeliveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_delivery is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTPAYMENT: {
        if ("layout/fragment_select_payment_0".equals(tag)) {
          return new FragmentSelectPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSMSVERIFY: {
        if ("layout/fragment_sms_verify_0".equals(tag)) {
          return new FragmentSmsVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sms_verify is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTICKETLIST: {
        if ("layout/fragment_ticket_list_0".equals(tag)) {
          return new FragmentTicketListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ticket_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTICKETSELECTION: {
        if ("layout/fragment_ticket_selection_0".equals(tag)) {
          return new FragmentTicketSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ticket_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTICKETSELECTIONDETAIL: {
        if ("layout/fragment_ticket_selection_detail_0".equals(tag)) {
          return new FragmentTicketSelectionDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ticket_selection_detail is invalid. Received: " + tag);
      }
      // Trace: fragment_ticket_selection_quantity reads 76, (76 - 1) / 50 = 1 routes it to this
      // method, and its tag must end in _quantity_0.
      case  LAYOUT_FRAGMENTTICKETSELECTIONQUANTITY: {
        if ("layout/fragment_ticket_selection_quantity_0".equals(tag)) {
          return new FragmentTicketSelectionQuantityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ticket_selection_quantity is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTICKETSTATUSACCEPT: {
        if ("layout/fragment_ticket_status_accept_0".equals(tag)) {
          return new FragmentTicketStatusAcceptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ticket_status_accept is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUPDATEPROFILE: {
        if ("layout/fragment_update_profile_0".equals(tag)) {
          return new FragmentUpdateProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_update_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDRESSDELIVERY: {
        if ("layout/item_address_delivery_0".equals(tag)) {
          return new ItemAddressDeliveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_address_delivery is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAREAFILTERTICKET: {
        if ("layout/item_area_filter_ticket_0".equals(tag)) {
          return new ItemAreaFilterTicketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_area_filter_ticket is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCALENDARDAY: {
        if ("layout/item_calendar_day_0".equals(tag)) {
          return new ItemCalendarDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_calendar_day is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHOOSETICKET: {
        if ("layout/item_choose_ticket_0".equals(tag)) {
          return new ItemChooseTicketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_ticket is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONFIRMATIONPERIOD: {
        if ("layout/item_confirmation_period_0".equals(tag)) {
          return new ItemConfirmationPeriodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_confirmation_period is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONTACTINFO: {
        if ("layout/item_contact_info_0".equals(tag)) {
          return new ItemContactInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contact_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCREDITCARDPAYMENT: {
        if ("layout/item_credit_card_payment_0".equals(tag)) {
          return new ItemCreditCardPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_credit_card_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDELIVERYMETHOD: {
        if ("layout/item_delivery_method_0".equals(tag)) {
          return new ItemDeliveryMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_delivery_method is invalid. Received: " + tag);
      }
      // item_event_selection (87) and item_event_selection_pre_sale (88) are list-item layouts
      // with different binding classes; the tag check keeps a recycled item view of one kind from
      // being bound as the other.
      case  LAYOUT_ITEMEVENTSELECTION: {
        if ("layout/item_event_selection_0".equals(tag)) {
          return new ItemEventSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_event_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEVENTSELECTIONPRESALE: {
        if ("layout/item_event_selection_pre_sale_0".equals(tag)) {
          return new ItemEventSelectionPreSaleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_event_selection_pre_sale is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERSEATINFORMATION: {
        if ("layout/item_order_seat_information_0".equals(tag)) {
          return new ItemOrderSeatInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_seat_information is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAYMENTMETHOD: {
        if ("layout/item_payment_method_0".equals(tag)) {
          return new ItemPaymentMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_method is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAYMENTMETHODHISTORY: {
        if ("layout/item_payment_method_history_0".equals(tag)) {
          return new ItemPaymentMethodHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_method_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPERFORMANCEMORE: {
        if ("layout/item_performance_more_0".equals(tag)) {
          return new ItemPerformanceMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_performance_more is invalid. Received: " + tag);
      }
      // The five item_purchase_history layouts (93 to 97) are kept apart only by their tags and
      // ids. A loading-row view passed with the header's id fails the check and throws.
      case  LAYOUT_ITEMPURCHASEHISTORY: {
        if ("layout/item_purchase_history_0".equals(tag)) {
          return new ItemPurchaseHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_purchase_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPURCHASEHISTORYDETAILFOOTER: {
        if ("layout/item_purchase_history_detail_footer_0".equals(tag)) {
          return new ItemPurchaseHistoryDetailFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_purchase_history_detail_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPURCHASEHISTORYDETAILHEADER: {
        if ("layout/item_purchase_history_detail_header_0".equals(tag)) {
          return new ItemPurchaseHistoryDetailHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_purchase_history_detail_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPURCHASEHISTORYEVENTINFO: {
        if ("layout/item_purchase_history_event_info_0".equals(tag)) {
          return new ItemPurchaseHistoryEventInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_purchase_history_event_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPURCHASEHISTORYLOADING: {
        if ("layout/item_purchase_history_loading_0".equals(tag)) {
          return new ItemPurchaseHistoryLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_purchase_history_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQRTICKETBUNDLE: {
        if ("layout/item_qr_ticket_bundle_0".equals(tag)) {
          return new ItemQrTicketBundleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_qr_ticket_bundle is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREORDERPREFERENCE: {
        if ("layout/item_reorder_preference_0".equals(tag)) {
          return new ItemReorderPreferenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reorder_preference is invalid. Received: " + tag);
      }
      // Last case of this helper, internal id 100: (100 - 1) / 50 = 1. Its sibling
      // item_reorder_preference_swipe is 101 and lives in internalGetViewDataBinding2.
      case  LAYOUT_ITEMREORDERPREFERENCEPRESALE: {
        if ("layout/item_reorder_preference_pre_sale_0".equals(tag)) {
          return new ItemReorderPreferencePreSaleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reorder_preference_pre_sale is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 51 to 100, which getDataBinder does not route here.
    return null;
  }

  /**
   * Serves internal ids 101 to 114, the 14 layouts left after the first two blocks of 50, with the
   * same exact-tag rule and the same IllegalArgumentException for a mismatch.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Trace: item_reorder_preference_swipe reads 101, and (101 - 1) / 50 = 2 selects this method
      // even though its two sibling layouts are handled in internalGetViewDataBinding1.
      case  LAYOUT_ITEMREORDERPREFERENCESWIPE: {
        if ("layout/item_reorder_preference_swipe_0".equals(tag)) {
          return new ItemReorderPreferenceSwipeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reorder_preference_swipe is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEATINFORMATION: {
        if ("layout/item_seat_information_0".equals(tag)) {
          return new ItemSeatInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_seat_information is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEATTYPE: {
        if ("layout/item_seat_type_0".equals(tag)) {
          return new ItemSeatTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_seat_type is invalid. Received: " + tag);
      }
      // The layout is named item_seattype_history with seattype as one word, unlike item_seat_type
      // just above; the tag and the class ItemSeattypeHistoryBindingImpl follow that spelling.
      case  LAYOUT_ITEMSEATTYPEHISTORY: {
        if ("layout/item_seattype_history_0".equals(tag)) {
          return new ItemSeattypeHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_seattype_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTATUSDESCRIPTION: {
        if ("layout/item_status_description_0".equals(tag)) {
          return new ItemStatusDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_status_description is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTICKETLISTEXPAND: {
        if ("layout/item_ticket_list_expand_0".equals(tag)) {
          return new ItemTicketListExpandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ticket_list_expand is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTICKETSELECTION: {
        if ("layout/item_ticket_selection_0".equals(tag)) {
          return new ItemTicketSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ticket_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRADEINFORMATION: {
        if ("layout/item_trade_information_0".equals(tag)) {
          return new ItemTradeInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trade_information is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBUTTONCLOSE: {
        if ("layout/layout_button_close_0".equals(tag)) {
          return new LayoutButtonCloseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_button_close is invalid. Received: " + tag);
      }
      // Resource, tag and class all use the name layout_icon_eplus; renaming the resource means
      // changing the string here and the row in both lookup tables.
      case  LAYOUT_LAYOUTICONEPLUS: {
        if ("layout/layout_icon_eplus_0".equals(tag)) {
          return new LayoutIconEplusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_icon_eplus is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTICKETINFO: {
        if ("layout/layout_ticket_info_0".equals(tag)) {
          return new LayoutTicketInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ticket_info is invalid. Received: " + tag);
      }
      // Trace: loading_state reads 112 from INTERNAL_LAYOUT_ID_LOOKUP, (112 - 1) / 50 = 2, and the
      // root must be tagged "layout/loading_state_0" to get a LoadingStateBindingImpl.
      case  LAYOUT_LOADINGSTATE: {
        if ("layout/loading_state_0".equals(tag)) {
          return new LoadingStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for loading_state is invalid. Received: " + tag);
      }
      case  LAYOUT_SHIMMERPAYMENTPRICESITEM: {
        if ("layout/shimmer_payment_prices_item_0".equals(tag)) {
          return new ShimmerPaymentPricesItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shimmer_payment_prices_item is invalid. Received: " + tag);
      }
      // Highest internal id, 114: (114 - 1) / 50 = 2. A layout added after it would take 115 and
      // need a case in this switch.
      case  LAYOUT_VIEWBADGETAB: {
        if ("layout/view_badge_tab_0".equals(tag)) {
          return new ViewBadgeTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_badge_tab is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 101 to 114, which getDataBinder does not route here.
    return null;
  }

  /**
   * Builds the binding for a single root view. It returns null for a resource id with no row in
   * INTERNAL_LAYOUT_ID_LOOKUP. For a known id it either returns a new binding or throws:
   * RuntimeException when the root has no tag, IllegalArgumentException when the tag is not the
   * expected string.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an absent key, so a layout from another module, or one with
    // no binding here, comes back as 0 and skips straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The check is > 0 rather than != 0, so only the 1 to 114 range set up above gets through; no
    // negative values are stored.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the helper compares the same object that was
      // null-checked here.
      final Object tag = view.getTag();
      // A missing tag is rejected before routing, with a RuntimeException instead of the helper's
      // IllegalArgumentException, so the two failures can be told apart by type and message.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled by the helper methods in blocks of 50 ids
      int methodIndex = (localizedLayoutId - 1) / 50;
      // No default branch: an index of 3 or more, possible only once there are more than 150 ids,
      // would skip every case and end at return null.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for resource ids with no row in the table. A known id never gets here: every index
    // from 0 to 2 has a helper whose cases cover its whole block, so the helper returns a binding
    // or throws.
    return null;
  }

  /**
   * Overload for a layout whose root is given as several views. It returns null for a null or
   * empty array and for an unknown id. For a known id it checks only that the first view has a
   * tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The guard runs before views[0] is read, so an empty array returns null instead of throwing
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same resource-to-internal lookup as the single-view overload; 0 again means the layout
    // is not in this mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is read; the other views in the array are not inspected.
      final Object tag = views[0].getTag();
      // A known layout with an untagged first view fails with the same RuntimeException message as
      // the single-view path.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every input that passes the checks above ends here: no branch in this method constructs a
    // binding, so the caller receives null both for known layouts with a tagged first view and for
    // unknown ones.
    return null;
  }

  /**
   * Reverse of the tag check: given a root tag string it returns the R.layout id, or 0 when the
   * tag is null or unknown. A tag read from a view can therefore be fed through this method and
   * then into getDataBinder.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns 0 before touching the HashMap; 0 is the same not-found value the missing-key case
    // produces, so callers need one test for both.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys initializes that nested class and runs its
    // static block, so the table is built on first use. Trace: "layout/loading_state_0" yields
    // R.layout.loading_state, which getDataBinder maps to 112 and sends to
    // internalGetViewDataBinding2.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null, turned into 0 here instead of being unboxed. For example,
    // "layout/loading_state_1" or "loading_state_0" without the folder prefix both return 0,
    // because keys match only whole strings.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable-property number into its name through InnerBrLookup. Numbers 0 to 18 have
   * names; any other number, negative ones included, returns null, since SparseArray.get gives
   * null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initializes InnerBrLookup and fills its table. Example: 17 returns
    // "viewModel", 0 returns "_all", and 19 returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns two further mappers, each created anew on every call; this class keeps no reference to
   * the list or to the mapper instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two adds that follow, so the list does not regrow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The mapper from androidx.databinding.library.baseAdapters, added before the module-level
    // one; the list keeps this insertion order.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The mapper from the jp.symetix.edsdk.common package. Layouts of that package are not in this
    // class's tables, so bindings for them can only come from that mapper.
    result.add(new jp.symetix.edsdk.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class for the property-name table. Java initializes it on the first read of
   * sKeys, so its table is not built until convertBrIdToString first runs.
   */
  private static class InnerBrLookup {
    /**
     * Initial capacity 19 matches the puts below, which use the keys 0 to 18 with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(19);

    static {
      // Key 0 maps to "_all", and the other property names take 1 to 18. convertBrIdToString
      // returns these strings unchanged.
      sKeys.put(0, "_all");
      sKeys.put(1, "backButtonTitle");
      sKeys.put(2, "buttonText");
      sKeys.put(3, "isHideButton");
      sKeys.put(4, "isPaymentDisable");
      sKeys.put(5, "item");
      sKeys.put(6, "listener");
      sKeys.put(7, "marginTop");
      sKeys.put(8, "messageText");
      // A number from 1 to 18 has exactly one name, so the names can be looked up by number in
      // O(log n) through SparseArray's binary search.
      sKeys.put(9, "presenter");
      sKeys.put(10, "selectedUnusedTab");
      sKeys.put(11, "selectedUsedOrInvalidTab");
      sKeys.put(12, "soldOut");
      sKeys.put(13, "text");
      sKeys.put(14, "title");
      sKeys.put(15, "validateError");
      sKeys.put(16, "viewListener");
      sKeys.put(17, "viewModel");
      // Highest key, 18. A number above it reads back as null from convertBrIdToString.
      sKeys.put(18, "viewModelSync");
    }
  }

  /**
   * A nested holder for the tag-to-resource table used by getLayoutId. Like InnerBrLookup it is
   * initialized on first access, so callers that only use getDataBinder never build it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 114, the same count as the layout constants. Each key is a tag string and
     * each value the R.layout id that getDataBinder accepts.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(114);

    static {
      // Each key is the exact string the helper case for that layout tests. If the two drift
      // apart, getLayoutId still returns an id for a tag that getDataBinder then rejects with
      // IllegalArgumentException.
      sKeys.put("layout/activity_authentication_0", jp.symetix.sdk.R.layout.activity_authentication);
      sKeys.put("layout/activity_authentication_full_screen_streaming_0", jp.symetix.sdk.R.layout.activity_authentication_full_screen_streaming);
      sKeys.put("layout/activity_edsdk_smartticket_setting_0", jp.symetix.sdk.R.layout.activity_edsdk_smartticket_setting);
      sKeys.put("layout/activity_one_click_0", jp.symetix.sdk.R.layout.activity_one_click);
      sKeys.put("layout/activity_purchase_0", jp.symetix.sdk.R.layout.activity_purchase);
      sKeys.put("layout/content_consent_form_0", jp.symetix.sdk.R.layout.content_consent_form);
      sKeys.put("layout/content_header_component_0", jp.symetix.sdk.R.layout.content_header_component);
      sKeys.put("layout/content_note_form_0", jp.symetix.sdk.R.layout.content_note_form);
      sKeys.put("layout/content_purchase_history_empty_state_0", jp.symetix.sdk.R.layout.content_purchase_history_empty_state);
      sKeys.put("layout/content_purchase_history_empty_state_no_login_0", jp.symetix.sdk.R.layout.content_purchase_history_empty_state_no_login);
      sKeys.put("layout/content_recyclerview_ticket_0", jp.symetix.sdk.R.layout.content_recyclerview_ticket);
      sKeys.put("layout/content_sale_event_0", jp.symetix.sdk.R.layout.content_sale_event);
      sKeys.put("layout/content_sale_event_item_placeholder_0", jp.symetix.sdk.R.layout.content_sale_event_item_placeholder);
      sKeys.put("layout/content_sale_event_item_placeholder_background_0", jp.symetix.sdk.R.layout.content_sale_event_item_placeholder_background);
      sKeys.put("layout/content_sale_event_pre_0", jp.symetix.sdk.R.layout.content_sale_event_pre);
      sKeys.put("layout/content_submit_state_button_0", jp.symetix.sdk.R.layout.content_submit_state_button);
      sKeys.put("layout/control_calendar_0", jp.symetix.sdk.R.layout.control_calendar);
      // Key and resource use the defaulte_layout_header spelling found in the helper and in
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/defaulte_layout_header_0", jp.symetix.sdk.R.layout.defaulte_layout_header);
      sKeys.put("layout/edsdk_activity_smart_ticket_model_change_0", jp.symetix.sdk.R.layout.edsdk_activity_smart_ticket_model_change);
      sKeys.put("layout/edsdk_activity_smart_ticket_sample_0", jp.symetix.sdk.R.layout.edsdk_activity_smart_ticket_sample);
      sKeys.put("layout/edsdk_content_footer_qr_code_detail_0", jp.symetix.sdk.R.layout.edsdk_content_footer_qr_code_detail);
      sKeys.put("layout/edsdk_content_header_qr_code_detail_0", jp.symetix.sdk.R.layout.edsdk_content_header_qr_code_detail);
      sKeys.put("layout/edsdk_content_qr_code_detail_0", jp.symetix.sdk.R.layout.edsdk_content_qr_code_detail);
      sKeys.put("layout/edsdk_content_qrticket_detail_form_0", jp.symetix.sdk.R.layout.edsdk_content_qrticket_detail_form);
      sKeys.put("layout/edsdk_dialog_progress_0", jp.symetix.sdk.R.layout.edsdk_dialog_progress);
      sKeys.put("layout/edsdk_fragment_bottom_menu_0", jp.symetix.sdk.R.layout.edsdk_fragment_bottom_menu);
      sKeys.put("layout/edsdk_fragment_gate_pass_0", jp.symetix.sdk.R.layout.edsdk_fragment_gate_pass);
      sKeys.put("layout/edsdk_fragment_qr_ticket_0", jp.symetix.sdk.R.layout.edsdk_fragment_qr_ticket);
      sKeys.put("layout/edsdk_fragment_qr_ticket_detail_0", jp.symetix.sdk.R.layout.edsdk_fragment_qr_ticket_detail);
      sKeys.put("layout/edsdk_fragment_smart_ticket_cancel_0", jp.symetix.sdk.R.layout.edsdk_fragment_smart_ticket_cancel);
      sKeys.put("layout/edsdk_fragment_smart_ticket_distribution_confirm_0", jp.symetix.sdk.R.layout.edsdk_fragment_smart_ticket_distribution_confirm);
      sKeys.put("layout/edsdk_fragment_smart_ticket_distribution_mail_0", jp.symetix.sdk.R.layout.edsdk_fragment_smart_ticket_distribution_mail);
      sKeys.put("layout/edsdk_fragment_smart_ticket_distribution_method_0", jp.symetix.sdk.R.layout.edsdk_fragment_smart_ticket_distribution_method);
      sKeys.put("layout/edsdk_fragment_smart_ticket_distribution_qr_0", jp.symetix.sdk.R.layout.edsdk_fragment_smart_ticket_distribution_qr);
      sKeys.put("layout/edsdk_fragment_smart_tickets_0", jp.symetix.sdk.R.layout.edsdk_fragment_smart_tickets);
      sKeys.put("layout/edsdk_fragment_ticket_0", jp.symetix.sdk.R.layout.edsdk_fragment_ticket);
      sKeys.put("layout/edsdk_item_qr_code_0", jp.symetix.sdk.R.layout.edsdk_item_qr_code);
      sKeys.put("layout/edsdk_item_qr_code_generation_0", jp.symetix.sdk.R.layout.edsdk_item_qr_code_generation);
      sKeys.put("layout/edsdk_layout_header_toolbar_0", jp.symetix.sdk.R.layout.edsdk_layout_header_toolbar);
      sKeys.put("layout/edsdk_layout_purchase_tab_0", jp.symetix.sdk.R.layout.edsdk_layout_purchase_tab);
      sKeys.put("layout/edsdk_smart_ticket_detail_fragment_0", jp.symetix.sdk.R.layout.edsdk_smart_ticket_detail_fragment);
      sKeys.put("layout/edsdk_toolbar_setting_layout_0", jp.symetix.sdk.R.layout.edsdk_toolbar_setting_layout);
      sKeys.put("layout/edsdk_view_bottom_menu_0", jp.symetix.sdk.R.layout.edsdk_view_bottom_menu);
      sKeys.put("layout/edsdk_view_smart_ticket_0", jp.symetix.sdk.R.layout.edsdk_view_smart_ticket);
      sKeys.put("layout/edsdk_view_smart_ticket_detail_cell_0", jp.symetix.sdk.R.layout.edsdk_view_smart_ticket_detail_cell);
      sKeys.put("layout/edsdk_view_smart_ticket_detail_header_0", jp.symetix.sdk.R.layout.edsdk_view_smart_ticket_detail_header);
      sKeys.put("layout/edsdk_view_smart_ticket_empty_0", jp.symetix.sdk.R.layout.edsdk_view_smart_ticket_empty);
      sKeys.put("layout/edsdk_view_smart_ticket_info_bottom_0", jp.symetix.sdk.R.layout.edsdk_view_smart_ticket_info_bottom);
      sKeys.put("layout/edsdk_view_smart_ticket_info_top_0", jp.symetix.sdk.R.layout.edsdk_view_smart_ticket_info_top);
      sKeys.put("layout/edsdk_view_smart_ticket_section_header_0", jp.symetix.sdk.R.layout.edsdk_view_smart_ticket_section_header);
      // First entry of the second routing block (internal id 51). This table ignores blocks; it
      // maps tag strings straight to resource ids.
      sKeys.put("layout/edsdk_view_white_toolbar_layout_0", jp.symetix.sdk.R.layout.edsdk_view_white_toolbar_layout);
      sKeys.put("layout/error_state_view_0", jp.symetix.sdk.R.layout.error_state_view);
      sKeys.put("layout/error_text_view_0", jp.symetix.sdk.R.layout.error_text_view);
      sKeys.put("layout/fragment_add_address_0", jp.symetix.sdk.R.layout.fragment_add_address);
      sKeys.put("layout/fragment_add_credit_card_0", jp.symetix.sdk.R.layout.fragment_add_credit_card);
      sKeys.put("layout/fragment_consent_0", jp.symetix.sdk.R.layout.fragment_consent);
      sKeys.put("layout/fragment_edit_applied_ticket_0", jp.symetix.sdk.R.layout.fragment_edit_applied_ticket);
      sKeys.put("layout/fragment_event_selection_0", jp.symetix.sdk.R.layout.fragment_event_selection);
      sKeys.put("layout/fragment_event_selection_ext_0", jp.symetix.sdk.R.layout.fragment_event_selection_ext);
      sKeys.put("layout/fragment_event_selection_pre_sale_0", jp.symetix.sdk.R.layout.fragment_event_selection_pre_sale);
      sKeys.put("layout/fragment_payment_0", jp.symetix.sdk.R.layout.fragment_payment);
      sKeys.put("layout/fragment_payment_container_0", jp.symetix.sdk.R.layout.fragment_payment_container);
      sKeys.put("layout/fragment_pre_sale_0", jp.symetix.sdk.R.layout.fragment_pre_sale);
      sKeys.put("layout/fragment_purchase_history_0", jp.symetix.sdk.R.layout.fragment_purchase_history);
      sKeys.put("layout/fragment_purchase_history_detail_0", jp.symetix.sdk.R.layout.fragment_purchase_history_detail);
      sKeys.put("layout/fragment_register_0", jp.symetix.sdk.R.layout.fragment_register);
      sKeys.put("layout/fragment_register_create_profile_0", jp.symetix.sdk.R.layout.fragment_register_create_profile);
      sKeys.put("layout/fragment_register_email_confirmation_0", jp.symetix.sdk.R.layout.fragment_register_email_confirmation);
      sKeys.put("layout/fragment_seat_type_list_0", jp.symetix.sdk.R.layout.fragment_seat_type_list);
      sKeys.put("layout/fragment_select_delivery_0", jp.symetix.sdk.R.layout.fragment_select_delivery);
      sKeys.put("layout/fragment_select_payment_0", jp.symetix.sdk.R.layout.fragment_select_payment);
      sKeys.put("layout/fragment_sms_verify_0", jp.symetix.sdk.R.layout.fragment_sms_verify);
      sKeys.put("layout/fragment_ticket_list_0", jp.symetix.sdk.R.layout.fragment_ticket_list);
      sKeys.put("layout/fragment_ticket_selection_0", jp.symetix.sdk.R.layout.fragment_ticket_selection);
      sKeys.put("layout/fragment_ticket_selection_detail_0", jp.symetix.sdk.R.layout.fragment_ticket_selection_detail);
      sKeys.put("layout/fragment_ticket_selection_quantity_0", jp.symetix.sdk.R.layout.fragment_ticket_selection_quantity);
      sKeys.put("layout/fragment_ticket_status_accept_0", jp.symetix.sdk.R.layout.fragment_ticket_status_accept);
      sKeys.put("layout/fragment_update_profile_0", jp.symetix.sdk.R.layout.fragment_update_profile);
      sKeys.put("layout/item_address_delivery_0", jp.symetix.sdk.R.layout.item_address_delivery);
      sKeys.put("layout/item_area_filter_ticket_0", jp.symetix.sdk.R.layout.item_area_filter_ticket);
      sKeys.put("layout/item_calendar_day_0", jp.symetix.sdk.R.layout.item_calendar_day);
      sKeys.put("layout/item_choose_ticket_0", jp.symetix.sdk.R.layout.item_choose_ticket);
      sKeys.put("layout/item_confirmation_period_0", jp.symetix.sdk.R.layout.item_confirmation_period);
      sKeys.put("layout/item_contact_info_0", jp.symetix.sdk.R.layout.item_contact_info);
      sKeys.put("layout/item_credit_card_payment_0", jp.symetix.sdk.R.layout.item_credit_card_payment);
      sKeys.put("layout/item_delivery_method_0", jp.symetix.sdk.R.layout.item_delivery_method);
      sKeys.put("layout/item_event_selection_0", jp.symetix.sdk.R.layout.item_event_selection);
      sKeys.put("layout/item_event_selection_pre_sale_0", jp.symetix.sdk.R.layout.item_event_selection_pre_sale);
      sKeys.put("layout/item_order_seat_information_0", jp.symetix.sdk.R.layout.item_order_seat_information);
      sKeys.put("layout/item_payment_method_0", jp.symetix.sdk.R.layout.item_payment_method);
      sKeys.put("layout/item_payment_method_history_0", jp.symetix.sdk.R.layout.item_payment_method_history);
      sKeys.put("layout/item_performance_more_0", jp.symetix.sdk.R.layout.item_performance_more);
      sKeys.put("layout/item_purchase_history_0", jp.symetix.sdk.R.layout.item_purchase_history);
      sKeys.put("layout/item_purchase_history_detail_footer_0", jp.symetix.sdk.R.layout.item_purchase_history_detail_footer);
      sKeys.put("layout/item_purchase_history_detail_header_0", jp.symetix.sdk.R.layout.item_purchase_history_detail_header);
      sKeys.put("layout/item_purchase_history_event_info_0", jp.symetix.sdk.R.layout.item_purchase_history_event_info);
      sKeys.put("layout/item_purchase_history_loading_0", jp.symetix.sdk.R.layout.item_purchase_history_loading);
      sKeys.put("layout/item_qr_ticket_bundle_0", jp.symetix.sdk.R.layout.item_qr_ticket_bundle);
      sKeys.put("layout/item_reorder_preference_0", jp.symetix.sdk.R.layout.item_reorder_preference);
      sKeys.put("layout/item_reorder_preference_pre_sale_0", jp.symetix.sdk.R.layout.item_reorder_preference_pre_sale);
      sKeys.put("layout/item_reorder_preference_swipe_0", jp.symetix.sdk.R.layout.item_reorder_preference_swipe);
      sKeys.put("layout/item_seat_information_0", jp.symetix.sdk.R.layout.item_seat_information);
      sKeys.put("layout/item_seat_type_0", jp.symetix.sdk.R.layout.item_seat_type);
      // The seattype spelling here matches the tag in internalGetViewDataBinding2; writing
      // "item_seat_type_history" would miss this key and return 0.
      sKeys.put("layout/item_seattype_history_0", jp.symetix.sdk.R.layout.item_seattype_history);
      sKeys.put("layout/item_status_description_0", jp.symetix.sdk.R.layout.item_status_description);
      sKeys.put("layout/item_ticket_list_expand_0", jp.symetix.sdk.R.layout.item_ticket_list_expand);
      sKeys.put("layout/item_ticket_selection_0", jp.symetix.sdk.R.layout.item_ticket_selection);
      sKeys.put("layout/item_trade_information_0", jp.symetix.sdk.R.layout.item_trade_information);
      sKeys.put("layout/layout_button_close_0", jp.symetix.sdk.R.layout.layout_button_close);
      sKeys.put("layout/layout_icon_eplus_0", jp.symetix.sdk.R.layout.layout_icon_eplus);
      sKeys.put("layout/layout_ticket_info_0", jp.symetix.sdk.R.layout.layout_ticket_info);
      sKeys.put("layout/loading_state_0", jp.symetix.sdk.R.layout.loading_state);
      sKeys.put("layout/shimmer_payment_prices_item_0", jp.symetix.sdk.R.layout.shimmer_payment_prices_item);
      // Last entry, giving 114 keys, one for each layout constant. A new layout needs a key here
      // as well as a constant, a row in INTERNAL_LAYOUT_ID_LOOKUP and a case in the right helper.
      sKeys.put("layout/view_badge_tab_0", jp.symetix.sdk.R.layout.view_badge_tab);
    }
  }
}
