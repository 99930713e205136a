/*
 * Declares the views of the photo-checking layout as public fields and holds the view model that a
 * concrete subclass binds to them. The static inflate and bind methods create or attach a binding
 * for fragment_medical_interview_photo_checking. They differ only in parent, attachment and
 * binding component, and the overloads without a component pass on the default one. setViewModel
 * is abstract, so the subclass can record its own dirty state when the model changes.
 */
package com.dalnevan.appPattern.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.appPattern.R;
import com.dalnevan.medicalInterview.photoChecking.MedicalInterviewPhotoCheckingViewModel;
import com.dalnevan.widget.SubmitStateButton;
import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class FragmentMedicalInterviewPhotoCheckingBinding extends ViewDataBinding {
  @NonNull
  public final SubmitStateButton btNext;

  @NonNull
  public final TextView btRecapture;

  @NonNull
  public final MaterialCheckBox ckbContent1;

  @NonNull
  public final MaterialCheckBox ckbContent2;

  @NonNull
  public final MaterialCheckBox ckbContent3;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout lnCheckbox1;

  @NonNull
  public final LinearLayout lnCheckbox2;

  @NonNull
  public final LinearLayout lnCheckbox3;

  @NonNull
  public final TextView tvHeader;

  /**
   * Read by getViewModel and written only by the subclass's setViewModel; null means no model is
   * bound.
   */
  @Bindable
  protected MedicalInterviewPhotoCheckingViewModel mViewModel;

  /**
   * _localFieldCount is how many observable sources the subclass watches; the views arrive already
   * found by the subclass and are stored as given.
   */
  protected FragmentMedicalInterviewPhotoCheckingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SubmitStateButton btNext, TextView btRecapture,
      MaterialCheckBox ckbContent1, MaterialCheckBox ckbContent2, MaterialCheckBox ckbContent3,
      ImageView imageView, LinearLayout lnCheckbox1, LinearLayout lnCheckbox2,
      LinearLayout lnCheckbox3, TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNext = btNext;
    this.btRecapture = btRecapture;
    this.ckbContent1 = ckbContent1;
    this.ckbContent2 = ckbContent2;
    this.ckbContent3 = ckbContent3;
    this.imageView = imageView;
    this.lnCheckbox1 = lnCheckbox1;
    this.lnCheckbox2 = lnCheckbox2;
    this.lnCheckbox3 = lnCheckbox3;
    this.tvHeader = tvHeader;
  }

  public abstract void setViewModel(@Nullable MedicalInterviewPhotoCheckingViewModel viewModel);

  @Nullable
  public MedicalInterviewPhotoCheckingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMedicalInterviewPhotoCheckingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflated layout is added to root only when attachToRoot is true; when it is false, root
    // may still supply layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMedicalInterviewPhotoCheckingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this fixed layout id and returns the binding created for it, using
    // the given component for binding adapters.
    return ViewDataBinding.<FragmentMedicalInterviewPhotoCheckingBinding>inflateInternal(inflater, R.layout.fragment_medical_interview_photo_checking, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMedicalInterviewPhotoCheckingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMedicalInterviewPhotoCheckingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root view to
    // a hierarchy.
    return ViewDataBinding.<FragmentMedicalInterviewPhotoCheckingBinding>inflateInternal(inflater, R.layout.fragment_medical_interview_photo_checking, null, false, component);
  }

  @NonNull
  public static FragmentMedicalInterviewPhotoCheckingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMedicalInterviewPhotoCheckingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for this layout id on an already inflated view, and the
    // result is cast to this type.
    return (FragmentMedicalInterviewPhotoCheckingBinding)bind(component, view, R.layout.fragment_medical_interview_photo_checking);
  }
}
