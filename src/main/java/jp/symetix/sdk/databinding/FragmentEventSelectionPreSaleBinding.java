/*
 * Holds typed references to five views of fragment_event_selection_pre_sale: a purchase button, an
 * image and text pair, a list and an error text. It also offers static factories that inflate that
 * layout or bind to a view already inflated from it. Convenience overloads substitute
 * DataBindingUtil's default component and forward to the overloads that take the component as
 * Object. Those overloads pass the layout id to ViewDataBinding. The constructor only stores the
 * views, which a subclass has already located and cast.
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
import androidx.recyclerview.widget.RecyclerView;

import jp.symetix.sdk.R;
import jp.symetix.sdk.ui.widget.ErrorTextView;
import jp.symetix.sdk.ui.widget.SubmitStateButton;

public abstract class FragmentEventSelectionPreSaleBinding extends ViewDataBinding {
  @NonNull
  public final SubmitStateButton btPurchase;

  @NonNull
  public final ImageView ivNumberOfHope;

  @NonNull
  public final RecyclerView rvRelativeEvent;

  @NonNull
  public final ErrorTextView tvErrorVerify;

  @NonNull
  public final TextView tvNumberOfHope;

  /**
   * _localFieldCount goes to the base class to size its tracking of observable fields; the view
   * arguments are stored as given.
   */
  protected FragmentEventSelectionPreSaleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SubmitStateButton btPurchase, ImageView ivNumberOfHope,
      RecyclerView rvRelativeEvent, ErrorTextView tvErrorVerify, TextView tvNumberOfHope) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btPurchase = btPurchase;
    this.ivNumberOfHope = ivNumberOfHope;
    this.rvRelativeEvent = rvRelativeEvent;
    this.tvErrorVerify = tvErrorVerify;
    this.tvNumberOfHope = tvNumberOfHope;
  }

  @NonNull
  public static FragmentEventSelectionPreSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentEventSelectionPreSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEventSelectionPreSaleBinding>inflateInternal(inflater, R.layout.fragment_event_selection_pre_sale, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEventSelectionPreSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentEventSelectionPreSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is not placed in any
    // container.
    return ViewDataBinding.<FragmentEventSelectionPreSaleBinding>inflateInternal(inflater, R.layout.fragment_event_selection_pre_sale, null, false, component);
  }

  public static FragmentEventSelectionPreSaleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentEventSelectionPreSaleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses the layout id to choose the binding class; the cast holds only if the view came from
    // fragment_event_selection_pre_sale.
    return (FragmentEventSelectionPreSaleBinding)bind(component, view, R.layout.fragment_event_selection_pre_sale);
  }
}
