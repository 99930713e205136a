/*
 * Resolves the icon-with-loading views into the base class fields and otherwise does no binding:
 * there are no variables and no observed fields, and executeBindings only clears the single
 * pending bit.
 */
package com.dalnevan.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.home.R;

public class LayoutIconWithLoadingBindingImpl extends LayoutIconWithLoadingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Ids map to slots 1 to 3, and slot 0 is the tagged root; the constructor passes slot 2 as
    // error and slot 1 as icon, following this table.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.icon, 1);
    sViewsWithIds.put(R.id.error, 2);
    sViewsWithIds.put(R.id.loading, 3);
  }

  public LayoutIconWithLoadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // 4 slots: the root plus the three ids.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private LayoutIconWithLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
          , (ImageView) bindings[2]
          , (ImageView) bindings[1]
          , (ProgressBar) bindings[3]
          , (ConstraintLayout) bindings[0]
          );
      // Clears the root's binding tag; the root is the only view found by tag.
      this.rootView.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0 marks a pass as pending, so hasPendingBindings stays true until executeBindings
      // clears it.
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
    // Returns true for any id without storing the value.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, because with zero local fields there is no change to record.
    return false;
  }

  @Override
  protected void executeBindings() {
    // There are no views to update, so the pass only resets the bit.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
