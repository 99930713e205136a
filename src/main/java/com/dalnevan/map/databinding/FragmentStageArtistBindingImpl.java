/*
 * Binds the stage-artist layout to a StageArtistViewModel. It pulls the root ConstraintLayout, a
 * DiscreteScrollView and the start-time TextView out of the inflated tree, then keeps that text
 * view's color, font and size in step with two LiveData values on the view model. Setting the view
 * model, or a change in either LiveData, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings later takes a snapshot of those bits and clears them. It then re-reads only the
 * affected LiveData, re-registers observers on them and applies the values through binding adapter
 * functions. The flags are only read or written while holding the instance lock.
 */
package com.dalnevan.map.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnevan.map.BR;
import com.dalnevan.map.R;

public class FragmentStageArtistBindingImpl extends FragmentStageArtistBinding {

    /**
     * Null because the layout has no included sub-layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps R.id.sv_artist to slot 2 of the bindings array, so mapBindings places the scroll view
     * at index 2.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sv_artist, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;

    public FragmentStageArtistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 3 slots: 0 is the root layout, 1 the start-time text view
        // and 2 the scroll view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentStageArtistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, matching ids 0 and 1 used in
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (com.yarolegovich.discretescrollview.DiscreteScrollView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The layout tags used to locate these views are cleared once mapping is done.
        this.boundView0.setTag(null);
        this.tvStartTime.setTag(null);
        setRootTag(root);
        // Forces the first rebind to apply every value, since no view model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, which lies in both masks used by executeBindings: 0xd (1+4+8) and
                // 0xe (2+4+8). So a full invalidation refreshes both the color and the font and
                // size.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including a full invalidation, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id leaves the binding unchanged and
        // returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.dalnevan.map.view.stageDetail.view.artist.StageArtistViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dalnevan.map.view.stageDetail.view.artist.StageArtistViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 2 (0x4) falls in both masks, so a new view model re-reads both LiveData and
            // re-registers their observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids 0 and 1 are the registration slots used for primaryContent and
        // stageMapDetailViewStyle in executeBindings. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPrimaryContent((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelStageMapDetailViewStyle((androidx.lifecycle.MutableLiveData<com.dalnevan.map.view.stageDetail.style.StageMapDetailViewStyle>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPrimaryContent(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelPrimaryContent, int fieldId) {
        // Only a whole-object change marks the flag. Any other field id returns false and sets
        // nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStageMapDetailViewStyle(androidx.lifecycle.MutableLiveData<com.dalnevan.map.view.stageDetail.style.StageMapDetailViewStyle> ViewModelStageMapDetailViewStyle, int fieldId) {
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
        // The flags are copied and zeroed under the lock, so bits set while this pass runs stay in
        // mDirtyFlags for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (0, 0f, null) are what get applied when the view model, its LiveData or
        // their values are null.
        int androidxDatabindingViewDataBindingSafeUnboxViewModelPrimaryContentGetValue = 0;
        com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> viewModelPrimaryContent = null;
        androidx.lifecycle.MutableLiveData<com.dalnevan.map.view.stageDetail.style.StageMapDetailViewStyle> viewModelStageMapDetailViewStyle = null;
        int stageArtistItemEndTimeTextFont = 0;
        float stageArtistItemEndTimeTextSize = 0f;
        com.dalnevan.map.view.stageDetail.style.StageMapDetailViewStyle viewModelStageMapDetailViewStyleGetValue = null;
        com.dalnevan.map.view.stageDetail.view.artist.StageArtistViewModel viewModel = mViewModel;
        java.lang.Integer viewModelPrimaryContentGetValue = null;

        // 0xf covers all four flags, so nothing is read when no flag is set.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is bits 0, 2 and 3: primaryContent changed, a new view model was set, or
            // everything was invalidated.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.primaryContent
                    viewModelPrimaryContent = viewModel.getPrimaryContent();
                }
                // This is called even with null, so the observer on a previous view model's
                // LiveData is dropped when the view model changes.
                updateLiveDataRegistration(0, viewModelPrimaryContent);


                if (viewModelPrimaryContent != null) {
                    // read viewModel.primaryContent.getValue()
                    viewModelPrimaryContentGetValue = viewModelPrimaryContent.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.primaryContent.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelPrimaryContentGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPrimaryContentGetValue);
            }
            // 0xe is bits 1, 2 and 3: the style changed, a new view model was set, or everything
            // was invalidated.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.stageMapDetailViewStyle
                    viewModelStageMapDetailViewStyle = viewModel.getStageMapDetailViewStyle();
                }
                updateLiveDataRegistration(1, viewModelStageMapDetailViewStyle);


                if (viewModelStageMapDetailViewStyle != null) {
                    // read viewModel.stageMapDetailViewStyle.getValue()
                    viewModelStageMapDetailViewStyleGetValue = viewModelStageMapDetailViewStyle.getValue();
                }


                // With no style value, the font stays 0 and the size 0f, and those defaults are
                // still applied below.
                if (viewModelStageMapDetailViewStyleGetValue != null) {
                    // read viewModel.stageMapDetailViewStyle.getValue().getStageArtistItemEndTimeTextFont()
                    stageArtistItemEndTimeTextFont = viewModelStageMapDetailViewStyleGetValue.getStageArtistItemEndTimeTextFont();
                    // read viewModel.stageMapDetailViewStyle.getValue().getStageArtistItemEndTimeTextSize()
                    stageArtistItemEndTimeTextSize = viewModelStageMapDetailViewStyleGetValue.getStageArtistItemEndTimeTextSize();
                }
            }
        }
        // The apply steps reuse the same masks. For example, flags of 0x2 give 0x2 & 0xd = 0, so
        // the color is skipped, and 0x2 & 0xe = 2, so the font and size are reapplied.
        if ((dirtyFlags & 0xdL) != 0) {

            com.dalnevan.map.adapter.BindingAdapterKt.bindTextColorInt(this.tvStartTime, androidxDatabindingViewDataBindingSafeUnboxViewModelPrimaryContentGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.dalnevan.map.adapter.BindingAdapterKt.bindingTextFont(this.tvStartTime, stageArtistItemEndTimeTextFont);
            com.dalnevan.map.adapter.BindingAdapterKt.bindingTextSize(this.tvStartTime, stageArtistItemEndTimeTextSize);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.primaryContent
        flag 1 (0x2L): viewModel.stageMapDetailViewStyle
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
