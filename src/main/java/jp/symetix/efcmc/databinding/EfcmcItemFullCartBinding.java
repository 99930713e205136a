/*
 * Exposes the full-cart item layout as typed view references and offers the entry points that
 * create a binding for it or attach one. Each inflate and bind overload ends in a library call
 * keyed by R.layout.efcmc_item_full_cart. That call builds the concrete binding and supplies the
 * views through the protected constructor. Overloads without a component argument take it from
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that accept one.
 */
package jp.symetix.efcmc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import jp.symetix.efcmc.R;
import jp.symetix.efcmc.ui.widget.RoundedView;

public abstract class EfcmcItemFullCartBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconSelect;

  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final LinearLayout llExtraInfor;

  @NonNull
  public final LinearLayout lnStocks;

  @NonNull
  public final TextView tvOutOfStock;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtProductName;

  @NonNull
  public final TextView txtQuantity;

  @NonNull
  public final RoundedView vBorderProduct;

  @NonNull
  public final LinearLayout vCartItem;

  /**
   * Stores each view as a final field. Callers must pass the views in this parameter order.
   * _localFieldCount tells the base class how many observables to track.
   */
  protected EfcmcItemFullCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconSelect,
      ImageView imgProduct,
      LinearLayout llExtraInfor,
      LinearLayout lnStocks,
      TextView tvOutOfStock,
      TextView txtDescription,
      TextView txtPrice,
      TextView txtProductName,
      TextView txtQuantity,
      RoundedView vBorderProduct,
      LinearLayout vCartItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconSelect = iconSelect;
    this.imgProduct = imgProduct;
    this.llExtraInfor = llExtraInfor;
    this.lnStocks = lnStocks;
    this.tvOutOfStock = tvOutOfStock;
    this.txtDescription = txtDescription;
    this.txtPrice = txtPrice;
    this.txtProductName = txtProductName;
    this.txtQuantity = txtQuantity;
    this.vBorderProduct = vBorderProduct;
    this.vCartItem = vCartItem;
  }

  @NonNull
  public static EfcmcItemFullCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EfcmcItemFullCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. If root is given, it also
    // supplies the layout params.
    return ViewDataBinding.<EfcmcItemFullCartBinding>inflateInternal(inflater, R.layout.efcmc_item_full_cart, root, attachToRoot, component);
  }

  @NonNull
  public static EfcmcItemFullCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EfcmcItemFullCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing no parent means the layout_ attributes on the layout's root element are not applied,
    // and the caller must attach the view.
    return ViewDataBinding.<EfcmcItemFullCartBinding>inflateInternal(inflater, R.layout.efcmc_item_full_cart, null, false, component);
  }

  public static EfcmcItemFullCartBinding bind(@NonNull View view) {
    // Uses the default component. The view must already have been inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EfcmcItemFullCartBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from efcmc_item_full_cart instead of inflating a new one, then
    // casts the result to this type.
    return (EfcmcItemFullCartBinding)bind(component, view, R.layout.efcmc_item_full_cart);
  }
}
