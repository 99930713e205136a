/*
 * Holds the views and bound variables of the item_home_button_v2 layout, and creates that holder
 * either by inflating the layout or by attaching to a view already inflated from it. The four view
 * fields are fixed at construction. The model and listener sit in protected fields that the
 * subclass setters write and the getters here return. Every inflate and bind overload without a
 * component argument passes DataBindingUtil.getDefaultComponent(), and all overloads end in the
 * base-class inflateInternal or bind call with R.layout.item_home_button_v2.
 */
package com.dalnevan.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.home.R;
import com.dalnevan.home.interfaces.IButtonListener;
import com.dalnevan.home.models.HomeButtonItemV2Model;

public abstract class ItemHomeButtonV2Binding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ConstraintLayout rlButton;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written only by the subclass setModel, which also marks the binding dirty; it may stay null,
   * and then the views receive zero and null defaults.
   */
  @Bindable
  protected HomeButtonItemV2Model mModel;

  @Bindable
  protected IButtonListener mListener;

  /**
   * Each view argument is stored exactly as given; _localFieldCount tells the base class how many
   * observable values this binding tracks.
   */
  protected ItemHomeButtonV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, ImageView ivIcon, ConstraintLayout rlButton, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.ivIcon = ivIcon;
    this.rlButton = rlButton;
    this.tvTitle = tvTitle;
  }

  public abstract void setModel(@Nullable HomeButtonItemV2Model model);

  @Nullable
  public HomeButtonItemV2Model getModel() {
    return mModel;
  }

  public abstract void setListener(@Nullable IButtonListener listener);

  @Nullable
  public IButtonListener getListener() {
    return mListener;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the caller must add the
   * view itself.
   */
  @NonNull
  public static ItemHomeButtonV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeButtonV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeButtonV2Binding>inflateInternal(inflater, R.layout.item_home_button_v2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is not attached and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static ItemHomeButtonV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeButtonV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeButtonV2Binding>inflateInternal(inflater, R.layout.item_home_button_v2, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_home_button_v2 instead of inflating a new one.
   */
  public static ItemHomeButtonV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeButtonV2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeButtonV2Binding)bind(component, view, R.layout.item_home_button_v2);
  }
}
