/*
 * Gives typed access to the views of an artist row in the item_home_artist layout and to the three
 * variables it binds: an Artist, a click listener and a HomeArtistHolder.StyleModel.
 * ItemHomeArtistBindingImpl supplies the concrete setters, which mark dirty bits and schedule a
 * rebind. This class only holds the view references and the backing fields and exposes their
 * getters. The static factories inflate or bind R.layout.item_home_artist with the default
 * component or a given one.
 */
package com.dalnevan.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.dataMapper.models.Artist;
import com.dalnevan.home.R;
import com.dalnevan.home.viewHolder.HomeArtistHolder;
import com.dalnevan.protocol.listener.IHomeClickListener;

public abstract class ItemHomeArtistBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemArtist;

  @NonNull
  public final ImageView itemArtistIvArtist;

  @NonNull
  public final ImageView itemArtistIvPlay;

  @NonNull
  public final TextView itemArtistTvArtistName;

  @NonNull
  public final View itemArtistViewPlayFakeAnimation;

  /**
   * The Impl setters write these fields, and executeBindings reads them. Until a setter runs they
   * are null, and the row then binds with empty text and zeroed style values.
   */
  @Bindable
  protected Artist mArtistItem;

  @Bindable
  protected IHomeClickListener mListener;

  @Bindable
  protected HomeArtistHolder.StyleModel mStyle;

  /**
   * This layout has no included layouts, so unlike other bindings the constructor stores the views
   * without any setContainedBinding calls.
   */
  protected ItemHomeArtistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemArtist, ImageView itemArtistIvArtist, ImageView itemArtistIvPlay,
      TextView itemArtistTvArtistName, View itemArtistViewPlayFakeAnimation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemArtist = itemArtist;
    this.itemArtistIvArtist = itemArtistIvArtist;
    this.itemArtistIvPlay = itemArtistIvPlay;
    this.itemArtistTvArtistName = itemArtistTvArtistName;
    this.itemArtistViewPlayFakeAnimation = itemArtistViewPlayFakeAnimation;
  }

  /**
   * In ItemHomeArtistBindingImpl, this setter sets dirty bit 0x40. That bit causes the image,
   * name, id and play flag to be read again on the next bind.
   */
  public abstract void setArtistItem(@Nullable Artist artistItem);

  @Nullable
  public Artist getArtistItem() {
    return mArtistItem;
  }

  public abstract void setListener(@Nullable IHomeClickListener listener);

  @Nullable
  public IHomeClickListener getListener() {
    return mListener;
  }

  /**
   * The style object holds the LiveData values that the row observes. Replacing it sets bit 0x100
   * in the Impl, so all six style values are read and registered again.
   */
  public abstract void setStyle(@Nullable HomeArtistHolder.StyleModel style);

  @Nullable
  public HomeArtistHolder.StyleModel getStyle() {
    return mStyle;
  }

  @NonNull
  public static ItemHomeArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_home_artist. When root is a RecyclerView and attachToRoot is false,
    // the row receives the parent's layout params but is not added to it.
    return ViewDataBinding.<ItemHomeArtistBinding>inflateInternal(inflater, R.layout.item_home_artist, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeArtistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is inflated detached and without parent layout params.
    return ViewDataBinding.<ItemHomeArtistBinding>inflateInternal(inflater, R.layout.item_home_artist, null, false, component);
  }

  public static ItemHomeArtistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeArtistBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_home_artist layout, because the result is cast to
    // ItemHomeArtistBinding.
    return (ItemHomeArtistBinding)bind(component, view, R.layout.item_home_artist);
  }
}
