/*
 * Gives typed references to the views of fragment_register_email_confirmation, which are four
 * TextViews and the included close-button binding. The static inflate and bind factories resolve
 * the layout by resource id through the data binding runtime and return this type.
 * FragmentRegisterEmailConfirmationBindingImpl supplies the views to the protected constructor,
 * after which every field stays fixed.
 */
package jp.symetix.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.symetix.sdk.R;

public abstract class FragmentRegisterEmailConfirmationBinding extends ViewDataBinding {
  /**
   * Declared as a TextView, not a Button, so only TextView methods are available without a cast.
   */
  @NonNull
  public final TextView btCheckEmail;

  @NonNull
  public final LayoutButtonCloseBinding layoutClose;

  @NonNull
  public final TextView tvEmailNotify;

  @NonNull
  public final TextView tvResend;

  @NonNull
  public final TextView tvSteps;

  protected FragmentRegisterEmailConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btCheckEmail, LayoutButtonCloseBinding layoutClose,
      TextView tvEmailNotify, TextView tvResend, TextView tvSteps) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCheckEmail = btCheckEmail;
    this.layoutClose = layoutClose;
    // This must follow the assignment. It registers the included binding as contained by this one,
    // so the child's rebind requests go through this binding.
    setContainedBinding(this.layoutClose);
    this.tvEmailNotify = tvEmailNotify;
    this.tvResend = tvResend;
    this.tvSteps = tvSteps;
  }

  @NonNull
  public static FragmentRegisterEmailConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterEmailConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterEmailConfirmationBinding>inflateInternal(inflater, R.layout.fragment_register_email_confirmation, root, attachToRoot, component);
  }

  /**
   * There is no parent and no attach, so the caller adds the returned root to a container itself.
   */
  @NonNull
  public static FragmentRegisterEmailConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterEmailConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterEmailConfirmationBinding>inflateInternal(inflater, R.layout.fragment_register_email_confirmation, null, false, component);
  }

  @NonNull
  public static FragmentRegisterEmailConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds because the runtime chooses the binding class from the layout id passed here.
   */
  @Deprecated
  public static FragmentRegisterEmailConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentRegisterEmailConfirmationBinding)bind(component, view, R.layout.fragment_register_email_confirmation);
  }
}
