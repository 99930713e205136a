/*
 * Concrete binding for item_reorder_preference_swipe. It maps five views, including a nested
 * reorder row binding, and mirrors its own dirty state into that child. mapBindings fills slots as
 * follows: 0 is the SwipeLayout root, 1 is the surfaceViewStart container, 2 is the included row
 * binding, and 3 and 4 are iv_delete and tv_number. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also act on viewPreSale. A whole-object change
 * reported by viewPreSale under local field 0 sets bit 0x1 alongside the 0x2 bit used for full
 * invalidation.
 */
package jp.symetix.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.daimajia.swipe.SwipeLayout;

import jp.symetix.sdk.BR;
import jp.symetix.sdk.R;

public class ItemReorderPreferenceSwipeBindingImpl extends ItemReorderPreferenceSwipeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Five slots. The include sits under slot 1, not the root, so setIncludes is keyed on 1 and
    // places the item_reorder_preference binding at slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(1, 
            new String[] {"item_reorder_preference"},
            new int[] {2},
            new int[] { R.layout.item_reorder_preference});
    sViewsWithIds = new SparseIntArray();
    // Numbers 3 and 4 follow the root, the container and the include.
    sViewsWithIds.put(R.id.iv_delete, 3);
    sViewsWithIds.put(R.id.tv_number, 4);
  }

  private long mDirtyFlags = -1L;
  public ItemReorderPreferenceSwipeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 5 here must equal the slot count given to IncludedLayouts above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemReorderPreferenceSwipeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are read in the parent's argument order, not in slot order: 3, 1, 0, 4, 2.
    super(bindingComponent, root, 1
        , (ImageView) bindings[3]
        , (ConstraintLayout) bindings[1]
        , (SwipeLayout) bindings[0]
        , (TextView) bindings[4]
        , (jp.symetix.sdk.databinding.ItemReorderPreferenceBinding) bindings[2]
        );
    // Both tagged views, the container and the root, have their lookup tags cleared once mapping
    // has finished.
    this.surfaceViewStart.setTag(null);
    this.swipeLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full invalidation bit; 0x1 is set only by onChangeViewPreSale.
        mDirtyFlags = 0x2L;
    }
    // Invalidates the nested row as well, so its next pass redoes everything.
    viewPreSale.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A pending nested rebind is enough to report true, even when this binding's own flag word is
    // 0.
    if (viewPreSale.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables are declared, so the value is ignored and true comes back for every id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the nested row the same lifecycle owner as this binding.
    viewPreSale.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewPreSale((jp.symetix.sdk.databinding.ItemReorderPreferenceBinding) object, fieldId);
    }
    return false;
  }

  /**
   * Marks the included viewPreSale binding as dirty when all of its fields changed.
   * @param viewPreSale the included binding
   * @param fieldId the specific identifier for the BR that was changed.
   */
  private boolean onChangeViewPreSale(jp.symetix.sdk.databinding.ItemReorderPreferenceBinding viewPreSale, int fieldId) {
    // Only BR._all counts as a change. For example, a change to a single property id returns false
    // and leaves mDirtyFlags untouched.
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
        // The flags are reset before the child runs, so a change reported during the child's
        // binding survives as a new bit.
        mDirtyFlags = 0;
    }
    // Runs viewPreSale's pending bindings immediately, in the same pass as this binding.
    executeBindingsOn(viewPreSale);
  }
}
