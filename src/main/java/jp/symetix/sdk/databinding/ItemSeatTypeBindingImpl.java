/*
 * Maps the seat-type item's price container and eight text views into its binding, with a
 * dirty-flag cycle that applies no values. The public constructor has mapBindings fill a ten-slot
 * array. Slot 0 is the root ConstraintLayout, slot 1 is the cl_price view cast to RelativeLayout,
 * and slots 2 to 9 are text views. The private constructor forwards slots 1 to 9 to the parent in
 * that order and then calls invalidateAll. executeBindings later just clears mDirtyFlags, which is
 * the only state hasPendingBindings reads.
 */
package jp.symetix.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import jp.symetix.sdk.R;

/**
 * No variables; includes hang off the root (slot 0), views are found by id.
 */
public class ItemSeatTypeBindingImpl extends ItemSeatTypeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // For example, tv_sale_method goes to slot 5 and therefore reaches the parent as the fifth
    // view argument; reordering here without the casts below would put views in the wrong fields.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_price, 1);
    sViewsWithIds.put(R.id.tv_end_to_date, 2);
    sViewsWithIds.put(R.id.tv_max_price, 3);
    sViewsWithIds.put(R.id.tv_min_price, 4);
    sViewsWithIds.put(R.id.tv_sale_method, 5);
    sViewsWithIds.put(R.id.tv_sale_name, 6);
    sViewsWithIds.put(R.id.tv_seat_type_status, 7);
    sViewsWithIds.put(R.id.tv_ticket_info, 8);
    sViewsWithIds.put(R.id.tv_ticket_sub_info, 9);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Every bit set until the constructor narrows it to 0x1.
   */
  private long mDirtyFlags = -1L;

  public ItemSeatTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots: root at 0 plus the nine id-mapped views at 1 to 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ItemSeatTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[1] is cast to RelativeLayout, so the view with cl_price must be one, despite the
    // ConstraintLayout root.
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True from construction until the first executeBindings resets the flags to zero.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Any variable id is reported as set; the value is dropped, since the layout declares none.
    boolean variableSet = true;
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
        mDirtyFlags = 0;
    }
  }
}
