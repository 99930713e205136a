/*
 * Declares the typed binding for the SMS step of the medical interview: seven public view
 * references (loading image, loading container and progress bar, PIN entry, and three texts) plus
 * a bindable view model. The static inflate and bind entry points resolve to inflateInternal or
 * bind with the layout fragment_medical_interview_sms. They use the default component unless one
 * is passed. The concrete subclass supplies setViewModel.
 */
package com.dalnevan.appPattern.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.appPattern.R;

public abstract class FragmentMedicalInterviewSmsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgLoading;

  @NonNull
  public final android.widget.LinearLayout llLoading;

  @NonNull
  public final android.widget.ProgressBar pbLoading;

  @NonNull
  public final com.dalnevan.widget.PinView pinview;

  @NonNull
  public final android.widget.TextView tvChangePhoneNumber;

  @NonNull
  public final android.widget.TextView tvHeader;

  @NonNull
  public final android.widget.TextView tvSmsDesc;

  /**
   * Written only by the subclass setter; getViewModel returns it as is, and it is null until set.
   */
  @Bindable
  protected com.dalnevan.medicalInterview.sms.MedicalInterviewSmsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the subclass in this
   * package passes 0.
   */
  protected FragmentMedicalInterviewSmsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imgLoading, android.widget.LinearLayout llLoading, android.widget.ProgressBar pbLoading, com.dalnevan.widget.PinView pinview, android.widget.TextView tvChangePhoneNumber, android.widget.TextView tvHeader, android.widget.TextView tvSmsDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLoading = imgLoading;
    this.llLoading = llLoading;
    this.pbLoading = pbLoading;
    this.pinview = pinview;
    this.tvChangePhoneNumber = tvChangePhoneNumber;
    this.tvHeader = tvHeader;
    this.tvSmsDesc = tvSmsDesc;
  }

  public abstract void setViewModel(@Nullable com.dalnevan.medicalInterview.sms.MedicalInterviewSmsViewModel viewModel);

  @Nullable
  public com.dalnevan.medicalInterview.sms.MedicalInterviewSmsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMedicalInterviewSmsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMedicalInterviewSmsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMedicalInterviewSmsBinding>inflateInternal(inflater, R.layout.fragment_medical_interview_sms, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMedicalInterviewSmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMedicalInterviewSmsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the root's layout params are not taken from any
    // parent.
    return ViewDataBinding.<FragmentMedicalInterviewSmsBinding>inflateInternal(inflater, R.layout.fragment_medical_interview_sms, null, false, component);
  }

  public static FragmentMedicalInterviewSmsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMedicalInterviewSmsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of binding the given view against fragment_medical_interview_sms, so the
    // view must come from that layout.
    return (FragmentMedicalInterviewSmsBinding)bind(component, view, R.layout.fragment_medical_interview_sms);
  }
}
