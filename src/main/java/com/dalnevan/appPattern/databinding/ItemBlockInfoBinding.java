/*
 * Base type for the block-info item binding. It exposes the two bound text views, holds the style
 * model and disabled flag as bindable fields, and offers static inflate and bind factories that
 * resolve to layout item_block_info. The setters are abstract, and the implementing class turns
 * them into dirty bits and view updates.
 */
package com.dalnevan.appPattern.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.appPattern.R;
import com.dalnevan.lotteryDetail.lotteryStatus.numberedTicketList.adapter.BlockInfoAdapter;

public abstract class ItemBlockInfoBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvBlockName;
    @NonNull
    public final TextView tvRefer;

    @Bindable
    protected BlockInfoAdapter.BlockInfoItemStyleModel mStyle;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots to reserve for live values
     * watched by the subclass.
     */
    protected ItemBlockInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvBlockName, TextView tvRefer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvBlockName = tvBlockName;
        this.tvRefer = tvRefer;
    }
    public abstract void setStyle(@Nullable BlockInfoAdapter.BlockInfoItemStyleModel style);

    @Nullable
    public BlockInfoAdapter.BlockInfoItemStyleModel getStyle() {
        return mStyle;
    }

    @NonNull
    public static ItemBlockInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The non-deprecated overloads pass DataBindingUtil's default component to the deprecated
        // ones, which do the work.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBlockInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemBlockInfoBinding>inflateInternal(inflater, R.layout.item_block_info, root, attachToRoot, component);
    }
    @NonNull
    public static ItemBlockInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBlockInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached root that has no layout params
        // from a parent.
        return ViewDataBinding.<ItemBlockInfoBinding>inflateInternal(inflater, R.layout.item_block_info, null, false, component);
    }
    @NonNull
    public static ItemBlockInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBlockInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from item_block_info rather than inflating a new one.
        return (ItemBlockInfoBinding)bind(component, view, R.layout.item_block_info);
    }
    /**
     * When null, the implementation unboxes this flag to false, which selects the active text
     * colour.
     */
    public abstract void setIsDisabled(@Nullable Boolean isDisabled);

    @Nullable
    public Boolean getIsDisabled() {
        return mIsDisabled;
    }
    @Bindable
    protected Boolean mIsDisabled;
}
