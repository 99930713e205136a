/*
 * Concrete binding for the delivery-selection layout, which has twenty-seven id-tagged views under
 * a LinearLayout root. Construction runs mapBindings once to fill a twenty-eight-slot array. It
 * passes slots 1 through 27 in order to the parent constructor, keeps slot 0 as a private root
 * reference and sets the dirty flag through invalidateAll. There are no variables or observed
 * fields, so the binding life cycle reduces to one dirty bit. invalidateAll sets it and asks for a
 * rebind, hasPendingBindings reports it, and executeBindings clears it without touching any view.
 */
package jp.symetix.efcmc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import jp.symetix.efcmc.R;
import jp.symetix.efcmc.ui.widget.ErrorStateView;
import jp.symetix.efcmc.ui.widget.LoadingView;

public class EfcmcFragmentSelectDeliveryBindingImpl extends EfcmcFragmentSelectDeliveryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id names the slot its view occupies. The private constructor reads slot n for the
        // n-th parent argument, so renumbering one entry means reordering the casts as well.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.addButton, 1);
        sViewsWithIds.put(R.id.addressDescription, 2);
        sViewsWithIds.put(R.id.addressInformation, 3);
        sViewsWithIds.put(R.id.bottom_area, 4);
        sViewsWithIds.put(R.id.btn_confirm, 5);
        sViewsWithIds.put(R.id.descriptionDeliveryMethod, 6);
        sViewsWithIds.put(R.id.ev_state, 7);
        sViewsWithIds.put(R.id.iconAddButton, 8);
        sViewsWithIds.put(R.id.iconSelect, 9);
        sViewsWithIds.put(R.id.img_previous, 10);
        sViewsWithIds.put(R.id.ll_back, 11);
        sViewsWithIds.put(R.id.llDeliveryAddress, 12);
        sViewsWithIds.put(R.id.llDeliveryInfo, 13);
        sViewsWithIds.put(R.id.pb_Loading, 14);
        sViewsWithIds.put(R.id.rlContent, 15);
        sViewsWithIds.put(R.id.rlDelivery, 16);
        sViewsWithIds.put(R.id.rl_title, 17);
        sViewsWithIds.put(R.id.rvDelivery, 18);
        sViewsWithIds.put(R.id.textAddButton, 19);
        sViewsWithIds.put(R.id.title, 20);
        sViewsWithIds.put(R.id.titleAddress, 21);
        sViewsWithIds.put(R.id.titleDeliveryMethod, 22);
        sViewsWithIds.put(R.id.tvDateInfo, 23);
        sViewsWithIds.put(R.id.v_content, 24);
        sViewsWithIds.put(R.id.vContentDelivery, 25);
        sViewsWithIds.put(R.id.vDelivery, 26);
        sViewsWithIds.put(R.id.v_root, 27);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public EfcmcFragmentSelectDeliveryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-eight slots, the root at 0 plus twenty-seven ids, so the largest index, v_root at
        // 27, still fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private EfcmcFragmentSelectDeliveryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in ascending order from 1 to 27, each cast to its view's type. For
        // example, bindings[7] is the ErrorStateView for ev_state and bindings[14] is the
        // LoadingView for pb_Loading.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (ErrorStateView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[12]
            , (RelativeLayout) bindings[13]
            , (LoadingView) bindings[14]
            , (RelativeLayout) bindings[15]
            , (RelativeLayout) bindings[16]
            , (RelativeLayout) bindings[17]
            , (RecyclerView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (LinearLayout) bindings[24]
            , (LinearLayout) bindings[25]
            , (View) bindings[26]
            , (RelativeLayout) bindings[27]
            );
        // The root is not among the id-mapped views, so it has no public field and is held here
        // instead.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag before this binding is recorded on the root by setRootTag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Guarded by the instance lock because mDirtyFlags is shared with executeBindings
                // and hasPendingBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means invalidateAll ran after the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and the result is true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can request a rebind from here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reset inside the lock, so a rebind requested after this point sets the flag again
            // and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0x1L;
}
