/*
 * Binds the lottery notes screen's views to a notes view model, which supplies five colors as
 * observable live data, and drives an included header binding along with them. Setting the view
 * model, a live-data change or a full invalidation each sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then copies and clears those bits, re-reads only the colors whose bit
 * masks match, and hands them to static binding adapters and to the header. The header is
 * invalidated, given the lifecycle owner and rebound together with this binding, so its pending
 * work also counts as pending here.
 */
package com.dalnevan.appPattern.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.appPattern.BR;
import com.dalnevan.appPattern.R;

public class FragmentLotteryNotesBindingImpl extends FragmentLotteryNotesBinding  {

    /**
     * Describes the one included layout: inside the view at binding index 0, the header layout is
     * inflated into slot 6 of the nine-slot bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have an id but no binding expression to slots in the bindings array, so
     * mapBindings fills slot 7 with R.id.scrollable_notes and slot 8 with R.id.bt_agree.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_header_lottery_auth"},
            new int[] {6},
            new int[] {R.layout.layout_header_lottery_auth});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollable_notes, 7);
        sViewsWithIds.put(R.id.bt_agree, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings walks the inflated view tree once and collects the nine bound views and the
     * included binding into an array, which the private constructor then unpacks.
     */
    public FragmentLotteryNotesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * The slot order here must match the indices in sIncludes and sViewsWithIds. The local field
     * count of 6 reserves observer ids 0 to 5, which onFieldChange dispatches on.
     */
    private FragmentLotteryNotesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[1]
            , (com.dalnevan.widget.SubmitStateButton) bindings[8]
            , (android.widget.CheckBox) bindings[5]
            , (com.dalnevan.appPattern.databinding.LayoutHeaderLotteryAuthBinding) bindings[6]
            , (com.dalnevan.widget.CustomNestedScrollView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags that mapBindings used to find these views leaves them free again;
        // setRootTag then attaches this binding to the root view.
        this.breadCrumbSteps.setTag(null);
        this.ckbAcceptNotes.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLotteryNotes.setTag(null);
        this.tvNotice.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Starting with everything dirty makes the first pass apply all colors, even before a view
        // model is set.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x80, a bit that every view-model mask (0xc1, 0xc2, 0xc4, 0xc8,
     * 0xd0) includes, so the next pass re-reads all five colors. The header is invalidated as
     * well, so both refresh together.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        flHeader.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when any local bit is set or when the included header still has
     * bindings to run, because executeBindings also runs the header's bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (flHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel; any other id returns false and leaves state unchanged, so a
     * caller can tell that this layout does not declare that variable. A value of the wrong type
     * fails at the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dalnevan.priorityAreaLottery.note.LotteryNotesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x40, which every color mask contains, so the next pass fetches every color from
     * the new model and moves the live-data observers off the old one. A null model is allowed:
     * each color then reads as null and unboxes to 0.
     */
    public void setViewModel(@Nullable com.dalnevan.priorityAreaLottery.note.LotteryNotesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the header so its live-data observers follow the same lifecycle as
     * this binding's observers.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        flHeader.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change notification by the observer id it was registered under: ids 0 to 4 match
     * the updateLiveDataRegistration calls in executeBindings, and id 5 is the header. An unknown
     * id returns false, meaning no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelColorInActive((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelColorActiveBlack((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelColorPrimaryLink((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelDestructiveColor((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelColorPanel((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeFlHeader((com.dalnevan.appPattern.databinding.LayoutHeaderLotteryAuthBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks the bit, and returning true tells the base class
     * to schedule a rebind. The methods below follow the same rule for bits 0x2 through 0x20.
     */
    private boolean onChangeViewModelColorInActive(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelColorInActive, int fieldId) {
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
    private boolean onChangeViewModelDestructiveColor(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelDestructiveColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelColorPanel(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelColorPanel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is left out of mask 0xdf, so a change to the header alone skips every view-model
     * read and only lets executeBindingsOn run the header's own bindings.
     */
    private boolean onChangeFlHeader(com.dalnevan.appPattern.databinding.LayoutHeaderLotteryAuthBinding FlHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each color block calls the getter, re-registers the live data under its fixed observer id,
     * reads the current value, and uses safeUnbox to turn null into 0. For example, after only
     * colorActiveBlack changes, dirtyFlags is 0x2. Only the 0xc2 block reads, so only the checkbox
     * text color, the header close icon tint, and the notes and title text colors are rebound.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelColorInActiveGet = null;
        com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> viewModelColorInActive = null;
        int viewModelColorInActiveGetUnboxed = 0;
        int viewModelColorActiveBlackGetUnboxed = 0;
        java.lang.Integer viewModelColorActiveBlackGet = null;
        com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> viewModelColorActiveBlack = null;
        java.lang.Integer viewModelColorPrimaryLinkGet = null;
        java.lang.Integer viewModelDestructiveColorGet = null;
        com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> viewModelColorPanel = null;
        int viewModelColorPrimaryLinkGetUnboxed = 0;
        java.lang.Integer viewModelColorPanelGet = null;
        com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> viewModelDestructiveColor = null;
        com.dalnevan.priorityAreaLottery.note.LotteryNotesViewModel viewModel = mViewModel;
        int viewModelDestructiveColorGetUnboxed = 0;
        com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> viewModelColorPrimaryLink = null;
        int viewModelColorPanelGetUnboxed = 0;

        // 0xdf covers every bit except the header's 0x20.
        if ((dirtyFlags & 0xdfL) != 0) {


            // Runs when colorInActive changed (0x1), the model was replaced (0x40) or everything
            // was invalidated (0x80).
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.colorInActive
                        viewModelColorInActive = viewModel.getColorInActive();
                    }
                    // Registering even when the model or its live data is null removes the
                    // observer from any previous live data, so an old source no longer triggers
                    // rebinds.
                    updateLiveDataRegistration(0, viewModelColorInActive);


                    if (viewModelColorInActive != null) {
                        // read viewModel.colorInActive.getValue()
                        viewModelColorInActiveGet = viewModelColorInActive.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.colorInActive.getValue())
                    viewModelColorInActiveGetUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelColorInActiveGet);
            }
            // The remaining blocks repeat this pattern with bits 0x2, 0x4, 0x8 and 0x10 and with
            // observer ids 1 to 4.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.colorActiveBlack
                        viewModelColorActiveBlack = viewModel.getColorActiveBlack();
                    }
                    updateLiveDataRegistration(1, viewModelColorActiveBlack);


                    if (viewModelColorActiveBlack != null) {
                        // read viewModel.colorActiveBlack.getValue()
                        viewModelColorActiveBlackGet = viewModelColorActiveBlack.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.colorActiveBlack.getValue())
                    viewModelColorActiveBlackGetUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelColorActiveBlackGet);
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.colorPrimaryLink
                        viewModelColorPrimaryLink = viewModel.getColorPrimaryLink();
                    }
                    updateLiveDataRegistration(2, viewModelColorPrimaryLink);


                    if (viewModelColorPrimaryLink != null) {
                        // read viewModel.colorPrimaryLink.getValue()
                        viewModelColorPrimaryLinkGet = viewModelColorPrimaryLink.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.colorPrimaryLink.getValue())
                    viewModelColorPrimaryLinkGetUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelColorPrimaryLinkGet);
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.destructiveColor
                        viewModelDestructiveColor = viewModel.getDestructiveColor();
                    }
                    updateLiveDataRegistration(3, viewModelDestructiveColor);


                    if (viewModelDestructiveColor != null) {
                        // read viewModel.destructiveColor.getValue()
                        viewModelDestructiveColorGet = viewModelDestructiveColor.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.destructiveColor.getValue())
                    viewModelDestructiveColorGetUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDestructiveColorGet);
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.colorPanel
                        viewModelColorPanel = viewModel.getColorPanel();
                    }
                    updateLiveDataRegistration(4, viewModelColorPanel);


                    if (viewModelColorPanel != null) {
                        // read viewModel.colorPanel.getValue()
                        viewModelColorPanelGet = viewModelColorPanel.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.colorPanel.getValue())
                    viewModelColorPanelGetUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelColorPanelGet);
            }
        }
        // The apply steps use the same masks as the reads, so a view is only updated when the
        // value it shows was re-read in this pass.
        if ((dirtyFlags & 0xc1L) != 0) {
            com.dalnevan.setting.adapter.BindingAdapterKt.bindTextColorInt(this.breadCrumbSteps, viewModelColorInActiveGetUnboxed);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            com.dalnevan.priorityAreaLottery.adapter.BindingAdaptersKt.bindCheckBoxButtonTintColor(this.ckbAcceptNotes, viewModelColorPrimaryLinkGetUnboxed);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            com.dalnevan.priorityAreaLottery.adapter.BindingAdaptersKt.bindCheckBoxTextColor(this.ckbAcceptNotes, viewModelColorActiveBlackGetUnboxed);
            // The header receives the boxed value, so a null color reaches it as null rather than
            // 0.
            this.flHeader.setIconCloseTintColor(viewModelColorActiveBlackGet);
            com.dalnevan.setting.adapter.BindingAdapterKt.bindTextColorInt(this.tvLotteryNotes, viewModelColorActiveBlackGetUnboxed);
            com.dalnevan.setting.adapter.BindingAdapterKt.bindTextColorInt(this.tvTitle, viewModelColorActiveBlackGetUnboxed);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            com.dalnevan.priorityAreaLottery.adapter.BindingAdaptersKt.bindBackgroundTintColor(this.mboundView0, viewModelColorPanelGetUnboxed);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            com.dalnevan.setting.adapter.BindingAdapterKt.bindTextColorInt(this.tvNotice, viewModelDestructiveColorGetUnboxed);
        }
        // Runs the included header's pending bindings in the same pass, after this layout's own
        // views have been updated.
        executeBindingsOn(flHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.colorInActive
        flag 1 (0x2L): viewModel.colorActiveBlack
        flag 2 (0x4L): viewModel.colorPrimaryLink
        flag 3 (0x8L): viewModel.destructiveColor
        flag 4 (0x10L): viewModel.colorPanel
        flag 5 (0x20L): flHeader
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
