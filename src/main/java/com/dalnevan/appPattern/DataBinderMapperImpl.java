/*
 * Turns a layout resource id plus an inflated root view into the matching data-binding object, and
 * answers the reverse lookups that data binding asks for. A request flows through three tables
 * that must stay in step. INTERNAL_LAYOUT_ID_LOOKUP turns an R.layout id into a local index from 1
 * to 61. The switch in getDataBinder checks the root view's tag against the expected
 * "layout/<name>_0" string for that index and builds the binding. InnerLayoutIdLookup maps that
 * same tag string back to the R.layout id, and InnerBrLookup names binding variable ids. Adding a
 * layout means adding a constant, a lookup entry, a switch case and a tag entry.
 */
package com.dalnevan.appPattern;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.appPattern.databinding.ActivityAppPatternBindingImpl;
import com.dalnevan.appPattern.databinding.ActivityLotteryApplicationDetailBindingImpl;
import com.dalnevan.appPattern.databinding.ActivityLotteryAuthenticationBindingImpl;
import com.dalnevan.appPattern.databinding.ActivityLotteryCameraBindingImpl;
import com.dalnevan.appPattern.databinding.DialogFragmentId10ExplainBindingImpl;
import com.dalnevan.appPattern.databinding.DialogFragmentRateBindingImpl;
import com.dalnevan.appPattern.databinding.FragmentAddMoreTicketsBindingImpl;
import com.dalnevan.appPattern.databinding.FragmentApplicationDetailBindingImpl;
import com.dalnevan.appPattern.databinding.FragmentApplyTicketsBindingImpl;
import com.dalnevan.appPattern.databinding.FragmentBackupApplicationBindingImpl;
import com.dalnevan.appPattern.databinding.FragmentBuyTicketBindingImpl;
import com.dalnevan.appPattern.databinding.FragmentCameraBindingImpl;
import com.dalnevan.appPattern.databinding.FragmentCameraPermissionBindingImpl;
import com.dalnevan.appPattern.databinding.FragmentEnterOtpSmsBindingImpl;
import com.dalnevan.appPattern.databinding.FragmentEnterPhoneBindingImpl;
import com.dalnevan.appPattern.databinding.FragmentFlashReportBindingImpl;
import com.dalnevan.appPattern.databinding.FragmentFlashreportWebviewBindingImpl;
import com.dalnevan.appPattern.databinding.FragmentLotteryCameraBindingImpl;
import com.dalnevan.appPattern.databinding.FragmentLotteryListBindingImpl;
import com.dalnevan.appPattern.databinding.FragmentLotteryNotesBindingImpl;
import com.dalnevan.appPattern.databinding.FragmentLotteryStatusBindingImpl;
import com.dalnevan.appPattern.databinding.FragmentMedicalInterviewAddFaceBindingImpl;
import com.dalnevan.appPattern.databinding.FragmentMedicalInterviewAuthBindingImpl;
import com.dalnevan.appPattern.databinding.FragmentMedicalInterviewCameraBindingImpl;
import com.dalnevan.appPattern.databinding.FragmentMedicalInterviewContainerBindingImpl;
import com.dalnevan.appPattern.databinding.FragmentMedicalInterviewExplainationBindingImpl;
import com.dalnevan.appPattern.databinding.FragmentMedicalInterviewPhotoCheckingBindingImpl;
import com.dalnevan.appPattern.databinding.FragmentMedicalInterviewResultBindingImpl;
import com.dalnevan.appPattern.databinding.FragmentMedicalInterviewSmsBindingImpl;
import com.dalnevan.appPattern.databinding.FragmentNumberedTicketListBindingImpl;
import com.dalnevan.appPattern.databinding.FragmentPromoterBindingImpl;
import com.dalnevan.appPattern.databinding.FragmentPromoterWebviewBindingImpl;
import com.dalnevan.appPattern.databinding.FragmentSelectFestivalBindingImpl;
import com.dalnevan.appPattern.databinding.FragmentSettingBindingImpl;
import com.dalnevan.appPattern.databinding.FragmentWebviewBindingImpl;
import com.dalnevan.appPattern.databinding.ItemApplicationDetailBindingImpl;
import com.dalnevan.appPattern.databinding.ItemBlockInfoBindingImpl;
import com.dalnevan.appPattern.databinding.ItemFestivalBindingImpl;
import com.dalnevan.appPattern.databinding.ItemFlashReportBindingImpl;
import com.dalnevan.appPattern.databinding.ItemFooterLotteryTicketBindingImpl;
import com.dalnevan.appPattern.databinding.ItemLotteryAddTicketCameraBindingImpl;
import com.dalnevan.appPattern.databinding.ItemLotteryAddTicketManuallyBindingImpl;
import com.dalnevan.appPattern.databinding.ItemLotteryApplyTicketAddMoreBindingImpl;
import com.dalnevan.appPattern.databinding.ItemLotteryApplyTicketBindingImpl;
import com.dalnevan.appPattern.databinding.ItemLotteryTicketBindingImpl;
import com.dalnevan.appPattern.databinding.ItemLotteryTimetableDetailBindingImpl;
import com.dalnevan.appPattern.databinding.ItemNumberedTicketBindingImpl;
import com.dalnevan.appPattern.databinding.ItemPromoterBindingImpl;
import com.dalnevan.appPattern.databinding.ItemSettingFestivalUrlBindingImpl;
import com.dalnevan.appPattern.databinding.ItemTicketApplicationBindingImpl;
import com.dalnevan.appPattern.databinding.LayoutAddTicketsViewBindingImpl;
import com.dalnevan.appPattern.databinding.LayoutAppEmptyViewBindingImpl;
import com.dalnevan.appPattern.databinding.LayoutEmptyLotteryDataBindingImpl;
import com.dalnevan.appPattern.databinding.LayoutHeaderLotteryAuthBindingImpl;
import com.dalnevan.appPattern.databinding.LayoutInputPhoneRequestViewBindingImpl;
import com.dalnevan.appPattern.databinding.LayoutLoadingBindingImpl;
import com.dalnevan.appPattern.databinding.LayoutLoginEplusViewBindingImpl;
import com.dalnevan.appPattern.databinding.LayoutSelectFestivalBindingImpl;
import com.dalnevan.appPattern.databinding.LotteryContentSubmitStateButtonBindingImpl;
import com.dalnevan.appPattern.databinding.LtrDialogLoadingBindingImpl;
import com.dalnevan.appPattern.databinding.LtrErrorTextViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static and filled once during class or nested-class
 * initialization, so any number of instances share the same lookups. Each public method reads
 * these tables and never writes them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1, not 0, because SparseIntArray.get returns 0 for a missing key. That
   * lets getDataBinder treat 0 as "not a layout of this module". The values follow the
   * alphabetical order of the layout names, but only distinctness and positivity matter to the
   * code.
   */
  private static final int LAYOUT_ACTIVITYAPPPATTERN = 1;

  private static final int LAYOUT_ACTIVITYLOTTERYAPPLICATIONDETAIL = 2;

  private static final int LAYOUT_ACTIVITYLOTTERYAUTHENTICATION = 3;

  private static final int LAYOUT_ACTIVITYLOTTERYCAMERA = 4;

  /**
   * The name is used exactly as the layout is named; its tag string below is
   * "layout/dialog_fragment_id10_explain_0".
   */
  private static final int LAYOUT_DIALOGFRAGMENTID10EXPLAIN = 5;

  private static final int LAYOUT_DIALOGFRAGMENTRATE = 6;

  private static final int LAYOUT_FRAGMENTADDMORETICKETS = 7;

  private static final int LAYOUT_FRAGMENTAPPLICATIONDETAIL = 8;

  private static final int LAYOUT_FRAGMENTAPPLYTICKETS = 9;

  private static final int LAYOUT_FRAGMENTBACKUPAPPLICATION = 10;

  private static final int LAYOUT_FRAGMENTBUYTICKET = 11;

  private static final int LAYOUT_FRAGMENTCAMERA = 12;

  private static final int LAYOUT_FRAGMENTCAMERAPERMISSION = 13;

  private static final int LAYOUT_FRAGMENTENTEROTPSMS = 14;

  private static final int LAYOUT_FRAGMENTENTERPHONE = 15;

  private static final int LAYOUT_FRAGMENTFLASHREPORT = 16;

  /**
   * This layout name has no underscore between "flash" and "report", unlike
   * LAYOUT_FRAGMENTFLASHREPORT. The tag literal and the InnerLayoutIdLookup key keep the same
   * spelling, and all three must match character for character.
   */
  private static final int LAYOUT_FRAGMENTFLASHREPORTWEBVIEW = 17;

  private static final int LAYOUT_FRAGMENTLOTTERYCAMERA = 18;

  private static final int LAYOUT_FRAGMENTLOTTERYLIST = 19;

  private static final int LAYOUT_FRAGMENTLOTTERYNOTES = 20;

  private static final int LAYOUT_FRAGMENTLOTTERYSTATUS = 21;

  private static final int LAYOUT_FRAGMENTMEDICALINTERVIEWADDFACE = 22;

  private static final int LAYOUT_FRAGMENTMEDICALINTERVIEWAUTH = 23;

  private static final int LAYOUT_FRAGMENTMEDICALINTERVIEWCAMERA = 24;

  private static final int LAYOUT_FRAGMENTMEDICALINTERVIEWCONTAINER = 25;

  /**
   * The constant, the layout name, the tag literal and the binding class all share this exact
   * spelling. Renaming only one of them would break the equals check in getDataBinder for this
   * layout.
   */
  private static final int LAYOUT_FRAGMENTMEDICALINTERVIEWEXPLAINATION = 26;

  private static final int LAYOUT_FRAGMENTMEDICALINTERVIEWPHOTOCHECKING = 27;

  private static final int LAYOUT_FRAGMENTMEDICALINTERVIEWRESULT = 28;

  private static final int LAYOUT_FRAGMENTMEDICALINTERVIEWSMS = 29;

  private static final int LAYOUT_FRAGMENTNUMBEREDTICKETLIST = 30;

  private static final int LAYOUT_FRAGMENTPROMOTER = 31;

  private static final int LAYOUT_FRAGMENTPROMOTERWEBVIEW = 32;

  private static final int LAYOUT_FRAGMENTSELECTFESTIVAL = 33;

  private static final int LAYOUT_FRAGMENTSETTING = 34;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 35;

  private static final int LAYOUT_ITEMAPPLICATIONDETAIL = 36;

  private static final int LAYOUT_ITEMBLOCKINFO = 37;

  private static final int LAYOUT_ITEMFESTIVAL = 38;

  private static final int LAYOUT_ITEMFLASHREPORT = 39;

  private static final int LAYOUT_ITEMFOOTERLOTTERYTICKET = 40;

  private static final int LAYOUT_ITEMLOTTERYADDTICKETCAMERA = 41;

  private static final int LAYOUT_ITEMLOTTERYADDTICKETMANUALLY = 42;

  private static final int LAYOUT_ITEMLOTTERYAPPLYTICKET = 43;

  /**
   * Gets 44, one above LAYOUT_ITEMLOTTERYAPPLYTICKET, because "item_lottery_apply_ticket" sorts
   * before "item_lottery_apply_ticket_add_more". The two are separate layouts with separate tags
   * and binding classes.
   */
  private static final int LAYOUT_ITEMLOTTERYAPPLYTICKETADDMORE = 44;

  private static final int LAYOUT_ITEMLOTTERYTICKET = 45;

  private static final int LAYOUT_ITEMLOTTERYTIMETABLEDETAIL = 46;

  private static final int LAYOUT_ITEMNUMBEREDTICKET = 47;

  private static final int LAYOUT_ITEMPROMOTER = 48;

  private static final int LAYOUT_ITEMSETTINGFESTIVALURL = 49;

  private static final int LAYOUT_ITEMTICKETAPPLICATION = 50;

  private static final int LAYOUT_LAYOUTADDTICKETSVIEW = 51;

  private static final int LAYOUT_LAYOUTAPPEMPTYVIEW = 52;

  private static final int LAYOUT_LAYOUTEMPTYLOTTERYDATA = 53;

  private static final int LAYOUT_LAYOUTHEADERLOTTERYAUTH = 54;

  private static final int LAYOUT_LAYOUTINPUTPHONEREQUESTVIEW = 55;

  private static final int LAYOUT_LAYOUTLOADING = 56;

  private static final int LAYOUT_LAYOUTLOGINEPLUSVIEW = 57;

  private static final int LAYOUT_LAYOUTSELECTFESTIVAL = 58;

  private static final int LAYOUT_LOTTERYCONTENTSUBMITSTATEBUTTON = 59;

  private static final int LAYOUT_LTRDIALOGLOADING = 60;

  /**
   * This is the highest index, 61, and it equals the number of layouts this mapper knows. The
   * capacities of INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys are both set to that
   * count.
   */
  private static final int LAYOUT_LTRERRORTEXTVIEW = 61;

  /**
   * Keys are platform R.layout ids, which are arbitrary large ints; values are the dense local
   * indices above. Capacity 61 matches the number of put calls in the static block, so the array
   * is sized for all entries when it is filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(61);

  static {
    // The static block runs once when the class is initialized, before any getDataBinder call can
    // read the table. Each of the 61 layouts gets exactly one entry, and each local constant is
    // used once as a value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_pattern, LAYOUT_ACTIVITYAPPPATTERN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lottery_application_detail, LAYOUT_ACTIVITYLOTTERYAPPLICATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lottery_authentication, LAYOUT_ACTIVITYLOTTERYAUTHENTICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lottery_camera, LAYOUT_ACTIVITYLOTTERYCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_id10_explain, LAYOUT_DIALOGFRAGMENTID10EXPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_rate, LAYOUT_DIALOGFRAGMENTRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_more_tickets, LAYOUT_FRAGMENTADDMORETICKETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_application_detail, LAYOUT_FRAGMENTAPPLICATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_apply_tickets, LAYOUT_FRAGMENTAPPLYTICKETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_backup_application, LAYOUT_FRAGMENTBACKUPAPPLICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_buy_ticket, LAYOUT_FRAGMENTBUYTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_camera, LAYOUT_FRAGMENTCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_camera_permission, LAYOUT_FRAGMENTCAMERAPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enter_otp_sms, LAYOUT_FRAGMENTENTEROTPSMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enter_phone, LAYOUT_FRAGMENTENTERPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_flash_report, LAYOUT_FRAGMENTFLASHREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_flashreport_webview, LAYOUT_FRAGMENTFLASHREPORTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lottery_camera, LAYOUT_FRAGMENTLOTTERYCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lottery_list, LAYOUT_FRAGMENTLOTTERYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lottery_notes, LAYOUT_FRAGMENTLOTTERYNOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lottery_status, LAYOUT_FRAGMENTLOTTERYSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_medical_interview_add_face, LAYOUT_FRAGMENTMEDICALINTERVIEWADDFACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_medical_interview_auth, LAYOUT_FRAGMENTMEDICALINTERVIEWAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_medical_interview_camera, LAYOUT_FRAGMENTMEDICALINTERVIEWCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_medical_interview_container, LAYOUT_FRAGMENTMEDICALINTERVIEWCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_medical_interview_explaination, LAYOUT_FRAGMENTMEDICALINTERVIEWEXPLAINATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_medical_interview_photo_checking, LAYOUT_FRAGMENTMEDICALINTERVIEWPHOTOCHECKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_medical_interview_result, LAYOUT_FRAGMENTMEDICALINTERVIEWRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_medical_interview_sms, LAYOUT_FRAGMENTMEDICALINTERVIEWSMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_numbered_ticket_list, LAYOUT_FRAGMENTNUMBEREDTICKETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_promoter, LAYOUT_FRAGMENTPROMOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_promoter_webview, LAYOUT_FRAGMENTPROMOTERWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_festival, LAYOUT_FRAGMENTSELECTFESTIVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_webview, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_application_detail, LAYOUT_ITEMAPPLICATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_block_info, LAYOUT_ITEMBLOCKINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_festival, LAYOUT_ITEMFESTIVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_flash_report, LAYOUT_ITEMFLASHREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_footer_lottery_ticket, LAYOUT_ITEMFOOTERLOTTERYTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lottery_add_ticket_camera, LAYOUT_ITEMLOTTERYADDTICKETCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lottery_add_ticket_manually, LAYOUT_ITEMLOTTERYADDTICKETMANUALLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lottery_apply_ticket, LAYOUT_ITEMLOTTERYAPPLYTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lottery_apply_ticket_add_more, LAYOUT_ITEMLOTTERYAPPLYTICKETADDMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lottery_ticket, LAYOUT_ITEMLOTTERYTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lottery_timetable_detail, LAYOUT_ITEMLOTTERYTIMETABLEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_numbered_ticket, LAYOUT_ITEMNUMBEREDTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_promoter, LAYOUT_ITEMPROMOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_setting_festival_url, LAYOUT_ITEMSETTINGFESTIVALURL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ticket_application, LAYOUT_ITEMTICKETAPPLICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_add_tickets_view, LAYOUT_LAYOUTADDTICKETSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_app_empty_view, LAYOUT_LAYOUTAPPEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_lottery_data, LAYOUT_LAYOUTEMPTYLOTTERYDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_header_lottery_auth, LAYOUT_LAYOUTHEADERLOTTERYAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_input_phone_request_view, LAYOUT_LAYOUTINPUTPHONEREQUESTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_loading, LAYOUT_LAYOUTLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_login_eplus_view, LAYOUT_LAYOUTLOGINEPLUSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_select_festival, LAYOUT_LAYOUTSELECTFESTIVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lottery_content_submit_state_button, LAYOUT_LOTTERYCONTENTSUBMITSTATEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ltr_dialog_loading, LAYOUT_LTRDIALOGLOADING);
    // A constant with no entry here could never be reached by the switch in getDataBinder, because
    // the lookup would return 0 for its layout id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ltr_error_text_view, LAYOUT_LTRERRORTEXTVIEW);
  }

  /**
   * Builds the binding for a single-root layout in three steps. It translates the layout id to a
   * local index, rejects a known layout whose root view has no tag, and then lets the switch check
   * the tag text and construct the binding. It returns null only when the layout id is not one of
   * the 61 known here. A known layout either yields a new binding or throws, depending on the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, layoutId equal to R.layout.fragment_setting gives 34, which selects the
    // LAYOUT_FRAGMENTSETTING case. Any id not put in the static block gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown layouts skip straight to the final return null, so their views are never inspected
    // here and an untagged view of a foreign layout does not throw.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused for both the null check and the string comparison inside
      // whichever case matches.
      final Object tag = view.getTag();
      // A null tag on a known layout throws instead of falling through to null. The caller
      // therefore cannot mistake an untagged root of one of these layouts for a layout this mapper
      // does not handle.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: compare the tag, construct on a match, throw on a mismatch.
      // There is no default branch. The lookup only yields the 61 constants and each has a case,
      // so a known layout never leaves the switch without returning or throwing.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAPPPATTERN: {
          // The literal is the receiver of equals, so a non-String tag simply fails the comparison
          // and leads to the exception. For example, "layout/activity_app_pattern_0" matches,
          // while "layout/activity_app_pattern_1" or another layout's tag does not.
          if ("layout/activity_app_pattern_0".equals(tag)) {
            return new ActivityAppPatternBindingImpl(component, view);
          }
          // The message includes the received tag. This shows whether the root came from a
          // different layout or carries a tag set by other code.
          throw new IllegalArgumentException("The tag for activity_app_pattern is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOTTERYAPPLICATIONDETAIL: {
          if ("layout/activity_lottery_application_detail_0".equals(tag)) {
            return new ActivityLotteryApplicationDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lottery_application_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOTTERYAUTHENTICATION: {
          if ("layout/activity_lottery_authentication_0".equals(tag)) {
            return new ActivityLotteryAuthenticationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lottery_authentication is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOTTERYCAMERA: {
          if ("layout/activity_lottery_camera_0".equals(tag)) {
            return new ActivityLotteryCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lottery_camera is invalid. Received: " + tag);
        }
        // Same pattern as the other cases; the tag must be exactly
        // "layout/dialog_fragment_id10_explain_0".
        case  LAYOUT_DIALOGFRAGMENTID10EXPLAIN: {
          if ("layout/dialog_fragment_id10_explain_0".equals(tag)) {
            return new DialogFragmentId10ExplainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_id10_explain is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTRATE: {
          if ("layout/dialog_fragment_rate_0".equals(tag)) {
            return new DialogFragmentRateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_rate is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDMORETICKETS: {
          if ("layout/fragment_add_more_tickets_0".equals(tag)) {
            return new FragmentAddMoreTicketsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_more_tickets is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPLICATIONDETAIL: {
          if ("layout/fragment_application_detail_0".equals(tag)) {
            return new FragmentApplicationDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_application_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPLYTICKETS: {
          if ("layout/fragment_apply_tickets_0".equals(tag)) {
            return new FragmentApplyTicketsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_apply_tickets is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBACKUPAPPLICATION: {
          if ("layout/fragment_backup_application_0".equals(tag)) {
            return new FragmentBackupApplicationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_backup_application is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBUYTICKET: {
          if ("layout/fragment_buy_ticket_0".equals(tag)) {
            return new FragmentBuyTicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_buy_ticket is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCAMERA: {
          if ("layout/fragment_camera_0".equals(tag)) {
            return new FragmentCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCAMERAPERMISSION: {
          if ("layout/fragment_camera_permission_0".equals(tag)) {
            return new FragmentCameraPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_camera_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENTEROTPSMS: {
          if ("layout/fragment_enter_otp_sms_0".equals(tag)) {
            return new FragmentEnterOtpSmsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_enter_otp_sms is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENTERPHONE: {
          if ("layout/fragment_enter_phone_0".equals(tag)) {
            return new FragmentEnterPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_enter_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFLASHREPORT: {
          if ("layout/fragment_flash_report_0".equals(tag)) {
            return new FragmentFlashReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_flash_report is invalid. Received: " + tag);
        }
        // The tag compared here uses "flashreport" without an underscore, matching the layout name
        // and the InnerLayoutIdLookup key. It differs from the "flash_report" spelling in the
        // LAYOUT_FRAGMENTFLASHREPORT case.
        case  LAYOUT_FRAGMENTFLASHREPORTWEBVIEW: {
          if ("layout/fragment_flashreport_webview_0".equals(tag)) {
            return new FragmentFlashreportWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_flashreport_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOTTERYCAMERA: {
          if ("layout/fragment_lottery_camera_0".equals(tag)) {
            return new FragmentLotteryCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lottery_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOTTERYLIST: {
          if ("layout/fragment_lottery_list_0".equals(tag)) {
            return new FragmentLotteryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lottery_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOTTERYNOTES: {
          if ("layout/fragment_lottery_notes_0".equals(tag)) {
            return new FragmentLotteryNotesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lottery_notes is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOTTERYSTATUS: {
          if ("layout/fragment_lottery_status_0".equals(tag)) {
            return new FragmentLotteryStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lottery_status is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEDICALINTERVIEWADDFACE: {
          if ("layout/fragment_medical_interview_add_face_0".equals(tag)) {
            return new FragmentMedicalInterviewAddFaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_medical_interview_add_face is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEDICALINTERVIEWAUTH: {
          if ("layout/fragment_medical_interview_auth_0".equals(tag)) {
            return new FragmentMedicalInterviewAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_medical_interview_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEDICALINTERVIEWCAMERA: {
          if ("layout/fragment_medical_interview_camera_0".equals(tag)) {
            return new FragmentMedicalInterviewCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_medical_interview_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEDICALINTERVIEWCONTAINER: {
          if ("layout/fragment_medical_interview_container_0".equals(tag)) {
            return new FragmentMedicalInterviewContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_medical_interview_container is invalid. Received: " + tag);
        }
        // The tag and the binding class keep the "explaination" spelling of the layout name. This
        // case only matches if the tag string is spelled identically.
        case  LAYOUT_FRAGMENTMEDICALINTERVIEWEXPLAINATION: {
          if ("layout/fragment_medical_interview_explaination_0".equals(tag)) {
            return new FragmentMedicalInterviewExplainationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_medical_interview_explaination is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEDICALINTERVIEWPHOTOCHECKING: {
          if ("layout/fragment_medical_interview_photo_checking_0".equals(tag)) {
            return new FragmentMedicalInterviewPhotoCheckingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_medical_interview_photo_checking is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEDICALINTERVIEWRESULT: {
          if ("layout/fragment_medical_interview_result_0".equals(tag)) {
            return new FragmentMedicalInterviewResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_medical_interview_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEDICALINTERVIEWSMS: {
          if ("layout/fragment_medical_interview_sms_0".equals(tag)) {
            return new FragmentMedicalInterviewSmsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_medical_interview_sms is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNUMBEREDTICKETLIST: {
          if ("layout/fragment_numbered_ticket_list_0".equals(tag)) {
            return new FragmentNumberedTicketListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_numbered_ticket_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROMOTER: {
          if ("layout/fragment_promoter_0".equals(tag)) {
            return new FragmentPromoterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_promoter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROMOTERWEBVIEW: {
          if ("layout/fragment_promoter_webview_0".equals(tag)) {
            return new FragmentPromoterWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_promoter_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTFESTIVAL: {
          if ("layout/fragment_select_festival_0".equals(tag)) {
            return new FragmentSelectFestivalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_festival is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new FragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBVIEW: {
          if ("layout/fragment_webview_0".equals(tag)) {
            return new FragmentWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
        }
        // Item layouts go through the same single-root path as activities and fragments. Each
        // inflated row root must carry its own "layout/item_..._0" tag, or the call throws.
        case  LAYOUT_ITEMAPPLICATIONDETAIL: {
          if ("layout/item_application_detail_0".equals(tag)) {
            return new ItemApplicationDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_application_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBLOCKINFO: {
          if ("layout/item_block_info_0".equals(tag)) {
            return new ItemBlockInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_block_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFESTIVAL: {
          if ("layout/item_festival_0".equals(tag)) {
            return new ItemFestivalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_festival is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFLASHREPORT: {
          if ("layout/item_flash_report_0".equals(tag)) {
            return new ItemFlashReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_flash_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFOOTERLOTTERYTICKET: {
          if ("layout/item_footer_lottery_ticket_0".equals(tag)) {
            return new ItemFooterLotteryTicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_footer_lottery_ticket is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOTTERYADDTICKETCAMERA: {
          if ("layout/item_lottery_add_ticket_camera_0".equals(tag)) {
            return new ItemLotteryAddTicketCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lottery_add_ticket_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOTTERYADDTICKETMANUALLY: {
          if ("layout/item_lottery_add_ticket_manually_0".equals(tag)) {
            return new ItemLotteryAddTicketManuallyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lottery_add_ticket_manually is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOTTERYAPPLYTICKET: {
          if ("layout/item_lottery_apply_ticket_0".equals(tag)) {
            return new ItemLotteryApplyTicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lottery_apply_ticket is invalid. Received: " + tag);
        }
        // Checked separately from LAYOUT_ITEMLOTTERYAPPLYTICKET. A root tagged
        // "layout/item_lottery_apply_ticket_0" reaching this case throws, because equals requires
        // the full "_add_more_0" suffix.
        case  LAYOUT_ITEMLOTTERYAPPLYTICKETADDMORE: {
          if ("layout/item_lottery_apply_ticket_add_more_0".equals(tag)) {
            return new ItemLotteryApplyTicketAddMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lottery_apply_ticket_add_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOTTERYTICKET: {
          if ("layout/item_lottery_ticket_0".equals(tag)) {
            return new ItemLotteryTicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lottery_ticket is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOTTERYTIMETABLEDETAIL: {
          if ("layout/item_lottery_timetable_detail_0".equals(tag)) {
            return new ItemLotteryTimetableDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lottery_timetable_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNUMBEREDTICKET: {
          if ("layout/item_numbered_ticket_0".equals(tag)) {
            return new ItemNumberedTicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_numbered_ticket is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROMOTER: {
          if ("layout/item_promoter_0".equals(tag)) {
            return new ItemPromoterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_promoter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETTINGFESTIVALURL: {
          if ("layout/item_setting_festival_url_0".equals(tag)) {
            return new ItemSettingFestivalUrlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_setting_festival_url is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTICKETAPPLICATION: {
          if ("layout/item_ticket_application_0".equals(tag)) {
            return new ItemTicketApplicationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ticket_application is invalid. Received: " + tag);
        }
        // From here on, the layouts with the "layout_" name prefix produce tags such as
        // "layout/layout_add_tickets_view_0". The doubled word is part of the expected string.
        case  LAYOUT_LAYOUTADDTICKETSVIEW: {
          if ("layout/layout_add_tickets_view_0".equals(tag)) {
            return new LayoutAddTicketsViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_add_tickets_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAPPEMPTYVIEW: {
          if ("layout/layout_app_empty_view_0".equals(tag)) {
            return new LayoutAppEmptyViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_app_empty_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEMPTYLOTTERYDATA: {
          if ("layout/layout_empty_lottery_data_0".equals(tag)) {
            return new LayoutEmptyLotteryDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_empty_lottery_data is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHEADERLOTTERYAUTH: {
          if ("layout/layout_header_lottery_auth_0".equals(tag)) {
            return new LayoutHeaderLotteryAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_header_lottery_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINPUTPHONEREQUESTVIEW: {
          if ("layout/layout_input_phone_request_view_0".equals(tag)) {
            return new LayoutInputPhoneRequestViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_input_phone_request_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOADING: {
          if ("layout/layout_loading_0".equals(tag)) {
            return new LayoutLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_loading is invalid. Received: " + tag);
        }
        // The tag literal repeats the layout name exactly as declared, with the usual "layout/"
        // prefix and "_0" suffix.
        case  LAYOUT_LAYOUTLOGINEPLUSVIEW: {
          if ("layout/layout_login_eplus_view_0".equals(tag)) {
            return new LayoutLoginEplusViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_login_eplus_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSELECTFESTIVAL: {
          if ("layout/layout_select_festival_0".equals(tag)) {
            return new LayoutSelectFestivalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_select_festival is invalid. Received: " + tag);
        }
        // This layout name has no activity, fragment, item or layout prefix, but its tag still
        // follows the "layout/<name>_0" form checked everywhere else.
        case  LAYOUT_LOTTERYCONTENTSUBMITSTATEBUTTON: {
          if ("layout/lottery_content_submit_state_button_0".equals(tag)) {
            return new LotteryContentSubmitStateButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lottery_content_submit_state_button is invalid. Received: " + tag);
        }
        case  LAYOUT_LTRDIALOGLOADING: {
          if ("layout/ltr_dialog_loading_0".equals(tag)) {
            return new LtrDialogLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ltr_dialog_loading is invalid. Received: " + tag);
        }
        // This is the last case and matches the highest index, 61. A new layout added after it
        // needs a new constant, a lookup entry and a tag entry as well as a case here.
        case  LAYOUT_LTRERRORTEXTVIEW: {
          if ("layout/ltr_error_text_view_0".equals(tag)) {
            return new LtrErrorTextViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ltr_error_text_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0, meaning the layout id is not one of this module's
    // layouts.
    return null;
  }

  /**
   * Overload for layouts inflated with several root views. An empty or null array returns null
   * before any lookup. For a known layout, it only checks that the first view has a tag. The
   * method has no branch that constructs a binding: it returns null or throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout here binds to multiple root views; only a missing tag on a known layout is reported.
    if(views == null || views.length == 0) {
      // Guards the views[0] access below, so an empty array cannot raise
      // ArrayIndexOutOfBoundsException.
      return null;
    }
    // Uses the same translation as the single-view overload; 0 means a foreign layout and skips
    // the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view is inspected; the other entries of the array are not read. The tag's
      // text is not compared with any expected string.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned both for foreign layouts and for tagged views of known layouts.
    return null;
  }

  /**
   * Reverse of the tag check. It maps a full tag string such as "layout/fragment_setting_0" to
   * R.layout.fragment_setting. A null tag returns 0 before touching the map, and any string not
   * listed, including a bare "fragment_setting" without prefix and suffix, also yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test avoids unboxing a missing Integer, which would throw NullPointerException.
    // Absent keys become 0, the same "unknown" value that SparseIntArray gives in getDataBinder.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the name of a binding variable id. For example, 20 gives "viewModel" and 0 gives "_all".
   * Any id outside 0..20 returns null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other modules' mappers as fresh instances on each call, in a fixed order. The list
   * is sized 4 for the four entries added. These mappers cover layouts and ids that this one
   * answers with null or 0.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The androidx base adapters mapper comes first, ahead of the three module mappers from the
    // com.dalnevan packages.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dalnevan.common.DataBinderMapperImpl());
    result.add(new com.dalnevan.protocol.DataBinderMapperImpl());
    result.add(new com.dalnevan.style_center.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so the name table is built on first access to InnerBrLookup, that is,
   * on the first convertBrIdToString call. It is not built when the outer class initializes.
   */
  private static class InnerBrLookup {
    /**
     * Ids run contiguously from 0 to 20, 21 entries, which is the initial capacity. After "_all"
     * at 0, the names are in alphabetical order.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(21);

    static {
      // Id 0 carries the name "_all", distinct from every variable name listed after it.
      sKeys.put(0, "_all");
      sKeys.put(1, "applicationDetailItemStyle");
      sKeys.put(2, "artistUrl");
      sKeys.put(3, "config");
      sKeys.put(4, "flashReportHeaderStyle");
      sKeys.put(5, "iconCloseTintColor");
      sKeys.put(6, "isComingSoon");
      sKeys.put(7, "isDisabled");
      sKeys.put(8, "item");
      sKeys.put(9, "itemFlashReport");
      sKeys.put(10, "items");
      sKeys.put(11, "listener");
      sKeys.put(12, "lotteryItemStyle");
      sKeys.put(13, "lotteryStatus");
      sKeys.put(14, "promoterHeaderStyle");
      sKeys.put(15, "showCloseButton");
      sKeys.put(16, "statusBarHeight");
      sKeys.put(17, "style");
      sKeys.put(18, "styleVM");
      sKeys.put(19, "ticketItemStyle");
      sKeys.put(20, "viewModel");
    }
  }

  /**
   * Nested like InnerBrLookup, so this map is filled on the first getLayoutId call rather than at
   * outer class initialization. It only reads R.layout values and the tag strings, and shares no
   * state with the other tables.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(61);

    static {
      // Each key equals a tag literal in getDataBinder, and each value is a key of
      // INTERNAL_LAYOUT_ID_LOOKUP. For example, getLayoutId("layout/activity_app_pattern_0")
      // returns R.layout.activity_app_pattern, and passing that id back to getDataBinder selects
      // the case that accepts the same tag.
      sKeys.put("layout/activity_app_pattern_0", R.layout.activity_app_pattern);
      sKeys.put("layout/activity_lottery_application_detail_0", R.layout.activity_lottery_application_detail);
      sKeys.put("layout/activity_lottery_authentication_0", R.layout.activity_lottery_authentication);
      sKeys.put("layout/activity_lottery_camera_0", R.layout.activity_lottery_camera);
      sKeys.put("layout/dialog_fragment_id10_explain_0", R.layout.dialog_fragment_id10_explain);
      sKeys.put("layout/dialog_fragment_rate_0", R.layout.dialog_fragment_rate);
      sKeys.put("layout/fragment_add_more_tickets_0", R.layout.fragment_add_more_tickets);
      sKeys.put("layout/fragment_application_detail_0", R.layout.fragment_application_detail);
      sKeys.put("layout/fragment_apply_tickets_0", R.layout.fragment_apply_tickets);
      sKeys.put("layout/fragment_backup_application_0", R.layout.fragment_backup_application);
      sKeys.put("layout/fragment_buy_ticket_0", R.layout.fragment_buy_ticket);
      sKeys.put("layout/fragment_camera_0", R.layout.fragment_camera);
      sKeys.put("layout/fragment_camera_permission_0", R.layout.fragment_camera_permission);
      sKeys.put("layout/fragment_enter_otp_sms_0", R.layout.fragment_enter_otp_sms);
      sKeys.put("layout/fragment_enter_phone_0", R.layout.fragment_enter_phone);
      sKeys.put("layout/fragment_flash_report_0", R.layout.fragment_flash_report);
      sKeys.put("layout/fragment_flashreport_webview_0", R.layout.fragment_flashreport_webview);
      sKeys.put("layout/fragment_lottery_camera_0", R.layout.fragment_lottery_camera);
      sKeys.put("layout/fragment_lottery_list_0", R.layout.fragment_lottery_list);
      sKeys.put("layout/fragment_lottery_notes_0", R.layout.fragment_lottery_notes);
      sKeys.put("layout/fragment_lottery_status_0", R.layout.fragment_lottery_status);
      sKeys.put("layout/fragment_medical_interview_add_face_0", R.layout.fragment_medical_interview_add_face);
      sKeys.put("layout/fragment_medical_interview_auth_0", R.layout.fragment_medical_interview_auth);
      sKeys.put("layout/fragment_medical_interview_camera_0", R.layout.fragment_medical_interview_camera);
      sKeys.put("layout/fragment_medical_interview_container_0", R.layout.fragment_medical_interview_container);
      // The key keeps the "explaination" spelling so it matches the tag checked in getDataBinder
      // for this layout.
      sKeys.put("layout/fragment_medical_interview_explaination_0", R.layout.fragment_medical_interview_explaination);
      sKeys.put("layout/fragment_medical_interview_photo_checking_0", R.layout.fragment_medical_interview_photo_checking);
      sKeys.put("layout/fragment_medical_interview_result_0", R.layout.fragment_medical_interview_result);
      sKeys.put("layout/fragment_medical_interview_sms_0", R.layout.fragment_medical_interview_sms);
      sKeys.put("layout/fragment_numbered_ticket_list_0", R.layout.fragment_numbered_ticket_list);
      sKeys.put("layout/fragment_promoter_0", R.layout.fragment_promoter);
      sKeys.put("layout/fragment_promoter_webview_0", R.layout.fragment_promoter_webview);
      sKeys.put("layout/fragment_select_festival_0", R.layout.fragment_select_festival);
      sKeys.put("layout/fragment_setting_0", R.layout.fragment_setting);
      sKeys.put("layout/fragment_webview_0", R.layout.fragment_webview);
      sKeys.put("layout/item_application_detail_0", R.layout.item_application_detail);
      sKeys.put("layout/item_block_info_0", R.layout.item_block_info);
      sKeys.put("layout/item_festival_0", R.layout.item_festival);
      sKeys.put("layout/item_flash_report_0", R.layout.item_flash_report);
      sKeys.put("layout/item_footer_lottery_ticket_0", R.layout.item_footer_lottery_ticket);
      sKeys.put("layout/item_lottery_add_ticket_camera_0", R.layout.item_lottery_add_ticket_camera);
      sKeys.put("layout/item_lottery_add_ticket_manually_0", R.layout.item_lottery_add_ticket_manually);
      sKeys.put("layout/item_lottery_apply_ticket_0", R.layout.item_lottery_apply_ticket);
      sKeys.put("layout/item_lottery_apply_ticket_add_more_0", R.layout.item_lottery_apply_ticket_add_more);
      sKeys.put("layout/item_lottery_ticket_0", R.layout.item_lottery_ticket);
      sKeys.put("layout/item_lottery_timetable_detail_0", R.layout.item_lottery_timetable_detail);
      sKeys.put("layout/item_numbered_ticket_0", R.layout.item_numbered_ticket);
      sKeys.put("layout/item_promoter_0", R.layout.item_promoter);
      sKeys.put("layout/item_setting_festival_url_0", R.layout.item_setting_festival_url);
      sKeys.put("layout/item_ticket_application_0", R.layout.item_ticket_application);
      sKeys.put("layout/layout_add_tickets_view_0", R.layout.layout_add_tickets_view);
      sKeys.put("layout/layout_app_empty_view_0", R.layout.layout_app_empty_view);
      sKeys.put("layout/layout_empty_lottery_data_0", R.layout.layout_empty_lottery_data);
      sKeys.put("layout/layout_header_lottery_auth_0", R.layout.layout_header_lottery_auth);
      sKeys.put("layout/layout_input_phone_request_view_0", R.layout.layout_input_phone_request_view);
      sKeys.put("layout/layout_loading_0", R.layout.layout_loading);
      sKeys.put("layout/layout_login_eplus_view_0", R.layout.layout_login_eplus_view);
      sKeys.put("layout/layout_select_festival_0", R.layout.layout_select_festival);
      sKeys.put("layout/lottery_content_submit_state_button_0", R.layout.lottery_content_submit_state_button);
      sKeys.put("layout/ltr_dialog_loading_0", R.layout.ltr_dialog_loading);
      // This is the last of 61 entries, one per local constant. A layout missing here would still
      // bind through getDataBinder, but getLayoutId would report 0 for its tag.
      sKeys.put("layout/ltr_error_text_view_0", R.layout.ltr_error_text_view);
    }
  }
}
