/*
 * Declares the typed handle for the fragment_lineup layout. Public final fields hold that layout's
 * views, and two bindable variables hold a not-found flag and a LineUpViewModel. Static factories
 * either inflate the layout or attach to an already inflated view. The setters are abstract, and a
 * subclass implements them by recording the change and scheduling a rebind; the getters here only
 * return the stored field. Callers get an instance from inflate or bind, then set the view model
 * and the flag.
 */
package com.dalnevan.lineup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnevan.lineup.R;
import com.dalnevan.lineup.viewmodels.LineUpViewModel;
import com.google.android.material.tabs.TabLayout;

/**
 * Each view field is assigned once in the constructor and is declared non-null, so a subclass must
 * pass a view for every parameter.
 */
public abstract class FragmentLineupBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clSearch;

    @NonNull
    public final EditText edtSearch;

    @NonNull
    public final View fragmentArtistViewSwipeViewShadow;

    @NonNull
    public final FrameLayout fragmentLineupFlArtist;

    @NonNull
    public final FrameLayout fragmentLineupFlMyArtist;

    @NonNull
    public final TabLayout fragmentLineupTab;

    @NonNull
    public final View fragmentLineupViewTabLine;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final TextView lineupTextSearchNotFound;

    @NonNull
    public final RecyclerView rvSearch;

    @NonNull
    public final TextView tvCancel;

    /**
     * Stays null until setShowNotFoundText is called, and the binding pass unboxes null to false.
     */
    @Bindable
    protected Boolean mShowNotFoundText;

    @Bindable
    protected LineUpViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register.
     * The view arguments arrive already resolved from the inflated layout.
     */
    protected FragmentLineupBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clSearch, EditText edtSearch, View fragmentArtistViewSwipeViewShadow,
        FrameLayout fragmentLineupFlArtist, FrameLayout fragmentLineupFlMyArtist,
        TabLayout fragmentLineupTab, View fragmentLineupViewTabLine, ImageView imgClose,
        TextView lineupTextSearchNotFound, RecyclerView rvSearch, TextView tvCancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clSearch = clSearch;
        this.edtSearch = edtSearch;
        this.fragmentArtistViewSwipeViewShadow = fragmentArtistViewSwipeViewShadow;
        this.fragmentLineupFlArtist = fragmentLineupFlArtist;
        this.fragmentLineupFlMyArtist = fragmentLineupFlMyArtist;
        this.fragmentLineupTab = fragmentLineupTab;
        this.fragmentLineupViewTabLine = fragmentLineupViewTabLine;
        this.imgClose = imgClose;
        this.lineupTextSearchNotFound = lineupTextSearchNotFound;
        this.rvSearch = rvSearch;
        this.tvCancel = tvCancel;
    }

    public abstract void setShowNotFoundText(@Nullable Boolean showNotFoundText);

    @Nullable
    public Boolean getShowNotFoundText() {
        return mShowNotFoundText;
    }

    public abstract void setViewModel(@Nullable LineUpViewModel viewModel);

    @Nullable
    public LineUpViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot true, the inflated view is added to root. With false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static FragmentLineupBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLineupBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The deprecated overloads pass the fragment_lineup layout id to inflateInternal, and the
        // non-deprecated ones reach them with the default component.
        return ViewDataBinding.<FragmentLineupBinding>inflateInternal(inflater, R.layout.fragment_lineup, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    public static FragmentLineupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLineupBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentLineupBinding>inflateInternal(inflater, R.layout.fragment_lineup, null, false, component);
    }

    /**
     * Attaches a binding to an already inflated view of this layout instead of inflating a new
     * one.
     */
    @NonNull
    public static FragmentLineupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLineupBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from fragment_lineup.
        return (FragmentLineupBinding)bind(component, view, R.layout.fragment_lineup);
    }
}
