/*
 * Holds the e+ login layout's six views and the BaseViewModel bound to it. The views are the
 * header, content text, login button, progress bar, separator and top header. Every inflate and
 * bind path reaches ViewDataBinding with R.layout.layout_login_eplus_view. ViewDataBinding builds
 * the subclass, which fills the view fields through the protected constructor. The methods without
 * a component argument use DataBindingUtil's default component.
 */
package com.dalnevan.appPattern.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.appPattern.R;

public abstract class LayoutLoginEplusViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnLoginEplus;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final android.widget.RelativeLayout separateLine;

  @NonNull
  public final android.widget.LinearLayout topHeaderLogin;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvHeader;

  @Bindable
  protected com.dalnevan.priorityAreaLottery.base.BaseViewModel mViewModel;

  /**
   * The view arguments arrive in the order the fields are declared. _localFieldCount is how many
   * observed fields the subclass tracks.
   */
  protected LayoutLoginEplusViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnLoginEplus, android.widget.ProgressBar progressBar, android.widget.RelativeLayout separateLine, android.widget.LinearLayout topHeaderLogin, android.widget.TextView tvContent, android.widget.TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLoginEplus = btnLoginEplus;
    this.progressBar = progressBar;
    this.separateLine = separateLine;
    this.topHeaderLogin = topHeaderLogin;
    this.tvContent = tvContent;
    this.tvHeader = tvHeader;
  }

  /**
   * Implemented by the subclass. getViewModel only reads mViewModel, so it returns null until a
   * model is stored there.
   */
  public abstract void setViewModel(@Nullable com.dalnevan.priorityAreaLottery.base.BaseViewModel viewModel);

  @Nullable
  public com.dalnevan.priorityAreaLottery.base.BaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutLoginEplusViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLoginEplusViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<LayoutLoginEplusViewBinding>inflateInternal(inflater, R.layout.layout_login_eplus_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLoginEplusViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLoginEplusViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attaching, the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<LayoutLoginEplusViewBinding>inflateInternal(inflater, R.layout.layout_login_eplus_view, null, false, component);
  }

  public static LayoutLoginEplusViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLoginEplusViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a layout_login_eplus_view tree.
    return (LayoutLoginEplusViewBinding)bind(component, view, R.layout.layout_login_eplus_view);
  }
}
