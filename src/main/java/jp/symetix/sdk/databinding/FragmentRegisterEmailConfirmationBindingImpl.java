/*
 * Fills six slots from fragment_register_email_confirmation by id and include, passes them to the
 * base class, and tracks pending work in mDirtyFlags under the instance lock. The only part that
 * can change is the included close-button binding, whose whole-object changes set bit 0x1, while
 * invalidateAll sets 0x2. executeBindings clears the bits and then runs the child's pending work.
 */
package jp.symetix.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.symetix.sdk.BR;
import jp.symetix.sdk.R;

public class FragmentRegisterEmailConfirmationBindingImpl extends FragmentRegisterEmailConfirmationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root RelativeLayout, slot 1 is the included binding, and slots 2 to 5 are
        // the id-bearing views. For example, R.id.bt_check_email lands in slot 4 and becomes
        // btCheckEmail.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_button_close"},
            new int[] {1},
            new int[] {R.layout.layout_button_close});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_steps, 2);
        sViewsWithIds.put(R.id.tv_email_notify, 3);
        sViewsWithIds.put(R.id.bt_check_email, 4);
        sViewsWithIds.put(R.id.tv_resend, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentRegisterEmailConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterEmailConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order, so bindings[4] comes
        // first because btCheckEmail is the first view parameter.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (jp.symetix.sdk.databinding.LayoutButtonCloseBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2 instead of adding to them, because the child is
                // invalidated separately on the next line.
                mDirtyFlags = 0x2L;
        }
        layoutClose.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work whenever the included binding has some, even when this binding's
        // own flags are 0.
        if (layoutClose.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
            // Any field id other than BR._all returns false, so no rebind is requested for it
            // here.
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
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work in the same pass, only if it has any.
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
