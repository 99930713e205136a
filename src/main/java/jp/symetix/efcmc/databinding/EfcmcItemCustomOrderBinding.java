/*
 * Exposes typed handles to the views of the efcmc_item_custom_order layout. The handles come
 * either from inflating that layout or from wrapping a view already inflated from it. Each inflate
 * and bind overload without a component argument looks up DataBindingUtil's default component and
 * forwards to its deprecated twin, which hands the layout id to ViewDataBinding. A concrete
 * subclass then fills the six final view fields through the protected constructor.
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

public abstract class EfcmcItemCustomOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btGoToHO10;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvDeliveryStatus;

  @NonNull
  public final TextView tvTotalItems;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final LinearLayout vContent;

  /**
   * Callers pass views that are already resolved. Four of them are TextViews, so swapping two of
   * those arguments would still compile and would only show up as text in the wrong view.
   */
  protected EfcmcItemCustomOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btGoToHO10,
      TextView tvDateTime,
      TextView tvDeliveryStatus,
      TextView tvTotalItems,
      TextView tvTotalPrice,
      LinearLayout vContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btGoToHO10 = btGoToHO10;
    this.tvDateTime = tvDateTime;
    this.tvDeliveryStatus = tvDeliveryStatus;
    this.tvTotalItems = tvTotalItems;
    this.tvTotalPrice = tvTotalPrice;
    this.vContent = vContent;
  }

  @NonNull
  public static EfcmcItemCustomOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EfcmcItemCustomOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root. With false, root only supplies layout
    // parameters for the inflated view.
    return ViewDataBinding.<EfcmcItemCustomOrderBinding>inflateInternal(inflater, R.layout.efcmc_item_custom_order, root, attachToRoot, component);
  }

  @NonNull
  public static EfcmcItemCustomOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EfcmcItemCustomOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the layout's root layout parameters are not resolved against any container,
    // and the view comes back unattached.
    return ViewDataBinding.<EfcmcItemCustomOrderBinding>inflateInternal(inflater, R.layout.efcmc_item_custom_order, null, false, component);
  }

  public static EfcmcItemCustomOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EfcmcItemCustomOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree of this layout. The ViewDataBinding helper returns the base
    // type, so the result is cast to this class.
    return (EfcmcItemCustomOrderBinding)bind(component, view, R.layout.efcmc_item_custom_order);
  }
}
