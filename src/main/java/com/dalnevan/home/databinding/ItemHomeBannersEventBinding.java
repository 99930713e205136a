/*
 * Declares the banners event row binding with three view references fixed at construction, one
 * bindable HomeBannerEventModel, and static factories. The factories either inflate
 * item_home_banners_event or attach to a view that is already inflated. A concrete subclass
 * supplies setModel, and getModel returns the last stored mModel, which is null until a model is
 * set.
 */
package com.dalnevan.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnevan.home.R;
import com.dalnevan.home.models.HomeBannerEventModel;

public abstract class ItemHomeBannersEventBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ConstraintLayout clEventArea;

  @NonNull
  public final RecyclerView rvEvent;

  @NonNull
  public final LinearLayout vShadow;

  @Bindable
  protected HomeBannerEventModel mModel;

  /**
   * _localFieldCount is the number of observable values the concrete binding tracks. The views
   * arrive already located, so the subclass decides which mapped slot feeds each field.
   */
  protected ItemHomeBannersEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clEventArea, RecyclerView rvEvent, LinearLayout vShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clEventArea = clEventArea;
    this.rvEvent = rvEvent;
    this.vShadow = vShadow;
  }

  public abstract void setModel(@Nullable HomeBannerEventModel model);

  @Nullable
  public HomeBannerEventModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemHomeBannersEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component pass DataBindingUtil's default component and then delegate
    // to the versions that take one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeBannersEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeBannersEventBinding>inflateInternal(inflater, R.layout.item_home_banners_event, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeBannersEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeBannersEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload has no parent and attachToRoot is false, so the inflated view is returned
    // detached and no parent layout params are applied.
    return ViewDataBinding.<ItemHomeBannersEventBinding>inflateInternal(inflater, R.layout.item_home_banners_event, null, false, component);
  }

  @NonNull
  public static ItemHomeBannersEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeBannersEventBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_home_banners_event, the layout id
    // passed to bind.
    return (ItemHomeBannersEventBinding)bind(component, view, R.layout.item_home_banners_event);
  }
}
