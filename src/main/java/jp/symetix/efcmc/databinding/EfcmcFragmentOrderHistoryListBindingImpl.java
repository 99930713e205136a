/*
 * Concrete binding for the order-history list layout. Construction has mapBindings gather the
 * layout's id-tagged views into a five-slot array, hands them to the parent constructor and
 * registers the included empty-state binding as a child. That child is kept in step afterwards:
 * invalidation, pending-binding checks, the lifecycle owner and execution are all forwarded to it.
 * There are no variables or observed fields, so the only state is a one-bit dirty flag guarded by
 * the instance lock.
 */
package jp.symetix.efcmc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import jp.symetix.efcmc.R;

public class EfcmcFragmentOrderHistoryListBindingImpl extends EfcmcFragmentOrderHistoryListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to the slot its view occupies in the array that mapBindings fills.
        // Slot 0 is the root and needs no entry, so the ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvOrderHistory, 1);
        sViewsWithIds.put(R.id.viewEmptyState, 2);
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.pb_Loading, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public EfcmcFragmentOrderHistoryListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, the root at 0 plus the four ids above. For example, the SwipeRefreshLayout
        // lands at slot 3 and is cast back from bindings[3].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EfcmcFragmentOrderHistoryListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[4]
            , (SwipeRefreshLayout) bindings[3]
            , (RecyclerView) bindings[1]
            , (bindings[2] != null) ? EfcmcEmptyStateBinding.bind((View) bindings[2]) : null
            );
        // Registers the included binding as a child of this one, so the child's rebind requests
        // are routed through this binding.
        setContainedBinding(this.viewEmptyState);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Forwarded so that the included layout also rebinds on the next pass.
        viewEmptyState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewEmptyState.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this one.
        viewEmptyState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and reset under the lock, so an invalidateAll that arrives afterwards sets the
            // flag again and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewEmptyState);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0x1L;
}
