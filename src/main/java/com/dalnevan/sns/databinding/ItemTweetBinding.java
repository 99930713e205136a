/*
 * Base binding for the tweet row layout: it holds the four text views and the style variable, and
 * its static methods inflate or bind that layout. The inflate and bind overloads without a
 * component pass the default binding component to the ones that take one. setStyle is left to the
 * subclass, which stores mStyle and schedules a rebind.
 */
package com.dalnevan.sns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.sns.R;
import com.dalnevan.sns.style.SnsViewStyle;

/**
 * Base binding for item_tweet: one tweet row (author, handle, text, date) styled by the SNS
 * view style.
 */
public abstract class ItemTweetBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvScreenName;
    @NonNull
    public final TextView tvText;

    /**
     * Read by getStyle and written by setStyle in the subclass.
     */
    @Bindable
    protected SnsViewStyle mStyle;

    /**
     * The subclass passes the views it found in the inflated layout, along with its count of
     * observed local fields.
     */
    protected ItemTweetBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvDate, TextView tvName, TextView tvScreenName, TextView tvText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDate = tvDate;
        this.tvName = tvName;
        this.tvScreenName = tvScreenName;
        this.tvText = tvText;
    }

    public abstract void setStyle(@Nullable SnsViewStyle style);

    @Nullable
    public SnsViewStyle getStyle() {
        return mStyle;
    }

    @NonNull
    public static ItemTweetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the overload that takes a component does the
        // inflating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTweetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the item layout into root only when attachToRoot is true, and returns its
        // binding.
        return ViewDataBinding.<ItemTweetBinding>inflateInternal(inflater, R.layout.item_tweet, root, attachToRoot, component);
    }
    @NonNull
    public static ItemTweetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTweetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the row is inflated unattached.
        return ViewDataBinding.<ItemTweetBinding>inflateInternal(inflater, R.layout.item_tweet, null, false, component);
    }
    public static ItemTweetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTweetBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemTweetBinding)bind(component, view, R.layout.item_tweet);
    }
}
