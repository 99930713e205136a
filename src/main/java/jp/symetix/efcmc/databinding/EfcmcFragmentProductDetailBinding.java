/*
 * Gives typed access to the four views with ids in the efcmc_fragment_product_detail layout: a
 * ViewPager2, a CoordinatorLayout and two FrameLayouts. inflate creates the tree and the binding
 * together, while bind wraps a tree that already exists. Both routes resolve the concrete binding
 * through the layout resource id. There is no nested binding here, so the constructor only stores
 * the views.
 */
package jp.symetix.efcmc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import jp.symetix.efcmc.R;

/**
 * Abstract, so a layout-specific subclass adds the rebind logic; each field is final and is set
 * once.
 */
public abstract class EfcmcFragmentProductDetailBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout clRc10Container;

  @NonNull
  public final FrameLayout flRc10;

  @NonNull
  public final FrameLayout framePreview;

  @NonNull
  public final ViewPager2 vpProductDetail;

  protected EfcmcFragmentProductDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout clRc10Container, FrameLayout flRc10,
      FrameLayout framePreview, ViewPager2 vpProductDetail) {
    // _localFieldCount is the number of observed fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.clRc10Container = clRc10Container;
    this.flRc10 = flRc10;
    this.framePreview = framePreview;
    this.vpProductDetail = vpProductDetail;
  }

  @NonNull
  public static EfcmcFragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the global default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EfcmcFragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<EfcmcFragmentProductDetailBinding>inflateInternal(inflater, R.layout.efcmc_fragment_product_detail, root, attachToRoot, component);
  }

  @NonNull
  public static EfcmcFragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EfcmcFragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the tree detached.
    return ViewDataBinding.<EfcmcFragmentProductDetailBinding>inflateInternal(inflater, R.layout.efcmc_fragment_product_detail, null, false, component);
  }

  public static EfcmcFragmentProductDetailBinding bind(@NonNull View view) {
    // The view must be the root of this layout for the cast in the overload below to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EfcmcFragmentProductDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class the lookup returns for this view.
    return (EfcmcFragmentProductDetailBinding)bind(component, view, R.layout.efcmc_fragment_product_detail);
  }
}
