/*
 * Declares the typed handle for the item_mapbox_floor layout. It exposes the container and floor
 * label views, holds three bindable inputs (a floor, a floor-tab view model and a divider flag),
 * and supplies static factories that either inflate the layout or attach to an existing view. The
 * setters are abstract so that a subclass can record which input changed and schedule a rebind.
 * The getters only return the stored fields. Each shorter factory fills in DataBindingUtil's
 * default component and delegates to a longer one.
 */
package com.dalnevan.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.dataMapper.models.entity.FloorMapBox;
import com.dalnevan.map.R;
import com.dalnevan.map.view.mapContent.mapboxMode.mapCore.floorTabView.FloorTabViewModel;

public abstract class ItemMapboxFloorBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCatalog;

  @NonNull
  public final TextView tvFloor;

  @Bindable
  protected FloorMapBox mFloor;

  @Bindable
  protected FloorTabViewModel mViewModel;

  @Bindable
  protected Boolean mHasDivider;

  /**
   * The local field count sizes the parent's table of observable sources that a subclass may
   * register. Both views arrive already located in the inflated tree.
   */
  protected ItemMapboxFloorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCatalog, TextView tvFloor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCatalog = clCatalog;
    this.tvFloor = tvFloor;
  }

  public abstract void setFloor(@Nullable FloorMapBox floor);

  /**
   * Returns the last value given to setFloor, even before any pending bindings have run.
   */
  @Nullable
  public FloorMapBox getFloor() {
    return mFloor;
  }

  public abstract void setViewModel(@Nullable FloorTabViewModel viewModel);

  @Nullable
  public FloorTabViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setHasDivider(@Nullable Boolean hasDivider);

  @Nullable
  public Boolean getHasDivider() {
    return mHasDivider;
  }

  @NonNull
  public static ItemMapboxFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMapboxFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_mapbox_floor into root, attaching only when attachToRoot is true, and returns
    // the binding created for that tree.
    return ViewDataBinding.<ItemMapboxFloorBinding>inflateInternal(inflater, R.layout.item_mapbox_floor, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMapboxFloorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMapboxFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMapboxFloorBinding>inflateInternal(inflater, R.layout.item_mapbox_floor, null, false, component);
  }

  public static ItemMapboxFloorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMapboxFloorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMapboxFloorBinding)bind(component, view, R.layout.item_mapbox_floor);
  }
}
