/*
 * Implements the detail binding by mapping a six-slot array: the root, two includes and three
 * id-tagged views. Both nested bindings are registered as contained. They then receive every
 * invalidation, pending check, lifecycle owner and execution pass that this binding gets, header
 * first and empty state second. With no variables, this binding's own work is only to clear
 * mDirtyFlags under the lock before running the children.
 */
package jp.symetix.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import jp.symetix.sdk.R;

/**
 * No variables; includes hang off the root (slot 0), views are found by id.
 */
public class FragmentPurchaseHistoryDetailBindingImpl extends FragmentPurchaseHistoryDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Tags pair with slots and layouts by position: edsdk_layout_header_toolbar becomes
    // bindings[1] and the empty state becomes bindings[2], which leaves slots 3 to 5 for the ids.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0,
        new String[] {"edsdk_layout_header_toolbar", "content_purchase_history_empty_state_no_login"},
        new int[] {1, 2},
        new int[] {R.layout.edsdk_layout_header_toolbar, R.layout.content_purchase_history_empty_state_no_login});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.pb_loading, 3);
    sViewsWithIds.put(R.id.rv_purchase_history_detail, 4);
    sViewsWithIds.put(R.id.btn_submit, 5);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentPurchaseHistoryDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentPurchaseHistoryDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 is the count of local fields; the mask 0x7 in invalidateAll sets three bits, one more than
    // that count.
    super(bindingComponent, root, 2
        , (EdsdkLayoutHeaderToolbarBinding) bindings[1]
        , (ContentPurchaseHistoryEmptyStateNoLoginBinding) bindings[2]
        , (ProgressBar) bindings[3]
        , (RecyclerView) bindings[4]
        , (TextView) bindings[5]
        );
    // Registered before the invalidateAll call below, so the children already know this binding as
    // their container when they are invalidated.
    setContainedBinding(this.layoutHeader);
    setContainedBinding(this.layoutEmptyState);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x7L;
    }
    layoutHeader.invalidateAll();
    layoutEmptyState.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Returns true as soon as one child is pending; both children are checked because either can
    // be dirty while this binding is clean.
    if (layoutHeader.hasPendingBindings()) {
        return true;
    }
    if (layoutEmptyState.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    layoutHeader.setLifecycleOwner(lifecycleOwner);
    layoutEmptyState.setLifecycleOwner(lifecycleOwner);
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
    // Children run in a fixed order, after the parent's flags have been reset.
    executeBindingsOn(layoutHeader);
    executeBindingsOn(layoutEmptyState);
  }
}
