/*
 * Holds the tab label and the bottom divider of the efcmc_item_category_tab layout. It creates
 * them by inflating that layout or by attaching to a view already inflated from it. The overloads
 * without a component parameter use DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads, which pass the layout id to ViewDataBinding. A subclass finds both views
 * and hands them to the protected constructor.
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

public abstract class EfcmcItemCategoryTabBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvNameTab;

  /**
   * This is typed as a plain View, so any view class in the layout can fill it.
   */
  @NonNull
  public final View vDivideBottom;

  /**
   * The label comes first and the divider second, and the subclass must keep that order.
   */
  protected EfcmcItemCategoryTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvNameTab,
      View vDivideBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNameTab = tvNameTab;
    this.vDivideBottom = vDivideBottom;
  }

  @NonNull
  public static EfcmcItemCategoryTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EfcmcItemCategoryTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root gives the layout parameters. attachToRoot decides whether the tab is added to it right
    // away.
    return ViewDataBinding.<EfcmcItemCategoryTabBinding>inflateInternal(inflater, R.layout.efcmc_item_category_tab, root, attachToRoot, component);
  }

  @NonNull
  public static EfcmcItemCategoryTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EfcmcItemCategoryTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false produce a detached view.
    return ViewDataBinding.<EfcmcItemCategoryTabBinding>inflateInternal(inflater, R.layout.efcmc_item_category_tab, null, false, component);
  }

  public static EfcmcItemCategoryTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EfcmcItemCategoryTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from efcmc_item_category_tab.
    return (EfcmcItemCategoryTabBinding)bind(component, view, R.layout.efcmc_item_category_tab);
  }
}
