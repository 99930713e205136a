/*
 * Declares the typed view references and the view-model slot for the fragment_sns layout. Wiring
 * the variable to the views is left to a subclass through the abstract setViewModel. The
 * constructor receives each child view ready-made and stores it in a final field, so the
 * references stay fixed for the binding's life. The static inflate overloads create fragment_sns
 * through ViewDataBinding.inflateInternal, and the bind overloads wrap an existing view. Overloads
 * without a component argument fill in DataBindingUtil's default component and delegate to the
 * deprecated forms.
 */
package com.dalnevan.sns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalnevan.common.commonErrorView.CommonErrorView;
import com.dalnevan.common.endless.EndlessRecyclerView;
import com.dalnevan.sns.R;
import com.dalnevan.sns.viewModel.SnsViewModel;

public abstract class FragmentSnsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clError;

  @NonNull
  public final ConstraintLayout clLoading;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ProgressBar prgLoading;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final EndlessRecyclerView rvTwitter;

  @NonNull
  public final SwipeRefreshLayout swTwitter;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CommonErrorView vError;

  @NonNull
  public final View vShadow;

  @NonNull
  public final View vStatusBar;

  /**
   * Nothing in this class assigns this field, so getViewModel returns null until a subclass stores
   * a model in it.
   */
  @Bindable
  protected SnsViewModel mViewModel;

  /**
   * _bindingComponent, _root and _localFieldCount go unchanged to ViewDataBinding. Every remaining
   * argument is stored in the field of the same name, one for one.
   */
  protected FragmentSnsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContainer, ConstraintLayout clError, ConstraintLayout clLoading,
      ImageView imgBack, ImageView ivEmpty, ProgressBar prgLoading, RelativeLayout rlHeader,
      EndlessRecyclerView rvTwitter, SwipeRefreshLayout swTwitter, TextView tvEmpty,
      TextView tvTitle, CommonErrorView vError, View vShadow, View vStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.clError = clError;
    this.clLoading = clLoading;
    this.imgBack = imgBack;
    this.ivEmpty = ivEmpty;
    this.prgLoading = prgLoading;
    this.rlHeader = rlHeader;
    this.rvTwitter = rvTwitter;
    this.swTwitter = swTwitter;
    this.tvEmpty = tvEmpty;
    this.tvTitle = tvTitle;
    this.vError = vError;
    this.vShadow = vShadow;
    this.vStatusBar = vStatusBar;
  }

  /**
   * Because this is abstract, what happens on a new or null model is decided by the subclass.
   */
  public abstract void setViewModel(@Nullable SnsViewModel viewModel);

  @Nullable
  public SnsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSnsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Under LayoutInflater rules, a null root means attachToRoot has no effect and the view gets
    // no parent layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSnsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_sns and returns the binding the mapper produces.
    // The type argument only fixes the expected result type.
    return ViewDataBinding.<FragmentSnsBinding>inflateInternal(inflater, R.layout.fragment_sns, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSnsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the new view detached, so the caller must add binding's root to
    // a parent itself.
    return ViewDataBinding.<FragmentSnsBinding>inflateInternal(inflater, R.layout.fragment_sns, null, false, component);
  }

  public static FragmentSnsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSnsBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the inherited ViewDataBinding.bind with the fragment_sns layout id and casts the
    // result. The view's tag is what lets the mapper choose FragmentSnsBindingImpl.
    return (FragmentSnsBinding)bind(component, view, R.layout.fragment_sns);
  }
}
