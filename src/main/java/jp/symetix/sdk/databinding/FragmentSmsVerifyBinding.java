/*
 * Exposes the views of the fragment_sms_verify layout as public final fields, set once by the
 * protected constructor. layoutClose is not a view but the binding of an included layout, and it
 * is registered with this binding as its container. The inflate methods create a new tree, and the
 * bind methods wrap one that already exists. The overloads without a component forward to the ones
 * that take one, using DataBindingUtil's default component.
 */
package jp.symetix.sdk.databinding;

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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.symetix.sdk.R;
import jp.symetix.sdk.ui.widget.ErrorTextView;
import jp.symetix.sdk.ui.widget.PinView;
import jp.symetix.sdk.ui.widget.SubmitStateButton;

public abstract class FragmentSmsVerifyBinding extends ViewDataBinding {
  public final SubmitStateButton btNext;

  public final ErrorTextView etError;

  public final FrameLayout flPinview;

  public final ImageView imgLoading;

  /**
   * Binding object for the included layout. Its own fields give access to the views inside that
   * layout.
   */
  public final LayoutButtonCloseBinding layoutClose;

  public final RelativeLayout llLoading;

  public final ProgressBar pbLoading;

  public final PinView pinview;

  public final TextView tvResend;

  public final TextView tvSmsSent;

  public final TextView tvSteps;

  /**
   * Parameters follow the field order. Several share a type, so swapped arguments still compile
   * but assign the wrong views.
   */
  protected FragmentSmsVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SubmitStateButton btNext, ErrorTextView etError, FrameLayout flPinview,
      ImageView imgLoading, LayoutButtonCloseBinding layoutClose, RelativeLayout llLoading,
      ProgressBar pbLoading, PinView pinview, TextView tvResend, TextView tvSmsSent,
      TextView tvSteps) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNext = btNext;
    this.etError = etError;
    this.flPinview = flPinview;
    this.imgLoading = imgLoading;
    this.layoutClose = layoutClose;
    // Makes this binding the container of layoutClose, so that included binding's rebinds run
    // through this one rather than on their own. It must follow the field assignment, because it
    // reads this.layoutClose.
    setContainedBinding(this.layoutClose);
    this.llLoading = llLoading;
    this.pbLoading = pbLoading;
    this.pinview = pinview;
    this.tvResend = tvResend;
    this.tvSmsSent = tvSmsSent;
    this.tvSteps = tvSteps;
  }

  @NonNull
  public static FragmentSmsVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app has registered one with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmsVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_sms_verify under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<FragmentSmsVerifyBinding>inflateInternal(inflater, R.layout.fragment_sms_verify, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSmsVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmsVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root view has no parent, so the caller must add it to a hierarchy.
    return ViewDataBinding.<FragmentSmsVerifyBinding>inflateInternal(inflater, R.layout.fragment_sms_verify, null, false, component);
  }

  public static FragmentSmsVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSmsVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_sms_verify for this cast to receive the matching binding.
    return (FragmentSmsVerifyBinding)bind(component, view, R.layout.fragment_sms_verify);
  }
}
