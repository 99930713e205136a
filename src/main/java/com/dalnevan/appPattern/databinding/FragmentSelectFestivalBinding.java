/*
 * Declares the views and bindable variables of the select-festival layout and leaves the setters
 * abstract, so a concrete binding decides how a new value reaches the views. The constructor
 * stores the five views it is handed, and each getter returns whatever the last setter stored. The
 * static inflate and bind methods create a binding for the fragment_select_festival layout, or
 * attach one to an existing view, through ViewDataBinding. They use the default binding component
 * unless one is passed.
 */
package com.dalnevan.appPattern.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnevan.protocol.listener.ISelectFestivalClickListener;
import com.dalnevan.selectFestival.styles.SelectFestivalStyle;
import com.dalnevan.selectFestival.viewModels.SelectFestivalViewModel;

public abstract class FragmentSelectFestivalBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout headerView;
  @NonNull
    public final ImageView ivClose;
  @NonNull
    public final RecyclerView rvFestival;
  @NonNull
    public final TextView tvTitle;
  @NonNull
    public final View vLine;
  /**
   * These fields hold the last values given to the setters. The implementing setters write them
   * before requesting a rebind.
   */
  @Bindable
  protected SelectFestivalViewModel mViewModel;
  @Bindable
  protected SelectFestivalStyle mStyle;
  @Bindable
  protected ISelectFestivalClickListener mListener;
  /**
   * _localFieldCount tells the base class how many observable slots to reserve.
   */
  protected FragmentSelectFestivalBinding(Object _bindingComponent, View _root, int _localFieldCount
, androidx.constraintlayout.widget.ConstraintLayout headerView
, ImageView ivClose
, RecyclerView rvFestival
, TextView tvTitle
, View vLine
) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.ivClose = ivClose;
    this.rvFestival = rvFestival;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }
  public abstract void setViewModel(@Nullable SelectFestivalViewModel viewModel);

  @Nullable
  public SelectFestivalViewModel getViewModel() {
    return mViewModel;
  }
  public abstract void setStyle(@Nullable SelectFestivalStyle style);

  @Nullable
  public SelectFestivalStyle getStyle() {
    return mStyle;
  }
  public abstract void setListener(@Nullable ISelectFestivalClickListener listener);

  @Nullable
  public ISelectFestivalClickListener getListener() {
    return mListener;
  }
  /**
   * attachToRoot decides whether the inflated tree is added to root. Uses the default binding
   * component.
   */
  @NonNull
  public static FragmentSelectFestivalBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentSelectFestivalBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_select_festival through the base class and returns it typed as this
    // binding.
    return androidx.databinding.ViewDataBinding.<FragmentSelectFestivalBinding>inflateInternal(inflater, com.dalnevan.appPattern.R.layout.fragment_select_festival, root, attachToRoot, component);
  }
  /**
   * Inflates with no parent and does not attach the result.
   */
  @NonNull
  public static FragmentSelectFestivalBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentSelectFestivalBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<FragmentSelectFestivalBinding>inflateInternal(inflater, com.dalnevan.appPattern.R.layout.fragment_select_festival, null, false, component);
  }
  /**
   * Wraps a view that was already inflated from fragment_select_festival, using the default
   * component.
   */
  public static FragmentSelectFestivalBinding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentSelectFestivalBinding bind(@NonNull android.view.View view, @Nullable Object component) {
    // The base bind result is cast to this type for the caller.
    return (FragmentSelectFestivalBinding)bind(component, view, com.dalnevan.appPattern.R.layout.fragment_select_festival);
  }
}
