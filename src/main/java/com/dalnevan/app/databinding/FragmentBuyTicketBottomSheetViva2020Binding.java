/*
 * Defines the typed binding for the buy-ticket bottom sheet layout. It exposes three text views
 * and holds an optional view model for the layout's expressions. Every static `inflate` and `bind`
 * overload ends in `ViewDataBinding.inflateInternal` or `ViewDataBinding.bind` with the layout
 * `fragment_buy_ticket_bottom_sheet_viva_2020`. The overloads without a component pass
 * `DataBindingUtil.getDefaultComponent()`. A subclass supplies the views through the constructor
 * and implements `setViewModel`, which must store the value in `mViewModel` for `getViewModel` to
 * return it.
 */
package com.dalnevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.app.R;
import com.dalnevan.app.buyTicketComp.BuyTicketBottomSheet2020ViewModel;

public abstract class FragmentBuyTicketBottomSheetViva2020Binding extends ViewDataBinding {
    @NonNull
    public final TextView vGuide;
    @NonNull
    public final TextView vInfo;
    @NonNull
    public final TextView vQa;
    /**
     * May be null; it is written only through the subclass's `setViewModel`, and `getViewModel`
     * returns it as is.
     */
    @Bindable
    protected BuyTicketBottomSheet2020ViewModel mViewModel;

    /**
     * The subclass resolves the three text views from the inflated hierarchy and passes them in,
     * so they are final and never reassigned after construction.
     */
    protected FragmentBuyTicketBottomSheetViva2020Binding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView vGuide, TextView vInfo, TextView vQa) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vGuide = vGuide;
        this.vInfo = vInfo;
        this.vQa = vQa;
    }

    /**
     * Implementations store the view model and schedule a rebind; the class has no setter of its
     * own, so `mViewModel` stays null until this is called.
     */
    public abstract void setViewModel(@Nullable BuyTicketBottomSheet2020ViewModel viewModel);

    @Nullable
    public BuyTicketBottomSheet2020ViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentBuyTicketBottomSheetViva2020Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBuyTicketBottomSheetViva2020Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When `attachToRoot` is true, the inflated layout is added to `root`; `root` may be null
        // only if `attachToRoot` is false.
        return ViewDataBinding.<FragmentBuyTicketBottomSheetViva2020Binding>inflateInternal(inflater, R.layout.fragment_buy_ticket_bottom_sheet_viva_2020, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentBuyTicketBottomSheetViva2020Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, through the two-argument overload below with the default
        // component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBuyTicketBottomSheetViva2020Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passing a null parent and false means the view is created detached; the caller must add
        // the returned root to a hierarchy itself.
        return ViewDataBinding.<FragmentBuyTicketBottomSheetViva2020Binding>inflateInternal(inflater, R.layout.fragment_buy_ticket_bottom_sheet_viva_2020, null, false, component);
    }
    @NonNull
    public static FragmentBuyTicketBottomSheetViva2020Binding bind(@NonNull View view) {
        // Binds an already-inflated view of this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBuyTicketBottomSheetViva2020Binding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast holds only if `view` is the root of this layout; the layout id lets the library
        // choose the matching implementation class.
        return (FragmentBuyTicketBottomSheetViva2020Binding)bind(component, view, R.layout.fragment_buy_ticket_bottom_sheet_viva_2020);
    }
}
