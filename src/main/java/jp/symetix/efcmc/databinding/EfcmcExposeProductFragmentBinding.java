/*
 * Gives typed access to the views of the expose product fragment layout, either by inflating that
 * layout or by wrapping an already inflated view. Eight public final fields, including the
 * FrameLayout root itself, are set once by the protected constructor from views the concrete
 * subclass finds. The non-deprecated factories add DataBindingUtil.getDefaultComponent() and
 * forward to deprecated overloads. Those overloads pass R.layout.efcmc_expose_product_fragment to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package jp.symetix.efcmc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.symetix.efcmc.R;
import jp.symetix.efcmc.ui.exposeProductComponent.error.CustomErrorView;
import jp.symetix.efcmc.ui.exposeProductComponent.order.CustomOrderView;
import jp.symetix.efcmc.ui.exposeProductComponent.product.CustomProductView;
import jp.symetix.efcmc.ui.widget.RoundedView;

/**
 * The custom product, order and error views are app classes, so their behaviour lives there, and
 * this class only hands out references to them.
 */
public abstract class EfcmcExposeProductFragmentBinding extends ViewDataBinding {
  /**
   * Holds the same object as getRoot(), typed as FrameLayout, so callers need no cast.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CustomErrorView vCustomError;

  @NonNull
  public final CustomOrderView vCustomOrder;

  @NonNull
  public final CustomProductView vCustomProduct;

  @NonNull
  public final FrameLayout vLoading;

  @NonNull
  public final RoundedView vOtherRound;

  @NonNull
  public final RoundedView vProductRound;

  @NonNull
  public final FrameLayout vWrapCustomProduct;

  /**
   * Views are assigned strictly by position, and several parameters share a type (three
   * FrameLayouts, two RoundedViews), so swapping arguments would still compile but would bind the
   * wrong fields.
   */
  protected EfcmcExposeProductFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout rootView, CustomErrorView vCustomError,
      CustomOrderView vCustomOrder, CustomProductView vCustomProduct, FrameLayout vLoading,
      RoundedView vOtherRound, RoundedView vProductRound, FrameLayout vWrapCustomProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.vCustomError = vCustomError;
    this.vCustomOrder = vCustomOrder;
    this.vCustomProduct = vCustomProduct;
    this.vLoading = vLoading;
    this.vOtherRound = vOtherRound;
    this.vProductRound = vProductRound;
    this.vWrapCustomProduct = vWrapCustomProduct;
  }

  @NonNull
  public static EfcmcExposeProductFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params for the new tree; with true the
    // tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static EfcmcExposeProductFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EfcmcExposeProductFragmentBinding>inflateInternal(inflater, R.layout.efcmc_expose_product_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static EfcmcExposeProductFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static EfcmcExposeProductFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes are not applied, and the caller must attach
    // getRoot() itself.
    return ViewDataBinding.<EfcmcExposeProductFragmentBinding>inflateInternal(inflater, R.layout.efcmc_expose_product_fragment, null, false, component);
  }

  /**
   * Wraps a tree already inflated from this layout instead of inflating a new one.
   */
  public static EfcmcExposeProductFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static EfcmcExposeProductFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class that is built over the existing view.
    return (EfcmcExposeProductFragmentBinding)ViewDataBinding.<EfcmcExposeProductFragmentBinding>bind(component, view, R.layout.efcmc_expose_product_fragment);
  }
}
