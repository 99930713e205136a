/*
 * Binds the normal-mode map content layout. It exposes the divider, the background container, the
 * swipe header and the filter pager as typed view fields, and holds one bindable
 * MapNormalViewModel. Callers get an instance through inflate or bind, then hand it a view model
 * with setViewModel. The concrete setViewModel reacts by scheduling a rebind, and getViewModel
 * reads back the last value stored.
 */
package com.dalnevan.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dalnevan.common.swipeheadertitle.SwipeHeaderTitleView;
import com.dalnevan.map.R;
import com.dalnevan.map.view.mapContent.normalMode.MapNormalViewModel;

@SuppressWarnings("unchecked")
public abstract class FragmentMapNormalContentBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout fragmentNormalBackgroundCl;

  @NonNull
  public final SwipeHeaderTitleView swipeHeaderFloor;

  @NonNull
  public final ViewPager2 vpFilterMap;

  /**
   * Last view model passed to setViewModel, and null until one is set; the rebind pass reads it to
   * update the views.
   */
  @Bindable
  protected MapNormalViewModel mViewModel;

  /**
   * Only stores the view references passed in; _localFieldCount tells the base class how many
   * observable slots it must track.
   */
  protected FragmentMapNormalContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ConstraintLayout fragmentNormalBackgroundCl, SwipeHeaderTitleView swipeHeaderFloor,
      ViewPager2 vpFilterMap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.fragmentNormalBackgroundCl = fragmentNormalBackgroundCl;
    this.swipeHeaderFloor = swipeHeaderFloor;
    this.vpFilterMap = vpFilterMap;
  }

  /**
   * Implementations must store the model in mViewModel and request a rebind, because getViewModel
   * reads only that field.
   */
  public abstract void setViewModel(@Nullable MapNormalViewModel viewModel);

  @Nullable
  public MapNormalViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot false the root only supplies layout
   * params for the inflated views.
   */
  @NonNull
  public static FragmentMapNormalContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMapNormalContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMapNormalContentBinding>inflateInternal(inflater, R.layout.fragment_map_normal_content, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and gets no parent layout params.
   */
  @NonNull
  public static FragmentMapNormalContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMapNormalContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMapNormalContentBinding>inflateInternal(inflater, R.layout.fragment_map_normal_content, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_map_normal_content, using the default binding
   * component, without inflating again.
   */
  @NonNull
  public static FragmentMapNormalContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMapNormalContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMapNormalContentBinding)bind(component, view, R.layout.fragment_map_normal_content);
  }
}
