/*
 * Declares the abstract binding for one custom point row in the category sheet. It exposes the
 * seven views of R.layout.item_sheet_content_custom_point as final fields. It keeps four bindable
 * variables, a view model, a click listener, the CustomPoint model and a view style, each stored
 * in a protected field. The setters are left to a subclass, and each getter returns its field, so
 * a value appears only after the matching setter has stored it. The static inflate and bind
 * overloads mirror the catalog section ones: overloads without a component supply
 * DataBindingUtil's default and delegate to the deprecated ones that use the layout id.
 */
package com.dalnevan.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.dataMapper.models.CustomPoint;
import com.dalnevan.map.R;
import com.dalnevan.map.view.bottomView.listener.ICustomCategoryListener;
import com.dalnevan.map.view.bottomView.style.CustomPointViewStyle;
import com.dalnevan.map.view.viewModel.CategorySheetViewModel;

public abstract class ItemSheetContentCustomPointBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout areaMapFoodConstraintContainer;

  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final ImageView ivIconPinCustomPoint;

  @NonNull
  public final ImageView ivThumbnailCustomPoint;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvTitle;

  /**
   * The sheet's view model, null until setViewModel stores one.
   */
  @Bindable
  protected CategorySheetViewModel mViewModel;

  /**
   * The listener receiving this row's actions; it stays null if never set.
   */
  @Bindable
  protected ICustomCategoryListener mListener;

  /**
   * The custom point shown in this row.
   */
  @Bindable
  protected CustomPoint mModel;

  /**
   * The style applied to the row's views; it may be null.
   */
  @Bindable
  protected CustomPointViewStyle mStyle;

  /**
   * Receives the seven views in the order a subclass located them and keeps them for direct access
   * by callers.
   */
  protected ItemSheetContentCustomPointBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout areaMapFoodConstraintContainer, ImageView ivFavorite,
      ImageView ivIconPinCustomPoint, ImageView ivThumbnailCustomPoint, TextView tvDescription,
      TextView tvDistance, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaMapFoodConstraintContainer = areaMapFoodConstraintContainer;
    this.ivFavorite = ivFavorite;
    this.ivIconPinCustomPoint = ivIconPinCustomPoint;
    this.ivThumbnailCustomPoint = ivThumbnailCustomPoint;
    this.tvDescription = tvDescription;
    this.tvDistance = tvDistance;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable CategorySheetViewModel viewModel);

  @Nullable
  public CategorySheetViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setListener(@Nullable ICustomCategoryListener listener);

  @Nullable
  public ICustomCategoryListener getListener() {
    return mListener;
  }

  public abstract void setModel(@Nullable CustomPoint model);

  @Nullable
  public CustomPoint getModel() {
    return mModel;
  }

  public abstract void setStyle(@Nullable CustomPointViewStyle style);

  @Nullable
  public CustomPointViewStyle getStyle() {
    return mStyle;
  }

  @NonNull
  public static ItemSheetContentCustomPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} 
   */
  @Deprecated
  public static ItemSheetContentCustomPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the custom point row layout and ties a binding to it; attachToRoot controls whether
    // the view joins root.
    return ViewDataBinding.<ItemSheetContentCustomPointBinding>inflateInternal(
            inflater, R.layout.item_sheet_content_custom_point, root, attachToRoot, component
    );
  }

  @NonNull
  public static ItemSheetContentCustomPointBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * @deprecated use {@link #inflate(LayoutInflater)} 
   */
  @Deprecated
  public static ItemSheetContentCustomPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the row is not attached, so the caller adds it, for example an
    // adapter returning it as a list item.
    return ViewDataBinding.<ItemSheetContentCustomPointBinding>inflateInternal(
      inflater, R.layout.item_sheet_content_custom_point, null, false, component
    );
  }

  public static ItemSheetContentCustomPointBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} 
   */
  @Deprecated
  public static ItemSheetContentCustomPointBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of the custom point row layout, since the result is cast to this
    // type.
    return (ItemSheetContentCustomPointBinding)bind(component, view, R.layout.item_sheet_content_custom_point);
  }
}
