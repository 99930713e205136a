/*
 * Gives typed access to the ViewPager2 in layout efcmc_custom_order and supplies static factories
 * that inflate that layout or bind an existing view of it. Each overload without a component
 * argument fetches DataBindingUtil's default component and forwards to the overload that takes
 * one. That overload passes the layout id to ViewDataBinding, so the object returned is the
 * concrete subclass the data binding library registers for this layout, not this abstract type.
 */
package jp.symetix.efcmc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import jp.symetix.efcmc.R;

public abstract class EfcmcCustomOrderBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 vpOrders;

  /**
   * The pager arrives already found in the inflated tree, and the final field keeps that one
   * reference for the life of the binding.
   */
  protected EfcmcCustomOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 vpOrders) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vpOrders = vpOrders;
  }

  @NonNull
  public static EfcmcCustomOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EfcmcCustomOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules: with attachToRoot false, a non-null root
    // only supplies layout parameters and the new view stays detached.
    return ViewDataBinding.<EfcmcCustomOrderBinding>inflateInternal(inflater, R.layout.efcmc_custom_order, root, attachToRoot, component);
  }

  @NonNull
  public static EfcmcCustomOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EfcmcCustomOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EfcmcCustomOrderBinding>inflateInternal(inflater, R.layout.efcmc_custom_order, null, false, component);
  }

  public static EfcmcCustomOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EfcmcCustomOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (EfcmcCustomOrderBinding)bind(component, view, R.layout.efcmc_custom_order);
  }
}
