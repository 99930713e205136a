/*
 * Gives typed access to the two ticket buttons of the edsdk_layout_purchase_tab layout, both of
 * them TextViews. It also provides static factories to inflate that layout or attach to an
 * existing view. The inflate overloads all end in ViewDataBinding.inflateInternal and the bind
 * overloads in ViewDataBinding.bind, each with R.layout.edsdk_layout_purchase_tab. Overloads
 * without a component argument use DataBindingUtil.getDefaultComponent(). The concrete subclass
 * looks up the views and supplies them through the protected constructor.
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
 * Binding for layout edsdk_layout_purchase_tab; each public field is a view with an id in that layout.
 */
public abstract class EdsdkLayoutPurchaseTabBinding extends ViewDataBinding {
  @NonNull
  public final TextView btHistoryTicket;

  @NonNull
  public final TextView btSmartTicket;

  /**
   * Views arrive already resolved by the subclass, and the final fields hold them for the
   * binding's whole life.
   */
  protected EdsdkLayoutPurchaseTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btHistoryTicket,
      TextView btSmartTicket) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btHistoryTicket = btHistoryTicket;
    this.btSmartTicket = btSmartTicket;
  }

  @NonNull
  public static EdsdkLayoutPurchaseTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EdsdkLayoutPurchaseTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EdsdkLayoutPurchaseTabBinding>inflateInternal(inflater, R.layout.edsdk_layout_purchase_tab, root, attachToRoot, component);
  }

  @NonNull
  public static EdsdkLayoutPurchaseTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EdsdkLayoutPurchaseTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is returned unattached and layout params
    // meant for a parent are not applied.
    return ViewDataBinding.<EdsdkLayoutPurchaseTabBinding>inflateInternal(inflater, R.layout.edsdk_layout_purchase_tab, null, false, component);
  }

  public static EdsdkLayoutPurchaseTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EdsdkLayoutPurchaseTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from edsdk_layout_purchase_tab.
    return (EdsdkLayoutPurchaseTabBinding)bind(component, view, R.layout.edsdk_layout_purchase_tab);
  }
}
