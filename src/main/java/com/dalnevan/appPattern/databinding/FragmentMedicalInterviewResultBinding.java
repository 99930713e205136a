/*
 * Declares the views of the medical interview result layout as public fields: a button, a card,
 * three images and two text views. It also keeps the view model that a subclass binds to them. The
 * static inflate and bind methods all resolve to fragment_medical_interview_result, and the
 * overloads without a component use the default binding component. setViewModel is abstract, so
 * the subclass can schedule its own rebind.
 */
package com.dalnevan.appPattern.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.appPattern.R;
import com.dalnevan.medicalInterview.interviewResult.MedicalInterviewResultViewModel;
import com.dalnevan.widget.SubmitStateButton;

public abstract class FragmentMedicalInterviewResultBinding extends ViewDataBinding {
  @NonNull
  public final SubmitStateButton btNext;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imvGradient;

  @NonNull
  public final TextView tvClock;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView vShine;

  /**
   * Returned by getViewModel and set by the subclass; it stays null until a model is bound.
   */
  @Bindable
  protected MedicalInterviewResultViewModel mViewModel;

  /**
   * The subclass finds the views and passes them in together with its observer slot count; they
   * are stored as given.
   */
  protected FragmentMedicalInterviewResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SubmitStateButton btNext, CardView cardview, ImageView imageView,
      ImageView imvGradient, TextView tvClock, TextView tvName, ImageView vShine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNext = btNext;
    this.cardview = cardview;
    this.imageView = imageView;
    this.imvGradient = imvGradient;
    this.tvClock = tvClock;
    this.tvName = tvName;
    this.vShine = vShine;
  }

  public abstract void setViewModel(@Nullable MedicalInterviewResultViewModel viewModel);

  @Nullable
  public MedicalInterviewResultViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMedicalInterviewResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The view is attached to root only if attachToRoot is true; the default component supplies
    // binding adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMedicalInterviewResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMedicalInterviewResultBinding>inflateInternal(inflater, R.layout.fragment_medical_interview_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMedicalInterviewResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMedicalInterviewResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller adds the returned root view to a hierarchy.
    return ViewDataBinding.<FragmentMedicalInterviewResultBinding>inflateInternal(inflater, R.layout.fragment_medical_interview_result, null, false, component);
  }

  @NonNull
  public static FragmentMedicalInterviewResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMedicalInterviewResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout on an already inflated view and casts it to this type.
    return (FragmentMedicalInterviewResultBinding)bind(component, view, R.layout.fragment_medical_interview_result);
  }
}
