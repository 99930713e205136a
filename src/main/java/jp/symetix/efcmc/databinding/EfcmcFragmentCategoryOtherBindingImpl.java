/*
 * Concrete binding for the category-other layout: the root NestedScrollView sits at slot 0 and the
 * product view at slot 1 of the array mapBindings fills. No variables or observable fields exist,
 * so invalidateAll only sets bit 0 and executeBindings only clears it.
 */
package jp.symetix.efcmc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.symetix.efcmc.R;

public class EfcmcFragmentCategoryOtherBindingImpl extends EfcmcFragmentCategoryOtherBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 1 is the index the private constructor casts to ProductAllView.
    sViewsWithIds.put(R.id.v_product_all_view, 1);
  }

  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;

  public EfcmcFragmentCategoryOtherBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 2 is the array length, covering slot 0 for the root and slot 1 for the product view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private EfcmcFragmentCategoryOtherBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (jp.symetix.efcmc.ui.productCategoryComponent.ProductAllView) bindings[1]
        );
    // Slot 0 is the root itself, kept here because the parent class has no field for it.
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1L is the single full-rebind flag; requestRebind schedules executeBindings.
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With nothing to bind, execution only resets the flags so hasPendingBindings turns false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
