/*
 * Builds the profile binding from ten slots: slot 0 is the root LinearLayout, slot 1 the included
 * close button, and slots 2 to 9 views found by id. Beyond that it coordinates the include:
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also act on
 * layoutClose. Dirty bits live in one long under this object's lock, with bit 0 for the one local
 * field and bit 1 for a full invalidation.
 */
package jp.symetix.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.symetix.sdk.BR;
import jp.symetix.sdk.R;

/**
 * Implementation of FragmentUpdateProfileBinding: slot 0 is the root, then the includes, 10 slots in all.
 */
public class FragmentUpdateProfileBindingImpl extends FragmentUpdateProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The include sits under the root (index 0) and fills slot 1 with a binding built from
        // layout_button_close.
        sIncludes.setIncludes(0, new String[] {"layout_button_close"}, new int[] {1}, new int[] {R.layout.layout_button_close});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.til_birth_year, 2);
        sViewsWithIds.put(R.id.et_birth_year, 3);
        sViewsWithIds.put(R.id.ll_gender, 4);
        sViewsWithIds.put(R.id.tv_male, 5);
        sViewsWithIds.put(R.id.tv_female, 6);
        sViewsWithIds.put(R.id.tv_error_gender, 7);
        sViewsWithIds.put(R.id.tv_error, 8);
        // Slots 2 to 9, plus the root and the include, make the 10 given to IncludedLayouts and
        // mapBindings.
        sViewsWithIds.put(R.id.bt_next, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentUpdateProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentUpdateProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one local field. The casts take slots out of order, so each index must match
        // the base class parameter it feeds: slot 9 is btNext, slot 5 tvMale.
        super(bindingComponent, root, 1
            , (jp.symetix.sdk.ui.widget.SubmitStateButton) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (LayoutButtonCloseBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags was set to all ones by its initializer after the super call. This call
        // narrows it to bit 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // The include is invalidated as well, because its bindings run only from this binding's
        // executeBindings.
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
        // Reports pending work for the include even when this binding has no dirty bits.
        if (layoutClose.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included binding observes the same lifecycle.
        layoutClose.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change (BR._all) on local field 0 marks dirty, setting bit 1L << 0 =
        // 0x1. Any other field id or property change returns false.
        if (fieldId == BR._all && localFieldId < 1) {
            synchronized(this) {
                mDirtyFlags |= (1L << localFieldId);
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
        // Nothing of its own is bound, so a pass clears the flags and then runs the include's
        // pending bindings.
        executeBindingsOn(layoutClose);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is accepted and the value discarded.
        return true;
    }
    /**
     * Declared last, yet initialized right after the super call, before the constructor body
     * reaches invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
