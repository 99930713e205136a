/*
 * Binds the add-tickets layout to a LotteryAddTicketsViewModel and keeps the text colour of six
 * text views in step with three colour LiveData fields on that model. The constructor pulls
 * fifteen views out of the inflated tree, hands nine of them to the base class, and calls
 * invalidateAll so the first pass applies every colour. setViewModel and the LiveData callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later reads and clears those
 * bits and touches only the views whose colour sources are marked dirty.
 */
package com.dalnevan.appPattern.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnevan.appPattern.BR;
import com.dalnevan.appPattern.R;

public class LayoutAddTicketsViewBindingImpl extends LayoutAddTicketsViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 7 to 14 in the array
        // that mapBindings fills; slots 0 to 6 hold the root and the tagged views set up below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnLotteryCamera, 7);
        sViewsWithIds.put(R.id.recylerViewTicketsCamera, 8);
        sViewsWithIds.put(R.id.btnLotteryManually, 9);
        sViewsWithIds.put(R.id.btnAddTicketKeyboardImg, 10);
        sViewsWithIds.put(R.id.btnAddTicketByKeyboardTitle, 11);
        sViewsWithIds.put(R.id.helpAddManuallyTicket, 12);
        sViewsWithIds.put(R.id.dropdownManualList, 13);
        sViewsWithIds.put(R.id.recylerViewTicketsManually, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public LayoutAddTicketsViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns a 15-slot array indexed by the layout's binding
        // tags and by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LayoutAddTicketsViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of local observable fields, one per colour LiveData, matching
        // registration ids 0, 1 and 2 in executeBindings. The casts assume the inflated layout has
        // the listed view type at each slot.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.ImageButton) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            );
        // Clearing the tags used to locate views frees them for ordinary tags; setRootTag then
        // links root back to this binding so bind() on the same view finds it.
        this.anchorPointWhenKeyBoardIsShown.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the invalidate bit and schedules the first
        // pass, so every colour is applied once even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 (0x10) is part of all three masks tested in executeBindings (0x19, 0x1a,
                // 0x1c), so this single bit forces every colour to be reread and reapplied.
                mDirtyFlags = 0x10L;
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
        // For any id other than viewModel this returns false and ignores the value; a value of the
        // wrong type throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.dalnevan.priorityAreaLottery.commonViews.LotteryAddTicketsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalnevan.priorityAreaLottery.commonViews.LotteryAddTicketsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 3 is shared by all three colour masks, because a new view model means every
            // colour LiveData must be fetched and registered again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case number is the registration id passed to updateLiveDataRegistration. The return
        // value tells the base class whether a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelColorActiveBlackSub((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelColorActiveBlack((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelColorPrimaryLink((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelColorActiveBlackSub(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelColorActiveBlackSub, int fieldId) {
        // Only BR._all, the id sent when a LiveData value changes, marks bit 0; any other field id
        // returns false and leaves the views alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelColorActiveBlack(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelColorActiveBlack, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelColorPrimaryLink(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelColorPrimaryLink, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and reset under the lock, so a change arriving while this pass runs
        // sets fresh bits and causes another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelColorActiveBlackSubGet = null;
        java.lang.Integer viewModelColorActiveBlackGet = null;
        java.lang.Integer viewModelColorPrimaryLinkGet = null;
        int viewModelColorActiveBlackSubUnboxViewModelColorActiveBlackSubGetInt0 = 0;
        int viewModelColorActiveBlackUnboxViewModelColorActiveBlackGetInt1 = 0;
        com.dalnevan.priorityAreaLottery.commonViews.LotteryAddTicketsViewModel viewModel = mViewModel;
        int viewModelColorPrimaryLinkUnboxViewModelColorPrimaryLinkGetInt2 = 0;
        com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> viewModelColorActiveBlackSub = null;
        com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> viewModelColorActiveBlack = null;
        com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> viewModelColorPrimaryLink = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // This block covers bits 0, 3 and 4: the sub colour changed, the view model changed,
            // or everything was invalidated. For example, after setViewModel the flags are 0x8,
            // which hits this mask and both masks below, so all three colours are read.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.colorActiveBlackSub
                        viewModelColorActiveBlackSub = viewModel.getColorActiveBlackSub();
                    }
                    // When the view model or its field is null, null is passed here, which drops
                    // any earlier observer held in slot 0.
                    updateLiveDataRegistration(0, viewModelColorActiveBlackSub);


                    if (viewModelColorActiveBlackSub != null) {
                        // read viewModel.colorActiveBlackSub.getValue()
                        viewModelColorActiveBlackSubGet = viewModelColorActiveBlackSub.getValue();
                    }


                    // read ViewModelColorActiveBlackSubGet.unbox()
                    viewModelColorActiveBlackSubUnboxViewModelColorActiveBlackSubGetInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelColorActiveBlackSubGet);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.colorActiveBlack
                        viewModelColorActiveBlack = viewModel.getColorActiveBlack();
                    }
                    updateLiveDataRegistration(1, viewModelColorActiveBlack);


                    if (viewModelColorActiveBlack != null) {
                        // read viewModel.colorActiveBlack.getValue()
                        viewModelColorActiveBlackGet = viewModelColorActiveBlack.getValue();
                    }


                    // read ViewModelColorActiveBlackGet.unbox()
                    viewModelColorActiveBlackUnboxViewModelColorActiveBlackGetInt1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelColorActiveBlackGet);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.colorPrimaryLink
                        viewModelColorPrimaryLink = viewModel.getColorPrimaryLink();
                    }
                    updateLiveDataRegistration(2, viewModelColorPrimaryLink);


                    if (viewModelColorPrimaryLink != null) {
                        // read viewModel.colorPrimaryLink.getValue()
                        viewModelColorPrimaryLinkGet = viewModelColorPrimaryLink.getValue();
                    }


                    // read ViewModelColorPrimaryLinkGet.unbox()
                    viewModelColorPrimaryLinkUnboxViewModelColorPrimaryLinkGetInt2 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelColorPrimaryLinkGet);
            }
        }
        // Each apply block uses the same mask as its read block, so a view is written only when
        // its value was just computed. If only colorActiveBlack changes (flags 0x2), only
        // mboundView1 is updated and the other five views keep their colours. A null view model or
        // a null LiveData value reaches safeUnbox as null, and 0 is applied as the text colour.
        if ((dirtyFlags & 0x19L) != 0) {

            this.anchorPointWhenKeyBoardIsShown.setTextColor(viewModelColorActiveBlackSubUnboxViewModelColorActiveBlackSubGetInt0);
            this.mboundView4.setTextColor(viewModelColorActiveBlackSubUnboxViewModelColorActiveBlackSubGetInt0);
            this.mboundView5.setTextColor(viewModelColorActiveBlackSubUnboxViewModelColorActiveBlackSubGetInt0);
            this.mboundView6.setTextColor(viewModelColorActiveBlackSubUnboxViewModelColorActiveBlackSubGetInt0);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView1.setTextColor(viewModelColorActiveBlackUnboxViewModelColorActiveBlackGetInt1);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView3.setTextColor(viewModelColorPrimaryLinkUnboxViewModelColorPrimaryLinkGetInt2);
        }
    }
    /**
     * The constructor's invalidateAll overwrites this all-ones start value with 0x10 before any
     * pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.colorActiveBlackSub
        flag 1 (0x2L): viewModel.colorActiveBlack
        flag 2 (0x4L): viewModel.colorPrimaryLink
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
