/*
 * Holds the empty-state views of the my-artist list and two bindable values, an
 * EmptyMyArtistViewStyle and a CommonEmptyViewModel. It also creates bindings of
 * R.layout.view_empty_my_artist. The abstract setters are implemented by the library-built
 * subclass, which stores the value and schedules a rebind; the getters return the last value set,
 * or null. The overloads without a component pass DataBindingUtil.getDefaultComponent(), and bind
 * wraps a view already inflated from this layout.
 */
package com.dalnevan.lineup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dalnevan.common.commonErrorView.style.CommonEmptyViewModel;
import com.dalnevan.common.scrollView.LockableScrollView;
import com.dalnevan.lineup.R;
import com.dalnevan.lineup.styles.EmptyMyArtistViewStyle;

/**
 * Base binding for view_empty_my_artist: the empty state of the my-artist list, drawn from an EmptyMyArtistViewStyle.
 */
public abstract class ViewEmptyMyArtistBinding extends ViewDataBinding {
  /**
   * Typed as LockableScrollView so callers can use its own methods without a cast.
   */
  @NonNull
  public final LockableScrollView scrollViewEmptyImageContent;

  @NonNull
  public final ConstraintLayout viewEmptyMyArtistClContainer;

  @NonNull
  public final ImageView viewEmptyMyArtistIvEmpty;

  @NonNull
  public final ImageView viewEmptyMyArtistIvMyArtist;

  @NonNull
  public final TextView viewEmptyMyArtistTvDescription;

  @NonNull
  public final TextView viewEmptyMyArtistTvTitle;

  @NonNull
  public final View viewEmptyMyArtistViewBackground;

  /**
   * A ConstraintLayout distinct from viewEmptyMyArtistClContainer, so the content can be handled
   * apart from the outer container and the background view.
   */
  @NonNull
  public final ConstraintLayout viewEmptyMyArtistViewContent;

  /**
   * Both values are written only by the subclass setters. Writing a field directly skips the dirty
   * flag, and the views would not update.
   */
  @Bindable
  protected EmptyMyArtistViewStyle mStyle;

  @Bindable
  protected CommonEmptyViewModel mViewModel;

  /**
   * The eight views arrive in field-name order and are stored unchanged. _localFieldCount is the
   * number of observable values the subclass may watch.
   */
  protected ViewEmptyMyArtistBinding(Object _bindingComponent, View _root, int _localFieldCount, LockableScrollView scrollViewEmptyImageContent, ConstraintLayout viewEmptyMyArtistClContainer, ImageView viewEmptyMyArtistIvEmpty, ImageView viewEmptyMyArtistIvMyArtist, TextView viewEmptyMyArtistTvDescription, TextView viewEmptyMyArtistTvTitle, View viewEmptyMyArtistViewBackground, ConstraintLayout viewEmptyMyArtistViewContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollViewEmptyImageContent = scrollViewEmptyImageContent;
    this.viewEmptyMyArtistClContainer = viewEmptyMyArtistClContainer;
    this.viewEmptyMyArtistIvEmpty = viewEmptyMyArtistIvEmpty;
    this.viewEmptyMyArtistIvMyArtist = viewEmptyMyArtistIvMyArtist;
    this.viewEmptyMyArtistTvDescription = viewEmptyMyArtistTvDescription;
    this.viewEmptyMyArtistTvTitle = viewEmptyMyArtistTvTitle;
    this.viewEmptyMyArtistViewBackground = viewEmptyMyArtistViewBackground;
    this.viewEmptyMyArtistViewContent = viewEmptyMyArtistViewContent;
  }

  public abstract void setStyle(@Nullable EmptyMyArtistViewStyle style);

  @Nullable
  public EmptyMyArtistViewStyle getStyle() {
    return mStyle;
  }

  /**
   * The view model and the style are set separately. Either may still be null when a rebind runs,
   * so the subclass has to cope with each alone.
   */
  public abstract void setViewModel(@Nullable CommonEmptyViewModel viewModel);

  @Nullable
  public CommonEmptyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewEmptyMyArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEmptyMyArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters to the inflated root.
    return ViewDataBinding.<ViewEmptyMyArtistBinding>inflateInternal(inflater, R.layout.view_empty_my_artist, root, attachToRoot, component);
  }

  @NonNull
  public static ViewEmptyMyArtistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEmptyMyArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout parameters until it is added to a
    // container.
    return ViewDataBinding.<ViewEmptyMyArtistBinding>inflateInternal(inflater, R.layout.view_empty_my_artist, null, false, component);
  }

  public static ViewEmptyMyArtistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewEmptyMyArtistBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated view_empty_my_artist layout for this cast to hold.
    return (ViewEmptyMyArtistBinding)bind(component, view, R.layout.view_empty_my_artist);
  }
}
