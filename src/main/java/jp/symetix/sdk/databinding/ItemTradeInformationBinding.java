/*
 * Exposes the four views of the trade-information item, three text views and a button, and gives
 * the ways to get a binding for that layout. The inflate overloads create the layout afresh, while
 * bind wraps a view that was already inflated from it. The shorter overloads fill in
 * DataBindingUtil's default component and delegate to the longer ones, which name the layout id.
 * The constructor is protected, so only a subclass that has located the views can build an
 * instance.
 */
package jp.symetix.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import jp.symetix.sdk.R;

/**
 * Binding for layout item_trade_information; each public field is a view with an id in that layout.
 */
public abstract class ItemTradeInformationBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitleHeader;

  @NonNull
  public final TextView tvTerm;

  @NonNull
  public final TextView tvTradeMessage;

  @NonNull
  public final Button btnTrade;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its tracking of observed fields
   * from it; the four views are stored as given, with no lookup here.
   */
  protected ItemTradeInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitleHeader,
      TextView tvTerm,
      TextView tvTradeMessage,
      Button btnTrade) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitleHeader = tvTitleHeader;
    this.tvTerm = tvTerm;
    this.tvTradeMessage = tvTradeMessage;
    this.btnTrade = btnTrade;
  }

  @NonNull
  public static ItemTradeInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with it false, root only supplies
    // layout parameters, and the caller adds the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTradeInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTradeInformationBinding>inflateInternal(inflater, R.layout.item_trade_information, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTradeInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so layout_ attributes on the layout's root have nothing to resolve
    // against until the caller places the view in a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTradeInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTradeInformationBinding>inflateInternal(inflater, R.layout.item_trade_information, null, false, component);
  }

  public static ItemTradeInformationBinding bind(@NonNull View view) {
    // The view must come from item_trade_information, because the layout id passed further down
    // decides which binding is built before the cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTradeInformationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTradeInformationBinding)bind(component, view, R.layout.item_trade_information);
  }
}
