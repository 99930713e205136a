/*
 * Abstract binding for layout_button_switch_fes. It holds the layout's three views and one style
 * view-model variable. A subclass supplies the variable's setter, and the static inflate and bind
 * methods produce the concrete binding for this layout id.
 */
package com.dalnevan.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.home.R;
import com.dalnevan.home.viewModels.HomeStyleViewModel;

public abstract class LayoutButtonSwitchFesBinding extends ViewDataBinding {

  @NonNull
  public final TextView btnBuyText;

  @NonNull
  public final ImageView btnIcon;

  @NonNull
  public final LinearLayout clSwitchFes;

  @Bindable
  protected HomeStyleViewModel mStyleViewModel;

  protected LayoutButtonSwitchFesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnBuyText, ImageView btnIcon, LinearLayout clSwitchFes) {
    // The views are found by the caller and passed in already cast; this constructor only stores
    // them.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuyText = btnBuyText;
    this.btnIcon = btnIcon;
    this.clSwitchFes = clSwitchFes;
  }

  public abstract void setStyleViewModel(@Nullable HomeStyleViewModel styleViewModel);

  @Nullable
  public HomeStyleViewModel getStyleViewModel() {
    return mStyleViewModel;
  }

  @NonNull
  public static LayoutButtonSwitchFesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static LayoutButtonSwitchFesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutButtonSwitchFesBinding>inflateInternal(inflater, R.layout.layout_button_switch_fes, root, attachToRoot, component);
  }
  @NonNull
  public static LayoutButtonSwitchFesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static LayoutButtonSwitchFesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutButtonSwitchFesBinding>inflateInternal(inflater, R.layout.layout_button_switch_fes, null, false, component);
  }
  @NonNull
  public static LayoutButtonSwitchFesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static LayoutButtonSwitchFesBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutButtonSwitchFesBinding)bind(component, view, R.layout.layout_button_switch_fes);
  }
}
