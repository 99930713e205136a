/*
 * Concrete binding for item_seat_information. It maps four views and uses one flag word to track
 * whether a rebind is pending. The root ConstraintLayout has no public field in the parent, so it
 * is kept privately in mboundView0. mapBindings fills slots 1 to 3 from sViewsWithIds, and the
 * constructor casts them into the parent fields. No variables or observed fields exist, so
 * executeBindings only clears the flag.
 */
package jp.symetix.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.symetix.sdk.R;

public class ItemSeatInformationBindingImpl extends ItemSeatInformationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Numbering starts at 1 because slot 0 is the root. The constructor reads slots 3, 2 and 1 to
    // match the parent's argument order.
    sViewsWithIds.put(R.id.v_header, 1);
    sViewsWithIds.put(R.id.tv_seat_title, 2);
    sViewsWithIds.put(R.id.tv_seat_content, 3);
  }

  /**
   * Root view, held only so that its lookup tag can be cleared; callers reach it through getRoot.
   */
  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;
  public ItemSeatInformationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size of 4 is the root plus the three views that have ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemSeatInformationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (View) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the tag used to find the root during mapping; setRootTag then ties this binding to
    // the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the only bit in use; any nonzero value makes hasPendingBindings return true.
        mDirtyFlags = 0x1L;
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
    // There are no variables; every id is reported as set and the value is dropped.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields are registered, so no change ever marks this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only resets the flag, because no view values are bound.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
