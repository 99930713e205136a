/*
 * Data binding class for the fragment_stamp_point layout. It exposes eleven of the layout's views
 * as final fields and holds two bindable variables, a LoadingViewStyle and a StampPointViewModel.
 * The setters for both variables are abstract and left to the concrete binding, while the getters
 * just read the protected fields. Instances come from the static inflate methods or from bind on
 * an already inflated view.
 */
package com.cyrifen.stamprally.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrifen.stamprally.R;
import com.cyrifen.stamprally.ui.stamppoint.StampPointViewModel;
import com.cyrifen.stamprally.utils.style.LoadingViewStyle;

public abstract class FragmentStampPointBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCheckin;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ConstraintLayout dialogCheckin;

  @NonNull
  public final ImageView ivClearStamp;

  @NonNull
  public final ImageView ivPoint;

  @NonNull
  public final Guideline lineCenter2;

  @NonNull
  public final Guideline lineCenter3;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvExplanation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvWarming;

  /**
   * Backing field for the loadingStyle variable. getLoadingStyle returns it as is, so it is null
   * until a value is stored.
   */
  @Bindable
  protected LoadingViewStyle mLoadingStyle;

  /**
   * Backing field for the viewmodel variable. getViewmodel returns it unchanged, so it is null
   * until a value is stored.
   */
  @Bindable
  protected StampPointViewModel mViewmodel;

  /**
   * Each view argument is assigned to the field of the same name, so callers must pass the views
   * in exactly this order.
   */
  protected FragmentStampPointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCheckin, ImageView btnClose, ConstraintLayout dialogCheckin,
      ImageView ivClearStamp, ImageView ivPoint, Guideline lineCenter2, Guideline lineCenter3,
      ProgressBar progressBar, TextView tvExplanation, TextView tvName, TextView tvWarming) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheckin = btnCheckin;
    this.btnClose = btnClose;
    this.dialogCheckin = dialogCheckin;
    this.ivClearStamp = ivClearStamp;
    this.ivPoint = ivPoint;
    this.lineCenter2 = lineCenter2;
    this.lineCenter3 = lineCenter3;
    this.progressBar = progressBar;
    this.tvExplanation = tvExplanation;
    this.tvName = tvName;
    this.tvWarming = tvWarming;
  }

  public abstract void setLoadingStyle(@Nullable LoadingViewStyle loadingStyle);

  @Nullable
  public LoadingViewStyle getLoadingStyle() {
    return mLoadingStyle;
  }

  /**
   * Implemented by the concrete binding. A null view model is accepted.
   */
  public abstract void setViewmodel(@Nullable StampPointViewModel viewmodel);

  @Nullable
  public StampPointViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentStampPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStampPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStampPointBinding>inflateInternal(inflater, R.layout.fragment_stamp_point, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStampPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStampPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<FragmentStampPointBinding>inflateInternal(inflater, R.layout.fragment_stamp_point, null, false, component);
  }

  public static FragmentStampPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStampPointBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the fragment_stamp_point layout id to the base bind and casts the result to this
    // binding type.
    return (FragmentStampPointBinding)bind(component, view, R.layout.fragment_stamp_point);
  }
}
