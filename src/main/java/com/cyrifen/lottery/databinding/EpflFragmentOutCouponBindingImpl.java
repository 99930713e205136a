/*
 * Keeps the views of epfl_fragment_out_coupon in step with one CouponDetail variable through a bit
 * mask. The setter and invalidateAll set bits in mDirtyFlags and ask for a rebind. executeBindings
 * takes and clears the mask under the lock, then reads the coupon's image URL, content and
 * description and hands them to ViewBindingAdapterKt. mDirtyFlags is the state shared between the
 * setter and the binding pass, guarded by synchronizing on this.
 */
package com.cyrifen.lottery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyrifen.lottery.BR;
import com.cyrifen.lottery.R;
import com.cyrifen.lottery.model.Coupon;
import com.cyrifen.lottery.model.CouponDetail;
import com.cyrifen.lottery.util.ViewBindingAdapterKt;

/**
 * Binds a lost CouponDetail: title image and the two HTML texts.
 */
public class EpflFragmentOutCouponBindingImpl extends EpflFragmentOutCouponBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // img_close carries an id but no binding expression, so it is found by id and put in slot
        // 4, after the tagged views in slots 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_close, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public EpflFragmentOutCouponBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 slots are: 0 root, 1 imgTitle, 2 webviewContent, 3 webviewDescription and 4
        // imgClose.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EpflFragmentOutCouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.webkit.WebView) bindings[2]
            , (android.webkit.WebView) bindings[3]
            );
        // The binding tags are cleared once the views are mapped; imgClose, found by id, has none
        // to clear.
        this.imgTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.webviewContent.setTag(null);
        this.webviewDescription.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all bit. executeBindings tests 0x3, so every view is rebound
                // even if no coupon was ever set.
                mDirtyFlags = 0x2L;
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
        // Only BR.couponDetail is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BR.couponDetail == variableId) {
            setCouponDetail((CouponDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCouponDetail(@Nullable CouponDetail CouponDetail) {
        this.mCouponDetail = CouponDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding, under BR.couponDetail, that the variable changed.
        notifyPropertyChanged(BR.couponDetail);
        // This queues the rebind rather than running it. Views change only when executeBindings
        // runs, or at once through executePendingBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a setter running during this pass sets
            // fresh bits and causes another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the lock is released, so the value bound is whatever the field holds now.
        CouponDetail couponDetail = mCouponDetail;
        Coupon couponDetailCoupon = null;
        String couponDetailCouponImageUrl = null;
        String couponDetailCouponContent = null;
        String couponDetailCouponDescription = null;

        // Example: after setCouponDetail the mask is 0x1; 0x1 & 0x3 is non-zero, so the three
        // strings are read.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null CouponDetail or a null coupon leaves all three strings null, and null is
                // still passed to the adapters below.
                if (couponDetail != null) {
                    couponDetailCoupon = couponDetail.getCoupon();
                }
                if (couponDetailCoupon != null) {
                    couponDetailCouponImageUrl = couponDetailCoupon.getImageUrl();
                    couponDetailCouponContent = couponDetailCoupon.getContent();
                    couponDetailCouponDescription = couponDetailCoupon.getDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapterKt.loadImageUrl(this.imgTitle, couponDetailCouponImageUrl);
            ViewBindingAdapterKt.loadHtmlContent(this.webviewContent, couponDetailCouponContent);
            ViewBindingAdapterKt.loadHtmlContent(this.webviewDescription, couponDetailCouponDescription);
        }
    }
    /**
     * All bits start set. The constructor's invalidateAll runs after this initialiser and lowers
     * the mask to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): couponDetail
        flag 1 (0x2L): null
    flag mapping end*/
}
