/*
 * Gives typed access to the three id'd views of the item_payment_method layout, plus static
 * factories that create or attach a binding for it. Every inflate overload ends in inflateInternal
 * with this layout's id, and each bind overload wraps a view tree that was already inflated. The
 * object returned is a subclass whose constructor finds the views and passes them to the protected
 * constructor here, so the public fields are set once and never change.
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
 * Binding for layout item_payment_method; each public field is a view with an id in that layout.
 */
public abstract class ItemPaymentMethodBinding extends ViewDataBinding {
  @NonNull
  public final TextView descriptionMethod;

  @NonNull
  public final ImageView iconSelect;

  @NonNull
  public final TextView titleMethod;

  /**
   * The views arrive already cast and in the order the subclass found them. _localFieldCount is
   * how many observable fields the binding tracks; this layout's implementation passes 0.
   */
  protected ItemPaymentMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView descriptionMethod,
      ImageView iconSelect,
      TextView titleMethod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionMethod = descriptionMethod;
    this.iconSelect = iconSelect;
    this.titleMethod = titleMethod;
  }

  @NonNull
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever the app registered with
    // DataBindingUtil.setDefaultComponent, or null if nothing was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters. With
    // attachToRoot true, the inflated tree is also added to root.
    return ViewDataBinding.<ItemPaymentMethodBinding>inflateInternal(inflater, R.layout.item_payment_method, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the root element's layout_ attributes have nothing to resolve
    // against. The caller must supply parameters when it adds the view.
    return ViewDataBinding.<ItemPaymentMethodBinding>inflateInternal(inflater, R.layout.item_payment_method, null, false, component);
  }

  public static ItemPaymentMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaymentMethodBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_payment_method tree. The generic result is then
    // cast to this type.
    return (ItemPaymentMethodBinding)bind(component, view, R.layout.item_payment_method);
  }
}
