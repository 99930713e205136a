/*
 * Typed handle on the product-set item layout, exposing its ViewPager2. It also provides static
 * factories that inflate the layout or bind a view already inflated from it. The factories differ
 * only in parent, attachment and component. All of them reach the library with this layout's
 * resource id, and the subclass passes the located pager to the constructor.
 */
package jp.symetix.efcmc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import jp.symetix.efcmc.R;

/**
 * Abstract; instances come from the layout-specific subclass.
 */
public abstract class EfcmcContentProductSetItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 vpProductSet;

  /**
   * The pager is stored once, and the field count tells the base class how many observables it
   * tracks.
   */
  protected EfcmcContentProductSetItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 vpProductSet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vpProductSet = vpProductSet;
  }

  @NonNull
  public static EfcmcContentProductSetItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless set by the app.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EfcmcContentProductSetItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the layout is added to root; with false, root is used only for
    // layout parameters.
    return ViewDataBinding.<EfcmcContentProductSetItemViewBinding>inflateInternal(inflater, R.layout.efcmc_content_product_set_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static EfcmcContentProductSetItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the root gets no parent-derived layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EfcmcContentProductSetItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EfcmcContentProductSetItemViewBinding>inflateInternal(inflater, R.layout.efcmc_content_product_set_item_view, null, false, component);
  }

  public static EfcmcContentProductSetItemViewBinding bind(@NonNull View view) {
    // Wraps an existing view of this layout instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EfcmcContentProductSetItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library maps this layout id to a binding of this type.
    return (EfcmcContentProductSetItemViewBinding)bind(component, view, R.layout.efcmc_content_product_set_item_view);
  }
}
