/*
 * Gives typed access to the progress bar, root ConstraintLayout, toolbar, divider line and WebView
 * of the fragment_webview layout. It holds two bindable inputs, a WebViewViewModel and a
 * WebViewStyle, and each has an abstract setter and a plain getter. The static inflate and bind
 * factories create or attach the binding through ViewDataBinding, using the same pattern as the
 * other layout bindings in this package.
 */
package com.dalnevan.appPattern.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.appPattern.R;
import com.dalnevan.webView.style.WebViewStyle;
import com.dalnevan.webView.viewModels.WebViewViewModel;

public abstract class FragmentWebviewBinding extends ViewDataBinding {

    public final ProgressBar pgLoading;

    public final ConstraintLayout rootView;

    public final Toolbar wvHeader;

    public final View wvLine;

    public final WebView wvMain;

    /**
     * Observable input whose LiveData values drive the views; it is written only through
     * setViewModel.
     */
    @Bindable
    protected WebViewViewModel mViewModel;

    /**
     * Second observable input, giving the header and status bar styling; it is written only
     * through setStyle.
     */
    @Bindable
    protected WebViewStyle mStyle;

    /**
     * Stores each view handed in by the concrete binding; the order of the arguments must match
     * the order the subclass passes them in.
     */
    protected FragmentWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ProgressBar pgLoading, ConstraintLayout rootView,
                                     Toolbar wvHeader, View wvLine, WebView wvMain) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pgLoading = pgLoading;
        this.rootView = rootView;
        this.wvHeader = wvHeader;
        this.wvLine = wvLine;
        this.wvMain = wvMain;
    }

    public abstract void setViewModel(@Nullable WebViewViewModel viewModel);

    @Nullable
    public WebViewViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Abstract: the implementation marks the style as changed and requests a rebind.
     */
    public abstract void setStyle(@Nullable WebViewStyle style);

    /**
     * Returns null until a style has been set.
     */
    @Nullable
    public WebViewStyle getStyle() {
        return mStyle;
    }

    public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root,
                                                 boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot,
                                                 @Nullable Object component) {
        // Inflates fragment_webview and returns the binding tied to the new root.
        return ViewDataBinding.<FragmentWebviewBinding>inflateInternal(
                inflater, R.layout.fragment_webview, root, attachToRoot, component);
    }

    public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object component) {
        return ViewDataBinding.<FragmentWebviewBinding>inflateInternal(
                inflater, R.layout.fragment_webview, null, false, component);
    }

    public static FragmentWebviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentWebviewBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing fragment_webview root; the cast narrows the library's generic result.
        return (FragmentWebviewBinding)bind(component, view, R.layout.fragment_webview);
    }
}
