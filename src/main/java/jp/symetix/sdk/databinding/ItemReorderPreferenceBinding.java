/*
 * Gives typed access to the views of the item_reorder_preference layout, which are a
 * ConstraintLayout and four TextViews, and offers static factories that either inflate that layout
 * or attach to a view already inflated from it. Each overload without a component argument fetches
 * DataBindingUtil's default component and delegates to the overload that takes one. That overload
 * hands the layout id to ViewDataBinding. The abstract class only stores view references; the
 * concrete subclass does the dirty tracking and runs bindings.
 */
package jp.symetix.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.symetix.sdk.R;

@SuppressWarnings("unchecked")
public abstract class ItemReorderPreferenceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout preSaleItem;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTicket;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each view reference is assigned once into a final field here, so it stays fixed for the life
   * of the binding. The subclass must pass the views in this parameter order.
   */
  protected ItemReorderPreferenceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout preSaleItem, TextView tvDate, TextView tvTicket, TextView tvTime,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.preSaleItem = preSaleItem;
    this.tvDate = tvDate;
    this.tvTicket = tvTicket;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * A root of null is allowed. LayoutInflater then ignores the layout params of the inflated root
   * and cannot attach it to anything.
   */
  @NonNull
  public static ItemReorderPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReorderPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast to this type is unchecked, which the class-level warning suppression covers.
    return ViewDataBinding.<ItemReorderPreferenceBinding>inflateInternal(inflater, R.layout.item_reorder_preference, root, attachToRoot, component);
  }

  /**
   * Same as inflating with a null root and attachToRoot false, so the caller must add the returned
   * root view to a parent itself.
   */
  @NonNull
  public static ItemReorderPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReorderPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemReorderPreferenceBinding>inflateInternal(inflater, R.layout.item_reorder_preference, null, false, component);
  }

  /**
   * Expects a view whose root was inflated from item_reorder_preference, because the layout id
   * passed at the end of the chain is that one.
   */
  public static ItemReorderPreferenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReorderPreferenceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemReorderPreferenceBinding)bind(component, view, R.layout.item_reorder_preference);
  }
}
