/*
 * Turns this module's five layout resource ids into their binding classes and back again.
 * getDataBinder maps an R.layout id through INTERNAL_LAYOUT_ID_LOOKUP to a local code from 1 to 5,
 * checks the root view's tag and builds the matching binding. getLayoutId goes the other way, from
 * a tag string to the layout id. convertBrIdToString reads names from InnerBrLookup, and
 * collectDependencies lists the other modules' mappers. Every table is filled once, in a static
 * initializer, and never changes afterwards.
 */
package com.dalnevan.player;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.player.databinding.ItemArtistBindingImpl;
import com.dalnevan.player.databinding.ItemSongBindingImpl;
import com.dalnevan.player.databinding.LayoutPlayerBindingImpl;
import com.dalnevan.player.databinding.LayoutPlayerBarBindingImpl;
import com.dalnevan.player.databinding.LayoutPlayerFullBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Connects the player's layouts to their binding classes and hands lookups it cannot answer to
 * the mappers of the modules it depends on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 stands for
   * a layout outside this module.
   */
  private static final int LAYOUT_ITEMARTIST = 1;

  private static final int LAYOUT_ITEMSONG = 2;

  private static final int LAYOUT_LAYOUTPLAYER = 3;

  private static final int LAYOUT_LAYOUTPLAYERBAR = 4;

  private static final int LAYOUT_LAYOUTPLAYERFULL = 5;

  /**
   * Sized for exactly the five entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalnevan.player.R.layout.item_artist, LAYOUT_ITEMARTIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalnevan.player.R.layout.item_song, LAYOUT_ITEMSONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalnevan.player.R.layout.layout_player, LAYOUT_LAYOUTPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalnevan.player.R.layout.layout_player_bar, LAYOUT_LAYOUTPLAYERBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalnevan.player.R.layout.layout_player_full, LAYOUT_LAYOUTPLAYERFULL);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.item_song gives 2, while the id of a layout from another module gives
    // 0, which skips the switch and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root of a data-binding layout carries a tag of the form "layout/<name>_0". A view
      // without a tag cannot be matched, so this throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMARTIST: {
          // The tag must match exactly; any other tag throws IllegalArgumentException naming the
          // tag that was received, so the wrong binding is never built on this view.
          if ("layout/item_artist_0".equals(tag)) {
            return new ItemArtistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_artist is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSONG: {
          if ("layout/item_song_0".equals(tag)) {
            return new ItemSongBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_song is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPLAYER: {
          if ("layout/layout_player_0".equals(tag)) {
            return new LayoutPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_player is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPLAYERBAR: {
          if ("layout/layout_player_bar_0".equals(tag)) {
            return new LayoutPlayerBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_player_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPLAYERFULL: {
          if ("layout/layout_player_full_0".equals(tag)) {
            return new LayoutPlayerFullBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_player_full is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids this module does not know.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. Whether or not the layout is known, every path that
      // does not throw ends by returning null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/layout_player_bar_0" gives R.layout.layout_player_bar, and any other
    // string gives 0 once the null Integer is turned into 0 below.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id that was not stored, such as a negative id or one of
    // 19 and above.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for the four mappers added below, one from the data binding library and three from the
    // app's own modules.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dalnevan.common.DataBinderMapperImpl());
    result.add(new com.dalnevan.protocol.DataBinderMapperImpl());
    result.add(new com.dalnevan.style_center.DataBinderMapperImpl());
    return result;
  }

  /**
   * A static nested holder, so the JVM fills the table only when convertBrIdToString first reads
   * it.
   */
  private static class InnerBrLookup {
    /**
     * Nineteen names under ids 0 to 18, in alphabetical order after "_all".
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(19);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "artistItemStyle");
      sKeys.put(2, "artistStyle");
      sKeys.put(3, "baseViewModel");
      sKeys.put(4, "dmSong");
      sKeys.put(5, "isPlaying");
      sKeys.put(6, "isShowing");
      sKeys.put(7, "listener");
      sKeys.put(8, "playItemStyle");
      sKeys.put(9, "playerBarViewModel");
      sKeys.put(10, "playerBarViewStyle");
      sKeys.put(11, "playerBaseModel");
      sKeys.put(12, "playerFullViewModel");
      sKeys.put(13, "playerFullViewStyle");
      sKeys.put(14, "playerViewStyle");
      sKeys.put(15, "seekBarStyle");
      sKeys.put(16, "song");
      sKeys.put(17, "statusBarStyle");
      sKeys.put(18, "viewModel");
    }
  }

  /**
   * Keyed by the same tag strings that getDataBinder compares against the root view's tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/item_artist_0", com.dalnevan.player.R.layout.item_artist);
      sKeys.put("layout/item_song_0", com.dalnevan.player.R.layout.item_song);
      sKeys.put("layout/layout_player_0", com.dalnevan.player.R.layout.layout_player);
      sKeys.put("layout/layout_player_bar_0", com.dalnevan.player.R.layout.layout_player_bar);
      sKeys.put("layout/layout_player_full_0", com.dalnevan.player.R.layout.layout_player_full);
    }
  }
}
