/*
 * Concrete binding for the purchase-history empty state, a layout with no variables or
 * expressions. The public constructor maps the view tree into a one-slot array, and the private
 * one passes slot 0 to the parent as lnEmptyState. A single dirty flag records whether a binding
 * pass is still pending, and each pass only clears that flag.
 */
package jp.symetix.sdk.databinding;

import android.view.View;

public class ContentPurchaseHistoryEmptyStateBindingImpl extends ContentPurchaseHistoryEmptyStateBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id lookups, because the root is the only view the binding
        // touches.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ContentPurchaseHistoryEmptyStateBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // One slot is enough, since slot 0 holds the root LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ContentPurchaseHistoryEmptyStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the tag used to find the view; setRootTag then stores this binding on the root.
        this.lnEmptyState.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so hasPendingBindings reports true until that pass runs.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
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
            // No view has an expression, so a pass does nothing but reset the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
