/*
 * Abstract binding for the layout_promoter_v2 layout, with a ConstraintLayout root, a bell icon,
 * an alert icon and an alert message text. It takes the same three @Bindable variables as
 * LayoutPromoterBinding, two view models and a click listener, with abstract setters and plain
 * getters. Static inflate and bind factories all resolve through ViewDataBinding.inflateInternal
 * or bind with R.layout.layout_promoter_v2, and the overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.dalnevan.home.databinding;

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

import com.dalnevan.home.R;
import com.dalnevan.home.viewModels.HomeStyleViewModel;
import com.dalnevan.home.viewModels.HomeViewModel;
import com.dalnevan.protocol.listener.IHomeClickListener;

public abstract class LayoutPromoterV2Binding extends ViewDataBinding {
  @NonNull
  public final TextView alertMessage;

  @NonNull
  public final ImageView imgAlert;

  @NonNull
  public final ImageView imgBell;

  @NonNull
  public final ConstraintLayout rlPromoter;

  /**
   * Stored here for the getters; only a subclass setter assigns them, so it can flag and rebind
   * the views.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  @Bindable
  protected HomeStyleViewModel mStyleViewModel;

  @Bindable
  protected IHomeClickListener mListener;

  /**
   * The views are resolved by the caller and stored as given; _localFieldCount tells the base
   * class how many observable slots to reserve.
   */
  protected LayoutPromoterV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView alertMessage, ImageView imgAlert, ImageView imgBell, ConstraintLayout rlPromoter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertMessage = alertMessage;
    this.imgAlert = imgAlert;
    this.imgBell = imgBell;
    this.rlPromoter = rlPromoter;
  }

  /**
   * The getters below only return the field, so callers must use this setter for the change to
   * reach the views.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setStyleViewModel(@Nullable HomeStyleViewModel styleViewModel);

  @Nullable
  public HomeStyleViewModel getStyleViewModel() {
    return mStyleViewModel;
  }

  public abstract void setListener(@Nullable IHomeClickListener listener);

  @Nullable
  public IHomeClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static LayoutPromoterV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPromoterV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPromoterV2Binding>inflateInternal(inflater, R.layout.layout_promoter_v2, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPromoterV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPromoterV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is returned detached and the parent
    // layout params from the XML are not applied.
    return ViewDataBinding.<LayoutPromoterV2Binding>inflateInternal(inflater, R.layout.layout_promoter_v2, null, false, component);
  }

  public static LayoutPromoterV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPromoterV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, so this cast relies on the view having been
    // inflated from layout_promoter_v2.
    return (LayoutPromoterV2Binding)bind(component, view, R.layout.layout_promoter_v2);
  }
}
