/*
 * Builds Android data-binding objects for 77 layouts, and translates between layout resource ids,
 * root-view tag strings and binding variable ids. A layout resource id is first turned into a
 * local id from 1 to 77 through INTERNAL_LAYOUT_ID_LOOKUP. A switch on that local id then checks
 * the root view's tag against the one string expected for that layout before calling the matching
 * BindingImpl constructor. getLayoutId works in the other direction, from a tag string to a
 * resource id, through InnerLayoutIdLookup, and convertBrIdToString names the six variable ids
 * kept in InnerBrLookup. All three tables are static and filled once by static initializers, and
 * no method in this class writes to them afterwards.
 */
package jp.symetix.efcmc;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.symetix.efcmc.databinding.CloakActivityBindingImpl;
import jp.symetix.efcmc.databinding.CloakFragmentPlaceOrderBindingImpl;
import jp.symetix.efcmc.databinding.CloakNoteFormBindingImpl;
import jp.symetix.efcmc.databinding.EfcmcActivityMainBindingImpl;
import jp.symetix.efcmc.databinding.EfcmcActivityOrderHistoryBindingImpl;
import jp.symetix.efcmc.databinding.EfcmcCloakLayoutHeaderBindingImpl;
import jp.symetix.efcmc.databinding.EfcmcCollaborationParentItemBindingImpl;
import jp.symetix.efcmc.databinding.EfcmcContentProductAllViewBindingImpl;
import jp.symetix.efcmc.databinding.EfcmcContentProductSetItemViewBindingImpl;
import jp.symetix.efcmc.databinding.EfcmcContentSubmitStateButtonBindingImpl;
import jp.symetix.efcmc.databinding.EfcmcCustomErrorBindingImpl;
import jp.symetix.efcmc.databinding.EfcmcCustomOrderBindingImpl;
import jp.symetix.efcmc.databinding.EfcmcCustomProductBindingImpl;
import jp.symetix.efcmc.databinding.EfcmcDialogConfirmCancelOrderBindingImpl;
import jp.symetix.efcmc.databinding.EfcmcDialogSuccessBindingImpl;
import jp.symetix.efcmc.databinding.EfcmcDialogTagBindingImpl;
import jp.symetix.efcmc.databinding.EfcmcEmptyStateBindingImpl;
import jp.symetix.efcmc.databinding.EfcmcErrorStateViewBindingImpl;
import jp.symetix.efcmc.databinding.EfcmcErrorTextViewBindingImpl;
import jp.symetix.efcmc.databinding.EfcmcExportedProductImageLayoutBindingImpl;
import jp.symetix.efcmc.databinding.EfcmcExposeProductFragmentBindingImpl;
import jp.symetix.efcmc.databinding.EfcmcFragmentAddAddressBindingImpl;
import jp.symetix.efcmc.databinding.EfcmcFragmentAddCcvBindingImpl;
import jp.symetix.efcmc.databinding.EfcmcFragmentBeginCloakBindingImpl;
import jp.symetix.efcmc.databinding.EfcmcFragmentCategoryOtherBindingImpl;
import jp.symetix.efcmc.databinding.EfcmcFragmentCloakBindingImpl;
import jp.symetix.efcmc.databinding.EfcmcFragmentDeliveryMethodInfoBindingImpl;
import jp.symetix.efcmc.databinding.EfcmcFragmentDeliverySelectDateBindingImpl;
import jp.symetix.efcmc.databinding.EfcmcFragmentFullCartBindingImpl;
import jp.symetix.efcmc.databinding.EfcmcFragmentHomeBindingImpl;
import jp.symetix.efcmc.databinding.EfcmcFragmentOrderHistoryDetailBindingImpl;
import jp.symetix.efcmc.databinding.EfcmcFragmentOrderHistoryListBindingImpl;
import jp.symetix.efcmc.databinding.EfcmcFragmentPlaceOrderBindingImpl;
import jp.symetix.efcmc.databinding.EfcmcFragmentProductCategoryBindingImpl;
import jp.symetix.efcmc.databinding.EfcmcFragmentProductDetailBindingImpl;
import jp.symetix.efcmc.databinding.EfcmcFragmentProductDetailExpandedBindingImpl;
import jp.symetix.efcmc.databinding.EfcmcFragmentProductDetailItemBindingImpl;
import jp.symetix.efcmc.databinding.EfcmcFragmentProductRecommendBindingImpl;
import jp.symetix.efcmc.databinding.EfcmcFragmentSelectCreditCardBindingImpl;
import jp.symetix.efcmc.databinding.EfcmcFragmentSelectDeliveryBindingImpl;
import jp.symetix.efcmc.databinding.EfcmcFragmentSelectPaymentBindingImpl;
import jp.symetix.efcmc.databinding.EfcmcFragmentSelectStockBindingImpl;
import jp.symetix.efcmc.databinding.EfcmcImageExpandItemBindingImpl;
import jp.symetix.efcmc.databinding.EfcmcItemAddressDeliveryBindingImpl;
import jp.symetix.efcmc.databinding.EfcmcItemCategoryTabBindingImpl;
import jp.symetix.efcmc.databinding.EfcmcItemCollaborationBindingImpl;
import jp.symetix.efcmc.databinding.EfcmcItemCreditCardPaymentBindingImpl;
import jp.symetix.efcmc.databinding.EfcmcItemCustomOrderBindingImpl;
import jp.symetix.efcmc.databinding.EfcmcItemCustomProductBindingImpl;
import jp.symetix.efcmc.databinding.EfcmcItemCustomSeeAllBindingImpl;
import jp.symetix.efcmc.databinding.EfcmcItemDeliveryMethodDateBindingImpl;
import jp.symetix.efcmc.databinding.EfcmcItemExportOrderBindingImpl;
import jp.symetix.efcmc.databinding.EfcmcItemExportProductBindingImpl;
import jp.symetix.efcmc.databinding.EfcmcItemFeatureProductBindingImpl;
import jp.symetix.efcmc.databinding.EfcmcItemFullCartBindingImpl;
import jp.symetix.efcmc.databinding.EfcmcItemMiniCartImageBindingImpl;
import jp.symetix.efcmc.databinding.EfcmcItemMiniCartNumberBindingImpl;
import jp.symetix.efcmc.databinding.EfcmcItemOrderHistoryBindingImpl;
import jp.symetix.efcmc.databinding.EfcmcItemPaymentMethodBindingImpl;
import jp.symetix.efcmc.databinding.EfcmcItemProductBindingImpl;
import jp.symetix.efcmc.databinding.EfcmcItemProductCardviewVerticalBindingImpl;
import jp.symetix.efcmc.databinding.EfcmcItemProductCollaborationChildBindingImpl;
import jp.symetix.efcmc.databinding.EfcmcItemProductHorizontalBindingImpl;
import jp.symetix.efcmc.databinding.EfcmcItemProductSalingBindingImpl;
import jp.symetix.efcmc.databinding.EfcmcItemSelectStockBindingImpl;
import jp.symetix.efcmc.databinding.EfcmcItemSetItemProductBindingImpl;
import jp.symetix.efcmc.databinding.EfcmcItemSetItemProductChildBindingImpl;
import jp.symetix.efcmc.databinding.EfcmcItemSwipeFullCartBindingImpl;
import jp.symetix.efcmc.databinding.EfcmcItemTaxBindingImpl;
import jp.symetix.efcmc.databinding.EfcmcLayoutHeaderBindingImpl;
import jp.symetix.efcmc.databinding.EfcmcLayoutHeaderCategoryBindingImpl;
import jp.symetix.efcmc.databinding.EfcmcLayoutIconEplusBindingImpl;
import jp.symetix.efcmc.databinding.EfcmcLoadingStateBindingImpl;
import jp.symetix.efcmc.databinding.EfcmcPaymentFragmentBindingImpl;
import jp.symetix.efcmc.databinding.EfcmcShimmerPaymentPricesItemBindingImpl;
import jp.symetix.efcmc.databinding.EfcmcTutorialBannerLayoutBindingImpl;
import jp.symetix.efcmc.databinding.ItemPeriodTimeBindingImpl;

/**
 * Overrides five DataBinderMapper methods and keeps no instance fields, so every instance answers
 * the same way and reads the same static tables. The unchecked-warning suppression applies to the
 * whole class, not just one method.
 */
@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it doesn't hold.
   * getDataBinder treats only results above 0 as known layouts, so a constant set to 0 would make
   * its layout look unknown, and callers would get null instead of a binding. Each value must also
   * be unique, because each one is used as a case label and Java rejects duplicate labels in a
   * switch.
   */
  private static final int LAYOUT_CLOAKACTIVITY = 1;

  /**
   * These local ids are independent of the R.layout resource ids they correspond to; the code
   * relies only on each being positive and distinct. Each constant is used in exactly two places:
   * its put into INTERNAL_LAYOUT_ID_LOOKUP and its case label in the single-view getDataBinder.
   */
  private static final int LAYOUT_CLOAKFRAGMENTPLACEORDER = 2;

  private static final int LAYOUT_CLOAKNOTEFORM = 3;

  /**
   * The values run without gaps, in the alphabetical order of the layout names, so the lowest
   * unused id is always one more than the current highest. Inserting a layout in the middle would
   * mean renumbering everything after it, but only these constants would change, because every
   * other reference goes through the names.
   */
  private static final int LAYOUT_EFCMCACTIVITYMAIN = 4;

  private static final int LAYOUT_EFCMCACTIVITYORDERHISTORY = 5;

  private static final int LAYOUT_EFCMCCLOAKLAYOUTHEADER = 6;

  private static final int LAYOUT_EFCMCCOLLABORATIONPARENTITEM = 7;

  private static final int LAYOUT_EFCMCCONTENTPRODUCTALLVIEW = 8;

  private static final int LAYOUT_EFCMCCONTENTPRODUCTSETITEMVIEW = 9;

  private static final int LAYOUT_EFCMCCONTENTSUBMITSTATEBUTTON = 10;

  private static final int LAYOUT_EFCMCCUSTOMERROR = 11;

  private static final int LAYOUT_EFCMCCUSTOMORDER = 12;

  private static final int LAYOUT_EFCMCCUSTOMPRODUCT = 13;

  /**
   * Worked example: INTERNAL_LAYOUT_ID_LOOKUP maps R.layout.efcmc_dialog_confirm_cancel_order to
   * 14. The case for 14 accepts only the tag "layout/efcmc_dialog_confirm_cancel_order_0" and then
   * constructs EfcmcDialogConfirmCancelOrderBindingImpl. Each constant name is the layout name
   * with its underscores removed, upper-cased, after the LAYOUT_ prefix.
   */
  private static final int LAYOUT_EFCMCDIALOGCONFIRMCANCELORDER = 14;

  private static final int LAYOUT_EFCMCDIALOGSUCCESS = 15;

  private static final int LAYOUT_EFCMCDIALOGTAG = 16;

  private static final int LAYOUT_EFCMCEMPTYSTATE = 17;

  private static final int LAYOUT_EFCMCERRORSTATEVIEW = 18;

  private static final int LAYOUT_EFCMCERRORTEXTVIEW = 19;

  private static final int LAYOUT_EFCMCEXPORTEDPRODUCTIMAGELAYOUT = 20;

  private static final int LAYOUT_EFCMCEXPOSEPRODUCTFRAGMENT = 21;

  private static final int LAYOUT_EFCMCFRAGMENTADDADDRESS = 22;

  private static final int LAYOUT_EFCMCFRAGMENTADDCCV = 23;

  private static final int LAYOUT_EFCMCFRAGMENTBEGINCLOAK = 24;

  private static final int LAYOUT_EFCMCFRAGMENTCATEGORYOTHER = 25;

  private static final int LAYOUT_EFCMCFRAGMENTCLOAK = 26;

  private static final int LAYOUT_EFCMCFRAGMENTDELIVERYMETHODINFO = 27;

  private static final int LAYOUT_EFCMCFRAGMENTDELIVERYSELECTDATE = 28;

  private static final int LAYOUT_EFCMCFRAGMENTFULLCART = 29;

  /**
   * 30 is what the static block stores for R.layout.efcmc_fragment_home. A single-view
   * getDataBinder call for that layout therefore lands in the LAYOUT_EFCMCFRAGMENTHOME case, which
   * expects the tag "layout/efcmc_fragment_home_0".
   */
  private static final int LAYOUT_EFCMCFRAGMENTHOME = 30;

  private static final int LAYOUT_EFCMCFRAGMENTORDERHISTORYDETAIL = 31;

  private static final int LAYOUT_EFCMCFRAGMENTORDERHISTORYLIST = 32;

  private static final int LAYOUT_EFCMCFRAGMENTPLACEORDER = 33;

  private static final int LAYOUT_EFCMCFRAGMENTPRODUCTCATEGORY = 34;

  private static final int LAYOUT_EFCMCFRAGMENTPRODUCTDETAIL = 35;

  /**
   * 35 and 36 belong to two separate layouts whose names share the prefix
   * efcmc_fragment_product_detail. They get separate ids, cases and tag strings, so neither
   * layout's view is accepted under the other's id.
   */
  private static final int LAYOUT_EFCMCFRAGMENTPRODUCTDETAILEXPANDED = 36;

  private static final int LAYOUT_EFCMCFRAGMENTPRODUCTDETAILITEM = 37;

  private static final int LAYOUT_EFCMCFRAGMENTPRODUCTRECOMMEND = 38;

  private static final int LAYOUT_EFCMCFRAGMENTSELECTCREDITCARD = 39;

  private static final int LAYOUT_EFCMCFRAGMENTSELECTDELIVERY = 40;

  private static final int LAYOUT_EFCMCFRAGMENTSELECTPAYMENT = 41;

  private static final int LAYOUT_EFCMCFRAGMENTSELECTSTOCK = 42;

  private static final int LAYOUT_EFCMCIMAGEEXPANDITEM = 43;

  private static final int LAYOUT_EFCMCITEMADDRESSDELIVERY = 44;

  private static final int LAYOUT_EFCMCITEMCATEGORYTAB = 45;

  private static final int LAYOUT_EFCMCITEMCOLLABORATION = 46;

  private static final int LAYOUT_EFCMCITEMCREDITCARDPAYMENT = 47;

  private static final int LAYOUT_EFCMCITEMCUSTOMORDER = 48;

  private static final int LAYOUT_EFCMCITEMCUSTOMPRODUCT = 49;

  private static final int LAYOUT_EFCMCITEMCUSTOMSEEALL = 50;

  private static final int LAYOUT_EFCMCITEMDELIVERYMETHODDATE = 51;

  private static final int LAYOUT_EFCMCITEMEXPORTORDER = 52;

  /**
   * Two "export" layouts sit next to each other here: efcmc_item_export_order gets 52 and
   * efcmc_item_export_product gets 53, each with its own binding class.
   */
  private static final int LAYOUT_EFCMCITEMEXPORTPRODUCT = 53;

  private static final int LAYOUT_EFCMCITEMFEATUREPRODUCT = 54;

  private static final int LAYOUT_EFCMCITEMFULLCART = 55;

  private static final int LAYOUT_EFCMCITEMMINICARTIMAGE = 56;

  private static final int LAYOUT_EFCMCITEMMINICARTNUMBER = 57;

  private static final int LAYOUT_EFCMCITEMORDERHISTORY = 58;

  private static final int LAYOUT_EFCMCITEMPAYMENTMETHOD = 59;

  private static final int LAYOUT_EFCMCITEMPRODUCT = 60;

  private static final int LAYOUT_EFCMCITEMPRODUCTCARDVIEWVERTICAL = 61;

  private static final int LAYOUT_EFCMCITEMPRODUCTCOLLABORATIONCHILD = 62;

  private static final int LAYOUT_EFCMCITEMPRODUCTHORIZONTAL = 63;

  private static final int LAYOUT_EFCMCITEMPRODUCTSALING = 64;

  private static final int LAYOUT_EFCMCITEMSELECTSTOCK = 65;

  private static final int LAYOUT_EFCMCITEMSETITEMPRODUCT = 66;

  private static final int LAYOUT_EFCMCITEMSETITEMPRODUCTCHILD = 67;

  private static final int LAYOUT_EFCMCITEMSWIPEFULLCART = 68;

  /**
   * Worked example: efcmc_item_tax gets 69, so
   * INTERNAL_LAYOUT_ID_LOOKUP.get(R.layout.efcmc_item_tax) returns 69. That selects the case that
   * expects "layout/efcmc_item_tax_0" and builds EfcmcItemTaxBindingImpl.
   */
  private static final int LAYOUT_EFCMCITEMTAX = 69;

  private static final int LAYOUT_EFCMCLAYOUTHEADER = 70;

  private static final int LAYOUT_EFCMCLAYOUTHEADERCATEGORY = 71;

  private static final int LAYOUT_EFCMCLAYOUTICONEPLUS = 72;

  private static final int LAYOUT_EFCMCLOADINGSTATE = 73;

  private static final int LAYOUT_EFCMCPAYMENTFRAGMENT = 74;

  private static final int LAYOUT_EFCMCSHIMMERPAYMENTPRICESITEM = 75;

  private static final int LAYOUT_EFCMCTUTORIALBANNERLAYOUT = 76;

  /**
   * The highest local id, 77, equals the number of layouts and the initial capacity given to both
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys. A new layout would take 78 and would
   * need a put in the static block, a case in the switch, a tag entry in InnerLayoutIdLookup and
   * an import of its BindingImpl.
   */
  private static final int LAYOUT_ITEMPERIODTIME = 77;

  /**
   * Keys are R.layout resource ids and values are the local ids above. SparseIntArray keeps its
   * keys in a sorted array and finds them by binary search, so with 77 entries one lookup takes at
   * most 7 comparisons (2^7 = 128 is at least 77). The capacity of 77 lets the static block insert
   * every entry without the backing arrays growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(77);

  static {
    // Runs once, when the class is initialised, so the table is full before any getDataBinder call
    // reads it. A layout left out here is never bound by this class even if it has a case in the
    // switch: the lookup yields 0 and the method returns null. Putting the same resource id twice
    // would keep only the later local id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.efcmc.R.layout.cloak_activity, LAYOUT_CLOAKACTIVITY);
    // cloak_fragment_place_order (2) and efcmc_fragment_place_order (33) are different layouts
    // with different binding classes. Their similar names don't share an id here or in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.efcmc.R.layout.cloak_fragment_place_order, LAYOUT_CLOAKFRAGMENTPLACEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.efcmc.R.layout.cloak_note_form, LAYOUT_CLOAKNOTEFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.efcmc.R.layout.efcmc_activity_main, LAYOUT_EFCMCACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.efcmc.R.layout.efcmc_activity_order_history, LAYOUT_EFCMCACTIVITYORDERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.efcmc.R.layout.efcmc_cloak_layout_header, LAYOUT_EFCMCCLOAKLAYOUTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.efcmc.R.layout.efcmc_collaboration_parent_item, LAYOUT_EFCMCCOLLABORATIONPARENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.efcmc.R.layout.efcmc_content_product_all_view, LAYOUT_EFCMCCONTENTPRODUCTALLVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.efcmc.R.layout.efcmc_content_product_set_item_view, LAYOUT_EFCMCCONTENTPRODUCTSETITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.efcmc.R.layout.efcmc_content_submit_state_button, LAYOUT_EFCMCCONTENTSUBMITSTATEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.efcmc.R.layout.efcmc_custom_error, LAYOUT_EFCMCCUSTOMERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.efcmc.R.layout.efcmc_custom_order, LAYOUT_EFCMCCUSTOMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.efcmc.R.layout.efcmc_custom_product, LAYOUT_EFCMCCUSTOMPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.efcmc.R.layout.efcmc_dialog_confirm_cancel_order, LAYOUT_EFCMCDIALOGCONFIRMCANCELORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.efcmc.R.layout.efcmc_dialog_success, LAYOUT_EFCMCDIALOGSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.efcmc.R.layout.efcmc_dialog_tag, LAYOUT_EFCMCDIALOGTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.efcmc.R.layout.efcmc_empty_state, LAYOUT_EFCMCEMPTYSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.efcmc.R.layout.efcmc_error_state_view, LAYOUT_EFCMCERRORSTATEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.efcmc.R.layout.efcmc_error_text_view, LAYOUT_EFCMCERRORTEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.efcmc.R.layout.efcmc_exported_product_image_layout, LAYOUT_EFCMCEXPORTEDPRODUCTIMAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.efcmc.R.layout.efcmc_expose_product_fragment, LAYOUT_EFCMCEXPOSEPRODUCTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.efcmc.R.layout.efcmc_fragment_add_address, LAYOUT_EFCMCFRAGMENTADDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.efcmc.R.layout.efcmc_fragment_add_ccv, LAYOUT_EFCMCFRAGMENTADDCCV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.efcmc.R.layout.efcmc_fragment_begin_cloak, LAYOUT_EFCMCFRAGMENTBEGINCLOAK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.efcmc.R.layout.efcmc_fragment_category_other, LAYOUT_EFCMCFRAGMENTCATEGORYOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.efcmc.R.layout.efcmc_fragment_cloak, LAYOUT_EFCMCFRAGMENTCLOAK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.efcmc.R.layout.efcmc_fragment_delivery_method_info, LAYOUT_EFCMCFRAGMENTDELIVERYMETHODINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.efcmc.R.layout.efcmc_fragment_delivery_select_date, LAYOUT_EFCMCFRAGMENTDELIVERYSELECTDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.efcmc.R.layout.efcmc_fragment_full_cart, LAYOUT_EFCMCFRAGMENTFULLCART);
    // Example of the lookup key: R.layout.efcmc_fragment_home is stored against 30, the value of
    // LAYOUT_EFCMCFRAGMENTHOME.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.efcmc.R.layout.efcmc_fragment_home, LAYOUT_EFCMCFRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.efcmc.R.layout.efcmc_fragment_order_history_detail, LAYOUT_EFCMCFRAGMENTORDERHISTORYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.efcmc.R.layout.efcmc_fragment_order_history_list, LAYOUT_EFCMCFRAGMENTORDERHISTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.efcmc.R.layout.efcmc_fragment_place_order, LAYOUT_EFCMCFRAGMENTPLACEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.efcmc.R.layout.efcmc_fragment_product_category, LAYOUT_EFCMCFRAGMENTPRODUCTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.efcmc.R.layout.efcmc_fragment_product_detail, LAYOUT_EFCMCFRAGMENTPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.efcmc.R.layout.efcmc_fragment_product_detail_expanded, LAYOUT_EFCMCFRAGMENTPRODUCTDETAILEXPANDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.efcmc.R.layout.efcmc_fragment_product_detail_item, LAYOUT_EFCMCFRAGMENTPRODUCTDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.efcmc.R.layout.efcmc_fragment_product_recommend, LAYOUT_EFCMCFRAGMENTPRODUCTRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.efcmc.R.layout.efcmc_fragment_select_credit_card, LAYOUT_EFCMCFRAGMENTSELECTCREDITCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.efcmc.R.layout.efcmc_fragment_select_delivery, LAYOUT_EFCMCFRAGMENTSELECTDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.efcmc.R.layout.efcmc_fragment_select_payment, LAYOUT_EFCMCFRAGMENTSELECTPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.efcmc.R.layout.efcmc_fragment_select_stock, LAYOUT_EFCMCFRAGMENTSELECTSTOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.efcmc.R.layout.efcmc_image_expand_item, LAYOUT_EFCMCIMAGEEXPANDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.efcmc.R.layout.efcmc_item_address_delivery, LAYOUT_EFCMCITEMADDRESSDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.efcmc.R.layout.efcmc_item_category_tab, LAYOUT_EFCMCITEMCATEGORYTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.efcmc.R.layout.efcmc_item_collaboration, LAYOUT_EFCMCITEMCOLLABORATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.efcmc.R.layout.efcmc_item_credit_card_payment, LAYOUT_EFCMCITEMCREDITCARDPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.efcmc.R.layout.efcmc_item_custom_order, LAYOUT_EFCMCITEMCUSTOMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.efcmc.R.layout.efcmc_item_custom_product, LAYOUT_EFCMCITEMCUSTOMPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.efcmc.R.layout.efcmc_item_custom_see_all, LAYOUT_EFCMCITEMCUSTOMSEEALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.efcmc.R.layout.efcmc_item_delivery_method_date, LAYOUT_EFCMCITEMDELIVERYMETHODDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.efcmc.R.layout.efcmc_item_export_order, LAYOUT_EFCMCITEMEXPORTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.efcmc.R.layout.efcmc_item_export_product, LAYOUT_EFCMCITEMEXPORTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.efcmc.R.layout.efcmc_item_feature_product, LAYOUT_EFCMCITEMFEATUREPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.efcmc.R.layout.efcmc_item_full_cart, LAYOUT_EFCMCITEMFULLCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.efcmc.R.layout.efcmc_item_mini_cart_image, LAYOUT_EFCMCITEMMINICARTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.efcmc.R.layout.efcmc_item_mini_cart_number, LAYOUT_EFCMCITEMMINICARTNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.efcmc.R.layout.efcmc_item_order_history, LAYOUT_EFCMCITEMORDERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.efcmc.R.layout.efcmc_item_payment_method, LAYOUT_EFCMCITEMPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.efcmc.R.layout.efcmc_item_product, LAYOUT_EFCMCITEMPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.efcmc.R.layout.efcmc_item_product_cardview_vertical, LAYOUT_EFCMCITEMPRODUCTCARDVIEWVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.efcmc.R.layout.efcmc_item_product_collaboration_child, LAYOUT_EFCMCITEMPRODUCTCOLLABORATIONCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.efcmc.R.layout.efcmc_item_product_horizontal, LAYOUT_EFCMCITEMPRODUCTHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.efcmc.R.layout.efcmc_item_product_saling, LAYOUT_EFCMCITEMPRODUCTSALING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.efcmc.R.layout.efcmc_item_select_stock, LAYOUT_EFCMCITEMSELECTSTOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.efcmc.R.layout.efcmc_item_set_item_product, LAYOUT_EFCMCITEMSETITEMPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.efcmc.R.layout.efcmc_item_set_item_product_child, LAYOUT_EFCMCITEMSETITEMPRODUCTCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.efcmc.R.layout.efcmc_item_swipe_full_cart, LAYOUT_EFCMCITEMSWIPEFULLCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.efcmc.R.layout.efcmc_item_tax, LAYOUT_EFCMCITEMTAX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.efcmc.R.layout.efcmc_layout_header, LAYOUT_EFCMCLAYOUTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.efcmc.R.layout.efcmc_layout_header_category, LAYOUT_EFCMCLAYOUTHEADERCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.efcmc.R.layout.efcmc_layout_icon_eplus, LAYOUT_EFCMCLAYOUTICONEPLUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.efcmc.R.layout.efcmc_loading_state, LAYOUT_EFCMCLOADINGSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.efcmc.R.layout.efcmc_payment_fragment, LAYOUT_EFCMCPAYMENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.efcmc.R.layout.efcmc_shimmer_payment_prices_item, LAYOUT_EFCMCSHIMMERPAYMENTPRICESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.efcmc.R.layout.efcmc_tutorial_banner_layout, LAYOUT_EFCMCTUTORIALBANNERLAYOUT);
    // Last of 77 puts, one for each local id from 1 to 77. Every case label in the switch below
    // can therefore be reached through this table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.symetix.efcmc.R.layout.item_period_time, LAYOUT_ITEMPERIODTIME);
  }

  /**
   * Builds the binding for one inflated root view. layoutId is a resource id. If it maps to local
   * id 0, the layout is not one of the 77 here, and the method returns null instead of throwing,
   * so another mapper can answer. For a known layout the view must carry a tag equal to that
   * layout's expected string; otherwise an exception is raised rather than returning a binding
   * built for the wrong view. Each successful call constructs a new binding object.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.efcmc_item_tax gives 69 and selects LAYOUT_EFCMCITEMTAX. A resource id
    // that isn't in the table gives 0, which skips the whole block.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of these 77, so views inflated
      // from other layouts are never inspected here.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag at all gets a plain RuntimeException. A tag that
      // is present but wrong is reported separately by the cases below, as an
      // IllegalArgumentException that names the layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is one case for every local id from 1 to 77, and each case either returns or throws.
      // Control can only reach the closing return null when the lookup gave 0.
      switch(localizedLayoutId) {
        case  LAYOUT_CLOAKACTIVITY: {
          // Calling equals on the string literal rather than on tag lets a tag of any type be
          // compared without a cast. A non-String tag, or a string that differs in any character,
          // fails the test. Every case has this same shape: compare against "layout/<layout
          // name>_0", then construct the matching BindingImpl with component and view, or throw.
          if ("layout/cloak_activity_0".equals(tag)) {
            // The component and view go straight to the constructor. This method keeps no
            // reference to the result, so binding the same view twice produces two separate
            // objects.
            return new CloakActivityBindingImpl(component, view);
          }
          // String concatenation calls the tag's toString, so the message shows what was actually
          // found on the view next to the layout that was expected.
          throw new IllegalArgumentException("The tag for cloak_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CLOAKFRAGMENTPLACEORDER: {
          // This tag differs from the one in the LAYOUT_EFCMCFRAGMENTPLACEORDER case only in its
          // layout name. A view inflated from either place-order layout passes only its own case.
          if ("layout/cloak_fragment_place_order_0".equals(tag)) {
            return new CloakFragmentPlaceOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cloak_fragment_place_order is invalid. Received: " + tag);
        }
        case  LAYOUT_CLOAKNOTEFORM: {
          if ("layout/cloak_note_form_0".equals(tag)) {
            return new CloakNoteFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cloak_note_form is invalid. Received: " + tag);
        }
        case  LAYOUT_EFCMCACTIVITYMAIN: {
          // A view tagged "layout/efcmc_activity_main_0" but passed with a different layoutId
          // fails in that other layout's case. Tag and layoutId have to describe the same layout.
          if ("layout/efcmc_activity_main_0".equals(tag)) {
            return new EfcmcActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for efcmc_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_EFCMCACTIVITYORDERHISTORY: {
          if ("layout/efcmc_activity_order_history_0".equals(tag)) {
            return new EfcmcActivityOrderHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for efcmc_activity_order_history is invalid. Received: " + tag);
        }
        case  LAYOUT_EFCMCCLOAKLAYOUTHEADER: {
          // efcmc_cloak_layout_header, efcmc_layout_header and efcmc_layout_header_category are
          // three distinct layouts. Each checks its own full tag string, so a header view from one
          // isn't accepted as another.
          if ("layout/efcmc_cloak_layout_header_0".equals(tag)) {
            return new EfcmcCloakLayoutHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for efcmc_cloak_layout_header is invalid. Received: " + tag);
        }
        case  LAYOUT_EFCMCCOLLABORATIONPARENTITEM: {
          if ("layout/efcmc_collaboration_parent_item_0".equals(tag)) {
            return new EfcmcCollaborationParentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for efcmc_collaboration_parent_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EFCMCCONTENTPRODUCTALLVIEW: {
          if ("layout/efcmc_content_product_all_view_0".equals(tag)) {
            return new EfcmcContentProductAllViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for efcmc_content_product_all_view is invalid. Received: " + tag);
        }
        case  LAYOUT_EFCMCCONTENTPRODUCTSETITEMVIEW: {
          if ("layout/efcmc_content_product_set_item_view_0".equals(tag)) {
            return new EfcmcContentProductSetItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for efcmc_content_product_set_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_EFCMCCONTENTSUBMITSTATEBUTTON: {
          if ("layout/efcmc_content_submit_state_button_0".equals(tag)) {
            return new EfcmcContentSubmitStateButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for efcmc_content_submit_state_button is invalid. Received: " + tag);
        }
        case  LAYOUT_EFCMCCUSTOMERROR: {
          // The error-related layouts (efcmc_custom_error here, and efcmc_error_state_view and
          // efcmc_error_text_view further down) each get their own binding class. The tag test is
          // an exact match, not a prefix match.
          if ("layout/efcmc_custom_error_0".equals(tag)) {
            return new EfcmcCustomErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for efcmc_custom_error is invalid. Received: " + tag);
        }
        case  LAYOUT_EFCMCCUSTOMORDER: {
          if ("layout/efcmc_custom_order_0".equals(tag)) {
            return new EfcmcCustomOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for efcmc_custom_order is invalid. Received: " + tag);
        }
        case  LAYOUT_EFCMCCUSTOMPRODUCT: {
          if ("layout/efcmc_custom_product_0".equals(tag)) {
            return new EfcmcCustomProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for efcmc_custom_product is invalid. Received: " + tag);
        }
        case  LAYOUT_EFCMCDIALOGCONFIRMCANCELORDER: {
          if ("layout/efcmc_dialog_confirm_cancel_order_0".equals(tag)) {
            return new EfcmcDialogConfirmCancelOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for efcmc_dialog_confirm_cancel_order is invalid. Received: " + tag);
        }
        case  LAYOUT_EFCMCDIALOGSUCCESS: {
          if ("layout/efcmc_dialog_success_0".equals(tag)) {
            return new EfcmcDialogSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for efcmc_dialog_success is invalid. Received: " + tag);
        }
        case  LAYOUT_EFCMCDIALOGTAG: {
          if ("layout/efcmc_dialog_tag_0".equals(tag)) {
            return new EfcmcDialogTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for efcmc_dialog_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_EFCMCEMPTYSTATE: {
          // Worked trace for local id 17: a view tagged "layout/efcmc_empty_state_0" returns a new
          // EfcmcEmptyStateBindingImpl, while a view tagged "layout/efcmc_loading_state_0" under
          // the same id throws IllegalArgumentException naming efcmc_empty_state.
          if ("layout/efcmc_empty_state_0".equals(tag)) {
            return new EfcmcEmptyStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for efcmc_empty_state is invalid. Received: " + tag);
        }
        case  LAYOUT_EFCMCERRORSTATEVIEW: {
          if ("layout/efcmc_error_state_view_0".equals(tag)) {
            return new EfcmcErrorStateViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for efcmc_error_state_view is invalid. Received: " + tag);
        }
        case  LAYOUT_EFCMCERRORTEXTVIEW: {
          if ("layout/efcmc_error_text_view_0".equals(tag)) {
            return new EfcmcErrorTextViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for efcmc_error_text_view is invalid. Received: " + tag);
        }
        case  LAYOUT_EFCMCEXPORTEDPRODUCTIMAGELAYOUT: {
          if ("layout/efcmc_exported_product_image_layout_0".equals(tag)) {
            return new EfcmcExportedProductImageLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for efcmc_exported_product_image_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EFCMCEXPOSEPRODUCTFRAGMENT: {
          if ("layout/efcmc_expose_product_fragment_0".equals(tag)) {
            return new EfcmcExposeProductFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for efcmc_expose_product_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_EFCMCFRAGMENTADDADDRESS: {
          if ("layout/efcmc_fragment_add_address_0".equals(tag)) {
            return new EfcmcFragmentAddAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for efcmc_fragment_add_address is invalid. Received: " + tag);
        }
        case  LAYOUT_EFCMCFRAGMENTADDCCV: {
          if ("layout/efcmc_fragment_add_ccv_0".equals(tag)) {
            return new EfcmcFragmentAddCcvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for efcmc_fragment_add_ccv is invalid. Received: " + tag);
        }
        case  LAYOUT_EFCMCFRAGMENTBEGINCLOAK: {
          if ("layout/efcmc_fragment_begin_cloak_0".equals(tag)) {
            return new EfcmcFragmentBeginCloakBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for efcmc_fragment_begin_cloak is invalid. Received: " + tag);
        }
        case  LAYOUT_EFCMCFRAGMENTCATEGORYOTHER: {
          if ("layout/efcmc_fragment_category_other_0".equals(tag)) {
            return new EfcmcFragmentCategoryOtherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for efcmc_fragment_category_other is invalid. Received: " + tag);
        }
        case  LAYOUT_EFCMCFRAGMENTCLOAK: {
          // efcmc_fragment_cloak (26) and efcmc_fragment_begin_cloak (24) are separate cases. Only
          // a view tagged exactly "layout/efcmc_fragment_cloak_0" gets this binding.
          if ("layout/efcmc_fragment_cloak_0".equals(tag)) {
            return new EfcmcFragmentCloakBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for efcmc_fragment_cloak is invalid. Received: " + tag);
        }
        case  LAYOUT_EFCMCFRAGMENTDELIVERYMETHODINFO: {
          if ("layout/efcmc_fragment_delivery_method_info_0".equals(tag)) {
            return new EfcmcFragmentDeliveryMethodInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for efcmc_fragment_delivery_method_info is invalid. Received: " + tag);
        }
        case  LAYOUT_EFCMCFRAGMENTDELIVERYSELECTDATE: {
          if ("layout/efcmc_fragment_delivery_select_date_0".equals(tag)) {
            return new EfcmcFragmentDeliverySelectDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for efcmc_fragment_delivery_select_date is invalid. Received: " + tag);
        }
        case  LAYOUT_EFCMCFRAGMENTFULLCART: {
          if ("layout/efcmc_fragment_full_cart_0".equals(tag)) {
            return new EfcmcFragmentFullCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for efcmc_fragment_full_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_EFCMCFRAGMENTHOME: {
          // The LAYOUT_EFCMCFRAGMENTHOME case from the worked example: a resource id that maps to
          // 30, together with this exact tag, yields EfcmcFragmentHomeBindingImpl.
          if ("layout/efcmc_fragment_home_0".equals(tag)) {
            return new EfcmcFragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for efcmc_fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_EFCMCFRAGMENTORDERHISTORYDETAIL: {
          if ("layout/efcmc_fragment_order_history_detail_0".equals(tag)) {
            return new EfcmcFragmentOrderHistoryDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for efcmc_fragment_order_history_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_EFCMCFRAGMENTORDERHISTORYLIST: {
          if ("layout/efcmc_fragment_order_history_list_0".equals(tag)) {
            return new EfcmcFragmentOrderHistoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for efcmc_fragment_order_history_list is invalid. Received: " + tag);
        }
        case  LAYOUT_EFCMCFRAGMENTPLACEORDER: {
          if ("layout/efcmc_fragment_place_order_0".equals(tag)) {
            return new EfcmcFragmentPlaceOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for efcmc_fragment_place_order is invalid. Received: " + tag);
        }
        case  LAYOUT_EFCMCFRAGMENTPRODUCTCATEGORY: {
          if ("layout/efcmc_fragment_product_category_0".equals(tag)) {
            return new EfcmcFragmentProductCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for efcmc_fragment_product_category is invalid. Received: " + tag);
        }
        case  LAYOUT_EFCMCFRAGMENTPRODUCTDETAIL: {
          if ("layout/efcmc_fragment_product_detail_0".equals(tag)) {
            return new EfcmcFragmentProductDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for efcmc_fragment_product_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_EFCMCFRAGMENTPRODUCTDETAILEXPANDED: {
          // Although "efcmc_fragment_product_detail" is a prefix of this layout's name, equals
          // compares whole strings. A view tagged "layout/efcmc_fragment_product_detail_0" is
          // rejected here, and this tag is rejected in the case for 35.
          if ("layout/efcmc_fragment_product_detail_expanded_0".equals(tag)) {
            return new EfcmcFragmentProductDetailExpandedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for efcmc_fragment_product_detail_expanded is invalid. Received: " + tag);
        }
        case  LAYOUT_EFCMCFRAGMENTPRODUCTDETAILITEM: {
          if ("layout/efcmc_fragment_product_detail_item_0".equals(tag)) {
            return new EfcmcFragmentProductDetailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for efcmc_fragment_product_detail_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EFCMCFRAGMENTPRODUCTRECOMMEND: {
          if ("layout/efcmc_fragment_product_recommend_0".equals(tag)) {
            return new EfcmcFragmentProductRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for efcmc_fragment_product_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_EFCMCFRAGMENTSELECTCREDITCARD: {
          // The three selection fragments (credit card, delivery, payment) sit under consecutive
          // ids 39 to 41, each bound only through its own tag.
          if ("layout/efcmc_fragment_select_credit_card_0".equals(tag)) {
            return new EfcmcFragmentSelectCreditCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for efcmc_fragment_select_credit_card is invalid. Received: " + tag);
        }
        case  LAYOUT_EFCMCFRAGMENTSELECTDELIVERY: {
          if ("layout/efcmc_fragment_select_delivery_0".equals(tag)) {
            return new EfcmcFragmentSelectDeliveryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for efcmc_fragment_select_delivery is invalid. Received: " + tag);
        }
        case  LAYOUT_EFCMCFRAGMENTSELECTPAYMENT: {
          if ("layout/efcmc_fragment_select_payment_0".equals(tag)) {
            return new EfcmcFragmentSelectPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for efcmc_fragment_select_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_EFCMCFRAGMENTSELECTSTOCK: {
          if ("layout/efcmc_fragment_select_stock_0".equals(tag)) {
            return new EfcmcFragmentSelectStockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for efcmc_fragment_select_stock is invalid. Received: " + tag);
        }
        case  LAYOUT_EFCMCIMAGEEXPANDITEM: {
          if ("layout/efcmc_image_expand_item_0".equals(tag)) {
            return new EfcmcImageExpandItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for efcmc_image_expand_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EFCMCITEMADDRESSDELIVERY: {
          if ("layout/efcmc_item_address_delivery_0".equals(tag)) {
            return new EfcmcItemAddressDeliveryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for efcmc_item_address_delivery is invalid. Received: " + tag);
        }
        case  LAYOUT_EFCMCITEMCATEGORYTAB: {
          if ("layout/efcmc_item_category_tab_0".equals(tag)) {
            return new EfcmcItemCategoryTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for efcmc_item_category_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_EFCMCITEMCOLLABORATION: {
          // efcmc_item_collaboration (46) is distinct from efcmc_collaboration_parent_item (7) and
          // efcmc_item_product_collaboration_child (62). Each of the three builds a different
          // binding class.
          if ("layout/efcmc_item_collaboration_0".equals(tag)) {
            return new EfcmcItemCollaborationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for efcmc_item_collaboration is invalid. Received: " + tag);
        }
        case  LAYOUT_EFCMCITEMCREDITCARDPAYMENT: {
          if ("layout/efcmc_item_credit_card_payment_0".equals(tag)) {
            return new EfcmcItemCreditCardPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for efcmc_item_credit_card_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_EFCMCITEMCUSTOMORDER: {
          if ("layout/efcmc_item_custom_order_0".equals(tag)) {
            return new EfcmcItemCustomOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for efcmc_item_custom_order is invalid. Received: " + tag);
        }
        case  LAYOUT_EFCMCITEMCUSTOMPRODUCT: {
          if ("layout/efcmc_item_custom_product_0".equals(tag)) {
            return new EfcmcItemCustomProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for efcmc_item_custom_product is invalid. Received: " + tag);
        }
        case  LAYOUT_EFCMCITEMCUSTOMSEEALL: {
          if ("layout/efcmc_item_custom_see_all_0".equals(tag)) {
            return new EfcmcItemCustomSeeAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for efcmc_item_custom_see_all is invalid. Received: " + tag);
        }
        case  LAYOUT_EFCMCITEMDELIVERYMETHODDATE: {
          if ("layout/efcmc_item_delivery_method_date_0".equals(tag)) {
            return new EfcmcItemDeliveryMethodDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for efcmc_item_delivery_method_date is invalid. Received: " + tag);
        }
        case  LAYOUT_EFCMCITEMEXPORTORDER: {
          if ("layout/efcmc_item_export_order_0".equals(tag)) {
            return new EfcmcItemExportOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for efcmc_item_export_order is invalid. Received: " + tag);
        }
        case  LAYOUT_EFCMCITEMEXPORTPRODUCT: {
          if ("layout/efcmc_item_export_product_0".equals(tag)) {
            return new EfcmcItemExportProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for efcmc_item_export_product is invalid. Received: " + tag);
        }
        case  LAYOUT_EFCMCITEMFEATUREPRODUCT: {
          if ("layout/efcmc_item_feature_product_0".equals(tag)) {
            return new EfcmcItemFeatureProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for efcmc_item_feature_product is invalid. Received: " + tag);
        }
        case  LAYOUT_EFCMCITEMFULLCART: {
          // efcmc_item_full_cart and efcmc_item_swipe_full_cart are separate layouts, under ids 55
          // and 68. Their tags differ only by the "swipe_" part, which equals still checks.
          if ("layout/efcmc_item_full_cart_0".equals(tag)) {
            return new EfcmcItemFullCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for efcmc_item_full_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_EFCMCITEMMINICARTIMAGE: {
          if ("layout/efcmc_item_mini_cart_image_0".equals(tag)) {
            return new EfcmcItemMiniCartImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for efcmc_item_mini_cart_image is invalid. Received: " + tag);
        }
        case  LAYOUT_EFCMCITEMMINICARTNUMBER: {
          if ("layout/efcmc_item_mini_cart_number_0".equals(tag)) {
            return new EfcmcItemMiniCartNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for efcmc_item_mini_cart_number is invalid. Received: " + tag);
        }
        case  LAYOUT_EFCMCITEMORDERHISTORY: {
          if ("layout/efcmc_item_order_history_0".equals(tag)) {
            return new EfcmcItemOrderHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for efcmc_item_order_history is invalid. Received: " + tag);
        }
        case  LAYOUT_EFCMCITEMPAYMENTMETHOD: {
          if ("layout/efcmc_item_payment_method_0".equals(tag)) {
            return new EfcmcItemPaymentMethodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for efcmc_item_payment_method is invalid. Received: " + tag);
        }
        case  LAYOUT_EFCMCITEMPRODUCT: {
          // efcmc_item_product is the shortest of the several efcmc_item_product* layout names.
          // Because the comparison is exact, it doesn't catch tags such as
          // "layout/efcmc_item_product_horizontal_0", which belong to their own cases.
          if ("layout/efcmc_item_product_0".equals(tag)) {
            return new EfcmcItemProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for efcmc_item_product is invalid. Received: " + tag);
        }
        case  LAYOUT_EFCMCITEMPRODUCTCARDVIEWVERTICAL: {
          if ("layout/efcmc_item_product_cardview_vertical_0".equals(tag)) {
            return new EfcmcItemProductCardviewVerticalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for efcmc_item_product_cardview_vertical is invalid. Received: " + tag);
        }
        case  LAYOUT_EFCMCITEMPRODUCTCOLLABORATIONCHILD: {
          if ("layout/efcmc_item_product_collaboration_child_0".equals(tag)) {
            return new EfcmcItemProductCollaborationChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for efcmc_item_product_collaboration_child is invalid. Received: " + tag);
        }
        case  LAYOUT_EFCMCITEMPRODUCTHORIZONTAL: {
          if ("layout/efcmc_item_product_horizontal_0".equals(tag)) {
            return new EfcmcItemProductHorizontalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for efcmc_item_product_horizontal is invalid. Received: " + tag);
        }
        case  LAYOUT_EFCMCITEMPRODUCTSALING: {
          if ("layout/efcmc_item_product_saling_0".equals(tag)) {
            return new EfcmcItemProductSalingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for efcmc_item_product_saling is invalid. Received: " + tag);
        }
        case  LAYOUT_EFCMCITEMSELECTSTOCK: {
          if ("layout/efcmc_item_select_stock_0".equals(tag)) {
            return new EfcmcItemSelectStockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for efcmc_item_select_stock is invalid. Received: " + tag);
        }
        case  LAYOUT_EFCMCITEMSETITEMPRODUCT: {
          if ("layout/efcmc_item_set_item_product_0".equals(tag)) {
            return new EfcmcItemSetItemProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for efcmc_item_set_item_product is invalid. Received: " + tag);
        }
        case  LAYOUT_EFCMCITEMSETITEMPRODUCTCHILD: {
          // The child layout's tag ends in "_child_0". A view tagged with the parent
          // "layout/efcmc_item_set_item_product_0" under this id throws rather than being bound as
          // a child.
          if ("layout/efcmc_item_set_item_product_child_0".equals(tag)) {
            return new EfcmcItemSetItemProductChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for efcmc_item_set_item_product_child is invalid. Received: " + tag);
        }
        case  LAYOUT_EFCMCITEMSWIPEFULLCART: {
          if ("layout/efcmc_item_swipe_full_cart_0".equals(tag)) {
            return new EfcmcItemSwipeFullCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for efcmc_item_swipe_full_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_EFCMCITEMTAX: {
          // The LAYOUT_EFCMCITEMTAX case from the trace for local id 69: only the exact tag
          // passes, and the result is a new EfcmcItemTaxBindingImpl.
          if ("layout/efcmc_item_tax_0".equals(tag)) {
            return new EfcmcItemTaxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for efcmc_item_tax is invalid. Received: " + tag);
        }
        case  LAYOUT_EFCMCLAYOUTHEADER: {
          if ("layout/efcmc_layout_header_0".equals(tag)) {
            return new EfcmcLayoutHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for efcmc_layout_header is invalid. Received: " + tag);
        }
        case  LAYOUT_EFCMCLAYOUTHEADERCATEGORY: {
          if ("layout/efcmc_layout_header_category_0".equals(tag)) {
            return new EfcmcLayoutHeaderCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for efcmc_layout_header_category is invalid. Received: " + tag);
        }
        case  LAYOUT_EFCMCLAYOUTICONEPLUS: {
          if ("layout/efcmc_layout_icon_eplus_0".equals(tag)) {
            return new EfcmcLayoutIconEplusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for efcmc_layout_icon_eplus is invalid. Received: " + tag);
        }
        case  LAYOUT_EFCMCLOADINGSTATE: {
          // efcmc_loading_state, efcmc_empty_state and efcmc_error_state_view are separate
          // layouts. A view tagged for one of them fails if its layoutId names another.
          if ("layout/efcmc_loading_state_0".equals(tag)) {
            return new EfcmcLoadingStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for efcmc_loading_state is invalid. Received: " + tag);
        }
        case  LAYOUT_EFCMCPAYMENTFRAGMENT: {
          if ("layout/efcmc_payment_fragment_0".equals(tag)) {
            return new EfcmcPaymentFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for efcmc_payment_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_EFCMCSHIMMERPAYMENTPRICESITEM: {
          if ("layout/efcmc_shimmer_payment_prices_item_0".equals(tag)) {
            return new EfcmcShimmerPaymentPricesItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for efcmc_shimmer_payment_prices_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EFCMCTUTORIALBANNERLAYOUT: {
          if ("layout/efcmc_tutorial_banner_layout_0".equals(tag)) {
            return new EfcmcTutorialBannerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for efcmc_tutorial_banner_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPERIODTIME: {
          // The final case covers local id 77. item_period_time is the one layout name here that
          // has neither the efcmc_ nor the cloak_ prefix, and its tag string follows the same
          // "layout/<name>_0" form.
          if ("layout/item_period_time_0".equals(tag)) {
            return new ItemPeriodTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_period_time is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when INTERNAL_LAYOUT_ID_LOOKUP returned 0, meaning layoutId is not one of these
    // layouts. Null means "not handled here" and is not an error.
    return null;
  }

  /**
   * Array form, for a binding spread over several root views. A null or empty array returns null
   * before any lookup. For a known layout only views[0] is checked for a tag. The switch has no
   * case labels, so after the tag check every call returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check must come before views[0] is read below; a zero-length array would otherwise
    // throw ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view method, so the same 77 resource ids count as known.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // A known layout whose first view has no tag raises RuntimeException, as in the single-view
      // method. An unknown layout never reaches this check.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no case labels, every local id falls through to return null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Turns a root-view tag back into its R.layout id, the reverse of what the cases in
   * getDataBinder check. Example: "layout/efcmc_item_tax_0" gives R.layout.efcmc_item_tax, and
   * passing that id to getDataBinder with a view carrying the same tag builds
   * EfcmcItemTaxBindingImpl. 0 is the "not found" answer, and it can't be mistaken for a real
   * result because 0 is never a valid Android resource id.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning here for a null tag means InnerLayoutIdLookup is not touched, so its table isn't
    // loaded just to answer a null.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that class's static initializer, so the
    // 77-entry map is built on the first non-null lookup. Java's class-initialisation rules run
    // that initializer once and make the filled map visible to every thread that reads it
    // afterwards.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get gives null for a tag it doesn't hold. The ternary turns that into 0; without it,
    // auto-unboxing the null Integer would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name stored under localId in InnerBrLookup. Ids 0 to 5 map to the six
   * names below, and any other id, negative ones included, gives null, because SparseArray.get
   * returns null for an absent key. Example: 3 gives "messageText" and 6 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new one-element list on each call, holding the androidx base-adapters mapper. A
   * caller that merges mappers can then also consult that library's layouts and variable ids. The
   * list capacity of 1 matches the single element added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Written fully qualified because its simple name is the same as this class's own. Java
    // doesn't allow importing a type with the same simple name as the class being declared in the
    // file.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Variable names keyed by local int id. As a nested static class it is initialised on its first
   * use, so this table is filled only when convertBrIdToString first runs.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 6 matches the six keys 0 to 5 put below, so the array doesn't grow during the fill.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // The keys are contiguous from 0 to 5, so every id in that range has a name and every id
      // outside it has none.
      sKeys.put(0, "_all");
      sKeys.put(1, "info");
      sKeys.put(2, "marginTop");
      sKeys.put(3, "messageText");
      sKeys.put(4, "order");
      sKeys.put(5, "titleText");
    }
  }

  /**
   * Maps each root-view tag string to its R.layout id for getLayoutId. Its keys must be exactly
   * the strings compared in the single-view getDataBinder: a spelling difference here would make
   * getLayoutId return 0 for a tag that getDataBinder would accept.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A requested capacity of 77 gives a 128-slot HashMap table whose resize threshold is 96 at
     * the default 0.75 load factor, so all 77 puts fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(77);

    static {
      // Each key is "layout/" plus the layout name plus "_0", the same form the switch checks, and
      // each value is the R.layout id that INTERNAL_LAYOUT_ID_LOOKUP uses as a key for that same
      // layout.
      sKeys.put("layout/cloak_activity_0", jp.symetix.efcmc.R.layout.cloak_activity);
      sKeys.put("layout/cloak_fragment_place_order_0", jp.symetix.efcmc.R.layout.cloak_fragment_place_order);
      sKeys.put("layout/cloak_note_form_0", jp.symetix.efcmc.R.layout.cloak_note_form);
      sKeys.put("layout/efcmc_activity_main_0", jp.symetix.efcmc.R.layout.efcmc_activity_main);
      sKeys.put("layout/efcmc_activity_order_history_0", jp.symetix.efcmc.R.layout.efcmc_activity_order_history);
      sKeys.put("layout/efcmc_cloak_layout_header_0", jp.symetix.efcmc.R.layout.efcmc_cloak_layout_header);
      sKeys.put("layout/efcmc_collaboration_parent_item_0", jp.symetix.efcmc.R.layout.efcmc_collaboration_parent_item);
      sKeys.put("layout/efcmc_content_product_all_view_0", jp.symetix.efcmc.R.layout.efcmc_content_product_all_view);
      sKeys.put("layout/efcmc_content_product_set_item_view_0", jp.symetix.efcmc.R.layout.efcmc_content_product_set_item_view);
      sKeys.put("layout/efcmc_content_submit_state_button_0", jp.symetix.efcmc.R.layout.efcmc_content_submit_state_button);
      sKeys.put("layout/efcmc_custom_error_0", jp.symetix.efcmc.R.layout.efcmc_custom_error);
      sKeys.put("layout/efcmc_custom_order_0", jp.symetix.efcmc.R.layout.efcmc_custom_order);
      sKeys.put("layout/efcmc_custom_product_0", jp.symetix.efcmc.R.layout.efcmc_custom_product);
      sKeys.put("layout/efcmc_dialog_confirm_cancel_order_0", jp.symetix.efcmc.R.layout.efcmc_dialog_confirm_cancel_order);
      sKeys.put("layout/efcmc_dialog_success_0", jp.symetix.efcmc.R.layout.efcmc_dialog_success);
      sKeys.put("layout/efcmc_dialog_tag_0", jp.symetix.efcmc.R.layout.efcmc_dialog_tag);
      sKeys.put("layout/efcmc_empty_state_0", jp.symetix.efcmc.R.layout.efcmc_empty_state);
      sKeys.put("layout/efcmc_error_state_view_0", jp.symetix.efcmc.R.layout.efcmc_error_state_view);
      sKeys.put("layout/efcmc_error_text_view_0", jp.symetix.efcmc.R.layout.efcmc_error_text_view);
      sKeys.put("layout/efcmc_exported_product_image_layout_0", jp.symetix.efcmc.R.layout.efcmc_exported_product_image_layout);
      sKeys.put("layout/efcmc_expose_product_fragment_0", jp.symetix.efcmc.R.layout.efcmc_expose_product_fragment);
      sKeys.put("layout/efcmc_fragment_add_address_0", jp.symetix.efcmc.R.layout.efcmc_fragment_add_address);
      sKeys.put("layout/efcmc_fragment_add_ccv_0", jp.symetix.efcmc.R.layout.efcmc_fragment_add_ccv);
      sKeys.put("layout/efcmc_fragment_begin_cloak_0", jp.symetix.efcmc.R.layout.efcmc_fragment_begin_cloak);
      sKeys.put("layout/efcmc_fragment_category_other_0", jp.symetix.efcmc.R.layout.efcmc_fragment_category_other);
      sKeys.put("layout/efcmc_fragment_cloak_0", jp.symetix.efcmc.R.layout.efcmc_fragment_cloak);
      sKeys.put("layout/efcmc_fragment_delivery_method_info_0", jp.symetix.efcmc.R.layout.efcmc_fragment_delivery_method_info);
      sKeys.put("layout/efcmc_fragment_delivery_select_date_0", jp.symetix.efcmc.R.layout.efcmc_fragment_delivery_select_date);
      sKeys.put("layout/efcmc_fragment_full_cart_0", jp.symetix.efcmc.R.layout.efcmc_fragment_full_cart);
      sKeys.put("layout/efcmc_fragment_home_0", jp.symetix.efcmc.R.layout.efcmc_fragment_home);
      sKeys.put("layout/efcmc_fragment_order_history_detail_0", jp.symetix.efcmc.R.layout.efcmc_fragment_order_history_detail);
      sKeys.put("layout/efcmc_fragment_order_history_list_0", jp.symetix.efcmc.R.layout.efcmc_fragment_order_history_list);
      // This key and "layout/cloak_fragment_place_order_0" above resolve to two different resource
      // ids, matching the two separate place-order cases in getDataBinder.
      sKeys.put("layout/efcmc_fragment_place_order_0", jp.symetix.efcmc.R.layout.efcmc_fragment_place_order);
      sKeys.put("layout/efcmc_fragment_product_category_0", jp.symetix.efcmc.R.layout.efcmc_fragment_product_category);
      sKeys.put("layout/efcmc_fragment_product_detail_0", jp.symetix.efcmc.R.layout.efcmc_fragment_product_detail);
      sKeys.put("layout/efcmc_fragment_product_detail_expanded_0", jp.symetix.efcmc.R.layout.efcmc_fragment_product_detail_expanded);
      sKeys.put("layout/efcmc_fragment_product_detail_item_0", jp.symetix.efcmc.R.layout.efcmc_fragment_product_detail_item);
      sKeys.put("layout/efcmc_fragment_product_recommend_0", jp.symetix.efcmc.R.layout.efcmc_fragment_product_recommend);
      sKeys.put("layout/efcmc_fragment_select_credit_card_0", jp.symetix.efcmc.R.layout.efcmc_fragment_select_credit_card);
      sKeys.put("layout/efcmc_fragment_select_delivery_0", jp.symetix.efcmc.R.layout.efcmc_fragment_select_delivery);
      sKeys.put("layout/efcmc_fragment_select_payment_0", jp.symetix.efcmc.R.layout.efcmc_fragment_select_payment);
      sKeys.put("layout/efcmc_fragment_select_stock_0", jp.symetix.efcmc.R.layout.efcmc_fragment_select_stock);
      sKeys.put("layout/efcmc_image_expand_item_0", jp.symetix.efcmc.R.layout.efcmc_image_expand_item);
      sKeys.put("layout/efcmc_item_address_delivery_0", jp.symetix.efcmc.R.layout.efcmc_item_address_delivery);
      sKeys.put("layout/efcmc_item_category_tab_0", jp.symetix.efcmc.R.layout.efcmc_item_category_tab);
      sKeys.put("layout/efcmc_item_collaboration_0", jp.symetix.efcmc.R.layout.efcmc_item_collaboration);
      sKeys.put("layout/efcmc_item_credit_card_payment_0", jp.symetix.efcmc.R.layout.efcmc_item_credit_card_payment);
      sKeys.put("layout/efcmc_item_custom_order_0", jp.symetix.efcmc.R.layout.efcmc_item_custom_order);
      sKeys.put("layout/efcmc_item_custom_product_0", jp.symetix.efcmc.R.layout.efcmc_item_custom_product);
      sKeys.put("layout/efcmc_item_custom_see_all_0", jp.symetix.efcmc.R.layout.efcmc_item_custom_see_all);
      sKeys.put("layout/efcmc_item_delivery_method_date_0", jp.symetix.efcmc.R.layout.efcmc_item_delivery_method_date);
      sKeys.put("layout/efcmc_item_export_order_0", jp.symetix.efcmc.R.layout.efcmc_item_export_order);
      sKeys.put("layout/efcmc_item_export_product_0", jp.symetix.efcmc.R.layout.efcmc_item_export_product);
      sKeys.put("layout/efcmc_item_feature_product_0", jp.symetix.efcmc.R.layout.efcmc_item_feature_product);
      sKeys.put("layout/efcmc_item_full_cart_0", jp.symetix.efcmc.R.layout.efcmc_item_full_cart);
      sKeys.put("layout/efcmc_item_mini_cart_image_0", jp.symetix.efcmc.R.layout.efcmc_item_mini_cart_image);
      sKeys.put("layout/efcmc_item_mini_cart_number_0", jp.symetix.efcmc.R.layout.efcmc_item_mini_cart_number);
      sKeys.put("layout/efcmc_item_order_history_0", jp.symetix.efcmc.R.layout.efcmc_item_order_history);
      sKeys.put("layout/efcmc_item_payment_method_0", jp.symetix.efcmc.R.layout.efcmc_item_payment_method);
      sKeys.put("layout/efcmc_item_product_0", jp.symetix.efcmc.R.layout.efcmc_item_product);
      sKeys.put("layout/efcmc_item_product_cardview_vertical_0", jp.symetix.efcmc.R.layout.efcmc_item_product_cardview_vertical);
      sKeys.put("layout/efcmc_item_product_collaboration_child_0", jp.symetix.efcmc.R.layout.efcmc_item_product_collaboration_child);
      sKeys.put("layout/efcmc_item_product_horizontal_0", jp.symetix.efcmc.R.layout.efcmc_item_product_horizontal);
      sKeys.put("layout/efcmc_item_product_saling_0", jp.symetix.efcmc.R.layout.efcmc_item_product_saling);
      sKeys.put("layout/efcmc_item_select_stock_0", jp.symetix.efcmc.R.layout.efcmc_item_select_stock);
      sKeys.put("layout/efcmc_item_set_item_product_0", jp.symetix.efcmc.R.layout.efcmc_item_set_item_product);
      sKeys.put("layout/efcmc_item_set_item_product_child_0", jp.symetix.efcmc.R.layout.efcmc_item_set_item_product_child);
      sKeys.put("layout/efcmc_item_swipe_full_cart_0", jp.symetix.efcmc.R.layout.efcmc_item_swipe_full_cart);
      sKeys.put("layout/efcmc_item_tax_0", jp.symetix.efcmc.R.layout.efcmc_item_tax);
      sKeys.put("layout/efcmc_layout_header_0", jp.symetix.efcmc.R.layout.efcmc_layout_header);
      sKeys.put("layout/efcmc_layout_header_category_0", jp.symetix.efcmc.R.layout.efcmc_layout_header_category);
      sKeys.put("layout/efcmc_layout_icon_eplus_0", jp.symetix.efcmc.R.layout.efcmc_layout_icon_eplus);
      sKeys.put("layout/efcmc_loading_state_0", jp.symetix.efcmc.R.layout.efcmc_loading_state);
      sKeys.put("layout/efcmc_payment_fragment_0", jp.symetix.efcmc.R.layout.efcmc_payment_fragment);
      sKeys.put("layout/efcmc_shimmer_payment_prices_item_0", jp.symetix.efcmc.R.layout.efcmc_shimmer_payment_prices_item);
      sKeys.put("layout/efcmc_tutorial_banner_layout_0", jp.symetix.efcmc.R.layout.efcmc_tutorial_banner_layout);
      // Last of the 77 entries. Keys here and keys of INTERNAL_LAYOUT_ID_LOOKUP correspond one to
      // one, so any layout added to or removed from one table has to be changed in the other as
      // well.
      sKeys.put("layout/item_period_time_0", jp.symetix.efcmc.R.layout.item_period_time);
    }
  }
}
