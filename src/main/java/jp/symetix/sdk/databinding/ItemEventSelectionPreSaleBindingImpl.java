/*
 * Concrete binding for item_event_selection_pre_sale. It maps the inflated tree into three slots,
 * keeps the FrameLayout root from slot 0 and passes the card and pre-sale view to the parent
 * class. mDirtyFlags is handled under the object's lock in each method: invalidateAll sets it,
 * hasPendingBindings reports it and executeBindings clears it. With no variables and no observed
 * fields, clearing it is the whole rebind.
 */
package jp.symetix.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import jp.symetix.sdk.R;
import jp.symetix.sdk.ui.oneClickComponent.SaleEventPreView;

/**
 * No variables; includes hang off the root (slot 0), views are found by id.
 */
public class ItemEventSelectionPreSaleBindingImpl extends ItemEventSelectionPreSaleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.v_shadow, 1);
    // Slot 1 for v_shadow and slot 2 for sale, with 0 kept for the root; the constructor's casts
    // rely on this order.
    sViewsWithIds.put(R.id.sale, 2);
  }

  @NonNull
  private final FrameLayout mboundView0;

  /**
   * All bits set until the constructor's invalidateAll makes it 1.
   */
  private long mDirtyFlags = -1L;

  public ItemEventSelectionPreSaleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Example: 3 slots hold the root at 0, the card at 1 and the pre-sale view at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemEventSelectionPreSaleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the count of observed local fields, so onFieldChange has nothing to react to.
    super(bindingComponent, root, 0
        , (CardView) bindings[1]
        , (SaleEventPreView) bindings[2]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    // Clears the root's layout tag; setRootTag then records this binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings, which undoes the flag set above.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // True for every id; nothing is stored.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // Same lock as invalidateAll, so the two never interleave.
        mDirtyFlags = 0;
    }
  }
}
