/*
 * Gives typed, final references to each view of the fragment_register_create_profile layout and to
 * the binding of its included close-button layout. Callers get an instance only through the static
 * inflate or bind factories, which pass this layout's resource id to the data binding runtime and
 * return this type. The FragmentRegisterCreateProfileBindingImpl subclass locates the views and
 * passes them to the protected constructor. No variables or expressions are bound, so every field
 * stays fixed once construction ends and the class works as a view holder.
 */
package jp.symetix.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import jp.symetix.sdk.R;
import jp.symetix.sdk.ui.widget.ErrorTextView;
import jp.symetix.sdk.ui.widget.SubmitStateButton;

/**
 * Callers work only with these fields and factories, while the dirty-flag and rebind logic sits in
 * the subclass.
 */
public abstract class FragmentRegisterCreateProfileBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView atState;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final SubmitStateButton btNext;

  @NonNull
  public final ConstraintLayout clInput;

  @NonNull
  public final TextInputEditText etBirthYear;

  @NonNull
  public final TextInputEditText etFirstName;

  @NonNull
  public final TextInputEditText etFirstName2;

  @NonNull
  public final TextInputEditText etPostalCode;

  @NonNull
  public final TextInputEditText etSurname;

  @NonNull
  public final TextInputEditText etSurname2;

  @NonNull
  public final Guideline guideline;

  /**
   * This is a binding object for the included layout, not a View, so the close-button views are
   * reached through its own fields.
   */
  @NonNull
  public final LayoutButtonCloseBinding layoutClose;

  @NonNull
  public final LinearLayout llGender;

  @NonNull
  public final LinearLayout llGenderRequired;

  @NonNull
  public final TextInputLayout tilBirthYear;

  @NonNull
  public final TextInputLayout tilFirstName;

  @NonNull
  public final TextInputLayout tilFirstName2;

  @NonNull
  public final TextInputLayout tilPostalCode;

  @NonNull
  public final TextInputLayout tilState;

  @NonNull
  public final TextInputLayout tilSurname;

  @NonNull
  public final TextInputLayout tilSurname2;

  @NonNull
  public final TextView tvBirthYear;

  @NonNull
  public final ErrorTextView tvError;

  @NonNull
  public final TextView tvErrorGenderRequired;

  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvFemaleRequired;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvMale;

  @NonNull
  public final TextView tvMaleRequired;

  @NonNull
  public final TextView tvPostalCode;

  @NonNull
  public final TextView tvProfileName;

  @NonNull
  public final TextView tvSteps;

  @NonNull
  public final TextView tvUnanswered;

  /**
   * Each argument is a view the subclass has already located, and the parameter order must match
   * the order in which the subclass passes them. _localFieldCount tells the base class how many
   * observed slots to reserve, and the subclass passes 1 for the included binding.
   */
  protected FragmentRegisterCreateProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoCompleteTextView atState, Barrier barrier, Barrier barrier2,
      SubmitStateButton btNext, ConstraintLayout clInput, TextInputEditText etBirthYear,
      TextInputEditText etFirstName, TextInputEditText etFirstName2, TextInputEditText etPostalCode,
      TextInputEditText etSurname, TextInputEditText etSurname2, Guideline guideline,
      LayoutButtonCloseBinding layoutClose, LinearLayout llGender, LinearLayout llGenderRequired,
      TextInputLayout tilBirthYear, TextInputLayout tilFirstName, TextInputLayout tilFirstName2,
      TextInputLayout tilPostalCode, TextInputLayout tilState, TextInputLayout tilSurname,
      TextInputLayout tilSurname2, TextView tvBirthYear, ErrorTextView tvError,
      TextView tvErrorGenderRequired, TextView tvFemale, TextView tvFemaleRequired, TextView tvGender,
      TextView tvMale, TextView tvMaleRequired, TextView tvPostalCode, TextView tvProfileName,
      TextView tvSteps, TextView tvUnanswered) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atState = atState;
    this.barrier = barrier;
    this.barrier2 = barrier2;
    this.btNext = btNext;
    this.clInput = clInput;
    this.etBirthYear = etBirthYear;
    this.etFirstName = etFirstName;
    this.etFirstName2 = etFirstName2;
    this.etPostalCode = etPostalCode;
    this.etSurname = etSurname;
    this.etSurname2 = etSurname2;
    this.guideline = guideline;
    this.layoutClose = layoutClose;
    // This must follow the assignment. It marks the included binding as contained by this one, so
    // its rebind requests are routed through this binding instead of being scheduled on their own.
    setContainedBinding(this.layoutClose);
    this.llGender = llGender;
    this.llGenderRequired = llGenderRequired;
    this.tilBirthYear = tilBirthYear;
    this.tilFirstName = tilFirstName;
    this.tilFirstName2 = tilFirstName2;
    this.tilPostalCode = tilPostalCode;
    this.tilState = tilState;
    this.tilSurname = tilSurname;
    this.tilSurname2 = tilSurname2;
    this.tvBirthYear = tvBirthYear;
    this.tvError = tvError;
    this.tvErrorGenderRequired = tvErrorGenderRequired;
    this.tvFemale = tvFemale;
    this.tvFemaleRequired = tvFemaleRequired;
    this.tvGender = tvGender;
    this.tvMale = tvMale;
    this.tvMaleRequired = tvMaleRequired;
    this.tvPostalCode = tvPostalCode;
    this.tvProfileName = tvProfileName;
    this.tvSteps = tvSteps;
    this.tvUnanswered = tvUnanswered;
  }

  /**
   * Inflates with the app-wide default binding component. With attachToRoot true the new root is
   * added to root, but the returned object is still the binding for the inflated layout.
   */
  @NonNull
  public static FragmentRegisterCreateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterCreateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id to the runtime, which inflates it and returns the matching binding,
    // with the given component passed through to it.
    return ViewDataBinding.<FragmentRegisterCreateProfileBinding>inflateInternal(inflater, R.layout.fragment_register_create_profile, root, attachToRoot, component);
  }

  /**
   * There is no parent and no attach, so the root gets no layout params from a parent and the
   * caller must add it to a container.
   */
  @NonNull
  public static FragmentRegisterCreateProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterCreateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterCreateProfileBinding>inflateInternal(inflater, R.layout.fragment_register_create_profile, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout. If the view already has a binding, that
   * binding is returned instead of a new one.
   */
  @NonNull
  public static FragmentRegisterCreateProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterCreateProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the runtime picks the binding class from the layout id given here.
    return (FragmentRegisterCreateProfileBinding)bind(component, view, R.layout.fragment_register_create_profile);
  }
}
