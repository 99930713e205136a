/*
 * Declares the binding for fragment_consent. Its only exposed member is llConsentForm, the nested
 * binding of an included content_consent_form layout. The static inflate and bind overloads create
 * it from an inflater or an existing root, always by this layout's id.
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
 * Binding for layout fragment_consent; each public field is a view with an id in that layout.
 */
public abstract class FragmentConsentBinding extends ViewDataBinding {
  @NonNull
  public final ContentConsentFormBinding llConsentForm;

  /**
   * The child binding arrives already built from the include by the caller of this constructor.
   */
  protected FragmentConsentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentConsentFormBinding llConsentForm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llConsentForm = llConsentForm;
  }

  @NonNull
  public static FragmentConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_consent under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<FragmentConsentBinding>inflateInternal(inflater, R.layout.fragment_consent, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConsentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment; the caller places the returned view.
    return ViewDataBinding.<FragmentConsentBinding>inflateInternal(inflater, R.layout.fragment_consent, null, false, component);
  }

  public static FragmentConsentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConsentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_consent; the general binding is cast to this type.
    return (FragmentConsentBinding)bind(component, view, R.layout.fragment_consent);
  }
}
