/*
 * Declares typed references to the camera screen's views and its view model slot. It also provides
 * static entry points that either inflate that layout or attach to a view already inflated from
 * it. A concrete subclass supplies setViewModel and the binding work. Every inflate and bind
 * helper routes to ViewDataBinding with the fragment_medical_interview_camera layout, and the
 * result is cast to this type.
 */
package com.dalnevan.appPattern.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.appPattern.R;
import com.dalnevan.medicalInterview.camera.MedicalInterviewCameraViewModel;

public abstract class FragmentMedicalInterviewCameraBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout btnShot;

  @NonNull
  public final LinearLayout btnShotLayout;

  @NonNull
  public final FrameLayout cameraFragment;

  @NonNull
  public final ConstraintLayout clFaceRecognition;

  @NonNull
  public final ConstraintLayout controlContainer;

  @NonNull
  public final ConstraintLayout flCameraContainer;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imvCapture;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RelativeLayout rltFrameCenter;

  @NonNull
  public final TextView tvLotteryNotes;

  @Bindable
  protected MedicalInterviewCameraViewModel mViewModel;

  /**
   * Stores the views resolved from the inflated layout. _localFieldCount tells the base class how
   * many observable slots the subclass will track.
   */
  protected FragmentMedicalInterviewCameraBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout btnShot, LinearLayout btnShotLayout,
      FrameLayout cameraFragment, ConstraintLayout clFaceRecognition,
      ConstraintLayout controlContainer, ConstraintLayout flCameraContainer, ImageView imageView1,
      ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imvCapture,
      ProgressBar pbLoading, RelativeLayout rltFrameCenter, TextView tvLotteryNotes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShot = btnShot;
    this.btnShotLayout = btnShotLayout;
    this.cameraFragment = cameraFragment;
    this.clFaceRecognition = clFaceRecognition;
    this.controlContainer = controlContainer;
    this.flCameraContainer = flCameraContainer;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imvCapture = imvCapture;
    this.pbLoading = pbLoading;
    this.rltFrameCenter = rltFrameCenter;
    this.tvLotteryNotes = tvLotteryNotes;
  }

  /**
   * Implemented by the subclass. It stores the model and schedules a rebind, and null is
   * permitted.
   */
  public abstract void setViewModel(@Nullable MedicalInterviewCameraViewModel viewModel);

  @Nullable
  public MedicalInterviewCameraViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMedicalInterviewCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, if one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMedicalInterviewCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<FragmentMedicalInterviewCameraBinding>inflateInternal(inflater, R.layout.fragment_medical_interview_camera, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMedicalInterviewCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMedicalInterviewCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view receives no layout parameters from a container.
    return ViewDataBinding.<FragmentMedicalInterviewCameraBinding>inflateInternal(inflater, R.layout.fragment_medical_interview_camera, null, false, component);
  }

  public static FragmentMedicalInterviewCameraBinding bind(@NonNull View view) {
    // Attaches to a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMedicalInterviewCameraBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so ViewDataBinding can check that the view came from
    // fragment_medical_interview_camera before building the binding.
    return (FragmentMedicalInterviewCameraBinding)bind(component, view, R.layout.fragment_medical_interview_camera);
  }
}
