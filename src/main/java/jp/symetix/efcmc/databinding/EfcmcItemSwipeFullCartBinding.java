/*
 * Exposes the delete icon, the swipe container and the binding of the included full-cart row as
 * public fields, with static factories that inflate the swipe cart layout or wrap an existing view
 * of it. The overloads without a component pick up the default binding component and forward to
 * the deprecated overloads. Those pass the layout resource to ViewDataBinding.inflateInternal or
 * to bind. vSurface is a nested binding object rather than a view, so callers reach the row's own
 * views through it.
 */
package jp.symetix.efcmc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.daimajia.swipe.SwipeLayout;
import jp.symetix.efcmc.R;

public abstract class EfcmcItemSwipeFullCartBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final EfcmcItemFullCartBinding vSurface;

  /**
   * Subclasses pass views already found in the inflated tree, and vSurface must already be bound
   * to the included view.
   */
  protected EfcmcItemSwipeFullCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete,
      SwipeLayout swipeLayout,
      EfcmcItemFullCartBinding vSurface) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.swipeLayout = swipeLayout;
    this.vSurface = vSurface;
  }

  @NonNull
  public static EfcmcItemSwipeFullCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EfcmcItemSwipeFullCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still lends its layout parameters to the new view.
    return ViewDataBinding.<EfcmcItemSwipeFullCartBinding>inflateInternal(inflater, R.layout.efcmc_item_swipe_full_cart, root, attachToRoot, component);
  }

  @NonNull
  public static EfcmcItemSwipeFullCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EfcmcItemSwipeFullCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EfcmcItemSwipeFullCartBinding>inflateInternal(inflater, R.layout.efcmc_item_swipe_full_cart, null, false, component);
  }

  public static EfcmcItemSwipeFullCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EfcmcItemSwipeFullCartBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that bind resolves for the swipe cart layout from the given view.
    return (EfcmcItemSwipeFullCartBinding)bind(component, view, R.layout.efcmc_item_swipe_full_cart);
  }
}
