/*
 * Abstract binding type for the stage map detail layout. It exposes each id'd view of the layout
 * as a final field, holds the bindable listener and view model, and offers static inflate and bind
 * entry points. Every factory resolves to R.layout.fragment_stage_map_detail and hands the work to
 * ViewDataBinding.inflateInternal or bind. DataBindingUtil.getDefaultComponent() fills in whenever
 * no component is passed. Concrete subclasses supply the view lookup through the constructor and
 * implement setListener and setViewModel.
 */
package com.dalnevan.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.common.commonErrorView.CommonErrorView;
import com.dalnevan.common.scrollView.CustomScrollView;
import com.dalnevan.map.R;
import com.dalnevan.map.view.stageDetail.viewModel.StageMapDetailViewModel;
import com.dalnevan.protocol.listener.IStageDetailClickListener;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentStageMapDetailBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clError;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final FrameLayout frMap;

  @NonNull
  public final FrameLayout fragmentLayoutStageArtists;

  @NonNull
  public final FrameLayout fragmentLayoutStageTimetable;

  @NonNull
  public final ImageView stageMapDetailsImageBack;

  @NonNull
  public final ImageView stageMapDetailsImageErrorBack;

  @NonNull
  public final ConstraintLayout stageMapDetailsParentContainer;

  @NonNull
  public final CustomScrollView svContent;

  @NonNull
  public final TabLayout tabContent;

  @NonNull
  public final CardView tabContentCard;

  @NonNull
  public final FrameLayout timetableShareOnStage;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final CommonErrorView vError;

  @NonNull
  public final View vShadow;

  @NonNull
  public final View vStatusBar;

  @NonNull
  public final View vToolbarLine;

  /**
   * Bindable listener, read by getListener.
   */
  @Bindable
  protected IStageDetailClickListener mListener;

  /**
   * Bindable view model, read by getViewModel.
   */
  @Bindable
  protected StageMapDetailViewModel mViewModel;

  /**
   * Takes views already located in the inflated tree and only stores them. _localFieldCount goes
   * to ViewDataBinding to size its observer slots.
   */
  protected FragmentStageMapDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clError, ConstraintLayout clToolbar, FrameLayout frMap,
      FrameLayout fragmentLayoutStageArtists, FrameLayout fragmentLayoutStageTimetable,
      ImageView stageMapDetailsImageBack, ImageView stageMapDetailsImageErrorBack,
      ConstraintLayout stageMapDetailsParentContainer, CustomScrollView svContent,
      TabLayout tabContent, CardView tabContentCard, FrameLayout timetableShareOnStage,
      TextView tvToolbarTitle, CommonErrorView vError, View vShadow, View vStatusBar,
      View vToolbarLine) {
    // Must run first, as the Java super call, before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clError = clError;
    this.clToolbar = clToolbar;
    this.frMap = frMap;
    this.fragmentLayoutStageArtists = fragmentLayoutStageArtists;
    this.fragmentLayoutStageTimetable = fragmentLayoutStageTimetable;
    this.stageMapDetailsImageBack = stageMapDetailsImageBack;
    this.stageMapDetailsImageErrorBack = stageMapDetailsImageErrorBack;
    this.stageMapDetailsParentContainer = stageMapDetailsParentContainer;
    this.svContent = svContent;
    this.tabContent = tabContent;
    this.tabContentCard = tabContentCard;
    this.timetableShareOnStage = timetableShareOnStage;
    this.tvToolbarTitle = tvToolbarTitle;
    this.vError = vError;
    this.vShadow = vShadow;
    this.vStatusBar = vStatusBar;
    this.vToolbarLine = vToolbarLine;
  }

  public abstract void setListener(@Nullable IStageDetailClickListener listener);

  @Nullable
  public IStageDetailClickListener getListener() {
    // Returns the field as stored, or null if nothing has assigned it.
    return mListener;
  }

  public abstract void setViewModel(@Nullable StageMapDetailViewModel viewModel);

  @Nullable
  public StageMapDetailViewModel getViewModel() {
    // Returns the field as stored, or null if nothing has assigned it.
    return mViewModel;
  }

  @NonNull
  public static FragmentStageMapDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStageMapDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout id and returns its binding, cast to this type.
    return ViewDataBinding.<FragmentStageMapDetailBinding>inflateInternal(inflater, R.layout.fragment_stage_map_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStageMapDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStageMapDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the view is returned unattached.
    return ViewDataBinding.<FragmentStageMapDetailBinding>inflateInternal(inflater, R.layout.fragment_stage_map_detail, null, false, component);
  }

  public static FragmentStageMapDetailBinding bind(@NonNull View view) {
    // For views already inflated from this layout, bound with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStageMapDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding looked up for this layout id is of this type.
    return (FragmentStageMapDetailBinding)bind(component, view, R.layout.fragment_stage_map_detail);
  }
}
