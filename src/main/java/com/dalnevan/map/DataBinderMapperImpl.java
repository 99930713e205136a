/*
 * Builds the data-binding objects for the map module's 41 layouts. A layout resource id is first
 * turned into a local number from 1 to 41 through INTERNAL_LAYOUT_ID_LOOKUP, then the root view's
 * tag is checked against the expected "layout/<name>_0" string, and finally the matching binding
 * class is constructed. getLayoutId maps those same tag strings back to layout resource ids
 * through InnerLayoutIdLookup, and convertBrIdToString turns a numeric binding variable id into
 * its name through InnerBrLookup. All three tables are static, filled once in static initializers
 * and only read afterwards, so every instance shares them. collectDependencies hands back five
 * further mappers: one from the data-binding base adapters library and four from sibling
 * com.dalnevan packages.
 */
package com.dalnevan.map;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.map.databinding.FragmentAreaMapBindingImpl;
import com.dalnevan.map.databinding.FragmentContentMapBindingImpl;
import com.dalnevan.map.databinding.FragmentCustomCategoryDetailBindingImpl;
import com.dalnevan.map.databinding.FragmentFoodDetailBindingImpl;
import com.dalnevan.map.databinding.FragmentMapNormalContentBindingImpl;
import com.dalnevan.map.databinding.FragmentMapboxBindingImpl;
import com.dalnevan.map.databinding.FragmentMapboxContentBindingImpl;
import com.dalnevan.map.databinding.FragmentStageArtistBindingImpl;
import com.dalnevan.map.databinding.FragmentStageMapDetailBindingImpl;
import com.dalnevan.map.databinding.FragmentStageTimeTableBindingImpl;
import com.dalnevan.map.databinding.FragmentTabMapBindingImpl;
import com.dalnevan.map.databinding.ItemCatalogBindingImpl;
import com.dalnevan.map.databinding.ItemCustomDetailDesBindingImpl;
import com.dalnevan.map.databinding.ItemCustomDetailMenuBindingImpl;
import com.dalnevan.map.databinding.ItemDetailMenuHeaderBindingImpl;
import com.dalnevan.map.databinding.ItemFoodCategorySocialLinkBindingImpl;
import com.dalnevan.map.databinding.ItemFoodCategorySocialTitleBindingImpl;
import com.dalnevan.map.databinding.ItemFoodDetailDesBindingImpl;
import com.dalnevan.map.databinding.ItemFoodDetailHeaderBindingImpl;
import com.dalnevan.map.databinding.ItemFoodDetailMenuBindingImpl;
import com.dalnevan.map.databinding.ItemMakerFoodInfoBindingImpl;
import com.dalnevan.map.databinding.ItemMakerStageInfoBindingImpl;
import com.dalnevan.map.databinding.ItemMapboxFloorBindingImpl;
import com.dalnevan.map.databinding.ItemMarkerCongestionInfoBindingImpl;
import com.dalnevan.map.databinding.ItemMarkerCustomInfoBindingImpl;
import com.dalnevan.map.databinding.ItemSheetCatalogSectionBindingImpl;
import com.dalnevan.map.databinding.ItemSheetContentCustomPointBindingImpl;
import com.dalnevan.map.databinding.ItemSheetContentDivisionBindingImpl;
import com.dalnevan.map.databinding.ItemSheetContentFloorSectionBindingImpl;
import com.dalnevan.map.databinding.ItemSheetContentFoodBindingImpl;
import com.dalnevan.map.databinding.ItemSheetContentFooterBindingImpl;
import com.dalnevan.map.databinding.ItemSheetContentHeaderBindingImpl;
import com.dalnevan.map.databinding.ItemSheetContentStageBindingImpl;
import com.dalnevan.map.databinding.ItemSheetContentStageChildBindingImpl;
import com.dalnevan.map.databinding.ItemSheetContentSubHeaderBindingImpl;
import com.dalnevan.map.databinding.ItemSheetContentTrafficBindingImpl;
import com.dalnevan.map.databinding.ItemStageArtistBindingImpl;
import com.dalnevan.map.databinding.LayoutBottomSheetBindingImpl;
import com.dalnevan.map.databinding.LayoutFavoriteSheetBindingImpl;
import com.dalnevan.map.databinding.LayoutStageMapBindingImpl;
import com.dalnevan.map.databinding.LayoutStageMapboxBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data-binding library's DataBinderMapper. Each lookup answers only for the layouts
 * and ids listed in this class and reports anything else with null or 0. It throws only when a
 * listed layout arrives with a missing or wrong tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold. getDataBinder relies on 0 meaning "not one of this module's layouts", so no layout may
   * be given 0. Each constant is also a switch label in getDataBinder, so the numbers must stay
   * distinct.
   */
  private static final int LAYOUT_FRAGMENTAREAMAP = 1;

  private static final int LAYOUT_FRAGMENTCONTENTMAP = 2;

  private static final int LAYOUT_FRAGMENTCUSTOMCATEGORYDETAIL = 3;

  private static final int LAYOUT_FRAGMENTFOODDETAIL = 4;

  private static final int LAYOUT_FRAGMENTMAPNORMALCONTENT = 5;

  private static final int LAYOUT_FRAGMENTMAPBOX = 6;

  private static final int LAYOUT_FRAGMENTMAPBOXCONTENT = 7;

  private static final int LAYOUT_FRAGMENTSTAGEARTIST = 8;

  private static final int LAYOUT_FRAGMENTSTAGEMAPDETAIL = 9;

  private static final int LAYOUT_FRAGMENTSTAGETIMETABLE = 10;

  private static final int LAYOUT_FRAGMENTTABMAP = 11;

  /**
   * From 12 onward the numbers cover the item_* layouts, continuing the alphabetical run. The
   * grouping has no effect on lookup, because each number is only ever compared as a switch label.
   */
  private static final int LAYOUT_ITEMCATALOG = 12;

  private static final int LAYOUT_ITEMCUSTOMDETAILDES = 13;

  private static final int LAYOUT_ITEMCUSTOMDETAILMENU = 14;

  private static final int LAYOUT_ITEMDETAILMENUHEADER = 15;

  private static final int LAYOUT_ITEMFOODCATEGORYSOCIALLINK = 16;

  private static final int LAYOUT_ITEMFOODCATEGORYSOCIALTITLE = 17;

  private static final int LAYOUT_ITEMFOODDETAILDES = 18;

  private static final int LAYOUT_ITEMFOODDETAILHEADER = 19;

  private static final int LAYOUT_ITEMFOODDETAILMENU = 20;

  private static final int LAYOUT_ITEMMAKERFOODINFO = 21;

  private static final int LAYOUT_ITEMMAKERSTAGEINFO = 22;

  private static final int LAYOUT_ITEMMAPBOXFLOOR = 23;

  private static final int LAYOUT_ITEMMARKERCONGESTIONINFO = 24;

  private static final int LAYOUT_ITEMMARKERCUSTOMINFO = 25;

  private static final int LAYOUT_ITEMSHEETCATALOGSECTION = 26;

  private static final int LAYOUT_ITEMSHEETCONTENTCUSTOMPOINT = 27;

  private static final int LAYOUT_ITEMSHEETCONTENTDIVISION = 28;

  private static final int LAYOUT_ITEMSHEETCONTENTFLOORSECTION = 29;

  private static final int LAYOUT_ITEMSHEETCONTENTFOOD = 30;

  private static final int LAYOUT_ITEMSHEETCONTENTFOOTER = 31;

  private static final int LAYOUT_ITEMSHEETCONTENTHEADER = 32;

  private static final int LAYOUT_ITEMSHEETCONTENTSTAGE = 33;

  private static final int LAYOUT_ITEMSHEETCONTENTSTAGECHILD = 34;

  private static final int LAYOUT_ITEMSHEETCONTENTSUBHEADER = 35;

  private static final int LAYOUT_ITEMSHEETCONTENTTRAFFIC = 36;

  private static final int LAYOUT_ITEMSTAGEARTIST = 37;

  private static final int LAYOUT_LAYOUTBOTTOMSHEET = 38;

  private static final int LAYOUT_LAYOUTFAVORITESHEET = 39;

  private static final int LAYOUT_LAYOUTSTAGEMAP = 40;

  /**
   * The highest local number, 41, equals the capacity given to INTERNAL_LAYOUT_ID_LOOKUP and to
   * InnerLayoutIdLookup.sKeys. A new layout needs four things: a constant here, a put in the
   * static block below, a case in getDataBinder and a tag entry in InnerLayoutIdLookup. A layout
   * left out of any one of them is not handled by this mapper.
   */
  private static final int LAYOUT_LAYOUTSTAGEMAPBOX = 41;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. The initial capacity of
   * 41 matches the 41 puts in the static block, and reading a key that is absent yields 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(41);

  static {
    // Filled once during class initialisation, before any getDataBinder call can read it. Each
    // layout name appears once, so no put overwrites an earlier one. Example:
    // R.layout.fragment_area_map maps to 1, so getDataBinder takes the LAYOUT_FRAGMENTAREAMAP case
    // for that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_area_map, LAYOUT_FRAGMENTAREAMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_content_map, LAYOUT_FRAGMENTCONTENTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_custom_category_detail, LAYOUT_FRAGMENTCUSTOMCATEGORYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_food_detail, LAYOUT_FRAGMENTFOODDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map_normal_content, LAYOUT_FRAGMENTMAPNORMALCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mapbox, LAYOUT_FRAGMENTMAPBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mapbox_content, LAYOUT_FRAGMENTMAPBOXCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stage_artist, LAYOUT_FRAGMENTSTAGEARTIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stage_map_detail, LAYOUT_FRAGMENTSTAGEMAPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stage_time_table, LAYOUT_FRAGMENTSTAGETIMETABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_map, LAYOUT_FRAGMENTTABMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_catalog, LAYOUT_ITEMCATALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_custom_detail_des, LAYOUT_ITEMCUSTOMDETAILDES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_custom_detail_menu, LAYOUT_ITEMCUSTOMDETAILMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_menu_header, LAYOUT_ITEMDETAILMENUHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_food_category_social_link, LAYOUT_ITEMFOODCATEGORYSOCIALLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_food_category_social_title, LAYOUT_ITEMFOODCATEGORYSOCIALTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_food_detail_des, LAYOUT_ITEMFOODDETAILDES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_food_detail_header, LAYOUT_ITEMFOODDETAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_food_detail_menu, LAYOUT_ITEMFOODDETAILMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_maker_food_info, LAYOUT_ITEMMAKERFOODINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_maker_stage_info, LAYOUT_ITEMMAKERSTAGEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mapbox_floor, LAYOUT_ITEMMAPBOXFLOOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_marker_congestion_info, LAYOUT_ITEMMARKERCONGESTIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_marker_custom_info, LAYOUT_ITEMMARKERCUSTOMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sheet_catalog_section, LAYOUT_ITEMSHEETCATALOGSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sheet_content_custom_point, LAYOUT_ITEMSHEETCONTENTCUSTOMPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sheet_content_division, LAYOUT_ITEMSHEETCONTENTDIVISION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sheet_content_floor_section, LAYOUT_ITEMSHEETCONTENTFLOORSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sheet_content_food, LAYOUT_ITEMSHEETCONTENTFOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sheet_content_footer, LAYOUT_ITEMSHEETCONTENTFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sheet_content_header, LAYOUT_ITEMSHEETCONTENTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sheet_content_stage, LAYOUT_ITEMSHEETCONTENTSTAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sheet_content_stage_child, LAYOUT_ITEMSHEETCONTENTSTAGECHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sheet_content_sub_header, LAYOUT_ITEMSHEETCONTENTSUBHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sheet_content_traffic, LAYOUT_ITEMSHEETCONTENTTRAFFIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stage_artist, LAYOUT_ITEMSTAGEARTIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_sheet, LAYOUT_LAYOUTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_favorite_sheet, LAYOUT_LAYOUTFAVORITESHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_stage_map, LAYOUT_LAYOUTSTAGEMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_stage_mapbox, LAYOUT_LAYOUTSTAGEMAPBOX);
  }

  /**
   * Turns a layout resource id and its inflated root view into the binding object for that layout.
   * The resource id is narrowed to a local number, and 0 means the layout is not listed here, so
   * the method falls through to return null. For a listed layout the root view must carry a tag
   * equal to the exact string expected for that layout. A view inflated from a different layout,
   * or tagged by other code, is rejected with an exception instead of being bound to the wrong
   * class. The component argument is passed unchanged to the binding constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when layoutId is not a key, for example a layout belonging to
    // another module or a resource id that has no binding here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of this module's, so views of
      // unlisted layouts are never required to carry a tag.
      final Object tag = view.getTag();
      // A missing tag on a listed layout fails with a plain RuntimeException. This keeps it
      // distinct from the IllegalArgumentException thrown in the cases below for a tag that is
      // present but wrong.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one literal, and only the "_0" suffix is accepted, so any
      // other suffix reaches that case's throw. No case falls through to the next, because every
      // one either returns or throws.
      switch(localizedLayoutId) {
        // Example: layoutId R.layout.fragment_area_map gives local number 1. A root view tagged
        // "layout/fragment_area_map_0" yields a new FragmentAreaMapBindingImpl. A view tagged
        // "layout/fragment_content_map_0" throws here, even though that tag is valid for case 2.
        case  LAYOUT_FRAGMENTAREAMAP: {
          // equals is called on the literal rather than on tag, so a tag of any type can be
          // compared without a cast. A tag that is not a String simply does not match and leads to
          // the throw.
          if ("layout/fragment_area_map_0".equals(tag)) {
            return new FragmentAreaMapBindingImpl(component, view);
          }
          // The message names the expected layout and appends the tag actually found, converted
          // through string concatenation, so a mismatched inflation can be traced from the
          // exception alone.
          throw new IllegalArgumentException("The tag for fragment_area_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTENTMAP: {
          if ("layout/fragment_content_map_0".equals(tag)) {
            return new FragmentContentMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_content_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSTOMCATEGORYDETAIL: {
          if ("layout/fragment_custom_category_detail_0".equals(tag)) {
            return new FragmentCustomCategoryDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_custom_category_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFOODDETAIL: {
          if ("layout/fragment_food_detail_0".equals(tag)) {
            return new FragmentFoodDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_food_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAPNORMALCONTENT: {
          if ("layout/fragment_map_normal_content_0".equals(tag)) {
            return new FragmentMapNormalContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_map_normal_content is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAPBOX: {
          if ("layout/fragment_mapbox_0".equals(tag)) {
            return new FragmentMapboxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mapbox is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAPBOXCONTENT: {
          if ("layout/fragment_mapbox_content_0".equals(tag)) {
            return new FragmentMapboxContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mapbox_content is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTAGEARTIST: {
          if ("layout/fragment_stage_artist_0".equals(tag)) {
            return new FragmentStageArtistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stage_artist is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTAGEMAPDETAIL: {
          if ("layout/fragment_stage_map_detail_0".equals(tag)) {
            return new FragmentStageMapDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stage_map_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTAGETIMETABLE: {
          if ("layout/fragment_stage_time_table_0".equals(tag)) {
            return new FragmentStageTimeTableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stage_time_table is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABMAP: {
          if ("layout/fragment_tab_map_0".equals(tag)) {
            return new FragmentTabMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_map is invalid. Received: " + tag);
        }
        // The check runs on every call, so each view passed in must carry its own tag. One
        // correctly tagged view does not vouch for other views of the same layout.
        case  LAYOUT_ITEMCATALOG: {
          if ("layout/item_catalog_0".equals(tag)) {
            return new ItemCatalogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_catalog is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCUSTOMDETAILDES: {
          if ("layout/item_custom_detail_des_0".equals(tag)) {
            return new ItemCustomDetailDesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_custom_detail_des is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCUSTOMDETAILMENU: {
          if ("layout/item_custom_detail_menu_0".equals(tag)) {
            return new ItemCustomDetailMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_custom_detail_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILMENUHEADER: {
          if ("layout/item_detail_menu_header_0".equals(tag)) {
            return new ItemDetailMenuHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_detail_menu_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFOODCATEGORYSOCIALLINK: {
          if ("layout/item_food_category_social_link_0".equals(tag)) {
            return new ItemFoodCategorySocialLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_food_category_social_link is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFOODCATEGORYSOCIALTITLE: {
          if ("layout/item_food_category_social_title_0".equals(tag)) {
            return new ItemFoodCategorySocialTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_food_category_social_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFOODDETAILDES: {
          if ("layout/item_food_detail_des_0".equals(tag)) {
            return new ItemFoodDetailDesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_food_detail_des is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFOODDETAILHEADER: {
          if ("layout/item_food_detail_header_0".equals(tag)) {
            return new ItemFoodDetailHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_food_detail_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFOODDETAILMENU: {
          if ("layout/item_food_detail_menu_0".equals(tag)) {
            return new ItemFoodDetailMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_food_detail_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAKERFOODINFO: {
          if ("layout/item_maker_food_info_0".equals(tag)) {
            return new ItemMakerFoodInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_maker_food_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAKERSTAGEINFO: {
          if ("layout/item_maker_stage_info_0".equals(tag)) {
            return new ItemMakerStageInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_maker_stage_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAPBOXFLOOR: {
          if ("layout/item_mapbox_floor_0".equals(tag)) {
            return new ItemMapboxFloorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mapbox_floor is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMARKERCONGESTIONINFO: {
          if ("layout/item_marker_congestion_info_0".equals(tag)) {
            return new ItemMarkerCongestionInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_marker_congestion_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMARKERCUSTOMINFO: {
          if ("layout/item_marker_custom_info_0".equals(tag)) {
            return new ItemMarkerCustomInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_marker_custom_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHEETCATALOGSECTION: {
          if ("layout/item_sheet_catalog_section_0".equals(tag)) {
            return new ItemSheetCatalogSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sheet_catalog_section is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHEETCONTENTCUSTOMPOINT: {
          if ("layout/item_sheet_content_custom_point_0".equals(tag)) {
            return new ItemSheetContentCustomPointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sheet_content_custom_point is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHEETCONTENTDIVISION: {
          if ("layout/item_sheet_content_division_0".equals(tag)) {
            return new ItemSheetContentDivisionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sheet_content_division is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHEETCONTENTFLOORSECTION: {
          if ("layout/item_sheet_content_floor_section_0".equals(tag)) {
            return new ItemSheetContentFloorSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sheet_content_floor_section is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHEETCONTENTFOOD: {
          if ("layout/item_sheet_content_food_0".equals(tag)) {
            return new ItemSheetContentFoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sheet_content_food is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHEETCONTENTFOOTER: {
          if ("layout/item_sheet_content_footer_0".equals(tag)) {
            return new ItemSheetContentFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sheet_content_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHEETCONTENTHEADER: {
          if ("layout/item_sheet_content_header_0".equals(tag)) {
            return new ItemSheetContentHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sheet_content_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHEETCONTENTSTAGE: {
          if ("layout/item_sheet_content_stage_0".equals(tag)) {
            return new ItemSheetContentStageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sheet_content_stage is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHEETCONTENTSTAGECHILD: {
          if ("layout/item_sheet_content_stage_child_0".equals(tag)) {
            return new ItemSheetContentStageChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sheet_content_stage_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHEETCONTENTSUBHEADER: {
          if ("layout/item_sheet_content_sub_header_0".equals(tag)) {
            return new ItemSheetContentSubHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sheet_content_sub_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHEETCONTENTTRAFFIC: {
          if ("layout/item_sheet_content_traffic_0".equals(tag)) {
            return new ItemSheetContentTrafficBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sheet_content_traffic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTAGEARTIST: {
          if ("layout/item_stage_artist_0".equals(tag)) {
            return new ItemStageArtistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_stage_artist is invalid. Received: " + tag);
        }
        // The layout_* cases behave exactly like the fragment and item cases. The method treats
        // every listed layout alike and does no layout-specific work beyond choosing which class
        // to construct.
        case  LAYOUT_LAYOUTBOTTOMSHEET: {
          if ("layout/layout_bottom_sheet_0".equals(tag)) {
            return new LayoutBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFAVORITESHEET: {
          if ("layout/layout_favorite_sheet_0".equals(tag)) {
            return new LayoutFavoriteSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_favorite_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSTAGEMAP: {
          if ("layout/layout_stage_map_0".equals(tag)) {
            return new LayoutStageMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_stage_map is invalid. Received: " + tag);
        }
        // This is the last listed case. A local number without a case here would skip the switch
        // and reach return null below, even though its tag had already passed the null check.
        case  LAYOUT_LAYOUTSTAGEMAPBOX: {
          if ("layout/layout_stage_mapbox_0".equals(tag)) {
            return new LayoutStageMapboxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_stage_mapbox is invalid. Received: " + tag);
        }
      }
    }
    // Reached when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, or when its local number has no
    // case. In both situations the caller gets null rather than an exception.
    return null;
  }

  /**
   * Multi-view variant. It returns null for a null or empty array, and for a listed layout it only
   * checks that the first view has a tag. It has no switch, so it returns null for every input
   * that does not throw, and no layout of this module is bound from a view array here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The length check must come before views[0] is read below; without it, an empty array would
    // throw ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other elements of the array are never inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view method, a listed layout whose first view has no tag throws instead
        // of returning null.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a root tag string back to its layout resource id, the reverse direction of the tag check
   * in getDataBinder. Example: "layout/item_catalog_0" returns R.layout.item_catalog, while
   * "layout/item_catalog_1" or any other unlisted tag returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 directly, the same answer an unlisted tag gets from the map lookup
    // below.
    if (tag == null) {
      return 0;
    }
    // This first use of InnerLayoutIdLookup.sKeys is what initialises the nested class, so its
    // table is built only when a tag lookup is actually made.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map holds Integer values and returns null for a missing tag. Unboxing that null straight
    // into the int return would throw NullPointerException, hence the explicit test.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name registered for a numeric binding id; for example, 28 gives "item"
   * and 52 gives "viewModel". An id outside 0 to 53 is not a key of the SparseArray, whose get
   * then returns null, and that null is passed on unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first access to InnerBrLookup here runs its static block, so the 54 names are filled in
    // only at the first conversion.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list with fresh mapper instances on each call. It holds the base-adapters mapper
   * from the data-binding library and the mappers of the common, protocol, style_center and
   * timetable packages. The capacity of 5 matches the five adds, so the list never grows.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // Every entry is written fully qualified because each class shares the simple name
    // DataBinderMapperImpl with this class, so an import would clash.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dalnevan.common.DataBinderMapperImpl());
    result.add(new com.dalnevan.protocol.DataBinderMapperImpl());
    result.add(new com.dalnevan.style_center.DataBinderMapperImpl());
    result.add(new com.dalnevan.timetable.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the id-to-name table in its own nested class. By Java's class initialisation rules, the
   * table is therefore built on first use in convertBrIdToString rather than when the outer class
   * loads. Ids run from 0 to 53 without gaps, 54 entries matching the initial capacity.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(54);

    static {
      // Id 0 holds "_all", and ids 1 to 53 follow the names in alphabetical order; for example,
      // "artist" is 1 and "viewModelViewPort" is 53.
      sKeys.put(0, "_all");
      sKeys.put(1, "artist");
      sKeys.put(2, "artistId");
      sKeys.put(3, "artistText");
      sKeys.put(4, "catalogIconUrl");
      sKeys.put(5, "catalogId");
      sKeys.put(6, "catalogName");
      sKeys.put(7, "congestionListener");
      sKeys.put(8, "custom");
      sKeys.put(9, "customListener");
      sKeys.put(10, "customPoint");
      sKeys.put(11, "emptyHeight");
      sKeys.put(12, "event");
      sKeys.put(13, "eventId");
      sKeys.put(14, "fesLogo");
      sKeys.put(15, "floor");
      sKeys.put(16, "food");
      sKeys.put(17, "foodClickEventListener");
      sKeys.put(18, "foodListener");
      sKeys.put(19, "hasDivider");
      sKeys.put(20, "iconMarginEnd");
      sKeys.put(21, "iconMarginStart");
      sKeys.put(22, "imageLoadListener");
      sKeys.put(23, "isActive");
      sKeys.put(24, "isEnablePriorityArea");
      sKeys.put(25, "isShowEndTime");
      sKeys.put(26, "isShowFooter");
      sKeys.put(27, "isShowHeader");
      sKeys.put(28, "item");
      sKeys.put(29, "layoutContentViewModel");
      sKeys.put(30, "layoutMapBoxViewModel");
      // Listener, view-model and style names all share this one id space. Each name appears once,
      // so a variable used by several layouts still has a single id here.
      sKeys.put(31, "listener");
      sKeys.put(32, "lotteryStatusTextColor");
      sKeys.put(33, "lotteryStatusTextSize");
      sKeys.put(34, "lotteryTimeTextSize");
      sKeys.put(35, "menu");
      sKeys.put(36, "model");
      sKeys.put(37, "placeHolder");
      sKeys.put(38, "scale");
      sKeys.put(39, "stage");
      sKeys.put(40, "stageListener");
      sKeys.put(41, "style");
      sKeys.put(42, "styleSwipeHeader");
      sKeys.put(43, "styleVM");
      sKeys.put(44, "swipeStyle");
      sKeys.put(45, "textColor");
      sKeys.put(46, "timeEvent");
      sKeys.put(47, "title");
      sKeys.put(48, "updatedTime");
      sKeys.put(49, "urlImage");
      sKeys.put(50, "urlSocial");
      sKeys.put(51, "viewHeight");
      sKeys.put(52, "viewModel");
      // This last entry, 53, is the highest id the table answers. convertBrIdToString returns null
      // for 54 and above and for negative ids.
      sKeys.put(53, "viewModelViewPort");
    }
  }

  /**
   * Nested for the same lazy initialisation as InnerBrLookup, so it is built on the first
   * getLayoutId call. Its keys are exactly the tag strings getDataBinder compares against. A tag
   * accepted there maps here to the layout id whose INTERNAL_LAYOUT_ID_LOOKUP entry selects that
   * same case.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 41 entries, one per tag, matching the 41 local numbers.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(41);

    static {
      // Values are resource ids from com.dalnevan.map.R, the same ids used as keys in
      // INTERNAL_LAYOUT_ID_LOOKUP. For example, the tag "layout/fragment_area_map_0" resolves to
      // R.layout.fragment_area_map, which in turn maps to local id 1.
      sKeys.put("layout/fragment_area_map_0", com.dalnevan.map.R.layout.fragment_area_map);
      // Every key is "layout/" plus a layout name plus "_0", and its value is the R.layout id of
      // that same name.
      sKeys.put("layout/fragment_content_map_0", com.dalnevan.map.R.layout.fragment_content_map);
      sKeys.put("layout/fragment_custom_category_detail_0", com.dalnevan.map.R.layout.fragment_custom_category_detail);
      sKeys.put("layout/fragment_food_detail_0", com.dalnevan.map.R.layout.fragment_food_detail);
      sKeys.put("layout/fragment_map_normal_content_0", com.dalnevan.map.R.layout.fragment_map_normal_content);
      sKeys.put("layout/fragment_mapbox_0", com.dalnevan.map.R.layout.fragment_mapbox);
      sKeys.put("layout/fragment_mapbox_content_0", com.dalnevan.map.R.layout.fragment_mapbox_content);
      sKeys.put("layout/fragment_stage_artist_0", com.dalnevan.map.R.layout.fragment_stage_artist);
      sKeys.put("layout/fragment_stage_map_detail_0", com.dalnevan.map.R.layout.fragment_stage_map_detail);
      sKeys.put("layout/fragment_stage_time_table_0", com.dalnevan.map.R.layout.fragment_stage_time_table);
      sKeys.put("layout/fragment_tab_map_0", com.dalnevan.map.R.layout.fragment_tab_map);
      sKeys.put("layout/item_catalog_0", com.dalnevan.map.R.layout.item_catalog);
      sKeys.put("layout/item_custom_detail_des_0", com.dalnevan.map.R.layout.item_custom_detail_des);
      sKeys.put("layout/item_custom_detail_menu_0", com.dalnevan.map.R.layout.item_custom_detail_menu);
      sKeys.put("layout/item_detail_menu_header_0", com.dalnevan.map.R.layout.item_detail_menu_header);
      sKeys.put("layout/item_food_category_social_link_0", com.dalnevan.map.R.layout.item_food_category_social_link);
      sKeys.put("layout/item_food_category_social_title_0", com.dalnevan.map.R.layout.item_food_category_social_title);
      sKeys.put("layout/item_food_detail_des_0", com.dalnevan.map.R.layout.item_food_detail_des);
      sKeys.put("layout/item_food_detail_header_0", com.dalnevan.map.R.layout.item_food_detail_header);
      sKeys.put("layout/item_food_detail_menu_0", com.dalnevan.map.R.layout.item_food_detail_menu);
      sKeys.put("layout/item_maker_food_info_0", com.dalnevan.map.R.layout.item_maker_food_info);
      sKeys.put("layout/item_maker_stage_info_0", com.dalnevan.map.R.layout.item_maker_stage_info);
      sKeys.put("layout/item_mapbox_floor_0", com.dalnevan.map.R.layout.item_mapbox_floor);
      sKeys.put("layout/item_marker_congestion_info_0", com.dalnevan.map.R.layout.item_marker_congestion_info);
      sKeys.put("layout/item_marker_custom_info_0", com.dalnevan.map.R.layout.item_marker_custom_info);
      sKeys.put("layout/item_sheet_catalog_section_0", com.dalnevan.map.R.layout.item_sheet_catalog_section);
      sKeys.put("layout/item_sheet_content_custom_point_0", com.dalnevan.map.R.layout.item_sheet_content_custom_point);
      sKeys.put("layout/item_sheet_content_division_0", com.dalnevan.map.R.layout.item_sheet_content_division);
      sKeys.put("layout/item_sheet_content_floor_section_0", com.dalnevan.map.R.layout.item_sheet_content_floor_section);
      sKeys.put("layout/item_sheet_content_food_0", com.dalnevan.map.R.layout.item_sheet_content_food);
      sKeys.put("layout/item_sheet_content_footer_0", com.dalnevan.map.R.layout.item_sheet_content_footer);
      sKeys.put("layout/item_sheet_content_header_0", com.dalnevan.map.R.layout.item_sheet_content_header);
      sKeys.put("layout/item_sheet_content_stage_0", com.dalnevan.map.R.layout.item_sheet_content_stage);
      sKeys.put("layout/item_sheet_content_stage_child_0", com.dalnevan.map.R.layout.item_sheet_content_stage_child);
      sKeys.put("layout/item_sheet_content_sub_header_0", com.dalnevan.map.R.layout.item_sheet_content_sub_header);
      sKeys.put("layout/item_sheet_content_traffic_0", com.dalnevan.map.R.layout.item_sheet_content_traffic);
      sKeys.put("layout/item_stage_artist_0", com.dalnevan.map.R.layout.item_stage_artist);
      sKeys.put("layout/layout_bottom_sheet_0", com.dalnevan.map.R.layout.layout_bottom_sheet);
      sKeys.put("layout/layout_favorite_sheet_0", com.dalnevan.map.R.layout.layout_favorite_sheet);
      sKeys.put("layout/layout_stage_map_0", com.dalnevan.map.R.layout.layout_stage_map);
      // After this last put, the map covers the same 41 layouts, in the same order, as
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/layout_stage_mapbox_0", com.dalnevan.map.R.layout.layout_stage_mapbox);
    }
  }

}
