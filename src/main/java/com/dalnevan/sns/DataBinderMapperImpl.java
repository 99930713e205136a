/*
 * Turns an inflated root view into the concrete binding object for this module's two layouts,
 * fragment_sns and item_tweet. It first maps the layout resource id to a local code, then checks
 * the root's tag before constructing anything. getLayoutId does the reverse lookup from tag to
 * resource id, and convertBrIdToString maps small ids to property names. collectDependencies
 * returns the mappers of four other modules. All lookup tables are filled once in static
 * initializers and only read afterwards.
 */
package com.dalnevan.sns;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.sns.databinding.FragmentSnsBindingImpl;
import com.dalnevan.sns.databinding.ItemTweetBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTSNS = 1;

  private static final int LAYOUT_ITEMTWEET = 2;

  /**
   * Maps a layout resource id to 1 or 2. SparseIntArray.get returns 0 for an unknown key, which is
   * why neither local code is 0 and both callers test > 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalnevan.sns.R.layout.fragment_sns, LAYOUT_FRAGMENTSNS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalnevan.sns.R.layout.item_tweet, LAYOUT_ITEMTWEET);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag carries the layout path plus the _0 variant suffix. A root without a tag cannot be
      // matched to a variant, so it throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTSNS: {
          if ("layout/fragment_sns_0".equals(tag)) {
            return new FragmentSnsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sns is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTWEET: {
          if ("layout/item_tweet_0".equals(tag)) {
            // ItemTweetBindingImpl is built from a view array, so the single root is wrapped in a
            // one-element array.
            return new ItemTweetBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for item_tweet is invalid. Received: " + tag);
        }
      }
    }
    // Null means the resource id is not one of this module's two layouts.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Only item_tweet accepts several roots. A fragment_sns id matches no case here and falls
        // through to return null.
        case  LAYOUT_ITEMTWEET: {
          if ("layout/item_tweet_0".equals(tag)) {
            return new ItemTweetBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for item_tweet is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag yields 0, the same not-found value returned for a null tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0, 1 and 2 are stored, and SparseArray.get gives null for any other key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dalnevan.common.DataBinderMapperImpl());
    result.add(new com.dalnevan.protocol.DataBinderMapperImpl());
    result.add(new com.dalnevan.style_center.DataBinderMapperImpl());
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
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/fragment_sns_0", com.dalnevan.sns.R.layout.fragment_sns);
      sKeys.put("layout/item_tweet_0", com.dalnevan.sns.R.layout.item_tweet);
    }
  }
}
