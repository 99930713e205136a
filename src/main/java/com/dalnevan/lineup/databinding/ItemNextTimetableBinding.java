/*
 * Provides the abstract binding for the item_next_timetable layout: it keeps final references to
 * the arrow image, the container and the info text, plus a bindable view model and style whose
 * setters a subclass implements. Static inflate and bind methods create or attach an instance,
 * using the default binding component unless one is passed.
 */
package com.dalnevan.lineup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.lineup.R;
import com.dalnevan.lineup.artistDetail.models.ArtistDetailDetailNextEventModel;
import com.dalnevan.lineup.artistDetail.styles.NextTimeTableStyle;

public abstract class ItemNextTimetableBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivItemNextTimetableArrowImg;
    @NonNull
    public final RelativeLayout rlItemNextTimetableContainer;
    @NonNull
    public final TextView tvItemNextTimetableInfo;
    /**
     * These fields are protected so the subclass setters can assign them. The getters below return
     * whatever was last set, or null before that.
     */
    @Bindable
    protected ArtistDetailDetailNextEventModel mViewModel;
    @Bindable
    protected NextTimeTableStyle mStyle;

    /**
     * _localFieldCount is forwarded unchanged, and the three views are assigned once here and
     * never replaced.
     */
    protected ItemNextTimetableBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivItemNextTimetableArrowImg
        , RelativeLayout rlItemNextTimetableContainer
        , TextView tvItemNextTimetableInfo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivItemNextTimetableArrowImg = ivItemNextTimetableArrowImg;
        this.rlItemNextTimetableContainer = rlItemNextTimetableContainer;
        this.tvItemNextTimetableInfo = tvItemNextTimetableInfo;
    }

    /**
     * The subclass provides this setter; getViewModel only reads mViewModel back.
     */
    public abstract void setViewModel(@Nullable com.dalnevan.lineup.artistDetail.models.ArtistDetailDetailNextEventModel ViewModel);

    @Nullable
    public com.dalnevan.lineup.artistDetail.models.ArtistDetailDetailNextEventModel getViewModel() {
        return mViewModel;
    }

    public abstract void setStyle(@Nullable com.dalnevan.lineup.artistDetail.styles.NextTimeTableStyle Style);

    @Nullable
    public com.dalnevan.lineup.artistDetail.styles.NextTimeTableStyle getStyle() {
        return mStyle;
    }

    @NonNull
    public static ItemNextTimetableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component. With attachToRoot
        // true, the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemNextTimetableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.item_next_timetable into root as requested and returns
        // its binding, which is cast to this type.
        return (ItemNextTimetableBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_next_timetable, root, attachToRoot, bindingComponent);
    }


    @NonNull
    public static ItemNextTimetableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemNextTimetableBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null root and attachToRoot false, the row is inflated detached, and the caller
        // must add it to a parent.
        return (ItemNextTimetableBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_next_timetable, null, false, bindingComponent);
    }


    /**
     * This wraps a view that is already inflated instead of inflating a new one. The layout id is
     * passed so the binding for that layout is looked up.
     */
    public static ItemNextTimetableBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemNextTimetableBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemNextTimetableBinding)bind(bindingComponent, view, R.layout.item_next_timetable);
    }
}
