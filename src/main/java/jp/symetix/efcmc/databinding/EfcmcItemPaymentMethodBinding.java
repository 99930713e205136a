/*
 * Exposes the payment-method item layout as typed views: two TextViews, an ImageView and a plain
 * View. Also offers the inflate and bind entry points for it. All paths end in ViewDataBinding
 * library calls keyed by R.layout.efcmc_item_payment_method. Overloads that take no component
 * fetch DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that accept
 * one.
 */
package jp.symetix.efcmc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import jp.symetix.efcmc.R;

public abstract class EfcmcItemPaymentMethodBinding extends ViewDataBinding {
  @NonNull
  public final TextView descriptionMethod;

  @NonNull
  public final ImageView iconSelect;

  @NonNull
  public final TextView titleMethod;

  /**
   * Typed as View, so widget-specific methods need a cast.
   */
  @NonNull
  public final View vPayment;

  /**
   * The views arrive in alphabetical parameter order and are stored as final fields.
   */
  protected EfcmcItemPaymentMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView descriptionMethod,
      ImageView iconSelect,
      TextView titleMethod,
      View vPayment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionMethod = descriptionMethod;
    this.iconSelect = iconSelect;
    this.titleMethod = titleMethod;
    this.vPayment = vPayment;
  }

  @NonNull
  public static EfcmcItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EfcmcItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If root is given, it supplies the layout params. attachToRoot decides whether the view is
    // also added to it.
    return ViewDataBinding.<EfcmcItemPaymentMethodBinding>inflateInternal(inflater, R.layout.efcmc_item_payment_method, root, attachToRoot, component);
  }

  @NonNull
  public static EfcmcItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EfcmcItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EfcmcItemPaymentMethodBinding>inflateInternal(inflater, R.layout.efcmc_item_payment_method, null, false, component);
  }

  public static EfcmcItemPaymentMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EfcmcItemPaymentMethodBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view from this layout instead of inflating a new one.
    return (EfcmcItemPaymentMethodBinding)bind(component, view, R.layout.efcmc_item_payment_method);
  }
}
