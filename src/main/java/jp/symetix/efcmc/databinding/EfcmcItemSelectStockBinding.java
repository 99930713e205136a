/*
 * Gives typed access to the efcmc_item_select_stock layout, with one TextView held as a final
 * field. The subclass resolves that view from the inflated tree and passes it through the
 * protected constructor. The static inflate overloads create the layout through inflateInternal.
 * The bind overloads cast the library's binding for an existing view. Forms without a component
 * use DataBindingUtil.getDefaultComponent().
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

public abstract class EfcmcItemSelectStockBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvNumberTickets;

  /**
   * The TextView must already be resolved from this layout, because the field is final and cannot
   * be set later.
   */
  protected EfcmcItemSelectStockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvNumberTickets) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNumberTickets = tvNumberTickets;
  }

  @NonNull
  public static EfcmcItemSelectStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EfcmcItemSelectStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EfcmcItemSelectStockBinding>inflateInternal(inflater, R.layout.efcmc_item_select_stock, root, attachToRoot, component);
  }

  @NonNull
  public static EfcmcItemSelectStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EfcmcItemSelectStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Calling this with a null parent and attachToRoot false returns a detached root that the
    // caller must add to a parent itself.
    return ViewDataBinding.<EfcmcItemSelectStockBinding>inflateInternal(inflater, R.layout.efcmc_item_select_stock, null, false, component);
  }

  public static EfcmcItemSelectStockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EfcmcItemSelectStockBinding bind(@NonNull View view, @Nullable Object component) {
    return (EfcmcItemSelectStockBinding)bind(component, view, R.layout.efcmc_item_select_stock);
  }
}
