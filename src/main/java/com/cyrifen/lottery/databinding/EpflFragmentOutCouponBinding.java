/*
 * Abstract binding for epfl_fragment_out_coupon. It holds the four views the layout names and the
 * CouponDetail variable, and offers the same inflate and bind factories as the other bindings. The
 * subclass built by the mapper supplies setCouponDetail. That setter writes mCouponDetail and
 * schedules a rebind that pushes the coupon into imgTitle and the two WebViews.
 */
package com.cyrifen.lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cyrifen.lottery.R;
import com.cyrifen.lottery.model.CouponDetail;

public abstract class EpflFragmentOutCouponBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgTitle;

  @NonNull
  public final WebView webviewContent;

  @NonNull
  public final WebView webviewDescription;

  @Bindable
  protected CouponDetail mCouponDetail;

  /**
   * The subclass passes the views in this order from its bindings array. _localFieldCount is the
   * number of observed fields, which the subclass gives as 0.
   */
  protected EpflFragmentOutCouponBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgClose, ImageView imgTitle, WebView webviewContent, WebView webviewDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.imgTitle = imgTitle;
    this.webviewContent = webviewContent;
    this.webviewDescription = webviewDescription;
  }

  /**
   * Abstract so the generated subclass can also set its dirty flag and request a rebind; assigning
   * the field directly would skip both.
   */
  public abstract void setCouponDetail(@Nullable CouponDetail couponDetail);

  @Nullable
  public CouponDetail getCouponDetail() {
    // Returns the last value set, which is null until setCouponDetail is called.
    return mCouponDetail;
  }

  @NonNull
  public static EpflFragmentOutCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpflFragmentOutCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.epfl_fragment_out_coupon; the mapper then matches its root tag to build
    // EpflFragmentOutCouponBindingImpl.
    return ViewDataBinding.<EpflFragmentOutCouponBinding>inflateInternal(inflater, R.layout.epfl_fragment_out_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static EpflFragmentOutCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpflFragmentOutCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EpflFragmentOutCouponBinding>inflateInternal(inflater, R.layout.epfl_fragment_out_coupon, null, false, component);
  }

  public static EpflFragmentOutCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EpflFragmentOutCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails with IllegalArgumentException from the mapper when the view's root tag is not
    // "layout/epfl_fragment_out_coupon_0".
    return (EpflFragmentOutCouponBinding)bind(component, view, R.layout.epfl_fragment_out_coupon);
  }
}
