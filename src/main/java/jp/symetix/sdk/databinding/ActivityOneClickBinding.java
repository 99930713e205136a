/*
 * Typed data-binding view holder for the activity_one_click layout, with its container, header
 * frame and two background image views, plus a bindable OneClickViewModel variable. setViewModel
 * is left to the subclass, and getViewModel returns whatever was last stored. The inflate and bind
 * overloads all reach ViewDataBinding with this layout id, using DataBindingUtil's default
 * component unless one is given.
 */
package jp.symetix.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.symetix.sdk.R;
import jp.symetix.sdk.ui.mainComponent.OneClickViewModel;

public abstract class ActivityOneClickBinding extends ViewDataBinding {
  /**
   * In the subclass this is the layout's root view, so it is also the binding root.
   */
  public final ConstraintLayout container;

  public final FrameLayout flHeaderContainer;

  public final ImageView ivBackgroundBlurFake;

  public final ImageView ivBackgroundFake;

  /**
   * Holds the view model set through setViewModel or setVariable. It is null until one is set.
   */
  @Bindable
  protected OneClickViewModel mViewModel;

  protected ActivityOneClickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, FrameLayout flHeaderContainer, ImageView ivBackgroundBlurFake,
      ImageView ivBackgroundFake) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.flHeaderContainer = flHeaderContainer;
    this.ivBackgroundBlurFake = ivBackgroundBlurFake;
    this.ivBackgroundFake = ivBackgroundFake;
  }

  /**
   * Each implementation decides whether setting the model triggers a rebind.
   */
  public abstract void setViewModel(OneClickViewModel viewModel);

  public OneClickViewModel getViewModel() {
    return mViewModel;
  }

  public static ActivityOneClickBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOneClickBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityOneClickBinding>inflateInternal(inflater, R.layout.activity_one_click, root, attachToRoot, component);
  }

  public static ActivityOneClickBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOneClickBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates detached from any parent, so the caller adds the root view itself.
    return ViewDataBinding.<ActivityOneClickBinding>inflateInternal(inflater, R.layout.activity_one_click, null, false, component);
  }

  public static ActivityOneClickBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOneClickBinding bind(View view, Object component) {
    return (ActivityOneClickBinding)bind(component, view, R.layout.activity_one_click);
  }
}
