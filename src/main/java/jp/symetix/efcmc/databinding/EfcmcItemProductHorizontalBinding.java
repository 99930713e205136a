/*
 * Gives typed access to eight views of the efcmc_item_product_horizontal layout: a CardView, a
 * FrameLayout, an ImageView, four TextViews and a SelectColorView, all final. A subclass resolves
 * them from the inflated tree and passes them in through the protected constructor. The static
 * inflate overloads reach inflateInternal with this layout id. The bind overloads cast the result
 * of the library bind on an existing view. Variants without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package jp.symetix.efcmc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import jp.symetix.efcmc.R;
import jp.symetix.efcmc.ui.widget.SelectColorView;

public abstract class EfcmcItemProductHorizontalBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvItem;

  @NonNull
  public final FrameLayout flImage;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQuantityState;

  @NonNull
  public final TextView tvTitleSection;

  @NonNull
  public final SelectColorView vColorSelect;

  /**
   * Parameters follow field order, not the layout's slot order. Four of them share the TextView
   * type, so passing two in swapped positions compiles but wires the wrong views.
   */
  protected EfcmcItemProductHorizontalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvItem,
      FrameLayout flImage,
      ImageView ivProduct,
      TextView tvName,
      TextView tvPrice,
      TextView tvQuantityState,
      TextView tvTitleSection,
      SelectColorView vColorSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvItem = cvItem;
    this.flImage = flImage;
    this.ivProduct = ivProduct;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvQuantityState = tvQuantityState;
    this.tvTitleSection = tvTitleSection;
    this.vColorSelect = vColorSelect;
  }

  @NonNull
  public static EfcmcItemProductHorizontalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EfcmcItemProductHorizontalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. When it is false, root only
    // supplies the layout parameters.
    return ViewDataBinding.<EfcmcItemProductHorizontalBinding>inflateInternal(inflater, R.layout.efcmc_item_product_horizontal, root, attachToRoot, component);
  }

  @NonNull
  public static EfcmcItemProductHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EfcmcItemProductHorizontalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent, so the root comes back detached and without its XML layout parameters.
    return ViewDataBinding.<EfcmcItemProductHorizontalBinding>inflateInternal(inflater, R.layout.efcmc_item_product_horizontal, null, false, component);
  }

  public static EfcmcItemProductHorizontalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EfcmcItemProductHorizontalBinding bind(@NonNull View view, @Nullable Object component) {
    return (EfcmcItemProductHorizontalBinding)bind(component, view, R.layout.efcmc_item_product_horizontal);
  }
}
