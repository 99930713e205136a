/*
 * Completes FragmentSelectPaymentBinding by finding its views and tracking whether a rebind is
 * pending. sViewsWithIds assigns each view id an array slot. mapBindings walks the root once into
 * a 20-slot array, and the private constructor casts each slot into the matching superclass
 * argument. With no variables or observable fields, a rebind only resets mDirtyFlags.
 */
package jp.symetix.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.symetix.sdk.R;

public class FragmentSelectPaymentBindingImpl extends FragmentSelectPaymentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 19 belong to view ids, and slot 0 holds the root, hence the size of 20. For
        // example, R.id.tv_default maps to 15, so bindings[15] becomes the tvDefault argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_content, 1);
        sViewsWithIds.put(R.id.rl_title, 2);
        sViewsWithIds.put(R.id.ll_back, 3);
        sViewsWithIds.put(R.id.img_previous, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.pb_Loading, 6);
        sViewsWithIds.put(R.id.ev_state, 7);
        sViewsWithIds.put(R.id.creditCard, 8);
        sViewsWithIds.put(R.id.creditCardInformation, 9);
        sViewsWithIds.put(R.id.titleCreditCard, 10);
        sViewsWithIds.put(R.id.creditCardDescription, 11);
        sViewsWithIds.put(R.id.addButton, 12);
        sViewsWithIds.put(R.id.textAddButton, 13);
        sViewsWithIds.put(R.id.iconAddButton, 14);
        sViewsWithIds.put(R.id.tv_default, 15);
        sViewsWithIds.put(R.id.rvCreditCard, 16);
        sViewsWithIds.put(R.id.rvPayment, 17);
        sViewsWithIds.put(R.id.bottom_area, 18);
        sViewsWithIds.put(R.id.btn_confirm, 19);
    }

    /**
     * Stays nonzero from construction until executeBindings sets it to 0, and invalidateAll sets
     * it back to 0x1. It is read and written only while holding this object's monitor.
     */
    private long mDirtyFlags = -1L;

    public FragmentSelectPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // sIncludes is null because the layout has no included bindings, and mapBindings must
        // finish before the superclass can receive the views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentSelectPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A cast that does not match the view in its slot throws ClassCastException. The local
        // field count of 0 matches onFieldChange never reporting a change.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (jp.symetix.sdk.ui.widget.ErrorStateView) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (jp.symetix.sdk.ui.widget.LoadingView) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Removes the root tag that mapBindings used to find the root, then stores this binding on
        // the root for DataBindingUtil.getBinding.
        this.vRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock covers only the flag, and requestRebind runs after the lock is
                // released.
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
        // Accepts every variableId and stores nothing.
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
            // Clearing the flag is the whole rebind, and no view property changes.
            mDirtyFlags = 0;
        }
    }
}
