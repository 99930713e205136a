/*
 * Concrete binding for the place-order layout. Its constructor has mapBindings collect the nine
 * id-tagged views plus the root into a ten-slot array. It then casts each slot to the type the
 * parent constructor expects and marks the binding as fully dirty. The root itself is a named
 * field, vRoot, so no separate private root reference is kept. With no variables or observed
 * fields, executeBindings only clears the dirty flag.
 */
package jp.symetix.efcmc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import jp.symetix.efcmc.R;
import jp.symetix.efcmc.ui.placeOrderComponent.PurchaseButton;

public class EfcmcFragmentPlaceOrderBindingImpl extends EfcmcFragmentPlaceOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must agree with the indices read in the private constructor. For
        // example, R.id.bt_purchase maps to 8 and is cast from bindings[8] to PurchaseButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_wrap_bottom_sheet, 1);
        sViewsWithIds.put(R.id.bottomSheet, 2);
        sViewsWithIds.put(R.id.v_shadow, 3);
        sViewsWithIds.put(R.id.shape, 4);
        sViewsWithIds.put(R.id.v_full_cart, 5);
        sViewsWithIds.put(R.id.frame_shopping_cart, 6);
        sViewsWithIds.put(R.id.frame_payment, 7);
        sViewsWithIds.put(R.id.bt_purchase, 8);
        sViewsWithIds.put(R.id.frame_select_stock, 9);
    }
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public EfcmcFragmentPlaceOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: nine ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private EfcmcFragmentPlaceOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[2]
            , (PurchaseButton) bindings[8]
            , (FragmentContainerView) bindings[7]
            , (FrameLayout) bindings[9]
            , (FragmentContainerView) bindings[6]
            , (View) bindings[4]
            , (LinearLayout) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (View) bindings[3]
            , (CoordinatorLayout) bindings[1]
            );
        // Clears the tag the layout carried on its root before this binding is recorded on it.
        this.vRoot.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit stands for every binding being stale. requestRebind then schedules
                // executeBindings.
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
        // Stores nothing and reports true for any variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to match and no change triggers
        // a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking the flags to zero under the lock is what makes hasPendingBindings return false
        // afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0x1L;
}
