/*
 * Declares the binding type for the epfl_sanple_activity_main layout, holding its Button and
 * TextView as final fields. Each static factory ends in ViewDataBinding.inflateInternal or bind
 * with that layout id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.cyrifen.lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrifen.lottery.R;

public abstract class EpflSanpleActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCoupon;

  @NonNull
  public final TextView tvCoupon;

  /**
   * Only concrete subclasses call this, passing the views already looked up from the inflated
   * layout.
   */
  protected EpflSanpleActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCoupon, TextView tvCoupon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCoupon = btnCoupon;
    this.tvCoupon = tvCoupon;
  }

  @NonNull
  public static EpflSanpleActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpflSanpleActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters and the
    // caller adds the view itself.
    return ViewDataBinding.<EpflSanpleActivityMainBinding>inflateInternal(inflater, R.layout.epfl_sanple_activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static EpflSanpleActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpflSanpleActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container until
    // the caller attaches it.
    return ViewDataBinding.<EpflSanpleActivityMainBinding>inflateInternal(inflater, R.layout.epfl_sanple_activity_main, null, false, component);
  }

  public static EpflSanpleActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EpflSanpleActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated from this layout instead of inflating a new one.
    return (EpflSanpleActivityMainBinding)bind(component, view, R.layout.epfl_sanple_activity_main);
  }
}
