/*
 * Holds the five views of the efcmc_item_address_delivery layout: an address, a selection icon, a
 * name, a phone number and a postal text. It creates them by inflating that layout or by attaching
 * to a view already inflated from it. The overloads without a component parameter supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which hand the
 * layout id to ViewDataBinding. A subclass locates the views and passes them into the protected
 * constructor.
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

public abstract class EfcmcItemAddressDeliveryBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView iconSelect;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final TextView postal;

  /**
   * Arguments are matched to fields by position. Because four of them are TextViews, a subclass
   * that reorders them compiles but fills the wrong fields, for example putting postal text into
   * phoneNumber.
   */
  protected EfcmcItemAddressDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address,
      ImageView iconSelect,
      TextView name,
      TextView phoneNumber,
      TextView postal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.iconSelect = iconSelect;
    this.name = name;
    this.phoneNumber = phoneNumber;
    this.postal = postal;
  }

  @NonNull
  public static EfcmcItemAddressDeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EfcmcItemAddressDeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters. The view is added to root only when attachToRoot is
    // true.
    return ViewDataBinding.<EfcmcItemAddressDeliveryBinding>inflateInternal(inflater, R.layout.efcmc_item_address_delivery, root, attachToRoot, component);
  }

  @NonNull
  public static EfcmcItemAddressDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EfcmcItemAddressDeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false returns a detached root view.
    return ViewDataBinding.<EfcmcItemAddressDeliveryBinding>inflateInternal(inflater, R.layout.efcmc_item_address_delivery, null, false, component);
  }

  public static EfcmcItemAddressDeliveryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EfcmcItemAddressDeliveryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view holds the efcmc_item_address_delivery layout. If it does not, the
    // superclass lookup yields a different binding type.
    return (EfcmcItemAddressDeliveryBinding)bind(component, view, R.layout.efcmc_item_address_delivery);
  }
}
