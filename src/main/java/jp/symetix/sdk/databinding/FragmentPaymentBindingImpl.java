/*
 * Binds the payment fragment's views and keeps one value, isPaymentDisable, in step with the two
 * payment-method text views. The constructor maps the view tree into a 39-slot array, passes the
 * typed views to FragmentPaymentBinding, and marks everything dirty. A 64-bit dirty mask records
 * what must be rebound: bit 0x1 for an llShimmerPrices change, 0x2 for a layoutEplus change, 0x4
 * for isPaymentDisable and 0x8 for everything. executeBindings takes and clears that mask, sets
 * the text color when 0x4 or 0x8 is set, and then runs both included bindings. Every read and
 * write of mDirtyFlags after construction is done while synchronized on this.
 */
package jp.symetix.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.facebook.shimmer.ShimmerFrameLayout;

import jp.symetix.sdk.BR;
import jp.symetix.sdk.R;
import jp.symetix.sdk.ui.widget.ErrorTextView;
import jp.symetix.sdk.ui.widget.SubmitStateButton;
import jp.symetix.sdk.utils.DataBindingAdapterKt;

public class FragmentPaymentBindingImpl extends FragmentPaymentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 39 matches the slot count given to mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(39);
        // The included icon layout sits inside the view in slot 1, and its binding is stored in
        // slot 5, which the constructor casts to LayoutIconEplusBinding.
        sIncludes.setIncludes(1, 
            new String[] {"layout_icon_eplus"},
            new int[] {5},
            new int[] {R.layout.layout_icon_eplus});
        // The shimmer prices include sits inside the view in slot 4 (flShimmerPrices), and its
        // binding is stored in slot 6.
        sIncludes.setIncludes(4, 
            new String[] {"shimmer_payment_prices_item"},
            new int[] {6},
            new int[] {R.layout.shimmer_payment_prices_item});
        // Views that have ids but no binding expressions get fixed slots 7 to 38. The
        // constructor's casts depend on these exact indices, so changing a slot here means
        // changing the matching cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view1, 7);
        sViewsWithIds.put(R.id.scroll_price, 8);
        sViewsWithIds.put(R.id.deliveryMethodArea, 9);
        sViewsWithIds.put(R.id.deliveryMethod, 10);
        sViewsWithIds.put(R.id.fl_delivery_method, 11);
        sViewsWithIds.put(R.id.tv_delivery_method_hint, 12);
        sViewsWithIds.put(R.id.tv_delivery_method, 13);
        sViewsWithIds.put(R.id.selectDelivery, 14);
        sViewsWithIds.put(R.id.view2, 15);
        sViewsWithIds.put(R.id.paymentMethodArea, 16);
        sViewsWithIds.put(R.id.fl_payment, 17);
        sViewsWithIds.put(R.id.tv_payment_hint, 18);
        sViewsWithIds.put(R.id.ll_credit_card, 19);
        sViewsWithIds.put(R.id.iv_card_icon, 20);
        sViewsWithIds.put(R.id.tv_cc_last_numbers, 21);
        sViewsWithIds.put(R.id.tv_payment_method, 22);
        sViewsWithIds.put(R.id.view3, 23);
        sViewsWithIds.put(R.id.ll_prices, 24);
        sViewsWithIds.put(R.id.tv_ticket_fee, 25);
        sViewsWithIds.put(R.id.tv_service_fee, 26);
        sViewsWithIds.put(R.id.tv_payment_fee, 27);
        sViewsWithIds.put(R.id.tv_delivery_fee, 28);
        sViewsWithIds.put(R.id.totalPrice, 29);
        sViewsWithIds.put(R.id.cl_price_total, 30);
        sViewsWithIds.put(R.id.fl_shimmer_price_total, 31);
        sViewsWithIds.put(R.id.tv_total_fee, 32);
        sViewsWithIds.put(R.id.vShimmerPriceTotal, 33);
        sViewsWithIds.put(R.id.tv_pre_sale_notice, 34);
        sViewsWithIds.put(R.id.tv_notice, 35);
        sViewsWithIds.put(R.id.tv_error_oc70, 36);
        sViewsWithIds.put(R.id.tv_error, 37);
        sViewsWithIds.put(R.id.btn_number_purchase, 38);
    }

    public FragmentPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 39-element array, using sIncludes for slots 5
        // and 6 and sViewsWithIds for slots 7 to 38.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observable field slots 0 and 1 for the included bindings, which are the
        // ids that onFieldChange handles.
        super(bindingComponent, root, 2
            , (SubmitStateButton) bindings[38]
            , (ConstraintLayout) bindings[30]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[10]
            , (ConstraintLayout) bindings[9]
            , (FrameLayout) bindings[11]
            , (FrameLayout) bindings[17]
            , (ShimmerFrameLayout) bindings[31]
            , (ShimmerFrameLayout) bindings[4]
            , (ImageView) bindings[20]
            , (LayoutIconEplusBinding) bindings[5]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[24]
            , (ShimmerPaymentPricesItemBinding) bindings[6]
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[16]
            , (NestedScrollView) bindings[8]
            , (ImageView) bindings[14]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[29]
            , (TextView) bindings[21]
            , (TextView) bindings[28]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (ErrorTextView) bindings[37]
            , (ErrorTextView) bindings[36]
            , (TextView) bindings[35]
            , (TextView) bindings[27]
            , (TextView) bindings[18]
            , (TextView) bindings[22]
            , (TextView) bindings[34]
            , (TextView) bindings[26]
            , (TextView) bindings[25]
            , (TextView) bindings[32]
            , (ConstraintLayout) bindings[0]
            , (View) bindings[33]
            , (View) bindings[7]
            , (View) bindings[15]
            , (View) bindings[23]
            );
        // The views in slots 0 to 4 were found through their binding tags during mapping, so those
        // tags are cleared once the views are in fields.
        this.contentPayment.setTag(null);
        this.flShimmerPrices.setTag(null);
        this.paymentMethod.setTag(null);
        this.selectPayment.setTag(null);
        this.vRoot.setTag(null);
        // Stores this binding on root, so a later lookup from that view returns this instance.
        setRootTag(root);
        // The first executeBindings then applies every expression, including the text color.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 rather than OR-ing it in is enough, because 0x8 falls inside the
                // 0xc test in executeBindings and forces the color update by itself.
                mDirtyFlags = 0x8L;
        }
        // The included bindings are invalidated as well, so their work also reruns when
        // executeBindingsOn reaches them.
        layoutEplus.invalidateAll();
        llShimmerPrices.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this mask is nonzero or if either included binding still has work of
        // its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutEplus.hasPendingBindings()) {
            return true;
        }
        if (llShimmerPrices.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.isPaymentDisable is accepted, and any other id returns false. A null value is
        // allowed, but a non-Boolean value fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.isPaymentDisable == variableId) {
            setIsPaymentDisable((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsPaymentDisable(@Nullable Boolean IsPaymentDisable) {
        // The view is not touched here. The value is stored, bit 0x4 is set, and the actual update
        // waits for the next executeBindings.
        this.mIsPaymentDisable = IsPaymentDisable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isPaymentDisable);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The same owner is forwarded to both included bindings, so they share this binding's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutEplus.setLifecycleOwner(lifecycleOwner);
        llShimmerPrices.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is llShimmerPrices and 1 is layoutEplus. Any other id returns false and
        // marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeLlShimmerPrices((ShimmerPaymentPricesItemBinding) object, fieldId);
            case 1 :
                return onChangeLayoutEplus((LayoutIconEplusBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlShimmerPrices(ShimmerPaymentPricesItemBinding LlShimmerPrices, int fieldId) {
        // Only a whole-binding change (BR._all) sets bit 0x1 and returns true. A change to a
        // single property of the include is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutEplus(LayoutIconEplusBinding LayoutEplus, int fieldId) {
        // As with the shimmer include, only BR._all counts, and it sets bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock. A change that arrives while binding is in
        // progress then sets fresh bits for another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isPaymentDisable = mIsPaymentDisable;
        boolean isPaymentDisableBoolean = false;
        long andResult = 0;
        // 0xc is 0x4 combined with 0x8. For example, after only setIsPaymentDisable the mask is
        // 0x4, and 0x4 & 0xc = 0x4, so the color is updated. After only an include change the mask
        // is 0x1, and 0x1 & 0xc = 0, so this step is skipped.
        andResult = dirtyFlags & 0xcL;
        if (andResult != 0) {
            // read safeUnbox(isPaymentDisable)
            isPaymentDisableBoolean = ViewDataBinding.safeUnbox(isPaymentDisable);
        }
        if (andResult != 0) {
            // The same boolean drives the color of both paymentMethod and selectPayment.
            DataBindingAdapterKt.bindEDSDKPaymentMethodTextColor(this.paymentMethod, isPaymentDisableBoolean);
            DataBindingAdapterKt.bindEDSDKPaymentMethodTextColor(this.selectPayment, isPaymentDisableBoolean);
        }
        // The included bindings are executed on every pass, whatever bits were set.
        executeBindingsOn(layoutEplus);
        executeBindingsOn(llShimmerPrices);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llShimmerPrices
        flag 1 (0x2L): layoutEplus
        flag 2 (0x4L): isPaymentDisable
        flag 3 (0x8L): null
    flag mapping end*/
}
