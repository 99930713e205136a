/*
 * Exposes the three text views of the item_payment_method_history layout and the static factories
 * that produce a binding for it. The three-argument and one-argument inflate overloads fill in the
 * default component and delegate to their deprecated counterparts. Those counterparts call
 * inflateInternal with this layout id, either under a parent or detached. bind wraps an
 * already-inflated tree instead of creating one. In every case the concrete subclass supplies the
 * views to the protected constructor, which stores them in final fields.
 */
package jp.symetix.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import jp.symetix.sdk.R;

/**
 * Binding for layout item_payment_method_history; each public field is a view with an id in that layout.
 */
public abstract class ItemPaymentMethodHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvSubText;

  /**
   * Parameter order matches the order in which the subclass reads its binding slots.
   * _localFieldCount counts observed fields and is 0 for this layout.
   */
  protected ItemPaymentMethodHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle,
      TextView tvText,
      TextView tvSubText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvText = tvText;
    this.tvSubText = tvSubText;
  }

  @NonNull
  public static ItemPaymentMethodHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless the app set one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentMethodHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root. When it is false, a non-null root only lends
    // layout parameters to the inflated root element.
    return ViewDataBinding.<ItemPaymentMethodHistoryBinding>inflateInternal(inflater, R.layout.item_payment_method_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPaymentMethodHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentMethodHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: the root element's layout_ attributes are not resolved until the caller
    // adds the view to a parent with its own parameters.
    return ViewDataBinding.<ItemPaymentMethodHistoryBinding>inflateInternal(inflater, R.layout.item_payment_method_history, null, false, component);
  }

  public static ItemPaymentMethodHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaymentMethodHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root element of an item_payment_method_history tree. The library's result
    // is cast down to this type.
    return (ItemPaymentMethodHistoryBinding)bind(component, view, R.layout.item_payment_method_history);
  }
}
