/*
 * Gives typed access to the views of the efcmc_fragment_product_category layout, so a fragment can
 * reach them without looking each one up by id. The static inflate methods build the view tree and
 * its binding in one step. The bind methods attach a binding to a tree that already exists. Both
 * routes resolve the concrete binding through the layout resource id. The included header layout
 * is held as its own nested binding, and its rebinds are routed through this one.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import jp.symetix.efcmc.R;
import jp.symetix.efcmc.ui.widget.ErrorStateView;
import jp.symetix.efcmc.ui.widget.LoadingView;
import jp.symetix.efcmc.ui.widget.PopupView;

/**
 * Abstract, so a layout-specific subclass supplies the binding logic; every field is final and is
 * filled exactly once in the constructor.
 */
public abstract class EfcmcFragmentProductCategoryBinding extends ViewDataBinding {
  @NonNull
  public final EfcmcLayoutHeaderCategoryBinding layoutHeader;

  @NonNull
  public final LoadingView pbLoading;

  @NonNull
  public final RecyclerView rvTabLayout;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  @NonNull
  public final ErrorStateView tvError;

  @NonNull
  public final PopupView vBannerPopup;

  @NonNull
  public final ViewPager2 vpProduct;

  protected EfcmcFragmentProductCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EfcmcLayoutHeaderCategoryBinding layoutHeader, LoadingView pbLoading,
      RecyclerView rvTabLayout, SwipeRefreshLayout srlRefresh, ErrorStateView tvError,
      PopupView vBannerPopup, ViewPager2 vpProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutHeader = layoutHeader;
    // Marks the header binding as contained in this one, so a rebind it requests is handled
    // through this binding instead of being scheduled on its own.
    setContainedBinding(this.layoutHeader);
    this.pbLoading = pbLoading;
    this.rvTabLayout = rvTabLayout;
    this.srlRefresh = srlRefresh;
    this.tvError = tvError;
    this.vBannerPopup = vBannerPopup;
    this.vpProduct = vpProduct;
  }

  @NonNull
  public static EfcmcFragmentProductCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered globally with DataBindingUtil, which may be null when none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EfcmcFragmentProductCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters and may be null.
    return ViewDataBinding.<EfcmcFragmentProductCategoryBinding>inflateInternal(inflater, R.layout.efcmc_fragment_product_category, root, attachToRoot, component);
  }

  @NonNull
  public static EfcmcFragmentProductCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view gets layout parameters only once it is added to
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EfcmcFragmentProductCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root together with false leaves the inflated tree detached from any parent.
    return ViewDataBinding.<EfcmcFragmentProductCategoryBinding>inflateInternal(inflater, R.layout.efcmc_fragment_product_category, null, false, component);
  }

  public static EfcmcFragmentProductCategoryBinding bind(@NonNull View view) {
    // The view must be the root of this layout; the layout id passed on lets the binding lookup
    // pick the matching class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EfcmcFragmentProductCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the lookup for this layout id yields this binding type.
    return (EfcmcFragmentProductCategoryBinding)bind(component, view, R.layout.efcmc_fragment_product_category);
  }
}
