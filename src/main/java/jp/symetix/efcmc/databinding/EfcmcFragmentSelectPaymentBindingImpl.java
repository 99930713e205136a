/*
 * Concrete binding for the payment-selection layout. The constructor has mapBindings gather the
 * twelve id-tagged views and the LinearLayout root into a thirteen-slot array. It casts twelve of
 * them and passes them to the parent constructor, keeps the root privately and marks everything
 * dirty. A single dirty bit, guarded by the instance lock, links invalidateAll, hasPendingBindings
 * and executeBindings. Since there are no variables or observed fields, a rebind changes no view.
 */
package jp.symetix.efcmc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import jp.symetix.efcmc.R;
import jp.symetix.efcmc.ui.widget.ErrorStateView;

public class EfcmcFragmentSelectPaymentBindingImpl extends EfcmcFragmentSelectPaymentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow this table rather than field order. For example, rvPayment is slot 1 but
        // the ninth parent argument, and addButton is slot 3 but the first.
        sViewsWithIds.put(R.id.rvPayment, 1);
        sViewsWithIds.put(R.id.btn_confirm, 2);
        sViewsWithIds.put(R.id.addButton, 3);
        sViewsWithIds.put(R.id.ev_state, 4);
        sViewsWithIds.put(R.id.ll_back, 5);
        sViewsWithIds.put(R.id.pb_Loading, 6);
        sViewsWithIds.put(R.id.bottom_area, 7);
        sViewsWithIds.put(R.id.creditCard, 8);
        sViewsWithIds.put(R.id.vCreditCard, 9);
        sViewsWithIds.put(R.id.titleCreditCard, 10);
        sViewsWithIds.put(R.id.creditCardDescription, 11);
        sViewsWithIds.put(R.id.tv_default, 12);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public EfcmcFragmentSelectPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root at 0 and twelve ids numbered 1 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private EfcmcFragmentSelectPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, so the indices jump around. For example,
        // bottomArea comes from bindings[7] and tvDefault from bindings[12].
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (FrameLayout) bindings[7]
            , (Button) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[11]
            , (ErrorStateView) bindings[4]
            , (LinearLayout) bindings[5]
            , (ProgressBar) bindings[6]
            , (RecyclerView) bindings[1]
            , (TextView) bindings[10]
            , (TextView) bindings[12]
            , (View) bindings[9]
            );
        // Slot 0 is the root LinearLayout, kept privately because it has no public field.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the bit under the lock and then requesting a rebind queues one
                // executeBindings pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True exactly while the bit set by invalidateAll has not yet been cleared by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored for any variable id, and the call always reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never requests a rebind here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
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
