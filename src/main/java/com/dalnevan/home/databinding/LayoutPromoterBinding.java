/*
 * Abstract binding for the layout_promoter layout. It exposes the layout's four views as final
 * fields and holds three @Bindable variables whose setters a subclass must implement, so that
 * setting one can schedule a rebind. Static inflate and bind factories all end in
 * ViewDataBinding.inflateInternal or bind with R.layout.layout_promoter, and the overloads without
 * a component pass DataBindingUtil's default component.
 */
package com.dalnevan.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.home.R;
import com.dalnevan.home.viewModels.HomeStyleViewModel;
import com.dalnevan.home.viewModels.HomeViewModel;
import com.dalnevan.protocol.listener.IHomeClickListener;

public abstract class LayoutPromoterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgLine;

  @NonNull
  public final RelativeLayout rlPromoter;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stored here and read back by the getters, but only the subclass setters assign them.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  @Bindable
  protected HomeStyleViewModel mStyleViewModel;

  @Bindable
  protected IHomeClickListener mListener;

  /**
   * Views arrive already resolved from the caller; _localFieldCount is the number of observable
   * slots the base class reserves for this binding.
   */
  protected LayoutPromoterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgIcon, ImageView imgLine, RelativeLayout rlPromoter, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.imgLine = imgLine;
    this.rlPromoter = rlPromoter;
    this.tvTitle = tvTitle;
  }

  /**
   * Getters just return the stored field, so a change must go through this setter for the subclass
   * to flag it and rebind the views.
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
  public static LayoutPromoterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPromoterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPromoterBinding>inflateInternal(inflater, R.layout.layout_promoter, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPromoterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPromoterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root comes back detached and the XML's
    // parent layout params are not applied to it.
    return ViewDataBinding.<LayoutPromoterBinding>inflateInternal(inflater, R.layout.layout_promoter, null, false, component);
  }

  public static LayoutPromoterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPromoterBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, so this cast relies on the view having been
    // inflated from layout_promoter.
    return (LayoutPromoterBinding)bind(component, view, R.layout.layout_promoter);
  }
}
