/*
 * Exposes two views of the item_credit_card_payment layout, the end_card_number TextView and the
 * icon_select ImageView. Static factories either inflate the layout or bind a view already
 * inflated from it. Short overloads only add the default component, and the one-argument inflate
 * also a null parent that is not attached. So all inflate calls end in inflateInternal and all
 * bind calls in ViewDataBinding.bind with this layout id.
 */
package jp.symetix.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import jp.symetix.sdk.R;

/**
 * Binding for layout item_credit_card_payment; each public field is a view with an id in that layout.
 */
public abstract class ItemCreditCardPaymentBinding extends ViewDataBinding {
  /**
   * Final and set once from slot 1 of the subclass's mapped views.
   */
  @NonNull
  public final TextView endCardNumber;

  /**
   * Final and set once from slot 2.
   */
  @NonNull
  public final ImageView iconSelect;

  /**
   * Argument order must match the slot order the subclass casts from: end card number first,
   * select icon second.
   */
  protected ItemCreditCardPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView endCardNumber,
      ImageView iconSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endCardNumber = endCardNumber;
    this.iconSelect = iconSelect;
  }

  @NonNull
  public static ItemCreditCardPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreditCardPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id lets the library inflate it and build the matching binding class.
    return ViewDataBinding.<ItemCreditCardPaymentBinding>inflateInternal(inflater, R.layout.item_credit_card_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCreditCardPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreditCardPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root has no parent until the caller adds it somewhere.
    return ViewDataBinding.<ItemCreditCardPaymentBinding>inflateInternal(inflater, R.layout.item_credit_card_payment, null, false, component);
  }

  public static ItemCreditCardPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCreditCardPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a view inflated from item_credit_card_payment, since the library picks the
    // binding by this layout id.
    return (ItemCreditCardPaymentBinding)bind(component, view, R.layout.item_credit_card_payment);
  }
}
