/*
 * Holds the views of the phone-number request layout and the view model bound to it, and offers
 * the static ways to get one. Every inflate and bind path ends in ViewDataBinding with
 * R.layout.layout_input_phone_request_view. ViewDataBinding builds the subclass, which fills the
 * three view fields through the protected constructor. The forms without a component argument add
 * DataBindingUtil's default component. The subclass's setViewModel stores the model in mViewModel,
 * and getViewModel reads it back.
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

public abstract class LayoutInputPhoneRequestViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText edtPhoneNumber;

  @NonNull
  public final android.widget.TextView tvInputPhoneDescription;

  @NonNull
  public final android.widget.TextView tvInputPhoneTitle;

  @Bindable
  protected com.dalnevan.priorityAreaLottery.commonViews.InputPhoneRequestViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the subclass passes 0.
   */
  protected LayoutInputPhoneRequestViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText edtPhoneNumber, android.widget.TextView tvInputPhoneDescription, android.widget.TextView tvInputPhoneTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtPhoneNumber = edtPhoneNumber;
    this.tvInputPhoneDescription = tvInputPhoneDescription;
    this.tvInputPhoneTitle = tvInputPhoneTitle;
  }

  public abstract void setViewModel(@Nullable com.dalnevan.priorityAreaLottery.commonViews.InputPhoneRequestViewModel viewModel);

  @Nullable
  public com.dalnevan.priorityAreaLottery.commonViews.InputPhoneRequestViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutInputPhoneRequestViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInputPhoneRequestViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. Otherwise root only supplies the
    // layout parameters.
    return ViewDataBinding.<LayoutInputPhoneRequestViewBinding>inflateInternal(inflater, R.layout.layout_input_phone_request_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutInputPhoneRequestViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInputPhoneRequestViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the layout parameters on the layout's root element stay unapplied until the
    // caller adds the view to a parent.
    return ViewDataBinding.<LayoutInputPhoneRequestViewBinding>inflateInternal(inflater, R.layout.layout_input_phone_request_view, null, false, component);
  }

  public static LayoutInputPhoneRequestViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInputPhoneRequestViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a layout_input_phone_request_view tree.
    return (LayoutInputPhoneRequestViewBinding)bind(component, view, R.layout.layout_input_phone_request_view);
  }
}
