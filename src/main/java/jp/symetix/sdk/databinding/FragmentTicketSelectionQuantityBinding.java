/*
 * Declares the view handles and the single bindable variable, marginTop, for
 * fragment_ticket_selection_quantity. Callers create the binding through the inflate or bind
 * overloads, which all resolve to ViewDataBinding.inflateInternal or bind with this layout id.
 * They then set marginTop through the abstract setter that a subclass implements. The getter
 * returns the protected field directly.
 */
package jp.symetix.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import jp.symetix.sdk.R;

/**
 * Binding for layout fragment_ticket_selection_quantity; each public field is a view with an id in that layout.
 */
public abstract class FragmentTicketSelectionQuantityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final TextView tvTicketName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final RecyclerView rvTicketNumber;

  @Bindable
  protected int mMarginTop;

  /**
   * Parameter order fixes where each mapped slot lands; the local field count goes to
   * ViewDataBinding unchanged.
   */
  protected FragmentTicketSelectionQuantityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContainer,
      LinearLayout llHeader,
      TextView tvTicketName,
      TextView tvPrice,
      RecyclerView rvTicketNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.llHeader = llHeader;
    this.tvTicketName = tvTicketName;
    this.tvPrice = tvPrice;
    this.rvTicketNumber = rvTicketNumber;
  }

  /**
   * Implemented by the subclass; this class only declares it and exposes the stored value through
   * getMarginTop.
   */
  public abstract void setMarginTop(int marginTop);

  /**
   * Returns the stored field, not a value read back from the layout, so it reflects whatever the
   * subclass last kept there.
   */
  public int getMarginTop() {
    return mMarginTop;
  }

  @NonNull
  public static FragmentTicketSelectionQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketSelectionQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTicketSelectionQuantityBinding>inflateInternal(inflater, R.layout.fragment_ticket_selection_quantity, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTicketSelectionQuantityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketSelectionQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root is inflated unattached, and the caller adds getRoot()
    // to a container.
    return ViewDataBinding.<FragmentTicketSelectionQuantityBinding>inflateInternal(inflater, R.layout.fragment_ticket_selection_quantity, null, false, component);
  }

  public static FragmentTicketSelectionQuantityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTicketSelectionQuantityBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTicketSelectionQuantityBinding)bind(component, view, R.layout.fragment_ticket_selection_quantity);
  }
}
