/*
 * Typed handle for the item_period_time view tree, exposing seven of its views as final public
 * fields that callers read and fill in directly. The inflate and bind overloads route to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the item_period_time layout id.
 * Overloads without a component argument supply DataBindingUtil.getDefaultComponent(). The
 * protected constructor is the only place the fields are assigned, so subclasses must pass each
 * view in the parameter order shown.
 */
package jp.symetix.efcmc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.symetix.efcmc.R;

public abstract class ItemPeriodTimeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconSelect;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final RelativeLayout paymentValue;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vLine;

  /**
   * Each view argument lands in the field of the same name, so swapping two of the same type, such
   * as tvDescription and tvTime, would compile but wire the wrong TextView.
   */
  protected ItemPeriodTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconSelect, ImageView imgStatus, LinearLayout llDate, RelativeLayout paymentValue,
      TextView tvDescription, TextView tvTime, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconSelect = iconSelect;
    this.imgStatus = imgStatus;
    this.llDate = llDate;
    this.paymentValue = paymentValue;
    this.tvDescription = tvDescription;
    this.tvTime = tvTime;
    this.vLine = vLine;
  }

  @NonNull
  public static ItemPeriodTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent given, the inflated row can take the parent's layout parameters, and
    // attachToRoot decides whether the row is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPeriodTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPeriodTimeBinding>inflateInternal(inflater, R.layout.item_period_time, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPeriodTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPeriodTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller is left to attach getRoot() to a container.
    return ViewDataBinding.<ItemPeriodTimeBinding>inflateInternal(inflater, R.layout.item_period_time, null, false, component);
  }

  public static ItemPeriodTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPeriodTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a binding for item_period_time, so view should be the root of a tree
    // inflated from that layout.
    return (ItemPeriodTimeBinding)bind(component, view, R.layout.item_period_time);
  }
}
