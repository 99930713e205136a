/*
 * Connects the apply-tickets fragment layout to four colour LiveData values of an
 * ApplyTicketsViewModel and to an included header binding. The public constructor maps the
 * inflated view tree into a 20-slot array using the static include and ID tables. The private
 * constructor hands those slots to the superclass and then invalidates everything so the first
 * pass binds all views. Setting the view model, a colour LiveData change or a header change each
 * sets a bit in the shared mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits under the lock, re-reads only the colours whose bits are set, and applies them
 * to the text views, panel, progress bar and header.
 */
package com.dalnevan.appPattern.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.appPattern.BR;
import com.dalnevan.appPattern.R;

public class FragmentApplyTicketsBindingImpl extends FragmentApplyTicketsBinding {

    /**
     * Describes the single include: the RelativeLayout in slot 1 hosts layout_header_lottery_auth,
     * and that header's binding is stored in slot 9 of the 20-slot bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives views found only by ID fixed slots 10 to 19, after the tagged views in slots 0 to 8
     * and the header in slot 9, so mapBindings knows where to place each one.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1, 
            new String[] {"layout_header_lottery_auth"},
            new int[] {9},
            new int[] {R.layout.layout_header_lottery_auth});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutApplyTicket, 10);
        sViewsWithIds.put(R.id.timeTableSlot, 11);
        sViewsWithIds.put(R.id.timeSlotSelectedView, 12);
        sViewsWithIds.put(R.id.timeSlotLoadingView, 13);
        sViewsWithIds.put(R.id.recylerViewTicketsToConfirm, 14);
        sViewsWithIds.put(R.id.tv_error, 15);
        sViewsWithIds.put(R.id.btnNextToApplyLottery, 16);
        sViewsWithIds.put(R.id.v_disable_click, 17);
        sViewsWithIds.put(R.id.cl_fs20_bottom_sheet, 18);
        sViewsWithIds.put(R.id.fl_fs20, 19);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * mboundView5 is the LinearLayout whose background follows colorPanelHighLight; the other two
     * unnamed views are kept here only so their tags can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;

    /**
     * mapBindings walks the root view tree and fills an array of 20 entries, one per tagged view,
     * included binding or ID listed in sViewsWithIds; the private constructor then unpacks that
     * array.
     */
    public FragmentApplyTicketsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * The 5 passed to super is the number of observable slots, 0 to 4, that onFieldChange handles:
     * four colour LiveData values and the header binding. After each view is cast, its tag is
     * cleared because the tags only served to find views while mapping.
     */
    private FragmentApplyTicketsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[2]
            , (com.dalnevan.widget.SubmitStateButton) bindings[16]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[19]
            , (com.dalnevan.appPattern.databinding.LayoutHeaderLotteryAuthBinding) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.FrameLayout) bindings[11]
            , (com.dalnevan.widget.ErrorTextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[17]
            );
        this.breadCrumbSteps.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.progressBar.setTag(null);
        this.timeSlotArtistName.setTag(null);
        this.timeSlotInfos.setTag(null);
        this.txtEmptyTicketMessages.setTag(null);
        this.txtTicketsListTitle.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x40, which is part of every section mask in executeBindings (0x61, 0x62,
     * 0x64, 0x68), so all four colours are re-read. The header keeps its own dirty state, so it is
     * invalidated separately.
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
     * Reports pending work if any local bit is set or if the included header still has bindings to
     * run; the header's state lives in its own flags.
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
     * Setter used when the variable is set by BR id. Only BR.viewModel is recognised; any other id
     * returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dalnevan.priorityAreaLottery.applyTicket.ApplyTicketsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 is part of all four section masks, so replacing the view model, including with
     * null, re-reads every colour and moves each LiveData registration to the new instance. With
     * null, the colour getters are skipped and every unboxed colour becomes 0.
     */
    @Override
    public void setViewModel(@Nullable com.dalnevan.priorityAreaLottery.applyTicket.ApplyTicketsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * LiveData-backed expressions are only observed while a lifecycle owner is set, so the owner
     * is forwarded to the header as well.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        flHeader.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot number: 0 to 3 are the colour LiveData values registered in
     * executeBindings, and 4 is the header. Returning true makes the base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelColorInActive((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelColorPanelHighLight((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelColorActiveBlack((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelColorPrimaryLink((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeFlHeader((com.dalnevan.appPattern.databinding.LayoutHeaderLotteryAuthBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler of this kind sets its own bit only when fieldId is BR._all, the id a LiveData
     * change reports; any other id returns false and causes no rebind.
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
    private boolean onChangeViewModelColorPanelHighLight(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelColorPanelHighLight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelColorActiveBlack(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelColorActiveBlack, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelColorPrimaryLink(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelColorPrimaryLink, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is not part of any section mask in executeBindings, so a header change re-reads no
     * colours; the header's own work runs through executeBindingsOn at the end of that method.
     */
    private boolean onChangeFlHeader(com.dalnevan.appPattern.databinding.LayoutHeaderLotteryAuthBinding FlHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * mDirtyFlags is copied and cleared inside the lock, so a change that arrives during binding
     * sets fresh bits for the next pass instead of being lost. 0x6f is the union of the four
     * section masks. For example, after setViewModel the snapshot is 0x20, which is nonzero
     * against 0x61, 0x62, 0x64 and 0x68, so every colour is re-read.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer colorPanelHighLightGet = null;
        com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelColorActiveBlack = null;
        int androidxDatabindingViewDataBindingSafeUnboxColorPrimaryLink = 0;
        java.lang.Integer colorActiveBlackGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxColorInActive = 0;
        int androidxDatabindingViewDataBindingSafeUnboxColorActiveBlack = 0;
        com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelColorPanelHighLight = null;
        com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelColorPrimaryLink = null;
        com.dalnevan.priorityAreaLottery.applyTicket.ApplyTicketsViewModel ViewModel = mViewModel;
        com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelColorInActive = null;
        java.lang.Integer colorPrimaryLinkGet = null;
        java.lang.Integer colorInActiveGet = null;

        if ((dirtyFlags & 0x6fL) != 0) {


            // bindTextColorInt takes a primitive int, so colorInActive is unboxed with safeUnbox,
            // which gives 0 for a null value or a missing view model.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.colorInActive
                        ViewModelColorInActive = ViewModel.getColorInActive();
                    }
                    // Points observable slot 0 at the current LiveData and drops the observer of
                    // the previous one; passing null only unregisters.
                    updateLiveDataRegistration(0, ViewModelColorInActive);


                    if (ViewModelColorInActive != null) {
                        // read ViewModel.colorInActive.getValue()
                        colorInActiveGet = ViewModelColorInActive.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.colorInActive.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxColorInActive = androidx.databinding.ViewDataBinding.safeUnbox(colorInActiveGet);
            }
            // colorPanelHighLight stays boxed, because bindBackgroundColorInt receives the Integer
            // itself, which may be null.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.colorPanelHighLight
                        ViewModelColorPanelHighLight = ViewModel.getColorPanelHighLight();
                    }
                    updateLiveDataRegistration(1, ViewModelColorPanelHighLight);


                    if (ViewModelColorPanelHighLight != null) {
                        // read ViewModel.colorPanelHighLight.getValue()
                        colorPanelHighLightGet = ViewModelColorPanelHighLight.getValue();
                    }
            }
            // colorActiveBlack is kept in two forms: the boxed value tints the header's close
            // icon, and the unboxed int colours four text views.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.colorActiveBlack
                        ViewModelColorActiveBlack = ViewModel.getColorActiveBlack();
                    }
                    updateLiveDataRegistration(2, ViewModelColorActiveBlack);


                    if (ViewModelColorActiveBlack != null) {
                        // read ViewModel.colorActiveBlack.getValue()
                        colorActiveBlackGet = ViewModelColorActiveBlack.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.colorActiveBlack.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxColorActiveBlack = androidx.databinding.ViewDataBinding.safeUnbox(colorActiveBlackGet);
            }
            // colorPrimaryLink is unboxed for the progress bar colour, so a null value gives 0.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.colorPrimaryLink
                        ViewModelColorPrimaryLink = ViewModel.getColorPrimaryLink();
                    }
                    updateLiveDataRegistration(3, ViewModelColorPrimaryLink);


                    if (ViewModelColorPrimaryLink != null) {
                        // read ViewModel.colorPrimaryLink.getValue()
                        colorPrimaryLinkGet = ViewModelColorPrimaryLink.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.colorPrimaryLink.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxColorPrimaryLink = androidx.databinding.ViewDataBinding.safeUnbox(colorPrimaryLinkGet);
            }
        }
        // Views are written only for sections whose bits were set in the read phase above. These
        // masks must match the read masks, or a view would be given a local that still holds its
        // default of null or 0.
        if ((dirtyFlags & 0x61L) != 0) {

            com.dalnevan.setting.adapter.BindingAdapterKt.bindTextColorInt(this.breadCrumbSteps, androidxDatabindingViewDataBindingSafeUnboxColorInActive);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The header receives the Integer unchanged, so a null colour reaches it as null.
            this.flHeader.setIconCloseTintColor(colorActiveBlackGet);
            this.timeSlotArtistName.setTextColor(androidxDatabindingViewDataBindingSafeUnboxColorActiveBlack);
            this.timeSlotInfos.setTextColor(androidxDatabindingViewDataBindingSafeUnboxColorActiveBlack);
            this.txtEmptyTicketMessages.setTextColor(androidxDatabindingViewDataBindingSafeUnboxColorActiveBlack);
            this.txtTicketsListTitle.setTextColor(androidxDatabindingViewDataBindingSafeUnboxColorActiveBlack);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            com.dalnevan.appPattern.adapters.BindingAdaptersKt.bindBackgroundColorInt(this.mboundView5, colorPanelHighLightGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.dalnevan.setting.adapter.BindingAdapterKt.bindProgressBarColorInt(this.progressBar, androidxDatabindingViewDataBindingSafeUnboxColorPrimaryLink);
        }
        // Runs the header's pending bindings inside this pass, so the header and the fragment
        // colours update together.
        executeBindingsOn(flHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.colorInActive
        flag 1 (0x2L): viewModel.colorPanelHighLight
        flag 2 (0x4L): viewModel.colorActiveBlack
        flag 3 (0x8L): viewModel.colorPrimaryLink
        flag 4 (0x10L): flHeader
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
