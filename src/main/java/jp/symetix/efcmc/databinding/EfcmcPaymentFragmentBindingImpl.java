/*
 * Concrete binding for efcmc_payment_fragment. The static block maps each child view id to a slot
 * of the bindings array, and mapBindings walks the inflated hierarchy to put the root in slot 0
 * and the id'd views in slots 1 to 22. The private constructor casts each slot into a base class
 * field, then wraps the included shimmer layout in its own binding and links it as a child.
 * Because this layout has no variables of its own, invalidation, pending checks, lifecycle and
 * bind passes mostly forward to that child.
 */
package jp.symetix.efcmc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.facebook.shimmer.ShimmerFrameLayout;
import jp.symetix.efcmc.R;

public class EfcmcPaymentFragmentBindingImpl extends EfcmcPaymentFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers here must agree with the indices the private constructor reads. For
        // example, R.id.tvTotal maps to 18, and bindings[18] is cast to TextView and passed as the
        // tvTotal argument.
        sViewsWithIds.put(R.id.paymentMethodArea, 1);
        sViewsWithIds.put(R.id.deliveryMethodArea, 2);
        sViewsWithIds.put(R.id.selectDelivery, 3);
        sViewsWithIds.put(R.id.tv_notice, 4);
        sViewsWithIds.put(R.id.tv_cc_last_numbers, 5);
        sViewsWithIds.put(R.id.tvDateHint, 6);
        sViewsWithIds.put(R.id.tv_payment_hint, 7);
        sViewsWithIds.put(R.id.tv_delivery_method, 8);
        sViewsWithIds.put(R.id.tv_delivery_method_hint, 9);
        sViewsWithIds.put(R.id.tv_payment_method, 10);
        sViewsWithIds.put(R.id.selectPayment, 11);
        sViewsWithIds.put(R.id.paymentMethod, 12);
        sViewsWithIds.put(R.id.ll_credit_card, 13);
        sViewsWithIds.put(R.id.iv_card_icon, 14);
        sViewsWithIds.put(R.id.vShimmerPriceTotal, 15);
        sViewsWithIds.put(R.id.llShimmerPrices, 16);
        sViewsWithIds.put(R.id.ll_prices, 17);
        sViewsWithIds.put(R.id.tvTotal, 18);
        sViewsWithIds.put(R.id.fl_shimmer_price_total, 19);
        sViewsWithIds.put(R.id.flShimmerPrices, 20);
        sViewsWithIds.put(R.id.tvTotalTitle, 21);
        sViewsWithIds.put(R.id.tv_error, 22);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public EfcmcPaymentFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots: one for the root plus one for each of the 22 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private EfcmcPaymentFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[2]
            , (ShimmerFrameLayout) bindings[19]
            , (ShimmerFrameLayout) bindings[20]
            , (ImageView) bindings[14]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[17]
            , (bindings[16] != null) ? EfcmcShimmerPaymentPricesItemBinding.bind((View) bindings[16]) : null
            , (TextView) bindings[12]
            , (FrameLayout) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[11]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[22]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[18]
            , (TextView) bindings[21]
            , (View) bindings[15]
            );
        // Makes this binding the container of the child, so the child's rebind requests are sent
        // up to this binding and run within its bind pass.
        setContainedBinding(this.llShimmerPrices);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The child is invalidated as well, so a full refresh also rebinds the shimmer placeholder
        // views.
        llShimmerPrices.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending for this binding, even when this binding's
        // own flags are clear.
        if (llShimmerPrices.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner keeps the child bound to the same lifecycle as this binding.
        llShimmerPrices.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        // With no variables, the only work of a bind pass is running any pending bindings of the
        // child.
        executeBindingsOn(llShimmerPrices);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0x1L;
}
