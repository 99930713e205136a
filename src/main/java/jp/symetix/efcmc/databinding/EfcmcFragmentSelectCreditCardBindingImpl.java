/*
 * Fills the credit card selection binding's nineteen view fields from one scan of the inflated
 * tree and keeps the FrameLayout root in a private field. mapBindings places each view in the slot
 * given by sViewsWithIds, and the private constructor casts those slots into the superclass fields
 * in parameter order. A single long dirty flag, read and written under synchronized(this), records
 * pending work. invalidateAll sets that flag and schedules a pass, and executeBindings only clears
 * it because the layout binds no variables or expressions.
 */
package jp.symetix.efcmc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EfcmcFragmentSelectCreditCardBindingImpl extends EfcmcFragmentSelectCreditCardBinding  {

    /**
     * Null because the layout has no include tags to resolve into nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 19 belong to id'd views. Slot 0 is the root, read back below as mboundView0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.symetix.efcmc.R.id.v_root, 1);
        sViewsWithIds.put(jp.symetix.efcmc.R.id.v_content, 2);
        sViewsWithIds.put(jp.symetix.efcmc.R.id.rl_title, 3);
        sViewsWithIds.put(jp.symetix.efcmc.R.id.ll_back, 4);
        sViewsWithIds.put(jp.symetix.efcmc.R.id.img_previous, 5);
        sViewsWithIds.put(jp.symetix.efcmc.R.id.title, 6);
        sViewsWithIds.put(jp.symetix.efcmc.R.id.pb_Loading, 7);
        sViewsWithIds.put(jp.symetix.efcmc.R.id.ev_state, 8);
        sViewsWithIds.put(jp.symetix.efcmc.R.id.creditCard, 9);
        sViewsWithIds.put(jp.symetix.efcmc.R.id.creditCardInformation, 10);
        sViewsWithIds.put(jp.symetix.efcmc.R.id.titleCreditCard, 11);
        sViewsWithIds.put(jp.symetix.efcmc.R.id.creditCardDescription, 12);
        sViewsWithIds.put(jp.symetix.efcmc.R.id.addButton, 13);
        sViewsWithIds.put(jp.symetix.efcmc.R.id.textAddButton, 14);
        sViewsWithIds.put(jp.symetix.efcmc.R.id.iconAddButton, 15);
        sViewsWithIds.put(jp.symetix.efcmc.R.id.tv_default, 16);
        sViewsWithIds.put(jp.symetix.efcmc.R.id.rvPayment, 17);
        sViewsWithIds.put(jp.symetix.efcmc.R.id.bottom_area, 18);
        sViewsWithIds.put(jp.symetix.efcmc.R.id.btn_confirm, 19);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public EfcmcFragmentSelectCreditCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: the root at 0 plus the nineteen id'd views. The size must exceed the highest
        // slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private EfcmcFragmentSelectCreditCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields. Casts follow the superclass parameter order rather than slot
        // order: addButton at slot 13 goes first as a ConstraintLayout, and v_root at slot 1 goes
        // last as a RelativeLayout. A type change in the layout makes the matching cast throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (jp.symetix.efcmc.ui.widget.ErrorStateView) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (jp.symetix.efcmc.ui.widget.LoadingView) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // The root is a FrameLayout held only here. The public vRoot field is its child at slot 1.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag after mapping, before setRootTag attaches this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty so the first scheduled pass runs once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The write happens under the lock so the thread running executeBindings sees it.
                mDirtyFlags = 0x1L;
        }
        // Schedules a pass rather than running it, so repeated invalidations before the next pass
        // coalesce.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means pending. There are no child bindings to consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is accepted and its value dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag ends the pending state; no view values are applied.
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
