/*
 * Binds a ticket card to an ApplyTicketsViewModel by colouring six text views from two observable
 * colour values, three views per colour. Calls to setViewModel or invalidateAll, and change
 * callbacks from the two colour LiveData objects, each OR or assign a bit into mDirtyFlags and ask
 * for a rebind. executeBindings later takes those bits under the lock and clears them. It then
 * re-reads and re-observes only the colours whose bits are set, and writes them into the views.
 * The lock guards mDirtyFlags because setters and observer callbacks may run apart from the rebind
 * pass.
 */
package com.dalnevan.appPattern.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.appPattern.BR;
import com.dalnevan.appPattern.R;
import com.dalnevan.priorityAreaLottery.applyTicket.ApplyTicketsViewModel;
import com.dalnevan.style_center.helpers.StyleMutableLiveData;

public class ItemLotteryApplyTicketBindingImpl extends ItemLotteryApplyTicketBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Two views that have ids but no bound expressions are placed at slots 7 and 8 of the
        // bindings array, so mapBindings finds them by id and not by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_apply_ticket_linear_container, 7);
        sViewsWithIds.put(R.id.ticketTimeSlotDay, 8);
    }

    public ItemLotteryApplyTicketBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-slot array: slots 0 to 6 are the tagged bound views and slots 7
        // and 8 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemLotteryApplyTicketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 is colorActiveBlack and slot 1 is
        // colorActiveGrey. These must match the onFieldChange cases and the
        // updateLiveDataRegistration ids. Array indexes do not follow parameter order, so each
        // cast must stay paired with the slot the layout gives that view.
        super(bindingComponent, root, 2
            , (CardView) bindings[0]
            , (ConstraintLayout) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        // Once the views are held in fields, the tags that mapBindings used to find them are
        // cleared.
        this.cvRootTicketItem.setTag(null);
        this.ticketTimeSlot.setTag(null);
        this.ticketTimeSlotDate.setTag(null);
        this.ticketTimeSlotText.setTag(null);
        this.ticketTimeSlotYear.setTag(null);
        this.txtTicketInfo.setTag(null);
        this.txtTicketInfoDetailFormatted.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings pass sets both colours.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit. It lies inside both read masks, 0xd and 0xe, so
                // one pass refreshes both colours, which is why plain assignment rather than OR is
                // enough here.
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
        // viewModel is the only variable this layout knows. Any other id returns false and leaves
        // the binding unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((ApplyTicketsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ApplyTicketsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 sits in both masks 0xd and 0xe, so a new view model re-reads both colours and
            // moves both observers to its LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration. Returning true tells the
        // base class that a bit was set and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelColorActiveBlack((StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelColorActiveGrey((StyleMutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelColorActiveBlack(StyleMutableLiveData<java.lang.Integer> ViewModelColorActiveBlack, int fieldId) {
        // LiveData changes arrive as BR._all. Any other field id is ignored and no rebind is asked
        // for.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelColorActiveGrey(StyleMutableLiveData<java.lang.Integer> ViewModelColorActiveGrey, int fieldId) {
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
        // Taking and clearing the bits under the lock means a change that arrives during this pass
        // sets fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelColorActiveGreyGetValue = null;
        java.lang.Integer viewModelColorActiveBlackGetValue = null;
        int viewModelColorActiveGreyGetRoot = 0;
        int viewModelColorActiveBlackGetRoot = 0;
        StyleMutableLiveData<java.lang.Integer> viewModelColorActiveGrey = null;
        StyleMutableLiveData<java.lang.Integer> viewModelColorActiveBlack = null;
        ApplyTicketsViewModel viewModel = mViewModel;

        // 0xf covers all four bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is 0x1 | 0x4 | 0x8: the black LiveData changed, the view model changed, or
                // everything was invalidated. For example, if only grey changed, the bits are 0x2,
                // 0x2 & 0xd is 0, and black is not re-read.
                if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.colorActiveBlack
                        viewModelColorActiveBlack = viewModel.getColorActiveBlack();
                    }
                    // Passing null, when there is no view model or the getter returns null, drops
                    // the observer held in slot 0. Passing a different LiveData moves the observer
                    // to it.
                    updateLiveDataRegistration(0, viewModelColorActiveBlack);


                    // A null LiveData or a null value leaves the Integer null, and safeUnbox then
                    // gives 0, so the text colour becomes 0, which is fully transparent in ARGB.
                    if (viewModelColorActiveBlack != null) {
                        // read viewModel.colorActiveBlack.getValue()
                        viewModelColorActiveBlackGetValue = viewModelColorActiveBlack.getValue();
                    }

                    // read safeUnbox(viewModel.colorActiveBlack.getValue())
                    viewModelColorActiveBlackGetRoot = androidx.databinding.ViewDataBinding.safeUnbox(viewModelColorActiveBlackGetValue);
                }
                // 0xe is 0x2 | 0x4 | 0x8: the grey LiveData changed, the view model changed, or
                // everything was invalidated.
                if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.colorActiveGrey
                        viewModelColorActiveGrey = viewModel.getColorActiveGrey();
                    }
                    updateLiveDataRegistration(1, viewModelColorActiveGrey);


                    if (viewModelColorActiveGrey != null) {
                        // read viewModel.colorActiveGrey.getValue()
                        viewModelColorActiveGreyGetValue = viewModelColorActiveGrey.getValue();
                    }

                    // read safeUnbox(viewModel.colorActiveGrey.getValue())
                    viewModelColorActiveGreyGetRoot = androidx.databinding.ViewDataBinding.safeUnbox(viewModelColorActiveGreyGetValue);
                }
        }
        // The write masks equal the read masks, so a view is only written with a value that was
        // computed in this same pass.
        if ((dirtyFlags & 0xeL) != 0) {

            this.ticketTimeSlot.setTextColor(viewModelColorActiveGreyGetRoot);
            this.ticketTimeSlotText.setTextColor(viewModelColorActiveGreyGetRoot);
            this.txtTicketInfoDetailFormatted.setTextColor(viewModelColorActiveGreyGetRoot);
        }
        // A change to grey alone skips these three views, which keep their previous colour.
        if ((dirtyFlags & 0xdL) != 0) {

            this.ticketTimeSlotDate.setTextColor(viewModelColorActiveBlackGetRoot);
            this.ticketTimeSlotYear.setTextColor(viewModelColorActiveBlackGetRoot);
            this.txtTicketInfo.setTextColor(viewModelColorActiveBlackGetRoot);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.colorActiveBlack
        flag 1 (0x2L): viewModel.colorActiveGrey
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
