/*
 * Maps this module's layout resources to their binding classes for Android data binding, and
 * answers the reverse and BR-name queries that DataBinderMapper defines. A layout resource id is
 * first turned into a small module-local number through INTERNAL_LAYOUT_ID_LOOKUP. A switch on
 * that number then checks the root view's tag and constructs the matching binding. getLayoutId
 * runs the other way, from that tag string back to the resource id. convertBrIdToString turns a BR
 * field number into its name. collectDependencies returns mappers from four other modules. All
 * tables are static and are filled once in static initializers.
 */
package com.dalnevan.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.home.databinding.FragmentHomeBindingImpl;
import com.dalnevan.home.databinding.ItemHomeArtistBindingImpl;
import com.dalnevan.home.databinding.ItemHomeBannerEventBindingImpl;
import com.dalnevan.home.databinding.ItemHomeBannersEventBindingImpl;
import com.dalnevan.home.databinding.ItemHomeButtonBindingImpl;
import com.dalnevan.home.databinding.ItemHomeButtonV2BindingImpl;
import com.dalnevan.home.databinding.ItemHomeButtonV3BindingImpl;
import com.dalnevan.home.databinding.ItemHomeButtonsBindingImpl;
import com.dalnevan.home.databinding.ItemHomeButtonsV2BindingImpl;
import com.dalnevan.home.databinding.ItemHomeButtonsV3BindingImpl;
import com.dalnevan.home.databinding.ItemHomeFlashReportBindingImpl;
import com.dalnevan.home.databinding.ItemHomeFlashReportHeaderBindingImpl;
import com.dalnevan.home.databinding.ItemHomeFlashReportsBindingImpl;
import com.dalnevan.home.databinding.ItemHomeFooterBindingImpl;
import com.dalnevan.home.databinding.ItemHomeGoodsV2BindingImpl;
import com.dalnevan.home.databinding.ItemHomeGoodsV3BindingImpl;
import com.dalnevan.home.databinding.ItemHomeHeaderBindingImpl;
import com.dalnevan.home.databinding.ItemHomeLineupHeaderBindingImpl;
import com.dalnevan.home.databinding.ItemHomeLineupSwipeBindingImpl;
import com.dalnevan.home.databinding.ItemHomePriorityLotteryAreaBindingImpl;
import com.dalnevan.home.databinding.ItemHomeStickyBindingImpl;
import com.dalnevan.home.databinding.ItemHomeTicketBindingImpl;
import com.dalnevan.home.databinding.ItemHomeTicketV2BindingImpl;
import com.dalnevan.home.databinding.LayoutButtonSwitchFesBindingImpl;
import com.dalnevan.home.databinding.LayoutHeaderBindingImpl;
import com.dalnevan.home.databinding.LayoutHomeSwipeHeaderBindingImpl;
import com.dalnevan.home.databinding.LayoutIconWithLoadingBindingImpl;
import com.dalnevan.home.databinding.LayoutPromoterBindingImpl;
import com.dalnevan.home.databinding.LayoutPromoterV2BindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, and every lookup reads static tables, so any number of instances
 * behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Module-local layout numbers start at 1 and must stay distinct and above zero.
   * SparseIntArray.get returns 0 for an absent key, and getDataBinder treats 0 as a layout that
   * does not belong here. The numbers follow the order of the puts below, not declaration order,
   * which is why LAYOUT_ITEMHOMEBUTTONS is 8 while the two button variants declared after it are 6
   * and 7.
   */
  private static final int LAYOUT_FRAGMENTHOME = 1;

  private static final int LAYOUT_ITEMHOMEARTIST = 2;

  private static final int LAYOUT_ITEMHOMEBANNEREVENT = 3;

  private static final int LAYOUT_ITEMHOMEBANNERSEVENT = 4;

  private static final int LAYOUT_ITEMHOMEBUTTON = 5;

  private static final int LAYOUT_ITEMHOMEBUTTONS = 8;

  private static final int LAYOUT_ITEMHOMEBUTTONSV2 = 9;

  private static final int LAYOUT_ITEMHOMEBUTTONSV3 = 10;

  private static final int LAYOUT_ITEMHOMEBUTTONV2 = 6;

  private static final int LAYOUT_ITEMHOMEBUTTONV3 = 7;

  private static final int LAYOUT_ITEMHOMEFLASHREPORT = 11;

  private static final int LAYOUT_ITEMHOMEFLASHREPORTHEADER = 12;

  private static final int LAYOUT_ITEMHOMEFLASHREPORTS = 13;

  private static final int LAYOUT_ITEMHOMEFOOTER = 14;

  private static final int LAYOUT_ITEMHOMEGOODSV2 = 15;

  private static final int LAYOUT_ITEMHOMEGOODSV3 = 16;

  private static final int LAYOUT_ITEMHOMEHEADER = 17;

  private static final int LAYOUT_ITEMHOMELINEUPHEADER = 18;

  private static final int LAYOUT_ITEMHOMELINEUPSWIPE = 19;

  private static final int LAYOUT_ITEMHOMEPRIORITYLOTTERYAREA = 20;

  private static final int LAYOUT_ITEMHOMESTICKY = 21;

  private static final int LAYOUT_ITEMHOMETICKET = 22;

  private static final int LAYOUT_ITEMHOMETICKETV2 = 23;

  private static final int LAYOUT_LAYOUTBUTTONSWITCHFES = 24;

  private static final int LAYOUT_LAYOUTHEADER = 25;

  private static final int LAYOUT_LAYOUTHOMESWIPEHEADER = 26;

  private static final int LAYOUT_LAYOUTICONWITHLOADING = 27;

  private static final int LAYOUT_LAYOUTPROMOTER = 28;

  private static final int LAYOUT_LAYOUTPROMOTERV2 = 29;

  /**
   * Keyed by R.layout resource id and valued by the LAYOUT_ constants. Its 29 entries match the 29
   * constants and the capacity passed here. A layout missing from this table makes both
   * getDataBinder overloads return null, even if the switch has a case for it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(29);

  static {
    // Each put pairs a resource id with its constant. Adding a layout means adding a constant, a
    // put here, a switch case in getDataBinder and a tag entry in InnerLayoutIdLookup, all with
    // the same name stem.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_artist, LAYOUT_ITEMHOMEARTIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_banner_event, LAYOUT_ITEMHOMEBANNEREVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_banners_event, LAYOUT_ITEMHOMEBANNERSEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_button, LAYOUT_ITEMHOMEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_button_v2, LAYOUT_ITEMHOMEBUTTONV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_button_v3, LAYOUT_ITEMHOMEBUTTONV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_buttons, LAYOUT_ITEMHOMEBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_buttons_v2, LAYOUT_ITEMHOMEBUTTONSV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_buttons_v3, LAYOUT_ITEMHOMEBUTTONSV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_flash_report, LAYOUT_ITEMHOMEFLASHREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_flash_report_header, LAYOUT_ITEMHOMEFLASHREPORTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_flash_reports, LAYOUT_ITEMHOMEFLASHREPORTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_footer, LAYOUT_ITEMHOMEFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_goods_v2, LAYOUT_ITEMHOMEGOODSV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_goods_v3, LAYOUT_ITEMHOMEGOODSV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_header, LAYOUT_ITEMHOMEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_lineup_header, LAYOUT_ITEMHOMELINEUPHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_lineup_swipe, LAYOUT_ITEMHOMELINEUPSWIPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_priority_lottery_area, LAYOUT_ITEMHOMEPRIORITYLOTTERYAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_sticky, LAYOUT_ITEMHOMESTICKY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_ticket, LAYOUT_ITEMHOMETICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_ticket_v2, LAYOUT_ITEMHOMETICKETV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_button_switch_fes, LAYOUT_LAYOUTBUTTONSWITCHFES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_header, LAYOUT_LAYOUTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_swipe_header, LAYOUT_LAYOUTHOMESWIPEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_icon_with_loading, LAYOUT_LAYOUTICONWITHLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_promoter, LAYOUT_LAYOUTPROMOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_promoter_v2, LAYOUT_LAYOUTPROMOTERV2);
  }

  /**
   * Builds the binding for a single root view. For example, layoutId R.layout.item_home_button_v2
   * looks up to 6 and the switch reaches LAYOUT_ITEMHOMEBUTTONV2. If the view's tag equals
   * "layout/item_home_button_v2_0", an ItemHomeButtonV2BindingImpl is returned; any other tag
   * throws IllegalArgumentException naming the tag received. A layoutId from another module looks
   * up to 0, and the method returns null without touching the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An absent key yields 0 here rather than an exception, and the > 0 test below relies on that.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views from other
      // modules' layouts may carry any tag or none.
      final Object tag = view.getTag();
      // A null tag is reported as a RuntimeException before the switch, so no case has to handle
      // null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls equals on the string literal, so the tag's own type does not matter. A tag
      // that is not an equal String never matches and ends in the IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEARTIST: {
          if ("layout/item_home_artist_0".equals(tag)) {
            return new ItemHomeArtistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_artist is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEBANNEREVENT: {
          if ("layout/item_home_banner_event_0".equals(tag)) {
            return new ItemHomeBannerEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_banner_event is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEBANNERSEVENT: {
          if ("layout/item_home_banners_event_0".equals(tag)) {
            return new ItemHomeBannersEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_banners_event is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEBUTTON: {
          if ("layout/item_home_button_0".equals(tag)) {
            return new ItemHomeButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_button is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEBUTTONV2: {
          if ("layout/item_home_button_v2_0".equals(tag)) {
            return new ItemHomeButtonV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_button_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEBUTTONV3: {
          if ("layout/item_home_button_v3_0".equals(tag)) {
            return new ItemHomeButtonV3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_button_v3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEBUTTONS: {
          if ("layout/item_home_buttons_0".equals(tag)) {
            return new ItemHomeButtonsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_buttons is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEBUTTONSV2: {
          if ("layout/item_home_buttons_v2_0".equals(tag)) {
            return new ItemHomeButtonsV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_buttons_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEBUTTONSV3: {
          if ("layout/item_home_buttons_v3_0".equals(tag)) {
            return new ItemHomeButtonsV3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_buttons_v3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEFLASHREPORT: {
          if ("layout/item_home_flash_report_0".equals(tag)) {
            return new ItemHomeFlashReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_flash_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEFLASHREPORTHEADER: {
          if ("layout/item_home_flash_report_header_0".equals(tag)) {
            return new ItemHomeFlashReportHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_flash_report_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEFLASHREPORTS: {
          if ("layout/item_home_flash_reports_0".equals(tag)) {
            return new ItemHomeFlashReportsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_flash_reports is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEFOOTER: {
          if ("layout/item_home_footer_0".equals(tag)) {
            return new ItemHomeFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEGOODSV2: {
          if ("layout/item_home_goods_v2_0".equals(tag)) {
            return new ItemHomeGoodsV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_goods_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEGOODSV3: {
          if ("layout/item_home_goods_v3_0".equals(tag)) {
            return new ItemHomeGoodsV3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_goods_v3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEHEADER: {
          if ("layout/item_home_header_0".equals(tag)) {
            return new ItemHomeHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMELINEUPHEADER: {
          if ("layout/item_home_lineup_header_0".equals(tag)) {
            return new ItemHomeLineupHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_lineup_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMELINEUPSWIPE: {
          if ("layout/item_home_lineup_swipe_0".equals(tag)) {
            return new ItemHomeLineupSwipeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_lineup_swipe is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEPRIORITYLOTTERYAREA: {
          if ("layout/item_home_priority_lottery_area_0".equals(tag)) {
            return new ItemHomePriorityLotteryAreaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_priority_lottery_area is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMESTICKY: {
          if ("layout/item_home_sticky_0".equals(tag)) {
            return new ItemHomeStickyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_sticky is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMETICKET: {
          if ("layout/item_home_ticket_0".equals(tag)) {
            return new ItemHomeTicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_ticket is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMETICKETV2: {
          if ("layout/item_home_ticket_v2_0".equals(tag)) {
            return new ItemHomeTicketV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_ticket_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBUTTONSWITCHFES: {
          if ("layout/layout_button_switch_fes_0".equals(tag)) {
            return new LayoutButtonSwitchFesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_button_switch_fes is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHEADER: {
          if ("layout/layout_header_0".equals(tag)) {
            return new LayoutHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMESWIPEHEADER: {
          if ("layout/layout_home_swipe_header_0".equals(tag)) {
            return new LayoutHomeSwipeHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_swipe_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTICONWITHLOADING: {
          if ("layout/layout_icon_with_loading_0".equals(tag)) {
            return new LayoutIconWithLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_icon_with_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPROMOTER: {
          if ("layout/layout_promoter_0".equals(tag)) {
            return new LayoutPromoterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_promoter is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPROMOTERV2: {
          if ("layout/layout_promoter_v2_0".equals(tag)) {
            return new LayoutPromoterV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_promoter_v2 is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layouts not in INTERNAL_LAYOUT_ID_LOOKUP, and for any mapped number with no case
    // in the switch. Every one of the current 29 numbers has a case.
    return null;
  }

  /**
   * Multi-view variant. It returns null for a null or empty array. Otherwise it only checks that
   * the first view carries a tag when the layout belongs to this module. After that check the
   * result is null in every case, including for mapped layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected, and the remaining views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder. For example, "layout/fragment_home_0" gives
   * R.layout.fragment_home, while null or an unknown tag gives 0, the same not-found value
   * SparseIntArray uses above.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup triggers its static initializer, so the map is built
    // on first use rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null check, so an absent tag cannot cause a
    // NullPointerException here.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a BR field number into the property name it stands for, for instance 13 into
   * "viewModel". Numbers outside 0 to 14 return null, because SparseArray.get yields null for an
   * absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a fresh list on each call, sized for exactly its four entries. These mappers cover the
   * base adapters library and three other modules. The data binding runtime can then resolve
   * layouts and BR ids that this class does not map.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dalnevan.common.DataBinderMapperImpl());
    result.add(new com.dalnevan.protocol.DataBinderMapperImpl());
    result.add(new com.dalnevan.style_center.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for BR names, loaded on the first call to convertBrIdToString. Ids run from 0 to 14, in
   * alphabetical order of name after the leading "_all", and the capacity of 15 matches that
   * count.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(15);

    static {
      // In the data binding library, id 0, "_all", signals a change to every property at once
      // rather than to one named field.
      sKeys.put(0, "_all");
      sKeys.put(1, "artistItem");
      sKeys.put(2, "color");
      sKeys.put(3, "colorStyle");
      sKeys.put(4, "homeLineUpSwipeStyle");
      sKeys.put(5, "item");
      sKeys.put(6, "itemAreaStyle");
      sKeys.put(7, "listener");
      sKeys.put(8, "model");
      sKeys.put(9, "statusBarHeight");
      sKeys.put(10, "style");
      sKeys.put(11, "styleModel");
      sKeys.put(12, "styleViewModel");
      sKeys.put(13, "viewModel");
      sKeys.put(14, "viewStyle");
    }
  }

  /**
   * Holder mapping each expected root tag to its layout resource id, loaded on the first call to
   * getLayoutId. Its keys must match the literals compared in getDataBinder character for
   * character, or the two directions of lookup will disagree.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(29);

    static {
      // Every key is "layout/" plus the layout name plus "_0", the same pattern the switch cases
      // check.
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/item_home_artist_0", R.layout.item_home_artist);
      sKeys.put("layout/item_home_banner_event_0", R.layout.item_home_banner_event);
      sKeys.put("layout/item_home_banners_event_0", R.layout.item_home_banners_event);
      sKeys.put("layout/item_home_button_0", R.layout.item_home_button);
      sKeys.put("layout/item_home_button_v2_0", R.layout.item_home_button_v2);
      sKeys.put("layout/item_home_button_v3_0", R.layout.item_home_button_v3);
      sKeys.put("layout/item_home_buttons_0", R.layout.item_home_buttons);
      sKeys.put("layout/item_home_buttons_v2_0", R.layout.item_home_buttons_v2);
      sKeys.put("layout/item_home_buttons_v3_0", R.layout.item_home_buttons_v3);
      sKeys.put("layout/item_home_flash_report_0", R.layout.item_home_flash_report);
      sKeys.put("layout/item_home_flash_report_header_0", R.layout.item_home_flash_report_header);
      sKeys.put("layout/item_home_flash_reports_0", R.layout.item_home_flash_reports);
      sKeys.put("layout/item_home_footer_0", R.layout.item_home_footer);
      sKeys.put("layout/item_home_goods_v2_0", R.layout.item_home_goods_v2);
      sKeys.put("layout/item_home_goods_v3_0", R.layout.item_home_goods_v3);
      sKeys.put("layout/item_home_header_0", R.layout.item_home_header);
      sKeys.put("layout/item_home_lineup_header_0", R.layout.item_home_lineup_header);
      sKeys.put("layout/item_home_lineup_swipe_0", R.layout.item_home_lineup_swipe);
      sKeys.put("layout/item_home_priority_lottery_area_0", R.layout.item_home_priority_lottery_area);
      sKeys.put("layout/item_home_sticky_0", R.layout.item_home_sticky);
      sKeys.put("layout/item_home_ticket_0", R.layout.item_home_ticket);
      sKeys.put("layout/item_home_ticket_v2_0", R.layout.item_home_ticket_v2);
      sKeys.put("layout/layout_button_switch_fes_0", R.layout.layout_button_switch_fes);
      sKeys.put("layout/layout_header_0", R.layout.layout_header);
      sKeys.put("layout/layout_home_swipe_header_0", R.layout.layout_home_swipe_header);
      sKeys.put("layout/layout_icon_with_loading_0", R.layout.layout_icon_with_loading);
      sKeys.put("layout/layout_promoter_0", R.layout.layout_promoter);
      sKeys.put("layout/layout_promoter_v2_0", R.layout.layout_promoter_v2);
    }
  }
}
