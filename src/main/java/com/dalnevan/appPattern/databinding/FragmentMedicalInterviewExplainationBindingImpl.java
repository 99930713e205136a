/*
 * Binds the explanation screen's root layout and three text views to colour values that the view
 * model holds in LiveData; the next button is only looked up by id and gets no values. Setting a
 * view model or invalidating sets bits in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits, re-reads only the colours whose bits are set, re-registers
 * observers at slots 0 to 2, and applies each colour through binding adapters. When an observed
 * LiveData changes, onFieldChange maps its slot back to one bit, so the next pass refreshes only
 * the views that use that colour.
 */
package com.dalnevan.appPattern.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnevan.appPattern.BR;
import com.dalnevan.appPattern.R;

public class FragmentMedicalInterviewExplainationBindingImpl extends FragmentMedicalInterviewExplainationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds views that have an id but no binding expression; bt_next goes to slot 4 of the
     * bindings array so the button can be passed to the base class.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bt_next, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentMedicalInterviewExplainationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a five-slot array: the root and the three bound
        // text views fill slots 0 to 3 from their layout tags, and the button fills slot 4 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMedicalInterviewExplainationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData observer slots, matching ids 0, 1 and 2 in onFieldChange
        // and executeBindings; the casts fix the slot layout, so slot 1 is the subtitle, slot 2
        // the notes title and slot 3 the notes text.
        super(bindingComponent, root, 3
            , (com.dalnevan.widget.SubmitStateButton) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The layout tags that mapBindings used to find these views are no longer needed after
        // mapping, so they are cleared.
        this.mboundView0.setTag(null);
        this.tvLotteryNotes.setTag(null);
        this.tvLotteryNotesTitle.setTag(null);
        this.tvSubTitle.setTag(null);
        setRootTag(root);
        // Schedules the first pass even before a view model is set; with none, every colour reads
        // as 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with 0x10; that is enough
                // because each mask in executeBindings (0x19, 0x1a, 0x1c) contains 0x10, so every
                // view is refreshed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from invalidation, a new view model or a LiveData change, counts as a
            // pending update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the viewModel variable is known here: any other id returns false and changes
        // nothing, while a value of the wrong type fails the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dalnevan.medicalInterview.explanation.MedicalInterviewExplanationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalnevan.medicalInterview.explanation.MedicalInterviewExplanationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in all three masks, so a new view model re-reads every colour and moves
            // all three observers onto the new model's LiveData.
            mDirtyFlags |= 0x8L;
        }
        // Tells listeners of the bindable viewModel property that it changed, before the rebind is
        // requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is the panel colour, 1
        // active black, 2 the destructive colour; any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelColorPanel((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelColorActiveBlack((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelDestructiveColor((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelColorPanel(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelColorPanel, int fieldId) {
        // Only a whole-object change (BR._all) sets the background bit 0x1; true tells the base
        // class a rebind is needed, false makes it ignore the event.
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
    private boolean onChangeViewModelDestructiveColor(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelDestructiveColor, int fieldId) {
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
        synchronized(this) {
            // Copying and clearing the bits under the lock means that a change arriving while
            // views are updated sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalnevan.medicalInterview.explanation.MedicalInterviewExplanationViewModel viewModel = mViewModel;
        int viewModelColorPanelGet = 0;
        int viewModelColorActiveBlackGet = 0;
        int viewModelDestructiveColorGet = 0;

        // 0x1f is the union of all five bits, so this skips every read when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: a panel colour change leaves only 0x1 set; 0x1 & 0x19 is non-zero, but 0x1
            // & 0x1a and 0x1 & 0x1c are zero, so only the background is redone.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel != null ? viewModel.getColorPanel() : null
                    com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> viewModelColorPanel = null;
                if (viewModel != null) {
                    viewModelColorPanel = viewModel.getColorPanel();
                }
                // Registering slot 0 with the current LiveData, or with null when there is no view
                // model, replaces whatever that slot watched before.
                updateLiveDataRegistration(0, viewModelColorPanel);


                    // read safeUnbox(viewModel != null ? viewModel.getColorPanel().getValue() : null)
                    viewModelColorPanelGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelColorPanel != null ? viewModelColorPanel.getValue() : null);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    // read viewModel != null ? viewModel.getColorActiveBlack() : null
                    com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> viewModelColorActiveBlack = null;
                if (viewModel != null) {
                    viewModelColorActiveBlack = viewModel.getColorActiveBlack();
                }
                updateLiveDataRegistration(1, viewModelColorActiveBlack);


                    // read safeUnbox(viewModel != null ? viewModel.getColorActiveBlack().getValue() : null)
                    viewModelColorActiveBlackGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelColorActiveBlack != null ? viewModelColorActiveBlack.getValue() : null);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    // read viewModel != null ? viewModel.getDestructiveColor() : null
                    com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> viewModelDestructiveColor = null;
                if (viewModel != null) {
                    viewModelDestructiveColor = viewModel.getDestructiveColor();
                }
                updateLiveDataRegistration(2, viewModelDestructiveColor);


                    // read safeUnbox(viewModel != null ? viewModel.getDestructiveColor().getValue() : null)
                    viewModelDestructiveColorGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDestructiveColor != null ? viewModelDestructiveColor.getValue() : null);
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Uses the same 0x19 mask as the read above, so the tint is applied only when
            // viewModelColorPanelGet was actually re-read; otherwise it would still be 0.
            com.dalnevan.priorityAreaLottery.adapter.BindingAdaptersKt.bindBackgroundTintColor(this.mboundView0, viewModelColorPanelGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The notes text and the subtitle share the active black colour and are updated
            // together.
            com.dalnevan.setting.adapter.BindingAdapterKt.bindTextColorInt(this.tvLotteryNotes, viewModelColorActiveBlackGet);
            com.dalnevan.setting.adapter.BindingAdapterKt.bindTextColorInt(this.tvSubTitle, viewModelColorActiveBlackGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The notes title alone takes the destructive colour, read under the 0x1c mask.
            com.dalnevan.setting.adapter.BindingAdapterKt.bindTextColorInt(this.tvLotteryNotesTitle, viewModelDestructiveColorGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.colorPanel
        flag 1 (0x2L): viewModel.colorActiveBlack
        flag 2 (0x4L): viewModel.destructiveColor
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
