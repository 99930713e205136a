/*
 * Binds the core timetable layout to a view model through four LiveData values, setting background
 * colours, a tinted clock icon, a line colour and the stage header's visibility. setViewModel sets
 * bit 0x10, which makes executeBindings read all four LiveData; each LiveData change arrives in
 * onFieldChange and sets only its own bit. Each pass re-registers the LiveData it reads in slots 0
 * to 3, so replacing the view model swaps which objects are observed. invalidateAll sets bit 0x20,
 * which every mask includes, so the first pass refreshes every view.
 */
package com.dalnevan.timetable.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.timetable.BR;
import com.dalnevan.timetable.R;

public class LayoutTimetableCoreViewBindingImpl extends LayoutTimetableCoreViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no binding expression sit at slots 5 to 10; the bound root, clock,
        // header, line and untagged view sit at slots 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.zoomLayout, 5);
        sViewsWithIds.put(R.id.timetableCoreViewPort, 6);
        sViewsWithIds.put(R.id.timeRelativeContainer, 7);
        sViewsWithIds.put(R.id.timeRangeView, 8);
        sViewsWithIds.put(R.id.timeGridLineView, 9);
        sViewsWithIds.put(R.id.timeBoxView, 10);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.view.View mboundView4;

    public LayoutTimetableCoreViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutTimetableCoreViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots: 0 bar background, 1 fixed line, 2 bar, 3 stage
        // header flag, matching onFieldChange.
        super(bindingComponent, root, 4
            , (com.dalnevan.timetable.ui.core.childview.TimeBoxView) bindings[10]
            , (com.dalnevan.timetable.ui.core.childview.GridLineHourView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (com.dalnevan.timetable.ui.core.childview.TimeRangeView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.dalnevan.timetable.ui.core.childview.StageHeaderView) bindings[2]
            , (android.view.View) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.dalnevan.timetable.twod.ZoomLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This view has no id and is reached only through its slot; it receives the fixed line
        // colour with a factor of 0.1.
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.timeImageViewClock.setTag(null);
        this.timeStageHeader.setTag(null);
        this.timetableViewLineAboveStage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask tested in executeBindings (0x31, 0x32, 0x34, 0x38, 0x3f),
                // so this one bit forces a full refresh.
                mDirtyFlags = 0x20L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.dalnevan.timetable.ui.core.TimeTableCoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalnevan.timetable.ui.core.TimeTableCoreViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of all four read masks, so a new view model, or null, re-reads and
            // re-registers every LiveData.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers must match the slot passed to updateLiveDataRegistration in
        // executeBindings. A true return tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTimetableBarBackground((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelFixedTimetableLine((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelTimetableBar((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelIsShowStageHeader((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTimetableBarBackground(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelTimetableBarBackground, int fieldId) {
        // LiveData changes arrive with BR._all, so only that id marks slot 0 dirty; any other id
        // is ignored and false is returned.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFixedTimetableLine(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelFixedTimetableLine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimetableBar(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelTimetableBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowStageHeader(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowStageHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalnevan.timetable.ui.core.TimeTableCoreViewModel viewModel = mViewModel;
        com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> viewModelTimetableBarBackground = null;
        java.lang.Integer viewModelTimetableBarBackgroundValue = null;
        com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> viewModelFixedTimetableLine = null;
        java.lang.Integer viewModelFixedTimetableLineValue = null;
        com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> viewModelTimetableBar = null;
        int viewModelIsShowStageHeaderViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelIsShowStageHeaderGetValue = null;
        boolean ViewModelIsShowStageHeaderGetValueBoolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsShowStageHeader = null;
        java.lang.Integer viewModelTimetableBarValue = null;

        // 0x3f covers bits 0 to 5, so the reads are skipped only when no source, the view model or
        // the all bit is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTimetableBarBackground()
                        viewModelTimetableBarBackground = viewModel.getTimetableBarBackground();
                    }
                    // Registration runs even when the LiveData is null, so a previously observed
                    // object is dropped from slot 0. LiveData is observed only once the binding
                    // has a lifecycle owner.
                    updateLiveDataRegistration(0, viewModelTimetableBarBackground);


                    if (viewModelTimetableBarBackground != null) {
                        // read viewModel.getTimetableBarBackground().getValue()
                        viewModelTimetableBarBackgroundValue = viewModelTimetableBarBackground.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getFixedTimetableLine()
                        viewModelFixedTimetableLine = viewModel.getFixedTimetableLine();
                    }
                    // Slot 1 tracks the fixed line LiveData the same way; a null model leaves its
                    // value null.
                    updateLiveDataRegistration(1, viewModelFixedTimetableLine);


                    if (viewModelFixedTimetableLine != null) {
                        // read viewModel.getFixedTimetableLine().getValue()
                        viewModelFixedTimetableLineValue = viewModelFixedTimetableLine.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTimetableBar()
                        viewModelTimetableBar = viewModel.getTimetableBar();
                    }
                    // Example: when the bar LiveData gets a new value, onFieldChange(2, ...,
                    // BR._all) sets 0x4. The next pass then runs only the 0x34 blocks: it re-reads
                    // the value, keeps slot 2 registered and retints the clock.
                    updateLiveDataRegistration(2, viewModelTimetableBar);


                    if (viewModelTimetableBar != null) {
                        // read viewModel.getTimetableBar().getValue()
                        viewModelTimetableBarValue = viewModelTimetableBar.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowStageHeader()
                        viewModelIsShowStageHeader = viewModel.isShowStageHeader();
                    }
                    updateLiveDataRegistration(3, viewModelIsShowStageHeader);


                    if (viewModelIsShowStageHeader != null) {
                        // read viewModel.isShowStageHeader().getValue()
                        viewModelIsShowStageHeaderGetValue = viewModelIsShowStageHeader.getValue();
                    }


                    // read safeUnbox(viewModel.isShowStageHeader().getValue())
                    ViewModelIsShowStageHeaderGetValueBoolean = ViewDataBinding.safeUnbox(viewModelIsShowStageHeaderGetValue);
                // Bits 0x80 and 0x40 only record which branch was taken; nothing after this tests
                // them.
                if((dirtyFlags & 0x38L) != 0) {
                    if(ViewModelIsShowStageHeaderGetValueBoolean) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read ViewModelIsShowStageHeaderGetValueBoolean ? View.VISIBLE : View.GONE
                    viewModelIsShowStageHeaderViewVISIBLEViewGONE = ((ViewModelIsShowStageHeaderGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        if ((dirtyFlags & 0x31L) != 0) {

            // One background value is shared by the root, the clock and the stage header, and it
            // may be null if the model or its LiveData is null.
            com.dalnevan.timetable.TimeTableBindingAdapterKt.bindViewBackground(this.mboundView0, viewModelTimetableBarBackgroundValue);
            com.dalnevan.timetable.TimeTableBindingAdapterKt.bindViewBackground(this.timeImageViewClock, viewModelTimetableBarBackgroundValue);
            com.dalnevan.timetable.TimeTableBindingAdapterKt.bindViewBackground(this.timeStageHeader, viewModelTimetableBarBackgroundValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The fixed line colour goes only to the untagged view at slot 4, with the constant
            // factor 0.1 passed along to the adapter.
            com.dalnevan.timetable.TimeTableBindingAdapterKt.bindBgColorHexWithFactor(this.mboundView4, viewModelFixedTimetableLineValue, 0.1f);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The three views share one visibility value, so the header, its clock and the line
            // above it always show or hide together.
            this.timeImageViewClock.setVisibility(viewModelIsShowStageHeaderViewVISIBLEViewGONE);
            this.timeStageHeader.setVisibility(viewModelIsShowStageHeaderViewVISIBLEViewGONE);
            this.timetableViewLineAboveStage.setVisibility(viewModelIsShowStageHeaderViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The bar colour only tints the clock image; its background comes from the bar
            // background value above.
            com.dalnevan.timetable.TimeTableBindingAdapterKt.bindImageTintColor(this.timeImageViewClock, viewModelTimetableBarValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.timetableBarBackground
        flag 1 (0x2L): viewModel.fixedTimetableLine
        flag 2 (0x4L): viewModel.timetableBar
        flag 3 (0x8L): viewModel.isShowStageHeader
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.isShowStageHeader().getValue() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.isShowStageHeader().getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
