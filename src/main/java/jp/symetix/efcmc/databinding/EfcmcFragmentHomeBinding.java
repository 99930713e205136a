/*
 * Holds typed references to the views of the efcmc_fragment_home layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory ends in ViewDataBinding's inflateInternal or bind, keyed by
 * R.layout.efcmc_fragment_home, and the resulting binding passes the views it found to the
 * protected constructor. Three fields are nested bindings for the tutorial banner layout, and the
 * constructor registers each of them as contained so that this binding drives them. No bindable
 * variables are declared, so the class only exposes views.
 */
package jp.symetix.efcmc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import jp.symetix.efcmc.R;
import jp.symetix.efcmc.ui.productCategoryComponent.ProductAllView;
import jp.symetix.efcmc.ui.productCategoryComponent.ProductSetItemView;

public abstract class EfcmcFragmentHomeBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a View; the included banner's views are reached through this
   * object or its getRoot().
   */
  @NonNull
  public final EfcmcTutorialBannerLayoutBinding cvBannerCollaborationLayout;

  @NonNull
  public final EfcmcTutorialBannerLayoutBinding cvBannerProductLayout;

  @NonNull
  public final EfcmcTutorialBannerLayoutBinding cvBannerSetLayout;

  @NonNull
  public final LinearLayout llPage;

  @NonNull
  public final NestedScrollView nslContainer;

  @NonNull
  public final RecyclerView rvCollaborationItem;

  @NonNull
  public final Space sProductSetItemViewAll;

  @NonNull
  public final Space sVpHotProduct;

  @NonNull
  public final ProductAllView vProductAllView;

  @NonNull
  public final ProductSetItemView vProductSetItem;

  @NonNull
  public final ViewPager2 vpHotProduct;

  /**
   * _localFieldCount sizes the base class's table of observed fields; EfcmcFragmentHomeBindingImpl
   * passes 3, one per banner binding.
   */
  protected EfcmcFragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EfcmcTutorialBannerLayoutBinding cvBannerCollaborationLayout,
      EfcmcTutorialBannerLayoutBinding cvBannerProductLayout,
      EfcmcTutorialBannerLayoutBinding cvBannerSetLayout, LinearLayout llPage,
      NestedScrollView nslContainer, RecyclerView rvCollaborationItem,
      Space sProductSetItemViewAll, Space sVpHotProduct, ProductAllView vProductAllView,
      ProductSetItemView vProductSetItem, ViewPager2 vpHotProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvBannerCollaborationLayout = cvBannerCollaborationLayout;
    // Links the banner binding to this one, so its rebind requests go through this binding instead
    // of being scheduled separately; the same is done for the other two banners.
    setContainedBinding(this.cvBannerCollaborationLayout);
    this.cvBannerProductLayout = cvBannerProductLayout;
    setContainedBinding(this.cvBannerProductLayout);
    this.cvBannerSetLayout = cvBannerSetLayout;
    setContainedBinding(this.cvBannerSetLayout);
    this.llPage = llPage;
    this.nslContainer = nslContainer;
    this.rvCollaborationItem = rvCollaborationItem;
    this.sProductSetItemViewAll = sProductSetItemViewAll;
    this.sVpHotProduct = sVpHotProduct;
    this.vProductAllView = vProductAllView;
    this.vProductSetItem = vProductSetItem;
    this.vpHotProduct = vpHotProduct;
  }

  @NonNull
  public static EfcmcFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is null unless DataBindingUtil.setDefaultComponent has been called.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EfcmcFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout_ attributes on the XML root are not applied, and the caller
    // must add the returned root to a container.
    return ViewDataBinding.<EfcmcFragmentHomeBinding>inflateInternal(inflater, R.layout.efcmc_fragment_home, null, false, component);
  }

  @NonNull
  public static EfcmcFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EfcmcFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<EfcmcFragmentHomeBinding>inflateInternal(inflater, R.layout.efcmc_fragment_home, parent, attachToParent, component);
  }

  public static EfcmcFragmentHomeBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating; the view must be the root of an
    // efcmc_fragment_home inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EfcmcFragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the lookup keyed by this layout id returns this binding type.
    return (EfcmcFragmentHomeBinding)bind(component, view, R.layout.efcmc_fragment_home);
  }
}
