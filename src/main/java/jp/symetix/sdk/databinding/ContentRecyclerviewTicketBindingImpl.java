/*
 * Concrete binding for the ticket-list container. mapBindings fills a three-slot array: slot 0 is
 * the ConstraintLayout root, slot 1 the included ticket-list binding and slot 2 the RecyclerView.
 * This binding has no variables of its own. It forwards invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings to the nested binding, so the included layout is refreshed
 * in the same pass as its container. Two dirty bits track changes reported by the nested binding
 * and a full invalidation.
 */
package jp.symetix.sdk.databinding;

import android.view.View;

import jp.symetix.sdk.BR;
import jp.symetix.sdk.R;

public class ContentRecyclerviewTicketBindingImpl extends ContentRecyclerviewTicketBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the three binding slots; only slot 0 has an include.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // The include sits inside the view in slot 0, is matched by the name fragment_ticket_list,
        // is stored in slot 1 and is inflated from the listed layout.
        sIncludes.setIncludes(0, 
            new String[] {"fragment_ticket_list"},
            new int[] {1},
            new int[] {jp.symetix.sdk.R.layout.fragment_ticket_list});
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView is found by its id, not by a binding tag.
        sViewsWithIds.put(R.id.rv_item_ticket, 2);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ContentRecyclerviewTicketBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ContentRecyclerviewTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, the nested binding, which onFieldChange handles as local id 0.
        super(bindingComponent, root, 1
            , (jp.symetix.sdk.databinding.FragmentTicketListBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag; the root is kept only as a private field.
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit; bit 0x1 is left for changes reported by the
                // nested binding.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included layout too, so it is not left with stale bindings after a full
        // invalidation.
        lItemExpand.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if this binding or the nested one has any.
        if (lItemExpand.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included layout on the same lifecycle owner as its container.
        lItemExpand.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the nested binding; any other id is ignored and returns false.
                return onChangeLItemExpand((jp.symetix.sdk.databinding.FragmentTicketListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLItemExpand(jp.symetix.sdk.databinding.FragmentTicketListBinding LItemExpand, int fieldId) {
        // Only a whole-object change (BR._all) marks this binding dirty; a change to a single
        // property returns false and leaves the flags as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pass after this binding's flags are cleared, even though this
        // binding sets no values of its own.
        executeBindingsOn(lItemExpand);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lItemExpand
        flag 1 (0x2L): null
    flag mapping end*/
}
