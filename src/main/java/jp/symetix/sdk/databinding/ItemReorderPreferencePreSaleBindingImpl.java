/*
 * Concrete binding for item_reorder_preference_pre_sale. It maps three views, one of which is an
 * included layout, and keeps the nested vSurface binding in step with its own dirty state.
 * mapBindings fills a three-slot array, using sIncludes for the include and sViewsWithIds for
 * iv_delete. The private constructor casts slot 0 to the SwipeLayout, slot 1 to the nested binding
 * and slot 2 to the delete view. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each pass the call on to vSurface as well. Changes in vSurface arrive through
 * onFieldChange under local field id 0 and set bit 0x1.
 */
package jp.symetix.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.daimajia.swipe.SwipeLayout;

import jp.symetix.sdk.BR;
import jp.symetix.sdk.R;

public class ItemReorderPreferencePreSaleBindingImpl extends ItemReorderPreferencePreSaleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Three slots in total. This entry says the include named item_event_selection_pre_sale,
    // placed directly under slot 0 (the root), becomes slot 1 with that layout id.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
            new String[] {"item_event_selection_pre_sale"},
            new int[] {1},
            new int[] { R.layout.item_event_selection_pre_sale});
    sViewsWithIds = new SparseIntArray();
    // Slot 2 comes after the root (0) and the include (1).
    sViewsWithIds.put(R.id.iv_delete, 2);
  }

  /**
   * Starts with all bits set, so a pending rebind is reported before the first invalidateAll.
   */
  private long mDirtyFlags = -1L;
  public ItemReorderPreferencePreSaleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemReorderPreferencePreSaleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field slot, which matches the single case 0 handled in onFieldChange.
    super(bindingComponent, root, 1
        , (TextView) bindings[2]
        , (SwipeLayout) bindings[0]
        , (jp.symetix.sdk.databinding.ItemEventSelectionPreSaleBinding) bindings[1]
        );
    this.swipeLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 marks a full invalidation, and 0x1 is kept for vSurface changes. For example,
        // invalidateAll followed by an _all change from vSurface leaves the flag word at 0x3.
        mDirtyFlags = 0x2L;
    }
    // Invalidates the child too, so both bindings redo their work on the next pass.
    vSurface.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A pending rebind in the child counts as pending here, even when this binding's own flag word
    // is 0.
    if (vSurface.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // There are no variables, so the value is discarded and true is returned for any id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner to the nested binding, so both follow one lifecycle.
    vSurface.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is vSurface; any other id returns false below.
        return onChangeVSurface((jp.symetix.sdk.databinding.ItemEventSelectionPreSaleBinding) object, fieldId);
    }
    return false;
  }

  /**
   * Marks the included vSurface binding as dirty when all of its fields changed.
   * @param vSurface the included binding
   * @param fieldId the specific identifier for the BR that was changed.
   */
  private boolean onChangeVSurface(jp.symetix.sdk.databinding.ItemEventSelectionPreSaleBinding vSurface, int fieldId) {
    // Only a change to the whole object (BR._all) marks this binding dirty. Any other field id
    // returns false and leaves the flags as they are.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // The flags are cleared before the child runs. A change reported while vSurface is binding
        // then sets a fresh bit instead of being wiped afterwards.
        mDirtyFlags = 0;
    }
    // Runs the nested binding's pending work now rather than waiting for it to schedule its own
    // pass.
    executeBindingsOn(vSurface);
  }
}
