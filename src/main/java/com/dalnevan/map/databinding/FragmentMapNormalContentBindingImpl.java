/*
 * Keeps two views of the normal-mode map content layout in step with a MapNormalViewModel. Setting
 * the view model, or a change in either of its two observed LiveData values, sets a bit in
 * mDirtyFlags and schedules a rebind. executeBindings then takes and clears those bits under the
 * object lock and re-reads only the affected LiveData chains. It re-registers their observers and
 * pushes the values through the swipe-title-style and filter-page adapters. The bits mean: 0x1
 * style LiveData, 0x2 page LiveData, 0x4 view model replaced, 0x8 full invalidation.
 */
package com.dalnevan.map.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.map.BR;
import com.dalnevan.map.R;
import com.dalnevan.map.adapter.BindingAdapterKt;

public class FragmentMapNormalContentBindingImpl extends FragmentMapNormalContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the divider is located by its id and put in slot 3 of the bindings array; slots 0
        // to 2 are found through the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider, 3);
    }

    public FragmentMapNormalContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array, one slot per view this binding references.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMapNormalContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: slot 0 holds areaMapViewStyle and slot 1 holds
        // mapFilterPageChanged, the same ids used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.dalnevan.common.swipeheadertitle.SwipeHeaderTitleView) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        // The tags used to find the bound views are cleared once the views are mapped.
        this.fragmentNormalBackgroundCl.setTag(null);
        this.swipeHeaderFloor.setTag(null);
        this.vpFilterMap.setTag(null);
        setRootTag(root);
        // Forces the first binding pass so the views receive the initial view model state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: the 0x8 bit alone passes both the 0xd and the 0xe masks in
                // executeBindings, so every view is refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is unprocessed, that is, a rebind was requested but
            // executeBindings has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here; any other id returns false so the caller can
        // tell nothing was set. A value of the wrong type throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.dalnevan.map.view.mapContent.normalMode.MapNormalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dalnevan.map.view.mapContent.normalMode.MapNormalViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes both sections of executeBindings re-read the new model's LiveData,
            // which also moves the observers off the old model's LiveData.
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of this binding that the viewModel property changed, before the
        // rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; any other slot is ignored
        // and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAreaMapViewStyle((androidx.lifecycle.MutableLiveData<com.dalnevan.map.style.AreaMapViewStyle>) object, fieldId);
            case 1 :
                return onChangeViewModelMapFilterPageChanged((androidx.lifecycle.MutableLiveData<kotlin.Pair<java.lang.Integer, java.lang.Boolean>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAreaMapViewStyle(androidx.lifecycle.MutableLiveData<com.dalnevan.map.style.AreaMapViewStyle> ViewModelAreaMapViewStyle, int fieldId) {
        // LiveData changes arrive with BR._all; returning true makes the base class schedule a
        // rebind that sees the style bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMapFilterPageChanged(androidx.lifecycle.MutableLiveData<kotlin.Pair<java.lang.Integer, java.lang.Boolean>> ViewModelMapFilterPageChanged, int fieldId) {
        // Same rule as the style handler, but it sets bit 0x2, so only the filter-page section is
        // recomputed.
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
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock. Changes that arrive while the views are
        // being updated then set fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<com.dalnevan.map.style.AreaMapViewStyle> viewModelAreaMapViewStyle = null;
        com.dalnevan.map.view.mapContent.normalMode.MapNormalViewModel viewModel = mViewModel;
        com.dalnevan.common.swipeheadertitle.SwipeHeaderTitleViewStyle viewModelSwipeHeaderTitleViewStyle = null;
        androidx.lifecycle.MutableLiveData<kotlin.Pair<java.lang.Integer, java.lang.Boolean>> viewModelMapFilterPageChanged = null;
        kotlin.Pair<java.lang.Integer, java.lang.Boolean> viewModelMapFilterPageChangedGetValue = null;
        com.dalnevan.map.style.AreaMapViewStyle viewModelAreaMapViewStyleGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1|0x4|0x8. For example, a change only in mapFilterPageChanged leaves the
            // flags at 0x2; 0x2 & 0xd is 0, so the style chain is not re-read.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.areaMapViewStyle
                        viewModelAreaMapViewStyle = viewModel.getAreaMapViewStyle();
                    }
                    // Called even when the LiveData is null, which drops any observer slot 0 still
                    // holds for a previous view model.
                    updateLiveDataRegistration(0, viewModelAreaMapViewStyle);


                    if (viewModelAreaMapViewStyle != null) {
                        // read viewModel.areaMapViewStyle.getValue()
                        viewModelAreaMapViewStyleGetValue = viewModelAreaMapViewStyle.getValue();
                    }


                    // Any null link in the chain (no view model, no LiveData or no value) leaves
                    // the style null, and that null is still passed to the adapter.
                    if (viewModelAreaMapViewStyleGetValue != null) {
                        // read viewModel.areaMapViewStyle.getValue().swipeHeaderTitleViewStyle
                        viewModelSwipeHeaderTitleViewStyle = viewModelAreaMapViewStyleGetValue.getSwipeHeaderTitleViewStyle();
                    }
            }
            // 0xe is 0x2|0x4|0x8, so this section runs on a page LiveData change, a new view model
            // or a full invalidation, but not on a style-only change.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mapFilterPageChanged
                        viewModelMapFilterPageChanged = viewModel.getMapFilterPageChanged();
                    }
                    // Mirrors the slot 0 registration for the page LiveData, including dropping
                    // the old observer when the LiveData is null.
                    updateLiveDataRegistration(1, viewModelMapFilterPageChanged);


                    if (viewModelMapFilterPageChanged != null) {
                        // read viewModel.mapFilterPageChanged.getValue()
                        viewModelMapFilterPageChangedGetValue = viewModelMapFilterPageChanged.getValue();
                    }
            }
        }
        // Adapters run outside the lock, and only for sections whose bits were set, using the
        // values computed above.
        if ((dirtyFlags & 0xdL) != 0) {

            BindingAdapterKt.bindSwipeTitleViewStyle(this.swipeHeaderFloor, viewModelSwipeHeaderTitleViewStyle);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The pair may be null when the model, the LiveData or its current value is absent.
            BindingAdapterKt.bindFilterPageChanged(this.vpFilterMap, viewModelMapFilterPageChangedGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping

        flag 0 (0x1L): viewModel.areaMapViewStyle
        flag 1 (0x2L): viewModel.mapFilterPageChanged
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
