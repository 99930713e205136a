/*
 * Exposes the tv_term TextView of the item_confirmation_period layout and offers static factories
 * that either inflate that layout or attach to a view already inflated from it. Each short
 * overload only fills in DataBindingUtil's default component. The one-argument inflate also passes
 * a null parent with no attaching. So every inflate path ends in inflateInternal and every bind
 * path in ViewDataBinding.bind, both with this layout id.
 */
package jp.symetix.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import jp.symetix.sdk.R;

/**
 * Binding for layout item_confirmation_period; each public field is a view with an id in that layout.
 */
public abstract class ItemConfirmationPeriodBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor from the view the subclass found by id, and final, so it
   * stays the same view for the life of the binding.
   */
  @NonNull
  public final TextView tvTerm;

  /**
   * Callers reach this only through a subclass, which maps the views first and passes them in.
   */
  protected ItemConfirmationPeriodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTerm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTerm = tvTerm;
  }

  @NonNull
  public static ItemConfirmationPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConfirmationPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the library both what to inflate and which concrete binding to build for
    // it.
    return ViewDataBinding.<ItemConfirmationPeriodBinding>inflateInternal(inflater, R.layout.item_confirmation_period, root, attachToRoot, component);
  }

  @NonNull
  public static ItemConfirmationPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConfirmationPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a root that has no parent yet; the caller must
    // add it to a container.
    return ViewDataBinding.<ItemConfirmationPeriodBinding>inflateInternal(inflater, R.layout.item_confirmation_period, null, false, component);
  }

  public static ItemConfirmationPeriodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemConfirmationPeriodBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_confirmation_period, because the library builds the binding
    // registered for this layout id and the cast relies on that.
    return (ItemConfirmationPeriodBinding)bind(component, view, R.layout.item_confirmation_period);
  }
}
