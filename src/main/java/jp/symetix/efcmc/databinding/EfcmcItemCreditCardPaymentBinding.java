/*
 * Holds the card-number text and the selection icon of the efcmc_item_credit_card_payment layout.
 * It creates them by inflating that layout or by attaching to a view already inflated from it. The
 * overloads without a component parameter use DataBindingUtil.getDefaultComponent() and forward to
 * the deprecated overloads, which give the layout id to ViewDataBinding. A subclass finds both
 * views and hands them to the protected constructor.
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

public abstract class EfcmcItemCreditCardPaymentBinding extends ViewDataBinding {
  @NonNull
  public final TextView endCardNumber;

  @NonNull
  public final ImageView iconSelect;

  /**
   * The text view comes first and the icon second. The subclass must supply them in this order.
   */
  protected EfcmcItemCreditCardPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView endCardNumber,
      ImageView iconSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endCardNumber = endCardNumber;
    this.iconSelect = iconSelect;
  }

  @NonNull
  public static EfcmcItemCreditCardPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EfcmcItemCreditCardPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters. The view is added to root only when attachToRoot is true.
    return ViewDataBinding.<EfcmcItemCreditCardPaymentBinding>inflateInternal(inflater, R.layout.efcmc_item_credit_card_payment, root, attachToRoot, component);
  }

  @NonNull
  public static EfcmcItemCreditCardPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EfcmcItemCreditCardPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false give a detached root view.
    return ViewDataBinding.<EfcmcItemCreditCardPaymentBinding>inflateInternal(inflater, R.layout.efcmc_item_credit_card_payment, null, false, component);
  }

  public static EfcmcItemCreditCardPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EfcmcItemCreditCardPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from efcmc_item_credit_card_payment.
    return (EfcmcItemCreditCardPaymentBinding)bind(component, view, R.layout.efcmc_item_credit_card_payment);
  }
}
