/*
 * Declares the typed view handles and the three bindable variables for the timetable share layout,
 * and offers static factories that inflate or attach R.layout.layout_timetable_share. Each inflate
 * and bind overload without a component argument forwards to its deprecated twin, passing
 * DataBindingUtil's default component. The six public view fields are set once in the constructor.
 * The getters return the protected variable fields, but the setters are abstract, so a subclass
 * decides how a new value is stored and how the views are refreshed.
 */
package com.dalnevan.timetable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.common.swipeheadertitle.SwipeHeaderTitleView;
import com.dalnevan.common.swipeheadertitle.SwipeHeaderTitleViewStyle;
import com.dalnevan.timetable.R;
import com.dalnevan.timetable.ui.core.shareview.TimeTableShareCaptureViewModel;

/**
 * Exposes the views of layout_timetable_share that the rest of the app reaches directly; a
 * concrete subclass must implement the three setters.
 */
public abstract class LayoutTimetableShareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView timeImageViewClock;

  @NonNull
  public final SwipeHeaderTitleView timetableDaySwipeHeader;

  @NonNull
  public final RelativeLayout timetableShareContainer;

  @NonNull
  public final LinearLayout timetableShareContentHeader;

  @NonNull
  public final ImageView timetableShareFesImage;

  @NonNull
  public final FrameLayout timetableShareFrameLayout;

  /**
   * Read back by getSwipeStyle; stays null until a subclass setter stores a value.
   */
  @Bindable
  protected SwipeHeaderTitleViewStyle mSwipeStyle;

  /**
   * Boxed Integer, so the logo can be left unset as null rather than defaulting to 0.
   */
  @Bindable
  protected Integer mFesLogo;

  /**
   * Source of the observable color values that the subclass reads when it rebinds.
   */
  @Bindable
  protected TimeTableShareCaptureViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the view arguments
   * arrive already cast from the subclass's bindings array.
   */
  protected LayoutTimetableShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView timeImageViewClock, SwipeHeaderTitleView timetableDaySwipeHeader,
      RelativeLayout timetableShareContainer, LinearLayout timetableShareContentHeader,
      ImageView timetableShareFesImage, FrameLayout timetableShareFrameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timeImageViewClock = timeImageViewClock;
    this.timetableDaySwipeHeader = timetableDaySwipeHeader;
    this.timetableShareContainer = timetableShareContainer;
    this.timetableShareContentHeader = timetableShareContentHeader;
    this.timetableShareFesImage = timetableShareFesImage;
    this.timetableShareFrameLayout = timetableShareFrameLayout;
  }

  public abstract void setSwipeStyle(@Nullable SwipeHeaderTitleViewStyle swipeStyle);

  @Nullable
  public SwipeHeaderTitleViewStyle getSwipeStyle() {
    return mSwipeStyle;
  }

  public abstract void setFesLogo(@Nullable Integer fesLogo);

  @Nullable
  public Integer getFesLogo() {
    return mFesLogo;
  }

  public abstract void setViewModel(@Nullable TimeTableShareCaptureViewModel viewModel);

  @Nullable
  public TimeTableShareCaptureViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutTimetableShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTimetableShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload that the plain one delegates to; inflateInternal inflates the share
    // layout and returns its binding.
    return ViewDataBinding.<LayoutTimetableShareBinding>inflateInternal(inflater, R.layout.layout_timetable_share, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTimetableShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTimetableShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's XML layout params are not applied to any parent and the returned
    // view is not attached.
    return ViewDataBinding.<LayoutTimetableShareBinding>inflateInternal(inflater, R.layout.layout_timetable_share, null, false, component);
  }

  public static LayoutTimetableShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTimetableShareBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from layout_timetable_share; the cast
    // assumes the view came from that layout.
    return (LayoutTimetableShareBinding)bind(component, view, R.layout.layout_timetable_share);
  }
}
