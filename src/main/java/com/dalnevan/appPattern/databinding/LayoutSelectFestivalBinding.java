/*
 * Declares the select-festival layout's view references (close icon, list, title and divider) and
 * three bindable values: a close-button switch, a style and a listener. The inflate and bind
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, which hand R.layout.layout_select_festival to ViewDataBinding. Getters return the
 * stored values, while LayoutSelectFestivalBindingImpl supplies the setters that turn those values
 * into view updates.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dalnevan.appPattern.R;
import com.dalnevan.appPattern.listener.ISelectFestivalViewListener;
import com.dalnevan.appPattern.styles.SelectFestivalViewStyle;

public abstract class LayoutSelectFestivalBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final RecyclerView rvFestival;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View vLine;
    /**
     * Boxed and nullable; LayoutSelectFestivalBindingImpl unboxes null as false, which hides the
     * close icon.
     */
    @Bindable
    protected Boolean mShowCloseButton;
    @Bindable
    protected SelectFestivalViewStyle mStyle;
    @Bindable
    protected ISelectFestivalViewListener mListener;

    /**
     * _localFieldCount goes straight to ViewDataBinding; LayoutSelectFestivalBindingImpl passes 0
     * because it observes no fields.
     */
    protected LayoutSelectFestivalBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          ImageView ivClose, RecyclerView rvFestival, TextView tvTitle,
                                          View vLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.rvFestival = rvFestival;
        this.tvTitle = tvTitle;
        this.vLine = vLine;
    }

    /**
     * With attachToParent true the inflated root is added to parent; parent may be null.
     */
    @NonNull
    public static LayoutSelectFestivalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutSelectFestivalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<LayoutSelectFestivalBinding>inflateInternal(inflater, R.layout.layout_select_festival, parent, attachToParent, component);
    }

    @NonNull
    public static LayoutSelectFestivalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutSelectFestivalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and never attaches, so the caller must add binding.getRoot() to
        // a hierarchy.
        return ViewDataBinding.<LayoutSelectFestivalBinding>inflateInternal(inflater, R.layout.layout_select_festival, null, false, component);
    }

    @NonNull
    public static LayoutSelectFestivalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutSelectFestivalBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view already inflated from layout_select_festival; the result is cast to this
        // type.
        return (LayoutSelectFestivalBinding)bind(component, view, R.layout.layout_select_festival);
    }

    @Nullable
    public Boolean getShowCloseButton() {
        return mShowCloseButton;
    }

    @Nullable
    public SelectFestivalViewStyle getStyle() {
        return mStyle;
    }

    @Nullable
    public ISelectFestivalViewListener getListener() {
        return mListener;
    }

    /**
     * Implementations also set a dirty bit and request a rebind, so the views change only through
     * these setters, not by assigning the protected fields.
     */
    public abstract void setShowCloseButton(@Nullable Boolean showCloseButton);

    public abstract void setStyle(@Nullable SelectFestivalViewStyle style);

    public abstract void setListener(@Nullable ISelectFestivalViewListener listener);
}
