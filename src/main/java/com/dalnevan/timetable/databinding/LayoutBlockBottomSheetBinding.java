/*
 * Gives typed access to the views of the layout_block_bottom_sheet layout and carries two bindable
 * variables, an ArtistBottomSheetViewModel and a nullable Boolean for the priority area. Callers
 * get an instance through the static inflate or bind factories, which route through
 * ViewDataBinding with this layout's resource id and hand back a concrete subclass whose
 * constructor fills every view field. The two variables are written only through abstract setters
 * implemented by that subclass and read back through the getters here, so the view model and flag
 * live in the protected fields that both sides share.
 */
package com.dalnevan.timetable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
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
import androidx.recyclerview.widget.RecyclerView;

import com.dalnevan.timetable.R;
import com.dalnevan.timetable.ui.artistbottomsheet.ArtistBottomSheetViewModel;

import eightbitlab.com.blurview.BlurView;

/**
 * Its view fields are final and assigned once in the constructor, so a binding keeps the same view
 * objects for its whole life; re-inflating gives a new binding rather than refreshing these
 * references.
 */
public abstract class LayoutBlockBottomSheetBinding extends ViewDataBinding {
  /**
   * Two groups of fields follow, bottomArtists and bottomOneArtist, each with its own lottery
   * button, status frame, info icon, cancel text and priority-area texts; a change to one group's
   * layout ids has to be matched here for that group only.
   */
  @NonNull
  public final BlurView artistBottomSheetBlur;

  @NonNull
  public final BlurView artistsBottomSheetBlur;

  @NonNull
  public final FrameLayout bottomArtistFlLotteryApplicationStatus;

  @NonNull
  public final Button bottomArtistsBtnApplyLottery;

  @NonNull
  public final ImageView bottomArtistsImageWatch;

  @NonNull
  public final ImageView bottomArtistsImageWatchBody;

  @NonNull
  public final ImageView bottomArtistsIvLotteryInfo;

  /**
   * The only RecyclerView in the layout, so any list content in this sheet is driven through this
   * field and its adapter rather than through separate child views.
   */
  @NonNull
  public final RecyclerView bottomArtistsRecyclerArtists;

  @NonNull
  public final ConstraintLayout bottomArtistsRelativeContainer;

  @NonNull
  public final RelativeLayout bottomArtistsRelativeHeader;

  @NonNull
  public final RelativeLayout bottomArtistsRelativeImageWatch;

  @NonNull
  public final RelativeLayout bottomArtistsRelativeWatch;

  @NonNull
  public final RelativeLayout bottomArtistsRlEventInfo;

  @NonNull
  public final RelativeLayout bottomArtistsRlLotteryAvailable;

  @NonNull
  public final RelativeLayout bottomArtistsRlLotteryWinState;

  @NonNull
  public final TextView bottomArtistsTextCancel;

  @NonNull
  public final TextView bottomArtistsTextTime;

  @NonNull
  public final TextView bottomArtistsTextWatch;

  @NonNull
  public final TextView bottomArtistsTvPriorityAreaApplied;

  @NonNull
  public final TextView bottomArtistsTvPriorityAreaWin;

  @NonNull
  public final Button bottomOneArtistBtnApplyLottery;

  @NonNull
  public final ConstraintLayout bottomOneArtistConstraintController;

  @NonNull
  public final FrameLayout bottomOneArtistFlLotteryApplicationStatus;

  @NonNull
  public final ImageView bottomOneArtistImageArtist;

  @NonNull
  public final ImageView bottomOneArtistImageDetails;

  @NonNull
  public final ImageView bottomOneArtistImagePlay;

  @NonNull
  public final ImageView bottomOneArtistImageWatch;

  @NonNull
  public final ImageView bottomOneArtistIvLotteryInfo;

  @NonNull
  public final ConstraintLayout bottomOneArtistRelativeContainer;

  @NonNull
  public final RelativeLayout bottomOneArtistRelativeFooter;

  @NonNull
  public final RelativeLayout bottomOneArtistRelativeImage;

  @NonNull
  public final RelativeLayout bottomOneArtistRlLotteryAvailable;

  @NonNull
  public final RelativeLayout bottomOneArtistRlLotteryWinState;

  /**
   * Declared as AppCompatTextView, unlike the other texts, so code that relies on AppCompat-only
   * text features must use this field's declared type and not cast a plain TextView.
   */
  @NonNull
  public final AppCompatTextView bottomOneArtistTextArtistName;

  @NonNull
  public final TextView bottomOneArtistTextCancel;

  @NonNull
  public final TextView bottomOneArtistTextImageDetails;

  @NonNull
  public final TextView bottomOneArtistTextImageWatch;

  @NonNull
  public final TextView bottomOneArtistTextPlaylist;

  @NonNull
  public final TextView bottomOneArtistTvEventInfo;

  @NonNull
  public final TextView bottomOneArtistTvPriorityAreaApplied;

  @NonNull
  public final TextView bottomOneArtistTvPriorityAreaWin;

  @NonNull
  public final View bottomOneArtistViewGradient;

  @NonNull
  public final ConstraintLayout bottomViewRootContainer;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout rlOffTimetableContent;

  @NonNull
  public final View viewBottomLayerBlack;

  /**
   * Last view model passed to setViewModel; stays null until the subclass stores one, and
   * getViewModel returns it unchanged.
   */
  @Bindable
  protected ArtistBottomSheetViewModel mViewModel;

  /**
   * Boxed Boolean, so there are three states: null before any value is set or when null is passed,
   * TRUE and FALSE; callers reading it must not unbox it without a null check.
   */
  @Bindable
  protected Boolean mIsEnablePriorityArea;

  /**
   * Takes the binding component, the root view and the local field count for the superclass, then
   * one view per field in the same order as the field declarations; the factories below never call
   * it directly and reach it only through the concrete subclass.
   */
  protected LayoutBlockBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BlurView artistBottomSheetBlur, BlurView artistsBottomSheetBlur,
      FrameLayout bottomArtistFlLotteryApplicationStatus, Button bottomArtistsBtnApplyLottery,
      ImageView bottomArtistsImageWatch, ImageView bottomArtistsImageWatchBody,
      ImageView bottomArtistsIvLotteryInfo, RecyclerView bottomArtistsRecyclerArtists,
      ConstraintLayout bottomArtistsRelativeContainer, RelativeLayout bottomArtistsRelativeHeader,
      RelativeLayout bottomArtistsRelativeImageWatch, RelativeLayout bottomArtistsRelativeWatch,
      RelativeLayout bottomArtistsRlEventInfo, RelativeLayout bottomArtistsRlLotteryAvailable,
      RelativeLayout bottomArtistsRlLotteryWinState, TextView bottomArtistsTextCancel,
      TextView bottomArtistsTextTime, TextView bottomArtistsTextWatch,
      TextView bottomArtistsTvPriorityAreaApplied, TextView bottomArtistsTvPriorityAreaWin,
      Button bottomOneArtistBtnApplyLottery, ConstraintLayout bottomOneArtistConstraintController,
      FrameLayout bottomOneArtistFlLotteryApplicationStatus, ImageView bottomOneArtistImageArtist,
      ImageView bottomOneArtistImageDetails, ImageView bottomOneArtistImagePlay,
      ImageView bottomOneArtistImageWatch, ImageView bottomOneArtistIvLotteryInfo,
      ConstraintLayout bottomOneArtistRelativeContainer,
      RelativeLayout bottomOneArtistRelativeFooter, RelativeLayout bottomOneArtistRelativeImage,
      RelativeLayout bottomOneArtistRlLotteryAvailable,
      RelativeLayout bottomOneArtistRlLotteryWinState, AppCompatTextView bottomOneArtistTextArtistName,
      TextView bottomOneArtistTextCancel, TextView bottomOneArtistTextImageDetails,
      TextView bottomOneArtistTextImageWatch, TextView bottomOneArtistTextPlaylist,
      TextView bottomOneArtistTvEventInfo, TextView bottomOneArtistTvPriorityAreaApplied,
      TextView bottomOneArtistTvPriorityAreaWin, View bottomOneArtistViewGradient,
      ConstraintLayout bottomViewRootContainer, RelativeLayout relativeLayout,
      RelativeLayout rlOffTimetableContent, View viewBottomLayerBlack) {
    // The superclass must be set up first so the root and the count of observable local fields are
    // in place before the view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.artistBottomSheetBlur = artistBottomSheetBlur;
    this.artistsBottomSheetBlur = artistsBottomSheetBlur;
    this.bottomArtistFlLotteryApplicationStatus = bottomArtistFlLotteryApplicationStatus;
    this.bottomArtistsBtnApplyLottery = bottomArtistsBtnApplyLottery;
    this.bottomArtistsImageWatch = bottomArtistsImageWatch;
    this.bottomArtistsImageWatchBody = bottomArtistsImageWatchBody;
    this.bottomArtistsIvLotteryInfo = bottomArtistsIvLotteryInfo;
    this.bottomArtistsRecyclerArtists = bottomArtistsRecyclerArtists;
    this.bottomArtistsRelativeContainer = bottomArtistsRelativeContainer;
    this.bottomArtistsRelativeHeader = bottomArtistsRelativeHeader;
    this.bottomArtistsRelativeImageWatch = bottomArtistsRelativeImageWatch;
    this.bottomArtistsRelativeWatch = bottomArtistsRelativeWatch;
    this.bottomArtistsRlEventInfo = bottomArtistsRlEventInfo;
    this.bottomArtistsRlLotteryAvailable = bottomArtistsRlLotteryAvailable;
    this.bottomArtistsRlLotteryWinState = bottomArtistsRlLotteryWinState;
    this.bottomArtistsTextCancel = bottomArtistsTextCancel;
    this.bottomArtistsTextTime = bottomArtistsTextTime;
    this.bottomArtistsTextWatch = bottomArtistsTextWatch;
    this.bottomArtistsTvPriorityAreaApplied = bottomArtistsTvPriorityAreaApplied;
    this.bottomArtistsTvPriorityAreaWin = bottomArtistsTvPriorityAreaWin;
    this.bottomOneArtistBtnApplyLottery = bottomOneArtistBtnApplyLottery;
    this.bottomOneArtistConstraintController = bottomOneArtistConstraintController;
    this.bottomOneArtistFlLotteryApplicationStatus = bottomOneArtistFlLotteryApplicationStatus;
    this.bottomOneArtistImageArtist = bottomOneArtistImageArtist;
    this.bottomOneArtistImageDetails = bottomOneArtistImageDetails;
    this.bottomOneArtistImagePlay = bottomOneArtistImagePlay;
    this.bottomOneArtistImageWatch = bottomOneArtistImageWatch;
    this.bottomOneArtistIvLotteryInfo = bottomOneArtistIvLotteryInfo;
    this.bottomOneArtistRelativeContainer = bottomOneArtistRelativeContainer;
    this.bottomOneArtistRelativeFooter = bottomOneArtistRelativeFooter;
    this.bottomOneArtistRelativeImage = bottomOneArtistRelativeImage;
    this.bottomOneArtistRlLotteryAvailable = bottomOneArtistRlLotteryAvailable;
    this.bottomOneArtistRlLotteryWinState = bottomOneArtistRlLotteryWinState;
    this.bottomOneArtistTextArtistName = bottomOneArtistTextArtistName;
    this.bottomOneArtistTextCancel = bottomOneArtistTextCancel;
    this.bottomOneArtistTextImageDetails = bottomOneArtistTextImageDetails;
    this.bottomOneArtistTextImageWatch = bottomOneArtistTextImageWatch;
    this.bottomOneArtistTextPlaylist = bottomOneArtistTextPlaylist;
    this.bottomOneArtistTvEventInfo = bottomOneArtistTvEventInfo;
    this.bottomOneArtistTvPriorityAreaApplied = bottomOneArtistTvPriorityAreaApplied;
    this.bottomOneArtistTvPriorityAreaWin = bottomOneArtistTvPriorityAreaWin;
    this.bottomOneArtistViewGradient = bottomOneArtistViewGradient;
    this.bottomViewRootContainer = bottomViewRootContainer;
    this.relativeLayout = relativeLayout;
    this.rlOffTimetableContent = rlOffTimetableContent;
    this.viewBottomLayerBlack = viewBottomLayerBlack;
  }

  /**
   * Implemented by the concrete subclass, which keeps the value in mViewModel; passing null clears
   * the stored view model.
   */
  public abstract void setViewModel(@Nullable ArtistBottomSheetViewModel viewModel);

  /**
   * Reads the protected field directly, so it reflects whatever the subclass setter last stored,
   * with no copy or lookup.
   */
  @Nullable
  public ArtistBottomSheetViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implemented by the concrete subclass, which keeps the value in mIsEnablePriorityArea; null is
   * accepted and kept as a distinct state from FALSE.
   */
  public abstract void setIsEnablePriorityArea(@Nullable Boolean isEnablePriorityArea);

  @Nullable
  public Boolean getIsEnablePriorityArea() {
    return mIsEnablePriorityArea;
  }

  /**
   * Uses the default component from DataBindingUtil; with attachToRoot true the inflated view is
   * added to root, with false root only supplies layout parameters.
   */
  @NonNull
  public static LayoutBlockBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that takes an explicit binding component; the other inflate overload with a
   * root delegates here, and it hard-wires R.layout.layout_block_bottom_sheet so the result always
   * matches this class's fields.
   */
  @NonNull
  @Deprecated
  public static LayoutBlockBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBlockBottomSheetBinding>inflateInternal(inflater, R.layout.layout_block_bottom_sheet, root, attachToRoot, component);
  }

  /**
   * With no parent, the root element's layout_ attributes have no parent to resolve against, so
   * the caller sets layout parameters when adding the view.
   */
  @NonNull
  public static LayoutBlockBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and attachToRoot false, which is the same inflation as the root-less
   * overload above but with a caller-chosen component.
   */
  @NonNull
  @Deprecated
  public static LayoutBlockBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBlockBottomSheetBinding>inflateInternal(inflater, R.layout.layout_block_bottom_sheet, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, using the default component; the view must be the root
   * of a layout_block_bottom_sheet inflation for the cast in the next overload to hold.
   */
  @NonNull
  public static LayoutBlockBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant with an explicit component; the other bind overload delegates here.
   */
  @NonNull
  @Deprecated
  public static LayoutBlockBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding.bind with this layout's id and casts the result, so every bind entry
    // point yields an instance typed to this class.
    return (LayoutBlockBottomSheetBinding)bind(component, view, R.layout.layout_block_bottom_sheet);
  }
}
