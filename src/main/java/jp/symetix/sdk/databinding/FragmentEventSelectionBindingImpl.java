/*
 * Creates the concrete binding for fragment_event_selection by mapping the root and five id-tagged
 * views into a six-slot array, then handing slots 1 to 5 to the base constructor. There are no
 * variables or observed fields, so binding work reduces to clearing mDirtyFlags under the instance
 * lock. invalidateAll sets the flags and requests a rebind, and hasPendingBindings reports whether
 * they are still set.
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
import androidx.recyclerview.widget.RecyclerView;
import io.supercharge.shimmerlayout.ShimmerLayout;
import jp.symetix.sdk.R;
import jp.symetix.sdk.ui.widget.ErrorStateView;

/**
 * No variables; includes hang off the root (slot 0), views are found by id.
 */
public class FragmentEventSelectionBindingImpl extends FragmentEventSelectionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Each id maps to a slot. For example, R.id.tv_tour_name goes to slot 3, which the constructor
    // casts to TextView for tvTourName; slot 0 is kept for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ev_state, 1);
    sViewsWithIds.put(R.id.rv_one_click, 2);
    sViewsWithIds.put(R.id.tv_tour_name, 3);
    sViewsWithIds.put(R.id.v_shimmer_container, 4);
    sViewsWithIds.put(R.id.view_background, 5);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts with every bit set, so the binding counts as pending even before invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  public FragmentEventSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentEventSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the number of observed local fields; with none, onFieldChange has nothing to track
    // and returns false.
    super(bindingComponent, root, 0
        , (ErrorStateView) bindings[1]
        , (RecyclerView) bindings[2]
        , (TextView) bindings[3]
        , (ShimmerLayout) bindings[4]
        , (View) bindings[5]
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
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
}
