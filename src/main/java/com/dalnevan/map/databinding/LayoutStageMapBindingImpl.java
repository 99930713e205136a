/*
 * Concrete binding for the stage map, with no variables. It finds the two layer views and keeps
 * the root. setVariable rejects every id and executeBindings only clears the dirty mask, so after
 * construction the binding just holds the layer references for callers.
 */
package com.dalnevan.map.databinding;
import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dalnevan.map.BR;
import com.dalnevan.map.R;
public class LayoutStageMapBindingImpl extends LayoutStageMapBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The image layer goes to slot 1 and the marker layer to slot 2, in step with the casts below;
    // slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageLayer, 1);
    sViewsWithIds.put(R.id.markerLayer, 2);
  }
  // views
  @NonNull
  private final android.view.View mboundView0;
  // dirty flags
  private long mDirtyFlags = 0xffffffffffffffffL;

  public LayoutStageMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 slots: the root and the two layers.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private LayoutStageMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts require the layout to declare these exact layer classes under these ids.
    super(bindingComponent, root, 0
        , (com.dalnevan.map.view.mapContent.normalMode.mapCore.layer.ImageLayer) bindings[1]
        , (com.dalnevan.map.view.mapContent.normalMode.mapCore.layer.MarkerLayer) bindings[2]
        );
    this.mboundView0 = (android.view.View) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only bit ever set, and only here.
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
    // Always false, since no variable is declared for this layout.
    variableSet = false;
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
      // The pass only clears the mask, which ends the pending state.
      mDirtyFlags = 0;
    }
  }
}
