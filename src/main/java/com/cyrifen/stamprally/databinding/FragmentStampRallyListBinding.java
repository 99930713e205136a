/*
 * Declares the binding type for the fragment_stamp_rally_list layout. It holds that layout's views
 * as public final fields, plus two bindable variables: a LoadingViewStyle and a
 * StampRallyViewModel. Its static inflate and bind factories all end in
 * ViewDataBinding.inflateInternal or the base bind with R.layout.fragment_stamp_rally_list. They
 * cast the binding built for that layout to this type. The setters for both variables are
 * abstract, and the getters return the stored fields.
 */
package com.cyrifen.stamprally.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyrifen.stamprally.R;
import com.cyrifen.stamprally.ui.stamprally.StampRallyViewModel;
import com.cyrifen.stamprally.ui.widget.ErrorView;
import com.cyrifen.stamprally.utils.style.LoadingViewStyle;

public abstract class FragmentStampRallyListBinding extends ViewDataBinding {

    /**
     * These view references are fixed at construction and final, so they stay tied to one inflated
     * tree for the binding's lifetime. viewComingSoon and viewEmptyBottom are typed as plain View.
     */
    public final ConstraintLayout bottomDialog;
    public final ImageView btnBack;
    public final ImageView btnClose;
    public final TextView btnGetPrize;
    public final EditText edtPassCode;
    public final ErrorView errorView;
    public final RecyclerView gvStampPoint;
    public final ImageView ivHeader;
    public final ConstraintLayout popupPasscode;
    public final ProgressBar progressBar;
    public final ConstraintLayout rootView;
    public final NestedScrollView scrollView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final TextView tvError;
    public final TextView tvExplanation;
    public final TextView tvRallyNote;
    public final ImageView vBackground;
    public final View viewComingSoon;
    public final RelativeLayout viewComplete;
    public final View viewEmptyBottom;
    public final LinearLayout viewMsg;
    public final WebView wExplanation;
    public final RelativeLayout webviewContainer;

    @Bindable
    protected LoadingViewStyle mLoadingStyle;

    @Bindable
    protected StampRallyViewModel mViewModel;

    /**
     * _localFieldCount goes to ViewDataBinding to size its observer slots. The views are matched
     * to fields by position, so callers must pass them in this exact order.
     */
    protected FragmentStampRallyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ConstraintLayout bottomDialog, ImageView btnBack, ImageView btnClose,
                                  TextView btnGetPrize, EditText edtPassCode, ErrorView errorView,
                                  RecyclerView gvStampPoint, ImageView ivHeader,
                                  ConstraintLayout popupPasscode, ProgressBar progressBar,
                                  ConstraintLayout rootView, NestedScrollView scrollView,
                                  SwipeRefreshLayout swipeRefreshLayout, TextView tvError,
                                  TextView tvExplanation, TextView tvRallyNote, ImageView vBackground,
                                  View viewComingSoon, RelativeLayout viewComplete,
                                  View viewEmptyBottom, LinearLayout viewMsg, WebView wExplanation,
                                  RelativeLayout webviewContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomDialog = bottomDialog;
        this.btnBack = btnBack;
        this.btnClose = btnClose;
        this.btnGetPrize = btnGetPrize;
        this.edtPassCode = edtPassCode;
        this.errorView = errorView;
        this.gvStampPoint = gvStampPoint;
        this.ivHeader = ivHeader;
        this.popupPasscode = popupPasscode;
        this.progressBar = progressBar;
        this.rootView = rootView;
        this.scrollView = scrollView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvError = tvError;
        this.tvExplanation = tvExplanation;
        this.tvRallyNote = tvRallyNote;
        this.vBackground = vBackground;
        this.viewComingSoon = viewComingSoon;
        this.viewComplete = viewComplete;
        this.viewEmptyBottom = viewEmptyBottom;
        this.viewMsg = viewMsg;
        this.wExplanation = wExplanation;
        this.webviewContainer = webviewContainer;
    }

    /**
     * Abstract, so the subclass decides whether storing a style also triggers a rebind.
     */
    public abstract void setLoadingStyle(@Nullable LoadingViewStyle loadingStyle);

    @Nullable
    public LoadingViewStyle getLoadingStyle() {
        return mLoadingStyle;
    }

    public abstract void setViewModel(@Nullable StampRallyViewModel viewModel);

    @Nullable
    public StampRallyViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default DataBindingComponent. With attachToRoot true, the inflated tree is added to
     * root; with false, root only supplies the layout parameters.
     */
    @NonNull
    public static FragmentStampRallyListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The component is passed straight through. The result is cast, so it must be a binding for
     * this layout.
     */
    @NonNull
    @Deprecated
    public static FragmentStampRallyListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (FragmentStampRallyListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_stamp_rally_list, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the root view gets no layout parameters
     * from a parent.
     */
    @NonNull
    public static FragmentStampRallyListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentStampRallyListBinding inflate(LayoutInflater inflater, Object component) {
        return (FragmentStampRallyListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_stamp_rally_list, null, false, component);
    }

    /**
     * Wraps a view tree already inflated from fragment_stamp_rally_list, using the default
     * component. The view must be that layout's root.
     */
    @NonNull
    public static FragmentStampRallyListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Looks up the binding by the layout id and casts it, with an explicit component.
     */
    @Deprecated
    public static FragmentStampRallyListBinding bind(View view, Object component) {
        return (FragmentStampRallyListBinding)bind(component, view, com.cyrifen.stamprally.R.layout.fragment_stamp_rally_list);
    }
}
