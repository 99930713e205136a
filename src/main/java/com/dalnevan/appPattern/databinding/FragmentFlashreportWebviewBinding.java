/*
 * Exposes the views of the web view flash report layout as eleven final fields, among them the web
 * view, an error container and a common error view, the title bar and the status bar strip. It
 * holds three bindable variables: a WebViewViewModel, a WebViewStyle and a separate
 * FlashReportHeaderStyle. Their setters are abstract, so a subclass decides how each one reaches
 * the views. Instances come from inflating R.layout.fragment_flashreport_webview through an
 * inflate overload or from bind on an existing view. The component-free overloads pass
 * DataBindingUtil's default component.
 */
package com.dalnevan.appPattern.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.appPattern.R;
import com.dalnevan.common.commonErrorView.CommonErrorView;
import com.dalnevan.flashReport.styles.FlashReportHeaderStyle;
import com.dalnevan.webView.style.WebViewStyle;
import com.dalnevan.webView.viewModels.WebViewViewModel;

public abstract class FragmentFlashreportWebviewBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clContent;
    @NonNull
    public final ConstraintLayout clError;
    @NonNull
    public final FrameLayout fmContent;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final RelativeLayout llBar;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final CommonErrorView vError;
    @NonNull
    public final View vStatusBar;
    @NonNull
    public final View wvLine;
    @NonNull
    public final WebView wvMain;
    /**
     * Each of the three protected variables starts as null and changes only through the subclass
     * setters. The getters below return the stored reference and no copy.
     */
    @Bindable
    protected WebViewViewModel mViewModel;
    @Bindable
    protected WebViewStyle mStyle;
    /**
     * Kept apart from mStyle, so the header can be styled with the flash report header type while
     * the rest of the screen uses the web view style.
     */
    @Bindable
    protected FlashReportHeaderStyle mFlashReportHeaderStyle;

    protected FragmentFlashreportWebviewBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout clContent, ConstraintLayout clError,
            FrameLayout fmContent, ImageView imgBack, RelativeLayout llBar,
            ConstraintLayout rootView, TextView tvTitle, CommonErrorView vError, View vStatusBar,
            View wvLine, WebView wvMain) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clContent = clContent;
        this.clError = clError;
        this.fmContent = fmContent;
        this.imgBack = imgBack;
        this.llBar = llBar;
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.vError = vError;
        this.vStatusBar = vStatusBar;
        this.wvLine = wvLine;
        this.wvMain = wvMain;
    }

    /**
     * Abstract, so when a new value reaches the views depends on the subclass implementing it.
     */
    public abstract void setViewModel(@Nullable WebViewViewModel viewModel);

    @Nullable
    public WebViewViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setStyle(@Nullable WebViewStyle style);

    @Nullable
    public WebViewStyle getStyle() {
        return mStyle;
    }

    /**
     * Setting this does not touch mStyle. The two style variables are independent inputs.
     */
    public abstract void setFlashReportHeaderStyle(
            @Nullable FlashReportHeaderStyle flashReportHeaderStyle);

    @Nullable
    public FlashReportHeaderStyle getFlashReportHeaderStyle() {
        return mFlashReportHeaderStyle;
    }

    @NonNull
    public static FragmentFlashreportWebviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params, and the caller must add the
        // returned root view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFlashreportWebviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentFlashreportWebviewBinding>inflateInternal(inflater, R.layout.fragment_flashreport_webview, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFlashreportWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFlashreportWebviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is passed, so the root view comes back detached and without parent-derived
        // layout params.
        return ViewDataBinding.<FragmentFlashreportWebviewBinding>inflateInternal(inflater, R.layout.fragment_flashreport_webview, null, false, component);
    }

    /**
     * The view must have been inflated from fragment_flashreport_webview, because that layout id
     * is what bind passes on.
     */
    public static FragmentFlashreportWebviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFlashreportWebviewBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentFlashreportWebviewBinding)bind(component, view, R.layout.fragment_flashreport_webview);
    }
}
