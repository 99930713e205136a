/*
 * Declares the typed binding for the fragment_enter_phone layout. It exposes the next-button
 * container, the included header binding, the phone input and login views, a progress bar and the
 * button label, plus a bindable RAEnterPhoneViewModel slot. Every inflate and bind factory goes
 * through ViewDataBinding with R.layout.fragment_enter_phone, so the library creates the matching
 * subclass. The shorter overloads pass DataBindingUtil's default component. The subclass fills the
 * fields through the protected constructor and implements setViewModel.
 */
package com.dalnevan.appPattern.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.appPattern.R;
import com.dalnevan.priorityAreaLottery.commonViews.InputPhoneRequestView;
import com.dalnevan.priorityAreaLottery.commonViews.LoginEPlusView;
import com.dalnevan.recoverApplication.enterPhone.RAEnterPhoneViewModel;

public abstract class FragmentEnterPhoneBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout btnNextToApplyLottery;

  @NonNull
  public final LayoutHeaderLotteryAuthBinding flHeader;

  @NonNull
  public final InputPhoneRequestView inputPhoneRequestView;

  @NonNull
  public final LoginEPlusView loginEPlusView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvButton;

  @Bindable
  protected RAEnterPhoneViewModel mViewModel;

  protected FragmentEnterPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout btnNextToApplyLottery, LayoutHeaderLotteryAuthBinding flHeader,
      InputPhoneRequestView inputPhoneRequestView, LoginEPlusView loginEPlusView,
      ProgressBar progressBar, TextView tvButton) {
    // The subclass passes 4 here, one observable slot per onFieldChange case.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNextToApplyLottery = btnNextToApplyLottery;
    this.flHeader = flHeader;
    // Makes this binding the header's container, so rebinds the header requests are routed through
    // this binding.
    setContainedBinding(this.flHeader);
    this.inputPhoneRequestView = inputPhoneRequestView;
    this.loginEPlusView = loginEPlusView;
    this.progressBar = progressBar;
    this.tvButton = tvButton;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind; null leads to default
   * colours.
   */
  public abstract void setViewModel(@Nullable RAEnterPhoneViewModel viewModel);

  @Nullable
  public RAEnterPhoneViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEnterPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnterPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentEnterPhoneBinding>inflateInternal(inflater, R.layout.fragment_enter_phone, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEnterPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnterPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller adds the root view.
    return ViewDataBinding.<FragmentEnterPhoneBinding>inflateInternal(inflater, R.layout.fragment_enter_phone, null, false, component);
  }

  public static FragmentEnterPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEnterPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a tree inflated from this layout; the cast assumes
    // the base bind returns this layout's binding type.
    return (FragmentEnterPhoneBinding)bind(component, view, R.layout.fragment_enter_phone);
  }
}
