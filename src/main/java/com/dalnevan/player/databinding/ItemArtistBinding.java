/*
 * Gives item_artist's binding its two views and three bindable variables. Each setter is abstract,
 * while each getter returns the stored field. The inflate and bind factories all pass
 * R.layout.item_artist to the data binding library, which through a mapper such as
 * DataBinderMapperImpl yields ItemArtistBindingImpl for this layout. The overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.dalnevan.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dalnevan.dataMapper.models.response.DMSong;
import com.dalnevan.player.R;
import com.dalnevan.player.adapters.PlayerSlideShowAdapter;
import com.dalnevan.player.styles.ArtistItemStyle;

/**
 * Base binding for item_artist: one slide of the full player's artist slideshow (the artist's
 * image of a song).
 */
public abstract class ItemArtistBinding extends ViewDataBinding {
  /**
   * The root of the layout; it is final and set once in the constructor.
   */
  @NonNull
  public final RelativeLayout flArtistContainer;

  @NonNull
  public final ImageView ivArtist;

  /**
   * These fields are written only by the subclass setters and stay null until those setters are
   * called.
   */
  @Bindable
  protected ArtistItemStyle mArtistItemStyle;

  @Bindable
  protected DMSong mSong;

  @Bindable
  protected PlayerSlideShowAdapter.ArtistViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass watches;
   * ItemArtistBindingImpl passes 1.
   */
  protected ItemArtistBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout flArtistContainer, ImageView ivArtist) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flArtistContainer = flArtistContainer;
    this.ivArtist = ivArtist;
  }

  public abstract void setArtistItemStyle(@Nullable ArtistItemStyle artistItemStyle);

  @Nullable
  public ArtistItemStyle getArtistItemStyle() {
    return mArtistItemStyle;
  }

  public abstract void setSong(@Nullable DMSong song);

  @Nullable
  public DMSong getSong() {
    return mSong;
  }

  public abstract void setViewModel(@Nullable PlayerSlideShowAdapter.ArtistViewModel viewModel);

  @Nullable
  public PlayerSlideShowAdapter.ArtistViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies the layout params and the returned binding's root
   * is not added to it.
   */
  @NonNull
  public static ItemArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed on untyped to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ItemArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemArtistBinding>inflateInternal(inflater, R.layout.item_artist, root, attachToRoot, component);
  }

  @NonNull
  public static ItemArtistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemArtistBinding>inflateInternal(inflater, R.layout.item_artist, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_artist. Otherwise the tag check in the mapper
   * throws.
   */
  public static ItemArtistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemArtistBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemArtistBinding)bind(component, view, R.layout.item_artist);
  }
}
