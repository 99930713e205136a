/*
 * Binds the stage header layout by exposing its image view, its title text view and one bindable
 * StageHeaderItem. Each static inflate or bind entry point delegates to the data binding library
 * for layout_stage_header, and the concrete subclass supplies setItem, which stores the item and
 * schedules the view update.
 */
package com.dalnevan.timetable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.timetable.R;
import com.dalnevan.timetable.ui.core.model.StageHeaderItem;

public abstract class LayoutStageHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView stageHeaderImageView;

  @NonNull
  public final AppCompatTextView stageHeaderTextTitle;

  /**
   * Assigned only through the subclass's setItem, so getItem returns null until an item is bound.
   */
  @Bindable
  protected StageHeaderItem mItem;

  protected LayoutStageHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView stageHeaderImageView, AppCompatTextView stageHeaderTextTitle) {
    // _localFieldCount reserves observer slots in the base class, and the subclass passes the
    // number it needs.
    super(_bindingComponent, _root, _localFieldCount);
    this.stageHeaderImageView = stageHeaderImageView;
    this.stageHeaderTextTitle = stageHeaderTextTitle;
  }

  public abstract void setItem(@Nullable StageHeaderItem item);

  @Nullable
  public StageHeaderItem getItem() {
    return mItem;
  }

  @NonNull
  public static LayoutStageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component, so a custom component only reaches the binding through
    // the deprecated overloads.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutStageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutStageHeaderBinding>inflateInternal(inflater, R.layout.layout_stage_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutStageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutStageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and the caller must attach it.
    return ViewDataBinding.<LayoutStageHeaderBinding>inflateInternal(inflater, R.layout.layout_stage_header, null, false, component);
  }

  public static LayoutStageHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutStageHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from layout_stage_header, because the cast relies on the library mapping
    // that layout id to this class.
    return (LayoutStageHeaderBinding)bind(component, view, R.layout.layout_stage_header);
  }
}
