/*
 * Binds a login layout's views to a BaseViewModel's three color live-data values: the text colors
 * of two TextViews and the background tint of a CardView. setViewModel and invalidateAll set bits
 * in mDirtyFlags and request a rebind, and onFieldChange sets one bit when an observed live-data
 * value reports a change. executeBindings then takes and clears the flags under the lock, re-reads
 * only the values whose bits are set, re-registers the observers, and pushes the colors onto the
 * views. Every read or write of mDirtyFlags shown here sits inside a synchronized(this) block.
 */
package com.dalnevan.appPattern.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.appPattern.BR;
import com.dalnevan.appPattern.R;

public class LayoutLoginEplusViewBindingImpl extends LayoutLoginEplusViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that carry no binding expressions to their slots 4, 5 and 6 in the
     * bindings array; slots 0 to 3 hold the views the constructor casts as the root LinearLayout,
     * the two TextViews and the CardView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnLoginEplus, 4);
        sViewsWithIds.put(R.id.progress_bar, 5);
        sViewsWithIds.put(R.id.separate_line, 6);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView3;

    public LayoutLoginEplusViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 passed to mapBindings is the size of the bindings array, one slot for each index 0
        // to 6 used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutLoginEplusViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields, matching ids 0 to 2 used by onFieldChange
        // and updateLiveDataRegistration; the casts must line up with the superclass constructor's
        // parameter order.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // mboundView3 is the CardView whose tint follows colorPrimaryLink; it has no public field,
        // so only this class updates it.
        this.mboundView3 = (androidx.cardview.widget.CardView) bindings[3];
        // Clearing the tags on the views that have expressions drops the markers mapBindings used
        // to find them.
        this.mboundView3.setTag(null);
        this.topHeaderLogin.setTag(null);
        this.tvContent.setTag(null);
        this.tvHeader.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; before this, mDirtyFlags still holds its all-ones initial
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is set in each mask 0x19, 0x1a and 0x1c, so one bit is enough to
                // refresh all three views; plain assignment is enough because this bit already
                // covers every branch.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is pending, including the all-ones value held before the
            // constructor's invalidateAll call.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false, and a value of the wrong type
        // fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.dalnevan.priorityAreaLottery.base.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalnevan.priorityAreaLottery.base.BaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every mask, so a new view model makes executeBindings re-read all
            // three colors and move the observers to its live data.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 colorActiveBlackSub, 1
        // colorActiveBlack, 2 colorPrimaryLink.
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
        // Only a BR._all change marks the field dirty; any other field id returns false and causes
        // no rebind.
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
        // The flags are copied and zeroed under the lock, so a change that arrives while views are
        // updating sets fresh bits and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidGetValueColorActiveBlackSubAndroidx = 0;
        com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> viewModelColorActiveBlackSub = null;
        java.lang.Integer viewModelColorActiveBlackSubGetValue = null;
        int androidGetValueColorActiveBlackAndroidx = 0;
        com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> viewModelColorActiveBlack = null;
        java.lang.Integer viewModelColorActiveBlackGetValue = null;
        com.dalnevan.priorityAreaLottery.base.BaseViewModel viewModel = mViewModel;
        java.lang.Integer viewModelColorPrimaryLinkGetValue = null;
        com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> viewModelColorPrimaryLink = null;
        int androidGetValueColorPrimaryLinkAndroidx = 0;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is bits 0, 3 and 4; for example setViewModel gives 0x8 & 0x19 = 0x8, so this
            // block runs, while a colorActiveBlack change gives 0x2 & 0x19 = 0 and skips it.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.colorActiveBlackSub
                        viewModelColorActiveBlackSub = viewModel.getColorActiveBlackSub();
                    }
                    // With a null view model, null is registered here, so slot 0 no longer
                    // observes the previous view model's live data.
                    updateLiveDataRegistration(0, viewModelColorActiveBlackSub);


                    // A null live data or a null value leaves the Integer null, and safeUnbox
                    // turns that into color 0.
                    if (viewModelColorActiveBlackSub != null) {
                        // read viewModel.colorActiveBlackSub.getValue()
                        viewModelColorActiveBlackSubGetValue = viewModelColorActiveBlackSub.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.colorActiveBlackSub.getValue())
                    androidGetValueColorActiveBlackSubAndroidx = androidx.databinding.ViewDataBinding.safeUnbox(viewModelColorActiveBlackSubGetValue);
            }
            // 0x1a is bits 1, 3 and 4: colorActiveBlack, the view model, or a full invalidate.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.colorActiveBlack
                        viewModelColorActiveBlack = viewModel.getColorActiveBlack();
                    }
                    updateLiveDataRegistration(1, viewModelColorActiveBlack);


                    if (viewModelColorActiveBlack != null) {
                        // read viewModel.colorActiveBlack.getValue()
                        viewModelColorActiveBlackGetValue = viewModelColorActiveBlack.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.colorActiveBlack.getValue())
                    androidGetValueColorActiveBlackAndroidx = androidx.databinding.ViewDataBinding.safeUnbox(viewModelColorActiveBlackGetValue);
            }
            // 0x1c is bits 2, 3 and 4: colorPrimaryLink, the view model, or a full invalidate.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.colorPrimaryLink
                        viewModelColorPrimaryLink = viewModel.getColorPrimaryLink();
                    }
                    updateLiveDataRegistration(2, viewModelColorPrimaryLink);


                    if (viewModelColorPrimaryLink != null) {
                        // read viewModel.colorPrimaryLink.getValue()
                        viewModelColorPrimaryLinkGetValue = viewModelColorPrimaryLink.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.colorPrimaryLink.getValue())
                    androidGetValueColorPrimaryLinkAndroidx = androidx.databinding.ViewDataBinding.safeUnbox(viewModelColorPrimaryLinkGetValue);
            }
        }

        // Each apply mask equals its read mask, so a view is only written when its local was just
        // computed; a colorPrimaryLink change (0x4) passes only this test and leaves both text
        // colors as they are.
        if ((dirtyFlags & 0x1cL) != 0) {

            com.dalnevan.priorityAreaLottery.adapter.BindingAdaptersKt.bindLotteryBackgroundColorTint(this.mboundView3, androidGetValueColorPrimaryLinkAndroidx);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.tvContent.setTextColor(androidGetValueColorActiveBlackSubAndroidx);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.tvHeader.setTextColor(androidGetValueColorActiveBlackAndroidx);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.colorActiveBlackSub
        flag 1 (0x2L): viewModel.colorActiveBlack
        flag 2 (0x4L): viewModel.colorPrimaryLink
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
