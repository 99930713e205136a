/*
 * Declares the typed binding for the fragment_apply_tickets layout. Public final fields give
 * direct access to its views, and mViewModel holds the bound ApplyTicketsViewModel. The static
 * inflate and bind factories create instances from R.layout.fragment_apply_tickets, and a concrete
 * subclass must supply setViewModel. The header is a nested binding that is registered with this
 * one.
 */
package com.dalnevan.appPattern.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.dalnevan.appPattern.R;

@SuppressWarnings("unchecked")
public abstract class FragmentApplyTicketsBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView breadCrumbSteps;
    @NonNull
    public final com.dalnevan.widget.SubmitStateButton btnNextToApplyLottery;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout clFs20BottomSheet;
    @NonNull
    public final android.widget.FrameLayout flFs20;
    /**
     * Holds a binding for an included layout, not a plain view.
     */
    @NonNull
    public final com.dalnevan.appPattern.databinding.LayoutHeaderLotteryAuthBinding flHeader;
    @NonNull
    public final android.widget.LinearLayout layoutApplyTicket;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recylerViewTicketsToConfirm;
    @NonNull
    public final android.widget.TextView timeSlotArtistName;
    @NonNull
    public final android.widget.TextView timeSlotInfos;
    @NonNull
    public final android.widget.ProgressBar timeSlotLoadingView;
    @NonNull
    public final android.widget.ImageView timeSlotSelectedView;
    @NonNull
    public final android.widget.FrameLayout timeTableSlot;
    @NonNull
    public final com.dalnevan.widget.ErrorTextView tvError;
    @NonNull
    public final android.widget.TextView txtEmptyTicketMessages;
    @NonNull
    public final android.widget.TextView txtTicketsListTitle;
    @NonNull
    public final android.view.View vDisableClick;
    /**
     * Protected so that the implementing setViewModel can store it. It stays null until set.
     */
    @Bindable
    protected com.dalnevan.priorityAreaLottery.applyTicket.ApplyTicketsViewModel mViewModel;

    /**
     * Receives views already located by the subclass, in this parameter order. _localFieldCount
     * tells the parent how many observed fields to reserve.
     */
    protected FragmentApplyTicketsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView breadCrumbSteps
        , com.dalnevan.widget.SubmitStateButton btnNextToApplyLottery
        , androidx.coordinatorlayout.widget.CoordinatorLayout clFs20BottomSheet
        , android.widget.FrameLayout flFs20
        , com.dalnevan.appPattern.databinding.LayoutHeaderLotteryAuthBinding flHeader
        , android.widget.LinearLayout layoutApplyTicket
        , android.widget.ProgressBar progressBar
        , androidx.recyclerview.widget.RecyclerView recylerViewTicketsToConfirm
        , android.widget.TextView timeSlotArtistName
        , android.widget.TextView timeSlotInfos
        , android.widget.ProgressBar timeSlotLoadingView
        , android.widget.ImageView timeSlotSelectedView
        , android.widget.FrameLayout timeTableSlot
        , com.dalnevan.widget.ErrorTextView tvError
        , android.widget.TextView txtEmptyTicketMessages
        , android.widget.TextView txtTicketsListTitle
        , android.view.View vDisableClick
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.breadCrumbSteps = breadCrumbSteps;
        this.btnNextToApplyLottery = btnNextToApplyLottery;
        this.clFs20BottomSheet = clFs20BottomSheet;
        this.flFs20 = flFs20;
        this.flHeader = flHeader;
        // Registers the header binding as a child of this one. It must come after the assignment,
        // because it receives this.flHeader.
        setContainedBinding(this.flHeader);
        this.layoutApplyTicket = layoutApplyTicket;
        this.progressBar = progressBar;
        this.recylerViewTicketsToConfirm = recylerViewTicketsToConfirm;
        this.timeSlotArtistName = timeSlotArtistName;
        this.timeSlotInfos = timeSlotInfos;
        this.timeSlotLoadingView = timeSlotLoadingView;
        this.timeSlotSelectedView = timeSlotSelectedView;
        this.timeTableSlot = timeTableSlot;
        this.tvError = tvError;
        this.txtEmptyTicketMessages = txtEmptyTicketMessages;
        this.txtTicketsListTitle = txtTicketsListTitle;
        this.vDisableClick = vDisableClick;
    }

    /**
     * Must be implemented by the concrete binding. getViewModel returns whatever that
     * implementation stored in mViewModel.
     */
    public abstract void setViewModel(@Nullable com.dalnevan.priorityAreaLottery.applyTicket.ApplyTicketsViewModel ViewModel);

    @Nullable
    public com.dalnevan.priorityAreaLottery.applyTicket.ApplyTicketsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentApplyTicketsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies the default DataBindingComponent, then delegates to the deprecated overload
        // below.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentApplyTicketsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_apply_tickets, attaching it to root when attachToRoot
        // is true, and returns the binding typed as this class.
        return androidx.databinding.ViewDataBinding.<FragmentApplyTicketsBinding>inflateInternal(inflater, R.layout.fragment_apply_tickets, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentApplyTicketsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the new hierarchy is detached and gets no parent layout
        // params.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentApplyTicketsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentApplyTicketsBinding>inflateInternal(inflater, R.layout.fragment_apply_tickets, null, false, component);
    }
    @NonNull
    public static FragmentApplyTicketsBinding bind(@NonNull android.view.View view) {
        // Wraps a view that is already inflated. The view is expected to be the root of a
        // fragment_apply_tickets hierarchy.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentApplyTicketsBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id selects which binding is created for the view, and the result is cast to
        // this class.
        return (FragmentApplyTicketsBinding)bind(component, view, R.layout.fragment_apply_tickets);
    }
}
