/*
 * Binds the Mapbox content layout, exposing its containers, floor navigation controls,
 * focus-location button and filter pager as typed fields. It holds two separate bindable view
 * models, a MapboxContentViewModel and a MapContentViewModel. Each has an abstract setter left to
 * the implementation and a getter that returns the stored field. Instances come from inflate or
 * bind with the fragment_mapbox_content layout id.
 */
package com.dalnevan.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dalnevan.map.R;
import com.dalnevan.map.view.mapContent.MapContentViewModel;
import com.dalnevan.map.view.mapContent.mapboxMode.MapboxContentViewModel;
import com.dalnevan.map.view.mapContent.mapboxMode.mapCore.floorTabView.FloorTabView;

@SuppressWarnings("unchecked")
public abstract class FragmentMapboxContentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final CardView cvFloor;

  @NonNull
  public final ImageButton focusLocation;

  @NonNull
  public final FloorTabView fvFloor;

  @NonNull
  public final ImageButton ivNextFloor;

  @NonNull
  public final ImageButton ivPreviousFloor;

  @NonNull
  public final ViewPager2 vpFilterMap;

  /**
   * Set through setLayoutMapBoxViewModel, and null until one is assigned.
   */
  @Bindable
  protected MapboxContentViewModel mLayoutMapBoxViewModel;

  /**
   * Independent of the Mapbox view model; its getter returns whatever was last stored here,
   * possibly null.
   */
  @Bindable
  protected MapContentViewModel mLayoutContentViewModel;

  /**
   * Stores the seven view references in the order the caller supplies them; _localFieldCount goes
   * to the base class.
   */
  protected FragmentMapboxContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMain, CardView cvFloor, ImageButton focusLocation, FloorTabView fvFloor,
      ImageButton ivNextFloor, ImageButton ivPreviousFloor, ViewPager2 vpFilterMap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.cvFloor = cvFloor;
    this.focusLocation = focusLocation;
    this.fvFloor = fvFloor;
    this.ivNextFloor = ivNextFloor;
    this.ivPreviousFloor = ivPreviousFloor;
    this.vpFilterMap = vpFilterMap;
  }

  /**
   * The implementation must store the model in mLayoutMapBoxViewModel for getLayoutMapBoxViewModel
   * to return it.
   */
  public abstract void setLayoutMapBoxViewModel(@Nullable MapboxContentViewModel viewModel);

  @Nullable
  public MapboxContentViewModel getLayoutMapBoxViewModel() {
    return mLayoutMapBoxViewModel;
  }

  /**
   * The implementation must store the model in mLayoutContentViewModel for
   * getLayoutContentViewModel to return it.
   */
  public abstract void setLayoutContentViewModel(@Nullable MapContentViewModel viewModel);

  @Nullable
  public MapContentViewModel getLayoutContentViewModel() {
    return mLayoutContentViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot false the root only supplies layout
   * params.
   */
  @NonNull
  public static FragmentMapboxContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMapboxContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMapboxContentBinding>inflateInternal(inflater, R.layout.fragment_mapbox_content, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent view, so the root is returned unattached.
   */
  @NonNull
  public static FragmentMapboxContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMapboxContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMapboxContentBinding>inflateInternal(inflater, R.layout.fragment_mapbox_content, null, false, component);
  }

  /**
   * Wraps an existing view from fragment_mapbox_content using the default binding component, and
   * casts the result to this type.
   */
  @NonNull
  public static FragmentMapboxContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMapboxContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMapboxContentBinding)bind(component, view, R.layout.fragment_mapbox_content);
  }
}
