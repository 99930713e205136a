/*
 * Binds the smart ticket detail header. Only the menu icon is bound: its visibility follows the
 * header item's findTicketResult, and its click goes to the listener. Setters mark bits in
 * mDirtyFlags and request a rebind. executeBindings copies and clears those bits under the object
 * lock, then shows the menu only when canRemoveTickets() returns true. A menu click goes through
 * mCallback11 to _internalCallbackOnClick, which forwards the item's findTicketResult to
 * onClickDelete. The constructor ends with invalidateAll so that the first pass attaches the click
 * listener and sets the menu's visibility.
 */
package jp.symetix.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.symetix.sdk.BR;
import jp.symetix.sdk.R;

/**
 * Implements the callback interface so that the menu's click listener can call back into this
 * binding.
 */
public class EdsdkViewSmartTicketDetailHeaderBindingImpl extends EdsdkViewSmartTicketDetailHeaderBinding implements jp.symetix.sdk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 to 24 of the bindings array hold views found by resource id. Slot 0 (the root
     * LinearLayout) and slot 1 (the menu icon) are the only two whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.distribution_container, 2);
        sViewsWithIds.put(R.id.distribution_icon, 3);
        sViewsWithIds.put(R.id.distribution_message, 4);
        sViewsWithIds.put(R.id.distribution_detail, 5);
        sViewsWithIds.put(R.id.status_info_container, 6);
        sViewsWithIds.put(R.id.status_info_icon, 7);
        sViewsWithIds.put(R.id.status_info_message, 8);
        sViewsWithIds.put(R.id.status_info_detail, 9);
        sViewsWithIds.put(R.id.refund_container, 10);
        sViewsWithIds.put(R.id.refund_label, 11);
        sViewsWithIds.put(R.id.refund_button, 12);
        sViewsWithIds.put(R.id.refund_term, 13);
        sViewsWithIds.put(R.id.refund_canceled_performance_message, 14);
        sViewsWithIds.put(R.id.sample_mark, 15);
        sViewsWithIds.put(R.id.date_container, 16);
        sViewsWithIds.put(R.id.event_year, 17);
        sViewsWithIds.put(R.id.event_date, 18);
        sViewsWithIds.put(R.id.event_week, 19);
        sViewsWithIds.put(R.id.venue_open, 20);
        sViewsWithIds.put(R.id.event_open, 21);
        sViewsWithIds.put(R.id.term_event_date, 22);
        sViewsWithIds.put(R.id.event_name, 23);
        sViewsWithIds.put(R.id.event_place, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    /**
     * Requests 25 slots, covering view indexes 0 to 24.
     */
    public EdsdkViewSmartTicketDetailHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * Passes slots in the base constructor's parameter order, not slot order; for example,
     * dateContainer comes first but sits in slot 16.
     */
    private EdsdkViewSmartTicketDetailHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            );
        // The root LinearLayout in slot 0 has no field in the base class, so only this class keeps
        // it.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.smartTicketMenu.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new jp.symetix.sdk.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x4, which both masks in executeBindings test, so the first pass attaches the
        // listener and sets the menu's visibility.
        invalidateAll();
    }

    /**
     * Overwrites any pending bits with 0x4, which already covers everything the 0x1 bit would
     * rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True from a setter or invalidateAll until the next executeBindings pass clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for BR ids this layout doesn't declare; a value of the wrong type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((jp.symetix.sdk.ui.smartTicketComponent.SmartTicketDetailItem.Header) variable);
        }
        else if (BR.listener == variableId) {
            setListener((jp.symetix.sdk.ui.smartTicketComponent.SmartTicketDetailAdapterListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, so the next pass recomputes the menu's visibility; the click listener stays as
     * it was attached.
     */
    public void setItem(@Nullable jp.symetix.sdk.ui.smartTicketComponent.SmartTicketDetailItem.Header Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * No mask in executeBindings tests bit 0x2, so the pass this schedules changes no view; the
     * listener is read only when the menu is clicked.
     */
    public void setListener(@Nullable jp.symetix.sdk.ui.smartTicketComponent.SmartTicketDetailAdapterListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so there is no change to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock first, so bits set by a setter during the pass
     * start another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.symetix.sdk.ui.smartTicketComponent.SmartTicketDetailItem.Header item = mItem;
        boolean itemFindTicketResultCanRemoveTickets = false;
        jp.symetix.sdk.ui.smartTicketComponent.SmartTicketDetailViewModel.FindTicketResult itemFindTicketResult = null;
        jp.symetix.sdk.ui.smartTicketComponent.SmartTicketDetailAdapterListener listener = mListener;
        // Example: a null item, a null findTicketResult or canRemoveTickets() returning false all
        // leave the flag false, and the menu receives false.
        if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    // read item.findTicketResult
                    itemFindTicketResult = item.getFindTicketResult();
                }
                if (itemFindTicketResult != null) {
                    // read item.findTicketResult.canRemoveTickets()
                    itemFindTicketResultCanRemoveTickets = itemFindTicketResult.canRemoveTickets();
                }
        }
        // Runs only after invalidateAll, so item changes don't reattach the listener.
        if ((dirtyFlags & 0x4L) != 0) {
            this.smartTicketMenu.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            jp.symetix.sdk.utils.DataBindingAdapterKt.setVisibilityVisibleIf(this.smartTicketMenu, itemFindTicketResultCanRemoveTickets);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        jp.symetix.sdk.ui.smartTicketComponent.SmartTicketDetailItem.Header item = mItem;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        jp.symetix.sdk.ui.smartTicketComponent.SmartTicketDetailAdapterListener listener = mListener;
        // item != null
        boolean itemJavaLangObjectNull = false;

        // Reads the fields at click time and does nothing unless both listener and item are
        // non-null. The findTicketResult passed on may itself be null. sourceId is ignored,
        // because id 1 is the only callback.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {
                listener.onClickDelete(item.getFindTicketResult());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
