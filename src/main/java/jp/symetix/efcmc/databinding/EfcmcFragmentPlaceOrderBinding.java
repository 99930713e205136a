/*
 * Typed handle on the place-order screen layout. Its final fields reference the root
 * ConstraintLayout, a CoordinatorLayout wrapping a bottom sheet with its shadow and shape views,
 * the cart and payment fragment containers, a stock-selection frame and a custom PurchaseButton.
 * Callers get an instance in one of two ways: inflating R.layout.efcmc_fragment_place_order
 * through an inflate overload, or wrapping an already-inflated tree with bind. Overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * component-taking forms, which do the actual work in ViewDataBinding.
 */
package jp.symetix.efcmc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import jp.symetix.efcmc.R;
import jp.symetix.efcmc.ui.placeOrderComponent.PurchaseButton;

public abstract class EfcmcFragmentPlaceOrderBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottomSheet;

  @NonNull
  public final PurchaseButton btPurchase;

  /**
   * A FragmentContainerView, meant to host a fragment rather than plain child views, as
   * frameShoppingCart below is too.
   */
  @NonNull
  public final FragmentContainerView framePayment;

  @NonNull
  public final FrameLayout frameSelectStock;

  @NonNull
  public final FragmentContainerView frameShoppingCart;

  @NonNull
  public final View shape;

  @NonNull
  public final LinearLayout vFullCart;

  /**
   * The layout's root view, exposed as a field. getRoot() returns this same view.
   */
  @NonNull
  public final ConstraintLayout vRoot;

  @NonNull
  public final View vShadow;

  @NonNull
  public final CoordinatorLayout vWrapBottomSheet;

  /**
   * Only stores the views. The subclass finds and casts them before this call.
   */
  protected EfcmcFragmentPlaceOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bottomSheet,
      PurchaseButton btPurchase,
      FragmentContainerView framePayment,
      FrameLayout frameSelectStock,
      FragmentContainerView frameShoppingCart,
      View shape,
      LinearLayout vFullCart,
      ConstraintLayout vRoot,
      View vShadow,
      CoordinatorLayout vWrapBottomSheet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.btPurchase = btPurchase;
    this.framePayment = framePayment;
    this.frameSelectStock = frameSelectStock;
    this.frameShoppingCart = frameShoppingCart;
    this.shape = shape;
    this.vFullCart = vFullCart;
    this.vRoot = vRoot;
    this.vShadow = vShadow;
    this.vWrapBottomSheet = vWrapBottomSheet;
  }

  @NonNull
  public static EfcmcFragmentPlaceOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated tree is added to root at once. With false, root only
   * supplies the layout parameters.
   */
  @NonNull
  @Deprecated
  public static EfcmcFragmentPlaceOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EfcmcFragmentPlaceOrderBinding>inflateInternal(inflater, R.layout.efcmc_fragment_place_order, root, attachToRoot, component);
  }

  @NonNull
  public static EfcmcFragmentPlaceOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EfcmcFragmentPlaceOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EfcmcFragmentPlaceOrderBinding>inflateInternal(inflater, R.layout.efcmc_fragment_place_order, null, false, component);
  }

  public static EfcmcFragmentPlaceOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EfcmcFragmentPlaceOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (EfcmcFragmentPlaceOrderBinding)bind(component, view, R.layout.efcmc_fragment_place_order);
  }
}
