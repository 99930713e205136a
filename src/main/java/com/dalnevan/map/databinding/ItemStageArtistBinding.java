/*
 * Declares the typed binding for the item_stage_artist layout. It holds twelve final view
 * references filled once by the constructor and five bindable variables that subclasses write
 * through the abstract setters and the getters return as stored. Static factories inflate or bind
 * the layout. The inflate and bind forms without a component argument pass DataBindingUtil's
 * default component to the forms that take an Object component.
 */
package com.dalnevan.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.dataMapper.models.Artist;
import com.dalnevan.dataMapper.models.Event;
import com.dalnevan.map.R;
import com.dalnevan.map.view.bottomView.listener.IArtistClickListener;
import com.dalnevan.map.view.stageDetail.style.StageMapDetailViewStyle;
import com.dalnevan.map.view.stageDetail.view.artist.StageArtistAdapter;

public abstract class ItemStageArtistBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSlideShowContainer;

  @NonNull
  public final ImageButton ibNumberedTicket;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivSlideShow;

  @NonNull
  public final ConstraintLayout lnSlideShowText;

  @NonNull
  public final RelativeLayout rlArtistContainer;

  @NonNull
  public final RelativeLayout rlLotteryApplicationWinStatus;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View vFakeAnimation;

  @NonNull
  public final View vGradient;

  @NonNull
  public final View vGradientBottom;

  /**
   * The bindable variables are protected so a concrete binding's setters can store into them; the
   * getters return whatever was last stored, which is null until a setter runs.
   */
  @Bindable
  protected StageArtistAdapter.StageArtistViewHolder.ViewModel mViewModel;

  @Bindable
  protected IArtistClickListener mListener;

  @Bindable
  protected Artist mArtist;

  @Bindable
  protected Event mEvent;

  @Bindable
  protected StageMapDetailViewStyle mStyle;

  /**
   * _localFieldCount tells the base class how many observable slots the concrete binding will
   * register, and the view arguments arrive already cast from the mapped bindings array.
   */
  protected ItemStageArtistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSlideShowContainer, ImageButton ibNumberedTicket, ImageView ivPlay,
      ImageView ivSlideShow, ConstraintLayout lnSlideShowText, RelativeLayout rlArtistContainer,
      RelativeLayout rlLotteryApplicationWinStatus, TextView tvCancel, AppCompatTextView tvTitle,
      View vFakeAnimation, View vGradient, View vGradientBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSlideShowContainer = clSlideShowContainer;
    this.ibNumberedTicket = ibNumberedTicket;
    this.ivPlay = ivPlay;
    this.ivSlideShow = ivSlideShow;
    this.lnSlideShowText = lnSlideShowText;
    this.rlArtistContainer = rlArtistContainer;
    this.rlLotteryApplicationWinStatus = rlLotteryApplicationWinStatus;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
    this.vFakeAnimation = vFakeAnimation;
    this.vGradient = vGradient;
    this.vGradientBottom = vGradientBottom;
  }

  public abstract void setViewModel(@Nullable StageArtistAdapter.StageArtistViewHolder.ViewModel viewModel);

  @Nullable
  public StageArtistAdapter.StageArtistViewHolder.ViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setListener(@Nullable IArtistClickListener listener);

  @Nullable
  public IArtistClickListener getListener() {
    return mListener;
  }

  public abstract void setArtist(@Nullable Artist artist);

  @Nullable
  public Artist getArtist() {
    return mArtist;
  }

  public abstract void setEvent(@Nullable Event event);

  @Nullable
  public Event getEvent() {
    return mEvent;
  }

  public abstract void setStyle(@Nullable StageMapDetailViewStyle style);

  @Nullable
  public StageMapDetailViewStyle getStyle() {
    return mStyle;
  }

  @NonNull
  public static ItemStageArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemStageArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by its id; attachToRoot decides whether the result is added to root,
    // which may be null when not attaching.
    return ViewDataBinding.<ItemStageArtistBinding>inflateInternal(inflater, R.layout.item_stage_artist, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStageArtistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemStageArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied to the
    // root view.
    return ViewDataBinding.<ItemStageArtistBinding>inflateInternal(inflater, R.layout.item_stage_artist, null, false, component);
  }

  public static ItemStageArtistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemStageArtistBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an item_stage_artist layout, since the binding is
    // resolved through that layout id.
    return (ItemStageArtistBinding)bind(component, view, R.layout.item_stage_artist);
  }
}
