/*
 * Declares the binding for the medical interview add-face layout: a next button, a header text
 * view and one bindable view model variable. A subclass stores the view model and runs the
 * bindings. The static methods inflate the layout or attach to an already inflated view, using the
 * default component unless one is given.
 */
package com.dalnevan.appPattern.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.medicalInterview.face.MedicalInterviewAddFaceViewModel;
import com.dalnevan.widget.SubmitStateButton;

public abstract class FragmentMedicalInterviewAddFaceBinding extends ViewDataBinding {
  @NonNull
  public final SubmitStateButton btNext;

  @NonNull
  public final TextView tvHeader;

  /**
   * Holds the model last passed to setViewModel; getViewModel returns it as it is, null included.
   */
  @Bindable
  protected MedicalInterviewAddFaceViewModel mViewModel;

  /**
   * The views come from the inflated tree, and _localFieldCount tells the base class how many
   * observer ids this layout needs.
   */
  protected FragmentMedicalInterviewAddFaceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SubmitStateButton btNext, TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNext = btNext;
    this.tvHeader = tvHeader;
  }

  public abstract void setViewModel(@Nullable MedicalInterviewAddFaceViewModel viewModel);

  @Nullable
  public MedicalInterviewAddFaceViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Every inflate overload ends in inflateInternal with the add-face layout. The forms without a
   * parent inflate the layout detached, so the caller must attach the root.
   */
  @NonNull
  public static FragmentMedicalInterviewAddFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMedicalInterviewAddFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMedicalInterviewAddFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentMedicalInterviewAddFaceBinding)ViewDataBinding.<FragmentMedicalInterviewAddFaceBinding>inflateInternal(inflater, com.dalnevan.appPattern.R.layout.fragment_medical_interview_add_face, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMedicalInterviewAddFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentMedicalInterviewAddFaceBinding)ViewDataBinding.<FragmentMedicalInterviewAddFaceBinding>inflateInternal(inflater, com.dalnevan.appPattern.R.layout.fragment_medical_interview_add_face, null, false, component);
  }

  /**
   * Attaches to views that were already inflated from the add-face layout rather than inflating
   * new ones.
   */
  public static FragmentMedicalInterviewAddFaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMedicalInterviewAddFaceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMedicalInterviewAddFaceBinding)bind(component, view, com.dalnevan.appPattern.R.layout.fragment_medical_interview_add_face);
  }
}
