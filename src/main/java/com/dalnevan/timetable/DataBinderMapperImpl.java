/*
 * Resolves the timetable module's layout resources to their generated binding classes for androidx
 * data binding. getDataBinder turns an R.layout id into a local code through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks that the root view's tag names that same layout, and
 * constructs the matching BindingImpl; unknown ids give null. getLayoutId runs the other way, from
 * a tag string to a layout id, and convertBrIdToString names a variable id from a 15-entry table.
 * collectDependencies returns new mappers for the androidx base adapters and three other
 * com.dalnevan modules. All tables are static, filled once in static initializers and only read
 * afterward.
 */
package com.dalnevan.timetable;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.timetable.databinding.DialogBottomSheetLotteryDescriptionModalBindingImpl;
import com.dalnevan.timetable.databinding.FragmentTimetableBindingImpl;
import com.dalnevan.timetable.databinding.LayoutBlockBottomSheetBindingImpl;
import com.dalnevan.timetable.databinding.LayoutCurrentTimeLineBindingImpl;
import com.dalnevan.timetable.databinding.LayoutStageHeaderBindingImpl;
import com.dalnevan.timetable.databinding.LayoutTimeBoxArtistBindingImpl;
import com.dalnevan.timetable.databinding.LayoutTimetableCoreViewBindingImpl;
import com.dalnevan.timetable.databinding.LayoutTimetableShareBindingImpl;
import com.dalnevan.timetable.databinding.PartialTimetableViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1, not 0, because SparseIntArray.get returns 0 for a missing key.
   * getDataBinder relies on this to tell a foreign layout apart from a real entry.
   */
  private static final int LAYOUT_DIALOGBOTTOMSHEETLOTTERYDESCRIPTIONMODAL = 1;

  private static final int LAYOUT_FRAGMENTTIMETABLE = 2;

  private static final int LAYOUT_LAYOUTBLOCKBOTTOMSHEET = 3;

  private static final int LAYOUT_LAYOUTCURRENTTIMELINE = 4;

  private static final int LAYOUT_LAYOUTSTAGEHEADER = 5;

  private static final int LAYOUT_LAYOUTTIMEBOXARTIST = 6;

  private static final int LAYOUT_LAYOUTTIMETABLECOREVIEW = 7;

  private static final int LAYOUT_LAYOUTTIMETABLESHARE = 8;

  private static final int LAYOUT_PARTIALTIMETABLEVIEW = 9;

  /**
   * Maps each of this module's nine R.layout values to its local code 1 to 9, sized for exactly
   * those nine entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalnevan.timetable.R.layout.dialog_bottom_sheet_lottery_description_modal, LAYOUT_DIALOGBOTTOMSHEETLOTTERYDESCRIPTIONMODAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalnevan.timetable.R.layout.fragment_timetable, LAYOUT_FRAGMENTTIMETABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalnevan.timetable.R.layout.layout_block_bottom_sheet, LAYOUT_LAYOUTBLOCKBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalnevan.timetable.R.layout.layout_current_time_line, LAYOUT_LAYOUTCURRENTTIMELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalnevan.timetable.R.layout.layout_stage_header, LAYOUT_LAYOUTSTAGEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalnevan.timetable.R.layout.layout_time_box_artist, LAYOUT_LAYOUTTIMEBOXARTIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalnevan.timetable.R.layout.layout_timetable_core_view, LAYOUT_LAYOUTTIMETABLECOREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalnevan.timetable.R.layout.layout_timetable_share, LAYOUT_LAYOUTTIMETABLESHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalnevan.timetable.R.layout.partial_timetable_view, LAYOUT_PARTIALTIMETABLEVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_timetable yields 2. A layout id not put in the table yields
    // 0, which skips the block and ends in the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before the switch, so a missing tag fails with the same RuntimeException
      // for all nine layouts.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGBOTTOMSHEETLOTTERYDESCRIPTIONMODAL: {
          // Calling equals on the string constant means a non-String tag just fails the comparison
          // instead of throwing a ClassCastException.
          if ("layout/dialog_bottom_sheet_lottery_description_modal_0".equals(tag)) {
            return new DialogBottomSheetLotteryDescriptionModalBindingImpl(component, view);
          }
          // A known layout whose root carries any other tag is an error, not a null result. The
          // message includes the tag received.
          throw new IllegalArgumentException("The tag for dialog_bottom_sheet_lottery_description_modal is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTIMETABLE: {
          if ("layout/fragment_timetable_0".equals(tag)) {
            return new FragmentTimetableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_timetable is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBLOCKBOTTOMSHEET: {
          if ("layout/layout_block_bottom_sheet_0".equals(tag)) {
            return new LayoutBlockBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_block_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCURRENTTIMELINE: {
          if ("layout/layout_current_time_line_0".equals(tag)) {
            return new LayoutCurrentTimeLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_current_time_line is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSTAGEHEADER: {
          if ("layout/layout_stage_header_0".equals(tag)) {
            return new LayoutStageHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_stage_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTIMEBOXARTIST: {
          if ("layout/layout_time_box_artist_0".equals(tag)) {
            return new LayoutTimeBoxArtistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_time_box_artist is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTIMETABLECOREVIEW: {
          if ("layout/layout_timetable_core_view_0".equals(tag)) {
            return new LayoutTimetableCoreViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_timetable_core_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTIMETABLESHARE: {
          if ("layout/layout_timetable_share_0".equals(tag)) {
            return new LayoutTimetableShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_timetable_share is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTIALTIMETABLEVIEW: {
          if ("layout/partial_timetable_view_0".equals(tag)) {
            return new PartialTimetableViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for partial_timetable_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns early, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout only the first view's tag is checked. No switch follows, so this
      // overload returns null on every path that does not throw.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reverses the tag check in getDataBinder: "layout/fragment_timetable_0" yields
    // R.layout.fragment_timetable. A null or unknown tag gives 0, the same "absent" value that
    // SparseIntArray uses.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Any id outside 0 to 14 returns null, since SparseArray.get yields null for an absent key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added. Each call builds a new list with new mapper
    // instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dalnevan.common.DataBinderMapperImpl());
    result.add(new com.dalnevan.protocol.DataBinderMapperImpl());
    result.add(new com.dalnevan.style_center.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder whose table the JVM builds only on first access to sKeys, so convertBrIdToString
   * pays for it lazily. Keys 0 to 14 name 15 variables in sorted order, with _all at 0.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(15);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "artistText");
      sKeys.put(2, "fesLogo");
      sKeys.put(3, "isEnablePriorityArea");
      sKeys.put(4, "isShowEndTime");
      sKeys.put(5, "item");
      sKeys.put(6, "lotteryStatusTextColor");
      sKeys.put(7, "lotteryStatusTextSize");
      sKeys.put(8, "lotteryTimeTextSize");
      sKeys.put(9, "scale");
      sKeys.put(10, "style");
      sKeys.put(11, "styleSwipeHeader");
      sKeys.put(12, "swipeStyle");
      sKeys.put(13, "textColor");
      sKeys.put(14, "viewModel");
    }
  }

  /**
   * Tag-to-layout table read by getLayoutId, also built on first use. Its nine keys are the same
   * strings that getDataBinder compares, so a tag resolved here passes that check for the same
   * layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/dialog_bottom_sheet_lottery_description_modal_0", com.dalnevan.timetable.R.layout.dialog_bottom_sheet_lottery_description_modal);
      sKeys.put("layout/fragment_timetable_0", com.dalnevan.timetable.R.layout.fragment_timetable);
      sKeys.put("layout/layout_block_bottom_sheet_0", com.dalnevan.timetable.R.layout.layout_block_bottom_sheet);
      sKeys.put("layout/layout_current_time_line_0", com.dalnevan.timetable.R.layout.layout_current_time_line);
      sKeys.put("layout/layout_stage_header_0", com.dalnevan.timetable.R.layout.layout_stage_header);
      sKeys.put("layout/layout_time_box_artist_0", com.dalnevan.timetable.R.layout.layout_time_box_artist);
      sKeys.put("layout/layout_timetable_core_view_0", com.dalnevan.timetable.R.layout.layout_timetable_core_view);
      sKeys.put("layout/layout_timetable_share_0", com.dalnevan.timetable.R.layout.layout_timetable_share);
      sKeys.put("layout/partial_timetable_view_0", com.dalnevan.timetable.R.layout.partial_timetable_view);
    }
  }
}
