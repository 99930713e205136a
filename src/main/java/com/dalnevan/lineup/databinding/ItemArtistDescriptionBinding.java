/*
 * Gives typed access to the three views of the item_artist_description layout and holds the two
 * bindable variables, a wiki style and a wiki model, that drive them. The static inflate and bind
 * methods create or attach the binding through ViewDataBinding for that layout id and cast the
 * result to this type. The overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent(). Variables are set through abstract setters, so a concrete
 * subclass decides when the views refresh, while the getters only return the stored fields.
 */
package com.dalnevan.lineup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.lineup.R;
import com.dalnevan.lineup.artistDetail.models.ArtistDetailDetailWikiModel;
import com.dalnevan.lineup.artistDetail.styles.ArtistDetailWikiStyle;
import com.dalnevan.lineup.artistDetail.views.ExpandableTextView;

public abstract class ItemArtistDescriptionBinding extends ViewDataBinding {

  public final ExpandableTextView evWikiDescription;

  public final ImageView ivToggleIcon;

  public final RelativeLayout rlWikiContainer;

  @Bindable
  protected ArtistDetailWikiStyle mStyle;

  @Bindable
  protected ArtistDetailDetailWikiModel mViewModel;

  /**
   * The subclass passes in views already located in the inflated layout; _localFieldCount goes to
   * ViewDataBinding as the number of observable fields it will track.
   */
  protected ItemArtistDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExpandableTextView evWikiDescription, ImageView ivToggleIcon,
      RelativeLayout rlWikiContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.evWikiDescription = evWikiDescription;
    this.ivToggleIcon = ivToggleIcon;
    this.rlWikiContainer = rlWikiContainer;
  }

  public abstract void setStyle(ArtistDetailWikiStyle style);

  public ArtistDetailWikiStyle getStyle() {
    return mStyle;
  }

  public abstract void setViewModel(ArtistDetailDetailWikiModel viewModel);

  public ArtistDetailDetailWikiModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
   * layout parameters.
   */
  public static ItemArtistDescriptionBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemArtistDescriptionBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return (ItemArtistDescriptionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_artist_description, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the result is detached and gets no
   * parent layout parameters.
   */
  public static ItemArtistDescriptionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemArtistDescriptionBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return (ItemArtistDescriptionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_artist_description, null, false, bindingComponent);
  }

  /**
   * view must be the root of an item_artist_description layout, since the cast relies on the
   * binding made for that layout id.
   */
  public static ItemArtistDescriptionBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemArtistDescriptionBinding bind(View view, Object bindingComponent) {
    return (ItemArtistDescriptionBinding)bind(bindingComponent, view, R.layout.item_artist_description);
  }
}
