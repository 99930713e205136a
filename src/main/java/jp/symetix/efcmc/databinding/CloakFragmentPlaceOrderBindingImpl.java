/*
 * Concrete binding for cloak_fragment_place_order that only locates views, with no variables or
 * expressions. The static sViewsWithIds table gives each id-bearing view a slot from 1 to 9, and
 * mapBindings fills a 10-slot array with the tagged root at slot 0. The private constructor casts
 * each slot to its field type before handing them to the parent. mDirtyFlags alone tracks whether
 * a rebind is pending.
 */
package jp.symetix.efcmc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.symetix.efcmc.R;

public class CloakFragmentPlaceOrderBindingImpl extends CloakFragmentPlaceOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must stay below the count of 10 given to mapBindings and must match the
        // indexes read in the private constructor. For example, bt_purchase goes to slot 8, which
        // is cast to PurchaseButton and stored as btPurchase.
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

    public CloakFragmentPlaceOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CloakFragmentPlaceOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast relies on the view type declared in the layout; changing a view's class there
        // without changing it here throws ClassCastException at construction.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (jp.symetix.efcmc.ui.placeOrderComponent.PurchaseButton) bindings[8]
            , (androidx.fragment.app.FragmentContainerView) bindings[7]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.fragment.app.FragmentContainerView) bindings[6]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            );
        this.vRoot.setTag(null);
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
