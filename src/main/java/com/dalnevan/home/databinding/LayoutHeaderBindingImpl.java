/*
 * Binds the header layout (a ConstraintLayout container, a logo ImageView and an included
 * switch-button binding) to two models: HomeViewModel supplies the alpha, height, translation and
 * scale values for the container, and HomeStyleViewModel supplies the logo's resource, margins and
 * scale type. Setters and LiveData change callbacks only set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes those bits, re-reads and re-observes only the LiveData in
 * dirty groups, and pushes the values through BindingAdapterKt adapters. Every read and write of
 * mDirtyFlags holds the lock on this, so a change that arrives during a pass sets new bits for the
 * next pass. The included binding is invalidated, given the lifecycle owner and executed along
 * with this one.
 */
package com.dalnevan.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.dalnevan.home.BR;
import com.dalnevan.home.R;
import com.dalnevan.home.adapter.BindingAdapterKt;
import com.dalnevan.home.viewModels.HomeStyleViewModel;
import com.dalnevan.home.viewModels.HomeViewModel;
import com.dalnevan.style_center.helpers.StyleMutableLiveData;

public class LayoutHeaderBindingImpl extends LayoutHeaderBinding  {

    /**
     * Include table passed to mapBindings, sized for the three binding slots this layout uses.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so no view is looked up by id; every slot is filled from tagged views and the include
     * table.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The view in slot 0 (the root container) includes layout_button_switch_fes, and that
        // child binding is placed in slot 2 of the bindings array.
        sIncludes.setIncludes(0, 
            new String[] {"layout_button_switch_fes"},
            new int[] {2},
            new int[] {R.layout.layout_button_switch_fes});
        sViewsWithIds = null;
    }

    /**
     * mapBindings walks the root view tree and fills a 3-slot array (0 container, 1 logo, 2
     * included binding), which the private constructor unpacks.
     */
    public LayoutHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observable slots, matching cases 0 to 11 in onFieldChange and the
        // indices passed to updateLiveDataRegistration.
        super(bindingComponent, root, 12
            , (com.dalnevan.home.databinding.LayoutButtonSwitchFesBinding) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            );
        // Clears the tags that mapBindings used to find these views; the root then gets this
        // binding as its tag.
        this.clHeader.setTag(null);
        this.imgLogo.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags before any pass can run, so the first
        // pass applies every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 14 alone forces a full rebind, because every group mask in executeBindings
                // (0x5b50, 0x5400, 0x6001, 0x6002, 0x600c, 0x6020) contains 0x4000.
                mDirtyFlags = 0x4000L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        btnSwitchFes.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's flags under the lock; the included binding is asked only when none
        // are set.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (btnSwitchFes.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true only for the two known variable ids; any other id changes nothing and returns
     * false. A value of the wrong type for a known id throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.styleViewModel == variableId) {
            setStyleViewModel((HomeStyleViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStyleViewModel(@Nullable HomeStyleViewModel StyleViewModel) {
        this.mStyleViewModel = StyleViewModel;
        synchronized(this) {
            // Flag 12 is in masks 0x5b50 and 0x5400, so the next pass re-reads every style
            // LiveData and moves the observers to the new model's instances.
            mDirtyFlags |= 0x1000L;
        }
        // Notifies observers of this binding that the variable changed; the rebind is only
        // scheduled here, not run.
        notifyPropertyChanged(BR.styleViewModel);
        super.requestRebind();
    }
    public void setViewModel(@Nullable HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 13 is in masks 0x6001, 0x6002, 0x600c and 0x6020, so all four groups of
            // container values are re-read from the new model.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the LiveData observers of the included layout follow the same lifecycle as
        // this binding's observers.
        btnSwitchFes.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration (for example, slot 4 for
     * logoMarginStart) and selects which dirty bit to set; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTranslateY((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
            case 1 :
                return onChangeViewModelHeaderHeight((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelLogoScaleX((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
            case 3 :
                return onChangeViewModelLogoScaleY((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
            case 4 :
                return onChangeStyleViewModelLogoMarginStart((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelAlpha((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
            case 6 :
                return onChangeStyleViewModelLogoMarginBottom((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeBtnSwitchFes((com.dalnevan.home.databinding.LayoutButtonSwitchFesBinding) object, fieldId);
            case 8 :
                return onChangeStyleViewModelHoLogoResource((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeStyleViewModelLogoScaleType((com.dalnevan.style_center.helpers.StyleMutableLiveData<android.widget.ImageView.ScaleType>) object, fieldId);
            case 10 :
                return onChangeStyleViewModelLogoMarginBottomValue((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeStyleViewModelLogoMarginEnd((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange handler works the same way: only a whole-object notification (BR._all) sets
     * its one bit and returns true, which makes the base class request a rebind. Any other fieldId
     * returns false and nothing is scheduled. Here the bit is flag 0 (0x1).
     */
    private boolean onChangeViewModelTranslateY(androidx.lifecycle.LiveData<java.lang.Float> ViewModelTranslateY, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeaderHeight(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelHeaderHeight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLogoScaleX(androidx.lifecycle.LiveData<java.lang.Float> ViewModelLogoScaleX, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLogoScaleY(androidx.lifecycle.LiveData<java.lang.Float> ViewModelLogoScaleY, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStyleViewModelLogoMarginStart(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> StyleViewModelLogoMarginStart, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAlpha(androidx.lifecycle.LiveData<java.lang.Float> ViewModelAlpha, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStyleViewModelLogoMarginBottom(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> StyleViewModelLogoMarginBottom, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets flag 7, which no mask in executeBindings tests; the included binding is executed on
     * every pass regardless.
     */
    private boolean onChangeBtnSwitchFes(com.dalnevan.home.databinding.LayoutButtonSwitchFesBinding BtnSwitchFes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStyleViewModelHoLogoResource(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> StyleViewModelHoLogoResource, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStyleViewModelLogoScaleType(com.dalnevan.style_center.helpers.StyleMutableLiveData<android.widget.ImageView.ScaleType> StyleViewModelLogoScaleType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 10 (0x400) is tested only by mask 0x5400, so this change re-runs bindLogoMarginBottom
     * without touching bindLogoFes.
     */
    private boolean onChangeStyleViewModelLogoMarginBottomValue(androidx.lifecycle.LiveData<java.lang.Integer> StyleViewModelLogoMarginBottomValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStyleViewModelLogoMarginEnd(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> StyleViewModelLogoMarginEnd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each pass takes and clears the dirty bits. For each dirty group it fetches the LiveData from
     * the current model, points that observer slot at it and unboxes its value, then calls the
     * adapters for the same groups. Example: a new viewModel.alpha value arrives in slot 5 and
     * sets 0x20; only mask 0x6020 matches, so only alpha is re-read and only bindAlpha runs.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a change that lands during this
        // pass sets fresh bits and is bound on the next pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The models are read into locals once, so every group in this pass works with the same
        // instances.
        HomeStyleViewModel styleViewModel = mStyleViewModel;
        HomeViewModel viewModel = mViewModel;
        StyleMutableLiveData<Integer> styleViewModelLogoMarginStart = null;
        StyleMutableLiveData<Integer> styleViewModelLogoMarginBottom = null;
        StyleMutableLiveData<Integer> styleViewModelHoLogoResource = null;
        StyleMutableLiveData<ImageView.ScaleType> styleViewModelLogoScaleType = null;
        StyleMutableLiveData<Integer> styleViewModelLogoMarginEnd = null;
        LiveData<Integer> styleViewModelLogoMarginBottomValue = null;
        LiveData<Float> viewModelTranslateY = null;
        LiveData<Integer> viewModelHeaderHeight = null;
        LiveData<Float> viewModelLogoScaleX = null;
        LiveData<Float> viewModelLogoScaleY = null;
        LiveData<Float> viewModelAlpha = null;
        // These defaults stay in place when a group is not dirty or its model is null.
        int styleViewModelLogoMarginStartGetValue = 0;
        int styleViewModelLogoMarginBottomGetValue = 0;
        int styleViewModelHoLogoResourceGetValue = 0;
        ImageView.ScaleType styleViewModelLogoScaleTypeGetValue = null;
        int styleViewModelLogoMarginEndGetValue = 0;
        int styleViewModelLogoMarginBottomValueGetValue = 0;
        float viewModelTranslateYGetValue = 0.0f;
        int viewModelHeaderHeightGetValue = 0;
        float viewModelLogoScaleXGetValue = 0.0f;
        float viewModelLogoScaleYGetValue = 0.0f;
        float viewModelAlphaGetValue = 0.0f;

        // Mask 0x5b50 covers flags 4, 6, 8, 9 and 11 (the five style LiveData), 12 (a new
        // styleViewModel) and 14 (full invalidate). All five are fetched together because
        // bindLogoFes takes them in a single call.
        if ((dirtyFlags & 0x5b50L) != 0) {

                if (styleViewModel != null) {
                    // read styleViewModel.logoMarginStart
                    styleViewModelLogoMarginStart = styleViewModel.getLogoMarginStart();
                    // read styleViewModel.logoMarginBottom
                    styleViewModelLogoMarginBottom = styleViewModel.getLogoMarginBottom();
                    // read styleViewModel.hoLogoResource
                    styleViewModelHoLogoResource = styleViewModel.getHoLogoResource();
                    // read styleViewModel.logoScaleType
                    styleViewModelLogoScaleType = styleViewModel.getLogoScaleType();
                    // read styleViewModel.logoMarginEnd
                    styleViewModelLogoMarginEnd = styleViewModel.getLogoMarginEnd();
                }
                // When styleViewModel is null, null is registered, which drops the observer on the
                // old instance so the old LiveData no longer sets bits here.
                updateLiveDataRegistration(4, styleViewModelLogoMarginStart);
                updateLiveDataRegistration(6, styleViewModelLogoMarginBottom);
                updateLiveDataRegistration(8, styleViewModelHoLogoResource);
                updateLiveDataRegistration(9, styleViewModelLogoScaleType);
                updateLiveDataRegistration(11, styleViewModelLogoMarginEnd);

                // safeUnbox turns a missing LiveData or an unset value into 0, so bindLogoFes
                // still receives plain ints; the scale type is a reference and stays null instead.
                styleViewModelLogoMarginStartGetValue = ViewDataBinding.safeUnbox((styleViewModelLogoMarginStart != null) ? (styleViewModelLogoMarginStart.getValue()) : (null));
                styleViewModelLogoMarginBottomGetValue = ViewDataBinding.safeUnbox((styleViewModelLogoMarginBottom != null) ? (styleViewModelLogoMarginBottom.getValue()) : (null));
                styleViewModelHoLogoResourceGetValue = ViewDataBinding.safeUnbox((styleViewModelHoLogoResource != null) ? (styleViewModelHoLogoResource.getValue()) : (null));
                styleViewModelLogoScaleTypeGetValue = (styleViewModelLogoScaleType != null) ? (styleViewModelLogoScaleType.getValue()) : (null);
                styleViewModelLogoMarginEndGetValue = ViewDataBinding.safeUnbox((styleViewModelLogoMarginEnd != null) ? (styleViewModelLogoMarginEnd.getValue()) : (null));
        }
        // Mask 0x5400 covers flags 10, 12 and 14. logoMarginBottomValue sits in its own group, so
        // its changes drive only bindLogoMarginBottom.
        if ((dirtyFlags & 0x5400L) != 0) {

                if (styleViewModel != null) {
                    // read styleViewModel.logoMarginBottomValue
                    styleViewModelLogoMarginBottomValue = styleViewModel.getLogoMarginBottomValue();
                }
                updateLiveDataRegistration(10, styleViewModelLogoMarginBottomValue);

                styleViewModelLogoMarginBottomValueGetValue = ViewDataBinding.safeUnbox((styleViewModelLogoMarginBottomValue != null) ? (styleViewModelLogoMarginBottomValue.getValue()) : (null));
        }
        // Each viewModel group adds flags 13 (a new viewModel) and 14 (invalidate) to its own
        // bits: 0x6001 translateY, 0x6002 headerHeight, 0x600c both scale values, 0x6020 alpha.
        if ((dirtyFlags & 0x6001L) != 0) {

                if (viewModel != null) {
                    // read viewModel.translateY
                    viewModelTranslateY = viewModel.getTranslateY();
                }
                updateLiveDataRegistration(0, viewModelTranslateY);

                viewModelTranslateYGetValue = ViewDataBinding.safeUnbox(((viewModelTranslateY != null) ? (viewModelTranslateY.getValue()) : (null)));
        }
        if ((dirtyFlags & 0x6002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.headerHeight
                    viewModelHeaderHeight = viewModel.getHeaderHeight();
                }
                updateLiveDataRegistration(1, viewModelHeaderHeight);

                viewModelHeaderHeightGetValue = ViewDataBinding.safeUnbox(((viewModelHeaderHeight != null) ? (viewModelHeaderHeight.getValue()) : (null)));
        }
        // Scale X and Y share one group because bindScale takes both values; a change to either
        // one (0x4 or 0x8) re-reads both.
        if ((dirtyFlags & 0x600cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.logoScaleX
                    viewModelLogoScaleX = viewModel.getLogoScaleX();
                    // read viewModel.logoScaleY
                    viewModelLogoScaleY = viewModel.getLogoScaleY();
                }
                updateLiveDataRegistration(2, viewModelLogoScaleX);
                updateLiveDataRegistration(3, viewModelLogoScaleY);

                viewModelLogoScaleXGetValue = ViewDataBinding.safeUnbox(((viewModelLogoScaleX != null) ? (viewModelLogoScaleX.getValue()) : (null)));
                viewModelLogoScaleYGetValue = ViewDataBinding.safeUnbox(((viewModelLogoScaleY != null) ? (viewModelLogoScaleY.getValue()) : (null)));
        }
        if ((dirtyFlags & 0x6020L) != 0) {

                if (viewModel != null) {
                    // read viewModel.alpha
                    viewModelAlpha = viewModel.getAlpha();
                }
                updateLiveDataRegistration(5, viewModelAlpha);

                viewModelAlphaGetValue = ViewDataBinding.safeUnbox(((viewModelAlpha != null) ? (viewModelAlpha.getValue()) : (null)));
        }
        // Adapters run only after all dirty values have been read, using the same masks as the
        // read blocks, so a value is applied only in a pass where its group was refreshed. The
        // container adapters run in the order alpha, height, translationY, scale.
        if ((dirtyFlags & 0x6020L) != 0) {
            BindingAdapterKt.bindAlpha(this.clHeader, viewModelAlphaGetValue);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            BindingAdapterKt.bindHeight(this.clHeader, viewModelHeaderHeightGetValue);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            BindingAdapterKt.bindTranslationY(this.clHeader, viewModelTranslateYGetValue);
        }
        if ((dirtyFlags & 0x600cL) != 0) {
            // The logo scale values are applied to clHeader, the container, not to imgLogo.
            BindingAdapterKt.bindScale(this.clHeader, viewModelLogoScaleXGetValue, viewModelLogoScaleYGetValue);
        }
        // When both groups are dirty, bindLogoMarginBottom runs before bindLogoFes on the same
        // logo view.
        if ((dirtyFlags & 0x5400L) != 0) {
            BindingAdapterKt.bindLogoMarginBottom(this.imgLogo, styleViewModelLogoMarginBottomValueGetValue);
        }
        if ((dirtyFlags & 0x5b50L) != 0) {
            BindingAdapterKt.bindLogoFes(this.imgLogo, styleViewModelHoLogoResourceGetValue, styleViewModelLogoMarginStartGetValue, styleViewModelLogoMarginEndGetValue, styleViewModelLogoMarginBottomGetValue, styleViewModelLogoScaleTypeGetValue);
        }
        // Runs the included binding's pending work on every pass, whatever bits were set here.
        executeBindingsOn(btnSwitchFes);
    }
    /**
     * Bit set of pending work, guarded by synchronized(this); bits 0 to 14 follow the mapping
     * below.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.translateY
        flag 1 (0x2L): viewModel.headerHeight
        flag 2 (0x4L): viewModel.logoScaleX
        flag 3 (0x8L): viewModel.logoScaleY
        flag 4 (0x10L): styleViewModel.logoMarginStart
        flag 5 (0x20L): viewModel.alpha
        flag 6 (0x40L): styleViewModel.logoMarginBottom
        flag 7 (0x80L): btnSwitchFes
        flag 8 (0x100L): styleViewModel.hoLogoResource
        flag 9 (0x200L): styleViewModel.logoScaleType
        flag 10 (0x400L): styleViewModel.logoMarginBottomValue
        flag 11 (0x800L): styleViewModel.logoMarginEnd
        flag 12 (0x1000L): styleViewModel
        flag 13 (0x2000L): viewModel
        flag 14 (0x4000L): null
    flag mapping end*/
}
