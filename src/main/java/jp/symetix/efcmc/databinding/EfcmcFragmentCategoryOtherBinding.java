/*
 * Holds a typed reference to the single ProductAllView in the efcmc_fragment_category_other layout
 * and offers static factories that inflate that layout or wrap a view already inflated from it.
 * Calls without a component argument pass DataBindingUtil's default component to the deprecated
 * overloads, which use inflateInternal or bind with this layout's id. The subclass supplies the
 * view through the protected constructor.
 */
package jp.symetix.efcmc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.symetix.efcmc.R;
import jp.symetix.efcmc.ui.productCategoryComponent.ProductAllView;

public abstract class EfcmcFragmentCategoryOtherBinding extends ViewDataBinding {
  @NonNull
  public final ProductAllView vProductAllView;

  /**
   * Stores the view exactly as passed; the concrete binding passes 0 local fields because the
   * layout observes nothing.
   */
  protected EfcmcFragmentCategoryOtherBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProductAllView vProductAllView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vProductAllView = vProductAllView;
  }

  /**
   * With attachToRoot true and a non-null root, the inflated view is added to root; otherwise root
   * only supplies layout params.
   */
  @NonNull
  public static EfcmcFragmentCategoryOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EfcmcFragmentCategoryOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EfcmcFragmentCategoryOtherBinding>inflateInternal(inflater, R.layout.efcmc_fragment_category_other, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root is detached and has no parent layout params.
   */
  @NonNull
  public static EfcmcFragmentCategoryOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EfcmcFragmentCategoryOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EfcmcFragmentCategoryOtherBinding>inflateInternal(inflater, R.layout.efcmc_fragment_category_other, null, false, component);
  }

  /**
   * Wraps a view already inflated from efcmc_fragment_category_other.
   */
  public static EfcmcFragmentCategoryOtherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EfcmcFragmentCategoryOtherBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding resolved for this layout id is of this type.
    return (EfcmcFragmentCategoryOtherBinding)bind(component, view, R.layout.efcmc_fragment_category_other);
  }
}
