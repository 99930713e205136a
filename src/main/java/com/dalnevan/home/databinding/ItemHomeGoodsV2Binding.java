/*
 * Declares the typed binding for the item_home_goods_v2 layout. It holds fourteen final view
 * references (constraint containers, text views, guidelines and an image) plus two bindable
 * inputs, a HomeGoodsV2Model and an IGoodsListener, whose setters are left abstract for a
 * subclass. The constructor stores each view reference it receives, so the references stay fixed
 * for the binding's life. Every static inflate or bind factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the item_home_goods_v2 layout id,
 * using DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.dalnevan.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.home.R;
import com.dalnevan.home.interfaces.IGoodsListener;
import com.dalnevan.home.models.HomeGoodsV2Model;

public abstract class ItemHomeGoodsV2Binding extends ViewDataBinding {
  public final ConstraintLayout buy;

  public final ConstraintLayout clTicketArea;

  public final ConstraintLayout clTicketV2Area;

  public final TextView detailTitle;

  /**
   * Guidelines have no content of their own; they only anchor the positions of other views in the
   * ConstraintLayout.
   */
  public final Guideline guideline;

  public final TextView history;

  public final TextView historyAlignRight;

  public final TextView historyCenter;

  public final Guideline historyGuideline;

  public final Guideline mainGuideline;

  public final ImageView mainImage;

  public final TextView txtTicket;

  public final TextView txtTicketAlignRight;

  public final ConstraintLayout vShadow;

  /**
   * Read back through getModel; only the subclass's setModel decides how its values reach the
   * views.
   */
  @Bindable
  protected HomeGoodsV2Model mModel;

  /**
   * Read back through getListener, which returns whatever setListener last stored.
   */
  @Bindable
  protected IGoodsListener mListener;

  /**
   * Callers pass all fourteen views by position with no names to check them, so the argument order
   * must match the field order exactly or views end up in the wrong fields.
   */
  protected ItemHomeGoodsV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout buy, ConstraintLayout clTicketArea, ConstraintLayout clTicketV2Area,
      TextView detailTitle, Guideline guideline, TextView history, TextView historyAlignRight,
      TextView historyCenter, Guideline historyGuideline, Guideline mainGuideline,
      ImageView mainImage, TextView txtTicket, TextView txtTicketAlignRight,
      ConstraintLayout vShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buy = buy;
    this.clTicketArea = clTicketArea;
    this.clTicketV2Area = clTicketV2Area;
    this.detailTitle = detailTitle;
    this.guideline = guideline;
    this.history = history;
    this.historyAlignRight = historyAlignRight;
    this.historyCenter = historyCenter;
    this.historyGuideline = historyGuideline;
    this.mainGuideline = mainGuideline;
    this.mainImage = mainImage;
    this.txtTicket = txtTicket;
    this.txtTicketAlignRight = txtTicketAlignRight;
    this.vShadow = vShadow;
  }

  /**
   * Implementations must store the value in mModel as well as scheduling a rebind, since getModel
   * returns only that field.
   */
  public abstract void setModel(HomeGoodsV2Model model);

  public HomeGoodsV2Model getModel() {
    return mModel;
  }

  /**
   * Implementations must store the value in mListener, since getListener returns only that field.
   */
  public abstract void setListener(IGoodsListener listener);

  public IGoodsListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemHomeGoodsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeGoodsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot decides whether the inflated view is added to it.
    return ViewDataBinding.<ItemHomeGoodsV2Binding>inflateInternal(inflater, R.layout.item_home_goods_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeGoodsV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeGoodsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the view is returned unattached.
    return ViewDataBinding.<ItemHomeGoodsV2Binding>inflateInternal(inflater, R.layout.item_home_goods_v2, null, false, component);
  }

  public static ItemHomeGoodsV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeGoodsV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_home_goods_v2 inflation.
    return (ItemHomeGoodsV2Binding)bind(component, view, R.layout.item_home_goods_v2);
  }
}
