/*
 * Binds the item_home_lineup_header layout to a HomeLineUpHeaderModel and exposes the layout's
 * title TextView as tvLineupHeader. The static inflate and bind methods create a binding or attach
 * one to an existing view. Each time setModel leads to a rebind, the implementing subclass fills
 * tvLineupHeader and the root's paddings from the model.
 */
package com.dalnevan.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.home.R;
import android.widget.TextView;
import com.dalnevan.home.models.HomeLineUpHeaderModel;

public abstract class ItemHomeLineupHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLineupHeader;

  /**
   * Held here so getModel can return it; it stays null until setModel is called.
   */
  @Bindable
  protected HomeLineUpHeaderModel mModel;

  protected ItemHomeLineupHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLineupHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLineupHeader = tvLineupHeader;
  }

  public abstract void setModel(@Nullable HomeLineUpHeaderModel model);

  @Nullable
  public HomeLineUpHeaderModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemHomeLineupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; root only supplies layout parameters unless attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeLineupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeLineupHeaderBinding>inflateInternal(inflater, R.layout.item_home_lineup_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeLineupHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeLineupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeLineupHeaderBinding>inflateInternal(inflater, R.layout.item_home_lineup_header, null, false, component);
  }

  public static ItemHomeLineupHeaderBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_home_lineup_header instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeLineupHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeLineupHeaderBinding)bind(component, view, R.layout.item_home_lineup_header);
  }
}
