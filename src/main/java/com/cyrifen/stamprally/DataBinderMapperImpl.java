/*
 * Routes data-binding requests for this module's five layouts to their binding classes and answers
 * the reverse lookups. getDataBinder turns a resource layout id into a small internal number. It
 * then checks the root view's tag against the expected layout tag and builds the matching binding.
 * getLayoutId and convertBrIdToString read two private tables, and collectDependencies returns the
 * base adapters mapper.
 */
package com.cyrifen.stamprally;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyrifen.stamprally.databinding.EpfsMainActivityBindingImpl;
import com.cyrifen.stamprally.databinding.FragmentContainerBindingImpl;
import com.cyrifen.stamprally.databinding.FragmentStampPointBindingImpl;
import com.cyrifen.stamprally.databinding.FragmentStampRallyListBindingImpl;
import com.cyrifen.stamprally.databinding.ItemStampPointBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_EPFSMAINACTIVITY = 1;

  private static final int LAYOUT_FRAGMENTCONTAINER = 2;

  private static final int LAYOUT_FRAGMENTSTAMPPOINT = 3;

  private static final int LAYOUT_FRAGMENTSTAMPRALLYLIST = 4;

  private static final int LAYOUT_ITEMSTAMPPOINT = 5;

  /**
   * Keys are R.layout ids and values are the internal numbers 1 to 5. Numbering starts at 1
   * because SparseIntArray.get returns 0 for a missing key.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epfs_main_activity, LAYOUT_EPFSMAINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_container, LAYOUT_FRAGMENTCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stamp_point, LAYOUT_FRAGMENTSTAMPPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stamp_rally_list, LAYOUT_FRAGMENTSTAMPRALLYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stamp_point, LAYOUT_ITEMSTAMPPOINT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Layouts not in the table read back as 0 and fall through to the null return at the end.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // Binding layouts carry a tag on their root. Without one the layout cannot be identified,
        // so this throws instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_EPFSMAINACTIVITY: {
          // The tag must match exactly: a root tagged layout/epfs_main_activity_0 yields
          // EpfsMainActivityBindingImpl, and any other tag for this layout id throws.
          if ("layout/epfs_main_activity_0".equals(tag)) {
            return new EpfsMainActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for epfs_main_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTAINER: {
          if ("layout/fragment_container_0".equals(tag)) {
            return new FragmentContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_container is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTAMPPOINT: {
          if ("layout/fragment_stamp_point_0".equals(tag)) {
            return new FragmentStampPointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stamp_point is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTAMPRALLYLIST: {
          if ("layout/fragment_stamp_rally_list_0".equals(tag)) {
            return new FragmentStampRallyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stamp_rally_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTAMPPOINT: {
          if ("layout/item_stamp_point_0".equals(tag)) {
            return new ItemStampPointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_stamp_point is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null. So does every other case here, since after checking the
    // first view's tag no binding is built.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    if (tag == null) {
      return 0;
    }
    // Reverses the tag check: a tag string gives back the layout resource id, and null or unknown
    // tags give 0. For example, "layout/item_stamp_point_0" gives the item_stamp_point id.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids with no entry, so only 0 to 4 map to names here.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a fresh list on each call holding one mapper, so a caller changing it does not affect
    // later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * These ids number this module's variables on their own, 0 to 4, with viewModel and viewmodel
     * as separate entries.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "loadingStyle");
      sKeys.put(3, "viewModel");
      sKeys.put(4, "viewmodel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      // Each key is the same tag string that getDataBinder compares against, so the two must be
      // changed together.
      sKeys.put("layout/epfs_main_activity_0", com.cyrifen.lottery.R.layout.epfs_main_activity);
      sKeys.put("layout/fragment_container_0", com.cyrifen.lottery.R.layout.fragment_container);
      sKeys.put("layout/fragment_stamp_point_0", com.cyrifen.lottery.R.layout.fragment_stamp_point);
      sKeys.put("layout/fragment_stamp_rally_list_0", com.cyrifen.lottery.R.layout.fragment_stamp_rally_list);
      sKeys.put("layout/item_stamp_point_0", com.cyrifen.lottery.R.layout.item_stamp_point);
    }
  }
}
