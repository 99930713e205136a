/*
 * Gives typed access to the fragment_food_detail layout through twenty-four final view fields and
 * six bindable variables: a FoodPoint, a click listener, a food click-event listener, a
 * palette-color listener, a style and a view model. A caller first gets an instance from inflate
 * or bind, which pass the layout id to the data binding library and receive the concrete subclass.
 * The caller then supplies the variables through the abstract setters, and each getter returns
 * whatever its field holds at that moment.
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
 * Only the factory methods and plain getters have bodies here; the setters are left to the
 * subclass the library instantiates.
 */
public abstract class FragmentFoodDetailBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clError;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clFoodContext;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clFoodDetailHeaderContainer;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clHeader;

  @NonNull
  public final android.widget.LinearLayout containerBottom;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout fragmentFoodDetailClFood;

  @NonNull
  public final android.widget.ImageView ivFoodDetailErrorBack;

  @NonNull
  public final android.widget.ImageView ivFoodDetailErrorBackShadow;

  @NonNull
  public final android.widget.ImageView ivFoodDetailHeaderBack;

  @NonNull
  public final android.widget.ImageView ivFoodDetailHeaderBackShadow;

  @NonNull
  public final android.widget.ImageView ivFoodImg;

  @NonNull
  public final android.widget.ImageView ivMeasurementFoodDetailHeaderBack;

  @NonNull
  public final androidx.core.widget.NestedScrollView nvFoodDetailContainer;

  @NonNull
  public final android.widget.RelativeLayout parentContainer;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvFoodMenu;

  @NonNull
  public final android.widget.TextView tvCategory;

  @NonNull
  public final android.widget.TextView tvDistance;

  @NonNull
  public final android.widget.TextView tvFoodDetailHeader;

  @NonNull
  public final android.widget.TextView tvMyFoodFavourite;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final com.dalnevan.common.commonErrorView.CommonErrorView vError;

  @NonNull
  public final android.view.View vFoodDetailHeaderDivider;

  @NonNull
  public final android.view.View vGradientView;

  @NonNull
  public final android.view.View vStatusBar;

  /**
   * Bindable variables start as null; a getter called before its setter has run returns null, and
   * anything reading them must handle that case.
   */
  @Bindable
  protected com.dalnevan.protocol.listener.IFoodDetailClickListener mListener;

  @Bindable
  protected com.dalnevan.map.view.bottomView.listener.IFoodDetailListener mFoodClickEventListener;

  @Bindable
  protected com.dalnevan.common.helper.PaletteColorSingleTon.IPaletteColorListener mImageLoadListener;

  @Bindable
  protected com.dalnevan.map.view.foodDetail.style.FoodDetailViewStyle mStyle;

  @Bindable
  protected com.dalnevan.dataMapper.models.FoodPoint mFood;

  @Bindable
  protected com.dalnevan.map.view.foodDetail.viewModel.FoodDetailViewModel mViewModel;

  /**
   * Parameter order differs from the custom-category binding: clError comes first here and vError
   * precedes vFoodDetailHeaderDivider, so each call must follow this signature rather than that
   * one.
   */
  protected FragmentFoodDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clError,
      androidx.constraintlayout.widget.ConstraintLayout clFoodContext,
      androidx.constraintlayout.widget.ConstraintLayout clFoodDetailHeaderContainer,
      androidx.constraintlayout.widget.ConstraintLayout clHeader,
      android.widget.LinearLayout containerBottom,
      androidx.constraintlayout.widget.ConstraintLayout fragmentFoodDetailClFood,
      android.widget.ImageView ivFoodDetailErrorBack,
      android.widget.ImageView ivFoodDetailErrorBackShadow,
      android.widget.ImageView ivFoodDetailHeaderBack,
      android.widget.ImageView ivFoodDetailHeaderBackShadow,
      android.widget.ImageView ivFoodImg,
      android.widget.ImageView ivMeasurementFoodDetailHeaderBack,
      androidx.core.widget.NestedScrollView nvFoodDetailContainer,
      android.widget.RelativeLayout parentContainer,
      androidx.recyclerview.widget.RecyclerView rvFoodMenu,
      android.widget.TextView tvCategory,
      android.widget.TextView tvDistance,
      android.widget.TextView tvFoodDetailHeader,
      android.widget.TextView tvMyFoodFavourite,
      android.widget.TextView tvName,
      com.dalnevan.common.commonErrorView.CommonErrorView vError,
      android.view.View vFoodDetailHeaderDivider,
      android.view.View vGradientView,
      android.view.View vStatusBar) {
    // Must precede the field assignments, as Java requires; the base class keeps the component,
    // root view and observed-field count for rebinding.
    super(_bindingComponent, _root, _localFieldCount);
    // Straight one-to-one copies; same-typed parameters make a mixed-up order invisible to the
    // compiler, so the order here must match the signature.
    this.clError = clError;
    this.clFoodContext = clFoodContext;
    this.clFoodDetailHeaderContainer = clFoodDetailHeaderContainer;
    this.clHeader = clHeader;
    this.containerBottom = containerBottom;
    this.fragmentFoodDetailClFood = fragmentFoodDetailClFood;
    this.ivFoodDetailErrorBack = ivFoodDetailErrorBack;
    this.ivFoodDetailErrorBackShadow = ivFoodDetailErrorBackShadow;
    this.ivFoodDetailHeaderBack = ivFoodDetailHeaderBack;
    this.ivFoodDetailHeaderBackShadow = ivFoodDetailHeaderBackShadow;
    this.ivFoodImg = ivFoodImg;
    this.ivMeasurementFoodDetailHeaderBack = ivMeasurementFoodDetailHeaderBack;
    this.nvFoodDetailContainer = nvFoodDetailContainer;
    this.parentContainer = parentContainer;
    this.rvFoodMenu = rvFoodMenu;
    this.tvCategory = tvCategory;
    this.tvDistance = tvDistance;
    this.tvFoodDetailHeader = tvFoodDetailHeader;
    this.tvMyFoodFavourite = tvMyFoodFavourite;
    this.tvName = tvName;
    this.vError = vError;
    this.vFoodDetailHeaderDivider = vFoodDetailHeaderDivider;
    this.vGradientView = vGradientView;
    this.vStatusBar = vStatusBar;
  }

  /**
   * Two listener variables exist: setListener takes an IFoodDetailClickListener and
   * setFoodClickEventListener an IFoodDetailListener; they live in separate fields and neither
   * setter fills the other.
   */
  public abstract void setListener(@Nullable com.dalnevan.protocol.listener.IFoodDetailClickListener listener);

  @Nullable
  public com.dalnevan.protocol.listener.IFoodDetailClickListener getListener() {
    return mListener;
  }

  public abstract void setFoodClickEventListener(@Nullable com.dalnevan.map.view.bottomView.listener.IFoodDetailListener foodClickEventListener);

  @Nullable
  public com.dalnevan.map.view.bottomView.listener.IFoodDetailListener getFoodClickEventListener() {
    return mFoodClickEventListener;
  }

  public abstract void setImageLoadListener(@Nullable com.dalnevan.common.helper.PaletteColorSingleTon.IPaletteColorListener imageLoadListener);

  @Nullable
  public com.dalnevan.common.helper.PaletteColorSingleTon.IPaletteColorListener getImageLoadListener() {
    return mImageLoadListener;
  }

  public abstract void setStyle(@Nullable com.dalnevan.map.view.foodDetail.style.FoodDetailViewStyle style);

  @Nullable
  public com.dalnevan.map.view.foodDetail.style.FoodDetailViewStyle getStyle() {
    return mStyle;
  }

  /**
   * setFood is abstract like the other setters; getFood returns mFood unchanged, null included.
   */
  public abstract void setFood(@Nullable com.dalnevan.dataMapper.models.FoodPoint food);

  @Nullable
  public com.dalnevan.dataMapper.models.FoodPoint getFood() {
    return mFood;
  }

  public abstract void setViewModel(@Nullable com.dalnevan.map.view.foodDetail.viewModel.FoodDetailViewModel viewModel);

  @Nullable
  public com.dalnevan.map.view.foodDetail.viewModel.FoodDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Standard factory with the default component: root lends layout params, and attachToRoot
   * decides whether the new view is also added under it; passing false leaves attaching to the
   * caller.
   */
  @NonNull
  public static FragmentFoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload with an explicit component; it hands layout id, parent and attach flag to
   * inflateInternal, which returns this binding type.
   */
  @NonNull
  @Deprecated
  public static FragmentFoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFoodDetailBinding>inflateInternal(inflater, R.layout.fragment_food_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentFoodDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach reproduce the parentless case with the supplied component.
    return ViewDataBinding.<FragmentFoodDetailBinding>inflateInternal(inflater, R.layout.fragment_food_detail, null, false, component);
  }

  /**
   * Binds to an existing view instead of inflating; the view must come from fragment_food_detail
   * for the lookup by layout id to fit.
   */
  public static FragmentFoodDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFoodDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrowing cast of the general binding the base bind returns.
    return (FragmentFoodDetailBinding)bind(component, view, R.layout.fragment_food_detail);
  }
}
