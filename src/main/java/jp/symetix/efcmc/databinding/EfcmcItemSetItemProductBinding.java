/*
 * Gives typed access to three views of the efcmc_item_set_item_product layout, held as final
 * fields: a Button, a RecyclerView and a TextView. A subclass passes these views, already
 * resolved, through the protected constructor. The static inflate overloads reach inflateInternal
 * with this layout id. The bind overloads cast the binding that the library returns for an
 * existing view. Variants without a component forward with DataBindingUtil.getDefaultComponent().
 */
package jp.symetix.efcmc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import jp.symetix.efcmc.R;

public abstract class EfcmcItemSetItemProductBinding extends ViewDataBinding {
  @NonNull
  public final Button btnShowAllSetItem;

  @NonNull
  public final RecyclerView rvItemSet;

  @NonNull
  public final TextView tvSetItemSection;

  /**
   * Parameter order is button, list, then text. The subclass passes mapped slots 2, 1 and 3 in
   * that order, so the two orders differ.
   */
  protected EfcmcItemSetItemProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnShowAllSetItem,
      RecyclerView rvItemSet,
      TextView tvSetItemSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShowAllSetItem = btnShowAllSetItem;
    this.rvItemSet = rvItemSet;
    this.tvSetItemSection = tvSetItemSection;
  }

  @NonNull
  public static EfcmcItemSetItemProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EfcmcItemSetItemProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. When it is false, root only
    // supplies the layout parameters.
    return ViewDataBinding.<EfcmcItemSetItemProductBinding>inflateInternal(inflater, R.layout.efcmc_item_set_item_product, root, attachToRoot, component);
  }

  @NonNull
  public static EfcmcItemSetItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EfcmcItemSetItemProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EfcmcItemSetItemProductBinding>inflateInternal(inflater, R.layout.efcmc_item_set_item_product, null, false, component);
  }

  public static EfcmcItemSetItemProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EfcmcItemSetItemProductBinding bind(@NonNull View view, @Nullable Object component) {
    return (EfcmcItemSetItemProductBinding)bind(component, view, R.layout.efcmc_item_set_item_product);
  }
}
