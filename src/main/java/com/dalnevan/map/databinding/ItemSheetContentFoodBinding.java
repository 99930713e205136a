/*
 * Declares the binding contract for the sheet's food item layout,
 * R.layout.item_sheet_content_food. It holds seven non-null view references, four nullable
 * bindable variables with getters, and abstract setters that a subclass such as
 * ItemSheetContentFoodBindingImpl fills in. Instances come only from the static inflate and bind
 * factories, which hand the layout id to the data binding library. That subclass then writes the
 * protected fields and schedules the view updates.
 */
package com.dalnevan.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.map.R;

public abstract class ItemSheetContentFoodBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clFoodContainer;
    @NonNull
    public final android.widget.ImageView ivFavorite;
    @NonNull
    public final android.widget.ImageView ivIconPinFood;
    @NonNull
    public final android.widget.ImageView ivThumbnailFood;
    @NonNull
    public final android.widget.TextView tvDescription;
    @NonNull
    public final android.widget.TextView tvDistance;
    @NonNull
    public final android.widget.TextView tvTitle;
    /**
     * Each variable stays null until its setter runs, and a getter returns whatever the last
     * setter stored, so the views can lag behind the stored value until the pending rebind runs.
     */
    @Bindable
    protected com.dalnevan.map.view.viewModel.FoodSheetViewModel mViewModel;
    @Bindable
    protected com.dalnevan.map.view.bottomView.listener.IFoodClickListener mFoodListener;
    @Bindable
    protected com.dalnevan.dataMapper.models.FoodPoint mModel;
    @Bindable
    protected com.dalnevan.map.view.bottomView.style.FoodViewStyle mStyle;

    /**
     * _localFieldCount tells the base class how many observable-field slots to reserve, and the
     * seven view references are final, so they stay fixed for the life of the binding.
     */
    protected ItemSheetContentFoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.constraintlayout.widget.ConstraintLayout clFoodContainer,
        android.widget.ImageView ivFavorite,
        android.widget.ImageView ivIconPinFood,
        android.widget.ImageView ivThumbnailFood,
        android.widget.TextView tvDescription,
        android.widget.TextView tvDistance,
        android.widget.TextView tvTitle) {
            super(_bindingComponent, _root, _localFieldCount);
            this.clFoodContainer = clFoodContainer;
            this.ivFavorite = ivFavorite;
            this.ivIconPinFood = ivIconPinFood;
            this.ivThumbnailFood = ivThumbnailFood;
            this.tvDescription = tvDescription;
            this.tvDistance = tvDistance;
            this.tvTitle = tvTitle;
    }
    /**
     * The implementation in this document stores the value, marks a dirty bit and requests a
     * rebind, rather than updating any view on the spot.
     */
    public abstract void setViewModel(@Nullable com.dalnevan.map.view.viewModel.FoodSheetViewModel viewModel);
    @Nullable
    public com.dalnevan.map.view.viewModel.FoodSheetViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setFoodListener(@Nullable com.dalnevan.map.view.bottomView.listener.IFoodClickListener foodListener);
    @Nullable
    public com.dalnevan.map.view.bottomView.listener.IFoodClickListener getFoodListener() {
        return mFoodListener;
    }
    public abstract void setModel(@Nullable com.dalnevan.dataMapper.models.FoodPoint model);
    @Nullable
    public com.dalnevan.dataMapper.models.FoodPoint getModel() {
        return mModel;
    }
    public abstract void setStyle(@Nullable com.dalnevan.map.view.bottomView.style.FoodViewStyle style);
    @Nullable
    public com.dalnevan.map.view.bottomView.style.FoodViewStyle getStyle() {
        return mStyle;
    }

    @NonNull
    public static ItemSheetContentFoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSheetContentFoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemSheetContentFoodBinding>inflateInternal(inflater, R.layout.item_sheet_content_food, root, attachToRoot, component);
    }
    @NonNull
    public static ItemSheetContentFoodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSheetContentFoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemSheetContentFoodBinding>inflateInternal(inflater, R.layout.item_sheet_content_food, null, false, component);
    }
    @NonNull
    public static ItemSheetContentFoodBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSheetContentFoodBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The result is cast to this type, so view is expected to be the root of an
        // item_sheet_content_food layout.
        return (ItemSheetContentFoodBinding)bind(component, view, R.layout.item_sheet_content_food);
    }
}
