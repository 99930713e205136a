/*
 * Declares typed, non-null references to the eight views of the product recommendation layout,
 * plus static entry points that create or look up its binding. Each inflate overload ends in
 * ViewDataBinding.inflateInternal for R.layout.efcmc_fragment_product_recommend, and each bind
 * overload ends in the library's bind lookup for the same layout id. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(), so callers normally use
 * inflate(inflater), inflate(inflater, parent, attachToParent) or bind(view). A concrete subclass
 * supplies the actual view instances through the protected constructor.
 */
package jp.symetix.efcmc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.symetix.efcmc.R;
import jp.symetix.efcmc.ui.productCategoryComponent.ProductAllView;
import jp.symetix.efcmc.ui.widget.ErrorStateView;

public abstract class EfcmcFragmentProductRecommendBinding extends ViewDataBinding {
  @NonNull
  public final ErrorStateView evState;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout lnContainer;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View shape;

  @NonNull
  public final ProductAllView vProductAllView;

  /**
   * Parameters are positional and must match the order the subclass passes them in. Each field is
   * final, so it is set exactly once here and never reassigned.
   */
  protected EfcmcFragmentProductRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ErrorStateView evState, ImageView ivClose, LinearLayout lnContainer,
      ProgressBar pbLoading, SwipeRefreshLayout refreshLayout, FrameLayout rootView, View shape,
      ProductAllView vProductAllView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.evState = evState;
    this.ivClose = ivClose;
    this.lnContainer = lnContainer;
    this.pbLoading = pbLoading;
    this.refreshLayout = refreshLayout;
    this.rootView = rootView;
    this.shape = shape;
    this.vProductAllView = vProductAllView;
  }

  @NonNull
  public static EfcmcFragmentProductRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Supplies the app-wide default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EfcmcFragmentProductRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. When attachToParent is false,
    // parent is used only to resolve the root's layout params, and the caller adds the view
    // itself.
    return ViewDataBinding.<EfcmcFragmentProductRecommendBinding>inflateInternal(inflater, R.layout.efcmc_fragment_product_recommend, parent, attachToParent, component);
  }

  @NonNull
  public static EfcmcFragmentProductRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for an unattached inflate with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EfcmcFragmentProductRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is unattached and its XML layout params
    // are not resolved against any container.
    return ViewDataBinding.<EfcmcFragmentProductRecommendBinding>inflateInternal(inflater, R.layout.efcmc_fragment_product_recommend, null, false, component);
  }

  public static EfcmcFragmentProductRecommendBinding bind(@NonNull View view) {
    // For a view that has already been inflated from this layout, for example by a fragment's own
    // inflater.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EfcmcFragmentProductRecommendBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of efcmc_fragment_product_recommend. The lookup is keyed by that
    // layout id, and the result is cast to this type.
    return (EfcmcFragmentProductRecommendBinding)bind(component, view, R.layout.efcmc_fragment_product_recommend);
  }
}
