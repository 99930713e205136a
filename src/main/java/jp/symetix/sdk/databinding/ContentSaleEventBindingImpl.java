/*
 * Concrete binding for the sale-event row, driven by one variable, soldOut. In the mapped array,
 * slots 0 to 11 hold views with binding tags, among them the root and an ImageView with no public
 * field. Slots 12 to 19 hold views found only by id. setVariable and setSoldOut store the value,
 * set dirty bit 0x1 and request a rebind. executeBindings later copies and clears the flags,
 * unboxes soldOut and passes it to the DataBindingAdapterKt functions, with a theme color
 * attribute for each view. Bit 0x2 marks a full invalidation, which runs the same adapters.
 */
package jp.symetix.sdk.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.symetix.sdk.BR;
import jp.symetix.sdk.R;
import jp.symetix.sdk.utils.DataBindingAdapterKt;

public class ContentSaleEventBindingImpl extends ContentSaleEventBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no expressions; their slots start at 12 because slots 0 to 11
        // belong to the tagged views.
        sViewsWithIds.put(R.id.v_start_block, 12);
        sViewsWithIds.put(R.id.tv_start_day_name, 13);
        sViewsWithIds.put(R.id.ll_end_day, 14);
        sViewsWithIds.put(R.id.ll_open_time, 15);
        sViewsWithIds.put(R.id.v_center_block, 16);
        sViewsWithIds.put(R.id.ll_prefecture, 17);
        sViewsWithIds.put(R.id.tv_fake, 18);
        sViewsWithIds.put(R.id.v_sale_status, 19);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.ImageView mboundView8;

    public ContentSaleEventBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Twenty slots: twelve tagged views plus the eight ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ContentSaleEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order; for example,
        // tvStartDayTime comes from slot 1 and tvYear from slot 6.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (jp.symetix.sdk.ui.widget.PrefectureMaxWithTextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            );
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        // Clears the binding tag on each of the twelve tagged views, slots 0 through 11.
        this.mboundView8.setTag(null);
        this.rootView.setTag(null);
        this.tvEndDateTime.setTag(null);
        this.tvEndDayName.setTag(null);
        this.tvEventName.setTag(null);
        this.tvOpenTime.setTag(null);
        this.tvOpenTimeName.setTag(null);
        this.tvPrefectureName.setTag(null);
        this.tvSaleRemaining.setTag(null);
        this.tvSaleStatus.setTag(null);
        this.tvStartDayTime.setTag(null);
        this.tvYear.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-invalidation bit and leaves 0x1 clear; executeBindings treats
                // either bit as a reason to bind.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // A variable that is not a Boolean throws ClassCastException at this cast.
        if (BR.soldOut == variableId) {
            setSoldOut((java.lang.Boolean) variable);
        }
        else {
            // Any other id returns false and changes nothing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSoldOut(@androidx.annotation.Nullable java.lang.Boolean SoldOut) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mSoldOut = SoldOut;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change callbacks registered on this binding before the rebind is
        // requested.
        notifyPropertyChanged(BR.soldOut);
        // requestRebind schedules executeBindings; it does not run the pass straight away.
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
            // Copying and clearing under the lock means a setSoldOut that arrives during the pass
            // sets a fresh bit for the next pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean soldOut = mSoldOut;
        boolean soldOutValue = false;
        // Zero means no attribute; these stay zero only when neither bit is set, and then no
        // adapter runs.
        int activeBlackColorAttr = 0;
        int activeGreyColorAttr = 0;
        int primaryLinkColorAttr = 0;

        // Mask 0x3 covers both the soldOut bit and the full-invalidation bit. Right after
        // construction the flags are 0x2, and 0x2 & 0x3 = 2, so every view is bound. After
        // setSoldOut(true) they are 0x1, and 0x1 & 0x3 = 1.
        if ((dirtyFlags & 0x3L) != 0) {
                activeBlackColorAttr = R.attr.EDSDKActiveBlackColor;
                activeGreyColorAttr = R.attr.EDSDKActiveGreyColor;
                primaryLinkColorAttr = R.attr.EDSDKPrimaryLinkColor;
                // safeUnbox turns null into false, so a soldOut that was never set binds the same
                // as false.
                soldOutValue = ViewDataBinding.safeUnbox(soldOut);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The pin-icon adapter takes only the flag and no color attribute.
            DataBindingAdapterKt.bindEDSDKPinIcon(this.mboundView8, soldOutValue);
            // The adapters receive attribute ids, not resolved colors. The active-grey attribute
            // goes to the end date, end day, event name and open-time views, the active-black one
            // to the prefecture, start time and year views, and the primary-link one to the
            // remaining and status views.
            DataBindingAdapterKt.bindEDSDKTextColor(this.tvEndDateTime, soldOutValue, activeGreyColorAttr);
            DataBindingAdapterKt.bindEDSDKTextColor(this.tvEndDayName, soldOutValue, activeGreyColorAttr);
            DataBindingAdapterKt.bindEDSDKTextColor(this.tvEventName, soldOutValue, activeGreyColorAttr);
            DataBindingAdapterKt.bindEDSDKTextColor(this.tvOpenTime, soldOutValue, activeGreyColorAttr);
            DataBindingAdapterKt.bindEDSDKTextColor(this.tvOpenTimeName, soldOutValue, activeGreyColorAttr);
            DataBindingAdapterKt.bindEDSDKTextColor(this.tvPrefectureName, soldOutValue, activeBlackColorAttr);
            DataBindingAdapterKt.bindEDSDKTextColor(this.tvSaleRemaining, soldOutValue, primaryLinkColorAttr);
            // The status view uses its own adapter rather than the text-color one, but shares the
            // primary-link attribute.
            DataBindingAdapterKt.bindEDSDKStatusColor(this.tvSaleStatus, soldOutValue, primaryLinkColorAttr);
            DataBindingAdapterKt.bindEDSDKTextColor(this.tvStartDayTime, soldOutValue, activeBlackColorAttr);
            DataBindingAdapterKt.bindEDSDKTextColor(this.tvYear, soldOutValue, activeBlackColorAttr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): soldOut
        flag 1 (0x2L): null
    flag mapping end*/
}
