/*
 * Finds the views of fragment_register_create_profile by id, hands them to the base class, and
 * runs the rebind cycle for the one part that can change, the included close-button binding. The
 * static tables map each view id and the include to a slot in the array that mapBindings fills,
 * and the private constructor reads those slots back in the base constructor's parameter order.
 * mDirtyFlags, guarded by the instance lock, records pending work: the initial value,
 * invalidateAll and onChangeLayoutClose set bits, hasPendingBindings reads them, and
 * executeBindings clears them before running the included binding's pending work.
 */
package jp.symetix.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.symetix.sdk.BR;
import jp.symetix.sdk.R;

public class FragmentRegisterCreateProfileBindingImpl extends FragmentRegisterCreateProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 35 slots: 0 for the root, 1 for the included binding, and 2 through 34 for the
        // id-bearing views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        // Inside the view at slot 0, the include tagged layout_button_close is inflated from
        // R.layout.layout_button_close and its binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_button_close"},
            new int[] {1},
            new int[] {R.layout.layout_button_close});
        // Each id maps to one slot. For example, R.id.tv_steps goes to slot 2, which the
        // constructor casts to TextView and passes on as tvSteps. The slot numbers must stay in
        // step with the casts below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_steps, 2);
        sViewsWithIds.put(R.id.cl_input, 3);
        sViewsWithIds.put(R.id.tv_profile_name, 4);
        sViewsWithIds.put(R.id.guideline, 5);
        sViewsWithIds.put(R.id.til_surname, 6);
        sViewsWithIds.put(R.id.et_surname, 7);
        sViewsWithIds.put(R.id.til_first_name, 8);
        sViewsWithIds.put(R.id.et_first_name, 9);
        sViewsWithIds.put(R.id.barrier, 10);
        sViewsWithIds.put(R.id.til_surname_2, 11);
        sViewsWithIds.put(R.id.et_surname_2, 12);
        sViewsWithIds.put(R.id.til_first_name_2, 13);
        sViewsWithIds.put(R.id.et_first_name_2, 14);
        sViewsWithIds.put(R.id.barrier2, 15);
        sViewsWithIds.put(R.id.til_birth_year, 16);
        sViewsWithIds.put(R.id.et_birth_year, 17);
        sViewsWithIds.put(R.id.til_postal_code, 18);
        sViewsWithIds.put(R.id.et_postal_code, 19);
        sViewsWithIds.put(R.id.til_state, 20);
        sViewsWithIds.put(R.id.at_State, 21);
        sViewsWithIds.put(R.id.tv_birth_year, 22);
        sViewsWithIds.put(R.id.tv_postal_code, 23);
        sViewsWithIds.put(R.id.tv_gender, 24);
        sViewsWithIds.put(R.id.ll_gender, 25);
        sViewsWithIds.put(R.id.tv_male, 26);
        sViewsWithIds.put(R.id.tv_female, 27);
        sViewsWithIds.put(R.id.tv_unanswered, 28);
        sViewsWithIds.put(R.id.ll_gender_required, 29);
        sViewsWithIds.put(R.id.tv_male_required, 30);
        sViewsWithIds.put(R.id.tv_female_required, 31);
        sViewsWithIds.put(R.id.tv_error_gender_required, 32);
        sViewsWithIds.put(R.id.tv_error, 33);
        sViewsWithIds.put(R.id.bt_next, 34);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Takes a root already inflated from this layout. mapBindings walks the view tree once and
     * returns the filled 35-slot array.
     */
    public FragmentRegisterCreateProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterCreateProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed slot 0 for layoutClose, which is why
        // onFieldChange handles only id 0. Arguments follow the base constructor's order, not slot
        // order, so bindings[21] becomes atState and bindings[34] becomes btNext.
        super(bindingComponent, root, 1
            , (android.widget.AutoCompleteTextView) bindings[21]
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (androidx.constraintlayout.widget.Barrier) bindings[15]
            , (jp.symetix.sdk.ui.widget.SubmitStateButton) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (jp.symetix.sdk.databinding.LayoutButtonCloseBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[29]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (jp.symetix.sdk.ui.widget.ErrorTextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[28]
            );
        // Slot 0 is the root RelativeLayout. Its tag is cleared, then setRootTag stores this
        // binding on root so the binding can be looked up from the view.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the initial dirty bit so that the first pending rebind after construction runs
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: only bit 0x2 remains set, and a pending 0x1 bit
                // from layoutClose is dropped because the child is invalidated on the next line
                // anyway.
                mDirtyFlags = 0x2L;
        }
        layoutClose.invalidateAll();
        // Schedules a pending rebind; further calls before it runs do not queue extra work.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are read under the lock, and the child is asked after the
            // lock is released. The result is true if either one has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutClose.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included binding follows the same lifecycle as this one.
        layoutClose.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutClose((jp.symetix.sdk.databinding.LayoutButtonCloseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutClose(jp.symetix.sdk.databinding.LayoutButtonCloseBinding LayoutClose, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) of the included binding sets bit 0x1 and
            // returns true. Any other field id returns false and leaves the flags unchanged.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expression reads the flags, so they are simply reset. executeBindingsOn then runs
            // the included binding's pending work, if it has any, in the same pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutClose);
    }

    // The layout declares no variables; every variable is reported as set.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutClose
        flag 1 (0x2L): null
        flag mapping end*/
}
