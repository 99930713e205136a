/*
 * Holds one line-up artist cell's five views and its three bindable values: artist, listener and
 * style. It also creates bindings of R.layout.item_artist_child. The setters are abstract; the
 * library-built subclass stores each value and schedules a rebind. The getters only return the
 * last value set, which is null before any set. The inflate overloads suit list adapters, and bind
 * wraps a view already inflated from this layout.
 */
package com.dalnevan.lineup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dalnevan.dataMapper.models.Artist;
import com.dalnevan.lineup.R;
import com.dalnevan.lineup.styles.ArtistViewStyle;
import com.dalnevan.protocol.listener.ILineUpClickListener;

/**
 * Base binding for item_artist_child: one artist of the line-up grid (picture, name, play button).
 */
public abstract class ItemArtistChildBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemArtistChildClContainer;

  @NonNull
  public final ImageView itemArtistChildIvArtist;

  @NonNull
  public final ImageView itemArtistChildIvPlay;

  @NonNull
  public final TextView itemArtistChildTvName;

  /**
   * Has no data of its own. The subclass hands it to the play-button adapter together with the
   * play button.
   */
  @NonNull
  public final View itemArtistChildViewPlayFakeAnimation;

  /**
   * mArtist, mListener and mStyle are written only by the subclass setters. Writing one directly
   * skips the dirty flag and leaves the cell stale.
   */
  @Bindable
  protected Artist mArtist;

  @Bindable
  protected ILineUpClickListener mListener;

  @Bindable
  protected ArtistViewStyle mStyle;

  /**
   * The views arrive in field-name order, which is not the order the subclass's mapping array
   * numbers them.
   */
  protected ItemArtistChildBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout itemArtistChildClContainer, ImageView itemArtistChildIvArtist, ImageView itemArtistChildIvPlay, TextView itemArtistChildTvName, View itemArtistChildViewPlayFakeAnimation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemArtistChildClContainer = itemArtistChildClContainer;
    this.itemArtistChildIvArtist = itemArtistChildIvArtist;
    this.itemArtistChildIvPlay = itemArtistChildIvPlay;
    this.itemArtistChildTvName = itemArtistChildTvName;
    this.itemArtistChildViewPlayFakeAnimation = itemArtistChildViewPlayFakeAnimation;
  }

  public abstract void setArtist(@Nullable Artist artist);

  @Nullable
  public Artist getArtist() {
    return mArtist;
  }

  public abstract void setListener(@Nullable ILineUpClickListener listener);

  @Nullable
  public ILineUpClickListener getListener() {
    return mListener;
  }

  public abstract void setStyle(@Nullable ArtistViewStyle style);

  @Nullable
  public ArtistViewStyle getStyle() {
    return mStyle;
  }

  @NonNull
  public static ItemArtistChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArtistChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters. A RecyclerView cell
    // must not be attached here, because the list attaches it itself.
    return ViewDataBinding.<ItemArtistChildBinding>inflateInternal(inflater, R.layout.item_artist_child, root, attachToRoot, component);
  }

  @NonNull
  public static ItemArtistChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArtistChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout parameters until it is attached.
    return ViewDataBinding.<ItemArtistChildBinding>inflateInternal(inflater, R.layout.item_artist_child, null, false, component);
  }

  public static ItemArtistChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemArtistChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_artist_child layout for this cast to hold.
    return (ItemArtistChildBinding)bind(component, view, R.layout.item_artist_child);
  }
}
