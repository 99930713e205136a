/*
 * Declares the view fields and bindable variables for the item_home_goods_v3 layout, along with
 * the static ways to obtain a binding for it. The inflate overloads create new views from the
 * layout, while bind wraps a view already inflated from it. The overloads that take no component
 * use DataBindingUtil's default component. Setting the model and listener is left abstract, and
 * the getters return the protected fields those setters fill.
 */
package com.dalnevan.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.home.R;
import com.dalnevan.home.interfaces.IGoodsListener;
import com.dalnevan.home.models.HomeGoodsV3Model;

public abstract class ItemHomeGoodsV3Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout buy;

  @NonNull
  public final ConstraintLayout clGoodsV3;

  @NonNull
  public final ConstraintLayout clGoodsV3Area;

  @NonNull
  public final ConstraintLayout clTicketArea;

  @NonNull
  public final ConstraintLayout detail;

  @NonNull
  public final TextView detailTitle;

  @NonNull
  public final FrameLayout frameExposeFragment;

  @NonNull
  public final TextView history;

  @NonNull
  public final TextView txtBuy;

  @NonNull
  public final LinearLayout vShadow;

  /**
   * getModel returns this field as stored; it is null until something assigns it.
   */
  @Bindable
  protected HomeGoodsV3Model mModel;

  /**
   * getListener returns this field as stored; it is null until something assigns it.
   */
  @Bindable
  protected IGoodsListener mListener;

  /**
   * Each view reference is fixed once here as a final field. _localFieldCount is passed to
   * ViewDataBinding as the number of observed local fields.
   */
  protected ItemHomeGoodsV3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout buy, ConstraintLayout clGoodsV3, ConstraintLayout clGoodsV3Area,
      ConstraintLayout clTicketArea, ConstraintLayout detail, TextView detailTitle,
      FrameLayout frameExposeFragment, TextView history, TextView txtBuy, LinearLayout vShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buy = buy;
    this.clGoodsV3 = clGoodsV3;
    this.clGoodsV3Area = clGoodsV3Area;
    this.clTicketArea = clTicketArea;
    this.detail = detail;
    this.detailTitle = detailTitle;
    this.frameExposeFragment = frameExposeFragment;
    this.history = history;
    this.txtBuy = txtBuy;
    this.vShadow = vShadow;
  }

  public abstract void setModel(@Nullable HomeGoodsV3Model model);

  @Nullable
  public HomeGoodsV3Model getModel() {
    return mModel;
  }

  public abstract void setListener(@Nullable IGoodsListener listener);

  @Nullable
  public IGoodsListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemHomeGoodsV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides, as with LayoutInflater, whether the new root view is added to root or
    // only uses root for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeGoodsV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeGoodsV3Binding>inflateInternal(inflater, R.layout.item_home_goods_v3, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeGoodsV3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the binding's root
    // view to a layout.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeGoodsV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeGoodsV3Binding>inflateInternal(inflater, R.layout.item_home_goods_v3, null, false, component);
  }

  @NonNull
  public static ItemHomeGoodsV3Binding bind(@NonNull View view) {
    // The view must come from item_home_goods_v3, since the binding is looked up for that layout
    // id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeGoodsV3Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the result of ViewDataBinding's bind to this layout's binding type.
    return (ItemHomeGoodsV3Binding)bind(component, view, R.layout.item_home_goods_v3);
  }
}
