/*
 * Concrete binding for the swipe cart row, whose root is the SwipeLayout itself, with the delete
 * icon and an included full-cart row found by id. The included row gets its own binding, and each
 * step here is forwarded to it. invalidateAll marks both bindings dirty, hasPendingBindings
 * reports either one, executeBindings runs the child's pending work, and setLifecycleOwner passes
 * the owner down. The outer binding has nothing of its own to bind.
 */
package jp.symetix.efcmc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.daimajia.swipe.SwipeLayout;
import jp.symetix.efcmc.R;

public class EfcmcItemSwipeFullCartBindingImpl extends EfcmcItemSwipeFullCartBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the delete icon and slot 2 the root of the included row; slot 0 is the
        // SwipeLayout, so there are 3 slots.
        sViewsWithIds.put(R.id.iv_delete, 1);
        sViewsWithIds.put(R.id.vSurface, 2);
    }
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public EfcmcItemSwipeFullCartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EfcmcItemSwipeFullCartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (SwipeLayout) bindings[0]
            , (bindings[2] != null) ? EfcmcItemFullCartBinding.bind((View) bindings[2]) : null
            );
        // Links the child to this binding, so the child's rebind requests go through the parent.
        setContainedBinding(this.vSurface);
        this.swipeLayout.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Without this, a full invalidate would refresh only the outer row.
        vSurface.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (vSurface.hasPendingBindings()) {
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
        vSurface.setLifecycleOwner(lifecycleOwner);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings in the same pass.
        executeBindingsOn(vSurface);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0x1L;
}
