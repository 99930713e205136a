/*
 * Holds typed references to ten views of the cloak_fragment_place_order layout, including a
 * PurchaseButton, two FragmentContainerViews, two FrameLayouts, a CoordinatorLayout and the root
 * ConstraintLayout vRoot. The constructor only stores views handed to it by a subclass. The static
 * inflate and bind overloads pass the layout id to ViewDataBinding, filling in
 * DataBindingUtil.getDefaultComponent() where no component is passed.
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

public abstract class CloakFragmentPlaceOrderBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottomSheet;

  @NonNull
  public final PurchaseButton btPurchase;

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

  @NonNull
  public final ConstraintLayout vRoot;

  @NonNull
  public final View vShadow;

  @NonNull
  public final CoordinatorLayout vWrapBottomSheet;

  /**
   * Views arrive in field-name order, not layout order, and several share a type (two
   * FrameLayouts, two FragmentContainerViews, two plain Views). A subclass that swaps two of them
   * still compiles but wires the wrong view to the field.
   */
  protected CloakFragmentPlaceOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bottomSheet, PurchaseButton btPurchase, FragmentContainerView framePayment,
      FrameLayout frameSelectStock, FragmentContainerView frameShoppingCart, View shape,
      LinearLayout vFullCart, ConstraintLayout vRoot, View vShadow,
      CoordinatorLayout vWrapBottomSheet) {
    // _localFieldCount sizes the observer slots the base class keeps for observable fields; the
    // subclass passes 0.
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
  public static CloakFragmentPlaceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root is used for layout parameters and becomes the parent of the inflated view only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CloakFragmentPlaceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CloakFragmentPlaceOrderBinding>inflateInternal(inflater, R.layout.cloak_fragment_place_order, root, attachToRoot, component);
  }

  @NonNull
  public static CloakFragmentPlaceOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CloakFragmentPlaceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<CloakFragmentPlaceOrderBinding>inflateInternal(inflater, R.layout.cloak_fragment_place_order, null, false, component);
  }

  public static CloakFragmentPlaceOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CloakFragmentPlaceOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding by the cloak_fragment_place_order layout id, so view should be the root
    // of a view tree inflated from that layout.
    return (CloakFragmentPlaceOrderBinding)bind(component, view, R.layout.cloak_fragment_place_order);
  }
}
