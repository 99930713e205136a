/*
 * Gives typed access to the 32 views of the add address fragment layout: input fields with their
 * TextInputLayout wrappers, ConstraintLayout helpers, a title bar, an error text and a submit
 * button. Instances come from the static inflate and bind factories. Each non-deprecated factory
 * adds DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload. Those
 * overloads pass R.layout.efcmc_fragment_add_address to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, which builds the concrete subclass. That subclass looks up each view and
 * hands it to the protected constructor, where every field is set exactly once.
 */
package jp.symetix.efcmc.databinding;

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

import jp.symetix.efcmc.R;
import jp.symetix.efcmc.ui.widget.ErrorTextView;
import jp.symetix.efcmc.ui.widget.SubmitStateButton;

/**
 * Abstract so that callers hold this type while EfcmcFragmentAddAddressBindingImpl performs the
 * lookup; no field can be reassigned after construction.
 */
public abstract class EfcmcFragmentAddAddressBinding extends ViewDataBinding {
  /**
   * Unlike the other input fields this is an AutoCompleteTextView, not a TextInputEditText, so
   * code that reads the fields cannot treat all of them as one type.
   */
  @NonNull
  public final AutoCompleteTextView atState;

  /**
   * Barrier and Guideline only position other views inside the ConstraintLayout and draw nothing;
   * they are exposed like any view that has an id.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final Barrier barrier3;

  /**
   * SubmitStateButton and ErrorTextView are app widget classes, so their behaviour lives in those
   * classes, and this binding only holds references to them.
   */
  @NonNull
  public final SubmitStateButton btNext;

  @NonNull
  public final ConstraintLayout clInput;

  /**
   * Text is entered and read through the et fields, while the til fields are the Material
   * TextInputLayout wrappers where hint and error text are shown.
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

  @NonNull
  public final ErrorTextView tvError;

  @NonNull
  public final TextView tvShippingAddress;

  @NonNull
  public final TextView tvTitleAddress;

  @NonNull
  public final TextView tvTitlePhone;

  /**
   * A RelativeLayout inside the layout, not its root; getRoot() returns the outer view, which this
   * class does not expose as a field.
   */
  @NonNull
  public final RelativeLayout vRoot;

  /**
   * All 32 views are assigned by position, and many share a type (seven TextInputEditText, eight
   * TextInputLayout), so swapping two arguments of one type compiles but binds the wrong fields.
   */
  protected EfcmcFragmentAddAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoCompleteTextView atState, Barrier barrier, Barrier barrier2,
      Barrier barrier3, SubmitStateButton btNext, ConstraintLayout clInput,
      TextInputEditText etApartment, TextInputEditText etFirstName, TextInputEditText etFullCity,
      TextInputEditText etLastName, TextInputEditText etPhone, TextInputEditText etPostalCode,
      TextInputEditText etStreet, Guideline guideline, ImageView imgPrevious, LinearLayout llBack,
      NestedScrollView nvContent, RelativeLayout rlTitle, TextInputLayout tilApartment,
      TextInputLayout tilFirstName, TextInputLayout tilFullCity, TextInputLayout tilLastName,
      TextInputLayout tilPhone, TextInputLayout tilPostalCode, TextInputLayout tilState,
      TextInputLayout tilStreet, TextView title, ErrorTextView tvError, TextView tvShippingAddress,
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
  public static EfcmcFragmentAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params for the new tree; with true the
    // tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static EfcmcFragmentAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflating overload ends here, and the component is passed on for use by binding
    // adapters.
    return ViewDataBinding.<EfcmcFragmentAddAddressBinding>inflateInternal(inflater, R.layout.efcmc_fragment_add_address, root, attachToRoot, component);
  }

  @NonNull
  public static EfcmcFragmentAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static EfcmcFragmentAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root's layout_ attributes are not
    // applied, and the caller attaches getRoot() itself.
    return ViewDataBinding.<EfcmcFragmentAddAddressBinding>inflateInternal(inflater, R.layout.efcmc_fragment_add_address, null, false, component);
  }

  /**
   * Wraps a tree already inflated from this layout instead of inflating a new one.
   */
  public static EfcmcFragmentAddAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static EfcmcFragmentAddAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class that is built over the existing children of view.
    return (EfcmcFragmentAddAddressBinding)ViewDataBinding.<EfcmcFragmentAddAddressBinding>bind(component, view, R.layout.efcmc_fragment_add_address);
  }
}
