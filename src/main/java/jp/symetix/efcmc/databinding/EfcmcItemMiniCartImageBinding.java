/*
 * Exposes the mini-cart image item layout as two typed views, a FrameLayout and an ImageView, and
 * provides the inflate and bind entry points for it. Every path ends in a ViewDataBinding library
 * call keyed by R.layout.efcmc_item_mini_cart_image. The overloads that lack a component fetch
 * DataBindingUtil.getDefaultComponent() first, then delegate to the deprecated overloads that take
 * one.
 */
package jp.symetix.efcmc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import jp.symetix.efcmc.R;

public abstract class EfcmcItemMiniCartImageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameAnimation;

  @NonNull
  public final ImageView ivShoppingCart;

  /**
   * Callers supply the views in this order. The local field count goes straight to the base class.
   */
  protected EfcmcItemMiniCartImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameAnimation,
      ImageView ivShoppingCart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameAnimation = frameAnimation;
    this.ivShoppingCart = ivShoppingCart;
  }

  @NonNull
  public static EfcmcItemMiniCartImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EfcmcItemMiniCartImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EfcmcItemMiniCartImageBinding>inflateInternal(inflater, R.layout.efcmc_item_mini_cart_image, root, attachToRoot, component);
  }

  @NonNull
  public static EfcmcItemMiniCartImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EfcmcItemMiniCartImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the new view is left unattached and the root layout params
    // from the XML are not applied.
    return ViewDataBinding.<EfcmcItemMiniCartImageBinding>inflateInternal(inflater, R.layout.efcmc_item_mini_cart_image, null, false, component);
  }

  public static EfcmcItemMiniCartImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EfcmcItemMiniCartImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view instead of inflating one. The view must come from this layout.
    return (EfcmcItemMiniCartImageBinding)bind(component, view, R.layout.efcmc_item_mini_cart_image);
  }
}
