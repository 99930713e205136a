/*
 * Holds final references to every view the fragment_add_address layout exposes, and offers static
 * inflate and bind methods for that layout. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent(). The overloads that take a component hand
 * R.layout.fragment_add_address to ViewDataBinding, and the binding it returns fills each field
 * through the protected constructor. Because the fields are final and set only there, callers
 * reach views through these fields instead of looking them up by id.
 */
package jp.symetix.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import jp.symetix.sdk.R;
import jp.symetix.sdk.ui.widget.ErrorTextView;
import jp.symetix.sdk.ui.widget.SubmitStateButton;

public abstract class FragmentAddAddressBinding extends ViewDataBinding {
  /**
   * An AutoCompleteTextView, unlike the TextInputEditText fields, can show a drop-down of
   * suggestions from an adapter set on it.
   */
  @NonNull
  public final AutoCompleteTextView atState;

  /**
   * Barrier and Guideline are ConstraintLayout helpers that position other views and draw nothing
   * themselves.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final Barrier barrier3;

  @NonNull
  public final SubmitStateButton btNext;

  /**
   * The ConstraintLayout that the barriers and guideline work within.
   */
  @NonNull
  public final ConstraintLayout clInput;

  /**
   * The TextInputEditText fields hold the editable text. The TextInputLayout fields further down
   * are the Material containers that show hint and error text for the edit field placed inside
   * them.
   */
  @NonNull
  public final TextInputEditText etApartment;

  @NonNull
  public final TextInputEditText etFirstName;

  @NonNull
  public final TextInputEditText etFullCity;

  @NonNull
  public final TextInputEditText etLastName;

  @NonNull
  public final TextInputEditText etPhone;

  @NonNull
  public final TextInputEditText etPostalCode;

  @NonNull
  public final TextInputEditText etStreet;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imgPrevious;

  @NonNull
  public final LinearLayout llBack;

  /**
   * NestedScrollView lets its content scroll when it is taller than the space available, and it
   * works with nested scrolling parents.
   */
  @NonNull
  public final NestedScrollView nvContent;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextInputLayout tilApartment;

  @NonNull
  public final TextInputLayout tilFirstName;

  @NonNull
  public final TextInputLayout tilFullCity;

  @NonNull
  public final TextInputLayout tilLastName;

  @NonNull
  public final TextInputLayout tilPhone;

  @NonNull
  public final TextInputLayout tilPostalCode;

  @NonNull
  public final TextInputLayout tilState;

  @NonNull
  public final TextInputLayout tilStreet;

  @NonNull
  public final TextView title;

  /**
   * A widget type from the SDK's own widget package rather than a plain TextView.
   */
  @NonNull
  public final ErrorTextView tvError;

  @NonNull
  public final TextView tvShippingAddress;

  @NonNull
  public final TextView tvTitleAddress;

  @NonNull
  public final TextView tvTitlePhone;

  /**
   * The root RelativeLayout of the layout.
   */
  @NonNull
  public final RelativeLayout vRoot;

  /**
   * Parameters follow the fields sorted by name. Several share a type, so swapping two arguments
   * still compiles but wires the wrong view to a field.
   */
  protected FragmentAddAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoCompleteTextView atState, Barrier barrier, Barrier barrier2, Barrier barrier3,
      SubmitStateButton btNext, ConstraintLayout clInput, TextInputEditText etApartment,
      TextInputEditText etFirstName, TextInputEditText etFullCity, TextInputEditText etLastName,
      TextInputEditText etPhone, TextInputEditText etPostalCode, TextInputEditText etStreet,
      Guideline guideline, ImageView imgPrevious, LinearLayout llBack, NestedScrollView nvContent,
      RelativeLayout rlTitle, TextInputLayout tilApartment, TextInputLayout tilFirstName,
      TextInputLayout tilFullCity, TextInputLayout tilLastName, TextInputLayout tilPhone,
      TextInputLayout tilPostalCode, TextInputLayout tilState, TextInputLayout tilStreet,
      TextView title, ErrorTextView tvError, TextView tvShippingAddress,
      TextView tvTitleAddress, TextView tvTitlePhone, RelativeLayout vRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atState = atState;
    this.barrier = barrier;
    this.barrier2 = barrier2;
    this.barrier3 = barrier3;
    this.btNext = btNext;
    this.clInput = clInput;
    this.etApartment = etApartment;
    this.etFirstName = etFirstName;
    this.etFullCity = etFullCity;
    this.etLastName = etLastName;
    this.etPhone = etPhone;
    this.etPostalCode = etPostalCode;
    this.etStreet = etStreet;
    this.guideline = guideline;
    this.imgPrevious = imgPrevious;
    this.llBack = llBack;
    this.nvContent = nvContent;
    this.rlTitle = rlTitle;
    this.tilApartment = tilApartment;
    this.tilFirstName = tilFirstName;
    this.tilFullCity = tilFullCity;
    this.tilLastName = tilLastName;
    this.tilPhone = tilPhone;
    this.tilPostalCode = tilPostalCode;
    this.tilState = tilState;
    this.tilStreet = tilStreet;
    this.title = title;
    this.tvError = tvError;
    this.tvShippingAddress = tvShippingAddress;
    this.tvTitleAddress = tvTitleAddress;
    this.tvTitlePhone = tvTitlePhone;
    this.vRoot = vRoot;
  }

  @NonNull
  public static FragmentAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot behave as in LayoutInflater: the view joins root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddAddressBinding>inflateInternal(inflater, R.layout.fragment_add_address, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, leaving the view detached for the caller.
    return ViewDataBinding.<FragmentAddAddressBinding>inflateInternal(inflater, R.layout.fragment_add_address, null, false, component);
  }

  public static FragmentAddAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding ViewDataBinding creates for the view; the cast expects
    // this type.
    return (FragmentAddAddressBinding)bind(component, view, R.layout.fragment_add_address);
  }
}
