/*
 * Keeps the views of a stamp-rally list layout in step with the LiveData fields of a
 * StampRallyViewModel, and forwards three button clicks back to that view model. Three things
 * record work to do by ORing a bit into mDirtyFlags under the object lock and then asking for a
 * rebind: setting the view model, a full invalidation, and a change to any observed LiveData.
 * executeBindings later takes a snapshot of the flags and clears them. It then re-reads only the
 * LiveData whose bits are set and pushes the derived values to the views. Eleven LiveData slots,
 * numbered 0 to 10, are observed. Each slot number is the registration index passed to
 * updateLiveDataRegistration and also the onFieldChange case, which sets bit 1 shifted left by
 * that number. Clicks arrive through _internalCallbackOnClick with a source id of 1, 2 or 3.
 */
package com.cyrifen.stamprally.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cyrifen.stamprally.BR;
import com.cyrifen.stamprally.R;
import com.cyrifen.stamprally.core.model.entity.StampRally;
import com.cyrifen.stamprally.generated.callback.OnClickListener;
import com.cyrifen.stamprally.ui.stamprally.StampRallyViewModel;
import com.cyrifen.stamprally.utils.ViewBindingKt;

/**
 * Implements OnClickListener.Listener so that the three click listeners created in the
 * constructor, each with its own source id, all report to one dispatch method.
 */
public class FragmentStampRallyListBindingImpl extends FragmentStampRallyListBinding implements OnClickListener.Listener {

    /**
     * This layout has no included layouts, so mapBindings is given null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views that have ids but no binding expressions get slots 17 to 24 in the bindings array,
        // and mapBindings uses this table to place them. The constructor reads the other views
        // from slots 0 to 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_coming_soon, 17);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 18);
        sViewsWithIds.put(R.id.scroll_view, 19);
        sViewsWithIds.put(R.id.view_msg, 20);
        sViewsWithIds.put(R.id.popup_passcode, 21);
        sViewsWithIds.put(R.id.tv_rally_note, 22);
        sViewsWithIds.put(R.id.view_empty_bottom, 23);
        sViewsWithIds.put(R.id.error_view, 24);
    }
    // views
    @NonNull
    private final android.widget.TextView tvTitle;
    @NonNull
    private final android.widget.TextView tvMessage;
    /**
     * mCallback18 carries source id 2 and is attached to btnClose. mCallback19 carries id 1 and
     * goes on bottomDialog. mCallback20 carries id 3 and goes on btnGetPrize.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    /**
     * Bits 0x1 to 0x400 stand for LiveData slots 0 to 10, 0x1000 for a new view model and 0x2000
     * for a full invalidation. Higher bits are only ever set on the local copy inside
     * executeBindings. The starting value of -1L is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public FragmentStampRallyListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the size of the bindings array, one more than the highest slot index, 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private FragmentStampRallyListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 tells the base class how many LiveData slots it must track. tvTitle and tvMessage, at
        // slots 7 and 8, are not passed to the superclass, so this class keeps them in its own
        // fields.
        super(bindingComponent, root, 11, (androidx.constraintlayout.widget.ConstraintLayout) bindings[9], (android.widget.ImageView) bindings[15], (android.widget.ImageView) bindings[13], (android.widget.TextView) bindings[14], (android.widget.EditText) bindings[11], (com.cyrifen.stamprally.ui.widget.ErrorView) bindings[24], (androidx.recyclerview.widget.RecyclerView) bindings[3], (android.widget.ImageView) bindings[2], (androidx.constraintlayout.widget.ConstraintLayout) bindings[21], (android.widget.ProgressBar) bindings[16], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (androidx.core.widget.NestedScrollView) bindings[19], (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[18], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[22], (android.widget.ImageView) bindings[1], (android.view.View) bindings[17], (android.widget.RelativeLayout) bindings[6], (android.view.View) bindings[23], (android.widget.LinearLayout) bindings[20], (android.webkit.WebView) bindings[5], (android.widget.RelativeLayout) bindings[4]);
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.bottomDialog.setTag(null);
        this.btnBack.setTag(null);
        this.btnClose.setTag(null);
        this.btnGetPrize.setTag(null);
        this.edtPassCode.setTag(null);
        this.gvStampPoint.setTag(null);
        this.ivHeader.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[7];
        this.tvTitle.setTag(null);
        this.tvMessage = (android.widget.TextView) bindings[8];
        this.tvMessage.setTag(null);
        this.progressBar.setTag(null);
        this.rootView.setTag(null);
        this.tvError.setTag(null);
        this.tvExplanation.setTag(null);
        this.vBackground.setTag(null);
        this.viewComplete.setTag(null);
        this.wExplanation.setTag(null);
        this.webviewContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new com.cyrifen.stamprally.generated.callback.OnClickListener(this, 2);
        mCallback19 = new com.cyrifen.stamprally.generated.callback.OnClickListener(this, 1);
        mCallback20 = new com.cyrifen.stamprally.generated.callback.OnClickListener(this, 3);
        // Schedules the first full bind. It comes after the listener fields are assigned because
        // the 0x2000 pass attaches those listeners to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns instead of ORing, so any earlier bits are dropped. That loses nothing,
            // because 0x2000 is part of every field mask in executeBindings and forces every block
            // to run, including the listener wiring that only this bit triggers.
            mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending work, including a full invalidation that has not yet
            // run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown variable ids return false, which tells the caller the value was not taken by
        // this layout.
        boolean variableSet = true;
        if (BR.loadingStyle == variableId) {
            setLoadingStyle((com.cyrifen.stamprally.utils.style.LoadingViewStyle) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((com.cyrifen.stamprally.ui.stamprally.StampRallyViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLoadingStyle(@Nullable com.cyrifen.stamprally.utils.style.LoadingViewStyle LoadingStyle) {
        // Only stores the style. No dirty bit is set here, and executeBindings does not read
        // mLoadingStyle.
        this.mLoadingStyle = LoadingStyle;
    }

    @Override
    public void setViewModel(@Nullable com.cyrifen.stamprally.ui.stamprally.StampRallyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x1000 is in every field mask. Swapping the view model therefore makes the next pass
            // re-read all eleven LiveData and move each observer registration onto the new model's
            // objects.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings,
        // so these cases must keep the same numbering as those registrations. An unknown slot
        // marks nothing and returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelMPassCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelMIsEnableButton((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelMIsShowLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3:
                return onChangeViewModelMIsShowDialog((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4:
                return onChangeViewModelMIsShowButton((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5:
                return onChangeViewModelMErrorMsg((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6:
                return onChangeViewModelMIsShowGotPrize((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7:
                return onChangeViewModelIconBackMarginTop((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 8:
                return onChangeViewModelMIsShowCompleteRally((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9:
                return onChangeViewModelMStampRally((androidx.lifecycle.MutableLiveData<com.cyrifen.stamprally.core.model.entity.StampRally>) object, fieldId);
            case 10:
                return onChangeViewModelMIsEnableBack((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelMPassCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMPassCode, int fieldId) {
        // LiveData changes arrive with fieldId BR._all. Only then is bit 0x1 set, and true is
        // returned so that the base class schedules a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern for slot 1. Bit 0x2 drives btnGetPrize's alpha and enabled state.
     */
    private boolean onChangeViewModelMIsEnableButton(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMIsEnableButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMIsShowLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMIsShowLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 drives bottomDialog's visibility and btnGetPrize's label together.
     */
    private boolean onChangeViewModelMIsShowDialog(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMIsShowDialog, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMIsShowButton(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMIsShowButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMErrorMsg(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMErrorMsg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 appears in masks 0x3240, 0x3040 and 0x3140. A got-prize change therefore refreshes
     * the message, the title and the completed state.
     */
    private boolean onChangeViewModelMIsShowGotPrize(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMIsShowGotPrize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIconBackMarginTop(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelIconBackMarginTop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100 only reaches the 0x3140 completed-state block.
     */
    private boolean onChangeViewModelMIsShowCompleteRally(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMIsShowCompleteRally, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x200 refreshes the header block and, through mask 0x3240, the rally message as well.
     */
    private boolean onChangeViewModelMStampRally(androidx.lifecycle.MutableLiveData<com.cyrifen.stamprally.core.model.entity.StampRally> ViewModelMStampRally, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMIsEnableBack(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMIsEnableBack, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and then cleared under the lock. Changes that arrive during the
        // pass set fresh bits for a later pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once, so the whole pass works on a single instance even if
        // setViewModel runs at the same time.
        StampRallyViewModel viewModel = mViewModel;
        MutableLiveData<String> viewModelMPassCode = null;
        String viewModelMPassCodeGetValue = null;
        MutableLiveData<Boolean> viewModelMIsEnableButton = null;
        // These locals start at false, 0 or null. A missing view model or a null LiveData value
        // leaves them at those defaults, and later code must cope with that.
        boolean isEnableButton = false;
        float isEnableButtonViewAlphaFloat = 0f;
        MutableLiveData<Boolean> viewModelMIsShowLoading = null;
        int loadingVisibility = 0;
        MutableLiveData<Boolean> viewModelMIsShowDialog = null;
        String dialogButtonTextText = null;
        int dialogBtnVisibility = 0;
        MutableLiveData<Boolean> viewModelMIsShowButton = null;
        int confirmBtnVisibility = 0;
        MutableLiveData<String> viewModelMErrorMsg = null;
        String viewModelMErrorMsgGetValue = null;
        int errorVisibility = 0;
        MutableLiveData<Boolean> viewModelMIsShowGotPrize = null;
        Boolean viewModelMIsShowGotPrizeGet = null;
        boolean viewModelMIsShowGotPrizeSafeUnboxViewModelMIsShowGotPrize = false;
        String titleText = null;
        LiveData<Integer> viewModelIconBackMarginTop = null;
        int iconMarginTopViewModelIconBackMarginTop = 0;
        MutableLiveData<Boolean> viewModelMIsShowCompleteRally = null;
        boolean isShowCompleteRally = false;
        MutableLiveData<StampRally> viewModelMStampRally = null;
        StampRally viewModelMStampRallyGetValue = null;
        String viewModelMStampRallyGetValueGetImageOriginPathViewModelMStampRallyGetValue = null;
        String viewModelMStampRallyGetValueGetExchangeNoticeViewModelMStampRallyGetValue = null;
        String viewModelMStampRallyGetValueGetBackgroundColorViewModelMStampRallyGetValue = null;
        MutableLiveData<Boolean> viewModelMIsEnableBack = null;
        boolean isEnable = false;
        boolean isCompleted = false;
        float completedViewAlphaFloat = 0f;
        int viewVisibility = 0;
        String finalMessage = null;
        String completeMessage = null;

        // 0x37ff covers bits 0x1 to 0x400 plus 0x1000 and 0x2000. Each inner mask pairs one slot
        // bit with those two bits. For example, a change to mPassCode alone (0x1) runs only the
        // 0x3001 block.
        if ((dirtyFlags & 0x37ffL) != 0) {

            if ((dirtyFlags & 0x3001L) != 0) {
                if (viewModel != null) {
                    // read viewModel.mPassCode
                    viewModelMPassCode = viewModel.getMPassCode();
                }
                // Registers slot 0 against the LiveData just read, or against null when no view
                // model is set. Later changes to it then reach onFieldChange case 0.
                updateLiveDataRegistration(0, viewModelMPassCode);
                // read viewModel.mPassCode.getValue()
                viewModelMPassCodeGetValue = ((viewModelMPassCode) != null) ? viewModelMPassCode.getValue() : null;
            }

            if ((dirtyFlags & 0x3002L) != 0) {
                if (viewModel != null) {
                    // read viewModel.mIsEnableButton
                    viewModelMIsEnableButton = viewModel.getMIsEnableButton();
                }
                updateLiveDataRegistration(1, viewModelMIsEnableButton);
                // read safeUnbox(viewModel.mIsEnableButton.getValue())
                isEnableButton = ViewDataBinding.safeUnbox(((viewModelMIsEnableButton) != null) ? viewModelMIsEnableButton.getValue() : null);
                if ((dirtyFlags & 0x3002L) != 0) {
                    if (isEnableButton) {
                        // These high bits record which branch the value took. They live only in
                        // the local dirtyFlags and never reach mDirtyFlags.
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                // read safeUnbox(viewModel.mIsEnableButton.getValue()) ? 1.0f : 0.5f
                isEnableButtonViewAlphaFloat = (isEnableButton) ? (1.0f) : (0.5f);
            }

            if ((dirtyFlags & 0x3004L) != 0) {
                if (viewModel != null) {
                    // read viewModel.mIsShowLoading
                    viewModelMIsShowLoading = viewModel.getMIsShowLoading();
                }
                updateLiveDataRegistration(2, viewModelMIsShowLoading);
                // read safeUnbox(viewModel.mIsShowLoading.getValue())
                boolean isShowLoading = ViewDataBinding.safeUnbox(((viewModelMIsShowLoading) != null) ? viewModelMIsShowLoading.getValue() : null);
                if ((dirtyFlags & 0x3004L) != 0) {
                    if (isShowLoading) {
                        dirtyFlags |= 0x200000000L;
                    } else {
                        dirtyFlags |= 0x100000000L;
                    }
                }
                // read safeUnbox(viewModel.mIsShowLoading.getValue()) ? View.VISIBLE : View.GONE
                loadingVisibility = (isShowLoading) ? (View.VISIBLE) : (View.GONE);
            }

            if ((dirtyFlags & 0x3008L) != 0) {
                if (viewModel != null) {
                    // read viewModel.mIsShowDialog
                    viewModelMIsShowDialog = viewModel.getMIsShowDialog();
                }
                updateLiveDataRegistration(3, viewModelMIsShowDialog);
                // read safeUnbox(viewModel.mIsShowDialog.getValue())
                boolean isShowDialog = ViewDataBinding.safeUnbox(((viewModelMIsShowDialog) != null) ? viewModelMIsShowDialog.getValue() : null);
                if ((dirtyFlags & 0x3008L) != 0) {
                    if (isShowDialog) {
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x4000000L;
                    }
                }
                // read safeUnbox(viewModel.mIsShowDialog.getValue()) ? @string/epfs_action_get_prize : @string/epfs_action_completed
                dialogButtonTextText = btnGetPrize.getResources().getString((isShowDialog) ? (R.string.epfs_action_get_prize) : (R.string.epfs_action_completed));
                // read safeUnbox(viewModel.mIsShowDialog.getValue()) ? View.VISIBLE : View.GONE
                dialogBtnVisibility = (isShowDialog) ? (View.VISIBLE) : (View.GONE);
            }

            if ((dirtyFlags & 0x3010L) != 0) {
                if (viewModel != null) {
                    // read viewModel.mIsShowButton
                    viewModelMIsShowButton = viewModel.getMIsShowButton();
                }
                updateLiveDataRegistration(4, viewModelMIsShowButton);
                // read safeUnbox(viewModel.mIsShowButton.getValue())
                boolean isShowButton = ViewDataBinding.safeUnbox(((viewModelMIsShowButton) != null) ? viewModelMIsShowButton.getValue() : null);
                if ((dirtyFlags & 0x3010L) != 0) {
                    if (isShowButton) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                // read safeUnbox(viewModel.mIsShowButton.getValue()) ? View.VISIBLE : View.GONE
                confirmBtnVisibility = (isShowButton) ? (View.VISIBLE) : (View.GONE);
            }

            if ((dirtyFlags & 0x3020L) != 0) {
                if (viewModel != null) {
                    // read viewModel.mErrorMsg
                    viewModelMErrorMsg = viewModel.getMErrorMsg();
                }
                updateLiveDataRegistration(5, viewModelMErrorMsg);
                // read viewModel.mErrorMsg.getValue()
                viewModelMErrorMsgGetValue = ((viewModelMErrorMsg) != null) ? viewModelMErrorMsg.getValue() : null;
                // read TextUtils.isEmpty(viewModel.mErrorMsg.getValue())
                boolean isErrorEmpty = TextUtils.isEmpty(viewModelMErrorMsgGetValue);
                if ((dirtyFlags & 0x3020L) != 0) {
                    if (isErrorEmpty) {
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x40000000L;
                    }
                }
                // read TextUtils.isEmpty(viewModel.mErrorMsg.getValue()) ? View.GONE : View.VISIBLE
                errorVisibility = (isErrorEmpty) ? (View.GONE) : (View.VISIBLE);
            }

            // Mask 0x3240 also fires on an mStampRally change (0x200), because the message chosen
            // below depends on both this flag and the rally.
            if ((dirtyFlags & 0x3240L) != 0) {
                if (viewModel != null) {
                    // read viewModel.mIsShowGotPrize
                    viewModelMIsShowGotPrize = viewModel.getMIsShowGotPrize();
                }
                updateLiveDataRegistration(6, viewModelMIsShowGotPrize);
                // read viewModel.mIsShowGotPrize.getValue()
                viewModelMIsShowGotPrizeGet = ((viewModelMIsShowGotPrize) != null) ? viewModelMIsShowGotPrize.getValue() : null;
                // read safeUnbox(viewModel.mIsShowGotPrize.getValue())
                viewModelMIsShowGotPrizeSafeUnboxViewModelMIsShowGotPrize = ViewDataBinding.safeUnbox(viewModelMIsShowGotPrizeGet);
                // 0x80000 or 0x40000 decides which rally message the 0xc0000 block reads.
                if ((dirtyFlags & 0x3240L) != 0) {
                    if (viewModelMIsShowGotPrizeSafeUnboxViewModelMIsShowGotPrize) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                if ((dirtyFlags & 0x3040L) != 0) {
                    if (viewModelMIsShowGotPrizeSafeUnboxViewModelMIsShowGotPrize) {
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
                // The title depends only on the flag, so a change to the rally alone does not
                // recompute it.
                if ((dirtyFlags & 0x3040L) != 0) {
                    // read safeUnbox(viewModel.mIsShowGotPrize.getValue()) ? @string/epfs_title_rally_done : @string/epfs_title_rally_complete
                    titleText = (viewModelMIsShowGotPrizeSafeUnboxViewModelMIsShowGotPrize) ? (tvTitle.getResources().getString(R.string.epfs_title_rally_done)) : (tvTitle.getResources().getString(R.string.epfs_title_rally_complete));
                }
            }

            if ((dirtyFlags & 0x3080L) != 0) {
                if (viewModel != null) {
                    // read viewModel.iconBackMarginTop
                    viewModelIconBackMarginTop = viewModel.getIconBackMarginTop();
                }
                updateLiveDataRegistration(7, viewModelIconBackMarginTop);
                // read safeUnbox(viewModel.iconBackMarginTop.getValue())
                iconMarginTopViewModelIconBackMarginTop = ViewDataBinding.safeUnbox(((viewModelIconBackMarginTop) != null) ? viewModelIconBackMarginTop.getValue() : null);
            }

            if ((dirtyFlags & 0x3140L) != 0) {
                if (viewModel != null) {
                    // read viewModel.mIsShowCompleteRally
                    viewModelMIsShowCompleteRally = viewModel.getMIsShowCompleteRally();
                }
                updateLiveDataRegistration(8, viewModelMIsShowCompleteRally);
                // read safeUnbox(viewModel.mIsShowCompleteRally.getValue())
                isShowCompleteRally = ViewDataBinding.safeUnbox(((viewModelMIsShowCompleteRally) != null) ? viewModelMIsShowCompleteRally.getValue() : null);
                if ((dirtyFlags & 0x3140L) != 0) {
                    // 0x400000000 marks the false branch. It makes the block after this group
                    // fetch mIsShowGotPrize even when that flag's own block did not run.
                    if (isShowCompleteRally) {
                        dirtyFlags |= 0x800000000L;
                    } else {
                        dirtyFlags |= 0x400000000L;
                    }
                }
            }

            if ((dirtyFlags & 0x3200L) != 0) {
                if (viewModel != null) {
                    // read viewModel.mStampRally
                    viewModelMStampRally = viewModel.getMStampRally();
                }
                updateLiveDataRegistration(9, viewModelMStampRally);
                // read viewModel.mStampRally.getValue()
                viewModelMStampRallyGetValue = ((viewModelMStampRally) != null) ? viewModelMStampRally.getValue() : null;
                // With no rally value, the header image, the notice and the background all receive
                // null.
                if (viewModelMStampRallyGetValue != null) {
                    // read viewModel.mStampRally.getValue().getImageOriginPath()
                    viewModelMStampRallyGetValueGetImageOriginPathViewModelMStampRallyGetValue = viewModelMStampRallyGetValue.getImageOriginPath();
                    // read viewModel.mStampRally.getValue().getExchangeNotice()
                    viewModelMStampRallyGetValueGetExchangeNoticeViewModelMStampRallyGetValue = viewModelMStampRallyGetValue.getExchangeNotice();
                    // read viewModel.mStampRally.getValue().getBackgroundColor()
                    viewModelMStampRallyGetValueGetBackgroundColorViewModelMStampRallyGetValue = viewModelMStampRallyGetValue.getBackgroundColor();
                }
            }

            if ((dirtyFlags & 0x3400L) != 0) {
                if (viewModel != null) {
                    // read viewModel.mIsEnableBack
                    viewModelMIsEnableBack = viewModel.getMIsEnableBack();
                }
                updateLiveDataRegistration(10, viewModelMIsEnableBack);
                // read safeUnbox(viewModel.mIsEnableBack.getValue())
                isEnable = ViewDataBinding.safeUnbox(((viewModelMIsEnableBack) != null) ? viewModelMIsEnableBack.getValue() : null);
            }
        }

        // the got-prize flag is only needed here when the complete-rally flag is false
        if ((dirtyFlags & 0x400000000L) != 0) {
            if (viewModel != null) {
                // read viewModel.mIsShowGotPrize
                viewModelMIsShowGotPrize = viewModel.getMIsShowGotPrize();
            }
            // Example: a change to mIsShowCompleteRally alone sets 0x100, which misses masks
            // 0x3240 and 0x3040. Without this read, the got-prize flag would stay at its default
            // of false and isCompleted would come out wrong. Re-registering slot 6 keeps the flag
            // observed on this path.
            updateLiveDataRegistration(6, viewModelMIsShowGotPrize);
            if (viewModelMIsShowGotPrize != null) {
                // read viewModel.mIsShowGotPrize.getValue()
                viewModelMIsShowGotPrizeGet = viewModelMIsShowGotPrize.getValue();
            }
            // read safeUnbox(viewModel.mIsShowGotPrize.getValue())
            viewModelMIsShowGotPrizeSafeUnboxViewModelMIsShowGotPrize = ViewDataBinding.safeUnbox(viewModelMIsShowGotPrizeGet);
            // In the example above these two masks miss, so no message or title branch bits are
            // set.
            if ((dirtyFlags & 0x3240L) != 0) {
                if (viewModelMIsShowGotPrizeSafeUnboxViewModelMIsShowGotPrize) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x3040L) != 0) {
                if (viewModelMIsShowGotPrizeSafeUnboxViewModelMIsShowGotPrize) {
                    dirtyFlags |= 0x20000000L;
                } else {
                    dirtyFlags |= 0x10000000L;
                }
            }
        }
        if ((dirtyFlags & 0x3140L) != 0) {
            // read safeUnbox(viewModel.mIsShowCompleteRally.getValue()) ? true : safeUnbox(viewModel.mIsShowGotPrize.getValue())
            isCompleted = (isShowCompleteRally) ? (true) : (viewModelMIsShowGotPrizeSafeUnboxViewModelMIsShowGotPrize);
            if ((dirtyFlags & 0x3140L) != 0) {
                if (isCompleted) {
                    dirtyFlags |= 0x20000L;
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x1000000L;
                }
            }
            completedViewAlphaFloat = (isCompleted) ? (0.5f) : (1.0f);
            viewVisibility = (isCompleted) ? (View.VISIBLE) : (View.GONE);
        }
        // 0xc0000 can only be set after the 0x3240 checks have run. The stamp-rally value is
        // fetched again here in case its own 0x3200 block did not run.
        if ((dirtyFlags & 0xc0000L) != 0) {
            if (viewModel != null) {
                // read viewModel.mStampRally
                viewModelMStampRally = viewModel.getMStampRally();
            }
            updateLiveDataRegistration(9, viewModelMStampRally);
            if (viewModelMStampRally != null) {
                // read viewModel.mStampRally.getValue()
                viewModelMStampRallyGetValue = viewModelMStampRally.getValue();
            }
            // Only the message for the branch that was taken is read. The other one stays null.
            if ((dirtyFlags & 0x80000L) != 0 && viewModelMStampRallyGetValue != null) {
                // read viewModel.mStampRally.getValue().getFinalMessage()
                finalMessage = viewModelMStampRallyGetValue.getFinalMessage();
            }
            if ((dirtyFlags & 0x40000L) != 0 && viewModelMStampRallyGetValue != null) {
                // read viewModel.mStampRally.getValue().getCompleteMessage()
                completeMessage = viewModelMStampRallyGetValue.getCompleteMessage();
            }
        }

        long flag5 = dirtyFlags & 0x3240L;
        String rallyMessage = null;
        if (flag5 != 0) {
            // Example: got-prize true with a rally present gives the rally's final message, and
            // false gives its complete message. No rally value gives null either way.
            rallyMessage = viewModelMIsShowGotPrizeSafeUnboxViewModelMIsShowGotPrize ? finalMessage : completeMessage;
        }
        // The listeners never change, so they are attached only on a full invalidation, which
        // includes the first bind.
        if ((dirtyFlags & 0x2000L) != 0) {
            this.bottomDialog.setOnClickListener(mCallback19);
            this.btnClose.setOnClickListener(mCallback18);
            this.btnGetPrize.setOnClickListener(mCallback20);
        }
        // bottomDialog's visibility and btnGetPrize's label come from the same mIsShowDialog read.
        if ((dirtyFlags & 0x3008L) != 0) {
            this.bottomDialog.setVisibility(dialogBtnVisibility);
            TextViewBindingAdapter.setText(this.btnGetPrize, dialogButtonTextText);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            this.btnBack.setEnabled(isEnable);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            ViewBindingKt.setIconMarginTop(this.btnBack, iconMarginTopViewModelIconBackMarginTop);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            // Alpha is applied only from SDK 11 up. The enabled state is set on every version.
            if (getBuildSdkInt() >= 11) {
                this.btnGetPrize.setAlpha(isEnableButtonViewAlphaFloat);
            }
            this.btnGetPrize.setEnabled(isEnableButton);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            this.btnGetPrize.setVisibility(confirmBtnVisibility);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            // Pushes the view model's passcode into edtPassCode. A null value is passed through as
            // null.
            TextViewBindingAdapter.setText(this.edtPassCode, viewModelMPassCodeGetValue);
        }
        // The completed state dims the stamp grid and explanation views and toggles the completion
        // view in a single step.
        if ((dirtyFlags & 0x3140L) != 0) {
            if (getBuildSdkInt() >= 11) {
                this.gvStampPoint.setAlpha(completedViewAlphaFloat);
                this.wExplanation.setAlpha(completedViewAlphaFloat);
                this.webviewContainer.setAlpha(completedViewAlphaFloat);
            }
            this.viewComplete.setVisibility(viewVisibility);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            // These three calls hand the raw strings, null included, to the ViewBindingKt
            // adapters.
            ViewBindingKt.loadImageUrl(this.ivHeader, viewModelMStampRallyGetValueGetImageOriginPathViewModelMStampRallyGetValue);
            TextViewBindingAdapter.setText(this.tvExplanation, viewModelMStampRallyGetValueGetExchangeNoticeViewModelMStampRallyGetValue);
            ViewBindingKt.setGradient(this.vBackground, viewModelMStampRallyGetValueGetBackgroundColorViewModelMStampRallyGetValue);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, titleText);
        }
        // flag5 was taken before the view writes, so tvMessage is written whenever the got-prize
        // or rally bits were set.
        if (flag5 != 0) {
            TextViewBindingAdapter.setText(this.tvMessage, rallyMessage);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            this.progressBar.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            // Text and visibility come from the same read, so an empty message is set as text and
            // hidden in the same pass.
            TextViewBindingAdapter.setText(this.tvError, viewModelMErrorMsgGetValue);
            this.tvError.setVisibility(errorVisibility);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source ids match those given to the listeners in the constructor: 1 is bottomDialog,
        // 2 is btnClose and 3 is btnGetPrize.
        if (sourceId == 1) {
            // localize variables for thread safety
            StampRallyViewModel viewModel = mViewModel;
            // A click with no view model bound does nothing.
            if ((viewModel != null)) {
                // read viewModel.onClickDialog()
                viewModel.onClickDialog();
            }
        }
        else if (sourceId == 2) {
            // localize variables for thread safety
            StampRallyViewModel viewModel = mViewModel;
            // The passcode close button is ignored as well while no view model is set.
            if ((viewModel != null)) {
                // read viewModel.onClosePassCodeDialog()
                viewModel.onClosePassCodeDialog();
            }
        }
        else if (sourceId == 3) {
            // localize variables for thread safety
            StampRallyViewModel viewModel = mViewModel;
            // btnGetPrize's click reaches onAction only when a view model is present. Disabling
            // the button through mIsEnableButton is what stops it at the view level.
            if ((viewModel != null)) {
                // read viewModel.onAction()
                viewModel.onAction();
            }
        }
    }
}
