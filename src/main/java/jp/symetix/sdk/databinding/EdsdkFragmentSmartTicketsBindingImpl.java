/*
 * Binds the smart tickets screen: five click targets forward to a view listener, and four Boolean
 * LiveData values from the view model drive a status view's visibility, the progress bar, the
 * model-change view's visibility and the update view's enabled state, while two tab flags drive
 * the tabs' selected state. Setters and LiveData observers only set bits in mDirtyFlags and ask
 * for a rebind. executeBindings later takes a snapshot of those bits and refreshes only the views
 * whose bits are set. Click callbacks reach _internalCallbackOnClick by their source id and read
 * the listener at the moment of the click.
 */
package jp.symetix.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.symetix.sdk.BR;
import jp.symetix.sdk.R;

public class EdsdkFragmentSmartTicketsBindingImpl extends EdsdkFragmentSmartTicketsBinding implements jp.symetix.sdk.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These ids fill slots 9 to 14 of the 15-slot array built by mapBindings; the lower slots
        // are found through the layout's binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dividerTop, 9);
        sViewsWithIds.put(R.id.tab_bottom_space, 10);
        sViewsWithIds.put(R.id.arrow, 11);
        sViewsWithIds.put(R.id.icon_reload, 12);
        sViewsWithIds.put(R.id.divider, 13);
        sViewsWithIds.put(R.id.recycler_view, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Held here rather than in the base type; its visibility follows the loading LiveData in
     * executeBindings.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView6;

    public EdsdkFragmentSmartTicketsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 15-slot array; the private constructor
        // then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private EdsdkFragmentSmartTicketsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed local fields: slots 0 to 3, the four LiveData values
        // registered in executeBindings and dispatched in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[9]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.Space) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[7]
            );
        // Clears the binding tags left on these views after lookup, while setRootTag below gives
        // the root this binding's own tag.
        this.changeEventState.setTag(null);
        this.downloadIncomplete.setTag(null);
        this.faq.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.ProgressBar) bindings[6];
        this.mboundView6.setTag(null);
        this.modelChange.setTag(null);
        this.tabUnused.setTag(null);
        this.tabUsedOrInvalid.setTag(null);
        this.ticketUpdate.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new jp.symetix.sdk.generated.callback.OnClickListener(this, 4);
        mCallback13 = new jp.symetix.sdk.generated.callback.OnClickListener(this, 2);
        mCallback16 = new jp.symetix.sdk.generated.callback.OnClickListener(this, 5);
        mCallback14 = new jp.symetix.sdk.generated.callback.OnClickListener(this, 3);
        mCallback12 = new jp.symetix.sdk.generated.callback.OnClickListener(this, 1);
        // Runs after the field initializer has set mDirtyFlags to all ones and replaces that with
        // 0x200, so the first pass refreshes every view and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is part of every mask tested in executeBindings, so this bit alone forces
                // every block to run.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from a LiveData change that has not yet
            // been applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.selectedUsedOrInvalidTab == variableId) {
            setSelectedUsedOrInvalidTab((boolean) variable);
        }
        else if (BR.viewModelSync == variableId) {
            setViewModelSync((jp.symetix.sdk.ui.smartTicketComponent.download.SyncTicketViewModel) variable);
        }
        else if (BR.viewListener == variableId) {
            setViewListener((jp.symetix.sdk.ui.smartTicketComponent.SmartTicketMainViewListener) variable);
        }
        else if (BR.selectedUnusedTab == variableId) {
            setSelectedUnusedTab((boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((jp.symetix.sdk.ui.smartTicketComponent.SmartTicketsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectedUsedOrInvalidTab(boolean SelectedUsedOrInvalidTab) {
        // Bit 0x10 selects only the used-or-invalid tab blocks (mask 0x210) in the next pass.
        this.mSelectedUsedOrInvalidTab = SelectedUsedOrInvalidTab;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.selectedUsedOrInvalidTab);
        super.requestRebind();
    }
    @Override
    public void setViewModelSync(@Nullable jp.symetix.sdk.ui.smartTicketComponent.download.SyncTicketViewModel ViewModelSync) {
        this.mViewModelSync = ViewModelSync;
    }
    @Override
    public void setViewListener(@Nullable jp.symetix.sdk.ui.smartTicketComponent.SmartTicketMainViewListener ViewListener) {
        // Bit 0x40 is in no mask in executeBindings, because the click callbacks read
        // mViewListener when a click happens. A new listener therefore takes effect without any
        // view refresh.
        this.mViewListener = ViewListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewListener);
        super.requestRebind();
    }
    @Override
    public void setSelectedUnusedTab(boolean SelectedUnusedTab) {
        // Bit 0x80 selects only the unused-tab blocks (mask 0x280).
        this.mSelectedUnusedTab = SelectedUnusedTab;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.selectedUnusedTab);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable jp.symetix.sdk.ui.smartTicketComponent.SmartTicketsViewModel ViewModel) {
        // Bit 0x100 is in all four LiveData masks (0x301, 0x302, 0x304, 0x308). A new or null view
        // model therefore re-reads and re-registers all four LiveData values.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Each case casts the
        // changed object to that slot's LiveData type and marks its bit. Unknown slots return
        // false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasUnreadChangeEventLiveData((jp.symetix.sdk.livedata.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoadingLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelCanChangedTicketDeviceLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelCanReloadTicketsLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasUnreadChangeEventLiveData(jp.symetix.sdk.livedata.SingleLiveEvent<java.lang.Boolean> ViewModelHasUnreadChangeEventLiveData, int fieldId) {
        // LiveData changes arrive as BR._all. Returning true makes the base class schedule a
        // rebind, and bit 0x1 limits that pass to the unread-change blocks (mask 0x301).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoadingLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoadingLiveData, int fieldId) {
        // Bit 0x2 limits the next pass to the loading read and the progress bar (mask 0x302).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanChangedTicketDeviceLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCanChangedTicketDeviceLiveData, int fieldId) {
        // Bit 0x4 limits the next pass to the model-change visibility (mask 0x304).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanReloadTicketsLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCanReloadTicketsLiveData, int fieldId) {
        // Bit 0x8 limits the next pass to the update view's enabled state (mask 0x308).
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
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults of false and null stand in for a missing view model or value.
        boolean selectedUsedOrInvalidTab = false;
        boolean selectedUnusedTab = false;
        jp.symetix.sdk.ui.smartTicketComponent.SmartTicketMainViewListener viewListener = null;
        boolean unSelectedUnusedTab = false;
        jp.symetix.sdk.livedata.SingleLiveEvent<java.lang.Boolean> viewModelHasUnreadChangeEventLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoadingLiveData = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCanChangedTicketDeviceLiveData = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCanReloadTicketsLiveData = null;
        jp.symetix.sdk.ui.smartTicketComponent.SmartTicketsViewModel viewModel = null;
        boolean unSelectedUsedOrInvalidTab = false;
        boolean notViewModelIsLoadingLiveDataGetValue = false;
        boolean viewModelHasUnreadChangeEventLiveDataGetValue = false;
        boolean viewModelCanChangedTicketDeviceLiveDataGetValue = false;
        boolean viewModelCanReloadTicketsLiveDataGetValue = false;

        // The setter fields are read on every pass, but each is applied only when its own bit or
        // 0x200 is set.
        selectedUsedOrInvalidTab = mSelectedUsedOrInvalidTab;
        viewListener = mViewListener;
        selectedUnusedTab = mSelectedUnusedTab;
        viewModel = mViewModel;
        // Example: after setSelectedUsedOrInvalidTab(true) the snapshot is 0x10, and 0x10 & 0x210
        // is non-zero. The negation false is computed here and passed together with true to
        // setSelectedStatus below.
        if ((dirtyFlags & 0x210L) != 0) {
                // read !selectedUsedOrInvalidTab
                unSelectedUsedOrInvalidTab = !selectedUsedOrInvalidTab;
        }
        if ((dirtyFlags & 0x280L) != 0) {
                // read !selectedUnusedTab
                unSelectedUnusedTab = !selectedUnusedTab;
        }

        // 0x30f covers 0x200, the view model bit 0x100 and the four LiveData bits; when none of
        // them is set, no LiveData is read or re-registered.
        if ((dirtyFlags & 0x30fL) != 0) {

                // Example: a loading change gives a snapshot of 0x2, and 0x2 & 0x301 is zero, so
                // this block is skipped and only the 0x302 block runs.
                if ((dirtyFlags & 0x301L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.hasUnreadChangeEventLiveData
                            viewModelHasUnreadChangeEventLiveData = viewModel.getHasUnreadChangeEventLiveData();
                        }
                        // Registration runs even when viewModel is null. The null replaces
                        // whatever slot 0 observed, so an old view model's LiveData stops
                        // reporting here.
                        updateLiveDataRegistration(0, viewModelHasUnreadChangeEventLiveData);
                        // read viewModel.hasUnreadChangeEventLiveData.getValue()
                        viewModelHasUnreadChangeEventLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasUnreadChangeEventLiveData != null ? viewModelHasUnreadChangeEventLiveData.getValue() : null);
                }
                if ((dirtyFlags & 0x302L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isLoadingLiveData
                            viewModelIsLoadingLiveData = viewModel.isLoadingLiveData();
                        }
                        updateLiveDataRegistration(1, viewModelIsLoadingLiveData);
                        // read !viewModel.isLoadingLiveData.getValue()
                        notViewModelIsLoadingLiveDataGetValue = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingLiveData != null ? viewModelIsLoadingLiveData.getValue() : null);
                }
                if ((dirtyFlags & 0x304L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.canChangedTicketDeviceLiveData
                            viewModelCanChangedTicketDeviceLiveData = viewModel.getCanChangedTicketDeviceLiveData();
                        }
                        updateLiveDataRegistration(2, viewModelCanChangedTicketDeviceLiveData);
                        // read viewModel.canChangedTicketDeviceLiveData.getValue()
                        viewModelCanChangedTicketDeviceLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanChangedTicketDeviceLiveData != null ? viewModelCanChangedTicketDeviceLiveData.getValue() : null);
                }
                if ((dirtyFlags & 0x308L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.canReloadTicketsLiveData
                            viewModelCanReloadTicketsLiveData = viewModel.getCanReloadTicketsLiveData();
                        }
                        updateLiveDataRegistration(3, viewModelCanReloadTicketsLiveData);
                        // read viewModel.canReloadTicketsLiveData.getValue()
                        viewModelCanReloadTicketsLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanReloadTicketsLiveData != null ? viewModelCanReloadTicketsLiveData.getValue() : null);
                }
        }
        // The view updates reuse the masks of the reads above, so each view is touched only when
        // its inputs changed.
        if ((dirtyFlags & 0x301L) != 0) {
                jp.symetix.sdk.utils.DataBindingAdapterKt.setVisibilityVisibleIf(this.changeEventState, viewModelHasUnreadChangeEventLiveDataGetValue);
        }
        // Listeners are attached only on a full refresh, because the callback objects never change
        // after construction.
        if ((dirtyFlags & 0x200L) != 0) {
                this.downloadIncomplete.setOnClickListener(mCallback15);
                this.faq.setOnClickListener(mCallback16);
                this.modelChange.setOnClickListener(mCallback14);
                this.tabUnused.setOnClickListener(mCallback12);
                this.tabUsedOrInvalid.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0x302L) != 0) {
                jp.symetix.sdk.utils.DataBindingAdapterKt.setVisibilityGoneIf(this.mboundView6, notViewModelIsLoadingLiveDataGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {
                jp.symetix.sdk.utils.DataBindingAdapterKt.setVisibilityVisibleIf(this.modelChange, viewModelCanChangedTicketDeviceLiveDataGetValue);
        }
        if ((dirtyFlags & 0x280L) != 0) {
                // Both the flag and its negation are passed; the negation comes from the 0x280
                // block above.
                jp.symetix.sdk.utils.DataBindingAdapterKt.setSelectedStatus(this.tabUnused, selectedUnusedTab, unSelectedUnusedTab);
        }
        if ((dirtyFlags & 0x210L) != 0) {
                jp.symetix.sdk.utils.DataBindingAdapterKt.setSelectedStatus(this.tabUsedOrInvalid, selectedUsedOrInvalidTab, unSelectedUsedOrInvalidTab);
        }
        if ((dirtyFlags & 0x308L) != 0) {
                // A null view model or an unset value leaves the update view disabled.
                this.ticketUpdate.setEnabled(viewModelCanReloadTicketsLiveDataGetValue);
        }
    }
    /**
     * Final listeners created once in the constructor. The number in each name differs from its
     * source id: mCallback12 has id 1 and mCallback16 has id 5.
     */
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback12;

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // viewListener != null
                boolean viewListenerJavaLangObjectNull = false;
                // viewListener
                jp.symetix.sdk.ui.smartTicketComponent.SmartTicketMainViewListener viewListener = mViewListener;


                viewListenerJavaLangObjectNull = (viewListener) != (null);
                if (viewListenerJavaLangObjectNull) {



                    viewListener.tapTabUnused();
                }
                break;
            }
            case 2: {
                // viewListener
                jp.symetix.sdk.ui.smartTicketComponent.SmartTicketMainViewListener viewListener = mViewListener;
                // viewListener != null
                boolean viewListenerJavaLangObjectNull = false;


                viewListenerJavaLangObjectNull = (viewListener) != (null);
                if (viewListenerJavaLangObjectNull) {



                    viewListener.tapTabUsedOrInvalid();
                }
                break;
            }
            case 5: {
                // viewListener
                jp.symetix.sdk.ui.smartTicketComponent.SmartTicketMainViewListener viewListener = mViewListener;
                // viewListener != null
                boolean viewListenerJavaLangObjectNull = false;


                viewListenerJavaLangObjectNull = (viewListener) != (null);
                if (viewListenerJavaLangObjectNull) {



                    viewListener.tapFaqButton();
                }
                break;
            }
            case 3: {
                // viewListener != null
                boolean viewListenerJavaLangObjectNull = false;
                // viewListener
                jp.symetix.sdk.ui.smartTicketComponent.SmartTicketMainViewListener viewListener = mViewListener;


                viewListenerJavaLangObjectNull = (viewListener) != (null);
                if (viewListenerJavaLangObjectNull) {



                    viewListener.tapModelChange();
                }
                break;
            }
            case 4: {
                // viewListener
                jp.symetix.sdk.ui.smartTicketComponent.SmartTicketMainViewListener viewListener = mViewListener;
                // viewListener != null
                boolean viewListenerJavaLangObjectNull = false;


                viewListenerJavaLangObjectNull = (viewListener) != (null);
                if (viewListenerJavaLangObjectNull) {




                    // Reached from the downloadIncomplete view through mCallback15.
                    viewListener.tapDownloadIncomplete();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hasUnreadChangeEventLiveData
        flag 1 (0x2L): viewModel.isLoadingLiveData
        flag 2 (0x4L): viewModel.canChangedTicketDeviceLiveData
        flag 3 (0x8L): viewModel.canReloadTicketsLiveData
        flag 4 (0x10L): selectedUsedOrInvalidTab
        flag 6 (0x40L): viewListener
        flag 7 (0x80L): selectedUnusedTab
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
