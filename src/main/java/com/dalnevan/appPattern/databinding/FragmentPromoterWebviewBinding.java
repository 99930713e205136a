/*
 * Declares the binding for the fragment_promoter_webview layout: final fields for its bound views,
 * among them a WebView and a CommonErrorView, and three bindable variables (a WebViewViewModel, a
 * WebViewStyle and a PromoterHeaderStyle) whose setters a subclass implements. The static inflate
 * and bind methods create instances through ViewDataBinding and DataBindingUtil, so callers get
 * this abstract type and set its variables afterwards.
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
import com.dalnevan.promoter.styles.PromoterHeaderStyle;
import com.dalnevan.webView.style.WebViewStyle;
import com.dalnevan.webView.viewModels.WebViewViewModel;

/**
 * Holds only references; the getters read the protected variable fields directly, so each returns
 * null until a setter implementation assigns it.
 */
public abstract class FragmentPromoterWebviewBinding extends ViewDataBinding {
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

  @Bindable
  protected WebViewViewModel mViewModel;

  @Bindable
  protected WebViewStyle mStyle;

  @Bindable
  protected PromoterHeaderStyle mPromoterHeaderStyle;

  /**
   * The local field count is passed to ViewDataBinding as the number of observable slots, and each
   * view argument is stored as given.
   */
  protected FragmentPromoterWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, ConstraintLayout clError, FrameLayout fmContent,
      ImageView imgBack, RelativeLayout llBar, ConstraintLayout rootView, TextView tvTitle,
      CommonErrorView vError, View vStatusBar, View wvLine, WebView wvMain) {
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

  public abstract void setPromoterHeaderStyle(@Nullable PromoterHeaderStyle promoterHeaderStyle);

  @Nullable
  public PromoterHeaderStyle getPromoterHeaderStyle() {
    return mPromoterHeaderStyle;
  }

  @NonNull
  public static FragmentPromoterWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload that takes a component, using the default binding component
    // registered on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPromoterWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_promoter_webview into root and attaches the result only when attachToRoot
    // is true; the instance returned is typed as this abstract class.
    return ViewDataBinding.<FragmentPromoterWebviewBinding>inflateInternal(inflater, R.layout.fragment_promoter_webview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPromoterWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent's layout parameters apply to the
    // root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPromoterWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPromoterWebviewBinding>inflateInternal(inflater, R.layout.fragment_promoter_webview, null, false, component);
  }

  @NonNull
  public static FragmentPromoterWebviewBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPromoterWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type depends on the view having been inflated from
    // fragment_promoter_webview.
    return (FragmentPromoterWebviewBinding)bind(component, view, R.layout.fragment_promoter_webview);
  }
}
