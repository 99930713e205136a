/*
 * Gives typed access to the QR ticket bundle item's description and time text views and provides
 * the entry points that create this binding. The three-argument and one-argument inflate calls add
 * DataBindingUtil's default component and delegate to deprecated overloads. Those pass
 * R.layout.item_qr_ticket_bundle to inflateInternal. bind wraps a view already inflated from that
 * layout. Both fields are final and set once by the protected constructor from the subclass.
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
 * Binding for layout item_qr_ticket_bundle; each public field is a view with an id in that layout.
 */
public abstract class ItemQrTicketBundleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBundleDescription;

  @NonNull
  public final TextView tvBundleTime;

  /**
   * The field count is forwarded unchanged; the subclass passes zero, as it observes no fields.
   */
  protected ItemQrTicketBundleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBundleDescription,
      TextView tvBundleTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBundleDescription = tvBundleDescription;
    this.tvBundleTime = tvBundleTime;
  }

  @NonNull
  public static ItemQrTicketBundleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQrTicketBundleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root; either way root supplies layout
    // parameters when non-null.
    return ViewDataBinding.<ItemQrTicketBundleBinding>inflateInternal(inflater, R.layout.item_qr_ticket_bundle, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQrTicketBundleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQrTicketBundleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is left detached and without parent layout
    // parameters.
    return ViewDataBinding.<ItemQrTicketBundleBinding>inflateInternal(inflater, R.layout.item_qr_ticket_bundle, null, false, component);
  }

  public static ItemQrTicketBundleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQrTicketBundleBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so it only succeeds for a binding of this layout's type.
    return (ItemQrTicketBundleBinding)bind(component, view, R.layout.item_qr_ticket_bundle);
  }
}
