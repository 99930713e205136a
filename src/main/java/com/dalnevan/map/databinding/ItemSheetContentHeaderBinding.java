/*
 * Declares the header row binding. It holds four bindable inputs (a view model, a title string, an
 * empty-state height and a style) and references to the row's text views and divider. Static entry
 * points inflate the item_sheet_content_header layout or attach it to an existing view. The
 * setters are abstract, so the subclass decides how a new value is marked and rebound, and each
 * getter just returns the last value set, which may be null.
 */
package com.dalnevan.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.map.R;
import com.dalnevan.map.view.bottomView.adapter.viewHolder.HeaderViewHolder;
import com.dalnevan.map.view.bottomView.style.HeaderViewStyle;

public abstract class ItemSheetContentHeaderBinding extends ViewDataBinding {
  @Bindable
  protected HeaderViewHolder.ViewModel mViewModel;

  @Bindable
  protected String mModel;

  @Bindable
  protected Integer mEmptyHeight;

  @Bindable
  protected HeaderViewStyle mStyle;

  /**
   * Each view reference is final and assigned once in the constructor from the views the subclass
   * looked up.
   */
  public final TextView tvCongestionNoData;

  public final TextView tvFoodNoData;

  public final TextView tvMainTitle;

  public final TextView tvStageNoData;

  public final View vDivisionHeader;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks for this layout.
   */
  protected ItemSheetContentHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCongestionNoData, TextView tvFoodNoData, TextView tvMainTitle,
      TextView tvStageNoData, View vDivisionHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCongestionNoData = tvCongestionNoData;
    this.tvFoodNoData = tvFoodNoData;
    this.tvMainTitle = tvMainTitle;
    this.tvStageNoData = tvStageNoData;
    this.vDivisionHeader = vDivisionHeader;
  }

  /**
   * In the shown subclass, each setter stores the value, sets its dirty bit and requests a rebind.
   * The getters read the stored field without waiting for that rebind.
   */
  public abstract void setViewModel(@Nullable HeaderViewHolder.ViewModel viewModel);

  @Nullable
  public HeaderViewHolder.ViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setModel(@Nullable String model);

  @Nullable
  public String getModel() {
    return mModel;
  }

  public abstract void setEmptyHeight(@Nullable Integer emptyHeight);

  @Nullable
  public Integer getEmptyHeight() {
    return mEmptyHeight;
  }

  public abstract void setStyle(@Nullable HeaderViewStyle style);

  @Nullable
  public HeaderViewStyle getStyle() {
    return mStyle;
  }

  /**
   * Uses the app-wide default component from DataBindingUtil, which is null unless one was
   * installed.
   */
  @NonNull
  public static ItemSheetContentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * In this deprecated overload, inflateInternal inflates the layout with root as parent and adds
   * it to root only when attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static ItemSheetContentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSheetContentHeaderBinding>inflateInternal(inflater, R.layout.item_sheet_content_header, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the layout params are not resolved against
   * any parent.
   */
  @NonNull
  public static ItemSheetContentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSheetContentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSheetContentHeaderBinding>inflateInternal(inflater, R.layout.item_sheet_content_header, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static ItemSheetContentHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSheetContentHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSheetContentHeaderBinding)bind(component, view, R.layout.item_sheet_content_header);
  }
}
