/*
 * Binds the ticket quantity selection layout and applies a top margin to its header row. A static
 * map assigns each view with an id a slot, and the constructor casts those slots into the base
 * class's view fields. setMarginTop and invalidateAll set bits in one long, guarded by this
 * object's monitor, and then ask for a rebind. executeBindings takes and clears those bits, then
 * pushes mMarginTop onto llHeader.
 */
package jp.symetix.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import jp.symetix.sdk.R;

/**
 * No variables; includes hang off the root (slot 0), views are found by id.
 */
public class FragmentTicketSelectionQuantityBindingImpl extends FragmentTicketSelectionQuantityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Each slot number is the array index the constructor casts from. Slot 0 holds the root, so
    // these five ids plus the root make the size 6 passed to mapBindings.
    sViewsWithIds.put(R.id.cl_container, 1);
    sViewsWithIds.put(R.id.ll_header, 2);
    sViewsWithIds.put(R.id.tv_ticket_name, 3);
    sViewsWithIds.put(R.id.tv_price, 4);
    sViewsWithIds.put(R.id.rv_ticket_number, 5);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Bit 0 marks a changed margin and bit 1 a full invalidation. Starting at all ones keeps the
   * binding pending until the constructor's invalidateAll narrows the value to 0x3.
   */
  private long mDirtyFlags = -1L;

  public FragmentTicketSelectionQuantityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentTicketSelectionQuantityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No local observable fields are declared. Each cast must match the base class parameter it
    // feeds: slot 1 is the ConstraintLayout and slot 5 the RecyclerView.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (LinearLayout) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (RecyclerView) bindings[5]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clearing the root's tag first lets setRootTag record this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting both bits makes the next executeBindings reapply the margin even if setMarginTop
        // was never called, using whatever mMarginTop holds.
        mDirtyFlags = 0x3L;
    }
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
    // No variables exist, so any id is reported as set and the value is dropped.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setMarginTop(int marginTop) {
    // The value is stored before the bit is raised, so the pass that follows reads the new margin.
    this.mMarginTop = marginTop;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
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
        // The flags are copied and zeroed under the lock. A margin set while the header is being
        // updated raises fresh bits and leads to another pass, so the change is not lost.
        mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // The int margin is widened to float, so 24 becomes 24.0f. llHeader is the LinearLayout
        // taken from slot 2.
        jp.symetix.sdk.utils.DataBindingAdapterKt.setLayoutMarginTop(this.llHeader, (float) mMarginTop);
    }
  }
}
