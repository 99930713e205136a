package com.dalnevan.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.player.R;
import com.dalnevan.player.styles.PlayerViewStyle;
import com.dalnevan.player.viewModels.PlayerBaseViewModel;
import com.dalnevan.protocol.style.AppStatusBarStyle;

/**
 * Exposes the three views of layout_player and the values the layout binds. Only the style's
 * marginBottom is applied to flPlayerBar; the other two values are only kept.
 */
public abstract class LayoutPlayerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPlayerContainer;

  @NonNull
  public final FrameLayout flPlayerBar;

  @NonNull
  public final FrameLayout flPlayerFull;

  @Bindable
  protected AppStatusBarStyle mStatusBarStyle;

  @Bindable
  protected PlayerViewStyle mPlayerViewStyle;

  @Bindable
  protected PlayerBaseViewModel mBaseViewModel;

  protected LayoutPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPlayerContainer, FrameLayout flPlayerBar, FrameLayout flPlayerFull) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPlayerContainer = clPlayerContainer;
    this.flPlayerBar = flPlayerBar;
    this.flPlayerFull = flPlayerFull;
  }

  public abstract void setStatusBarStyle(@Nullable AppStatusBarStyle statusBarStyle);

  @Nullable
  public AppStatusBarStyle getStatusBarStyle() {
    return mStatusBarStyle;
  }

  public abstract void setPlayerViewStyle(@Nullable PlayerViewStyle playerViewStyle);

  @Nullable
  public PlayerViewStyle getPlayerViewStyle() {
    return mPlayerViewStyle;
  }

  public abstract void setBaseViewModel(@Nullable PlayerBaseViewModel baseViewModel);

  @Nullable
  public PlayerBaseViewModel getBaseViewModel() {
    return mBaseViewModel;
  }

  @NonNull
  public static LayoutPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component. If root is non-null but attachToRoot is false,
    // root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid resolution errors. Use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static LayoutPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here fixes which XML this binding accepts. Inflating any other layout through
    // this method fails inside the binding library.
    return ViewDataBinding.<LayoutPlayerBinding>inflateInternal(inflater, R.layout.layout_player, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid resolution errors. Use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static LayoutPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so root layout params from the XML are not resolved against a
    // container.
    return ViewDataBinding.<LayoutPlayerBinding>inflateInternal(inflater, R.layout.layout_player, null, false, component);
  }

  public static LayoutPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid resolution errors. Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static LayoutPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated layout_player. The cast assumes the library returns
    // this binding type for that layout id.
    return (LayoutPlayerBinding)bind(component, view, R.layout.layout_player);
  }
}
