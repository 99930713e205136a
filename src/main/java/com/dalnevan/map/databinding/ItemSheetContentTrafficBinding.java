/*
 * Declares the binding for the traffic (congestion) row. It holds eight views from
 * item_sheet_content_traffic as final fields and five bindable inputs: a click listener, a
 * view-holder model, a CongestionPoint, an updated-time string and a style. Setters are abstract
 * and the backing fields protected, so a concrete subclass stores each value and decides how it
 * reaches the views, while the getters return the stored value. Static inflate and bind methods
 * create the binding either by inflating the layout or by wrapping an existing view, using
 * DataBindingUtil's default component unless one is given.
 */
package com.dalnevan.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.dataMapper.models.CongestionPoint;
import com.dalnevan.map.R;
import com.dalnevan.map.view.bottomView.adapter.AreaMapCategoryAdapter;
import com.dalnevan.map.view.bottomView.listener.ICongestionClickListener;
import com.dalnevan.map.view.bottomView.style.CongestionViewStyle;

public abstract class ItemSheetContentTrafficBinding extends ViewDataBinding {
  
  /**
   * The getters below read only the protected fields, so they reflect a setter's value only when
   * the subclass stores it there.
   */
  public abstract void setCongestionListener(@Nullable
      ICongestionClickListener CongestionListener);

  public abstract void setViewModel(@Nullable
      AreaMapCategoryAdapter.CongestionViewHolder.ViewModel ViewModel);

  public abstract void setModel(@Nullable CongestionPoint Model);

  public abstract void setUpdatedTime(@Nullable String UpdatedTime);

  public abstract void setStyle(@Nullable CongestionViewStyle Style);

  /**
   * View references are assigned once in the constructor and, being final, never change
   * afterwards.
   */
  public final ConstraintLayout areaMapTrafficRelative;

  public final ConstraintLayout clContentTraffic;

  public final ImageView ivStatus;

  public final TextView tvDescription;

  public final TextView tvStatus;

  public final TextView tvTitle;

  public final TextView tvUpdatedTime;

  public final View vLine;

  @Nullable
  @Bindable
  protected ICongestionClickListener mCongestionListener;

  @Nullable
  @Bindable
  protected AreaMapCategoryAdapter.CongestionViewHolder.ViewModel mViewModel;

  @Nullable
  @Bindable
  protected CongestionPoint mModel;

  @Nullable
  @Bindable
  protected java.lang.String mUpdatedTime;

  @Nullable
  @Bindable
  protected CongestionViewStyle mStyle;

  /**
   * Views are kept exactly as passed, in parameter order, and _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected ItemSheetContentTrafficBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout areaMapTrafficRelative, ConstraintLayout clContentTraffic,
      ImageView ivStatus, TextView tvDescription, TextView tvStatus, TextView tvTitle,
      TextView tvUpdatedTime, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaMapTrafficRelative = areaMapTrafficRelative;
    this.clContentTraffic = clContentTraffic;
    this.ivStatus = ivStatus;
    this.tvDescription = tvDescription;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvUpdatedTime = tvUpdatedTime;
    this.vLine = vLine;
  }

  @Nullable
  public ICongestionClickListener getCongestionListener() {
    return this.mCongestionListener;
  }

  @Nullable
  public AreaMapCategoryAdapter.CongestionViewHolder.ViewModel getViewModel() {
    return this.mViewModel;
  }

  @Nullable
  public CongestionPoint getModel() {
    return this.mModel;
  }

  @Nullable
  public java.lang.String getUpdatedTime() {
    return this.mUpdatedTime;
  }

  @Nullable
  public CongestionViewStyle getStyle() {
    return this.mStyle;
  }

  // inflate
  @NonNull
  public static ItemSheetContentTrafficBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component; the deprecated overload accepts an explicit one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSheetContentTrafficBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, so no parent layout params are applied to
    // the row.
    return (ItemSheetContentTrafficBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_sheet_content_traffic, null, false, bindingComponent);
  }

  /**
   * With attachToRoot true the inflated row is added to root; with false, root only supplies
   * layout params.
   */
  @NonNull
  public static ItemSheetContentTrafficBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ItemSheetContentTrafficBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemSheetContentTrafficBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_sheet_content_traffic, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemSheetContentTrafficBinding bind(
      @NonNull View view, @Nullable Object bindingComponent) {
    // Creates the binding for a view already inflated from item_sheet_content_traffic rather than
    // inflating a new one.
    return (ItemSheetContentTrafficBinding)bind(bindingComponent, view, R.layout.item_sheet_content_traffic);
  }

  @NonNull
  public static ItemSheetContentTrafficBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
