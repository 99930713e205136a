/*
 * Finds the 32 id'd views of the add address fragment layout and passes them to the abstract
 * parent, and keeps the root privately. A static table maps each view id to a slot in the array
 * that mapBindings fills, with slot 0 for the root. A long dirty flag records whether a binding
 * pass is pending; invalidateAll sets it and executeBindings clears it. The pass that the
 * constructor schedules sets no view property.
 */
package jp.symetix.efcmc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.symetix.efcmc.R;

public class EfcmcFragmentAddAddressBindingImpl extends EfcmcFragmentAddAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 32 with slot 0 left for the root; for example R.id.at_State maps to
        // 14, so bindings[14] becomes atState, and R.id.bt_next maps to 32 for btNext.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_root, 1);
        sViewsWithIds.put(R.id.rl_title, 2);
        sViewsWithIds.put(R.id.ll_back, 3);
        sViewsWithIds.put(R.id.img_previous, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.nv_content, 6);
        sViewsWithIds.put(R.id.cl_input, 7);
        sViewsWithIds.put(R.id.tv_shipping_address, 8);
        sViewsWithIds.put(R.id.guideline, 9);
        sViewsWithIds.put(R.id.til_postal_code, 10);
        sViewsWithIds.put(R.id.et_postal_code, 11);
        sViewsWithIds.put(R.id.barrier, 12);
        sViewsWithIds.put(R.id.til_state, 13);
        sViewsWithIds.put(R.id.at_State, 14);
        sViewsWithIds.put(R.id.til_full_city, 15);
        sViewsWithIds.put(R.id.et_full_city, 16);
        sViewsWithIds.put(R.id.barrier2, 17);
        sViewsWithIds.put(R.id.til_street, 18);
        sViewsWithIds.put(R.id.et_street, 19);
        sViewsWithIds.put(R.id.barrier3, 20);
        sViewsWithIds.put(R.id.til_apartment, 21);
        sViewsWithIds.put(R.id.et_apartment, 22);
        sViewsWithIds.put(R.id.tv_title_address, 23);
        sViewsWithIds.put(R.id.til_last_name, 24);
        sViewsWithIds.put(R.id.et_last_name, 25);
        sViewsWithIds.put(R.id.til_first_name, 26);
        sViewsWithIds.put(R.id.et_first_name, 27);
        sViewsWithIds.put(R.id.tv_title_phone, 28);
        sViewsWithIds.put(R.id.til_phone, 29);
        sViewsWithIds.put(R.id.et_phone, 30);
        sViewsWithIds.put(R.id.tv_error, 31);
        sViewsWithIds.put(R.id.bt_next, 32);
    }
    // views
    @NonNull
    private final jp.symetix.efcmc.ui.placeOrderComponent.NoPaddingFrameLayout mboundView0;

    public EfcmcFragmentAddAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is the array length: the root in slot 0 plus the 32 ids in slots 1 to 32; a new id
        // needs both a table entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private EfcmcFragmentAddAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order, so the slots jump around:
        // etApartment comes from slot 22, etFirstName from 27 and etFullCity from 16. Each cast
        // must match the real view class, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.AutoCompleteTextView) bindings[14]
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (androidx.constraintlayout.widget.Barrier) bindings[17]
            , (androidx.constraintlayout.widget.Barrier) bindings[20]
            , (jp.symetix.efcmc.ui.widget.SubmitStateButton) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[22]
            , (com.google.android.material.textfield.TextInputEditText) bindings[27]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[25]
            , (com.google.android.material.textfield.TextInputEditText) bindings[30]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[26]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (com.google.android.material.textfield.TextInputLayout) bindings[29]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (jp.symetix.efcmc.ui.widget.ErrorTextView) bindings[31]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[28]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // The root is a NoPaddingFrameLayout that only this class holds; callers reach it through
        // getRoot().
        this.mboundView0 = (jp.symetix.efcmc.ui.placeOrderComponent.NoPaddingFrameLayout) bindings[0];
        // Clears the root's layout tag, which was needed only to locate it.
        this.mboundView0.setTag(null);
        // Stores this binding in the root's tag so that DataBindingUtil.getBinding(root) can find
        // it later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value counts as pending, so one bit is enough.
                mDirtyFlags = 0x1L;
        }
        // Posts executePendingBindings for a later frame rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads -1 right after field initialisation and 1 after invalidateAll, and both report
            // true until executeBindings stores 0.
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
        // The constructor passes 0 local fields, so no observable exists and this never triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag under the same lock that invalidateAll uses to set it; no view is
            // updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
