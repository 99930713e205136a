/*
 * Declares the binding type for the fragment_artist_child layout, which holds one RecyclerView and
 * has no variables. Static factories either inflate that layout or bind to a view already inflated
 * from it. The non-deprecated factories supply DataBindingUtil's default component and delegate to
 * the overloads that take one.
 */
package com.dalnevan.lineup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnevan.lineup.R;

public abstract class FragmentArtistChildBinding extends ViewDataBinding {
  /**
   * This is the only view exposed; it is set once in the constructor.
   */
  @NonNull
  public final RecyclerView fragmentArtistChildRvArtists;

  /**
   * _localFieldCount is passed through to the base class, which uses it as the number of observed
   * fields.
   */
  protected FragmentArtistChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView fragmentArtistChildRvArtists) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentArtistChildRvArtists = fragmentArtistChildRvArtists;
  }

  /**
   * Works like LayoutInflater.inflate: with attachToRoot true, the new views are added to root.
   */
  @NonNull
  public static FragmentArtistChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArtistChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentArtistChildBinding>inflateInternal(inflater, R.layout.fragment_artist_child, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentArtistChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the views are created detached.
   */
  @NonNull
  @Deprecated
  public static FragmentArtistChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentArtistChildBinding>inflateInternal(inflater, R.layout.fragment_artist_child, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_artist_child instead of inflating again.
   */
  public static FragmentArtistChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentArtistChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is fragment_artist_child.
    return (FragmentArtistChildBinding)bind(component, view, R.layout.fragment_artist_child);
  }
}
