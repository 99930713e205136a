/*
 * Abstract binding for the item_recycler_video_artist layout, holding its RecyclerView and a
 * nullable bottom-margin variable that the concrete subclass applies. Static inflate and bind
 * overloads resolve the layout through ViewDataBinding, and the short forms pass DataBindingUtil's
 * default component.
 */
package com.dalnevan.lineup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnevan.lineup.R;

public abstract class ItemRecyclerVideoArtistBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView artistVideoRecyclerView;

  @Bindable
  protected Integer mMarginBottomValue;

  protected ItemRecyclerVideoArtistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView artistVideoRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.artistVideoRecyclerView = artistVideoRecyclerView;
  }

  /**
   * Implemented by the subclass, which stores the value, marks it dirty and schedules a rebind.
   */
  public abstract void setMarginBottomValue(@Nullable Integer marginBottomValue);

  @Nullable
  public Integer getMarginBottomValue() {
    return mMarginBottomValue;
  }

  @NonNull
  public static ItemRecyclerVideoArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecyclerVideoArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding tied to it; root only
    // supplies layout params unless attachToRoot is true.
    return ViewDataBinding.<ItemRecyclerVideoArtistBinding>inflateInternal(inflater, R.layout.item_recycler_video_artist, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecyclerVideoArtistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecyclerVideoArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<ItemRecyclerVideoArtistBinding>inflateInternal(inflater, R.layout.item_recycler_video_artist, null, false, component);
  }

  public static ItemRecyclerVideoArtistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecyclerVideoArtistBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout instead of inflating a new one.
    return (ItemRecyclerVideoArtistBinding)bind(component, view, R.layout.item_recycler_video_artist);
  }
}
