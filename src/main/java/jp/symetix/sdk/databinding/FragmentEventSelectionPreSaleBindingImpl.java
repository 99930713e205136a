/*
 * Concrete binding for the pre-sale layout. Five view ids map to slots 1 to 5 of the array that
 * mapBindings fills, and the root ConstraintLayout takes slot 0. The slots are cast and passed to
 * the parent constructor in its parameter order, not in slot order. A single dirty bit is the only
 * state: it is set on construction and cleared by executeBindings, since the layout binds no
 * variables.
 */
package jp.symetix.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.symetix.sdk.R;

public class FragmentEventSelectionPreSaleBindingImpl extends FragmentEventSelectionPreSaleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot order follows this table, not the parent's parameter order; for example,
        // bt_purchase is slot 5 yet the first view argument.
        sViewsWithIds.put(R.id.iv_number_of_hope, 1);
        sViewsWithIds.put(R.id.tv_number_of_hope, 2);
        sViewsWithIds.put(R.id.rv_relative_event, 3);
        sViewsWithIds.put(R.id.tv_error_verify, 4);
        sViewsWithIds.put(R.id.bt_purchase, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentEventSelectionPreSaleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 covers the root at index 0 plus the five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentEventSelectionPreSaleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (jp.symetix.sdk.ui.widget.SubmitStateButton) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (jp.symetix.sdk.ui.widget.ErrorTextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the layout tag from the root once mapBindings has used it to locate the view.
        this.mboundView0.setTag(null);
        // Associates this binding with the root view, so later lookups from that view return this
        // instance.
        setRootTag(root);
        // Sets the pending flag and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value with bit 0 alone; hasPendingBindings
                // treats any non-zero value as pending.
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
            // There is nothing to apply, so a pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
