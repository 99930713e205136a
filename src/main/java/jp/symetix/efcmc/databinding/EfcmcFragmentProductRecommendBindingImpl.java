/*
 * Fills the recommendation binding's view fields from one pass over the inflated tree and tracks
 * rebinds with a single dirty flag. Unlike layouts whose root is kept privately, the FrameLayout
 * root in slot 0 is passed up as the public rootView field. The layout has no variables or
 * observable fields, so executeBindings does nothing but clear the flag that invalidateAll sets.
 */
package jp.symetix.efcmc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EfcmcFragmentProductRecommendBindingImpl extends EfcmcFragmentProductRecommendBinding  {

    /**
     * Null because the layout has no include tags to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids fill slots 1 to 7. Slot 0 is reserved for the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.symetix.efcmc.R.id.ln_container, 1);
        sViewsWithIds.put(jp.symetix.efcmc.R.id.shape, 2);
        sViewsWithIds.put(jp.symetix.efcmc.R.id.iv_close, 3);
        sViewsWithIds.put(jp.symetix.efcmc.R.id.pb_Loading, 4);
        sViewsWithIds.put(jp.symetix.efcmc.R.id.refresh_layout, 5);
        sViewsWithIds.put(jp.symetix.efcmc.R.id.v_product_all_view, 6);
        sViewsWithIds.put(jp.symetix.efcmc.R.id.ev_state, 7);
    }

    public EfcmcFragmentProductRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root at 0 plus the seven id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private EfcmcFragmentProductRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are positional against the superclass constructor. bindings[0], the root, goes in
        // as rootView, and ev_state at slot 7 goes first as ErrorStateView.
        super(bindingComponent, root, 0
            , (jp.symetix.efcmc.ui.widget.ErrorStateView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[0]
            , (android.view.View) bindings[2]
            , (jp.symetix.efcmc.ui.productCategoryComponent.ProductAllView) bindings[6]
            );
        // Reaches the root through rootView, which the superclass constructor has already
        // assigned, so this must come after super.
        this.rootView.setTag(null);
        setRootTag(root);
        // Starts dirty so one binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so any id is accepted and ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, since no views take bound values.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
