/*
 * Typed binding for the favorite sheet layout. It exposes one content list and offers inflate and
 * bind factories. The short overloads pass DataBindingUtil's default component on to the
 * deprecated ones, which call ViewDataBinding with R.layout.layout_favorite_sheet.
 */
package com.dalnevan.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.map.R;

public abstract class LayoutFavoriteSheetBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvContent;

  protected LayoutFavoriteSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvContent) {
    // The local field count is the number of observable fields tracked; the concrete class passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
  }

  @NonNull
  public static LayoutFavoriteSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFavoriteSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. attachToRoot decides whether the inflated view is added to root or root
    // only supplies layout parameters.
    return ViewDataBinding.<LayoutFavoriteSheetBinding>inflateInternal(inflater, R.layout.layout_favorite_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFavoriteSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFavoriteSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and without a parent; the caller adds getRoot() to its own container.
    return ViewDataBinding.<LayoutFavoriteSheetBinding>inflateInternal(inflater, R.layout.layout_favorite_sheet, null, false, component);
  }

  public static LayoutFavoriteSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFavoriteSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from layout_favorite_sheet.
    return (LayoutFavoriteSheetBinding)bind(component, view, R.layout.layout_favorite_sheet);
  }
}
