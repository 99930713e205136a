/*
 * Declares the stage card binding for the item_sheet_content_stage layout. It has seven bindable
 * inputs: a view model, artist and event ids, a click listener, an active flag, a Stage model and
 * a style. It also keeps final references to the card, icon, containers, artist RecyclerView and
 * category text. Callers inflate or attach it through the static methods and then set inputs
 * through the abstract setters. The getters return whatever was last stored, with no unboxing, so
 * each may be null.
 */
package com.dalnevan.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnevan.dataMapper.models.Stage;
import com.dalnevan.map.R;
import com.dalnevan.map.view.bottomView.adapter.AreaMapCategoryAdapter;
import com.dalnevan.map.view.bottomView.listener.IStageClickListener;
import com.dalnevan.map.view.bottomView.style.StageViewStyle;

public abstract class ItemSheetContentStageBinding extends ViewDataBinding {
  @Bindable
  protected AreaMapCategoryAdapter.StageViewHolder.ViewModel mViewModel;

  /**
   * The ids are boxed, so null is a state distinct from 0 here.
   */
  @Bindable
  protected Integer mArtistId;

  @Bindable
  protected Integer mEventId;

  @Bindable
  protected IStageClickListener mStageListener;

  @Bindable
  protected Boolean mIsActive;

  @Bindable
  protected Stage mModel;

  @Bindable
  protected StageViewStyle mStyle;

  /**
   * Each view field is final and set once by the constructor, so it stays the same for the life of
   * the binding.
   */
  public final CardView cvItemCategory;

  public final ImageView ivStageIcon;

  public final RelativeLayout mainContainerView;

  public final RelativeLayout rlStage;

  /**
   * This class only holds the reference to the nested artist list and sets no adapter on it.
   */
  public final RecyclerView rvItemArtist;

  public final TextView tvCategory;

  /**
   * The subclass must pass the views in this parameter order. Swapping the two RelativeLayouts
   * would still compile but would bind the wrong container.
   */
  protected ItemSheetContentStageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvItemCategory, ImageView ivStageIcon, RelativeLayout mainContainerView,
      RelativeLayout rlStage, RecyclerView rvItemArtist, TextView tvCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvItemCategory = cvItemCategory;
    this.ivStageIcon = ivStageIcon;
    this.mainContainerView = mainContainerView;
    this.rlStage = rlStage;
    this.rvItemArtist = rvItemArtist;
    this.tvCategory = tvCategory;
  }

  public abstract void setViewModel(@Nullable AreaMapCategoryAdapter.StageViewHolder.ViewModel viewModel);

  @Nullable
  public AreaMapCategoryAdapter.StageViewHolder.ViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The boxed setters accept null, so a caller can clear an id as well as set one.
   */
  public abstract void setArtistId(@Nullable Integer artistId);

  @Nullable
  public Integer getArtistId() {
    return mArtistId;
  }

  public abstract void setEventId(@Nullable Integer eventId);

  @Nullable
  public Integer getEventId() {
    return mEventId;
  }

  public abstract void setStageListener(@Nullable IStageClickListener stageListener);

  @Nullable
  public IStageClickListener getStageListener() {
    return mStageListener;
  }

  public abstract void setIsActive(@Nullable Boolean isActive);

  @Nullable
  public Boolean getIsActive() {
    return mIsActive;
  }

  public abstract void setModel(@Nullable Stage model);

  @Nullable
  public Stage getModel() {
    return mModel;
  }

  public abstract void setStyle(@Nullable StageViewStyle style);

  @Nullable
  public StageViewStyle getStyle() {
    return mStyle;
  }

  /**
   * Uses the default component from DataBindingUtil, which is null unless one was installed.
   */
  @NonNull
  public static ItemSheetContentStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload is deprecated. inflateInternal inflates with root as parent and attaches only
   * when attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static ItemSheetContentStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSheetContentStageBinding>inflateInternal(inflater, R.layout.item_sheet_content_stage, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the layout params are not resolved against one.
   */
  @NonNull
  public static ItemSheetContentStageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSheetContentStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSheetContentStageBinding>inflateInternal(inflater, R.layout.item_sheet_content_stage, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout instead of creating a new one.
   */
  @NonNull
  public static ItemSheetContentStageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSheetContentStageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSheetContentStageBinding)bind(component, view, R.layout.item_sheet_content_stage);
  }
}
