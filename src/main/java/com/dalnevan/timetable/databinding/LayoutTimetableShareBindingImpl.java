/*
 * Implements the share-layout binding by recording which inputs changed in a bitmask and pushing
 * only the affected values into views on the next executeBindings pass. Setters and live-data
 * callbacks OR a bit into mDirtyFlags under the object's lock and request a rebind.
 * executeBindings copies and clears the mask, re-reads the view model's four StyleMutableLiveData
 * values for the set bits, re-registers observers on them, and calls the TimeTableBindingAdapterKt
 * helpers. Bits 0 to 3 stand for the four live-data fields, bit 4 for fesLogo, bit 5 for
 * viewModel, bit 6 for swipeStyle, and bit 7 is set by invalidateAll so every update branch runs.
 */
package com.dalnevan.timetable.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.common.swipeheadertitle.SwipeHeaderTitleViewStyle;
import com.dalnevan.timetable.BR;
import com.dalnevan.timetable.R;
import com.dalnevan.timetable.ui.core.shareview.TimeTableShareCaptureViewModel;

public class LayoutTimetableShareBindingImpl extends LayoutTimetableShareBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps the two views that have only an id to slots 8 and 9 of the bindings array; slots 0 to 7
    // hold the views that receive bound values.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.timetable_share_content_header, 8);
    sViewsWithIds.put(R.id.timetable_share_frame_layout, 9);
  }
  /**
   * These four bound views are kept private because the base class exposes no public field for
   * them.
   */
  @NonNull
  private final RelativeLayout mboundView1;
  @NonNull
  private final RelativeLayout mboundView4;
  @NonNull
  private final RelativeLayout mboundView5;
  @NonNull
  private final View mboundView7;

  public LayoutTimetableShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 is the size of the bindings array, covering slots 0 to 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private LayoutTimetableShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 4 is the number of observed live-data fields, matching localFieldId cases 0 to 3 in
    // onFieldChange.
    super(bindingComponent, root, 4
        , (android.widget.ImageView) bindings[6]
        , (com.dalnevan.common.swipeheadertitle.SwipeHeaderTitleView) bindings[3]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.FrameLayout) bindings[9]
        );
    this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
    // The binding tags used by mapBindings to find each view are cleared once the view is
    // captured.
    this.mboundView1.setTag(null);
    this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView7 = (android.view.View) bindings[7];
    this.mboundView7.setTag(null);
    this.timeImageViewClock.setTag(null);
    this.timetableDaySwipeHeader.setTag(null);
    this.timetableShareContainer.setTag(null);
    this.timetableShareFesImage.setTag(null);
    // Stores this binding on the root so bind and DataBindingUtil.getBinding can find it later.
    setRootTag(root);
    // Sets bit 0x80, which every mask tested in executeBindings includes, so the first pass
    // applies all values.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: 0x80 alone already reaches every branch, so other bits would
        // add nothing.
        mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Stays true from any setter or live-data change until executeBindings clears the mask.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.fesLogo == variableId) {
      setFesLogo((Integer) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((TimeTableShareCaptureViewModel) variable);
    }
    else if (BR.swipeStyle == variableId) {
      setSwipeStyle((com.dalnevan.common.swipeheadertitle.SwipeHeaderTitleViewStyle) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setFesLogo(@Nullable Integer FesLogo) {
    this.mFesLogo = FesLogo;
    synchronized(this) {
      // Bit 0x10 reaches only the fesLogo branch (mask 0x90), so a new logo does not re-read any
      // view-model colors.
      mDirtyFlags |= 0x10L;
    }
    // Notifies callbacks for this Bindable, then schedules executeBindings instead of running it
    // now.
    notifyPropertyChanged(BR.fesLogo);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable TimeTableShareCaptureViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x20 is in the outer mask 0xaf and in all four live-data masks, so a new view model
      // re-reads every color and moves each observer to the new live data.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }
  @Override
  public void setSwipeStyle(@Nullable SwipeHeaderTitleViewStyle SwipeStyle) {
    this.mSwipeStyle = SwipeStyle;
    synchronized(this) {
      // Bit 0x40 reaches only the swipe header branch (mask 0xc0).
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BR.swipeStyle);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelFixedTimetableLine((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
      case 1 :
        return onChangeViewModelTimetableBar((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
      case 2 :
        return onChangeViewModelTimetableBarBackground((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
      case 3 :
        return onChangeViewModelBaseColor((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelFixedTimetableLine(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelFixedTimetableLine, int fieldId) {
    // A live-data change arrives with fieldId BR._all; any other id is ignored and returns false,
    // so no rebind follows.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTimetableBar(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelTimetableBar, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTimetableBarBackground(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelTimetableBarBackground, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelBaseColor(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelBaseColor, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copying and clearing the mask under the lock means a change arriving during this pass sets
    // fresh bits and schedules another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer fesLogo = mFesLogo;
    com.dalnevan.timetable.ui.core.shareview.TimeTableShareCaptureViewModel viewModel = mViewModel;
    com.dalnevan.common.swipeheadertitle.SwipeHeaderTitleViewStyle swipeStyle = mSwipeStyle;
    java.lang.Integer viewModelFixedTimetableLineValue = null;
    java.lang.Integer viewModelTimetableBarValue = null;
    java.lang.Integer viewModelTimetableBarBackgroundValue = null;
    java.lang.Integer viewModelBaseColorValue = null;
    com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> viewModelFixedTimetableLine = null;
    com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> viewModelBaseColor = null;
    com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> viewModelTimetableBar = null;
    com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> viewModelTimetableBarBackground = null;

    // 0xaf is the union of the four live-data masks; when only fesLogo changed (0x10), 0x10 & 0xaf
    // = 0 and all view-model reads are skipped.
    if ((dirtyFlags & 0xafL) != 0) {


      if ((dirtyFlags & 0xa1L) != 0) {

        if (viewModel != null) {
          // read viewModel.fixedTimetableLine
          viewModelFixedTimetableLine = viewModel.getFixedTimetableLine();
        }
        // Runs even when the view model is null; passing null drops the observer left on the
        // previous live data in slot 0.
        updateLiveDataRegistration(0, viewModelFixedTimetableLine);

        if (viewModelFixedTimetableLine != null) {
          // read viewModel.fixedTimetableLine.getValue()
          viewModelFixedTimetableLineValue = viewModelFixedTimetableLine.getValue();
        }
      }
      if ((dirtyFlags & 0xa2L) != 0) {

        if (viewModel != null) {
          // read viewModel.timetableBar
          viewModelTimetableBar = viewModel.getTimetableBar();
        }
        updateLiveDataRegistration(1, viewModelTimetableBar);

        if (viewModelTimetableBar != null) {
          // read viewModel.timetableBar.getValue()
          viewModelTimetableBarValue = viewModelTimetableBar.getValue();
        }
      }
      if ((dirtyFlags & 0xa4L) != 0) {

        if (viewModel != null) {
          // read viewModel.timetableBarBackground
          viewModelTimetableBarBackground = viewModel.getTimetableBarBackground();
        }
        updateLiveDataRegistration(2, viewModelTimetableBarBackground);

        if (viewModelTimetableBarBackground != null) {
          // read viewModel.timetableBarBackground.getValue()
          viewModelTimetableBarBackgroundValue = viewModelTimetableBarBackground.getValue();
        }
      }
      if ((dirtyFlags & 0xa8L) != 0) {

        if (viewModel != null) {
          // read viewModel.baseColor
          viewModelBaseColor = viewModel.getBaseColor();
        }
        updateLiveDataRegistration(3, viewModelBaseColor);

        if (viewModelBaseColor != null) {
          // read viewModel.baseColor.getValue()
          viewModelBaseColorValue = viewModelBaseColor.getValue();
        }
      }
    }
    // Base color paints the backgrounds of mboundView1 and mboundView4; the value stays null when
    // the view model or its live data is null, and that null goes to the adapter.
    if ((dirtyFlags & 0xa8L) != 0) {

      com.dalnevan.timetable.TimeTableBindingAdapterKt.bindViewBackground(this.mboundView1, viewModelBaseColorValue);
      com.dalnevan.timetable.TimeTableBindingAdapterKt.bindViewBackground(this.mboundView4, viewModelBaseColorValue);
    }
    if ((dirtyFlags & 0xa4L) != 0) {

      com.dalnevan.timetable.TimeTableBindingAdapterKt.bindViewBackground(this.mboundView5, viewModelTimetableBarBackgroundValue);
      // timeImageViewClock takes its background from the bar background here and its tint from
      // timetableBar below, so bits 0x4 and 0x2 both affect it.
      com.dalnevan.timetable.TimeTableBindingAdapterKt.bindViewBackground(this.timeImageViewClock, viewModelTimetableBarBackgroundValue);
    }
    if ((dirtyFlags & 0xa1L) != 0) {

      // Passes the fixed line color together with the factor 0.1f to bindBgColorHexWithFactor.
      com.dalnevan.timetable.TimeTableBindingAdapterKt.bindBgColorHexWithFactor(this.mboundView7, viewModelFixedTimetableLineValue, 0.1f);
    }
    if ((dirtyFlags & 0xa2L) != 0) {

      com.dalnevan.timetable.TimeTableBindingAdapterKt.bindImageTintColor(this.timeImageViewClock, viewModelTimetableBarValue);
    }
    // 0xc0 combines the swipeStyle bit with the full-refresh bit; the style is passed even when
    // null.
    if ((dirtyFlags & 0xc0L) != 0) {

      com.dalnevan.timetable.TimeTableBindingAdapterKt.bindSwipeTitleViewStyle(this.timetableDaySwipeHeader, swipeStyle);
    }
    if ((dirtyFlags & 0x90L) != 0) {

      // fesLogo is passed as stored and may be null.
      com.dalnevan.timetable.TimeTableBindingAdapterKt.bindViewImageResource(this.timetableShareFesImage, fesLogo);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.fixedTimetableLine
      flag 1 (0x2L): viewModel.timetableBar
      flag 2 (0x4L): viewModel.timetableBarBackground
      flag 3 (0x8L): viewModel.baseColor
      flag 4 (0x10L): fesLogo
      flag 5 (0x20L): viewModel
      flag 6 (0x40L): swipeStyle
      flag 7 (0x80L): null
    flag mapping end*/
}
