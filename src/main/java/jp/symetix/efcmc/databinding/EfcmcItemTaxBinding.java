/*
 * Exposes the tax title and tax value text views of the tax row layout, and offers static
 * factories that inflate that layout or wrap a view already inflated from it. The overloads
 * without a component fetch the default binding component and forward to the deprecated ones.
 * Those hand the layout resource to ViewDataBinding.inflateInternal or to bind.
 */
package jp.symetix.efcmc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import jp.symetix.efcmc.R;

public abstract class EfcmcItemTaxBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTax;

  @NonNull
  public final TextView tvTaxTitle;

  /**
   * tvTax and tvTaxTitle are stored as given; the subclass decides which found view goes to which
   * parameter.
   */
  protected EfcmcItemTaxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTax,
      TextView tvTaxTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTax = tvTax;
    this.tvTaxTitle = tvTaxTitle;
  }

  @NonNull
  public static EfcmcItemTaxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EfcmcItemTaxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root; false only borrows root's layout parameters.
    return ViewDataBinding.<EfcmcItemTaxBinding>inflateInternal(inflater, R.layout.efcmc_item_tax, root, attachToRoot, component);
  }

  @NonNull
  public static EfcmcItemTaxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EfcmcItemTaxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the result is detached and carries no parent layout parameters.
    return ViewDataBinding.<EfcmcItemTaxBinding>inflateInternal(inflater, R.layout.efcmc_item_tax, null, false, component);
  }

  public static EfcmcItemTaxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EfcmcItemTaxBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that bind resolves for the tax layout from the given view.
    return (EfcmcItemTaxBinding)bind(component, view, R.layout.efcmc_item_tax);
  }
}
