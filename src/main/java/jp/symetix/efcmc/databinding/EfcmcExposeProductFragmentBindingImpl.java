/*
 * Locates the views of the expose product fragment layout and passes them to the abstract parent.
 * A static table gives each id a slot in the array that mapBindings fills, and the root
 * FrameLayout occupies slot 0. A long dirty flag records whether a binding pass is pending. The
 * pass that the constructor schedules only resets that flag, because no view property is bound.
 */
package jp.symetix.efcmc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.symetix.efcmc.R;

public class EfcmcExposeProductFragmentBindingImpl extends EfcmcExposeProductFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is not listed because mapBindings places the tagged root there; for example
        // R.id.v_custom_product maps to 3, so bindings[3] becomes vCustomProduct.
        sViewsWithIds.put(R.id.v_wrap_custom_product, 1);
        sViewsWithIds.put(R.id.v_product_round, 2);
        sViewsWithIds.put(R.id.v_custom_product, 3);
        sViewsWithIds.put(R.id.v_other_round, 4);
        sViewsWithIds.put(R.id.v_custom_order, 5);
        sViewsWithIds.put(R.id.v_custom_error, 6);
        sViewsWithIds.put(R.id.v_loading, 7);
    }

    public EfcmcExposeProductFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array length: the root in slot 0 plus the seven ids in slots 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private EfcmcExposeProductFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 becomes the public rootView field; the other arguments follow the
        // parent's parameter order, for example vCustomError from slot 6 comes before vCustomOrder
        // from slot 5.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (jp.symetix.efcmc.ui.exposeProductComponent.error.CustomErrorView) bindings[6]
            , (jp.symetix.efcmc.ui.exposeProductComponent.order.CustomOrderView) bindings[5]
            , (jp.symetix.efcmc.ui.exposeProductComponent.product.CustomProductView) bindings[3]
            , (android.widget.FrameLayout) bindings[7]
            , (jp.symetix.efcmc.ui.widget.RoundedView) bindings[4]
            , (jp.symetix.efcmc.ui.widget.RoundedView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            );
        // The root is also the public rootView field, so its layout tag, needed only to locate it,
        // is cleared through that field.
        this.rootView.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this instance later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value means pending, and the value 1 marks the single thing to
                // rebind.
                mDirtyFlags = 0x1L;
        }
        // Schedules executePendingBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag reads -1 at creation and 1 after invalidateAll, and both report pending
            // until executeBindings stores 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no change leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing happens under the lock that invalidateAll takes to set the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
