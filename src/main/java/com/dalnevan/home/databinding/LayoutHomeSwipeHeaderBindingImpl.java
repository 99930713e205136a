/*
 * Concrete binding for the swipe header: it locates the six views once and then has nothing to
 * observe or bind. It has zero local fields and no variables, and its executeBindings only clears
 * the dirty bit. The only effect of the flag is that hasPendingBindings reports true until the
 * first pass clears it.
 */
package com.dalnevan.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dalnevan.home.R;

public class LayoutHomeSwipeHeaderBindingImpl extends LayoutHomeSwipeHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps view ids to slots 1 to 5 of the bindings array; slot 0 is the tagged root container.
    // The constructor's casts depend on these numbers: slot 5 is the left title image and slot 4
    // the right.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header_title_view_pager, 1);
    sViewsWithIds.put(R.id.header_view_hide_left, 2);
    sViewsWithIds.put(R.id.header_view_hide_right, 3);
    sViewsWithIds.put(R.id.header_title_image_right, 4);
    sViewsWithIds.put(R.id.header_title_image_left, 5);
  }

  public LayoutHomeSwipeHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // 6 slots: the root plus the five ids above.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private LayoutHomeSwipeHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // 0 local fields means there is no observable slot, which matches onFieldChange always
      // returning false.
      super(bindingComponent, root, 0
          , (ConstraintLayout) bindings[0]
          , (ImageView) bindings[5]
          , (ImageView) bindings[4]
          , (ViewPager) bindings[1]
          , (View) bindings[2]
          , (View) bindings[3]
          );
      // Only the container is found by tag, so only its tag is cleared; the other views are found
      // by id.
      this.headerClContainer.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0 is the only flag; it keeps hasPendingBindings true until executeBindings runs.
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
    // Accepts any id, stores nothing and always returns true.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // There is nothing to apply, so a pass only clears the pending bit.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
