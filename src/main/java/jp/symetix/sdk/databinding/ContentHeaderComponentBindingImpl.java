/*
 * Concrete binding for content_header_component. A static id table assigns slots, mapBindings
 * fills an array from the inflated tree, and the private constructor casts each slot and passes it
 * to the parent. One long tracks pending rebinds. Since the layout binds no variables,
 * executeBindings just clears it.
 */
package jp.symetix.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.symetix.sdk.R;

public class ContentHeaderComponentBindingImpl extends ContentHeaderComponentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 1 to 7 are for views found by id, and slot 0 is kept for the tagged root. For example,
    // R.id.iv_back maps to 5, so bindings[5] becomes ivBack.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fl_child_header, 1);
    sViewsWithIds.put(R.id.view_below_header, 2);
    sViewsWithIds.put(R.id.iv_tour_background_blur, 3);
    sViewsWithIds.put(R.id.v_gradient, 4);
    sViewsWithIds.put(R.id.iv_back, 5);
    sViewsWithIds.put(R.id.tv_tour_name, 6);
    sViewsWithIds.put(R.id.tv_sale_name, 7);
  }

  public ContentHeaderComponentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size 8 is the seven table entries plus the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ContentHeaderComponentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts must match each view's real type in the layout. A mismatch throws a ClassCastException
    // while constructing.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[2]
        );
    // Clears the layout marker tag from the root after mapping.
    this.rootView.setTag(null);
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
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
