/*
 * Holds the root LinearLayout and the date TextView of the efcmc_item_delivery_method_date layout.
 * These come from inflating the layout or from binding an existing view of it. Overloads with no
 * component argument take DataBindingUtil's default and forward to deprecated overloads that pass
 * the layout id to ViewDataBinding. The concrete class supplies lnMain and tvDate through the
 * protected constructor.
 */
package jp.symetix.efcmc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import jp.symetix.efcmc.R;

public abstract class EfcmcItemDeliveryMethodDateBinding extends ViewDataBinding {
  /**
   * lnMain is the layout's root view, which is slot 0 in the subclass's mapping.
   */
  @NonNull
  public final LinearLayout lnMain;

  @NonNull
  public final TextView tvDate;

  /**
   * The two views have different types, so an argument mix-up here would fail to compile.
   */
  protected EfcmcItemDeliveryMethodDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lnMain,
      TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lnMain = lnMain;
    this.tvDate = tvDate;
  }

  @NonNull
  public static EfcmcItemDeliveryMethodDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EfcmcItemDeliveryMethodDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root. With false, root is used only for layout
    // parameters.
    return ViewDataBinding.<EfcmcItemDeliveryMethodDateBinding>inflateInternal(inflater, R.layout.efcmc_item_delivery_method_date, root, attachToRoot, component);
  }

  @NonNull
  public static EfcmcItemDeliveryMethodDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EfcmcItemDeliveryMethodDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view is returned unattached.
    return ViewDataBinding.<EfcmcItemDeliveryMethodDateBinding>inflateInternal(inflater, R.layout.efcmc_item_delivery_method_date, null, false, component);
  }

  public static EfcmcItemDeliveryMethodDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EfcmcItemDeliveryMethodDateBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base-type result of the ViewDataBinding helper to this class.
    return (EfcmcItemDeliveryMethodDateBinding)bind(component, view, R.layout.efcmc_item_delivery_method_date);
  }
}
