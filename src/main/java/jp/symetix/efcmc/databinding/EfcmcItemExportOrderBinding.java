/*
 * Exposes the product image, its RoundedView border, and the name, price and variant name views of
 * the efcmc_item_export_order layout. They are created by inflating that layout or by binding a
 * view already inflated from it. Each overload without a component obtains DataBindingUtil's
 * default component and forwards to a deprecated overload that passes the layout id to
 * ViewDataBinding. A subclass resolves the five views and passes them to the protected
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
import jp.symetix.efcmc.ui.widget.RoundedView;

public abstract class EfcmcItemExportOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvVariantName;

  /**
   * vProductBorder is typed as the app's RoundedView widget rather than a framework view.
   */
  @NonNull
  public final RoundedView vProductBorder;

  /**
   * Three parameters are TextViews, so swapping name, price or variant name still compiles and
   * only shows as wrong text.
   */
  protected EfcmcItemExportOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivProduct,
      TextView tvName,
      TextView tvPrice,
      TextView tvVariantName,
      RoundedView vProductBorder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProduct = ivProduct;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvVariantName = tvVariantName;
    this.vProductBorder = vProductBorder;
  }

  @NonNull
  public static EfcmcItemExportOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EfcmcItemExportOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root. With false, root is used just for layout
    // parameters.
    return ViewDataBinding.<EfcmcItemExportOrderBinding>inflateInternal(inflater, R.layout.efcmc_item_export_order, root, attachToRoot, component);
  }

  @NonNull
  public static EfcmcItemExportOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EfcmcItemExportOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, leaving the view unattached.
    return ViewDataBinding.<EfcmcItemExportOrderBinding>inflateInternal(inflater, R.layout.efcmc_item_export_order, null, false, component);
  }

  public static EfcmcItemExportOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EfcmcItemExportOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base-type result of the ViewDataBinding helper for this layout.
    return (EfcmcItemExportOrderBinding)bind(component, view, R.layout.efcmc_item_export_order);
  }
}
