/*
 * Holds direct references to the views of the fragment_timetable layout and to a bindable
 * TimeTableViewModel, and offers static factories that produce an instance either by inflating
 * that layout or by binding to a view already inflated from it. Each factory overload without a
 * component argument delegates to the matching one that takes one, passing DataBindingUtil's
 * default component. The view model reaches the binding through the abstract setViewModel, and
 * getViewModel reads it back from the protected field.
 */
package com.dalnevan.timetable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.common.swipeheadertitle.SwipeHeaderTitleView;
import com.dalnevan.common.widget.login.banner.BannerLoginView;
import com.dalnevan.timetable.R;
import com.dalnevan.timetable.viewmodels.TimeTableViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentTimetableBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout fragmentTimetableRelativeContainer;

  @NonNull
  public final BannerLoginView timeTableBannerLoginView;

  @NonNull
  public final RelativeLayout timeTableRefreshContainer;

  @NonNull
  public final TextView timeTableRefreshView;

  @NonNull
  public final SwipeHeaderTitleView timetableDaySwipeHeader;

  @NonNull
  public final RelativeLayout timetableRelativeAll;

  @NonNull
  public final RelativeLayout timetableRelativeMe;

  @NonNull
  public final RelativeLayout timetableShareButton;

  @NonNull
  public final ImageView timetableShareImageViewTest;

  @NonNull
  public final TabLayout timetableTabLayout;

  @NonNull
  public final RelativeLayout timetableViewLineAboveStage;

  @NonNull
  public final RelativeLayout timetableViewRelativeUnderlineTabLine;

  @NonNull
  public final View timetableViewUnderlineTab;

  /**
   * Starts as null, so getViewModel returns null until a subclass assigns it, for example through
   * setViewModel; the Bindable annotation registers it as an observable property.
   */
  @Bindable
  protected TimeTableViewModel mViewModel;

  /**
   * Stores each view argument in the final field of the same name, so the parameter order must
   * match what callers pass; the first three arguments go unchanged to ViewDataBinding.
   */
  protected FragmentTimetableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout fragmentTimetableRelativeContainer, BannerLoginView timeTableBannerLoginView,
      RelativeLayout timeTableRefreshContainer, TextView timeTableRefreshView,
      SwipeHeaderTitleView timetableDaySwipeHeader, RelativeLayout timetableRelativeAll,
      RelativeLayout timetableRelativeMe, RelativeLayout timetableShareButton,
      ImageView timetableShareImageViewTest, TabLayout timetableTabLayout,
      RelativeLayout timetableViewLineAboveStage,
      RelativeLayout timetableViewRelativeUnderlineTabLine, View timetableViewUnderlineTab) {
    // Java requires the superclass constructor to run first, so ViewDataBinding is set up before
    // any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentTimetableRelativeContainer = fragmentTimetableRelativeContainer;
    this.timeTableBannerLoginView = timeTableBannerLoginView;
    this.timeTableRefreshContainer = timeTableRefreshContainer;
    this.timeTableRefreshView = timeTableRefreshView;
    this.timetableDaySwipeHeader = timetableDaySwipeHeader;
    this.timetableRelativeAll = timetableRelativeAll;
    this.timetableRelativeMe = timetableRelativeMe;
    this.timetableShareButton = timetableShareButton;
    this.timetableShareImageViewTest = timetableShareImageViewTest;
    this.timetableTabLayout = timetableTabLayout;
    this.timetableViewLineAboveStage = timetableViewLineAboveStage;
    this.timetableViewRelativeUnderlineTabLine = timetableViewRelativeUnderlineTabLine;
    this.timetableViewUnderlineTab = timetableViewUnderlineTab;
  }

  /**
   * Declared abstract and accepts null, so the concrete binding decides how the model is stored.
   */
  public abstract void setViewModel(@Nullable TimeTableViewModel viewModel);

  @Nullable
  public TimeTableViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTimetableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component here lets callers skip the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTimetableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments keep their LayoutInflater meaning: with attachToRoot
    // true the inflated layout is added to root, and with false root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentTimetableBinding>inflateInternal(inflater, R.layout.fragment_timetable, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTimetableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTimetableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view is returned detached and gets
    // no layout parameters from a parent.
    return ViewDataBinding.<FragmentTimetableBinding>inflateInternal(inflater, R.layout.fragment_timetable, null, false, component);
  }

  @NonNull
  public static FragmentTimetableBinding bind(@NonNull View view) {
    // The view passed in must come from the fragment_timetable layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTimetableBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id matching, since the untyped bind returns a general
    // ViewDataBinding.
    return (FragmentTimetableBinding)bind(component, view, R.layout.fragment_timetable);
  }
}
