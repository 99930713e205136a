/*
 * Binds the lottery status screen's header, close icon and containers to three live-data colors
 * from a status view model and to a status bar height value. Each setter or live-data change sets
 * one bit in mDirtyFlags and requests a rebind. executeBindings copies and clears the bits,
 * re-reads only the inputs whose masks match, and hands them to static binding adapters. The view
 * in binding slot 1 takes both the highlight color and the status bar height, so its height
 * follows the height variable while its color follows the model.
 */
package com.dalnevan.appPattern.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.appPattern.BR;
import com.dalnevan.appPattern.R;

public class FragmentLotteryStatusBindingImpl extends FragmentLotteryStatusBinding  {

    /**
     * There are no included layouts here. The views bound only by id fill slots 5 to 7 of the
     * eight-slot bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_numbered_ticket_tab, 5);
        sViewsWithIds.put(R.id.tv_lottery_sale_tab, 6);
        sViewsWithIds.put(R.id.vp_lottery, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView4;

    /**
     * mapBindings collects all eight slots in one walk of the tree, and the private constructor
     * then casts them.
     */
    public FragmentLotteryStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Three local fields give observer ids 0 to 2, one for each live-data color. Slots 0, 1 and 4
     * are kept as private fields because only this class binds to them.
     */
    private FragmentLotteryStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        this.flHeader.setTag(null);
        this.ivClose.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Starting with everything dirty makes the first pass apply the height and all three
        // colors, even before any variable is set.
        invalidateAll();
    }

    /**
     * 0x20 is part of every mask in executeBindings (0x28, 0x31, 0x32, 0x34), so this one bit
     * makes the next pass re-read all inputs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * With no included bindings, pending work is simply a non-zero flag word.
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
     * Handles BR.statusBarHeight and BR.viewModel; any other id returns false and leaves state
     * unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.statusBarHeight == variableId) {
            setStatusBarHeight((Integer) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dalnevan.lotteryDetail.lotteryStatus.LotteryStatusViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 belongs only to mask 0x28, so a new height updates the height of slot 1 without
     * re-reading any color. For example, setting 48 leaves dirtyFlags at 0x8, the 0x28 block
     * unboxes 48, and bindHeight receives 48; a null height would arrive as 0.
     */
    public void setStatusBarHeight(@Nullable Integer StatusBarHeight) {
        this.mStatusBarHeight = StatusBarHeight;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.statusBarHeight);
        super.requestRebind();
    }
    /**
     * Bit 0x10 is in the three color masks but not in 0x28, so replacing the model re-reads every
     * color and moves the observers, while the height stays as it is.
     */
    public void setViewModel(@Nullable com.dalnevan.lotteryDetail.lotteryStatus.LotteryStatusViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Observer ids 0 to 2 match the updateLiveDataRegistration calls for primaryLinkColor,
     * activeBlackSubColor and primaryLinkHighLightColor; any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPrimaryLinkColor((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelActiveBlackSubColor((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelPrimaryLinkHighLightColor((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change marks the bit and asks for a rebind. The two methods below do the
     * same for bits 0x2 and 0x4.
     */
    private boolean onChangeViewModelPrimaryLinkColor(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelPrimaryLinkColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActiveBlackSubColor(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelActiveBlackSubColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrimaryLinkHighLightColor(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelPrimaryLinkHighLightColor, int fieldId) {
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
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock lets changes that arrive during this pass
        // set new bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer statusBarHeight = mStatusBarHeight;
        com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> viewModelPrimaryLinkColor = null;
        java.lang.Integer viewModelActiveBlackSubColorGet = null;
        java.lang.Integer viewModelPrimaryLinkHighLightColorGet = null;
        java.lang.Integer viewModelPrimaryLinkColorGet = null;
        com.dalnevan.lotteryDetail.lotteryStatus.LotteryStatusViewModel viewModel = mViewModel;
        int statusBarHeightUnboxed = 0;
        com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> viewModelPrimaryLinkHighLightColor = null;
        int viewModelPrimaryLinkColorGetUnboxed = 0;
        int viewModelActiveBlackSubColorGetUnboxed = 0;
        com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> viewModelActiveBlackSubColor = null;

        // 0x3f covers every input bit, so this guard skips the reads only when the flag word is
        // empty.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x28L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(statusBarHeight)
                    statusBarHeightUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(statusBarHeight);
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.primaryLinkColor
                        viewModelPrimaryLinkColor = viewModel.getPrimaryLinkColor();
                    }
                    // Registering even a null live data removes the observer from whatever the
                    // previous model supplied.
                    updateLiveDataRegistration(0, viewModelPrimaryLinkColor);


                    if (viewModelPrimaryLinkColor != null) {
                        // read viewModel.primaryLinkColor.getValue()
                        viewModelPrimaryLinkColorGet = viewModelPrimaryLinkColor.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.primaryLinkColor.getValue())
                    viewModelPrimaryLinkColorGetUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPrimaryLinkColorGet);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.activeBlackSubColor
                        viewModelActiveBlackSubColor = viewModel.getActiveBlackSubColor();
                    }
                    updateLiveDataRegistration(1, viewModelActiveBlackSubColor);


                    if (viewModelActiveBlackSubColor != null) {
                        // read viewModel.activeBlackSubColor.getValue()
                        viewModelActiveBlackSubColorGet = viewModelActiveBlackSubColor.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.activeBlackSubColor.getValue())
                    viewModelActiveBlackSubColorGetUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelActiveBlackSubColorGet);
            }
            // Unlike the other colors, this value is never unboxed: the adapters below receive the
            // Integer itself, so a null value reaches them as null.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.primaryLinkHighLightColor
                        viewModelPrimaryLinkHighLightColor = viewModel.getPrimaryLinkHighLightColor();
                    }
                    updateLiveDataRegistration(2, viewModelPrimaryLinkHighLightColor);


                    if (viewModelPrimaryLinkHighLightColor != null) {
                        // read viewModel.primaryLinkHighLightColor.getValue()
                        viewModelPrimaryLinkHighLightColorGet = viewModelPrimaryLinkHighLightColor.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            com.dalnevan.appPattern.adapters.BindingAdaptersKt.bindBackgroundColorInt(this.flHeader, viewModelPrimaryLinkHighLightColorGet);
            com.dalnevan.appPattern.adapters.BindingAdaptersKt.bindBackgroundColorInt(this.mboundView1, viewModelPrimaryLinkHighLightColorGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            com.dalnevan.priorityAreaLottery.adapter.BindingAdaptersKt.bindImageViewTintColor(this.ivClose, viewModelActiveBlackSubColorGetUnboxed);
        }
        // The height and the background of slot 1 are applied under separate masks, so either one
        // can change without redoing the other.
        if ((dirtyFlags & 0x28L) != 0) {
            com.dalnevan.setting.adapter.BindingAdapterKt.bindHeight(this.mboundView1, statusBarHeightUnboxed);
        }
        // The container in slot 4 takes the primary link color as its background tint, or 0 when
        // the value is null.
        if ((dirtyFlags & 0x31L) != 0) {
            com.dalnevan.priorityAreaLottery.adapter.BindingAdaptersKt.bindBackgroundTintColor(this.mboundView4, viewModelPrimaryLinkColorGetUnboxed);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.primaryLinkColor
        flag 1 (0x2L): viewModel.activeBlackSubColor
        flag 2 (0x4L): viewModel.primaryLinkHighLightColor
        flag 3 (0x8L): statusBarHeight
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
