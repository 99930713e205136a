/*
 * Gives typed access to the nineteen views with ids in the efcmc_fragment_product_detail_item
 * layout. They include standard widgets (ImageView, TextView, LinearLayout, ProgressBar, Space,
 * ConstraintLayout, ViewPager2) and several of the app's own widget classes. inflate builds the
 * view tree and the binding in one call, while bind wraps a tree that already exists. Both routes
 * resolve the concrete binding through the layout resource id. There is no nested binding, so the
 * constructor only stores the view references for callers to use directly.
 */
package jp.symetix.efcmc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import jp.symetix.efcmc.R;
import jp.symetix.efcmc.ui.productCategoryComponent.ProductSetItemView;
import jp.symetix.efcmc.ui.widget.NestedScrollViewForId10;
import jp.symetix.efcmc.ui.widget.SelectColorView;
import jp.symetix.efcmc.ui.widget.SelectOptionView;
import jp.symetix.efcmc.ui.widget.TouchHandlingId10FrameLayout;

/**
 * Abstract, so a layout-specific subclass supplies the rebind cycle; each field is final and
 * non-null once the constructor returns.
 */
public abstract class EfcmcFragmentProductDetailItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btFullScreen;

  /**
   * Typed as TextView, so callers get TextView methods on it directly, without a cast.
   */
  @NonNull
  public final TextView btSubmit;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final ConstraintLayout clPage;

  /**
   * Uses the app's own widget type, so callers can reach its methods without a cast.
   */
  @NonNull
  public final TouchHandlingId10FrameLayout flVpTouchHandling;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout lnIndicators;

  @NonNull
  public final ProgressBar rc10Loading;

  /**
   * A Space takes up room in the layout but draws nothing.
   */
  @NonNull
  public final Space spaceOffset;

  /**
   * Typed as the app's own scroll container, so its own methods are reachable from here.
   */
  @NonNull
  public final NestedScrollViewForId10 svRoot;

  @NonNull
  public final TextView tvProductDetailDesc;

  @NonNull
  public final TextView tvProductDetailTitle;

  @NonNull
  public final TextView tvProductName;

  /**
   * Typed only as View, so just View methods are available without a cast.
   */
  @NonNull
  public final View vEmptyImages;

  /**
   * Declared with the app's own ProductSetItemView type; the layout must use that class for the
   * cast in the subclass to succeed.
   */
  @NonNull
  public final ProductSetItemView vProductSetItem;

  /**
   * SelectColorView and the SelectOptionView below are both the app's own widgets, exposed with
   * their concrete types.
   */
  @NonNull
  public final SelectColorView vSelectColor;

  @NonNull
  public final SelectOptionView vSelectSize;

  @NonNull
  public final ViewPager2 vpImages;

  /**
   * Parameters come in a fixed order that any subclass must follow when passing its mapped views;
   * swapping two views of the same type, such as the TextViews, would compile but bind the wrong
   * view to a field.
   */
  protected EfcmcFragmentProductDetailItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btFullScreen, TextView btSubmit, ImageView btnShare,
      ConstraintLayout clPage, TouchHandlingId10FrameLayout flVpTouchHandling, ImageView icClose,
      LinearLayout llContainer, LinearLayout lnIndicators, ProgressBar rc10Loading,
      Space spaceOffset, NestedScrollViewForId10 svRoot, TextView tvProductDetailDesc,
      TextView tvProductDetailTitle, TextView tvProductName, View vEmptyImages,
      ProductSetItemView vProductSetItem, SelectColorView vSelectColor,
      SelectOptionView vSelectSize, ViewPager2 vpImages) {
    // _localFieldCount is the number of observed fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btFullScreen = btFullScreen;
    this.btSubmit = btSubmit;
    this.btnShare = btnShare;
    this.clPage = clPage;
    this.flVpTouchHandling = flVpTouchHandling;
    this.icClose = icClose;
    this.llContainer = llContainer;
    this.lnIndicators = lnIndicators;
    this.rc10Loading = rc10Loading;
    this.spaceOffset = spaceOffset;
    this.svRoot = svRoot;
    this.tvProductDetailDesc = tvProductDetailDesc;
    this.tvProductDetailTitle = tvProductDetailTitle;
    this.tvProductName = tvProductName;
    this.vEmptyImages = vEmptyImages;
    this.vProductSetItem = vProductSetItem;
    this.vSelectColor = vSelectColor;
    this.vSelectSize = vSelectSize;
    this.vpImages = vpImages;
  }

  @NonNull
  public static EfcmcFragmentProductDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the global default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EfcmcFragmentProductDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters and may be null.
    return ViewDataBinding.<EfcmcFragmentProductDetailItemBinding>inflateInternal(inflater, R.layout.efcmc_fragment_product_detail_item, root, attachToRoot, component);
  }

  @NonNull
  public static EfcmcFragmentProductDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters come only when a caller adds the root to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EfcmcFragmentProductDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the inflated tree detached.
    return ViewDataBinding.<EfcmcFragmentProductDetailItemBinding>inflateInternal(inflater, R.layout.efcmc_fragment_product_detail_item, null, false, component);
  }

  public static EfcmcFragmentProductDetailItemBinding bind(@NonNull View view) {
    // The view must be the root of this layout, or the lookup below yields a different binding
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EfcmcFragmentProductDetailItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class, and the cast assumes it is this type.
    return (EfcmcFragmentProductDetailItemBinding)bind(component, view, R.layout.efcmc_fragment_product_detail_item);
  }
}
