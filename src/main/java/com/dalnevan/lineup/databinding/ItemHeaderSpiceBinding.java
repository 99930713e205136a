/*
 * Gives typed access to the three views of the item_header_spice layout, a container, an icon and
 * a title, and holds the two bindable variables, a header model and a header style. The static
 * inflate and bind methods create or attach the binding through ViewDataBinding for that layout id
 * and cast the result to this type. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The abstract setters leave refreshing the views to a
 * concrete subclass, while the getters return the stored fields.
 */
package com.dalnevan.lineup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.lineup.R;
import com.dalnevan.lineup.artistDetail.models.ArtistDetailDetailSpiceHeaderModel;
import com.dalnevan.lineup.artistDetail.styles.SpiceHeaderStyle;

public abstract class ItemHeaderSpiceBinding extends ViewDataBinding {

  public final ConstraintLayout clItemSpiceHeaderContainer;

  public final ImageView ivItemSpiceHeaderImg;

  public final TextView tvItemSpiceHeaderTitle;

  @Bindable
  protected ArtistDetailDetailSpiceHeaderModel mViewModel;

  @Bindable
  protected SpiceHeaderStyle mStyle;

  /**
   * The subclass passes the views already located in the layout; _localFieldCount tells
   * ViewDataBinding how many observable fields it will track.
   */
  protected ItemHeaderSpiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItemSpiceHeaderContainer, ImageView ivItemSpiceHeaderImg,
      TextView tvItemSpiceHeaderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItemSpiceHeaderContainer = clItemSpiceHeaderContainer;
    this.ivItemSpiceHeaderImg = ivItemSpiceHeaderImg;
    this.tvItemSpiceHeaderTitle = tvItemSpiceHeaderTitle;
  }

  public abstract void setViewModel(ArtistDetailDetailSpiceHeaderModel viewModel);

  public ArtistDetailDetailSpiceHeaderModel getViewModel() {
    return mViewModel;
  }

  public abstract void setStyle(SpiceHeaderStyle style);

  public SpiceHeaderStyle getStyle() {
    return mStyle;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
   * layout parameters.
   */
  public static ItemHeaderSpiceBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHeaderSpiceBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return (ItemHeaderSpiceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_header_spice, root, attachToRoot, bindingComponent);
  }

  public static ItemHeaderSpiceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so no parent layout parameters are applied
   * and the result stays detached.
   */
  @Deprecated
  public static ItemHeaderSpiceBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    return (ItemHeaderSpiceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_header_spice, null, false, bindingComponent);
  }

  /**
   * view must be the root of an item_header_spice layout for the cast to hold.
   */
  public static ItemHeaderSpiceBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHeaderSpiceBinding bind(View view, Object bindingComponent) {
    return (ItemHeaderSpiceBinding)bind(bindingComponent, view, R.layout.item_header_spice);
  }
}
