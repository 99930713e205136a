/*
 * Gives typed access to the views of item_seat_information: two TextViews for a seat title and its
 * content, and vHeader, which is typed only as View. The constructor assigns each reference once.
 * Static inflate and bind overloads without a component fetch DataBindingUtil's default component
 * and delegate to the versions that pass item_seat_information to ViewDataBinding. The concrete
 * subclass supplies the slot mapping and the dirty tracking.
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

@SuppressWarnings("unchecked")
public abstract class ItemSeatInformationBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSeatContent;

  @NonNull
  public final TextView tvSeatTitle;

  /**
   * Declared as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vHeader;

  /**
   * Parameter order after _localFieldCount is alphabetical by field, and the subclass must cast
   * its bindings[] slots in this same order.
   */
  protected ItemSeatInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSeatContent, TextView tvSeatTitle, View vHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSeatContent = tvSeatContent;
    this.tvSeatTitle = tvSeatTitle;
    this.vHeader = vHeader;
  }

  @NonNull
  public static ItemSeatInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root is allowed. The inflated root's layout params are then ignored and it is not
    // attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSeatInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSeatInformationBinding>inflateInternal(inflater, R.layout.item_seat_information, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSeatInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null root and attachToRoot false; the caller adds the view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSeatInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSeatInformationBinding>inflateInternal(inflater, R.layout.item_seat_information, null, false, component);
  }

  public static ItemSeatInformationBinding bind(@NonNull View view) {
    // Expects a view inflated from item_seat_information, since that layout id ends the delegation
    // chain.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSeatInformationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSeatInformationBinding)bind(component, view, R.layout.item_seat_information);
  }
}
