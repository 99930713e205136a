/*
 * Holds one artist-video cell's five views and its three bindable values: listener, style and
 * video. It also creates bindings of R.layout.item_video_content. Each setter is abstract and is
 * implemented by the library-built subclass, which stores the value and schedules a rebind. The
 * getters return the last value set, or null before any. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and bind wraps a view already inflated from this layout.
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
import com.dalnevan.dataMapper.models.response.ArtistVideo;
import com.dalnevan.lineup.R;
import com.dalnevan.lineup.artistDetail.listener.IArtistDetailsListener;
import com.dalnevan.lineup.artistDetail.styles.VideoContentStyle;

/**
 * Base binding for item_video_content: one video of an artist (thumbnail, title, play button).
 */
public abstract class ItemVideoContentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemVideoContentClContainer;

  @NonNull
  public final ImageView itemVideoContentIvPlay;

  @NonNull
  public final ImageView itemVideoContentIvThumbnail;

  @NonNull
  public final TextView itemVideoContentTvTitle;

  /**
   * Not bound to data itself. The subclass passes it to the play-button adapter together with the
   * video's url.
   */
  @NonNull
  public final View itemVideoContentViewPlayFakeAnimation;

  /**
   * The three values below are written only by the subclass setters. Writing a field directly
   * skips the dirty flag, so the cell would not rebind.
   */
  @Bindable
  protected IArtistDetailsListener mListener;

  @Bindable
  protected VideoContentStyle mStyle;

  @Bindable
  protected ArtistVideo mVideo;

  /**
   * The views come in field-name order, and the subclass maps its array slots onto this order.
   */
  protected ItemVideoContentBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout itemVideoContentClContainer, ImageView itemVideoContentIvPlay, ImageView itemVideoContentIvThumbnail, TextView itemVideoContentTvTitle, View itemVideoContentViewPlayFakeAnimation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemVideoContentClContainer = itemVideoContentClContainer;
    this.itemVideoContentIvPlay = itemVideoContentIvPlay;
    this.itemVideoContentIvThumbnail = itemVideoContentIvThumbnail;
    this.itemVideoContentTvTitle = itemVideoContentTvTitle;
    this.itemVideoContentViewPlayFakeAnimation = itemVideoContentViewPlayFakeAnimation;
  }

  public abstract void setListener(@Nullable IArtistDetailsListener listener);

  @Nullable
  public IArtistDetailsListener getListener() {
    return mListener;
  }

  public abstract void setStyle(@Nullable VideoContentStyle style);

  @Nullable
  public VideoContentStyle getStyle() {
    return mStyle;
  }

  /**
   * Passing null clears the title, url and image key on the next bind, and leaves showApp null.
   */
  public abstract void setVideo(@Nullable ArtistVideo video);

  @Nullable
  public ArtistVideo getVideo() {
    return mVideo;
  }

  @NonNull
  public static ItemVideoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters, as RecyclerView
    // requires for its cells.
    return ViewDataBinding.<ItemVideoContentBinding>inflateInternal(inflater, R.layout.item_video_content, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no layout parameters are set on the root.
    return ViewDataBinding.<ItemVideoContentBinding>inflateInternal(inflater, R.layout.item_video_content, null, false, component);
  }

  public static ItemVideoContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_video_content layout for this cast to hold.
    return (ItemVideoContentBinding)bind(component, view, R.layout.item_video_content);
  }
}
