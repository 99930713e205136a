/*
 * Declares the binding for the core timetable layout: final references to nine views, a bindable
 * view model field, and static factory methods. The factories that take no component pass
 * DataBindingUtil's default component, then inflate or bind against
 * R.layout.layout_timetable_core_view. Subclasses supply setViewModel, which stores the model and
 * triggers a rebind.
 */
package com.dalnevan.timetable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.timetable.R;
import com.dalnevan.timetable.twod.ZoomLayout;
import com.dalnevan.timetable.ui.core.TimeTableCoreViewModel;
import com.dalnevan.timetable.ui.core.childview.GridLineHourView;
import com.dalnevan.timetable.ui.core.childview.StageHeaderView;
import com.dalnevan.timetable.ui.core.childview.TimeBoxView;
import com.dalnevan.timetable.ui.core.childview.TimeRangeView;

public abstract class LayoutTimetableCoreViewBinding extends ViewDataBinding {
  @NonNull
  public final TimeBoxView timeBoxView;

  @NonNull
  public final GridLineHourView timeGridLineView;

  @NonNull
  public final ImageView timeImageViewClock;

  @NonNull
  public final TimeRangeView timeRangeView;

  @NonNull
  public final RelativeLayout timeRelativeContainer;

  @NonNull
  public final StageHeaderView timeStageHeader;

  @NonNull
  public final View timetableCoreViewPort;

  @NonNull
  public final RelativeLayout timetableViewLineAboveStage;

  @NonNull
  public final ZoomLayout zoomLayout;

  /**
   * Written only by a subclass's setViewModel and read back through getViewModel; it stays null
   * until a model is set.
   */
  @Bindable
  protected TimeTableCoreViewModel mViewModel;

  /**
   * Subclasses pass views pulled from their bindings array, plus the number of observable slots
   * they register.
   */
  protected LayoutTimetableCoreViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TimeBoxView timeBoxView, GridLineHourView timeGridLineView, ImageView timeImageViewClock,
      TimeRangeView timeRangeView, RelativeLayout timeRelativeContainer,
      StageHeaderView timeStageHeader, View timetableCoreViewPort,
      RelativeLayout timetableViewLineAboveStage, ZoomLayout zoomLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timeBoxView = timeBoxView;
    this.timeGridLineView = timeGridLineView;
    this.timeImageViewClock = timeImageViewClock;
    this.timeRangeView = timeRangeView;
    this.timeRelativeContainer = timeRelativeContainer;
    this.timeStageHeader = timeStageHeader;
    this.timetableCoreViewPort = timetableCoreViewPort;
    this.timetableViewLineAboveStage = timetableViewLineAboveStage;
    this.zoomLayout = zoomLayout;
  }

  public abstract void setViewModel(@Nullable TimeTableCoreViewModel viewModel);

  @Nullable
  public TimeTableCoreViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutTimetableCoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component; attachToRoot decides whether the inflated root
    // is added to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTimetableCoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTimetableCoreViewBinding>inflateInternal(inflater, R.layout.layout_timetable_core_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTimetableCoreViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so layout params from a parent are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTimetableCoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTimetableCoreViewBinding>inflateInternal(inflater, R.layout.layout_timetable_core_view, null, false, component);
  }

  @NonNull
  public static LayoutTimetableCoreViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTimetableCoreViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of this layout; a view from another layout yields a
    // different binding type or none.
    return (LayoutTimetableCoreViewBinding)bind(component, view, R.layout.layout_timetable_core_view);
  }
}
