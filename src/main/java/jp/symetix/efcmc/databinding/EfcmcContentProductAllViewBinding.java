/*
 * Typed handle on the all-products content layout, whose one named view is the RecyclerView. It
 * also provides static factories that inflate that layout or wrap an existing view of it. Every
 * factory passes this layout's resource id to the library, and the concrete subclass supplies the
 * RecyclerView through the constructor.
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

/**
 * Abstract; the layout-specific subclass builds it from the mapped tree.
 */
public abstract class EfcmcContentProductAllViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvAllProduct;

  /**
   * Stores the list view once; _localFieldCount goes to the base class for observable tracking.
   */
  protected EfcmcContentProductAllViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvAllProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAllProduct = rvAllProduct;
  }

  @NonNull
  public static EfcmcContentProductAllViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EfcmcContentProductAllViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the layout is added to root; when false, root only supplies
    // layout parameters.
    return ViewDataBinding.<EfcmcContentProductAllViewBinding>inflateInternal(inflater, R.layout.efcmc_content_product_all_view, root, attachToRoot, component);
  }

  @NonNull
  public static EfcmcContentProductAllViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent-derived layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EfcmcContentProductAllViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EfcmcContentProductAllViewBinding>inflateInternal(inflater, R.layout.efcmc_content_product_all_view, null, false, component);
  }

  public static EfcmcContentProductAllViewBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout rather than creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EfcmcContentProductAllViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library mapping this layout id to a binding of this type.
    return (EfcmcContentProductAllViewBinding)bind(component, view, R.layout.efcmc_content_product_all_view);
  }
}
