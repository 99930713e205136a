/*
 * Typed access to every view of the layout_player_full layout, plus seven bindable variables:
 * status bar style, full and base view models, full view style, artist image style, seek bar style
 * and a bar listener. A concrete subclass locates the views and passes them to the constructor,
 * which stores each one in a final field. The abstract setters leave to that subclass how a new
 * value reaches the views, while the getters here just return the last stored value. The static
 * inflate and bind methods create or recover an instance for the layout, and the overloads taking
 * no component fall back to the default DataBindingComponent.
 */
package com.dalnevan.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnevan.player.R;
import com.dalnevan.player.listeners.IPlayerFullBarListener;
import com.dalnevan.player.styles.ImageViewStyle;
import com.dalnevan.player.styles.PlayerFullViewStyle;
import com.dalnevan.player.styles.SeekBarStyle;
import com.dalnevan.player.viewModels.PlayerBaseViewModel;
import com.dalnevan.player.viewModels.PlayerFullViewModel;
import com.dalnevan.player.views.ScrollingTextView;
import com.dalnevan.player.widgets.CustomSeekBar;
import com.dalnevan.protocol.style.AppStatusBarStyle;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

public abstract class LayoutPlayerFullBinding extends ViewDataBinding {
  /**
   * Each public view field is final and assigned once in the constructor, so callers can hold
   * these references for the binding's lifetime.
   */
  @NonNull
  public final CustomSeekBar asSeekBarFull;

  @NonNull
  public final ConstraintLayout clActionButtonContainer;

  @NonNull
  public final ConstraintLayout clArtistInfoContainer;

  @NonNull
  public final ConstraintLayout clBodyArtistContainer;

  @NonNull
  public final ConstraintLayout clBodyControllerContainer;

  @NonNull
  public final ConstraintLayout clFooterContainer;

  @NonNull
  public final ConstraintLayout clHeaderInfoContainer;

  @NonNull
  public final ConstraintLayout clPlayerFullContainer;

  @NonNull
  public final ConstraintLayout clSeekBarFullContainer;

  @NonNull
  public final ConstraintLayout clSongInfoContainer;

  @NonNull
  public final ConstraintLayout clSpotifyContainer;

  /**
   * Horizontal artist slider from the discretescrollview library.
   */
  @NonNull
  public final DiscreteScrollView dvArtistSlider;

  @NonNull
  public final FrameLayout flLoaderContainer;

  @NonNull
  public final ImageView ivActionButtonNext;

  @NonNull
  public final ImageView ivActionButtonPlayOrPause;

  @NonNull
  public final ImageView ivActionButtonPrev;

  @NonNull
  public final ImageView ivBodyFavouriteIcon;

  @NonNull
  public final ImageView ivHeaderFavouriteIcon;

  @NonNull
  public final ImageView ivIconArrowDown;

  @NonNull
  public final ImageView ivIconSpotify;

  @NonNull
  public final LinearLayout llFooterControllerContainer;

  @NonNull
  public final LinearLayout llHeaderActionButton;

  @NonNull
  public final LinearLayout llHeaderButtonPurchase;

  @NonNull
  public final LinearLayout llHeaderButtonTimeTable;

  @NonNull
  public final LinearLayout llSongNameContainer;

  /**
   * Among the views, the progress bar and the loader frame above it are plain references; any
   * showing or hiding is done by code that uses the binding.
   */
  @NonNull
  public final ProgressBar pbProgressBar;

  /**
   * The playlist list still needs an adapter and layout manager supplied by calling code; the
   * binding only exposes the view.
   */
  @NonNull
  public final RecyclerView rvFooterSongsPlaylist;

  /**
   * Custom text view type from this app's views package, held like any other view.
   */
  @NonNull
  public final ScrollingTextView svSongName;

  @NonNull
  public final TextView tvArtistName;

  /**
   * Typed as ImageView, unlike the TextView fields that share its prefix.
   */
  @NonNull
  public final ImageView tvFooterPlaylistIcon;

  @NonNull
  public final TextView tvFooterPlaylistTitle;

  @NonNull
  public final TextView tvHeaderButtonPurchase;

  @NonNull
  public final TextView tvHeaderButtonTimeTable;

  @NonNull
  public final TextView tvHeaderTitle;

  @NonNull
  public final TextView tvTimerLeft;

  @NonNull
  public final TextView tvTimerRight;

  @NonNull
  public final View vFooterDivider;

  @NonNull
  public final RelativeLayout vFooterRelativeDivider;

  /**
   * A plain View, so only generic View methods are available without a cast.
   */
  @NonNull
  public final View viewBodyContainer;

  /**
   * The bindable variables are null until their setter is called, and each getter may return null.
   */
  @Bindable
  protected AppStatusBarStyle mStatusBarStyle;

  @Bindable
  protected PlayerFullViewModel mPlayerFullViewModel;

  @Bindable
  protected PlayerFullViewStyle mPlayerFullViewStyle;

  /**
   * Holds a base player view model, alongside the full view model field above it.
   */
  @Bindable
  protected PlayerBaseViewModel mPlayerBaseModel;

  @Bindable
  protected ImageViewStyle mArtistStyle;

  @Bindable
  protected SeekBarStyle mSeekBarStyle;

  /**
   * Listener for the full player bar, stored here so it can be handed to views by the subclass.
   */
  @Bindable
  protected IPlayerFullBarListener mListener;

  /**
   * The view arguments arrive already located and in this fixed order, so a subclass must pass
   * them in exactly this sequence or a view ends up in the wrong field.
   */
  protected LayoutPlayerFullBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomSeekBar asSeekBarFull, ConstraintLayout clActionButtonContainer,
      ConstraintLayout clArtistInfoContainer, ConstraintLayout clBodyArtistContainer,
      ConstraintLayout clBodyControllerContainer, ConstraintLayout clFooterContainer,
      ConstraintLayout clHeaderInfoContainer, ConstraintLayout clPlayerFullContainer,
      ConstraintLayout clSeekBarFullContainer, ConstraintLayout clSongInfoContainer,
      ConstraintLayout clSpotifyContainer, DiscreteScrollView dvArtistSlider,
      FrameLayout flLoaderContainer, ImageView ivActionButtonNext, ImageView ivActionButtonPlayOrPause,
      ImageView ivActionButtonPrev, ImageView ivBodyFavouriteIcon, ImageView ivHeaderFavouriteIcon,
      ImageView ivIconArrowDown, ImageView ivIconSpotify, LinearLayout llFooterControllerContainer,
      LinearLayout llHeaderActionButton, LinearLayout llHeaderButtonPurchase,
      LinearLayout llHeaderButtonTimeTable, LinearLayout llSongNameContainer,
      ProgressBar pbProgressBar, RecyclerView rvFooterSongsPlaylist, ScrollingTextView svSongName,
      TextView tvArtistName, ImageView tvFooterPlaylistIcon, TextView tvFooterPlaylistTitle,
      TextView tvHeaderButtonPurchase, TextView tvHeaderButtonTimeTable, TextView tvHeaderTitle,
      TextView tvTimerLeft, TextView tvTimerRight, View vFooterDivider,
      RelativeLayout vFooterRelativeDivider, View viewBodyContainer) {
    // _localFieldCount tells ViewDataBinding how many observable local fields the subclass tracks,
    // and it must be called before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.asSeekBarFull = asSeekBarFull;
    this.clActionButtonContainer = clActionButtonContainer;
    this.clArtistInfoContainer = clArtistInfoContainer;
    this.clBodyArtistContainer = clBodyArtistContainer;
    this.clBodyControllerContainer = clBodyControllerContainer;
    this.clFooterContainer = clFooterContainer;
    this.clHeaderInfoContainer = clHeaderInfoContainer;
    this.clPlayerFullContainer = clPlayerFullContainer;
    this.clSeekBarFullContainer = clSeekBarFullContainer;
    this.clSongInfoContainer = clSongInfoContainer;
    this.clSpotifyContainer = clSpotifyContainer;
    this.dvArtistSlider = dvArtistSlider;
    this.flLoaderContainer = flLoaderContainer;
    this.ivActionButtonNext = ivActionButtonNext;
    this.ivActionButtonPlayOrPause = ivActionButtonPlayOrPause;
    this.ivActionButtonPrev = ivActionButtonPrev;
    this.ivBodyFavouriteIcon = ivBodyFavouriteIcon;
    this.ivHeaderFavouriteIcon = ivHeaderFavouriteIcon;
    this.ivIconArrowDown = ivIconArrowDown;
    this.ivIconSpotify = ivIconSpotify;
    this.llFooterControllerContainer = llFooterControllerContainer;
    this.llHeaderActionButton = llHeaderActionButton;
    this.llHeaderButtonPurchase = llHeaderButtonPurchase;
    this.llHeaderButtonTimeTable = llHeaderButtonTimeTable;
    this.llSongNameContainer = llSongNameContainer;
    this.pbProgressBar = pbProgressBar;
    this.rvFooterSongsPlaylist = rvFooterSongsPlaylist;
    this.svSongName = svSongName;
    this.tvArtistName = tvArtistName;
    this.tvFooterPlaylistIcon = tvFooterPlaylistIcon;
    this.tvFooterPlaylistTitle = tvFooterPlaylistTitle;
    this.tvHeaderButtonPurchase = tvHeaderButtonPurchase;
    this.tvHeaderButtonTimeTable = tvHeaderButtonTimeTable;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvTimerLeft = tvTimerLeft;
    this.tvTimerRight = tvTimerRight;
    this.vFooterDivider = vFooterDivider;
    this.vFooterRelativeDivider = vFooterRelativeDivider;
    this.viewBodyContainer = viewBodyContainer;
  }

  /**
   * The setters are abstract, so whether setting a value marks bindings dirty or schedules a
   * rebind depends on the concrete subclass.
   */
  public abstract void setStatusBarStyle(@Nullable AppStatusBarStyle statusBarStyle);

  @Nullable
  public AppStatusBarStyle getStatusBarStyle() {
    // Returns the stored value only, with no rebinding or copying.
    return mStatusBarStyle;
  }

  /**
   * The full and base view models have separate setters, so each can be replaced independently.
   */
  public abstract void setPlayerFullViewModel(@Nullable PlayerFullViewModel playerFullViewModel);

  @Nullable
  public PlayerFullViewModel getPlayerFullViewModel() {
    return mPlayerFullViewModel;
  }

  public abstract void setPlayerFullViewStyle(@Nullable PlayerFullViewStyle playerFullViewStyle);

  @Nullable
  public PlayerFullViewStyle getPlayerFullViewStyle() {
    return mPlayerFullViewStyle;
  }

  public abstract void setPlayerBaseModel(@Nullable PlayerBaseViewModel playerBaseModel);

  @Nullable
  public PlayerBaseViewModel getPlayerBaseModel() {
    return mPlayerBaseModel;
  }

  /**
   * Style for the artist image, separate from the seek bar style below.
   */
  public abstract void setArtistStyle(@Nullable ImageViewStyle artistStyle);

  @Nullable
  public ImageViewStyle getArtistStyle() {
    return mArtistStyle;
  }

  public abstract void setSeekBarStyle(@Nullable SeekBarStyle seekBarStyle);

  @Nullable
  public SeekBarStyle getSeekBarStyle() {
    return mSeekBarStyle;
  }

  /**
   * Passing null clears the stored listener.
   */
  public abstract void setListener(@Nullable IPlayerFullBarListener listener);

  @Nullable
  public IPlayerFullBarListener getListener() {
    return mListener;
  }

  @NonNull
  public static LayoutPlayerFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid resolution errors. Use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static LayoutPlayerFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_player_full under root, attaching it when attachToRoot is true, and returns
    // the binding created for that layout.
    return ViewDataBinding.<LayoutPlayerFullBinding>inflateInternal(inflater, R.layout.layout_player_full, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPlayerFullBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, then inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid resolution errors. Use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static LayoutPlayerFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, layout parameters from a container are not applied to the
    // root view.
    return ViewDataBinding.<LayoutPlayerFullBinding>inflateInternal(inflater, R.layout.layout_player_full, null, false, component);
  }

  public static LayoutPlayerFullBinding bind(@NonNull View view) {
    // The view should be the root of an already inflated layout_player_full so the matching
    // binding is produced.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid resolution errors. Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static LayoutPlayerFullBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up, or creates it, for this view and layout id, then casts it to this
    // type.
    return (LayoutPlayerFullBinding)bind(component, view, R.layout.layout_player_full);
  }
}
