/*
 * Concrete binding for the ticket application row. The ticket code and type views are found by
 * their ids and the root layout by its binding tag. One variable, the ticket item style, is stored
 * and marks bit 0x1 when set, while 0x2 marks a full refresh. executeBindings takes and clears the
 * dirty bits without updating any view.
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
public class ItemTicketApplicationBindingImpl extends ItemTicketApplicationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids map to array slots 1 and 2, which the private constructor casts to the code and
        // type views; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTicketCode, 1);
        sViewsWithIds.put(R.id.tvTicketType, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemTicketApplicationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array size: the root layout plus the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTicketApplicationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root's binding tag is cleared; the two text views were found by id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; a pass clears it, so hasPendingBindings becomes
                // false after the first rebind.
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
        // Any other id returns false and leaves the binding unchanged.
        if (BR.ticketItemStyle == variableId) {
            setTicketItemStyle((com.dalnevan.lotteryDetail.applicationDetail.adapter.TicketApplicationAdapter.TicketApplicationItemStyleModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTicketItemStyle(@Nullable com.dalnevan.lotteryDetail.applicationDetail.adapter.TicketApplicationAdapter.TicketApplicationItemStyleModel TicketItemStyle) {
        this.mTicketItemStyle = TicketItemStyle;
        synchronized(this) {
            // Bit 0x1 only keeps a rebind pending until the next executeBindings pass clears it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ticketItemStyle);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The style is not observed as a field, so field changes never schedule a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing the bits under the lock is what lets hasPendingBindings report false once a
            // pass has run.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ticketItemStyle
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
