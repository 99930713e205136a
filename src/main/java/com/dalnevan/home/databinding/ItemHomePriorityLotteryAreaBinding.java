/*
 * Declares the views and variables of the binding for the item_home_priority_lottery_area layout.
 * It holds eleven views as final fields, plus a HomePriorityAreaLotteryModel and an
 * IPriorityAreaLotteryListener that a subclass stores through the abstract setters. Every static
 * inflate and bind method ends in the library's inflateInternal or bind with
 * R.layout.item_home_priority_lottery_area; they differ only in the parent, the attach flag and
 * the binding component.
 */
package com.dalnevan.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.home.R;

public abstract class ItemHomePriorityLotteryAreaBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout buy;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTicketArea;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTicketV2Area;
    @NonNull
    public final TextView detailTitle;
    @NonNull
    public final TextView historyAlignRight;
    @NonNull
    public final TextView historyCenter;
    @NonNull
    public final Guideline mainGuideline;
    @NonNull
    public final ImageView mainImage;
    @NonNull
    public final TextView txtTicket;
    @NonNull
    public final TextView txtTicketAlignRight;
    @NonNull
    public final LinearLayout vShadow;
    /**
     * Only the subclass's setModel writes this, so getModel returns null until then.
     */
    @Bindable
    protected com.dalnevan.home.models.HomePriorityAreaLotteryModel mModel;
    @Bindable
    protected com.dalnevan.home.interfaces.IPriorityAreaLotteryListener mListener;

    /**
     * _localFieldCount goes to ViewDataBinding to size its observer slots; the view arguments are
     * stored as given, with no null checks.
     */
    protected ItemHomePriorityLotteryAreaBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout buy
        , androidx.constraintlayout.widget.ConstraintLayout clTicketArea
        , androidx.constraintlayout.widget.ConstraintLayout clTicketV2Area
        , TextView detailTitle
        , TextView historyAlignRight
        , TextView historyCenter
        , Guideline mainGuideline
        , ImageView mainImage
        , TextView txtTicket
        , TextView txtTicketAlignRight
        , LinearLayout vShadow
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buy = buy;
        this.clTicketArea = clTicketArea;
        this.clTicketV2Area = clTicketV2Area;
        this.detailTitle = detailTitle;
        this.historyAlignRight = historyAlignRight;
        this.historyCenter = historyCenter;
        this.mainGuideline = mainGuideline;
        this.mainImage = mainImage;
        this.txtTicket = txtTicket;
        this.txtTicketAlignRight = txtTicketAlignRight;
        this.vShadow = vShadow;
    }

    /**
     * Implemented by the concrete subclass, which also handles the rebind; the getter here just
     * returns the stored field.
     */
    public abstract void setModel(@Nullable com.dalnevan.home.models.HomePriorityAreaLotteryModel Model);
    @Nullable
    public com.dalnevan.home.models.HomePriorityAreaLotteryModel getModel() {
        return mModel;
    }

    public abstract void setListener(@Nullable com.dalnevan.home.interfaces.IPriorityAreaLotteryListener Listener);
    @Nullable
    public com.dalnevan.home.interfaces.IPriorityAreaLotteryListener getListener() {
        return mListener;
    }

    @NonNull
    public static ItemHomePriorityLotteryAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; root and attachToRoot act as they do in
        // LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomePriorityLotteryAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemHomePriorityLotteryAreaBinding>inflateInternal(inflater, R.layout.item_home_priority_lottery_area, root, attachToRoot, component);
    }
    @NonNull
    public static ItemHomePriorityLotteryAreaBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent this passes a null root and attachToRoot false, so the root's layout
        // params are not resolved against any parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomePriorityLotteryAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemHomePriorityLotteryAreaBinding>inflateInternal(inflater, R.layout.item_home_priority_lottery_area, null, false, component);
    }
    @NonNull
    public static ItemHomePriorityLotteryAreaBinding bind(@NonNull View view) {
        // The view must already come from this layout, since bind looks it up by
        // R.layout.item_home_priority_lottery_area.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomePriorityLotteryAreaBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemHomePriorityLotteryAreaBinding)bind(component, view, R.layout.item_home_priority_lottery_area);
    }
}
