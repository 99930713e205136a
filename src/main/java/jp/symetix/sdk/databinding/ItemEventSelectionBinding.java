/*
 * Exposes the v_shadow CardView and the sale SaleEventView of the item_event_selection layout.
 * Static factories inflate that layout or bind a view already inflated from it. Short overloads
 * fill in the default component, and the one-argument inflate also a null parent that is not
 * attached. So all inflate paths reach inflateInternal and all bind paths ViewDataBinding.bind
 * with this layout id.
 */
package jp.symetix.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import jp.symetix.sdk.R;
import jp.symetix.sdk.ui.oneClickComponent.SaleEventView;

/**
 * Binding for layout item_event_selection; each public field is a view with an id in that layout.
 */
public abstract class ItemEventSelectionBinding extends ViewDataBinding {
  /**
   * Final; taken from slot 1 of the subclass's mapped views.
   */
  @NonNull
  public final CardView vShadow;

  /**
   * Final; taken from slot 2.
   */
  @NonNull
  public final SaleEventView sale;

  /**
   * Order must match the subclass: card first, sale view second.
   */
  protected ItemEventSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView vShadow,
      SaleEventView sale) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vShadow = vShadow;
    this.sale = sale;
  }

  @NonNull
  public static ItemEventSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEventSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the library what to inflate and which binding to construct.
    return ViewDataBinding.<ItemEventSelectionBinding>inflateInternal(inflater, R.layout.item_event_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEventSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves as the three-argument form with a null parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEventSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a root without a parent for the caller to add.
    return ViewDataBinding.<ItemEventSelectionBinding>inflateInternal(inflater, R.layout.item_event_selection, null, false, component);
  }

  public static ItemEventSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEventSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from item_event_selection yields a binding that passes this cast.
    return (ItemEventSelectionBinding)bind(component, view, R.layout.item_event_selection);
  }
}
