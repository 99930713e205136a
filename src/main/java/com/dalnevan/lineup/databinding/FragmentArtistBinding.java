/*
 * Gives typed access to the fragment_artist layout and its two variables, a click listener and an
 * ArtistViewModel. The constructor receives each view the layout names and keeps it in a final
 * field. setListener and setViewModel are abstract; the subclass stores each value in the
 * protected @Bindable field that the matching getter reads. Every static inflate and bind method
 * reaches ViewDataBinding with this layout's id, and the ones without a component pass
 * DataBindingUtil's default component.
 */
package com.dalnevan.lineup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.dalnevan.common.swipeheadertitle.SwipeHeaderTitleView;
import com.dalnevan.lineup.R;
import com.dalnevan.lineup.viewmodels.ArtistViewModel;
import com.dalnevan.protocol.listener.ILineUpClickListener;

/**
 * Base binding for fragment_artist: the date swipe header over the pager of per-date artist pages, pull to refresh and the play-festival button.
 */
public abstract class FragmentArtistBinding extends ViewDataBinding {
  @NonNull
  public final Button fragmentArtistBtnPlayMusic;

  @NonNull
  public final ConstraintLayout fragmentArtistClContainer;

  @NonNull
  public final ProgressBar fragmentArtistPrgLoading;

  @NonNull
  public final RelativeLayout fragmentArtistRelativeEmptyContainer;

  @NonNull
  public final SwipeRefreshLayout fragmentArtistSwipeRefresh;

  @NonNull
  public final ViewPager2 fragmentArtistViewPager;

  @NonNull
  public final SwipeHeaderTitleView fragmentArtistViewSwipeDate;

  /**
   * A plain View, so its whole appearance comes from the layout.
   */
  @NonNull
  public final View fragmentArtistViewSwipeViewShadow;

  /**
   * Null until setListener runs; getListener returns this field as it is.
   */
  @Bindable
  protected ILineUpClickListener mListener;

  /**
   * Null until setViewModel runs; the getter returns the stored value without touching any view.
   */
  @Bindable
  protected ArtistViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and it is passed on
   * to ViewDataBinding; the views follow in the same order as the fields they fill.
   */
  protected FragmentArtistBinding(Object _bindingComponent, View _root, int _localFieldCount, Button fragmentArtistBtnPlayMusic, ConstraintLayout fragmentArtistClContainer, ProgressBar fragmentArtistPrgLoading, RelativeLayout fragmentArtistRelativeEmptyContainer, SwipeRefreshLayout fragmentArtistSwipeRefresh, ViewPager2 fragmentArtistViewPager, SwipeHeaderTitleView fragmentArtistViewSwipeDate, View fragmentArtistViewSwipeViewShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentArtistBtnPlayMusic = fragmentArtistBtnPlayMusic;
    this.fragmentArtistClContainer = fragmentArtistClContainer;
    this.fragmentArtistPrgLoading = fragmentArtistPrgLoading;
    this.fragmentArtistRelativeEmptyContainer = fragmentArtistRelativeEmptyContainer;
    this.fragmentArtistSwipeRefresh = fragmentArtistSwipeRefresh;
    this.fragmentArtistViewPager = fragmentArtistViewPager;
    this.fragmentArtistViewSwipeDate = fragmentArtistViewSwipeDate;
    this.fragmentArtistViewSwipeViewShadow = fragmentArtistViewSwipeViewShadow;
  }

  /**
   * The subclass implements this and keeps the value in mListener, which is what getListener
   * reads.
   */
  public abstract void setListener(@Nullable ILineUpClickListener listener);

  @Nullable
  public ILineUpClickListener getListener() {
    return mListener;
  }

  /**
   * The subclass implements this and keeps the value in mViewModel, which is what getViewModel
   * reads.
   */
  public abstract void setViewModel(@Nullable ArtistViewModel viewModel);

  @Nullable
  public ArtistViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; with attachToRoot true the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overload, which lets a caller choose the component used to inflate the
    // layout.
    return ViewDataBinding.<FragmentArtistBinding>inflateInternal(inflater, R.layout.fragment_artist, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentArtistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout params from a parent.
    return ViewDataBinding.<FragmentArtistBinding>inflateInternal(inflater, R.layout.fragment_artist, null, false, component);
  }

  public static FragmentArtistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentArtistBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_artist; the layout id tells ViewDataBinding
    // which binding to create, and the result is cast to this type.
    return (FragmentArtistBinding)bind(component, view, R.layout.fragment_artist);
  }
}
