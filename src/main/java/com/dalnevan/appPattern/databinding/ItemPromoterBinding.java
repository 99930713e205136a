/*
 * Declares the typed binding for item_promoter, holding an ImageView and two TextViews plus three
 * bindable values: a PromoterNews item, a PromoterItemStyle and an IPromoterClickListener. A
 * subclass implements the three setters and passes the views into the constructor. The getters
 * only read the protected fields, which stay null until a subclass setter assigns them. The
 * inflate and bind factories go through ViewDataBinding, and the overloads without a component
 * forward DataBindingUtil.getDefaultComponent().
 */
package com.dalnevan.appPattern.databinding;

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

import com.dalnevan.appPattern.R;

/**
 * Base binding for item_promoter: one promoter news row (image, title, date) with its item style and
 * click listener.
 */
public abstract class ItemPromoterBinding extends ViewDataBinding {
    /**
     * Final references fixed at construction; they keep pointing at the views that were passed in.
     */
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvTitle;

    /**
     * The three bindable fields are protected so the implementing setters can write them directly.
     */
    @Bindable
    protected com.dalnevan.dataMapper.network.response.PromoterNews mItem;
    @Bindable
    protected com.dalnevan.promoter.styles.PromoterItemStyle mStyle;
    @Bindable
    protected com.dalnevan.protocol.listener.IPromoterClickListener mListener;

    /**
     * ivImage, tvDate and tvTitle must be passed in that order; tvDate and tvTitle share a type,
     * so swapping them compiles but wires each field to the other view.
     */
    protected ItemPromoterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivImage, TextView tvDate, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.tvDate = tvDate;
        this.tvTitle = tvTitle;
    }

    /**
     * Abstract so the implementation can store the item and mark it dirty; getItem returns null
     * until that happens.
     */
    public abstract void setItem(@Nullable com.dalnevan.dataMapper.network.response.PromoterNews item);

    @Nullable
    public com.dalnevan.dataMapper.network.response.PromoterNews getItem() {
        return mItem;
    }

    /**
     * The style is held apart from the item, so either can be replaced without resetting the
     * other.
     */
    public abstract void setStyle(@Nullable com.dalnevan.promoter.styles.PromoterItemStyle style);

    @Nullable
    public com.dalnevan.promoter.styles.PromoterItemStyle getStyle() {
        return mStyle;
    }

    /**
     * A null listener is permitted by the annotation, and getListener then returns null.
     */
    public abstract void setListener(@Nullable com.dalnevan.protocol.listener.IPromoterClickListener listener);

    @Nullable
    public com.dalnevan.protocol.listener.IPromoterClickListener getListener() {
        return mListener;
    }

    @NonNull
    public static ItemPromoterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; the parent and attach flag keep their
        // LayoutInflater meaning.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPromoterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path uses R.layout.item_promoter, so the three view fields come from that
        // layout.
        return ViewDataBinding.<ItemPromoterBinding>inflateInternal(inflater, R.layout.item_promoter, root, attachToRoot, component);
    }
    @NonNull
    public static ItemPromoterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPromoterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the row gets no parent layout parameters until it is
        // attached.
        return ViewDataBinding.<ItemPromoterBinding>inflateInternal(inflater, R.layout.item_promoter, null, false, component);
    }
    public static ItemPromoterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPromoterBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from item_promoter.
        return (ItemPromoterBinding)bind(component, view, R.layout.item_promoter);
    }
}
