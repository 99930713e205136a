/*
 * Concrete binding for the delivery-method-info layout. One pass of mapBindings collects the root
 * and the nine views that carry ids into an array, the constructor casts each slot to its view
 * type and passes them to the parent, and the root is kept in a private field. The layout has no
 * variables, so the binding's only state is a dirty flag. The constructor and invalidateAll set
 * the flag, executeBindings clears it, and hasPendingBindings reads it under the object's lock.
 */
package jp.symetix.efcmc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textfield.TextInputEditText;
import jp.symetix.efcmc.R;
import jp.symetix.efcmc.ui.widget.SubmitStateButton;

public class EfcmcFragmentDeliveryMethodInfoBindingImpl extends EfcmcFragmentDeliveryMethodInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to array slots 1 to 9 by position in this table, so the constructor below reads
        // the slots out of order to match the parent's parameters.
        sViewsWithIds.put(R.id.btn_confirm, 1);
        sViewsWithIds.put(R.id.ll_back, 2);
        sViewsWithIds.put(R.id.tie_email, 3);
        sViewsWithIds.put(R.id.tiePhoneNumber, 4);
        sViewsWithIds.put(R.id.tieLastName, 5);
        sViewsWithIds.put(R.id.tieFirstName, 6);
        sViewsWithIds.put(R.id.rvDate, 7);
        sViewsWithIds.put(R.id.tv_description, 8);
        sViewsWithIds.put(R.id.pb_Loading, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public EfcmcFragmentDeliveryMethodInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root at 0 and nine id views at 1 to 9; the count must be the largest slot
        // number plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private EfcmcFragmentDeliveryMethodInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameters follow alphabetical field order, so slots are read
        // non-sequentially: tieEmail is slot 3, tieFirstName slot 6, tieLastName slot 5 and
        // tiePhoneNumber slot 4.
        super(bindingComponent, root, 0
            , (SubmitStateButton) bindings[1]
            , (LinearLayout) bindings[2]
            , (ProgressBar) bindings[9]
            , (RecyclerView) bindings[7]
            , (TextInputEditText) bindings[3]
            , (TextInputEditText) bindings[6]
            , (TextInputEditText) bindings[5]
            , (TextInputEditText) bindings[4]
            , (TextView) bindings[8]
            );
        // The root LinearLayout has no entry in sViewsWithIds and is only reachable through this
        // field; setRootTag then records this binding on the root view.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writing 0x1 instead of OR-ing it is enough because 0x1 is the only bit this
                // binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero flags mean executeBindings has not run since the last invalidation.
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
        // No observable fields are registered, so no id can match and every change is reported as
        // not affecting the binding.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flag is cleared under the lock; a later invalidateAll sets it again and
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0x1L;
}
