/*
 * Holds typed handles for every id-tagged view of fragment_register, which the subclass supplies
 * after mapping. Each text input comes as a TextInputLayout wrapper plus its TextInputEditText,
 * alongside plain TextViews and a custom submit button. Static inflate overloads create the views
 * through ViewDataBinding.inflateInternal with fragment_register, and bind overloads wrap a view
 * that already exists. The overloads without a component argument pass DataBindingUtil's default
 * component. Fields are final and set once in the constructor, so each handle lasts as long as the
 * binding.
 */
package jp.symetix.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.symetix.sdk.R;

/**
 * Binding for the registration form: e-mail, phone, password twice, the social sign-up buttons and the way back to login.
 */
public abstract class FragmentRegisterBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btApple;

  @NonNull
  public final android.widget.TextView btFb;

  /**
   * Typed as SubmitStateButton, so the subclass's cast of its slot fails if the layout uses
   * another view class for bt_next.
   */
  @NonNull
  public final jp.symetix.sdk.ui.widget.SubmitStateButton btNext;

  @NonNull
  public final android.widget.TextView btTwitter;

  @NonNull
  public final android.widget.TextView btYahoo;

  /**
   * Read the entered text from the et field. The matching til field is the TextInputLayout around
   * it, which is where Material input errors and hints are set.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etEmail;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etPassword;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etPhone;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etRetypePassword;

  @NonNull
  public final android.widget.LinearLayout llSocialWrap;

  @NonNull
  public final androidx.core.widget.NestedScrollView scrollMain;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilEmail;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilPassword;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilPhone;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilRetypePassword;

  @NonNull
  public final android.widget.TextView tvError;

  @NonNull
  public final android.widget.TextView tvExtraInfo;

  @NonNull
  public final android.widget.TextView tvLogin;

  /**
   * The parameters follow the field order, which is alphabetical by name and differs from the
   * order of slots. A subclass must therefore match each cast to its parameter position rather
   * than to its slot number; for example, btApple comes first although bt_apple is mapped late.
   */
  protected FragmentRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btApple, android.widget.TextView btFb, jp.symetix.sdk.ui.widget.SubmitStateButton btNext, android.widget.TextView btTwitter, android.widget.TextView btYahoo, com.google.android.material.textfield.TextInputEditText etEmail, com.google.android.material.textfield.TextInputEditText etPassword, com.google.android.material.textfield.TextInputEditText etPhone, com.google.android.material.textfield.TextInputEditText etRetypePassword, android.widget.LinearLayout llSocialWrap, androidx.core.widget.NestedScrollView scrollMain, com.google.android.material.textfield.TextInputLayout tilEmail, com.google.android.material.textfield.TextInputLayout tilPassword, com.google.android.material.textfield.TextInputLayout tilPhone, com.google.android.material.textfield.TextInputLayout tilRetypePassword, android.widget.TextView tvError, android.widget.TextView tvExtraInfo, android.widget.TextView tvLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btApple = btApple;
    this.btFb = btFb;
    this.btNext = btNext;
    this.btTwitter = btTwitter;
    this.btYahoo = btYahoo;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.etRetypePassword = etRetypePassword;
    this.llSocialWrap = llSocialWrap;
    this.scrollMain = scrollMain;
    this.tilEmail = tilEmail;
    this.tilPassword = tilPassword;
    this.tilPhone = tilPhone;
    this.tilRetypePassword = tilRetypePassword;
    this.tvError = tvError;
    this.tvExtraInfo = tvExtraInfo;
    this.tvLogin = tvLogin;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to the given parent; with false the parent
    // only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, layout params declared on the form's root are not applied, and the
    // caller attaches getRoot() itself.
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, null, false, component);
  }

  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from fragment_register for the lookup and the cast to
    // succeed.
    return (FragmentRegisterBinding)bind(component, view, R.layout.fragment_register);
  }
}
