/*
 * Declares the home button binding with four view references, including a Guideline, bindable
 * model and listener fields, and factories. The factories inflate item_home_button or bind a view
 * that already exists. Concrete subclasses implement both setters. The getters return whatever was
 * last stored, which is null before the first set.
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
import com.dalnevan.home.interfaces.IButtonListener;
import com.dalnevan.home.models.HomeButtonItemModel;

public abstract class ItemHomeButtonBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideline;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ConstraintLayout rlButton;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected HomeButtonItemModel mModel;

  @Bindable
  protected IButtonListener mListener;

  /**
   * The four views are supplied by the subclass already located. _localFieldCount tells the
   * superclass how many observable values the subclass tracks.
   */
  protected ItemHomeButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.Guideline guideline, ImageView ivIcon,
      ConstraintLayout rlButton, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.ivIcon = ivIcon;
    this.rlButton = rlButton;
    this.tvTitle = tvTitle;
  }

  public abstract void setModel(@Nullable HomeButtonItemModel model);

  @Nullable
  public HomeButtonItemModel getModel() {
    return mModel;
  }

  public abstract void setListener(@Nullable IButtonListener listener);

  @Nullable
  public IButtonListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemHomeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // These overloads pass DataBindingUtil's default component to the component-taking versions.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeButtonBinding>inflateInternal(inflater, R.layout.item_home_button, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent and attachToRoot false, so the view comes back detached and no
    // parent layout params are applied.
    return ViewDataBinding.<ItemHomeButtonBinding>inflateInternal(inflater, R.layout.item_home_button, null, false, component);
  }

  @NonNull
  public static ItemHomeButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_home_button, the layout id used for
    // the lookup.
    return (ItemHomeButtonBinding)bind(component, view, R.layout.item_home_button);
  }
}
