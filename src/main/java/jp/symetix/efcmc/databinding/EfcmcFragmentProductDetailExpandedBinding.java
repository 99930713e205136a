/*
 * Gives typed access to the eight views with ids in the efcmc_fragment_product_detail_expanded
 * layout: two ImageViews, an indicator LinearLayout, two TextViews, two plain Views and a
 * ViewPager2. inflate builds the tree and binding together, while bind wraps a tree that already
 * exists. Both routes resolve the concrete binding through the layout resource id.
 */
package jp.symetix.efcmc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import jp.symetix.efcmc.R;

/**
 * Abstract, so a layout-specific subclass supplies the rebind cycle; each field is final and is
 * assigned once in the constructor.
 */
public abstract class EfcmcFragmentProductDetailExpandedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btBack;

  @NonNull
  public final ImageView btFullScreen;

  @NonNull
  public final LinearLayout lnIndicators;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductProperty;

  /**
   * Typed only as View, so callers get just View methods unless they cast.
   */
  @NonNull
  public final View vEmptyImages;

  /**
   * Also a plain View; use the name as it stands.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final ViewPager2 vpShowImage;

  protected EfcmcFragmentProductDetailExpandedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btBack, ImageView btFullScreen, LinearLayout lnIndicators,
      TextView tvProductName, TextView tvProductProperty, View vEmptyImages, View view2,
      ViewPager2 vpShowImage) {
    // _localFieldCount is the number of observed fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btBack = btBack;
    this.btFullScreen = btFullScreen;
    this.lnIndicators = lnIndicators;
    this.tvProductName = tvProductName;
    this.tvProductProperty = tvProductProperty;
    this.vEmptyImages = vEmptyImages;
    this.view2 = view2;
    this.vpShowImage = vpShowImage;
  }

  @NonNull
  public static EfcmcFragmentProductDetailExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered with DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EfcmcFragmentProductDetailExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters; when it is true, the tree
    // is added to root.
    return ViewDataBinding.<EfcmcFragmentProductDetailExpandedBinding>inflateInternal(inflater, R.layout.efcmc_fragment_product_detail_expanded, root, attachToRoot, component);
  }

  @NonNull
  public static EfcmcFragmentProductDetailExpandedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EfcmcFragmentProductDetailExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the tree detached until a caller adds it.
    return ViewDataBinding.<EfcmcFragmentProductDetailExpandedBinding>inflateInternal(inflater, R.layout.efcmc_fragment_product_detail_expanded, null, false, component);
  }

  public static EfcmcFragmentProductDetailExpandedBinding bind(@NonNull View view) {
    // The view must be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EfcmcFragmentProductDetailExpandedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding class, and the cast assumes it matches this type.
    return (EfcmcFragmentProductDetailExpandedBinding)bind(component, view, R.layout.efcmc_fragment_product_detail_expanded);
  }
}
