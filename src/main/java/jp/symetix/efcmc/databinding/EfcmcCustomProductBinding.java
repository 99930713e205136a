/*
 * Gives typed access to the RecyclerView in layout efcmc_custom_product and supplies static
 * factories that inflate that layout or bind an existing view of it. Each overload without a
 * component argument fetches DataBindingUtil's default component and forwards to the overload that
 * takes one. That overload hands the layout id to ViewDataBinding, so the object returned is the
 * concrete subclass registered for this layout, cast to this type.
 */
package jp.symetix.efcmc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import jp.symetix.efcmc.R;

public abstract class EfcmcCustomProductBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvProduct;

  /**
   * The list view arrives already found in the inflated tree, and the final field fixes that
   * reference for the life of the binding.
   */
  protected EfcmcCustomProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvProduct = rvProduct;
  }

  @NonNull
  public static EfcmcCustomProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EfcmcCustomProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only lends layout parameters; passing true adds the
    // inflated view to root as well.
    return ViewDataBinding.<EfcmcCustomProductBinding>inflateInternal(inflater, R.layout.efcmc_custom_product, root, attachToRoot, component);
  }

  @NonNull
  public static EfcmcCustomProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EfcmcCustomProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EfcmcCustomProductBinding>inflateInternal(inflater, R.layout.efcmc_custom_product, null, false, component);
  }

  public static EfcmcCustomProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EfcmcCustomProductBinding bind(@NonNull View view, @Nullable Object component) {
    return (EfcmcCustomProductBinding)bind(component, view, R.layout.efcmc_custom_product);
  }
}
