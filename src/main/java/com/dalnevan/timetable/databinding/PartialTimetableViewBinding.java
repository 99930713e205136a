/*
 * Declares typed handles for thirteen views of the partial timetable layout and its two bindable
 * style variables, plus static factories that inflate or bind R.layout.partial_timetable_view.
 * Each overload without a component argument forwards DataBindingUtil's default component to the
 * deprecated overload, which calls ViewDataBinding. The getters return the stored fields, while
 * the setters are abstract, so storing a style and refreshing views belong to the subclass.
 */
package com.dalnevan.timetable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.common.swipeheadertitle.SwipeHeaderTitleView;
import com.dalnevan.common.swipeheadertitle.SwipeHeaderTitleViewStyle;
import com.dalnevan.common.widget.login.banner.BannerLoginView;
import com.dalnevan.timetable.R;
import com.dalnevan.timetable.styles.TimeTableViewStyle;
import com.dalnevan.timetable.ui.artistbottomsheet.ArtistBottomSheet;
import com.google.android.material.tabs.TabLayout;

/**
 * Exposes every view of partial_timetable_view that callers reach directly; the references are
 * final and fixed at construction.
 */
public abstract class PartialTimetableViewBinding extends ViewDataBinding {
  @NonNull
  public final BannerLoginView timeTableBannerLoginView;

  @NonNull
  public final RelativeLayout timeTableRefreshRelativeView;

  @NonNull
  public final TextView timeTableRefreshTextView;

  @NonNull
  public final CardView timetableDayCvSwipeTitle;

  @NonNull
  public final RelativeLayout timetableDayRelativeBody;

  @NonNull
  public final SwipeHeaderTitleView timetableDaySwipeHeader;

  @NonNull
  public final ArtistBottomSheet timetableDayViewArtistSheet;

  @NonNull
  public final RelativeLayout timetableDayViewRlContainer;

  @NonNull
  public final RelativeLayout timetableRealtiveAll;

  @NonNull
  public final RelativeLayout timetableRealtiveMe;

  @NonNull
  public final TabLayout timetableTabLayout;

  @NonNull
  public final View timetableViewLineAboveStage;

  @NonNull
  public final View timetableViewUnderlineTab;

  /**
   * Read back by getStyleSwipeHeader; null until a subclass setter stores a value.
   */
  @Bindable
  protected SwipeHeaderTitleViewStyle mStyleSwipeHeader;

  /**
   * Read back by getStyle; the subclass draws the container's background color resource and the
   * tab styling from it.
   */
  @Bindable
  protected TimeTableViewStyle mStyle;

  /**
   * The subclass passes 0 for _localFieldCount because this layout observes no fields; the view
   * arguments arrive already cast from its bindings array.
   */
  protected PartialTimetableViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerLoginView timeTableBannerLoginView, RelativeLayout timeTableRefreshRelativeView,
      TextView timeTableRefreshTextView, CardView timetableDayCvSwipeTitle,
      RelativeLayout timetableDayRelativeBody, SwipeHeaderTitleView timetableDaySwipeHeader,
      ArtistBottomSheet timetableDayViewArtistSheet, RelativeLayout timetableDayViewRlContainer,
      RelativeLayout timetableRealtiveAll, RelativeLayout timetableRealtiveMe,
      TabLayout timetableTabLayout, View timetableViewLineAboveStage, View timetableViewUnderlineTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timeTableBannerLoginView = timeTableBannerLoginView;
    this.timeTableRefreshRelativeView = timeTableRefreshRelativeView;
    this.timeTableRefreshTextView = timeTableRefreshTextView;
    this.timetableDayCvSwipeTitle = timetableDayCvSwipeTitle;
    this.timetableDayRelativeBody = timetableDayRelativeBody;
    this.timetableDaySwipeHeader = timetableDaySwipeHeader;
    this.timetableDayViewArtistSheet = timetableDayViewArtistSheet;
    this.timetableDayViewRlContainer = timetableDayViewRlContainer;
    this.timetableRealtiveAll = timetableRealtiveAll;
    this.timetableRealtiveMe = timetableRealtiveMe;
    this.timetableTabLayout = timetableTabLayout;
    this.timetableViewLineAboveStage = timetableViewLineAboveStage;
    this.timetableViewUnderlineTab = timetableViewUnderlineTab;
  }

  public abstract void setStyleSwipeHeader(@Nullable SwipeHeaderTitleViewStyle styleSwipeHeader);

  @Nullable
  public SwipeHeaderTitleViewStyle getStyleSwipeHeader() {
    return mStyleSwipeHeader;
  }

  public abstract void setStyle(@Nullable TimeTableViewStyle style);

  @Nullable
  public TimeTableViewStyle getStyle() {
    return mStyle;
  }

  @NonNull
  public static PartialTimetableViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartialTimetableViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload that the plain one delegates to; inflateInternal inflates the layout and
    // returns its binding.
    return ViewDataBinding.<PartialTimetableViewBinding>inflateInternal(inflater, R.layout.partial_timetable_view, root, attachToRoot, component);
  }

  @NonNull
  public static PartialTimetableViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartialTimetableViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's XML layout params are not applied and the returned view is not
    // attached.
    return ViewDataBinding.<PartialTimetableViewBinding>inflateInternal(inflater, R.layout.partial_timetable_view, null, false, component);
  }

  public static PartialTimetableViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartialTimetableViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from partial_timetable_view; the cast
    // assumes the view came from that layout.
    return (PartialTimetableViewBinding)bind(component, view, R.layout.partial_timetable_view);
  }
}
