/*
 * Exposes the close button and three text views of the item_purchase_history_detail_header layout,
 * along with static factories for its binding. The inflate overloads without a component argument
 * delegate with the default component. The deprecated overloads call inflateInternal with this
 * layout id, under a parent or detached. bind attaches to a tree that is already inflated. The
 * concrete subclass locates the four views and passes them, in the order declared here, to the
 * protected constructor, which stores them in final fields.
 */
package jp.symetix.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import jp.symetix.sdk.R;

/**
 * Binding for layout item_purchase_history_detail_header; each public field is a view with an id in that layout.
 */
public abstract class ItemPurchaseHistoryDetailHeaderBinding extends ViewDataBinding {
  /**
   * An ImageView rather than a TextView. The subclass casts slot 1 to this type.
   */
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView tvSaleMethodName;

  @NonNull
  public final TextView tvSaleName;

  @NonNull
  public final TextView tvEventName;

  /**
   * Parameter order matches the subclass's slots 1 to 4: btnClose, tvSaleMethodName, tvSaleName,
   * tvEventName. Swapping two same-typed TextView arguments would compile but fill the wrong
   * fields. _localFieldCount is 0 for this layout.
   */
  protected ItemPurchaseHistoryDetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose,
      TextView tvSaleMethodName,
      TextView tvSaleName,
      TextView tvEventName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.tvSaleMethodName = tvSaleMethodName;
    this.tvSaleName = tvSaleName;
    this.tvEventName = tvEventName;
  }

  @NonNull
  public static ItemPurchaseHistoryDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app set one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPurchaseHistoryDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only supplies layout parameters. With true, the
    // result is also attached to root.
    return ViewDataBinding.<ItemPurchaseHistoryDetailHeaderBinding>inflateInternal(inflater, R.layout.item_purchase_history_detail_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPurchaseHistoryDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPurchaseHistoryDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so layout_ attributes on the root element take effect only once
    // the caller adds the view.
    return ViewDataBinding.<ItemPurchaseHistoryDetailHeaderBinding>inflateInternal(inflater, R.layout.item_purchase_history_detail_header, null, false, component);
  }

  public static ItemPurchaseHistoryDetailHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPurchaseHistoryDetailHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_purchase_history_detail_header tree. The result is
    // cast to this type.
    return (ItemPurchaseHistoryDetailHeaderBinding)bind(component, view, R.layout.item_purchase_history_detail_header);
  }
}
