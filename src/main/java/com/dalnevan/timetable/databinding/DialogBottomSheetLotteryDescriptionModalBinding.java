/*
 * Gives typed access to the views of the lottery description bottom-sheet layout and to its
 * bindable view model. Callers get an instance only through the static inflate and bind methods,
 * all of which go through ViewDataBinding with the dialog_bottom_sheet_lottery_description_modal
 * layout. The overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 * Pushing view model values into the views is left to the subclass, which must implement
 * setViewModel.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.timetable.R;
import com.dalnevan.timetable.viewmodels.LotteryDescriptionModalViewModel;

public abstract class DialogBottomSheetLotteryDescriptionModalBinding extends ViewDataBinding {
  public final Button btnGotLotteryDesInfo;

  public final FrameLayout flIvLotteryModal;

  public final ImageView ivClose;

  public final ImageView ivLotteryModal;

  public final RelativeLayout rlContent;

  public final TextView tvLotteryModalDes;

  public final TextView tvLotteryModalDesSub;

  public final TextView tvLotteryModalTitle;

  public final TextView tvLotteryNote;

  public final TextView tvNotShowAgain;

  /**
   * Read back by getViewModel and assigned by the subclass's setViewModel, which also marks
   * bindings dirty; null is allowed and leaves the views with default values.
   */
  @Bindable
  protected LotteryDescriptionModalViewModel mViewModel;

  /**
   * Each view argument is stored once in a final field, so callers must pass views already found
   * in the inflated root, in the order the subclass maps them.
   */
  protected DialogBottomSheetLotteryDescriptionModalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnGotLotteryDesInfo, FrameLayout flIvLotteryModal,
      ImageView ivClose, ImageView ivLotteryModal, RelativeLayout rlContent,
      TextView tvLotteryModalDes, TextView tvLotteryModalDesSub, TextView tvLotteryModalTitle,
      TextView tvLotteryNote, TextView tvNotShowAgain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGotLotteryDesInfo = btnGotLotteryDesInfo;
    this.flIvLotteryModal = flIvLotteryModal;
    this.ivClose = ivClose;
    this.ivLotteryModal = ivLotteryModal;
    this.rlContent = rlContent;
    this.tvLotteryModalDes = tvLotteryModalDes;
    this.tvLotteryModalDesSub = tvLotteryModalDesSub;
    this.tvLotteryModalTitle = tvLotteryModalTitle;
    this.tvLotteryNote = tvLotteryNote;
    this.tvNotShowAgain = tvNotShowAgain;
  }

  /**
   * Implementations must store the model and schedule a rebind; assigning mViewModel alone does
   * not update the views.
   */
  public abstract void setViewModel(@Nullable LotteryDescriptionModalViewModel viewModel);

  @Nullable
  public LotteryDescriptionModalViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogBottomSheetLotteryDescriptionModalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload so that every inflate path ends in
    // inflateInternal with the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomSheetLotteryDescriptionModalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return ViewDataBinding.<DialogBottomSheetLotteryDescriptionModalBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_lottery_description_modal, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBottomSheetLotteryDescriptionModalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomSheetLotteryDescriptionModalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and no attach, so the returned root has no layout params from a
    // container.
    return ViewDataBinding.<DialogBottomSheetLotteryDescriptionModalBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_lottery_description_modal, null, false, component);
  }

  public static DialogBottomSheetLotteryDescriptionModalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomSheetLotteryDescriptionModalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout; any other layout gives a
    // binding of a different type.
    return (DialogBottomSheetLotteryDescriptionModalBinding)bind(component, view, R.layout.dialog_bottom_sheet_lottery_description_modal);
  }
}
