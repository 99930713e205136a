/*
 * Binds the medical interview container layout and exposes eight named views: the back area, close
 * icon, fragment container, progress bar, header, two text views and a plain status-bar View. It
 * also holds a bindable MedicalInterviewContainerViewModel. Inflation and bind overloads without a
 * component fetch DataBindingUtil's default and forward to the versions that take one. Those
 * versions pass the layout to ViewDataBinding, which builds the concrete subclass. The subclass
 * supplies the views through the protected constructor and implements setViewModel, while
 * getViewModel only reads the stored field.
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

public abstract class FragmentMedicalInterviewContainerBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clBackLayout;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final androidx.fragment.app.FragmentContainerView navHostMedicalInterview;

  @NonNull
  public final android.widget.ProgressBar pbLoading;

  @NonNull
  public final android.widget.FrameLayout rltHeader;

  @NonNull
  public final android.widget.TextView tvBack;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.view.View vStatusBar;

  @Bindable
  protected com.dalnevan.medicalInterview.MedicalInterviewContainerViewModel mViewModel;

  /**
   * The eight view parameters must arrive in this order; the subclass fills them from slots 1 to 8
   * of its bindings array.
   */
  protected FragmentMedicalInterviewContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clBackLayout, android.widget.ImageView ivClose, androidx.fragment.app.FragmentContainerView navHostMedicalInterview, android.widget.ProgressBar pbLoading, android.widget.FrameLayout rltHeader, android.widget.TextView tvBack, android.widget.TextView tvTitle, android.view.View vStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each view field is final and set only here, so it refers to the same view for the whole life
    // of the binding.
    this.clBackLayout = clBackLayout;
    this.ivClose = ivClose;
    this.navHostMedicalInterview = navHostMedicalInterview;
    this.pbLoading = pbLoading;
    this.rltHeader = rltHeader;
    this.tvBack = tvBack;
    this.tvTitle = tvTitle;
    this.vStatusBar = vStatusBar;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind; they accept null.
   */
  public abstract void setViewModel(@Nullable com.dalnevan.medicalInterview.MedicalInterviewContainerViewModel viewModel);

  @Nullable
  public com.dalnevan.medicalInterview.MedicalInterviewContainerViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root supplies layout parameters; the inflated tree is added to it only when attachToRoot is
   * true.
   */
  @NonNull
  public static FragmentMedicalInterviewContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMedicalInterviewContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMedicalInterviewContainerBinding>inflateInternal(inflater, R.layout.fragment_medical_interview_container, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMedicalInterviewContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMedicalInterviewContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the caller must attach binding.getRoot() itself.
    return ViewDataBinding.<FragmentMedicalInterviewContainerBinding>inflateInternal(inflater, R.layout.fragment_medical_interview_container, null, false, component);
  }

  public static FragmentMedicalInterviewContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMedicalInterviewContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from the container layout; ViewDataBinding.bind
    // chooses the binding type by layout.
    return (FragmentMedicalInterviewContainerBinding)bind(component, view, R.layout.fragment_medical_interview_container);
  }
}
