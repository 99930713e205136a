/*
 * Binds the content map layout. It maps the root to slot 0 and five view ids to slots 1 to 5, and
 * casts them into the typed fields: the error container, CommonErrorView, MainMapLayer, ImageLayer
 * and MarkerLayer. The variables viewModel and viewModelViewPort can be set, and each setter
 * stores the value, sets its dirty bit and asks for a rebind. executeBindings takes and clears the
 * dirty flags and writes nothing to the views, so setting either variable leaves the views as they
 * are.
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
public class FragmentContentMapBindingImpl extends FragmentContentMapBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids start at
    // 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.containerErrorView, 1);
    sViewsWithIds.put(R.id.error_view, 2);
    sViewsWithIds.put(R.id.fr_map, 3);
    sViewsWithIds.put(R.id.imageLayer, 4);
    sViewsWithIds.put(R.id.markerLayer, 5);
  }
  // views
  @NonNull
  private final android.view.View mboundView0;
  // dirty flags
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentContentMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root plus the five ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentContentMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (com.dalnevan.common.commonErrorView.CommonErrorView) bindings[2]
        , (com.dalnevan.map.view.mapContent.normalMode.mapCore.layer.MainMapLayer) bindings[3]
        , (com.dalnevan.map.view.mapContent.normalMode.mapCore.layer.ImageLayer) bindings[4]
        , (com.dalnevan.map.view.mapContent.normalMode.mapCore.layer.MarkerLayer) bindings[5]
        );
    this.mboundView0 = (android.view.View) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so it can be found from the view again.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets the bit above the two variable bits, 0x1 for viewModel and 0x2 for viewModelViewPort,
      // to mark a full rebind.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit means a rebind is still due.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for ids this layout does not declare, so the caller knows nothing was set.
    if (BR.viewModel == variableId) {
      setViewModel((com.dalnevan.map.view.mapContent.normalMode.mapCore.MapFloorViewModel) variable);
    }
    else if (BR.viewModelViewPort == variableId) {
      setViewModelViewPort((com.dalnevan.map.view.mapContent.normalMode.mapCore.manager.MapViewPortViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.dalnevan.map.view.mapContent.normalMode.mapCore.MapFloorViewModel viewModel_) {
    this.mViewModel = viewModel_;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  public void setViewModelViewPort(@Nullable com.dalnevan.map.view.mapContent.normalMode.mapCore.manager.MapViewPortViewModel viewModelViewPort_) {
    this.mViewModelViewPort = viewModelViewPort_;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModelViewPort);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The layout observes no fields, so a change never triggers a rebind here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Read and reset under the lock, so a setter on another thread marks a fresh bit for the
      // next pass instead of losing it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
