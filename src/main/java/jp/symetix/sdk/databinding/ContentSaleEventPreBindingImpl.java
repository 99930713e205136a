/*
 * Concrete binding for the sale-event pre layout that passes the soldOut state to adapters for its
 * text views and a pin ImageView. setSoldOut, or setVariable with BR.soldOut, stores the value,
 * sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. When executeBindings
 * runs, it takes and clears the flags under the lock. If either bit was set, it passes the unboxed
 * sold-out state, plus a theme color attribute for text, to the DataBindingAdapterKt adapters for
 * each bound view.
 */
package jp.symetix.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.symetix.sdk.BR;
import jp.symetix.sdk.R;

public class ContentSaleEventPreBindingImpl extends ContentSaleEventPreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Lists the id-mapped views for slots 10 to 16. Slot 0 is the root, and slots 1 to 9 are
        // filled without this map; the constructor clears the tags on those views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_start_block, 10);
        sViewsWithIds.put(R.id.tv_start_day_name, 11);
        sViewsWithIds.put(R.id.ll_end_day, 12);
        sViewsWithIds.put(R.id.ll_open_time, 13);
        sViewsWithIds.put(R.id.v_center_block, 14);
        sViewsWithIds.put(R.id.ll_prefecture, 15);
        sViewsWithIds.put(R.id.tv_fake, 16);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView8;

    public ContentSaleEventPreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 17 slots are the root at 0, nine views at 1 to 9 and seven id-mapped views at 10 to
        // 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ContentSaleEventPreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (jp.symetix.sdk.ui.widget.PrefectureMaxWithTextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            );
        // The pin icon has no public field, so only this class holds it to bind the sold-out
        // state.
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        // Tags are cleared on the root and on every view in slots 1 to 9 after mapBindings has
        // read them.
        this.mboundView8.setTag(null);
        this.rootView.setTag(null);
        this.tvEndDateTime.setTag(null);
        this.tvEndDayName.setTag(null);
        this.tvEventName.setTag(null);
        this.tvOpenTime.setTag(null);
        this.tvOpenTimeName.setTag(null);
        this.tvPrefectureName.setTag(null);
        this.tvStartDayTime.setTag(null);
        this.tvYear.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first executeBindings pass runs the adapters even if setSoldOut is
        // never called, with a null soldOut unboxed to false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending soldOut bit, and 0x2 alone still passes the 0x3 mask in
                // executeBindings.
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
        // Only BR.soldOut is accepted, and any other id returns false. A value that is not a
        // Boolean throws ClassCastException from the cast.
        if (BR.soldOut == variableId) {
            setSoldOut((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSoldOut(@Nullable java.lang.Boolean SoldOut) {
        this.mSoldOut = SoldOut;
        synchronized(this) {
            // ORs in bit 0x1, so an already pending invalidation bit survives.
            mDirtyFlags |= 0x1L;
        }
        // Observers registered for property changes hear about soldOut before the rebind is
        // requested.
        notifyPropertyChanged(BR.soldOut);
        // requestRebind schedules executeBindings rather than running it here, so several setter
        // calls can be handled by one later pass.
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
            // Copying and clearing under the lock means a setSoldOut that arrives mid-pass sets
            // fresh bits and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean soldOut = mSoldOut;
        int activeBlackColorAttr = 0;
        int activeGreyColorAttr = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxSoldOut = false;

        // The mask 0x3 covers both the soldOut bit and the invalidation bit, and with neither set
        // the pass writes nothing.
        if ((dirtyFlags & 0x3L) != 0) {

                activeBlackColorAttr = R.attr.EDSDKActiveBlackColor;
                activeGreyColorAttr = R.attr.EDSDKActiveGreyColor;

                // safeUnbox turns null into false, so a null soldOut is bound the same as false.
                androidxDatabindingViewDataBindingSafeUnboxSoldOut = androidx.databinding.ViewDataBinding.safeUnbox(soldOut);
        }
        // For example, after construction the flags are 0x2, and 0x2 & 0x3 = 2, so every adapter
        // runs with false. After setSoldOut(true) the flags are 0x1, so they run again with true.
        if ((dirtyFlags & 0x3L) != 0) {

            // The pin icon receives only the sold-out state, with no color attribute.
            jp.symetix.sdk.utils.DataBindingAdapterKt.bindEDSDKPinIcon(this.mboundView8, androidxDatabindingViewDataBindingSafeUnboxSoldOut);
            // This view and the next four through tvOpenTimeName receive
            // R.attr.EDSDKActiveGreyColor as the color attribute.
            jp.symetix.sdk.utils.DataBindingAdapterKt.bindEDSDKTextColor(this.tvEndDateTime, androidxDatabindingViewDataBindingSafeUnboxSoldOut, activeGreyColorAttr);
            jp.symetix.sdk.utils.DataBindingAdapterKt.bindEDSDKTextColor(this.tvEndDayName, androidxDatabindingViewDataBindingSafeUnboxSoldOut, activeGreyColorAttr);
            jp.symetix.sdk.utils.DataBindingAdapterKt.bindEDSDKTextColor(this.tvEventName, androidxDatabindingViewDataBindingSafeUnboxSoldOut, activeGreyColorAttr);
            jp.symetix.sdk.utils.DataBindingAdapterKt.bindEDSDKTextColor(this.tvOpenTime, androidxDatabindingViewDataBindingSafeUnboxSoldOut, activeGreyColorAttr);
            jp.symetix.sdk.utils.DataBindingAdapterKt.bindEDSDKTextColor(this.tvOpenTimeName, androidxDatabindingViewDataBindingSafeUnboxSoldOut, activeGreyColorAttr);
            // tvPrefectureName, tvStartDayTime and tvYear receive R.attr.EDSDKActiveBlackColor
            // instead, so the two groups get different attributes for the same soldOut value.
            jp.symetix.sdk.utils.DataBindingAdapterKt.bindEDSDKTextColor(this.tvPrefectureName, androidxDatabindingViewDataBindingSafeUnboxSoldOut, activeBlackColorAttr);
            jp.symetix.sdk.utils.DataBindingAdapterKt.bindEDSDKTextColor(this.tvStartDayTime, androidxDatabindingViewDataBindingSafeUnboxSoldOut, activeBlackColorAttr);
            jp.symetix.sdk.utils.DataBindingAdapterKt.bindEDSDKTextColor(this.tvYear, androidxDatabindingViewDataBindingSafeUnboxSoldOut, activeBlackColorAttr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): soldOut
        flag 1 (0x2L): null
    flag mapping end*/
}
