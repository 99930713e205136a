/*
 * Declares the typed view holder for the area map layout. It has one final field for each view
 * with an id, plus a bindable AreaMapViewModel slot that a subclass fills through setViewModel.
 * Callers get an instance in one of two ways: they inflate R.layout.fragment_area_map through the
 * static inflate overloads, or they wrap an already inflated view with bind. Each overload without
 * a component argument forwards to its component variant with
 * DataBindingUtil.getDefaultComponent(). The constructor only stores views that the base class has
 * already located, so the fields are set once and never reassigned.
 */
package com.dalnevan.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.common.commonErrorView.style.EmptyAreaMapView;
import com.dalnevan.map.R;
import com.dalnevan.map.view.bottomView.BottomSheetView;
import com.dalnevan.map.view.favoriteSheetView.FavoriteBottomSheetView;
import com.dalnevan.map.viewModel.AreaMapViewModel;
import com.google.android.material.tabs.TabLayout;

/**
 * Abstract because setViewModel has no body here, so a concrete subclass must decide how the model
 * is stored and when the views rebind.
 */
@SuppressWarnings("unused")
public abstract class FragmentAreaMapBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout areaMapTab;

  @NonNull
  public final FavoriteBottomSheetView bottomSheetFavorite;

  @NonNull
  public final BottomSheetView bottomSheetNormal;

  @NonNull
  public final EmptyAreaMapView emptyViewFavorite;

  @NonNull
  public final EmptyAreaMapView emptyViewNormal;

  @NonNull
  public final CoordinatorLayout favoriteSheetContainer;

  @NonNull
  public final FrameLayout frModeMap;

  @NonNull
  public final View lineFilterMap;

  @NonNull
  public final CoordinatorLayout normalSheetContainer;

  @NonNull
  public final RelativeLayout rlEmptyFavorite;

  @NonNull
  public final RelativeLayout rlEmptyNormal;

  @NonNull
  public final View vStatusBar;

  /**
   * Holds the model last passed to setViewModel, which may be null; getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected AreaMapViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields this layout tracks. The view
   * arguments are stored in declaration order without null checks.
   */
  protected FragmentAreaMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout areaMapTab, FavoriteBottomSheetView bottomSheetFavorite,
      BottomSheetView bottomSheetNormal, EmptyAreaMapView emptyViewFavorite,
      EmptyAreaMapView emptyViewNormal, CoordinatorLayout favoriteSheetContainer,
      FrameLayout frModeMap, View lineFilterMap, CoordinatorLayout normalSheetContainer,
      RelativeLayout rlEmptyFavorite, RelativeLayout rlEmptyNormal, View vStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaMapTab = areaMapTab;
    this.bottomSheetFavorite = bottomSheetFavorite;
    this.bottomSheetNormal = bottomSheetNormal;
    this.emptyViewFavorite = emptyViewFavorite;
    this.emptyViewNormal = emptyViewNormal;
    this.favoriteSheetContainer = favoriteSheetContainer;
    this.frModeMap = frModeMap;
    this.lineFilterMap = lineFilterMap;
    this.normalSheetContainer = normalSheetContainer;
    this.rlEmptyFavorite = rlEmptyFavorite;
    this.rlEmptyNormal = rlEmptyNormal;
    this.vStatusBar = vStatusBar;
  }

  public abstract void setViewModel(@Nullable AreaMapViewModel viewModel);

  @Nullable
  public AreaMapViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated hierarchy is added to root. Root may be null, in which
   * case LayoutInflater gives the new root no layout params from a parent.
   */
  @NonNull
  public static FragmentAreaMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAreaMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The base inflateInternal inflates the layout by id and returns its binding typed as this
    // class.
    return ViewDataBinding.<FragmentAreaMapBinding>inflateInternal(inflater, R.layout.fragment_area_map, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAreaMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAreaMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false for attachToRoot, so the returned hierarchy has no parent yet.
    return ViewDataBinding.<FragmentAreaMapBinding>inflateInternal(inflater, R.layout.fragment_area_map, null, false, component);
  }

  /**
   * Use this when the layout's root view already exists rather than inflating a new copy.
   */
  public static FragmentAreaMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAreaMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding for the given layout id, hence the cast to
    // this type.
    return (FragmentAreaMapBinding)bind(component, view, R.layout.fragment_area_map);
  }
}
