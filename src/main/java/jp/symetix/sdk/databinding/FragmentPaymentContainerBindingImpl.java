/*
 * Binds the payment container layout, which has no variables and no expressions. It maps five
 * views into slots, gives four to the superclass and keeps the root ConstraintLayout in a private
 * field. Its dirty mask has one bit, meaning everything. executeBindings only clears that bit, so
 * a rebind just ends the pending state.
 */
package jp.symetix.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import jp.symetix.sdk.R;
import jp.symetix.sdk.ui.oneClickComponent.SaleEventView;
import jp.symetix.sdk.ui.oneClickComponent.SelectedTicketInfoView;

public class FragmentPaymentContainerBindingImpl extends FragmentPaymentContainerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts.
        sIncludes = null;
        // Slots 1 to 4 are found by id. Slot 0 is the root, reached through its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_content, 1);
        sViewsWithIds.put(R.id.v_sale_event, 2);
        sViewsWithIds.put(R.id.v_selected_ticket, 3);
        sViewsWithIds.put(R.id.fragment_payment_container, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentPaymentContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count: the root plus the four views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields, so onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (FragmentContainerView) bindings[4]
            , (ConstraintLayout) bindings[1]
            , (SaleEventView) bindings[2]
            , (SelectedTicketInfoView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's binding tag is needed only for mapping and is cleared afterwards.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 makes hasPendingBindings true until the next executeBindings.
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
        // Returns true for every id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields exist, so every change report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to apply, clearing the mask is all that is needed for
            // hasPendingBindings to return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
