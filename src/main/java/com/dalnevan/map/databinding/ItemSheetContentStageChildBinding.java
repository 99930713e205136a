/*
 * Declares the binding for one child row under a stage, using the item_sheet_content_stage_child
 * layout. It keeps six bindable inputs: a view model, an artist click listener, a style, an event
 * time string, the parent Stage and the ArtistSheetModel shown. It also holds final references to
 * the row container, thumbnail, player icon, duration, title, status text and an animation view.
 * Static methods inflate the layout or bind an existing view. The abstract setters leave marking
 * and rebinding to the subclass, and each getter returns the last stored value, possibly null.
 */
package com.dalnevan.map.databinding;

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

import com.dalnevan.dataMapper.models.Stage;
import com.dalnevan.map.R;
import com.dalnevan.map.model.ArtistSheetModel;
import com.dalnevan.map.view.bottomView.adapter.StageChildAdapter;
import com.dalnevan.map.view.bottomView.listener.IArtistClickListener;
import com.dalnevan.map.view.bottomView.style.StageViewStyle;

public abstract class ItemSheetContentStageChildBinding extends ViewDataBinding {
  @Bindable
  protected StageChildAdapter.StageChildViewHolder.ViewModel mViewModel;

  @Bindable
  protected IArtistClickListener mListener;

  @Bindable
  protected StageViewStyle mStyle;

  /**
   * This class does no formatting of the time and stores the String exactly as given.
   */
  @Bindable
  protected String mTimeEvent;

  @Bindable
  protected Stage mStage;

  @Bindable
  protected ArtistSheetModel mArtist;

  /**
   * Every view field is final and set once in the constructor from the views the subclass passes
   * in.
   */
  public final ConstraintLayout clContainer;

  public final ImageView ivCategoryThumb;

  public final ImageView ivIconPlayer;

  public final TextView tvCategoryDuration;

  public final TextView tvCategoryTitle;

  public final TextView tvLotteryStatusStage;

  /**
   * It is typed as a plain View, so only View methods are available on it without a cast.
   */
  public final View vPlayAnim;

  /**
   * Two ImageViews and then three TextViews arrive side by side. If the order does not match the
   * field order, views of the same type are swapped without any compile error.
   */
  protected ItemSheetContentStageChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContainer, ImageView ivCategoryThumb,
      ImageView ivIconPlayer, TextView tvCategoryDuration, TextView tvCategoryTitle,
      TextView tvLotteryStatusStage, View vPlayAnim) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.ivCategoryThumb = ivCategoryThumb;
    this.ivIconPlayer = ivIconPlayer;
    this.tvCategoryDuration = tvCategoryDuration;
    this.tvCategoryTitle = tvCategoryTitle;
    this.tvLotteryStatusStage = tvLotteryStatusStage;
    this.vPlayAnim = vPlayAnim;
  }

  public abstract void setViewModel(@Nullable StageChildAdapter.StageChildViewHolder.ViewModel viewModel);

  @Nullable
  public StageChildAdapter.StageChildViewHolder.ViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setListener(@Nullable IArtistClickListener listener);

  @Nullable
  public IArtistClickListener getListener() {
    return mListener;
  }

  public abstract void setStyle(@Nullable StageViewStyle style);

  @Nullable
  public StageViewStyle getStyle() {
    return mStyle;
  }

  public abstract void setTimeEvent(@Nullable String timeEvent);

  @Nullable
  public String getTimeEvent() {
    return mTimeEvent;
  }

  public abstract void setStage(@Nullable Stage stage);

  @Nullable
  public Stage getStage() {
    return mStage;
  }

  public abstract void setArtist(@Nullable ArtistSheetModel artist);

  @Nullable
  public ArtistSheetModel getArtist() {
    return mArtist;
  }

  /**
   * Uses the default component from DataBindingUtil, which is null unless one was installed.
   */
  @NonNull
  public static ItemSheetContentStageChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload is deprecated. The layout is inflated with root as parent and added to it only
   * when attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static ItemSheetContentStageChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSheetContentStageChildBinding>inflateInternal(inflater, R.layout.item_sheet_content_stage_child, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the layout params are not resolved against a
   * parent.
   */
  @NonNull
  public static ItemSheetContentStageChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSheetContentStageChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSheetContentStageChildBinding>inflateInternal(inflater, R.layout.item_sheet_content_stage_child, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static ItemSheetContentStageChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSheetContentStageChildBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSheetContentStageChildBinding)bind(component, view, R.layout.item_sheet_content_stage_child);
  }
}
