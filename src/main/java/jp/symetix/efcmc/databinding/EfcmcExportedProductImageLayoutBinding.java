/*
 * Gives typed access to the views of the exported product image layout, either by inflating the
 * layout or by wrapping a view that is already inflated. Ten public final fields hold the views,
 * and the protected constructor sets each one once with views the concrete subclass has looked up.
 * Each non-deprecated factory adds DataBindingUtil.getDefaultComponent() and forwards to a
 * deprecated overload. Those overloads call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.efcmc_exported_product_image_layout, so changing the layout
 * id means editing the three calls that name it.
 */
package jp.symetix.efcmc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.symetix.efcmc.R;

/**
 * Abstract so that callers hold this type while EfcmcExportedProductImageLayoutBindingImpl does
 * the view lookup; the fields cannot change after construction.
 */
public abstract class EfcmcExportedProductImageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBgBottom;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rvItemOrder;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvTitleOrder;

  /**
   * Views are stored strictly by parameter position, so a subclass must pass them in this exact
   * order; _localFieldCount is how many observable fields the base class tracks, and the subclass
   * passes 0.
   */
  protected EfcmcExportedProductImageLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout container, ImageView ivBg, ImageView ivBgBottom,
      ImageView ivLogo, LinearLayout llContent, ProgressBar pbLoading, RecyclerView rvItemOrder,
      TextView tvBottom, TextView tvLink, TextView tvTitleOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivBg = ivBg;
    this.ivBgBottom = ivBgBottom;
    this.ivLogo = ivLogo;
    this.llContent = llContent;
    this.pbLoading = pbLoading;
    this.rvItemOrder = rvItemOrder;
    this.tvBottom = tvBottom;
    this.tvLink = tvLink;
    this.tvTitleOrder = tvTitleOrder;
  }

  @NonNull
  public static EfcmcExportedProductImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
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
  public static EfcmcExportedProductImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EfcmcExportedProductImageLayoutBinding>inflateInternal(inflater, R.layout.efcmc_exported_product_image_layout, root, attachToRoot, component);
  }

  @NonNull
  public static EfcmcExportedProductImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static EfcmcExportedProductImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the layout_ attributes on the XML root
    // are not turned into layout params, and the caller attaches getRoot() itself.
    return ViewDataBinding.<EfcmcExportedProductImageLayoutBinding>inflateInternal(inflater, R.layout.efcmc_exported_product_image_layout, null, false, component);
  }

  /**
   * Use this when the view tree already exists, for example a list item view, instead of inflating
   * a second copy.
   */
  public static EfcmcExportedProductImageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static EfcmcExportedProductImageLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding over the existing children of view, using the layout id to choose the
    // binding class.
    return (EfcmcExportedProductImageLayoutBinding)ViewDataBinding.<EfcmcExportedProductImageLayoutBinding>bind(component, view, R.layout.efcmc_exported_product_image_layout);
  }
}
