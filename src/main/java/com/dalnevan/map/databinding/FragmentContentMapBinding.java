/*
 * Declares the typed holder for the content map layout, with five views located by id and two
 * bindable slots, a MapFloorViewModel and a MapViewPortViewModel. Each slot is set through its own
 * abstract setter and read back through a plain getter. Instances come from the static inflate
 * overloads, which inflate R.layout.fragment_content_map, or from bind on an existing view.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to their
 * component variant.
 */
package com.dalnevan.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.common.commonErrorView.CommonErrorView;
import com.dalnevan.map.R;
import com.dalnevan.map.view.mapContent.normalMode.mapCore.MapFloorViewModel;
import com.dalnevan.map.view.mapContent.normalMode.mapCore.layer.ImageLayer;
import com.dalnevan.map.view.mapContent.normalMode.mapCore.layer.MainMapLayer;
import com.dalnevan.map.view.mapContent.normalMode.mapCore.layer.MarkerLayer;
import com.dalnevan.map.view.mapContent.normalMode.mapCore.manager.MapViewPortViewModel;

@SuppressWarnings("unused")
public abstract class FragmentContentMapBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout containerErrorView;

  @NonNull
  public final CommonErrorView errorView;

  @NonNull
  public final MainMapLayer frMap;

  @NonNull
  public final ImageLayer imageLayer;

  @NonNull
  public final MarkerLayer markerLayer;

  /**
   * The two model slots are independent: setting one leaves the other as it was, and either may be
   * null.
   */
  @Bindable
  protected MapFloorViewModel mViewModel;

  @Bindable
  protected MapViewPortViewModel mViewModelViewPort;

  /**
   * Stores views the base class has already found; the fields are final and set only here.
   */
  protected FragmentContentMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout containerErrorView, CommonErrorView errorView,
      MainMapLayer frMap, ImageLayer imageLayer, MarkerLayer markerLayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerErrorView = containerErrorView;
    this.errorView = errorView;
    this.frMap = frMap;
    this.imageLayer = imageLayer;
    this.markerLayer = markerLayer;
  }

  public abstract void setViewModel(@Nullable MapFloorViewModel viewModel);

  @Nullable
  public MapFloorViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract like setViewModel, so a subclass decides how the viewport model is stored and when
   * views rebind.
   */
  public abstract void setViewModelViewPort(@Nullable MapViewPortViewModel viewModelViewPort);

  @Nullable
  public MapViewPortViewModel getViewModelViewPort() {
    return mViewModelViewPort;
  }

  @NonNull
  public static FragmentContentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated hierarchy is added to root; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentContentMapBinding>inflateInternal(inflater, R.layout.fragment_content_map, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContentMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false for attachToRoot, so the result is not attached to any parent.
    return ViewDataBinding.<FragmentContentMapBinding>inflateInternal(inflater, R.layout.fragment_content_map, null, false, component);
  }

  public static FragmentContentMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContentMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding for this layout id, hence the cast to this
    // type.
    return (FragmentContentMapBinding)bind(component, view, R.layout.fragment_content_map);
  }
}
