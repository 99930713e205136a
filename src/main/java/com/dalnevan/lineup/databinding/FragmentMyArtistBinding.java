/*
 * Holds the views of the my-artist page and its bindable view model, and creates bindings of
 * R.layout.fragment_my_artist. Every inflate and bind overload ends in the ViewDataBinding
 * library, which builds the concrete subclass that fills the view fields and implements
 * setViewModel. The overloads without a component pass DataBindingUtil.getDefaultComponent(). A
 * caller inflates or binds first and then calls setViewModel so the page has data to show.
 */
package com.dalnevan.lineup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.dalnevan.lineup.R;
import com.dalnevan.lineup.viewmodels.MyArtistViewModel;

/**
 * Base binding for fragment_my_artist: the favourite artists' list under pull to refresh, and the container the empty view is added to.
 */
public abstract class FragmentMyArtistBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout fragmentMyArtistClContainer;

  @NonNull
  public final RecyclerView fragmentMyArtistRvMyArtists;

  @NonNull
  public final SwipeRefreshLayout fragmentMyArtistSwipeRefresh;

  /**
   * Written only by the subclass's setViewModel, which also marks the binding dirty. Writing the
   * field directly would skip that flag, so the views would not update.
   */
  @Bindable
  protected MyArtistViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable values the subclass may watch. The
   * three views are stored as given and never replaced.
   */
  protected FragmentMyArtistBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout fragmentMyArtistClContainer, RecyclerView fragmentMyArtistRvMyArtists, SwipeRefreshLayout fragmentMyArtistSwipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentMyArtistClContainer = fragmentMyArtistClContainer;
    this.fragmentMyArtistRvMyArtists = fragmentMyArtistRvMyArtists;
    this.fragmentMyArtistSwipeRefresh = fragmentMyArtistSwipeRefresh;
  }

  public abstract void setViewModel(@Nullable MyArtistViewModel viewModel);

  @Nullable
  public MyArtistViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMyArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters, which is the usual
    // LayoutInflater rule.
    return ViewDataBinding.<FragmentMyArtistBinding>inflateInternal(inflater, R.layout.fragment_my_artist, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyArtistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout parameters until it is added to a
    // container.
    return ViewDataBinding.<FragmentMyArtistBinding>inflateInternal(inflater, R.layout.fragment_my_artist, null, false, component);
  }

  public static FragmentMyArtistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyArtistBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_my_artist layout for this cast to hold.
    return (FragmentMyArtistBinding)bind(component, view, R.layout.fragment_my_artist);
  }
}
