/*
 * Holds direct references to the eight views of the efcmc_fragment_select_stock layout: a
 * container, a selection image, a ticket-number list and five text views. The views come either
 * from inflating that layout or from attaching to a view already inflated from it. The overloads
 * without a component parameter fill in DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads, which hand the layout id to ViewDataBinding. A subclass finds the views
 * and passes them into the protected constructor, so the public fields are fixed once construction
 * ends.
 */
package jp.symetix.efcmc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import jp.symetix.efcmc.R;

public abstract class EfcmcFragmentSelectStockBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView ivSelection;

  @NonNull
  public final RecyclerView rvTicketNumber;

  @NonNull
  public final TextView tvNumberTickets;

  @NonNull
  public final TextView tvProductDescription;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvSelectQuantityTitle;

  /**
   * Subclasses must pass the views in exactly this parameter order, because the fields are final
   * and the arguments are matched by position. Swapping two TextView arguments, for example, would
   * silently exchange tvProductName and tvProductPrice.
   */
  protected EfcmcFragmentSelectStockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContainer,
      ImageView ivSelection,
      RecyclerView rvTicketNumber,
      TextView tvNumberTickets,
      TextView tvProductDescription,
      TextView tvProductName,
      TextView tvProductPrice,
      TextView tvSelectQuantityTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.ivSelection = ivSelection;
    this.rvTicketNumber = rvTicketNumber;
    this.tvNumberTickets = tvNumberTickets;
    this.tvProductDescription = tvProductDescription;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvSelectQuantityTitle = tvSelectQuantityTitle;
  }

  @NonNull
  public static EfcmcFragmentSelectStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Callers that do not care about a binding component come through here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EfcmcFragmentSelectStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout with root as the parent for layout parameters. It also adds the view to
    // root only when attachToRoot is true. The generic argument types the returned binding as this
    // class.
    return ViewDataBinding.<EfcmcFragmentSelectStockBinding>inflateInternal(inflater, R.layout.efcmc_fragment_select_stock, root, attachToRoot, component);
  }

  @NonNull
  public static EfcmcFragmentSelectStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EfcmcFragmentSelectStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and false, so the binding's root view comes back detached and without
    // layout parameters from any parent.
    return ViewDataBinding.<EfcmcFragmentSelectStockBinding>inflateInternal(inflater, R.layout.efcmc_fragment_select_stock, null, false, component);
  }

  public static EfcmcFragmentSelectStockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EfcmcFragmentSelectStockBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view already inflated from efcmc_fragment_select_stock. The cast
    // relies on the view really holding that layout.
    return (EfcmcFragmentSelectStockBinding)bind(component, view, R.layout.efcmc_fragment_select_stock);
  }
}
