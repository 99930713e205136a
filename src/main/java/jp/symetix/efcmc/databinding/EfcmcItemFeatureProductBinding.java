/*
 * Exposes the product image, a LinearLayout named llImageContainer, and the name and price views
 * of the efcmc_item_feature_product layout. They are obtained by inflating that layout or by
 * binding a view already inflated from it. Overloads with no component argument take
 * DataBindingUtil's default and forward to deprecated overloads that hand the layout id to
 * ViewDataBinding. A subclass passes the four views to the protected constructor.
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

public abstract class EfcmcItemFeatureProductBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final LinearLayout llImageContainer;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  /**
   * Name and price are both TextViews, so swapping them still compiles and only shows as misplaced
   * text.
   */
  protected EfcmcItemFeatureProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivProduct,
      LinearLayout llImageContainer,
      TextView tvName,
      TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProduct = ivProduct;
    this.llImageContainer = llImageContainer;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static EfcmcItemFeatureProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EfcmcItemFeatureProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root. With false, root is used just for layout
    // parameters.
    return ViewDataBinding.<EfcmcItemFeatureProductBinding>inflateInternal(inflater, R.layout.efcmc_item_feature_product, root, attachToRoot, component);
  }

  @NonNull
  public static EfcmcItemFeatureProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EfcmcItemFeatureProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so nothing is attached.
    return ViewDataBinding.<EfcmcItemFeatureProductBinding>inflateInternal(inflater, R.layout.efcmc_item_feature_product, null, false, component);
  }

  public static EfcmcItemFeatureProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EfcmcItemFeatureProductBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base-type result of the ViewDataBinding helper for this layout.
    return (EfcmcItemFeatureProductBinding)bind(component, view, R.layout.efcmc_item_feature_product);
  }
}
