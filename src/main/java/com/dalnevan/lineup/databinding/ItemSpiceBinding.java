/*
 * Defines the binding contract for the item_spice layout. It holds one final reference for each of
 * nine child views, two bindable variables (a SpiceItemStyle and an article model), and static
 * factories that inflate or bind that layout. The setters are abstract, so a subclass decides how
 * a new value leads to view updates, while the getters just return the protected fields. Each
 * factory overload without a component passes DataBindingUtil's default component to the
 * deprecated overload, which calls ViewDataBinding with R.layout.item_spice.
 */
package com.dalnevan.lineup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.lineup.R;
import com.dalnevan.lineup.artistDetail.models.ArtistDetailDetailArticleItemModel;
import com.dalnevan.lineup.artistDetail.styles.SpiceItemStyle;

public abstract class ItemSpiceBinding extends ViewDataBinding {
  @NonNull
  public final View itemSpiceViewSeparate;

  @NonNull
  public final ImageView ivItemSpiceArticleImg;

  @NonNull
  public final ImageView ivItemSpicePlayIcon;

  @NonNull
  public final LinearLayout llItemSpiceArticleInfo;

  @NonNull
  public final RelativeLayout rlItemSpiceArticleContainer;

  @NonNull
  public final RelativeLayout rlItemSpiceArticlePhotoContainer;

  @NonNull
  public final TextView tvItemSpiceDate;

  @NonNull
  public final TextView tvItemSpiceTitle;

  @NonNull
  public final View vItemSpiceArticlePhotoDefaultSize;

  /**
   * Holds the last value given to setStyle, or null. The subclass reads it during a rebind, and
   * getStyle returns it unchanged.
   */
  @Bindable
  protected SpiceItemStyle mStyle;

  /**
   * Holds the last article model given to setArticleItemInfo, or null. It is read during rebinding
   * and returned unchanged by getArticleItemInfo.
   */
  @Bindable
  protected ArtistDetailDetailArticleItemModel mArticleItemInfo;

  /**
   * Each view argument is assigned once and the fields are final, so they point at the same views
   * for the binding's whole life. _localFieldCount is the number of observable slots the subclass
   * tracks; ItemSpiceBindingImpl passes 4.
   */
  protected ItemSpiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View itemSpiceViewSeparate, ImageView ivItemSpiceArticleImg, ImageView ivItemSpicePlayIcon,
      LinearLayout llItemSpiceArticleInfo, RelativeLayout rlItemSpiceArticleContainer,
      RelativeLayout rlItemSpiceArticlePhotoContainer, TextView tvItemSpiceDate,
      TextView tvItemSpiceTitle, View vItemSpiceArticlePhotoDefaultSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemSpiceViewSeparate = itemSpiceViewSeparate;
    this.ivItemSpiceArticleImg = ivItemSpiceArticleImg;
    this.ivItemSpicePlayIcon = ivItemSpicePlayIcon;
    this.llItemSpiceArticleInfo = llItemSpiceArticleInfo;
    this.rlItemSpiceArticleContainer = rlItemSpiceArticleContainer;
    this.rlItemSpiceArticlePhotoContainer = rlItemSpiceArticlePhotoContainer;
    this.tvItemSpiceDate = tvItemSpiceDate;
    this.tvItemSpiceTitle = tvItemSpiceTitle;
    this.vItemSpiceArticlePhotoDefaultSize = vItemSpiceArticlePhotoDefaultSize;
  }

  /**
   * Implementations must store the value in mStyle so that getStyle reflects it, and must schedule
   * a rebind so the views follow.
   */
  public abstract void setStyle(@Nullable SpiceItemStyle style);

  @Nullable
  public SpiceItemStyle getStyle() {
    return mStyle;
  }

  public abstract void setArticleItemInfo(
      @Nullable ArtistDetailDetailArticleItemModel articleItemInfo);

  @Nullable
  public ArtistDetailDetailArticleItemModel getArticleItemInfo() {
    return mArticleItemInfo;
  }

  /**
   * Delegates to the deprecated overload with the default component, so binding adapters resolve
   * through whatever default was registered globally.
   */
  @NonNull
  public static ItemSpiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSpiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSpiceBinding>inflateInternal(inflater, R.layout.item_spice, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so parent layout params are not applied until
   * the caller adds the root to a container.
   */
  @NonNull
  public static ItemSpiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSpiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSpiceBinding>inflateInternal(inflater, R.layout.item_spice, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_spice layout, because the cast assumes the
   * binding created for that layout.
   */
  @NonNull
  public static ItemSpiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSpiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSpiceBinding)bind(component, view, R.layout.item_spice);
  }
}
