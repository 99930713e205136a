/*
 * Exposes the views of the fragment_update_profile layout as final fields that the constructor
 * assigns once. Inflate and bind overloads route through ViewDataBinding with that layout id and,
 * when none is passed, DataBindingUtil's default component. The close button comes from an
 * included layout, so it is held as its own LayoutButtonCloseBinding rather than as a view. It is
 * registered as a contained binding.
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
 * Binding for the profile completion screen: birth year and gender, asked before a purchase.
 */
public abstract class FragmentUpdateProfileBinding extends ViewDataBinding {
  @NonNull
  public final jp.symetix.sdk.ui.widget.SubmitStateButton btNext;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etBirthYear;

  /**
   * A nested binding, not a view: the close button's own views are reached through it.
   */
  @NonNull
  public final LayoutButtonCloseBinding layoutClose;

  @NonNull
  public final android.widget.LinearLayout llGender;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilBirthYear;

  @NonNull
  public final android.widget.TextView tvError;

  @NonNull
  public final android.widget.TextView tvErrorGender;

  @NonNull
  public final android.widget.TextView tvFemale;

  @NonNull
  public final android.widget.TextView tvMale;

  /**
   * Every view argument arrives already cast by the implementation from its mapBindings slot. The
   * parameter order here is the contract those casts must follow.
   */
  protected FragmentUpdateProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, jp.symetix.sdk.ui.widget.SubmitStateButton btNext, com.google.android.material.textfield.TextInputEditText etBirthYear, LayoutButtonCloseBinding layoutClose, android.widget.LinearLayout llGender, com.google.android.material.textfield.TextInputLayout tilBirthYear, android.widget.TextView tvError, android.widget.TextView tvErrorGender, android.widget.TextView tvFemale, android.widget.TextView tvMale) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNext = btNext;
    this.etBirthYear = etBirthYear;
    this.layoutClose = layoutClose;
    // Registering the include links it to this binding, so its rebind requests are routed through
    // this one.
    setContainedBinding(this.layoutClose);
    this.llGender = llGender;
    this.tilBirthYear = tilBirthYear;
    this.tvError = tvError;
    this.tvErrorGender = tvErrorGender;
    this.tvFemale = tvFemale;
    this.tvMale = tvMale;
  }

  @NonNull
  public static FragmentUpdateProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpdateProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, typed as this
    // class.
    return ViewDataBinding.<FragmentUpdateProfileBinding>inflateInternal(inflater, R.layout.fragment_update_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUpdateProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpdateProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached binding: no parent, not attached.
    return ViewDataBinding.<FragmentUpdateProfileBinding>inflateInternal(inflater, R.layout.fragment_update_profile, null, false, component);
  }

  @NonNull
  public static FragmentUpdateProfileBinding bind(@NonNull View view) {
    // Fills in the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUpdateProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout, or the cast fails.
    return (FragmentUpdateProfileBinding)bind(component, view, R.layout.fragment_update_profile);
  }
}
