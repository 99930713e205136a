/*
 * Gives typed access to the views of one item_application_detail row: an artist image and name, a
 * status text, a timetable text, and a framed RecyclerView of applied ticket entries. It holds
 * three bindable inputs: a LotteryTimeTableStatus, an artist URL string and an
 * ApplicationDetailAdapter item style model. Their setters are abstract and their getters return
 * the last stored value. Instances come from the static inflate factories, or from bind for a row
 * view that already exists, and all of these delegate to ViewDataBinding.
 */
package com.dalnevan.appPattern.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnevan.appPattern.R;
import com.dalnevan.dataMapper.datasource.LotteryTimeTableStatus;
import com.dalnevan.lotteryDetail.applicationDetail.adapter.ApplicationDetailAdapter;

public abstract class ItemApplicationDetailBinding extends ViewDataBinding {

    public final FrameLayout flTicketAppliedInfo;

    public final ImageView ivArtist;

    public final RecyclerView rvTicketAppliedInfo;

    public final TextView tvApplicationStatus;

    public final TextView tvArtistName;

    public final TextView tvTimetableInfo;

    /**
     * Observable input set through setLotteryStatus; it stays null until the subclass stores a
     * value.
     */
    @Bindable
    protected LotteryTimeTableStatus mLotteryStatus;

    /**
     * Observable input kept as a plain string; nothing in this class checks its format.
     */
    @Bindable
    protected String mArtistUrl;

    /**
     * Observable input whose type is nested in ApplicationDetailAdapter; it is set per row through
     * setApplicationDetailItemStyle.
     */
    @Bindable
    protected ApplicationDetailAdapter.ApplicationDetailItemStyleModel mApplicationDetailItemStyle;

    /**
     * Stores the six views found in the inflated row; the argument order must match the order the
     * concrete binding passes them in.
     */
    protected ItemApplicationDetailBinding(Object _bindingComponent, View _root,
                                           int _localFieldCount, FrameLayout flTicketAppliedInfo,
                                           ImageView ivArtist, RecyclerView rvTicketAppliedInfo,
                                           TextView tvApplicationStatus, TextView tvArtistName,
                                           TextView tvTimetableInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flTicketAppliedInfo = flTicketAppliedInfo;
        this.ivArtist = ivArtist;
        this.rvTicketAppliedInfo = rvTicketAppliedInfo;
        this.tvApplicationStatus = tvApplicationStatus;
        this.tvArtistName = tvArtistName;
        this.tvTimetableInfo = tvTimetableInfo;
    }

    /**
     * Abstract: the concrete binding stores the status and schedules a rebind of the row.
     */
    public abstract void setLotteryStatus(@Nullable LotteryTimeTableStatus lotteryStatus);

    @Nullable
    public LotteryTimeTableStatus getLotteryStatus() {
        return mLotteryStatus;
    }

    /**
     * Abstract: the concrete binding stores the URL and schedules a rebind of the row.
     */
    public abstract void setArtistUrl(@Nullable String artistUrl);

    @Nullable
    public String getArtistUrl() {
        return mArtistUrl;
    }

    /**
     * Abstract: the concrete binding stores the style model and schedules a rebind.
     */
    public abstract void setApplicationDetailItemStyle(@Nullable ApplicationDetailAdapter.ApplicationDetailItemStyleModel applicationDetailItemStyle);

    @Nullable
    public ApplicationDetailAdapter.ApplicationDetailItemStyleModel getApplicationDetailItemStyle() {
        return mApplicationDetailItemStyle;
    }

    /**
     * Passing the list's parent with attachToRoot false gives the row the parent's layout params
     * without adding it to the parent.
     */
    public static ItemApplicationDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root,
                                                       boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemApplicationDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root,
                                                       boolean attachToRoot,
                                                       @Nullable Object component) {
        // Inflates item_application_detail and returns the binding tied to the new row root.
        return ViewDataBinding.<ItemApplicationDetailBinding>inflateInternal(
                inflater, R.layout.item_application_detail, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the row has no container layout params.
     */
    public static ItemApplicationDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemApplicationDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object component) {
        // A null root and attachToRoot false leave the caller to place the returned row.
        return ViewDataBinding.<ItemApplicationDetailBinding>inflateInternal(
                inflater, R.layout.item_application_detail, null, false, component);
    }

    /**
     * Wraps a row view that is already inflated; it must be an item_application_detail root.
     */
    public static ItemApplicationDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemApplicationDetailBinding bind(@NonNull View view,
                                                    @Nullable Object component) {
        // The library looks up the binding by layout id, and the cast narrows it to this type.
        return (ItemApplicationDetailBinding)bind(component, view, R.layout.item_application_detail);
    }
}
