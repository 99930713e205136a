/*
 * Concrete binding for one timetable-detail layout. It maps ten child views by id plus the root
 * LinearLayout, and accepts three variables: style, artistUrl and isDisabled. Each variable has
 * its own dirty bit (0x1, 0x2, 0x4), next to a full-rebind bit 0x8. A setter stores its value in
 * the inherited field, ORs its bit, notifies observers and requests a rebind, and executeBindings
 * later takes and clears the whole mask under the object lock. The constructor ends in
 * invalidateAll, so a new binding starts with just 0x8 pending.
 */
package com.dalnevan.appPattern.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.appPattern.BR;
import com.dalnevan.appPattern.R;

@SuppressWarnings("unchecked")
public class ItemLotteryTimetableDetailBindingImpl extends ItemLotteryTimetableDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to the index where mapBindings places that view; indices 1 to 10 must line
        // up with the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clTimetableContent, 1);
        sViewsWithIds.put(R.id.flArtistsName, 2);
        sViewsWithIds.put(R.id.ivArtist, 3);
        sViewsWithIds.put(R.id.llTimeBoxInfo, 4);
        sViewsWithIds.put(R.id.rvBlockInfo, 5);
        sViewsWithIds.put(R.id.tvArtistName, 6);
        sViewsWithIds.put(R.id.tvStageName, 7);
        sViewsWithIds.put(R.id.tvTimeSlotInfo, 8);
        sViewsWithIds.put(R.id.vShine, 9);
        sViewsWithIds.put(R.id.viewGradient, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemLotteryTimetableDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 11 covers the root at index 0 and the ten id-mapped views at 1 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemLotteryTimetableDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to the superclass in index order, and each cast must match the view's real type
        // in the layout, or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared after mapping; setRootTag then records this binding on
        // the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit; assigning it drops the all-ones starting value along
                // with any variable bits still pending.
                mDirtyFlags = 0x8L;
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
        // Ids are checked in turn. A matched id casts the value, so null passes, but a wrong type
        // throws ClassCastException, for example a String passed for BR.isDisabled.
        if (BR.style == variableId) {
            setStyle((com.dalnevan.lotteryDetail.lotteryStatus.numberedTicketList.adapter.LotteryTimeTableListAdapter.LotteryTimeTableItemStyleModel) variable);
        }
        else if (BR.artistUrl == variableId) {
            setArtistUrl((java.lang.String) variable);
        }
        else if (BR.isDisabled == variableId) {
            setIsDisabled((java.lang.Boolean) variable);
        }
        else {
            // Any other id returns false, signalling that this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setStyle(@Nullable com.dalnevan.lotteryDetail.lotteryStatus.numberedTicketList.adapter.LotteryTimeTableListAdapter.LotteryTimeTableItemStyleModel Style) {
        this.mStyle = Style;
        synchronized(this) {
            // Example: the mask is 0x8 after construction; setStyle then setIsDisabled make it
            // 0x8|0x1|0x4 = 0xD, which executeBindings takes and resets to 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.style);
        // requestRebind schedules a pass instead of running one at once, so several setters called
        // in a row are folded into a single executeBindings call.
        super.requestRebind();
    }
    public void setArtistUrl(@Nullable java.lang.String ArtistUrl) {
        this.mArtistUrl = ArtistUrl;
        synchronized(this) {
            // Bit 0x2 belongs to artistUrl only, so changing the URL leaves the style and
            // isDisabled bits as they were.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.artistUrl);
        super.requestRebind();
    }
    public void setIsDisabled(@Nullable java.lang.Boolean IsDisabled) {
        this.mIsDisabled = IsDisabled;
        synchronized(this) {
            // The value is a boxed Boolean, so null is a legal third state next to true and false.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isDisabled);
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
            // The copy and reset share one lock with the setters, so a bit set during a pass waits
            // for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): style
        flag 1 (0x2L): artistUrl
        flag 2 (0x4L): isDisabled
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
