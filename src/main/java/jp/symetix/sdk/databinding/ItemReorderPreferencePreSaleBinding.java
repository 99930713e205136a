/*
 * Gives typed access to the views of item_reorder_preference_pre_sale: ivDelete (a TextView), the
 * SwipeLayout root, and vSurface. vSurface is a nested binding for an included
 * item_event_selection_pre_sale layout. The constructor stores the three references and registers
 * vSurface as a contained binding of this one. Static inflate and bind overloads that take no
 * component fetch DataBindingUtil's default component and delegate to the versions that take one.
 * Those pass this layout's id to ViewDataBinding.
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

import com.daimajia.swipe.SwipeLayout;

import jp.symetix.sdk.R;

@SuppressWarnings("unchecked")
public abstract class ItemReorderPreferencePreSaleBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivDelete;

  @NonNull
  public final SwipeLayout swipeLayout;

  /**
   * A binding object rather than a view. Its own views are reached through its fields, and its
   * root is part of this hierarchy.
   */
  @NonNull
  public final ItemEventSelectionPreSaleBinding vSurface;

  protected ItemReorderPreferencePreSaleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView ivDelete, SwipeLayout swipeLayout,
      ItemEventSelectionPreSaleBinding vSurface) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.swipeLayout = swipeLayout;
    this.vSurface = vSurface;
    // Links vSurface back to this binding as its container, so that a rebind requested by the
    // child is forwarded here. This must come after the field is assigned.
    setContainedBinding(this.vSurface);
  }

  @NonNull
  public static ItemReorderPreferencePreSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root means the layout params of the inflated root are ignored and nothing is
    // attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReorderPreferencePreSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReorderPreferencePreSaleBinding>inflateInternal(inflater, R.layout.item_reorder_preference_pre_sale, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReorderPreferencePreSaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller adds the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReorderPreferencePreSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemReorderPreferencePreSaleBinding>inflateInternal(inflater, R.layout.item_reorder_preference_pre_sale, null, false, component);
  }

  public static ItemReorderPreferencePreSaleBinding bind(@NonNull View view) {
    // The view must come from item_reorder_preference_pre_sale, since that layout id is what the
    // chain passes on.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReorderPreferencePreSaleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemReorderPreferencePreSaleBinding)bind(component, view, R.layout.item_reorder_preference_pre_sale);
  }
}
