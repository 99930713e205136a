/*
 * Holds direct references to the container and text views of the current-time-line layout and one
 * bindable view model. Its static entry points either inflate that layout or attach to an already
 * inflated copy, and each goes through the data binding library, whose concrete subclass
 * implements setStyle and pushes the model's values into the views.
 */
package com.dalnevan.timetable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.timetable.R;
import com.dalnevan.timetable.ui.core.TimeTableCoreViewModel;

public abstract class LayoutCurrentTimeLineBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout currentRelativeContainerText;

  @NonNull
  public final TextView currentTimeLineText;

  /**
   * Written only by the subclass's setStyle and returned unchanged by getStyle, so it stays null
   * until a style is bound.
   */
  @Bindable
  protected TimeTableCoreViewModel mStyle;

  /**
   * _localFieldCount tells the base class how many observable fields it must keep listener slots
   * for.
   */
  protected LayoutCurrentTimeLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout currentRelativeContainerText, TextView currentTimeLineText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentRelativeContainerText = currentRelativeContainerText;
    this.currentTimeLineText = currentTimeLineText;
  }

  public abstract void setStyle(@Nullable TimeTableCoreViewModel style);

  @Nullable
  public TimeTableCoreViewModel getStyle() {
    return mStyle;
  }

  @NonNull
  public static LayoutCurrentTimeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCurrentTimeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_current_time_line under root and returns the binding object
    // the library created for that layout.
    return ViewDataBinding.<LayoutCurrentTimeLineBinding>inflateInternal(inflater, R.layout.layout_current_time_line, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCurrentTimeLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCurrentTimeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root comes back detached, and the caller
    // must add it to a hierarchy itself.
    return ViewDataBinding.<LayoutCurrentTimeLineBinding>inflateInternal(inflater, R.layout.layout_current_time_line, null, false, component);
  }

  public static LayoutCurrentTimeLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCurrentTimeLineBinding bind(@NonNull View view, @Nullable Object component) {
    // Meant only for a view inflated from layout_current_time_line, since the cast assumes the
    // library returns this class for that layout id.
    return (LayoutCurrentTimeLineBinding)bind(component, view, R.layout.layout_current_time_line);
  }
}
