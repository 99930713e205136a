/*
 * Maps this module's eight layouts to their generated bindings for the data binding runtime. A
 * layout resource id is first turned into a small local id through INTERNAL_LAYOUT_ID_LOOKUP. The
 * root view's tag is then checked against the one tag that layout may carry before its BindingImpl
 * is built. getLayoutId runs the other way, from tag to resource id, and convertBrIdToString names
 * the variable ids listed in BR. Layouts of other modules come back as null or 0, which lets the
 * merging mapper move on to another mapper, and collectDependencies adds the base adapters' mapper
 * to the ones consulted.
 */
package com.cyrifen.lottery;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyrifen.lottery.databinding.EpflActivityMainBindingImpl;
import com.cyrifen.lottery.databinding.EpflFragmentOutCouponBindingImpl;
import com.cyrifen.lottery.databinding.EpflFragmentWinCouponBindingImpl;
import com.cyrifen.lottery.databinding.EpflLoadingBindingImpl;
import com.cyrifen.lottery.databinding.EpflSanpleActivityMainBindingImpl;
import com.cyrifen.lottery.databinding.EpflStartFragmentBindingImpl;
import com.cyrifen.lottery.databinding.EpflViewEmptyErrorBindingImpl;
import com.cyrifen.lottery.databinding.EpflViewNotFoundBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get yields 0 for a key it lacks, so 0 can only
   * mean "not a layout of this module". Each constant is a case label in getDataBinder.
   */
  private static final int LAYOUT_EPFLACTIVITYMAIN = 1;

  private static final int LAYOUT_EPFLFRAGMENTOUTCOUPON = 2;

  private static final int LAYOUT_EPFLFRAGMENTWINCOUPON = 3;

  private static final int LAYOUT_EPFLLOADING = 4;

  private static final int LAYOUT_EPFLSANPLEACTIVITYMAIN = 5;

  private static final int LAYOUT_EPFLSTARTFRAGMENT = 6;

  private static final int LAYOUT_EPFLVIEWEMPTYERROR = 7;

  private static final int LAYOUT_EPFLVIEWNOTFOUND = 8;

  /**
   * Keyed by R.layout id and sized for the eight entries put in the static block below. It is
   * filled once when the class is initialised and only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epfl_activity_main, LAYOUT_EPFLACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epfl_fragment_out_coupon, LAYOUT_EPFLFRAGMENTOUTCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epfl_fragment_win_coupon, LAYOUT_EPFLFRAGMENTWINCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epfl_loading, LAYOUT_EPFLLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epfl_sanple_activity_main, LAYOUT_EPFLSANPLEACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epfl_start_fragment, LAYOUT_EPFLSTARTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epfl_view_empty_error, LAYOUT_EPFLVIEWEMPTYERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epfl_view_not_found, LAYOUT_EPFLVIEWNOTFOUND);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layout id from another module is absent, get returns 0, the if is skipped and
    // null is returned.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag checked here is the one left on the layout's root by inflation. A view whose root
      // has no tag fails here, before any layout-specific check.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_EPFLACTIVITYMAIN: {
          // The tag has to match exactly; a root of this layout id carrying any other tag reaches
          // the IllegalArgumentException below instead of a binding.
          if ("layout/epfl_activity_main_0".equals(tag)) {
            return new EpflActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for epfl_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_EPFLFRAGMENTOUTCOUPON: {
          if ("layout/epfl_fragment_out_coupon_0".equals(tag)) {
            return new EpflFragmentOutCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for epfl_fragment_out_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_EPFLFRAGMENTWINCOUPON: {
          if ("layout/epfl_fragment_win_coupon_0".equals(tag)) {
            return new EpflFragmentWinCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for epfl_fragment_win_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_EPFLLOADING: {
          if ("layout/epfl_loading_0".equals(tag)) {
            return new EpflLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for epfl_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_EPFLSANPLEACTIVITYMAIN: {
          if ("layout/epfl_sanple_activity_main_0".equals(tag)) {
            return new EpflSanpleActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for epfl_sanple_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_EPFLSTARTFRAGMENT: {
          if ("layout/epfl_start_fragment_0".equals(tag)) {
            return new EpflStartFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for epfl_start_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_EPFLVIEWEMPTYERROR: {
          if ("layout/epfl_view_empty_error_0".equals(tag)) {
            return new EpflViewEmptyErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for epfl_view_empty_error is invalid. Received: " + tag);
        }
        case  LAYOUT_EPFLVIEWNOTFOUND: {
          if ("layout/epfl_view_not_found_0".equals(tag)) {
            return new EpflViewNotFoundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for epfl_view_not_found is invalid. Received: " + tag);
        }
      }
    }
    // Reached for a layout id outside this module; null tells the caller this mapper cannot bind
    // it.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array is answered with null before any lookup, so views[0] is only read when
    // it exists.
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
    // Only the first root's tag is checked, and no case builds a binding here, so a known layout
    // with a tagged first root still ends in null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reverse of getDataBinder's tag check: for example "layout/epfl_loading_0" yields
    // R.layout.epfl_loading. An unknown tag finds no entry and yields 0, as a null tag does above.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids outside 0 to 3, so a variable id this module does not
    // declare gives null rather than an exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base adapters' mapper is handed back so the merging mapper also consults it; this list
    // holds only that one dependency.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: its table is built the first time convertBrIdToString touches sKeys, not when
   * the mapper is created. The ids mirror the constants in BR and have to change with them.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "couponDetail");
      sKeys.put(2, "loading");
      sKeys.put(3, "style");
    }
  }

  /**
   * Also built lazily, on the first getLayoutId call. Its keys are the same tag strings
   * getDataBinder compares against, so the two must be kept in step.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/epfl_activity_main_0", R.layout.epfl_activity_main);
      sKeys.put("layout/epfl_fragment_out_coupon_0", R.layout.epfl_fragment_out_coupon);
      sKeys.put("layout/epfl_fragment_win_coupon_0", R.layout.epfl_fragment_win_coupon);
      sKeys.put("layout/epfl_loading_0", R.layout.epfl_loading);
      sKeys.put("layout/epfl_sanple_activity_main_0", R.layout.epfl_sanple_activity_main);
      sKeys.put("layout/epfl_start_fragment_0", R.layout.epfl_start_fragment);
      sKeys.put("layout/epfl_view_empty_error_0", R.layout.epfl_view_empty_error);
      sKeys.put("layout/epfl_view_not_found_0", R.layout.epfl_view_not_found);
    }
  }
}
