/*
 * Exposes the single ProductCollaborationView of the collaboration parent item layout. It also
 * provides static ways to obtain the binding, either by inflating the layout or by wrapping an
 * existing view. All factory overloads end in the library with this layout's resource id, and the
 * concrete subclass passes the located view into the constructor.
 */
package jp.symetix.efcmc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import jp.symetix.efcmc.R;
import jp.symetix.efcmc.ui.productCategoryComponent.ProductCollaborationView;

/**
 * Abstract; only the layout-specific subclass can build it, from the mapped view tree.
 */
public abstract class EfcmcCollaborationParentItemBinding extends ViewDataBinding {
  @NonNull
  public final ProductCollaborationView itemParent;

  /**
   * The count of observable fields goes to the base class, and the view is stored once in a final
   * field.
   */
  protected EfcmcCollaborationParentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProductCollaborationView itemParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemParent = itemParent;
  }

  @NonNull
  public static EfcmcCollaborationParentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default component, which stays null unless the app sets one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EfcmcCollaborationParentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated item is added to root; with false, root only lends its
    // layout parameters to the item's root view.
    return ViewDataBinding.<EfcmcCollaborationParentItemBinding>inflateInternal(inflater, R.layout.efcmc_collaboration_parent_item, root, attachToRoot, component);
  }

  @NonNull
  public static EfcmcCollaborationParentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EfcmcCollaborationParentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the item root gets no parent-derived layout parameters.
    return ViewDataBinding.<EfcmcCollaborationParentItemBinding>inflateInternal(inflater, R.layout.efcmc_collaboration_parent_item, null, false, component);
  }

  public static EfcmcCollaborationParentItemBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EfcmcCollaborationParentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library resolving this layout id to a binding of this type.
    return (EfcmcCollaborationParentItemBinding)bind(component, view, R.layout.efcmc_collaboration_parent_item);
  }
}
