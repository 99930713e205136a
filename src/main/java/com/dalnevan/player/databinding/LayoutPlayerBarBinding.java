/*
 * Declares the view fields and bindable variables of the player bar layout, along with the static
 * methods that inflate the layout or attach to an already inflated one. The setters are abstract,
 * so a concrete subclass supplies them and the rebinding. Callers obtain an instance through
 * inflate or bind and then pass view models and styles through the setters. Each getter returns
 * the protected field behind its variable.
 */
package com.dalnevan.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.player.R;
import com.dalnevan.player.styles.ImageViewStyle;
import com.dalnevan.player.styles.PlayerBarViewStyle;
import com.dalnevan.player.styles.SeekBarStyle;
import com.dalnevan.player.viewModels.PlayerBarViewModel;
import com.dalnevan.player.viewModels.PlayerBaseViewModel;
import com.dalnevan.player.views.ScrollingTextView;
import com.dalnevan.player.widgets.CustomSeekBar;

public abstract class LayoutPlayerBarBinding extends ViewDataBinding {
  /**
   * Each view field is filled once by the constructor and is final, so it always refers to the
   * same view for the life of the binding.
   */
  @NonNull
  public final CustomSeekBar asSeekBarBar;

  @NonNull
  public final ConstraintLayout clPlayerBarContainer;

  @NonNull
  public final ConstraintLayout clSeekBarContainer;

  @NonNull
  public final ConstraintLayout clSongInfoContainer;

  @NonNull
  public final ImageView ivActionButtonPlayOrPause;

  @NonNull
  public final RelativeLayout ivActionRelativePlayOrPause;

  @NonNull
  public final ImageView ivArtistImg;

  @NonNull
  public final LinearLayout llContentContainer;

  @NonNull
  public final ScrollingTextView svSongName;

  @NonNull
  public final TextView tvArtistName;

  @NonNull
  public final TextView tvFesName;

  /**
   * The five variables are stored here for the getters. Because the setters are abstract,
   * assigning them is left to subclasses.
   */
  @Bindable
  protected PlayerBarViewModel mPlayerBarViewModel;

  @Bindable
  protected PlayerBarViewStyle mPlayerBarViewStyle;

  @Bindable
  protected PlayerBaseViewModel mPlayerBaseModel;

  @Bindable
  protected ImageViewStyle mArtistStyle;

  @Bindable
  protected SeekBarStyle mSeekBarStyle;

  /**
   * Views arrive in the order the subclass constructor passes them. Several parameters share a
   * type, so a swapped argument would bind the wrong view without any error.
   */
  protected LayoutPlayerBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomSeekBar asSeekBarBar, ConstraintLayout clPlayerBarContainer,
      ConstraintLayout clSeekBarContainer, ConstraintLayout clSongInfoContainer,
      ImageView ivActionButtonPlayOrPause, RelativeLayout ivActionRelativePlayOrPause,
      ImageView ivArtistImg, LinearLayout llContentContainer, ScrollingTextView svSongName,
      TextView tvArtistName, TextView tvFesName) {
    // _localFieldCount tells the base class how many observed-value slots to allocate for this
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.asSeekBarBar = asSeekBarBar;
    this.clPlayerBarContainer = clPlayerBarContainer;
    this.clSeekBarContainer = clSeekBarContainer;
    this.clSongInfoContainer = clSongInfoContainer;
    this.ivActionButtonPlayOrPause = ivActionButtonPlayOrPause;
    this.ivActionRelativePlayOrPause = ivActionRelativePlayOrPause;
    this.ivArtistImg = ivArtistImg;
    this.llContentContainer = llContentContainer;
    this.svSongName = svSongName;
    this.tvArtistName = tvArtistName;
    this.tvFesName = tvFesName;
  }

  public abstract void setPlayerBarViewModel(@Nullable PlayerBarViewModel playerBarViewModel);

  @Nullable
  public PlayerBarViewModel getPlayerBarViewModel() {
    // Returns null until a view model has been stored.
    return mPlayerBarViewModel;
  }

  public abstract void setPlayerBarViewStyle(@Nullable PlayerBarViewStyle playerBarViewStyle);

  @Nullable
  public PlayerBarViewStyle getPlayerBarViewStyle() {
    return mPlayerBarViewStyle;
  }

  public abstract void setPlayerBaseModel(@Nullable PlayerBaseViewModel playerBaseModel);

  @Nullable
  public PlayerBaseViewModel getPlayerBaseModel() {
    return mPlayerBaseModel;
  }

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
   * Uses the default DataBindingComponent held by DataBindingUtil; attachToRoot decides whether
   * the inflated view is added to root.
   */
  @NonNull
  public static LayoutPlayerBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPlayerBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_player_bar and returns the binding created for it as this type.
    return ViewDataBinding.<LayoutPlayerBarBinding>inflateInternal(inflater, R.layout.layout_player_bar, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view is attached nowhere and gets no layout params from
   * a parent.
   */
  @NonNull
  public static LayoutPlayerBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPlayerBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPlayerBarBinding>inflateInternal(inflater, R.layout.layout_player_bar, null, false, component);
  }

  /**
   * Wraps a view already inflated from layout_player_bar instead of inflating a new one.
   */
  public static LayoutPlayerBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPlayerBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for the view using the given component, then casts it to
    // this type.
    return (LayoutPlayerBarBinding)bind(component, view, R.layout.layout_player_bar);
  }
}
