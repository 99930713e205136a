/*
 * Gives typed access to the fragment_custom_category_detail layout. It holds twenty-four view
 * references fixed at construction and six bindable variables, among them a CustomPoint, two
 * listeners typed by different interfaces, a style and a view model. Instances come from the
 * static inflate methods, which inflate the layout, or from bind, which wraps a view already
 * inflated from it. Both paths hand the layout id to the data binding library, which returns a
 * concrete subclass. Views never change after construction, while variables go in through the
 * abstract setters and come back through the getters.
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

import com.dalnevan.map.R;

/**
 * Abstract because the six setters have no body here; every instance is a subclass object returned
 * by the inflate or bind factories below.
 */
public abstract class FragmentCustomCategoryDetailBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clCustomCategoryDetailHeaderContainer;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clCustomContext;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clError;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clHeader;

  @NonNull
  public final android.widget.LinearLayout containerBottom;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout fragmentCustomDetailClCustom;

  @NonNull
  public final android.widget.ImageView ivCustomCategoryDetailErrorBack;

  @NonNull
  public final android.widget.ImageView ivCustomCategoryDetailErrorBackShadow;

  @NonNull
  public final android.widget.ImageView ivCustomCategoryDetailHeaderBack;

  @NonNull
  public final android.widget.ImageView ivCustomCategoryDetailHeaderBackShadow;

  @NonNull
  public final android.widget.ImageView ivCustomImg;

  @NonNull
  public final android.widget.ImageView ivMeasurementCustomCategoryDetailHeaderBack;

  @NonNull
  public final androidx.core.widget.NestedScrollView nvCustomCategoryDetailContainer;

  @NonNull
  public final android.widget.RelativeLayout parentContainer;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCustomMenu;

  @NonNull
  public final android.widget.TextView tvCategory;

  @NonNull
  public final android.widget.TextView tvCustomCategoryDetailHeader;

  @NonNull
  public final android.widget.TextView tvDistance;

  @NonNull
  public final android.widget.TextView tvMyCustomFavourite;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.view.View vCustomCategoryDetailHeaderDivider;

  @NonNull
  public final com.dalnevan.common.commonErrorView.CommonErrorView vError;

  @NonNull
  public final android.view.View vGradientView;

  @NonNull
  public final android.view.View vStatusBar;

  @Bindable
  protected com.dalnevan.dataMapper.models.CustomPoint mCustom;

  @Bindable
  protected com.dalnevan.protocol.listener.ICustomCategoryDetailClickListener mListener;

  @Bindable
  protected com.dalnevan.map.view.bottomView.listener.ICustomDetailListener mCustomListener;

  @Bindable
  protected com.dalnevan.common.helper.PaletteColorSingleTon.IPaletteColorListener mImageLoadListener;

  @Bindable
  protected com.dalnevan.map.view.customCategoryDetail.style.CustomCategoryDetailViewStyle mStyle;

  @Bindable
  protected com.dalnevan.map.view.customCategoryDetail.viewModel.CustomCategoryDetailViewModel mViewModel;

  /**
   * Arguments must arrive in the same order the assignments below use them; several share a type,
   * such as five ConstraintLayouts and six ImageViews, so swapping two would still compile but
   * bind the wrong views.
   */
  protected FragmentCustomCategoryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clCustomCategoryDetailHeaderContainer,
      androidx.constraintlayout.widget.ConstraintLayout clCustomContext,
      androidx.constraintlayout.widget.ConstraintLayout clError,
      androidx.constraintlayout.widget.ConstraintLayout clHeader,
      android.widget.LinearLayout containerBottom,
      androidx.constraintlayout.widget.ConstraintLayout fragmentCustomDetailClCustom,
      android.widget.ImageView ivCustomCategoryDetailErrorBack,
      android.widget.ImageView ivCustomCategoryDetailErrorBackShadow,
      android.widget.ImageView ivCustomCategoryDetailHeaderBack,
      android.widget.ImageView ivCustomCategoryDetailHeaderBackShadow,
      android.widget.ImageView ivCustomImg,
      android.widget.ImageView ivMeasurementCustomCategoryDetailHeaderBack,
      androidx.core.widget.NestedScrollView nvCustomCategoryDetailContainer,
      android.widget.RelativeLayout parentContainer,
      androidx.recyclerview.widget.RecyclerView rvCustomMenu,
      android.widget.TextView tvCategory,
      android.widget.TextView tvCustomCategoryDetailHeader,
      android.widget.TextView tvDistance,
      android.widget.TextView tvMyCustomFavourite,
      android.widget.TextView tvName,
      android.view.View vCustomCategoryDetailHeaderDivider,
      com.dalnevan.common.commonErrorView.CommonErrorView vError,
      android.view.View vGradientView,
      android.view.View vStatusBar) {
    // The super call must come first in a Java constructor; it hands the base class the binding
    // component, the root view and the number of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    // Each final field takes the same-named argument; a final field left unassigned would not
    // compile, so adding a view needs both a new parameter and a line here.
    this.clCustomCategoryDetailHeaderContainer = clCustomCategoryDetailHeaderContainer;
    this.clCustomContext = clCustomContext;
    this.clError = clError;
    this.clHeader = clHeader;
    this.containerBottom = containerBottom;
    this.fragmentCustomDetailClCustom = fragmentCustomDetailClCustom;
    this.ivCustomCategoryDetailErrorBack = ivCustomCategoryDetailErrorBack;
    this.ivCustomCategoryDetailErrorBackShadow = ivCustomCategoryDetailErrorBackShadow;
    this.ivCustomCategoryDetailHeaderBack = ivCustomCategoryDetailHeaderBack;
    this.ivCustomCategoryDetailHeaderBackShadow = ivCustomCategoryDetailHeaderBackShadow;
    this.ivCustomImg = ivCustomImg;
    this.ivMeasurementCustomCategoryDetailHeaderBack = ivMeasurementCustomCategoryDetailHeaderBack;
    this.nvCustomCategoryDetailContainer = nvCustomCategoryDetailContainer;
    this.parentContainer = parentContainer;
    this.rvCustomMenu = rvCustomMenu;
    this.tvCategory = tvCategory;
    this.tvCustomCategoryDetailHeader = tvCustomCategoryDetailHeader;
    this.tvDistance = tvDistance;
    this.tvMyCustomFavourite = tvMyCustomFavourite;
    this.tvName = tvName;
    this.vCustomCategoryDetailHeaderDivider = vCustomCategoryDetailHeaderDivider;
    this.vError = vError;
    this.vGradientView = vGradientView;
    this.vStatusBar = vStatusBar;
  }

  /**
   * The subclass decides how the value is stored and when the layout refreshes; getCustom below
   * only reads mCustom.
   */
  public abstract void setCustom(@Nullable com.dalnevan.dataMapper.models.CustomPoint custom);

  @Nullable
  public com.dalnevan.dataMapper.models.CustomPoint getCustom() {
    return mCustom;
  }

  /**
   * setListener and setCustomListener fill two separate fields typed by different interfaces, so
   * setting one leaves the other's getter returning its own, possibly null, value.
   */
  public abstract void setListener(@Nullable com.dalnevan.protocol.listener.ICustomCategoryDetailClickListener listener);

  @Nullable
  public com.dalnevan.protocol.listener.ICustomCategoryDetailClickListener getListener() {
    return mListener;
  }

  public abstract void setCustomListener(@Nullable com.dalnevan.map.view.bottomView.listener.ICustomDetailListener customListener);

  @Nullable
  public com.dalnevan.map.view.bottomView.listener.ICustomDetailListener getCustomListener() {
    return mCustomListener;
  }

  public abstract void setImageLoadListener(@Nullable com.dalnevan.common.helper.PaletteColorSingleTon.IPaletteColorListener imageLoadListener);

  @Nullable
  public com.dalnevan.common.helper.PaletteColorSingleTon.IPaletteColorListener getImageLoadListener() {
    return mImageLoadListener;
  }

  public abstract void setStyle(@Nullable com.dalnevan.map.view.customCategoryDetail.style.CustomCategoryDetailViewStyle style);

  @Nullable
  public com.dalnevan.map.view.customCategoryDetail.style.CustomCategoryDetailViewStyle getStyle() {
    return mStyle;
  }

  public abstract void setViewModel(@Nullable com.dalnevan.map.view.customCategoryDetail.viewModel.CustomCategoryDetailViewModel viewModel);

  @Nullable
  public com.dalnevan.map.view.customCategoryDetail.viewModel.CustomCategoryDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Main factory: inflates the layout with the default binding component; root supplies layout
   * params and, only when attachToRoot is true, also becomes the parent. For example,
   * inflate(inflater, container, false) sizes the view from container but leaves adding it to the
   * caller.
   */
  @NonNull
  public static FragmentCustomCategoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form taking an explicit component; it passes the layout id to inflateInternal,
   * which inflates the layout and returns the binding made for it.
   */
  @NonNull
  @Deprecated
  public static FragmentCustomCategoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomCategoryDetailBinding>inflateInternal(inflater, R.layout.fragment_custom_category_detail, root, attachToRoot, component);
  }

  /**
   * With no parent the inflated root takes no layout params from a container and stays detached;
   * the call forwards to the two-argument overload with the default component.
   */
  @NonNull
  public static FragmentCustomCategoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomCategoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomCategoryDetailBinding>inflateInternal(inflater, R.layout.fragment_custom_category_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_custom_category_detail rather than inflating a new
   * one, so the view passed should be that layout's root.
   */
  public static FragmentCustomCategoryDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomCategoryDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the layout id, and the cast narrows it
    // to this class.
    return (FragmentCustomCategoryDetailBinding)bind(component, view, R.layout.fragment_custom_category_detail);
  }
}
