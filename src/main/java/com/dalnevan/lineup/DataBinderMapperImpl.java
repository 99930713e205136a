/*
 * Maps this app's layout resources to their binding classes for the data binding library. A static
 * SparseIntArray turns each R.layout id into a local case number from 1 to 17. getDataBinder
 * switches on that number, checks the root view's tag string and builds the matching binding
 * implementation. getLayoutId walks the other way, from a tag string back to an R.layout id
 * through InnerLayoutIdLookup, and InnerBrLookup turns numeric binding variable ids into their
 * names. collectDependencies lists four other mappers, so layouts and variables outside this
 * package can also be resolved.
 */
package com.dalnevan.lineup;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.lineup.databinding.ActivityYoutubeviewerBindingImpl;
import com.dalnevan.lineup.databinding.FragmentArtistBindingImpl;
import com.dalnevan.lineup.databinding.FragmentArtistChildBindingImpl;
import com.dalnevan.lineup.databinding.FragmentArtistDetailBindingImpl;
import com.dalnevan.lineup.databinding.FragmentLineupBindingImpl;
import com.dalnevan.lineup.databinding.FragmentMyArtistBindingImpl;
import com.dalnevan.lineup.databinding.ItemArtistChildBindingImpl;
import com.dalnevan.lineup.databinding.ItemArtistDescriptionBindingImpl;
import com.dalnevan.lineup.databinding.ItemHeaderSpiceBindingImpl;
import com.dalnevan.lineup.databinding.ItemMyArtistBindingImpl;
import com.dalnevan.lineup.databinding.ItemNextTimetableBindingImpl;
import com.dalnevan.lineup.databinding.ItemRecyclerVideoArtistBindingImpl;
import com.dalnevan.lineup.databinding.ItemSocialLinkBindingImpl;
import com.dalnevan.lineup.databinding.ItemSpiceBindingImpl;
import com.dalnevan.lineup.databinding.ItemTextTitleBindingImpl;
import com.dalnevan.lineup.databinding.ItemVideoContentBindingImpl;
import com.dalnevan.lineup.databinding.ViewEmptyMyArtistBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; every lookup reads the static tables, which are filled once when the
 * class and its nested classes load.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Case numbers start at 1 because SparseIntArray.get returns 0 for a key it does not hold, so 0
   * is kept free to mean the layout is not one of this mapper's.
   */
  private static final int LAYOUT_ACTIVITYYOUTUBEVIEWER = 1;

  private static final int LAYOUT_FRAGMENTARTIST = 2;

  private static final int LAYOUT_FRAGMENTARTISTCHILD = 3;

  private static final int LAYOUT_FRAGMENTARTISTDETAIL = 4;

  private static final int LAYOUT_FRAGMENTLINEUP = 5;

  private static final int LAYOUT_FRAGMENTMYARTIST = 6;

  private static final int LAYOUT_ITEMARTISTCHILD = 7;

  private static final int LAYOUT_ITEMARTISTDESCRIPTION = 8;

  private static final int LAYOUT_ITEMHEADERSPICE = 9;

  private static final int LAYOUT_ITEMMYARTIST = 10;

  private static final int LAYOUT_ITEMNEXTTIMETABLE = 11;

  private static final int LAYOUT_ITEMRECYCLERVIDEOARTIST = 12;

  private static final int LAYOUT_ITEMSOCIALLINK = 13;

  private static final int LAYOUT_ITEMSPICE = 14;

  private static final int LAYOUT_ITEMTEXTTITLE = 15;

  private static final int LAYOUT_ITEMVIDEOCONTENT = 16;

  private static final int LAYOUT_VIEWEMPTYMYARTIST = 17;

  /**
   * The initial capacity of 17 matches the seventeen put calls below. Keys are R.layout ids and
   * values are the LAYOUT_ constants that the switch in getDataBinder uses.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // Each layout appears once, so no two resource ids can share a case number and no case in the
    // switch is unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_youtubeviewer, LAYOUT_ACTIVITYYOUTUBEVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_artist, LAYOUT_FRAGMENTARTIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_artist_child, LAYOUT_FRAGMENTARTISTCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_artist_detail, LAYOUT_FRAGMENTARTISTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lineup, LAYOUT_FRAGMENTLINEUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_artist, LAYOUT_FRAGMENTMYARTIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_artist_child, LAYOUT_ITEMARTISTCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_artist_description, LAYOUT_ITEMARTISTDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_header_spice, LAYOUT_ITEMHEADERSPICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_artist, LAYOUT_ITEMMYARTIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_next_timetable, LAYOUT_ITEMNEXTTIMETABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycler_video_artist, LAYOUT_ITEMRECYCLERVIDEOARTIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_social_link, LAYOUT_ITEMSOCIALLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_spice, LAYOUT_ITEMSPICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_text_title, LAYOUT_ITEMTEXTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_content, LAYOUT_ITEMVIDEOCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_empty_my_artist, LAYOUT_VIEWEMPTYMYARTIST);
  }

  /**
   * Builds the binding for one inflated root view, for example when the layout id is
   * R.layout.fragment_lineup.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For R.layout.fragment_lineup this yields 5 and leads to the LAYOUT_FRAGMENTLINEUP case; for
    // any id not put in the static block it yields 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views from other
      // modules' layouts are never required to carry one.
      final Object tag = view.getTag();
      // A view of a known layout without a tag cannot be matched to a binding class, so this fails
      // at once rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYYOUTUBEVIEWER: {
          // The tag must equal the exact string "layout/<name>_0". The string is compared with
          // equals, so a tag of another type or a different string reaches the throw below.
          if("layout/activity_youtubeviewer_0".equals(tag)) {
            return new ActivityYoutubeviewerBindingImpl(component, view);
          }
          // The message includes the received tag, which shows which layout the view actually came
          // from when two layouts are confused.
          throw new IllegalArgumentException("The tag for activity_youtubeviewer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTARTIST: {
          if("layout/fragment_artist_0".equals(tag)) {
            return new FragmentArtistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_artist is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTARTISTCHILD: {
          if("layout/fragment_artist_child_0".equals(tag)) {
            return new FragmentArtistChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_artist_child is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTARTISTDETAIL: {
          if("layout/fragment_artist_detail_0".equals(tag)) {
            return new FragmentArtistDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_artist_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLINEUP: {
          if("layout/fragment_lineup_0".equals(tag)) {
            return new FragmentLineupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lineup is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYARTIST: {
          if("layout/fragment_my_artist_0".equals(tag)) {
            return new FragmentMyArtistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_artist is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARTISTCHILD: {
          if("layout/item_artist_child_0".equals(tag)) {
            return new ItemArtistChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_artist_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARTISTDESCRIPTION: {
          if("layout/item_artist_description_0".equals(tag)) {
            return new ItemArtistDescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_artist_description is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEADERSPICE: {
          if("layout/item_header_spice_0".equals(tag)) {
            return new ItemHeaderSpiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_header_spice is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYARTIST: {
          if("layout/item_my_artist_0".equals(tag)) {
            return new ItemMyArtistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_artist is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEXTTIMETABLE: {
          if("layout/item_next_timetable_0".equals(tag)) {
            return new ItemNextTimetableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_next_timetable is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECYCLERVIDEOARTIST: {
          if("layout/item_recycler_video_artist_0".equals(tag)) {
            return new ItemRecyclerVideoArtistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recycler_video_artist is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSOCIALLINK: {
          if("layout/item_social_link_0".equals(tag)) {
            return new ItemSocialLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_social_link is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPICE: {
          if("layout/item_spice_0".equals(tag)) {
            return new ItemSpiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_spice is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEXTTITLE: {
          if("layout/item_text_title_0".equals(tag)) {
            return new ItemTextTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_text_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOCONTENT: {
          if("layout/item_video_content_0".equals(tag)) {
            return new ItemVideoContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_content is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWEMPTYMYARTIST: {
          if("layout/view_empty_my_artist_0".equals(tag)) {
            return new ViewEmptyMyArtistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_empty_my_artist is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP. Every known id either
    // returns a binding or throws inside the switch.
    return null;
  }

  /**
   * Handles a layout whose root is a set of views rather than a single one.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before the lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; a missing tag on a known layout throws just as in
      // the single-view form.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // For every layout id, this form returns null once the tag check passes, because none of this
    // mapper's layouts is handled as a view array.
    return null;
  }

  /**
   * Maps a tag string back to its R.layout id.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 without touching the map, matching the 0 returned for an unknown tag.
    if (tag == null) {
      return 0;
    }
    // For "layout/item_spice_0" this yields R.layout.item_spice. The Integer is unboxed only after
    // the null check, so a missing key cannot cause a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a numeric id; for example, 16 gives "title". An id not in
   * InnerBrLookup gives null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call, in the order added, so callers may change it without
   * affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dalnevan.common.DataBinderMapperImpl());
    result.add(new com.dalnevan.protocol.DataBinderMapperImpl());
    result.add(new com.dalnevan.style_center.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the variable-id-to-name table read by convertBrIdToString; it is built when first
   * accessed.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 22 covers ids 0 through 21, which are put in ascending order without gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(22);

    static {
      // Id 0 maps to "_all", the name of the entry that does not stand for a single variable; the
      // real variables take ids 1 to 21.
      sKeys.put(0, "_all");
      sKeys.put(1, "articleItemInfo");
      sKeys.put(2, "artist");
      sKeys.put(3, "artistListener");
      sKeys.put(4, "gradientColor");
      sKeys.put(5, "height");
      sKeys.put(6, "imageLoadListener");
      sKeys.put(7, "isFirst");
      sKeys.put(8, "listener");
      sKeys.put(9, "marginBottomValue");
      sKeys.put(10, "myArtistListener");
      sKeys.put(11, "placeHolder");
      sKeys.put(12, "showNotFoundText");
      sKeys.put(13, "socialType");
      sKeys.put(14, "style");
      sKeys.put(15, "swipeItemManager");
      sKeys.put(16, "title");
      sKeys.put(17, "urlImage");
      sKeys.put(18, "urlSocial");
      sKeys.put(19, "video");
      sKeys.put(20, "viewModel");
      sKeys.put(21, "width");
    }
  }

  /**
   * Holds the tag-to-layout table read by getLayoutId. Its keys are the same tag strings that
   * getDataBinder compares against, so the two directions stay consistent only if both are changed
   * together.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 17 matches the seventeen layouts, the same count as INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      // Each tag ends in "_0", the same suffix that the equals checks in getDataBinder expect for
      // the root view.
      sKeys.put("layout/activity_youtubeviewer_0", R.layout.activity_youtubeviewer);
      sKeys.put("layout/fragment_artist_0", R.layout.fragment_artist);
      sKeys.put("layout/fragment_artist_child_0", R.layout.fragment_artist_child);
      sKeys.put("layout/fragment_artist_detail_0", R.layout.fragment_artist_detail);
      sKeys.put("layout/fragment_lineup_0", R.layout.fragment_lineup);
      sKeys.put("layout/fragment_my_artist_0", R.layout.fragment_my_artist);
      sKeys.put("layout/item_artist_child_0", R.layout.item_artist_child);
      sKeys.put("layout/item_artist_description_0", R.layout.item_artist_description);
      sKeys.put("layout/item_header_spice_0", R.layout.item_header_spice);
      sKeys.put("layout/item_my_artist_0", R.layout.item_my_artist);
      sKeys.put("layout/item_next_timetable_0", R.layout.item_next_timetable);
      sKeys.put("layout/item_recycler_video_artist_0", R.layout.item_recycler_video_artist);
      sKeys.put("layout/item_social_link_0", R.layout.item_social_link);
      sKeys.put("layout/item_spice_0", R.layout.item_spice);
      sKeys.put("layout/item_text_title_0", R.layout.item_text_title);
      sKeys.put("layout/item_video_content_0", R.layout.item_video_content);
      sKeys.put("layout/view_empty_my_artist_0", R.layout.view_empty_my_artist);
    }
  }
}
