/*
 * Declares the typed view handles and the bindable model for the item_home_buttons_v2 layout, plus
 * static factories that inflate or bind that layout. The subclass implements setModel. Each
 * factory either takes an explicit binding component or passes the default component from
 * DataBindingUtil.
 */
package com.dalnevan.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnevan.home.R;
import com.dalnevan.home.models.HomeButtonV2Model;

public abstract class ItemHomeButtonsV2Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvButtons;

  @NonNull
  public final LinearLayout vShadow;

  /**
   * Holds the model that was last passed to setModel, and getModel returns it unchanged. Before
   * any set, it is null.
   */
  @Bindable
  protected HomeButtonV2Model mModel;

  protected ItemHomeButtonsV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvButtons, LinearLayout vShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvButtons = rvButtons;
    this.vShadow = vShadow;
  }

  public abstract void setModel(@Nullable HomeButtonV2Model model);

  @Nullable
  public HomeButtonV2Model getModel() {
    return mModel;
  }

  @NonNull
  public static ItemHomeButtonsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component stands in here so callers need not supply one, and the call then goes
    // to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeButtonsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeButtonsV2Binding>inflateInternal(inflater, R.layout.item_home_buttons_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeButtonsV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeButtonsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view, so the caller must add
    // binding.getRoot() to a container itself.
    return ViewDataBinding.<ItemHomeButtonsV2Binding>inflateInternal(inflater, R.layout.item_home_buttons_v2, null, false, component);
  }

  @NonNull
  public static ItemHomeButtonsV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeButtonsV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind is cast to this type, so the view passed in should be the root
    // of item_home_buttons_v2.
    return (ItemHomeButtonsV2Binding)bind(component, view, R.layout.item_home_buttons_v2);
  }
}
