/*
 * Connects the backup-application fragment layout to four colour LiveData values of a
 * BackupApplicationViewModel and to an included header binding. The constructor maps the inflated
 * tree into 8 slots and then invalidates everything so the first pass binds all views. Setters and
 * LiveData change callbacks only set bits in the shared mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock, re-reads the colours whose sections
 * are dirty, and applies them to the breadcrumb, three text views, the register text and the
 * header. The header slot comes second here, so slot and bit numbers differ from other bindings
 * with the same colours.
 */
package com.dalnevan.appPattern.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.appPattern.BR;
import com.dalnevan.appPattern.R;

public class FragmentBackupApplicationBindingImpl extends FragmentBackupApplicationBinding {

    /**
     * The root LinearLayout in slot 0 hosts the included header layout, and the header's binding
     * is stored in slot 6 of the 8-slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * loginEPlusView is the only view located by ID (slot 7); no colour is bound to it.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_header_lottery_auth"},
            new int[] {6},
            new int[] {R.layout.layout_header_lottery_auth});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loginEPlusView, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView2 takes colorActiveBlack, while mboundView3 and mboundView4 share
     * colorActiveBlackSub.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    /**
     * mapBindings fills an array of 8 entries from the root view tree, the include table and the
     * ID table; the private constructor then unpacks it.
     */
    public FragmentBackupApplicationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Five observable slots: 0 colorInActive, 1 header, 2 colorActiveBlackSub, 3 colorActiveBlack,
     * 4 colorPrimaryLink. These must match the ids passed to updateLiveDataRegistration below and
     * the cases in onFieldChange.
     */
    private FragmentBackupApplicationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[1]
            , (com.dalnevan.appPattern.databinding.LayoutHeaderLotteryAuthBinding) bindings[6]
            , (com.dalnevan.priorityAreaLottery.commonViews.LoginEPlusView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.breadCrumbSteps.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvRegister.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x40 is part of every section mask (0x61, 0x64, 0x68, 0x70), so this forces all four
     * colours to be re-read; the header is invalidated separately because it keeps its own flags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        flHeader.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if any local bit is still set or the header has its own unrun bindings.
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
     * Only BR.viewModel is accepted; any other id returns false and leaves the state unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dalnevan.priorityAreaLottery.backupApplication.BackupApplicationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 is part of all four section masks, so a new or null view model re-reads every
     * colour and re-registers each LiveData slot.
     */
    @Override
    public void setViewModel(@Nullable com.dalnevan.priorityAreaLottery.backupApplication.BackupApplicationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Forwarding the owner lets the header's LiveData expressions be observed under the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        flHeader.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Each case casts the observed object to the type registered for that slot; a slot number
     * outside 0 to 4 returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelColorInActive((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeFlHeader((com.dalnevan.appPattern.databinding.LayoutHeaderLotteryAuthBinding) object, fieldId);
            case 2 :
                return onChangeViewModelColorActiveBlackSub((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelColorActiveBlack((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelColorPrimaryLink((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelColorInActive(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelColorInActive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is not part of the 0x7d union in executeBindings, so a header change updates no
     * colours here and only leads to executeBindingsOn for the header.
     */
    private boolean onChangeFlHeader(com.dalnevan.appPattern.databinding.LayoutHeaderLotteryAuthBinding FlHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelColorActiveBlackSub(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelColorActiveBlackSub, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelColorActiveBlack(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelColorActiveBlack, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelColorPrimaryLink(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelColorPrimaryLink, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are taken and cleared under the lock, then 0x7d, the union of the four section
     * masks, decides whether any colour is read at all. For example, when colorActiveBlackSub
     * changes, slot 2 sets 0x4. Then 0x4 & 0x64 is nonzero while the masks 0x61, 0x68 and 0x70
     * give zero, so only mboundView3 and mboundView4 are recoloured.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer colorInActiveGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxColorPrimaryLink = 0;
        com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelColorInActive = null;
        com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelColorActiveBlack = null;
        com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelColorActiveBlackSub = null;
        java.lang.Integer colorActiveBlackSubGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxColorActiveBlackSub = 0;
        int androidxDatabindingViewDataBindingSafeUnboxColorActiveBlack = 0;
        int androidxDatabindingViewDataBindingSafeUnboxColorInActive = 0;
        com.dalnevan.priorityAreaLottery.backupApplication.BackupApplicationViewModel ViewModel = mViewModel;
        com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelColorPrimaryLink = null;
        java.lang.Integer colorPrimaryLinkGet = null;
        java.lang.Integer colorActiveBlackGet = null;

        if ((dirtyFlags & 0x7dL) != 0) {


            // colorInActive drives the breadcrumb colour; safeUnbox turns a null value, or a
            // skipped getter when there is no view model, into 0.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.colorInActive
                        ViewModelColorInActive = ViewModel.getColorInActive();
                    }
                    updateLiveDataRegistration(0, ViewModelColorInActive);


                    if (ViewModelColorInActive != null) {
                        // read ViewModel.colorInActive.getValue()
                        colorInActiveGet = ViewModelColorInActive.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.colorInActive.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxColorInActive = androidx.databinding.ViewDataBinding.safeUnbox(colorInActiveGet);
            }
            // colorActiveBlackSub uses slot 2 and bit 0x4, and is unboxed because both target text
            // views take an int.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.colorActiveBlackSub
                        ViewModelColorActiveBlackSub = ViewModel.getColorActiveBlackSub();
                    }
                    updateLiveDataRegistration(2, ViewModelColorActiveBlackSub);


                    if (ViewModelColorActiveBlackSub != null) {
                        // read ViewModel.colorActiveBlackSub.getValue()
                        colorActiveBlackSubGet = ViewModelColorActiveBlackSub.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.colorActiveBlackSub.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxColorActiveBlackSub = androidx.databinding.ViewDataBinding.safeUnbox(colorActiveBlackSubGet);
            }
            // colorActiveBlack is kept boxed for the header's close icon tint and unboxed for
            // mboundView2.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.colorActiveBlack
                        ViewModelColorActiveBlack = ViewModel.getColorActiveBlack();
                    }
                    updateLiveDataRegistration(3, ViewModelColorActiveBlack);


                    if (ViewModelColorActiveBlack != null) {
                        // read ViewModel.colorActiveBlack.getValue()
                        colorActiveBlackGet = ViewModelColorActiveBlack.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.colorActiveBlack.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxColorActiveBlack = androidx.databinding.ViewDataBinding.safeUnbox(colorActiveBlackGet);
            }
            // colorPrimaryLink uses slot 4 and bit 0x10 and colours only the register text.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.colorPrimaryLink
                        ViewModelColorPrimaryLink = ViewModel.getColorPrimaryLink();
                    }
                    updateLiveDataRegistration(4, ViewModelColorPrimaryLink);


                    if (ViewModelColorPrimaryLink != null) {
                        // read ViewModel.colorPrimaryLink.getValue()
                        colorPrimaryLinkGet = ViewModelColorPrimaryLink.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.colorPrimaryLink.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxColorPrimaryLink = androidx.databinding.ViewDataBinding.safeUnbox(colorPrimaryLinkGet);
            }
        }
        // The write phase repeats the read masks, so each view is set only when its value was
        // freshly computed above.
        if ((dirtyFlags & 0x61L) != 0) {

            com.dalnevan.setting.adapter.BindingAdapterKt.bindTextColorInt(this.breadCrumbSteps, androidxDatabindingViewDataBindingSafeUnboxColorInActive);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.flHeader.setIconCloseTintColor(colorActiveBlackGet);
            com.dalnevan.setting.adapter.BindingAdapterKt.bindTextColorInt(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxColorActiveBlack);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            com.dalnevan.setting.adapter.BindingAdapterKt.bindTextColorInt(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxColorActiveBlackSub);
            com.dalnevan.setting.adapter.BindingAdapterKt.bindTextColorInt(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxColorActiveBlackSub);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            com.dalnevan.setting.adapter.BindingAdapterKt.bindTextColorInt(this.tvRegister, androidxDatabindingViewDataBindingSafeUnboxColorPrimaryLink);
        }
        // Runs the header's own pending bindings in the same pass, so its close-icon tint appears
        // along with the fragment's colours.
        executeBindingsOn(flHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.colorInActive
        flag 1 (0x2L): flHeader
        flag 2 (0x4L): viewModel.colorActiveBlackSub
        flag 3 (0x8L): viewModel.colorActiveBlack
        flag 4 (0x10L): viewModel.colorPrimaryLink
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
