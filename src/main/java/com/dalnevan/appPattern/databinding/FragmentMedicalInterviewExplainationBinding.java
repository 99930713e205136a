/*
 * Binds the medical interview explanation layout. It exposes a SubmitStateButton named btNext and
 * three TextViews: tvLotteryNotes, tvLotteryNotesTitle and tvSubTitle. It also holds a bindable
 * MedicalInterviewExplanationViewModel. The overloads without a component fetch DataBindingUtil's
 * default and forward to the versions that take one. Those versions pass the layout to
 * ViewDataBinding, which builds the concrete subclass. The subclass fills the view fields through
 * the protected constructor and implements setViewModel.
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

public abstract class FragmentMedicalInterviewExplainationBinding extends ViewDataBinding {
  @NonNull
  public final com.dalnevan.widget.SubmitStateButton btNext;

  @NonNull
  public final android.widget.TextView tvLotteryNotes;

  @NonNull
  public final android.widget.TextView tvLotteryNotesTitle;

  @NonNull
  public final android.widget.TextView tvSubTitle;

  @Bindable
  protected com.dalnevan.medicalInterview.explanation.MedicalInterviewExplanationViewModel mViewModel;

  /**
   * The subclass must pass the button first, followed by the three text views in this order; the
   * fields are final and set only here.
   */
  protected FragmentMedicalInterviewExplainationBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dalnevan.widget.SubmitStateButton btNext, android.widget.TextView tvLotteryNotes, android.widget.TextView tvLotteryNotesTitle, android.widget.TextView tvSubTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNext = btNext;
    this.tvLotteryNotes = tvLotteryNotes;
    this.tvLotteryNotesTitle = tvLotteryNotesTitle;
    this.tvSubTitle = tvSubTitle;
  }

  /**
   * Implementations accept null, which clears the stored model.
   */
  public abstract void setViewModel(@Nullable com.dalnevan.medicalInterview.explanation.MedicalInterviewExplanationViewModel viewModel);

  @Nullable
  public com.dalnevan.medicalInterview.explanation.MedicalInterviewExplanationViewModel getViewModel() {
    // Returns the stored reference as is, so callers see null before any setViewModel call.
    return mViewModel;
  }

  /**
   * root supplies layout parameters; the inflated tree is added to it only when attachToRoot is
   * true.
   */
  @NonNull
  public static FragmentMedicalInterviewExplainationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMedicalInterviewExplainationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMedicalInterviewExplainationBinding>inflateInternal(inflater, R.layout.fragment_medical_interview_explaination, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMedicalInterviewExplainationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMedicalInterviewExplainationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false return a detached root that the caller must add to a container.
    return ViewDataBinding.<FragmentMedicalInterviewExplainationBinding>inflateInternal(inflater, R.layout.fragment_medical_interview_explaination, null, false, component);
  }

  public static FragmentMedicalInterviewExplainationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMedicalInterviewExplainationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from the explanation layout; ViewDataBinding.bind
    // chooses the binding type by layout.
    return (FragmentMedicalInterviewExplainationBinding)bind(component, view, R.layout.fragment_medical_interview_explaination);
  }
}
