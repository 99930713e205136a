/*
 * Gives typed access to the ten views of the item_my_artist layout and holds six bindable
 * variables: the artist, two click listeners, a view style, a view model from the adapter's view
 * holder and a swipe item manager. The static inflate and bind methods create or attach the
 * binding for that layout id through ViewDataBinding and cast the result, with the overloads
 * without a component using DataBindingUtil.getDefaultComponent(). Each variable has an abstract
 * setter, so a concrete subclass decides how new values reach the views, and a getter that returns
 * the stored field.
 */
package com.dalnevan.lineup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.implments.SwipeItemRecyclerMangerImpl;
import com.dalnevan.dataMapper.models.Artist;
import com.dalnevan.lineup.R;
import com.dalnevan.lineup.adapters.MyArtistAdapter;
import com.dalnevan.lineup.styles.MyArtistViewStyle;
import com.dalnevan.protocol.listener.ILineUpClickListener;

public abstract class ItemMyArtistBinding extends ViewDataBinding {

  /**
   * Declared as plain View, so widget-specific calls need a cast.
   */
  public final View itemMayArtistOutterSwipe;

  public final ConstraintLayout itemMyArtistClContainer;

  public final RelativeLayout itemMyArtistClContent;

  public final ImageView itemMyArtistIvArtist;

  public final ImageView itemMyArtistIvDelete;

  public final ImageView itemMyArtistIvPlay;

  /**
   * SwipeLayout comes from the com.daimajia.swipe library, the same library as the
   * SwipeItemRecyclerMangerImpl variable below.
   */
  public final SwipeLayout itemMyArtistSwipeLayout;

  public final TextView itemMyArtistTvArtistName;

  public final View itemMyArtistViewLeftPadding;

  public final View itemMyArtistViewPlayFakeAnimation;

  @Bindable
  protected Artist mArtist;

  /**
   * The two listener variables have different types: ILineUpClickListener from the protocol
   * package and the adapter's own IMyArtistAdapterListener.
   */
  @Bindable
  protected ILineUpClickListener mArtistListener;

  @Bindable
  protected MyArtistAdapter.IMyArtistAdapterListener mMyArtistListener;

  @Bindable
  protected MyArtistViewStyle mStyle;

  /**
   * Typed to the view model nested in MyArtistAdapter.MyArtistViewHolder, tying this binding to
   * that adapter.
   */
  @Bindable
  protected MyArtistAdapter.MyArtistViewHolder.ViewModel mViewModel;

  @Bindable
  protected SwipeItemRecyclerMangerImpl mSwipeItemManager;

  /**
   * The ten views arrive in the order of the fields; _localFieldCount tells ViewDataBinding how
   * many observable fields the subclass will track.
   */
  protected ItemMyArtistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View itemMayArtistOutterSwipe, ConstraintLayout itemMyArtistClContainer,
      RelativeLayout itemMyArtistClContent, ImageView itemMyArtistIvArtist,
      ImageView itemMyArtistIvDelete, ImageView itemMyArtistIvPlay,
      SwipeLayout itemMyArtistSwipeLayout, TextView itemMyArtistTvArtistName,
      View itemMyArtistViewLeftPadding, View itemMyArtistViewPlayFakeAnimation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemMayArtistOutterSwipe = itemMayArtistOutterSwipe;
    this.itemMyArtistClContainer = itemMyArtistClContainer;
    this.itemMyArtistClContent = itemMyArtistClContent;
    this.itemMyArtistIvArtist = itemMyArtistIvArtist;
    this.itemMyArtistIvDelete = itemMyArtistIvDelete;
    this.itemMyArtistIvPlay = itemMyArtistIvPlay;
    this.itemMyArtistSwipeLayout = itemMyArtistSwipeLayout;
    this.itemMyArtistTvArtistName = itemMyArtistTvArtistName;
    this.itemMyArtistViewLeftPadding = itemMyArtistViewLeftPadding;
    this.itemMyArtistViewPlayFakeAnimation = itemMyArtistViewPlayFakeAnimation;
  }

  public abstract void setStyle(MyArtistViewStyle style);

  public MyArtistViewStyle getStyle() {
    return mStyle;
  }

  /**
   * Only stores through the subclass; getArtist returns whatever was last set, or null before any
   * call.
   */
  public abstract void setArtist(Artist artist);

  public Artist getArtist() {
    return mArtist;
  }

  public abstract void setArtistListener(ILineUpClickListener artistListener);

  public ILineUpClickListener getArtistListener() {
    return mArtistListener;
  }

  public abstract void setMyArtistListener(MyArtistAdapter.IMyArtistAdapterListener myArtistListener);

  public MyArtistAdapter.IMyArtistAdapterListener getMyArtistListener() {
    return mMyArtistListener;
  }

  public abstract void setSwipeItemManager(SwipeItemRecyclerMangerImpl swipeItemManager);

  public SwipeItemRecyclerMangerImpl getSwipeItemManager() {
    return mSwipeItemManager;
  }

  public abstract void setViewModel(MyArtistAdapter.MyArtistViewHolder.ViewModel viewModel);

  public MyArtistAdapter.MyArtistViewHolder.ViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
   * layout parameters.
   */
  public static ItemMyArtistBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyArtistBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return (ItemMyArtistBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_my_artist, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, so the returned root is detached and gets no parent layout
   * parameters.
   */
  public static ItemMyArtistBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyArtistBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    return (ItemMyArtistBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_my_artist, null, false, bindingComponent);
  }

  /**
   * view must be the root of an item_my_artist layout for the cast to hold.
   */
  public static ItemMyArtistBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyArtistBinding bind(View view, Object bindingComponent) {
    return (ItemMyArtistBinding)bind(bindingComponent, view, R.layout.item_my_artist);
  }
}
