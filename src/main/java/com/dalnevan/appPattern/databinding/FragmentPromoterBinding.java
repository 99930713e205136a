/*
 * Declares the typed view fields and the bindable view-model and style slots of the promoter
 * fragment layout, plus static factories that inflate or bind R.layout.fragment_promoter. The
 * factories go through inflateInternal or the base bind, which return the binding for that layout.
 * Callers then set a view model and a style through the abstract setters, and the getters return
 * the protected fields.
 */
package com.dalnevan.appPattern.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import androidx.recyclerview.widget.RecyclerView;

import com.dalnevan.appPattern.R;
import com.dalnevan.promoter.styles.PromoterStyle;
import com.dalnevan.promoter.viewModels.PromoterViewModel;

public abstract class FragmentPromoterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRootView;

  @NonNull
  public final FrameLayout fmContent;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout llBar;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vStatusBar;

  @Bindable
  protected PromoterViewModel mViewModel;

  @Bindable
  protected PromoterStyle mStyle;

  /**
   * The subclass supplies the view references after mapping the layout; _localFieldCount is the
   * number of observables that subclass tracks.
   */
  protected FragmentPromoterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRootView, FrameLayout fmContent, ImageView imgBack, View line,
      RelativeLayout llBar, RecyclerView rvMain, TextView tvTitle, View vStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRootView = clRootView;
    this.fmContent = fmContent;
    this.imgBack = imgBack;
    this.line = line;
    this.llBar = llBar;
    this.rvMain = rvMain;
    this.tvTitle = tvTitle;
    this.vStatusBar = vStatusBar;
  }

  public abstract void setViewModel(@Nullable PromoterViewModel viewModel);

  @Nullable
  public PromoterViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setStyle(@Nullable PromoterStyle style);

  @Nullable
  public PromoterStyle getStyle() {
    return mStyle;
  }

  @NonNull
  public static FragmentPromoterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. With attachToRoot false, root only supplies layout
    // parameters and the inflated view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPromoterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPromoterBinding>inflateInternal(inflater, R.layout.fragment_promoter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPromoterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPromoterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root view is detached and has no
    // parent layout parameters.
    return ViewDataBinding.<FragmentPromoterBinding>inflateInternal(inflater, R.layout.fragment_promoter, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_promoter layout.
   */
  public static FragmentPromoterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPromoterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning the binding mapped to R.layout.fragment_promoter.
    return (FragmentPromoterBinding)bind(component, view, R.layout.fragment_promoter);
  }
}
