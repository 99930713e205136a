/*
 * Binds the SMS verification screen's layout to typed view fields and keeps an included
 * close-button layout in step with it. The public constructor walks the inflated tree once through
 * mapBindings, and the private constructor hands the found views to the base class. Dirty flags,
 * guarded by this instance's lock, decide whether a rebind is due. The layout declares no
 * variables, so each rebind only forwards pending work to the included binding.
 */
package jp.symetix.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.symetix.sdk.BR;
import jp.symetix.sdk.R;

public class FragmentSmsVerifyBindingImpl extends FragmentSmsVerifyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: slot 0 is the root, slot 1 the included close-button binding and slots 2
        // to 11 the views below; the count must match the 12 given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // The include sits directly under slot 0, and its binding lands in slot 1, which the
        // constructor casts to LayoutButtonCloseBinding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_button_close"},
            new int[] {1},
            new int[] {R.layout.layout_button_close});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a view id to its slot; for example, bt_next goes to slot 11 and becomes
        // the SubmitStateButton argument.
        sViewsWithIds.put(R.id.tv_steps, 2);
        sViewsWithIds.put(R.id.tv_sms_sent, 3);
        sViewsWithIds.put(R.id.fl_pinview, 4);
        sViewsWithIds.put(R.id.pinview, 5);
        sViewsWithIds.put(R.id.ll_loading, 6);
        sViewsWithIds.put(R.id.img_loading, 7);
        sViewsWithIds.put(R.id.pb_Loading, 8);
        sViewsWithIds.put(R.id.tv_resend, 9);
        sViewsWithIds.put(R.id.et_error, 10);
        sViewsWithIds.put(R.id.bt_next, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public FragmentSmsVerifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentSmsVerifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; field 0 is the included layout handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (jp.symetix.sdk.ui.widget.SubmitStateButton) bindings[11]
            , (jp.symetix.sdk.ui.widget.ErrorTextView) bindings[10]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (jp.symetix.sdk.databinding.LayoutButtonCloseBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[8]
            , (jp.symetix.sdk.ui.widget.PinView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's lookup tag before setRootTag links root to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 marks a full rebind. The included binding keeps its own flags, so it is
                // invalidated separately.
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
        // Work pending in the included layout counts here too.
        if (layoutClose.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so any id is ignored and true is returned.
        return true;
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
        // Only a change to the whole included binding sets flag 0; other field ids return false
        // and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the pass, so a change raised meanwhile sets
            // them again.
            mDirtyFlags = 0;
        }
        // With no expressions of its own, the pass only runs the included binding's pending work.
        executeBindingsOn(layoutClose);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutClose
        flag 1 (0x2L): null
    flag mapping end*/
}
