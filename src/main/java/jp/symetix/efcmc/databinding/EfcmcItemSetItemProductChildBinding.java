/*
 * Exposes the four child views of the product-child row layout as typed public fields, and offers
 * static factories that either inflate that layout or wrap a view already inflated from it. The
 * overloads without a component fetch the default binding component and delegate to the deprecated
 * overloads that take one. Those pass the layout resource to ViewDataBinding.inflateInternal, or
 * to bind for an existing view, and the concrete subclass is built from that. The fields are set
 * once in the constructor.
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
import jp.symetix.efcmc.ui.widget.SelectColorView;

public abstract class EfcmcItemSetItemProductChildBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final SelectColorView vColorSelect;

  /**
   * A subclass calls this with views it has already found in the inflated tree; _localFieldCount
   * sizes the table of observed fields that the base class tracks.
   */
  protected EfcmcItemSetItemProductChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivProduct,
      TextView tvProductName,
      TextView tvProductPrice,
      SelectColorView vColorSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProduct = ivProduct;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.vColorSelect = vColorSelect;
  }

  @NonNull
  public static EfcmcItemSetItemProductChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EfcmcItemSetItemProductChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root; when false, root only lends its
    // layout parameters, and a null root gives none.
    return ViewDataBinding.<EfcmcItemSetItemProductChildBinding>inflateInternal(inflater, R.layout.efcmc_item_set_item_product_child, root, attachToRoot, component);
  }

  @NonNull
  public static EfcmcItemSetItemProductChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EfcmcItemSetItemProductChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the overload above but with no parent, so the returned root view is detached.
    return ViewDataBinding.<EfcmcItemSetItemProductChildBinding>inflateInternal(inflater, R.layout.efcmc_item_set_item_product_child, null, false, component);
  }

  public static EfcmcItemSetItemProductChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EfcmcItemSetItemProductChildBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for this layout resource from the given view and casts it to this type.
    return (EfcmcItemSetItemProductChildBinding)bind(component, view, R.layout.efcmc_item_set_item_product_child);
  }
}
