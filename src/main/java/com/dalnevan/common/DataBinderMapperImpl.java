/*
 * Maps layout resource ids and root view tags to binding classes for four layouts. getDataBinder
 * first turns a resource id into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP. It then
 * checks the root view's tag against the expected string before building the matching BindingImpl.
 * getLayoutId works the other way, from a tag string to a resource id. collectDependencies adds
 * the base adapters mapper as a dependency.
 */
package com.dalnevan.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout is not handled here.
   */
  private static final int LAYOUT_LAYOUTSWIPEHEADERTITLE = 1;

  private static final int LAYOUT_PARTIALCOMMONEMPTYVIEW = 2;

  private static final int LAYOUT_PARTIALEMPTYAREAMAPVIEW = 3;

  private static final int LAYOUT_VIEWCOMMONERROR = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_swipe_header_title, LAYOUT_LAYOUTSWIPEHEADERTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.partial_common_empty_view, LAYOUT_PARTIALCOMMONEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.partial_empty_areamap_view, LAYOUT_PARTIALEMPTYAREAMAPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_common_error, LAYOUT_VIEWCOMMONERROR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For example, a layout id not in the table yields 0, skips the switch and returns null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag cannot be checked, so this fails instead of
        // guessing.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTSWIPEHEADERTITLE: {
          // The tag must match exactly, including its _0 suffix; any other value throws rather
          // than building the wrong binding class.
          if ("layout/layout_swipe_header_title_0".equals(tag)) {
            return new com.dalnevan.common.databinding.LayoutSwipeHeaderTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_swipe_header_title is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTIALCOMMONEMPTYVIEW: {
          if ("layout/partial_common_empty_view_0".equals(tag)) {
            return new com.dalnevan.common.databinding.PartialCommonEmptyViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for partial_common_empty_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTIALEMPTYAREAMAPVIEW: {
          if ("layout/partial_empty_areamap_view_0".equals(tag)) {
            return new com.dalnevan.common.databinding.PartialEmptyAreamapViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for partial_empty_areamap_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMMONERROR: {
          if ("layout/view_common_error_0".equals(tag)) {
            return new com.dalnevan.common.databinding.ViewCommonErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_common_error is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For known layouts only the presence of the first view's tag is checked; no binding is built,
    // so this method either throws or returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Gives null for any id other than 0, 1 and 2; these local ids have their own numbering and do
    // not match the constants in BR.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // One dependency is added: the base adapters mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "style");
      sKeys.put(2, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings that getDataBinder compares, so both directions agree on tag
     * spelling.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/layout_swipe_header_title_0", com.dalnevan.appPattern.R.layout.layout_swipe_header_title);
      sKeys.put("layout/partial_common_empty_view_0", com.dalnevan.appPattern.R.layout.partial_common_empty_view);
      sKeys.put("layout/partial_empty_areamap_view_0", com.dalnevan.appPattern.R.layout.partial_empty_areamap_view);
      sKeys.put("layout/view_common_error_0", com.dalnevan.appPattern.R.layout.view_common_error);
    }
  }
}
