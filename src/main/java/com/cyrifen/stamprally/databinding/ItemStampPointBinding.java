/*
 * Declares the binding type for the item_stamp_point layout, which shows one StampPoint. It
 * exposes the layout's views as public final fields, including LineRoad and ProgressArcView
 * widgets, and keeps the bound point in mItem. Its inflate and bind factories resolve to
 * R.layout.item_stamp_point through ViewDataBinding and cast the result to this type. setItem is
 * abstract, and getItem returns mItem.
 */
package com.cyrifen.stamprally.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrifen.stamprally.R;
import com.cyrifen.stamprally.core.model.entity.StampPoint;
import com.cyrifen.stamprally.ui.widget.LineRoad;
import com.cyrifen.stamprally.ui.widget.ProgressArcView;

public abstract class ItemStampPointBinding extends ViewDataBinding {

    /**
     * The views are fixed at construction. The four LineRoad fields (top, bottom, left, right) and
     * the two road-line images are separate views.
     */
    public final View anchorCenter;
    public final ImageView bottomRoadLine;
    public final ImageView ivCheckedIn;
    public final ImageView ivStampPoint;
    public final ProgressArcView progressBar;
    public final LineRoad roadBottom;
    public final LineRoad roadLeft;
    public final LineRoad roadRight;
    public final LineRoad roadTop;
    public final ImageView topRoadLine;
    public final TextView tvName;

    @Bindable
    protected StampPoint mItem;

    /**
     * The views are assigned by position, so callers must pass them in this exact order.
     * _localFieldCount sizes the base class's observer slots.
     */
    protected ItemStampPointBinding(Object _bindingComponent, View _root, int _localFieldCount,
                          View anchorCenter, ImageView bottomRoadLine, ImageView ivCheckedIn,
                          ImageView ivStampPoint, ProgressArcView progressBar, LineRoad roadBottom,
                          LineRoad roadLeft, LineRoad roadRight, LineRoad roadTop,
                          ImageView topRoadLine, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.anchorCenter = anchorCenter;
        this.bottomRoadLine = bottomRoadLine;
        this.ivCheckedIn = ivCheckedIn;
        this.ivStampPoint = ivStampPoint;
        this.progressBar = progressBar;
        this.roadBottom = roadBottom;
        this.roadLeft = roadLeft;
        this.roadRight = roadRight;
        this.roadTop = roadTop;
        this.topRoadLine = topRoadLine;
        this.tvName = tvName;
    }

    /**
     * Abstract, so the subclass decides how a new StampPoint is pushed to the views.
     */
    public abstract void setItem(@Nullable StampPoint item);

    @Nullable
    public StampPoint getItem() {
        return mItem;
    }

    /**
     * Delegates to the four-argument form with the default DataBindingComponent, keeping the
     * parent and attach choice.
     */
    @NonNull
    public static ItemStampPointBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemStampPointBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ItemStampPointBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_stamp_point, root, attachToRoot, component);
    }
    @NonNull
    public static ItemStampPointBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemStampPointBinding inflate(LayoutInflater inflater, Object component) {
        return (ItemStampPointBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_stamp_point, null, false, component);
    }

    @NonNull
    public static ItemStampPointBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemStampPointBinding bind(View view, Object component) {
        return (ItemStampPointBinding)bind(component, view, com.cyrifen.stamprally.R.layout.item_stamp_point);
    }
}
