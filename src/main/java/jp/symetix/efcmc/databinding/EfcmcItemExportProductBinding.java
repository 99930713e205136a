/*
 * Provides the image, RoundedView border, and the name, price and variant name views of the
 * efcmc_item_export_product layout. They are produced by inflating that layout or by binding a
 * view inflated from it. Its fields match those of the export order binding in name and type but
 * point at a separate layout. Overloads without a component take DataBindingUtil's default and
 * forward to deprecated overloads that give the layout id to ViewDataBinding. A subclass passes
 * the five views into the protected constructor.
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

public abstract class EfcmcItemExportProductBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvVariantName;

  @NonNull
  public final RoundedView vProductBorder;

  /**
   * tvName, tvPrice and tvVariantName share a type, so an argument mix-up would compile and only
   * show as text in the wrong place.
   */
  protected EfcmcItemExportProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static EfcmcItemExportProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EfcmcItemExportProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is placed in root. With false, root is used only for layout
    // parameters.
    return ViewDataBinding.<EfcmcItemExportProductBinding>inflateInternal(inflater, R.layout.efcmc_item_export_product, root, attachToRoot, component);
  }

  @NonNull
  public static EfcmcItemExportProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EfcmcItemExportProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view comes back detached.
    return ViewDataBinding.<EfcmcItemExportProductBinding>inflateInternal(inflater, R.layout.efcmc_item_export_product, null, false, component);
  }

  public static EfcmcItemExportProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EfcmcItemExportProductBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base-type result returned by the ViewDataBinding helper.
    return (EfcmcItemExportProductBinding)bind(component, view, R.layout.efcmc_item_export_product);
  }
}
