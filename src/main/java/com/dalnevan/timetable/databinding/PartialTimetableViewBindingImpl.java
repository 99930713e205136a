/*
 * Implements the partial timetable binding with a three-bit dirty mask: 0x1 for styleSwipeHeader,
 * 0x2 for style, and 0x4 set by invalidateAll. Setters OR their bit under the object's lock and
 * request a rebind. executeBindings copies and clears the mask, resolves the style's background
 * color resource to a color int through the root view's Context, and applies the header style, the
 * container background and the tab layout style. No observable fields are tracked, so
 * onFieldChange always returns false.
 */
package com.dalnevan.timetable.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.common.swipeheadertitle.SwipeHeaderTitleViewStyle;
import com.dalnevan.timetable.BR;
import com.dalnevan.timetable.R;
import com.dalnevan.timetable.styles.TimeTableViewStyle;

public class PartialTimetableViewBindingImpl extends PartialTimetableViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Ten views that have only an id take slots 3 to 12; slots 0 to 2 hold the container, the
    // swipe header and the tab layout, which receive values.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.timetable_day_cv_swipe_title, 3);
    sViewsWithIds.put(R.id.timetable_view_line_above_stage, 4);
    sViewsWithIds.put(R.id.timetable_day_relative_body, 5);
    sViewsWithIds.put(R.id.timetable_realtive_all, 6);
    sViewsWithIds.put(R.id.timetable_realtive_me, 7);
    sViewsWithIds.put(R.id.time_table_refresh_relative_view, 8);
    sViewsWithIds.put(R.id.time_table_refresh_text_view, 9);
    sViewsWithIds.put(R.id.time_table_banner_login_view, 10);
    sViewsWithIds.put(R.id.timetable_view_underline_tab, 11);
    sViewsWithIds.put(R.id.timetable_day_view_artist_sheet, 12);
  }

  public PartialTimetableViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 is the size of the bindings array, covering slots 0 to 12.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private PartialTimetableViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 observed fields, which is why onFieldChange has no cases.
    super(bindingComponent, root, 0
        , (com.dalnevan.common.widget.login.banner.BannerLoginView) bindings[10]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (androidx.cardview.widget.CardView) bindings[3]
        , (android.widget.RelativeLayout) bindings[5]
        , (com.dalnevan.common.swipeheadertitle.SwipeHeaderTitleView) bindings[1]
        , (com.dalnevan.timetable.ui.artistbottomsheet.ArtistBottomSheet) bindings[12]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[7]
        , (com.google.android.material.tabs.TabLayout) bindings[2]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[11]
        );
    this.timetableDaySwipeHeader.setTag(null);
    this.timetableDayViewRlContainer.setTag(null);
    this.timetableTabLayout.setTag(null);
    setRootTag(root);
    // Sets bit 0x4, which is part of both masks 0x5 and 0x6, so the first pass applies every
    // value.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x4 alone already reaches every branch.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Dispatches by BR id; an unknown id returns false, and a value of the wrong type for a known
    // id fails at the cast.
    boolean variableSet = true;
    if (BR.styleSwipeHeader == variableId) {
      setStyleSwipeHeader((com.dalnevan.common.swipeheadertitle.SwipeHeaderTitleViewStyle) variable);
    }
    else if (BR.style == variableId) {
      setStyle((com.dalnevan.timetable.styles.TimeTableViewStyle) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setStyleSwipeHeader(@Nullable SwipeHeaderTitleViewStyle StyleSwipeHeader) {
    this.mStyleSwipeHeader = StyleSwipeHeader;
    synchronized(this) {
      // Bit 0x1 reaches only the swipe header branch (mask 0x5).
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.styleSwipeHeader);
    super.requestRebind();
  }
  @Override
  public void setStyle(@Nullable TimeTableViewStyle Style) {
    this.mStyle = Style;
    synchronized(this) {
      // Bit 0x2 reaches the color lookup, the container background and the tab styling (mask 0x6).
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.style);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is ever registered for observation, so no change can mark this binding dirty here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing the mask under the lock lets a change made during this pass set fresh
    // bits and schedule another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dalnevan.common.swipeheadertitle.SwipeHeaderTitleViewStyle styleSwipeHeader = mStyleSwipeHeader;
    com.dalnevan.timetable.styles.TimeTableViewStyle style = mStyle;
    int stylePropertyValueBackgroundMainColor = 0;
    int getColorStyleBackgroundMainColor1 = 0;

    // A call to setStyle alone gives 0x2 & 0x6 = 0x2, so the color is looked up again;
    // setStyleSwipeHeader alone gives 0x1 & 0x6 = 0, so this block is skipped.
    if ((dirtyFlags & 0x6L) != 0) {



        if (style != null) {
          // read style.backgroundMainColor
          stylePropertyValueBackgroundMainColor = style.getBackgroundMainColor();
        }


        // read getColor(style.backgroundMainColor)
        getColorStyleBackgroundMainColor1 = getRoot().getContext().getColor(stylePropertyValueBackgroundMainColor);
    }
    if ((dirtyFlags & 0x5L) != 0) {

      com.dalnevan.timetable.TimeTableBindingAdapterKt.bindSwipeTitleViewStyle(this.timetableDaySwipeHeader, styleSwipeHeader);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // The resolved color int is wrapped in a ColorDrawable by Converters and set as the
      // container's background.
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.timetableDayViewRlContainer, androidx.databinding.adapters.Converters.convertColorToDrawable(getColorStyleBackgroundMainColor1));
      // The style is passed to setTabLayoutStyle as stored, null included.
      com.dalnevan.timetable.TimeTableBindingAdapterKt.setTabLayoutStyle(this.timetableTabLayout, style);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): styleSwipeHeader
      flag 1 (0x2L): style
    flag mapping end*/
}
