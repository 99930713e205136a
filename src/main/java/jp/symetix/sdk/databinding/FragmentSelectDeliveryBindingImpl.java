/*
 * Completes FragmentSelectDeliveryBinding by locating the layout's views and recording whether a
 * rebind is pending. The static table sViewsWithIds gives each view id a slot. The public
 * constructor has mapBindings walk the root view once and fill a 27-slot array, then the private
 * constructor casts each slot to its field's type. The layout declares no variables or observable
 * fields, so setVariable stores nothing, onFieldChange reports no change, and a rebind only clears
 * mDirtyFlags.
 */
package jp.symetix.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.symetix.sdk.R;

public class FragmentSelectDeliveryBindingImpl extends FragmentSelectDeliveryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // View ids take slots 1 to 26, and slot 0 stays for the root, which gives the array size
        // of 27. For example, R.id.addButton maps to 13, so that view lands in bindings[13] and
        // becomes the addButton argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_content, 1);
        sViewsWithIds.put(R.id.rl_title, 2);
        sViewsWithIds.put(R.id.ll_back, 3);
        sViewsWithIds.put(R.id.img_previous, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.pb_Loading, 6);
        sViewsWithIds.put(R.id.ev_state, 7);
        sViewsWithIds.put(R.id.rvDelivery, 8);
        sViewsWithIds.put(R.id.deliveryAddress, 9);
        sViewsWithIds.put(R.id.addressInformation, 10);
        sViewsWithIds.put(R.id.titleAddress, 11);
        sViewsWithIds.put(R.id.addressDescription, 12);
        sViewsWithIds.put(R.id.addButton, 13);
        sViewsWithIds.put(R.id.textAddButton, 14);
        sViewsWithIds.put(R.id.iconAddButton, 15);
        sViewsWithIds.put(R.id.rvAddress, 16);
        sViewsWithIds.put(R.id.deliveryAddress4, 17);
        sViewsWithIds.put(R.id.addressInformation4, 18);
        sViewsWithIds.put(R.id.titleAddress4, 19);
        sViewsWithIds.put(R.id.addressDescription4, 20);
        sViewsWithIds.put(R.id.addButton4, 21);
        sViewsWithIds.put(R.id.textAddButton4, 22);
        sViewsWithIds.put(R.id.iconAddButton4, 23);
        sViewsWithIds.put(R.id.rvAddress4, 24);
        sViewsWithIds.put(R.id.bottom_area, 25);
        sViewsWithIds.put(R.id.btn_confirm, 26);
    }

    /**
     * Nonzero means a rebind is owed. The initial -1 lasts only until the constructor's
     * invalidateAll sets it to 0x1, and executeBindings resets it to 0. Access is guarded by this
     * object's monitor.
     */
    private long mDirtyFlags = -1L;

    public FragmentSelectDeliveryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must run before the private constructor, because super needs the views as
        // arguments. sIncludes is null because the layout has no included bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentSelectDeliveryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast has to match the view type at its slot, or construction fails with a
        // ClassCastException. The 0 local fields agrees with onFieldChange having nothing to
        // watch.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[17]
            , (jp.symetix.sdk.ui.widget.ErrorStateView) bindings[7]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (jp.symetix.sdk.ui.widget.LoadingView) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Clears the tag that the layout placed on the root so mapBindings could find it.
        // setRootTag then stores this binding on the root, so DataBindingUtil.getBinding(root) can
        // return it.
        this.vRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag write holds the lock, but requestRebind is called after the lock is released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the dirty flag. No view property is set, so a rebind leaves the views as
        // they were inflated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
