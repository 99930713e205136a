/*
 * Gives item_song's binding its seven views and five bindable variables. The play state and the
 * shown state are boxed Booleans, so they read null until they are set. Each setter is abstract
 * and each getter returns the stored field. The inflate and bind factories pass R.layout.item_song
 * to the data binding library, which through a mapper such as DataBinderMapperImpl builds
 * ItemSongBindingImpl after the root tag "layout/item_song_0" has been checked.
 */
package com.dalnevan.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dalnevan.dataMapper.models.response.DMSong;
import com.dalnevan.player.R;
import com.dalnevan.player.adapters.PlayerArtistSongAdapter;
import com.dalnevan.player.styles.PlayItemStyle;
import io.gresse.hugo.vumeterlibrary.VuMeterView;

/**
 * Base binding for item_song: one song of the player's playlist (artist image, title, artist
 * name, a divider and the VU meter of the song playing).
 */
public abstract class ItemSongBinding extends ViewDataBinding {
  /**
   * The root of the row; every view field is final and assigned once in the constructor.
   */
  @NonNull
  public final ConstraintLayout clItemSongContent;

  @NonNull
  public final ImageView ivItemSongContentLeftImg;

  @NonNull
  public final RelativeLayout rlItemSongContentNameContainer;

  @NonNull
  public final TextView tvItemSongContentArtistName;

  @NonNull
  public final TextView tvItemSongContentTitle;

  @NonNull
  public final View vItemSongContentDividerTop;

  /**
   * The VU meter view whose settings and play state the VuMeterView binding adapters set.
   */
  @NonNull
  public final VuMeterView vvItemSongContentVuMeter;

  /**
   * A Boolean rather than a boolean, so that "not set" (null) can be told apart from false.
   */
  @Bindable
  protected Boolean mIsShowing;

  @Bindable
  protected PlayItemStyle mPlayItemStyle;

  /**
   * Nullable like mIsShowing; callers that unbox it must allow for null.
   */
  @Bindable
  protected Boolean mIsPlaying;

  @Bindable
  protected DMSong mDmSong;

  /**
   * This view model type belongs to PlayerArtistSongAdapter, unlike the artist slide's, which
   * belongs to PlayerSlideShowAdapter.
   */
  @Bindable
  protected PlayerArtistSongAdapter.PlayerListViewModel mViewModel;

  /**
   * The view arguments come in the same order as the fields above, the order the subclass reads
   * them from mapBindings.
   */
  protected ItemSongBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clItemSongContent, ImageView ivItemSongContentLeftImg, RelativeLayout rlItemSongContentNameContainer, TextView tvItemSongContentArtistName, TextView tvItemSongContentTitle, View vItemSongContentDividerTop, VuMeterView vvItemSongContentVuMeter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItemSongContent = clItemSongContent;
    this.ivItemSongContentLeftImg = ivItemSongContentLeftImg;
    this.rlItemSongContentNameContainer = rlItemSongContentNameContainer;
    this.tvItemSongContentArtistName = tvItemSongContentArtistName;
    this.tvItemSongContentTitle = tvItemSongContentTitle;
    this.vItemSongContentDividerTop = vItemSongContentDividerTop;
    this.vvItemSongContentVuMeter = vvItemSongContentVuMeter;
  }

  public abstract void setIsShowing(@Nullable Boolean isShowing);

  @Nullable
  public Boolean getIsShowing() {
    return mIsShowing;
  }

  public abstract void setPlayItemStyle(@Nullable PlayItemStyle playItemStyle);

  @Nullable
  public PlayItemStyle getPlayItemStyle() {
    return mPlayItemStyle;
  }

  public abstract void setIsPlaying(@Nullable Boolean isPlaying);

  @Nullable
  public Boolean getIsPlaying() {
    return mIsPlaying;
  }

  public abstract void setDmSong(@Nullable DMSong dmSong);

  @Nullable
  public DMSong getDmSong() {
    return mDmSong;
  }

  public abstract void setViewModel(@Nullable PlayerArtistSongAdapter.PlayerListViewModel viewModel);

  @Nullable
  public PlayerArtistSongAdapter.PlayerListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only provides the layout params for the row, which fits rows
   * that a list adds itself.
   */
  @NonNull
  public static ItemSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is untyped and handed straight to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ItemSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSongBinding>inflateInternal(inflater, R.layout.item_song, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root gets no parent layout params.
   */
  @NonNull
  public static ItemSongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSongBinding>inflateInternal(inflater, R.layout.item_song, null, false, component);
  }

  /**
   * Uses the default component. The view must be an inflated item_song root, or the mapper's tag
   * check throws.
   */
  public static ItemSongBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSongBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSongBinding)bind(component, view, R.layout.item_song);
  }
}
