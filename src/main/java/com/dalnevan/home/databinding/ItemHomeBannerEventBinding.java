/*
 * Gives typed access to the views of the item_home_banner_event layout: two ConstraintLayouts and
 * a LinearLayout. It also holds three bindable variables: a BannerEventModel, a
 * HomeBannerEventHolder.StyleModel and an IBannerEventListener. The constructor only stores the
 * views, because this layout has no included layouts to link. The setters are abstract, so a
 * concrete subclass controls dirty marking and rebinds, while the getters here read the protected
 * fields. The static inflate and bind methods delegate to ViewDataBinding with
 * R.layout.item_home_banner_event.
 */
package com.dalnevan.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.home.R;
import com.dalnevan.home.interfaces.IBannerEventListener;
import com.dalnevan.home.models.BannerEventModel;
import com.dalnevan.home.viewHolder.HomeBannerEventHolder;

public abstract class ItemHomeBannerEventBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clStampRally;

  @NonNull
  public final ConstraintLayout clStampRallyArea;

  @NonNull
  public final LinearLayout vShadow;

  /**
   * Only subclass setters write these fields. Each getter returns null until its setter has run.
   */
  @Bindable
  protected BannerEventModel mModel;

  @Bindable
  protected HomeBannerEventHolder.StyleModel mStyle;

  @Bindable
  protected IBannerEventListener mListener;

  /**
   * The views arrive already mapped from the inflated layout. The base constructor takes the local
   * field count that the concrete subclass declares.
   */
  protected ItemHomeBannerEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clStampRally, ConstraintLayout clStampRallyArea, LinearLayout vShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clStampRally = clStampRally;
    this.clStampRallyArea = clStampRallyArea;
    this.vShadow = vShadow;
  }

  /**
   * The subclass stores the model and schedules a rebind. Null is accepted.
   */
  public abstract void setModel(@Nullable BannerEventModel model);

  @Nullable
  public BannerEventModel getModel() {
    return mModel;
  }

  public abstract void setStyle(@Nullable HomeBannerEventHolder.StyleModel style);

  @Nullable
  public HomeBannerEventHolder.StyleModel getStyle() {
    return mStyle;
  }

  public abstract void setListener(@Nullable IBannerEventListener listener);

  @Nullable
  public IBannerEventListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemHomeBannerEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the application-wide default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeBannerEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_home_banner_event under root, and attaches it only when attachToRoot
    // is true.
    return ViewDataBinding.<ItemHomeBannerEventBinding>inflateInternal(inflater, R.layout.item_home_banner_event, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeBannerEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeBannerEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view comes back detached and without parent layout params.
    return ViewDataBinding.<ItemHomeBannerEventBinding>inflateInternal(inflater, R.layout.item_home_banner_event, null, false, component);
  }

  public static ItemHomeBannerEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeBannerEventBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_home_banner_event layout, because the result is cast to
    // ItemHomeBannerEventBinding.
    return (ItemHomeBannerEventBinding)bind(component, view, R.layout.item_home_banner_event);
  }
}
