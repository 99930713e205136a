/*
 * Drives epfl_fragment_win_coupon from two variables, couponDetail and loading, through three
 * dirty bits. Each setter sets its own bit and requests a rebind, invalidateAll sets the third,
 * and executeBindings takes and clears the mask under the lock. tvCoupon's enabled state is
 * recomputed on any bit. The image, HTML texts and button text are reloaded only when the coupon
 * bit or the catch-all bit is set, so toggling loading leaves the WebViews untouched.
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
 * Binds a won CouponDetail: title image, the two HTML texts and the use button, which reads "used"
 * and is disabled once the coupon is used, and is disabled while a use is loading.
 */
public class EpflFragmentWinCouponBindingImpl extends EpflFragmentWinCouponBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // img_close and progress_loading have ids but no expressions, so they fill slots 5 and 6,
        // after the tagged views in slots 1 to 4.
        sViewsWithIds.put(R.id.img_close, 5);
        sViewsWithIds.put(R.id.progress_loading, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public EpflFragmentWinCouponBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 slots are: 0 root, 1 imgTitle, 2 webviewContent, 3 webviewDescription, 4 tvCoupon,
        // 5 imgClose and 6 progressLoading.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private EpflFragmentWinCouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.webkit.WebView) bindings[2]
            , (android.webkit.WebView) bindings[3]
            );
        this.imgTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCoupon.setTag(null);
        this.webviewContent.setTag(null);
        this.webviewDescription.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all bit. It lies inside both the 0x7 and 0x5 masks, so every
                // view is rebound.
                mDirtyFlags = 0x4L;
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
        // Matches the BR ids couponDetail and loading, and any other id returns false. The value
        // is cast, so a value of the wrong type throws ClassCastException.
        if (BR.couponDetail == variableId) {
            setCouponDetail((CouponDetail) variable);
        }
        else if (BR.loading == variableId) {
            setLoading((Boolean) variable);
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
        notifyPropertyChanged(BR.couponDetail);
        super.requestRebind();
    }

    @Override
    public void setLoading(@Nullable Boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            // Sets only the 0x2 bit, which lies outside 0x5. A loading change recomputes enabled
            // but does not reload the image, text or WebViews.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.loading);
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
            // Snapshot and reset under the lock, so bits set by a setter during this pass trigger
            // a further rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CouponDetail couponDetail = mCouponDetail;
        Boolean loading = mLoading;
        Coupon couponDetailCoupon = null;
        String couponDetailCouponImageUrl = null;
        String couponDetailCouponContent = null;
        String couponDetailCouponDescription = null;
        String couponDetailIsUsedTvCouponUsedTvCouponUnused = null;
        boolean couponDetailIsUsed = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxLoading = false;
        boolean tvCouponEnabled = false;

        if ((dirtyFlags & 0x7L) != 0) {
                if (couponDetail != null) {
                    // isUsed is read on every pass, even a loading-only one, because enabled
                    // depends on it. A null CouponDetail counts as unused.
                    couponDetailIsUsed = couponDetail.isUsed();
                }
                // safeUnbox turns a null loading into false instead of throwing on unboxing.
                // Example: isUsed false and loading true give enabled = !false && !true = false;
                // isUsed false and loading null give true.
                androidxDatabindingViewDataBindingSafeUnboxLoading = androidx.databinding.ViewDataBinding.safeUnbox(loading);
                // read !couponDetail.isUsed && !loading
                tvCouponEnabled = !couponDetailIsUsed && !androidxDatabindingViewDataBindingSafeUnboxLoading;
            // Runs only for bits 0x1 or 0x4. With the mask 0x2 from setLoading alone, this block
            // and the view updates that use its values are skipped.
            if ((dirtyFlags & 0x5L) != 0) {
                    if (couponDetail != null) {
                        couponDetailCoupon = couponDetail.getCoupon();
                    }
                    if (couponDetailCoupon != null) {
                        couponDetailCouponImageUrl = couponDetailCoupon.getImageUrl();
                        couponDetailCouponContent = couponDetailCoupon.getContent();
                        couponDetailCouponDescription = couponDetailCoupon.getDescription();
                    }
                    // The text comes from the button's own resources: epfl_coupon_used when isUsed
                    // is true, otherwise epfl_coupon_unused, including when no coupon is set.
                    couponDetailIsUsedTvCouponUsedTvCouponUnused = ((couponDetailIsUsed) ? (tvCoupon.getResources().getString(R.string.epfl_coupon_used)) : (tvCoupon.getResources().getString(R.string.epfl_coupon_unused)));
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindingAdapterKt.loadImageUrl(this.imgTitle, couponDetailCouponImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCoupon, couponDetailIsUsedTvCouponUsedTvCouponUnused);
            ViewBindingAdapterKt.loadHtmlContent(this.webviewContent, couponDetailCouponContent);
            ViewBindingAdapterKt.loadHtmlContent(this.webviewDescription, couponDetailCouponDescription);
        }
        // Applied on any of the three bits, so a loading change alone still reaches the button.
        if ((dirtyFlags & 0x7L) != 0) {
            this.tvCoupon.setEnabled(tvCouponEnabled);
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces it with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): couponDetail
        flag 1 (0x2L): loading
        flag 2 (0x4L): null
    flag mapping end*/
}
