/*
 * Declares the typed binding for the fragment_enter_otp_sms layout. It holds final references to
 * the included header binding, the pin entry, the loading views and four text views, plus a
 * bindable RAEnterSmsOtpViewModel slot. Every static inflate and bind factory goes through
 * ViewDataBinding with R.layout.fragment_enter_otp_sms, so the library creates the matching
 * concrete subclass. The shorter overloads fill in DataBindingUtil's default component. The
 * subclass supplies the views through the protected constructor and implements setViewModel.
 */
package com.dalnevan.appPattern.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.appPattern.R;
import com.dalnevan.recoverApplication.enterSmsOtp.RAEnterSmsOtpViewModel;
import com.dalnevan.widget.PinView;

public abstract class FragmentEnterOtpSmsBinding extends ViewDataBinding {
  @NonNull
  public final LayoutHeaderLotteryAuthBinding flHeader;

  @NonNull
  public final FrameLayout flPinview;

  @NonNull
  public final ImageView imgLoading;

  @NonNull
  public final RelativeLayout llLoading;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final PinView pinview;

  @NonNull
  public final TextView tvChangePhoneNumber;

  @NonNull
  public final TextView tvInfor1;

  @NonNull
  public final TextView tvInfor2;

  @NonNull
  public final TextView tvSmsDesc;

  @Bindable
  protected RAEnterSmsOtpViewModel mViewModel;

  protected FragmentEnterOtpSmsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutHeaderLotteryAuthBinding flHeader, FrameLayout flPinview, ImageView imgLoading,
      RelativeLayout llLoading, ProgressBar pbLoading, PinView pinview,
      TextView tvChangePhoneNumber, TextView tvInfor1, TextView tvInfor2, TextView tvSmsDesc) {
    // _localFieldCount reserves that many observable slots in the base class for field listeners;
    // the subclass passes 4, one per onFieldChange case.
    super(_bindingComponent, _root, _localFieldCount);
    this.flHeader = flHeader;
    // Makes this binding the header's container, so a rebind the header requests is routed through
    // this binding rather than run on its own.
    setContainedBinding(this.flHeader);
    this.flPinview = flPinview;
    this.imgLoading = imgLoading;
    this.llLoading = llLoading;
    this.pbLoading = pbLoading;
    this.pinview = pinview;
    this.tvChangePhoneNumber = tvChangePhoneNumber;
    this.tvInfor1 = tvInfor1;
    this.tvInfor2 = tvInfor2;
    this.tvSmsDesc = tvSmsDesc;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind; null is allowed and leads
   * to default colours on the next pass.
   */
  public abstract void setViewModel(@Nullable RAEnterSmsOtpViewModel viewModel);

  @Nullable
  public RAEnterSmsOtpViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEnterOtpSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnterOtpSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<FragmentEnterOtpSmsBinding>inflateInternal(inflater, R.layout.fragment_enter_otp_sms, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEnterOtpSmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnterOtpSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: no parent and no attachment, so the caller adds the root view itself.
    return ViewDataBinding.<FragmentEnterOtpSmsBinding>inflateInternal(inflater, R.layout.fragment_enter_otp_sms, null, false, component);
  }

  public static FragmentEnterOtpSmsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEnterOtpSmsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a view tree inflated from this layout; the cast
    // assumes the base bind returns this layout's binding type.
    return (FragmentEnterOtpSmsBinding)bind(component, view, R.layout.fragment_enter_otp_sms);
  }
}
