/*
 * Binds a bottom sheet layout, which has a one-artist section and a many-artists section, to an
 * ArtistBottomSheetViewModel and a nullable Boolean priority-area flag. The constructor finds the
 * 49 views, clears their binding tags and calls invalidateAll. After that, the setters and the
 * LiveData change callbacks set bits in mDirtyFlags and request a rebind. executeBindings takes
 * and clears those bits, rereads only the values whose bits are set, and pushes colours,
 * visibility and adapter calls to the views. Each of the nine LiveData sources owns one slot
 * number and one bit, so the slot passed to updateLiveDataRegistration, the case in onFieldChange
 * and the bit in its handler must stay in step.
 */
package com.dalnevan.timetable.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.timetable.BR;
import com.dalnevan.timetable.R;

/**
 * Bits 0x1 to 0x100 of mDirtyFlags stand for LiveData slots 0 to 8. Bit 0x200 is the priority-area
 * flag, 0x400 the view model and 0x800 a full invalidation. Higher bits only ever appear in the
 * local copy inside executeBindings, where they record which way a condition went during that
 * pass.
 */
public class LayoutBlockBottomSheetBindingImpl extends LayoutBlockBottomSheetBinding  {

    /**
     * The layout has no included sub-layouts, so mapBindings is given null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 29 through 48 of the bindings array, for views that only need a
     * reference and carry no binding expression. mapBindings fills all the other slots, 0 to 28,
     * without this table.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.artistsBottomSheetBlur, 29);
        sViewsWithIds.put(R.id.bottom_one_artist_relative_container, 30);
        sViewsWithIds.put(R.id.rl_off_timetable_content, 31);
        sViewsWithIds.put(R.id.bottom_one_artist_relative_image, 32);
        sViewsWithIds.put(R.id.bottom_one_artist_image_artist, 33);
        sViewsWithIds.put(R.id.bottom_one_artist_view_gradient, 34);
        sViewsWithIds.put(R.id.view_bottom_layer_black, 35);
        sViewsWithIds.put(R.id.bottom_one_artist_fl_lottery_application_status, 36);
        sViewsWithIds.put(R.id.bottom_one_artist_btn_apply_lottery, 37);
        sViewsWithIds.put(R.id.bottom_one_artist_relative_footer, 38);
        sViewsWithIds.put(R.id.artistBottomSheetBlur, 39);
        sViewsWithIds.put(R.id.bottom_one_artist_constraint_controller, 40);
        sViewsWithIds.put(R.id.relativeLayout, 41);
        sViewsWithIds.put(R.id.bottom_artists_relative_container, 42);
        sViewsWithIds.put(R.id.bottom_artists_relative_header, 43);
        sViewsWithIds.put(R.id.bottom_artists_rl_event_info, 44);
        sViewsWithIds.put(R.id.bottom_artists_relative_watch, 45);
        sViewsWithIds.put(R.id.bottom_artists_relative_image_watch, 46);
        sViewsWithIds.put(R.id.bottom_artists_btn_apply_lottery, 47);
        sViewsWithIds.put(R.id.bottom_artists_recycler_artists, 48);
    }
    /**
     * Slots 16, 19 and 8 are written by executeBindings but are not handed to the superclass, so
     * these private fields are the only reference to them. mboundView16 takes its background from
     * blurPanel, and both RelativeLayouts share the lottery-status visibility.
     */
    @NonNull
    private final android.view.View mboundView16;
    @NonNull
    private final android.widget.RelativeLayout mboundView19;
    @NonNull
    private final android.widget.RelativeLayout mboundView8;

    public LayoutBlockBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sizes the bindings array at 49, one more than the highest slot index 48, and lets
        // mapBindings fill it from the root view before the private constructor casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private LayoutBlockBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 9 is the number of LiveData slots, 0 to 8, used by onFieldChange and
        // updateLiveDataRegistration. Each cast must match the view type at that slot in the
        // layout, or construction fails with ClassCastException.
        super(bindingComponent, root, 9
            , (eightbitlab.com.blurview.BlurView) bindings[39]
            , (eightbitlab.com.blurview.BlurView) bindings[29]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.Button) bindings[47]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.RelativeLayout) bindings[46]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.Button) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (android.widget.FrameLayout) bindings[36]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.view.View) bindings[35]
            );
        // Each view found through its binding tag has that tag cleared, so the tag is free once
        // the binding is built.
        this.bottomArtistFlLotteryApplicationStatus.setTag(null);
        this.bottomArtistsImageWatch.setTag(null);
        this.bottomArtistsImageWatchBody.setTag(null);
        this.bottomArtistsIvLotteryInfo.setTag(null);
        this.bottomArtistsRlLotteryAvailable.setTag(null);
        this.bottomArtistsRlLotteryWinState.setTag(null);
        this.bottomArtistsTextCancel.setTag(null);
        this.bottomArtistsTextTime.setTag(null);
        this.bottomArtistsTextWatch.setTag(null);
        this.bottomArtistsTvPriorityAreaApplied.setTag(null);
        this.bottomArtistsTvPriorityAreaWin.setTag(null);
        this.bottomOneArtistImageDetails.setTag(null);
        this.bottomOneArtistImagePlay.setTag(null);
        this.bottomOneArtistImageWatch.setTag(null);
        this.bottomOneArtistIvLotteryInfo.setTag(null);
        this.bottomOneArtistRlLotteryAvailable.setTag(null);
        this.bottomOneArtistRlLotteryWinState.setTag(null);
        this.bottomOneArtistTextArtistName.setTag(null);
        this.bottomOneArtistTextCancel.setTag(null);
        this.bottomOneArtistTextImageDetails.setTag(null);
        this.bottomOneArtistTextImageWatch.setTag(null);
        this.bottomOneArtistTextPlaylist.setTag(null);
        this.bottomOneArtistTvEventInfo.setTag(null);
        this.bottomOneArtistTvPriorityAreaApplied.setTag(null);
        this.bottomOneArtistTvPriorityAreaWin.setTag(null);
        this.bottomViewRootContainer.setTag(null);
        // The three private views are cast and untagged the same way as the public ones.
        this.mboundView16 = (android.view.View) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView19 = (android.widget.RelativeLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        // Ties this binding to its root view so the binding can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full bind; until executeBindings runs, the views keep their layout
        // defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending bits are replaced by 0x800. Every
                // per-view mask in executeBindings includes 0x800, so every block still runs on
                // the next pass. The field starts at -1, but the constructor's call here leaves it
                // at 0x800.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the 0x800 left by the constructor, so a fresh
            // binding reports pending work until its first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a value by its BR id. Any other id returns false, so callers can tell that this
        // layout has no such variable. A value of the wrong type fails the cast with
        // ClassCastException instead of returning false.
        boolean variableSet = true;
        if (BR.isEnablePriorityArea == variableId) {
            setIsEnablePriorityArea((java.lang.Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dalnevan.timetable.ui.artistbottomsheet.ArtistBottomSheetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsEnablePriorityArea(@Nullable java.lang.Boolean IsEnablePriorityArea) {
        // The field is written before the lock is taken, and executeBindings reads it outside the
        // lock, so a pass uses whatever value is current when it runs. Bit 0x200 sits in the masks
        // 0xe02 and 0xe00, so a change rereads the event and reruns the lottery adapters and the
        // win-state backgrounds.
        this.mIsEnablePriorityArea = IsEnablePriorityArea;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Listeners registered on this binding for isEnablePriorityArea are told before the rebind
        // request is made.
        notifyPropertyChanged(BR.isEnablePriorityArea);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dalnevan.timetable.ui.artistbottomsheet.ArtistBottomSheetViewModel ViewModel) {
        // Bit 0x400 is in every per-view mask, so swapping the view model rereads all nine
        // LiveData sources and moves each observer slot to the new model's LiveData. With null,
        // every value becomes null, 0 or false in the next pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Runs when an observed LiveData fires, with localFieldId being the slot it was registered
        // under. The cast in each case must match what executeBindings registers in that slot.
        // Returning true asks for a rebind; any slot outside 0 to 8 returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBlurPanel((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelMEvent((androidx.lifecycle.MutableLiveData<com.dalnevan.dataMapper.models.Event>) object, fieldId);
            case 2 :
                return onChangeViewModelFixedBlurPanelContent((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelPrimaryContent((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelPinTextInverse((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelIconLotteryDesModalForMultipleArtist((com.dalnevan.style_center.helpers.ResourceStyleLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelActiveWhite((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelPrimaryContentSub((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelIconLotteryDesModalForOneArtist((com.dalnevan.style_center.helpers.ResourceStyleLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBlurPanel(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelBlurPanel, int fieldId) {
        // LiveData changes arrive with BR._all, so only that id marks bit 0x1. Any other field id
        // is ignored and no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMEvent(androidx.lifecycle.MutableLiveData<com.dalnevan.dataMapper.models.Event> ViewModelMEvent, int fieldId) {
        // Bit 0x2 drives the lottery adapters through mask 0xe02 and the cancel-label visibility
        // through mask 0xc02.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFixedBlurPanelContent(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelFixedBlurPanelContent, int fieldId) {
        // Bit 0x4 drives two one-artist image tints and four one-artist text colours under mask
        // 0xc04.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrimaryContent(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelPrimaryContent, int fieldId) {
        // Bit 0x8 only recolours bottomArtistsTextWatch.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPinTextInverse(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelPinTextInverse, int fieldId) {
        // Bit 0x10 recolours the one-artist name and the one-artist cancel text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIconLotteryDesModalForMultipleArtist(com.dalnevan.style_center.helpers.ResourceStyleLiveData<java.lang.Integer> ViewModelIconLotteryDesModalForMultipleArtist, int fieldId) {
        // Bit 0x20 rebinds the image resource of bottomArtistsIvLotteryInfo.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActiveWhite(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelActiveWhite, int fieldId) {
        // Bit 0x40 feeds bindTextColorInt for bottomOneArtistTvPriorityAreaApplied.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrimaryContentSub(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelPrimaryContentSub, int fieldId) {
        // Bit 0x80 recolours four views in the many-artists section.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIconLotteryDesModalForOneArtist(com.dalnevan.style_center.helpers.ResourceStyleLiveData<java.lang.Integer> ViewModelIconLotteryDesModalForOneArtist, int fieldId) {
        // Bit 0x100 rebinds the image resource of bottomOneArtistIvLotteryInfo.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The dirty bits are copied and cleared together under the lock. A change that arrives
        // while this pass runs therefore sets fresh bits and causes another pass instead of being
        // lost. Everything below works on the local copy in three phases: read the values for each
        // set bit, add local branch bits, then write to the views.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so every block in this pass sees the same view
        // model and flag, even if a setter runs meanwhile.
        java.lang.Boolean isEnablePriorityArea = mIsEnablePriorityArea;
        com.dalnevan.style_center.helpers.ResourceStyleLiveData<java.lang.Integer> viewModelIconLotteryDesModalForMultipleArtist = null;
        boolean eventIsCancelled = false;
        com.dalnevan.style_center.helpers.ResourceStyleLiveData<java.lang.Integer> viewModelIconLotteryDesModalForOneArtist = null;
        com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> viewModelFixedBlurPanelContent = null;
        androidx.lifecycle.MutableLiveData<com.dalnevan.dataMapper.models.Event> viewModelMEvent = null;
        java.lang.Integer viewModelPrimaryContentSubValue = null;
        com.dalnevan.timetable.ui.artistbottomsheet.ArtistBottomSheetViewModel viewModel = mViewModel;
        java.lang.Integer viewModelFixedBlurPanelContentValue = null;
        com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> viewModelActiveWhite = null;
        com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> viewModelBlurPanel = null;
        com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> viewModelPrimaryContent = null;
        com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> viewModelPinTextInverse = null;
        com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> viewModelPrimaryContentSub = null;
        java.lang.Integer viewModelIconLotteryDesModalForOneArtistValue = null;
        boolean bindPrioritySecond = false;
        boolean showLotteryStatus = false;
        java.lang.Integer viewModelActiveWhiteValue = null;
        java.lang.Integer viewModelPrimaryContentValue = null;
        boolean viewModelGetTtShowableCancelText = false;
        com.dalnevan.dataMapper.models.Event mEventValue = null;
        java.lang.Integer viewModelPinTextInverseValue = null;
        java.lang.Integer viewModelIconLotteryDesModalForMultipleArtistValue = null;
        boolean isBindWin = false;
        java.lang.Integer viewModelBlurPanelValue = null;
        boolean bindPriority = false;
        int viewModelPrimaryContentSubValueInt = 0;
        int viewModelFixedBlurPanelContentValueInt = 0;
        int ttShowableEventCancelTextVISIBLEViewGONE = 0;
        int ttShowableEventVISIBLEViewGONE = 0;
        int showLotteryStatusVISIBLEViewGONE = 0;
        int viewModelActiveWhiteValueInt = 0;
        int viewModelPrimaryContentValueInt = 0;
        int viewModelPinTextInverseValueInt = 0;
        com.dalnevan.dataMapper.datasource.LotteryTimeTableStatus eventLotteryTimeTableStatus = null;

        // 0xfff covers all twelve stored bits; no local branch bit can be set yet at this point.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Mask 0xc01 is blurPanel, the view model and full invalidation. The read and the
            // registration still run when the view model is null: slot 0 is then registered with
            // null and the value stays null.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getBlurPanel()
                        viewModelBlurPanel = viewModel.getBlurPanel();
                    }
                    // Registering again on every read keeps slot 0 attached to the LiveData this
                    // view model returns now, so later changes to it reach
                    // onChangeViewModelBlurPanel.
                    updateLiveDataRegistration(0, viewModelBlurPanel);


                    if (viewModelBlurPanel != null) {
                        // read viewModel.getBlurPanel().getValue()
                        viewModelBlurPanelValue = viewModelBlurPanel.getValue();
                    }
            }
            // Mask 0xe02 adds the priority bit 0x200 to the event's own triggers, because the
            // lottery-status visibility depends on both the event's status and the flag.
            if ((dirtyFlags & 0xe02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getMEvent()
                        viewModelMEvent = viewModel.getMEvent();
                    }
                    updateLiveDataRegistration(1, viewModelMEvent);


                    if (viewModelMEvent != null) {
                        // read viewModel.getMEvent().getValue()
                        mEventValue = viewModelMEvent.getValue();
                    }


                    // With no view model, no event or a null status, isBindWin comes out false,
                    // which later makes the lottery status visible.
                    if (mEventValue != null) {
                        // read viewModel.mEvent.lotteryTimeTableStatus
                        eventLotteryTimeTableStatus = mEventValue.getLotteryTimeTableStatus();
                    }


                    // read viewModel.mEvent.lotteryTimeTableStatus == LotteryTimeTableStatus.WIN
                    isBindWin = (eventLotteryTimeTableStatus) == (com.dalnevan.dataMapper.datasource.LotteryTimeTableStatus.WIN);
                // Local bit 0x4000 marks the WIN case so that bindPrioritySecond is computed
                // further down; 0x8000 marks the other case.
                if((dirtyFlags & 0xe02L) != 0) {
                    if(isBindWin) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                // Mask 0xc02 leaves out the priority bit, so cancellation is reread only when the
                // event, the view model or full invalidation is dirty. The cancel-label write near
                // the end uses the same mask.
                if ((dirtyFlags & 0xc02L) != 0) {

                    if (mEventValue != null) {
                        // read viewModel.mEvent.isCancelled
                        eventIsCancelled = mEventValue.isCancelled();
                    }
                    if((dirtyFlags & 0xc02L) != 0) {
                        // Local bit 0x20000 marks a cancelled event, so getTtShowableCancelText is
                        // only called for cancelled events.
                        if(eventIsCancelled) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }
                }
            }
            // safeUnbox turns a null colour into 0, which setTextColor shows as fully transparent.
            // The tint adapters below get the boxed value instead, null included.
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getFixedBlurPanelContent()
                        viewModelFixedBlurPanelContent = viewModel.getFixedBlurPanelContent();
                    }
                    updateLiveDataRegistration(2, viewModelFixedBlurPanelContent);


                    if (viewModelFixedBlurPanelContent != null) {
                        // read viewModel.getFixedBlurPanelContent().getValue()
                        viewModelFixedBlurPanelContentValue = viewModelFixedBlurPanelContent.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getFixedBlurPanelContent().getValue())
                    viewModelFixedBlurPanelContentValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFixedBlurPanelContentValue);
            }
            // Same read, register and unbox sequence as slot 2, for slot 3; bottomArtistsTextWatch
            // is the only view that uses the result.
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPrimaryContent()
                        viewModelPrimaryContent = viewModel.getPrimaryContent();
                    }
                    updateLiveDataRegistration(3, viewModelPrimaryContent);


                    if (viewModelPrimaryContent != null) {
                        // read viewModel.getPrimaryContent().getValue()
                        viewModelPrimaryContentValue = viewModelPrimaryContent.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getPrimaryContent().getValue())
                    viewModelPrimaryContentValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPrimaryContentValue);
            }
            // Slot 4 follows the same sequence; a null value becomes colour 0 on the one-artist
            // name and cancel text.
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPinTextInverse()
                        viewModelPinTextInverse = viewModel.getPinTextInverse();
                    }
                    updateLiveDataRegistration(4, viewModelPinTextInverse);


                    if (viewModelPinTextInverse != null) {
                        // read viewModel.getPinTextInverse().getValue()
                        viewModelPinTextInverseValue = viewModelPinTextInverse.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getPinTextInverse().getValue())
                    viewModelPinTextInverseValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPinTextInverseValue);
            }
            // The two icon sources, slots 5 and 8, are not unboxed; their values go to
            // bindViewImageResource as Integer, possibly null.
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getIconLotteryDesModalForMultipleArtist()
                        viewModelIconLotteryDesModalForMultipleArtist = viewModel.getIconLotteryDesModalForMultipleArtist();
                    }
                    updateLiveDataRegistration(5, viewModelIconLotteryDesModalForMultipleArtist);


                    if (viewModelIconLotteryDesModalForMultipleArtist != null) {
                        // read viewModel.getIconLotteryDesModalForMultipleArtist().getValue()
                        viewModelIconLotteryDesModalForMultipleArtistValue = viewModelIconLotteryDesModalForMultipleArtist.getValue();
                    }
            }
            // Slot 6 follows the same sequence; its colour reaches only
            // bottomOneArtistTvPriorityAreaApplied.
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getActiveWhite()
                        viewModelActiveWhite = viewModel.getActiveWhite();
                    }
                    updateLiveDataRegistration(6, viewModelActiveWhite);


                    if (viewModelActiveWhite != null) {
                        // read viewModel.getActiveWhite().getValue()
                        viewModelActiveWhiteValue = viewModelActiveWhite.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getActiveWhite().getValue())
                    viewModelActiveWhiteValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelActiveWhiteValue);
            }
            // Slot 7 follows the same sequence; its colour is shared by four many-artists views.
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPrimaryContentSub()
                        viewModelPrimaryContentSub = viewModel.getPrimaryContentSub();
                    }
                    updateLiveDataRegistration(7, viewModelPrimaryContentSub);


                    if (viewModelPrimaryContentSub != null) {
                        // read viewModel.getPrimaryContentSub().getValue()
                        viewModelPrimaryContentSubValue = viewModelPrimaryContentSub.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getPrimaryContentSub().getValue())
                    viewModelPrimaryContentSubValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPrimaryContentSubValue);
            }
            // Mask 0xd00 is slot 8 together with the view-model and full-invalidation bits.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getIconLotteryDesModalForOneArtist()
                        viewModelIconLotteryDesModalForOneArtist = viewModel.getIconLotteryDesModalForOneArtist();
                    }
                    updateLiveDataRegistration(8, viewModelIconLotteryDesModalForOneArtist);


                    if (viewModelIconLotteryDesModalForOneArtist != null) {
                        // read viewModel.getIconLotteryDesModalForOneArtist().getValue()
                        viewModelIconLotteryDesModalForOneArtistValue = viewModelIconLotteryDesModalForOneArtist.getValue();
                    }
            }
        }

        // bindPriority is the flag with null read as false. Every later use has a mask inside
        // 0xe02 (0xe02 itself or 0xe00, whose bits all lie in 0xe02), so it is always computed
        // before it is used.
        if ((dirtyFlags & 0xe02L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(isEnablePriorityArea)
            bindPriority = androidx.databinding.ViewDataBinding.safeUnbox(isEnablePriorityArea);
        }

        // This is reached only in the WIN case, where bindPrioritySecond becomes the negated flag.
        // Otherwise it stays false, but showLotteryStatus never reads it then, because !isBindWin
        // already decides the result.
        if ((dirtyFlags & 0x4000L) != 0) {
            // read !androidx.databinding.ViewDataBinding.safeUnbox(isEnablePriorityArea)
            bindPrioritySecond = !bindPriority;
        }
        // Runs only when this pass found a cancelled event. For an event that is not cancelled,
        // the cancel-text value keeps its default 0, and the cancel visibility below ignores it in
        // that case.
        if ((dirtyFlags & 0x20000L) != 0) {

                if (viewModel != null) {
                    // read mViewModel.getTtShowableCancelText()
                    viewModelGetTtShowableCancelText = viewModel.getTtShowableCancelText();
                }
            if((dirtyFlags & 0x20000L) != 0) {
                if(viewModelGetTtShowableCancelText) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // read mViewModel.getTtShowableCancelText() ? View.VISIBLE : View.GONE
            ttShowableEventCancelTextVISIBLEViewGONE = (viewModelGetTtShowableCancelText) ? (View.VISIBLE) : (View.GONE);
        }
        // Worked cases: a status other than WIN gives true whatever the flag. WIN with the flag
        // true gives !true, which is false, so GONE. WIN with the flag false or null gives true,
        // so VISIBLE. The result becomes the visibility of mboundView19 and mboundView8.
        if ((dirtyFlags & 0xe02L) != 0) {
            // read mEvent.lotteryTimeTableStatus != LotteryTimeTableStatus.WIN || !isEnablePriorityArea
            showLotteryStatus = (!isBindWin) ? (true) : (bindPrioritySecond);
            if((dirtyFlags & 0xe02L) != 0) {
                if(showLotteryStatus) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            showLotteryStatusVISIBLEViewGONE = (showLotteryStatus) ? (View.VISIBLE) : (View.GONE);
        }
        // The cancel labels are VISIBLE only when the event is cancelled and
        // getTtShowableCancelText returns true. A missing event counts as not cancelled and gives
        // GONE.
        if((dirtyFlags & 0xc02L) != 0) {
                // read mEvent.isCancelled && mViewModel.getTtShowableCancelText() ? View.VISIBLE : View.GONE
            ttShowableEventVISIBLEViewGONE = (eventIsCancelled) ? (ttShowableEventCancelTextVISIBLEViewGONE) : (View.GONE);
        }
        // The adapters receive the event, which is null when there is no view model or no value,
        // plus the unboxed flag. The available, applied and win adapters are each applied to both
        // the one-artist and the many-artists view.
        if ((dirtyFlags & 0xe02L) != 0) {

            com.dalnevan.timetable.TimeTableBindingAdapterKt.bindPaddingBottomLotteryStatus(this.bottomArtistFlLotteryApplicationStatus, mEventValue, bindPriority);
            com.dalnevan.timetable.TimeTableBindingAdapterKt.bindShowLotteryAvailableState(this.bottomArtistsRlLotteryAvailable, mEventValue, bindPriority);
            com.dalnevan.timetable.TimeTableBindingAdapterKt.bindTextImageWatchManyArtist(this.bottomArtistsTextWatch, mEventValue, bindPriority);
            com.dalnevan.timetable.TimeTableBindingAdapterKt.bindShowLotteryAppliedState(this.bottomArtistsTvPriorityAreaApplied, mEventValue, bindPriority);
            com.dalnevan.timetable.TimeTableBindingAdapterKt.bindShowLotteryWinState(this.bottomArtistsTvPriorityAreaWin, mEventValue, bindPriority);
            com.dalnevan.timetable.TimeTableBindingAdapterKt.bindShowLotteryAvailableState(this.bottomOneArtistRlLotteryAvailable, mEventValue, bindPriority);
            com.dalnevan.timetable.TimeTableBindingAdapterKt.bindShowLotteryAppliedState(this.bottomOneArtistTvPriorityAreaApplied, mEventValue, bindPriority);
            com.dalnevan.timetable.TimeTableBindingAdapterKt.bindShowLotteryWinState(this.bottomOneArtistTvPriorityAreaWin, mEventValue, bindPriority);
            this.mboundView19.setVisibility(showLotteryStatusVISIBLEViewGONE);
            this.mboundView8.setVisibility(showLotteryStatusVISIBLEViewGONE);
        }
        // Mask 0xc00 has no LiveData bit. These three adapters take the whole view model, so they
        // rerun only when the view model is replaced or everything is invalidated, not when one of
        // its LiveData sources fires.
        if ((dirtyFlags & 0xc00L) != 0) {

            com.dalnevan.timetable.TimeTableBindingAdapterKt.bindBottomSheetSmallWatchImageView(this.bottomArtistsImageWatch, viewModel);
            com.dalnevan.timetable.TimeTableBindingAdapterKt.bindVisibleBodyWatchImage(this.bottomArtistsImageWatchBody, viewModel);
            com.dalnevan.timetable.TimeTableBindingAdapterKt.bindBottomSheetWatchImageView(this.bottomOneArtistImageWatch, viewModel);
        }
        // Runs with a null resource when the view model or its source is null.
        if ((dirtyFlags & 0xc20L) != 0) {

            com.dalnevan.timetable.TimeTableBindingAdapterKt.bindViewImageResource(this.bottomArtistsIvLotteryInfo, viewModelIconLotteryDesModalForMultipleArtistValue);
        }
        // Mask 0xe00 reruns the win-state backgrounds and the one-artist watch text when the view
        // model or the flag changes; event changes alone do not reach it.
        if ((dirtyFlags & 0xe00L) != 0) {

            com.dalnevan.timetable.TimeTableBindingAdapterKt.bindBgLotteryWinState(this.bottomArtistsRlLotteryWinState, viewModel, bindPriority);
            com.dalnevan.timetable.TimeTableBindingAdapterKt.bindBgLotteryWinState(this.bottomOneArtistRlLotteryWinState, viewModel, bindPriority);
            com.dalnevan.timetable.TimeTableBindingAdapterKt.bindBottomSheetWatchTextView(this.bottomOneArtistTextImageWatch, viewModel, bindPriority);
        }
        // setTextColor is called directly on three views, while bottomArtistsTvPriorityAreaApplied
        // goes through bindTextColorInt. All four receive the same unboxed colour, which is 0 when
        // the value is null.
        if ((dirtyFlags & 0xc80L) != 0) {

            this.bottomArtistsTextCancel.setTextColor(viewModelPrimaryContentSubValueInt);
            this.bottomArtistsTextTime.setTextColor(viewModelPrimaryContentSubValueInt);
            com.dalnevan.timetable.TimeTableBindingAdapterKt.bindTextColorInt(this.bottomArtistsTvPriorityAreaApplied, viewModelPrimaryContentSubValueInt);
            this.bottomArtistsTvPriorityAreaWin.setTextColor(viewModelPrimaryContentSubValueInt);
        }
        // Both cancel labels share the visibility worked out at the 0xc02 step above.
        if ((dirtyFlags & 0xc02L) != 0) {

                this.bottomArtistsTextCancel.setVisibility(ttShowableEventVISIBLEViewGONE);
                this.bottomOneArtistTextCancel.setVisibility(ttShowableEventVISIBLEViewGONE);
        }
        // Colour 0 when the view model or the primaryContent value is null.
        if ((dirtyFlags & 0xc08L) != 0) {

            this.bottomArtistsTextWatch.setTextColor(viewModelPrimaryContentValueInt);
        }
        // Image tints get the boxed value, possibly null, while the four text colours get the
        // unboxed int.
        if ((dirtyFlags & 0xc04L) != 0) {

            com.dalnevan.timetable.TimeTableBindingAdapterKt.bindImageTintColor(this.bottomOneArtistImageDetails, viewModelFixedBlurPanelContentValue);
            com.dalnevan.timetable.TimeTableBindingAdapterKt.bindImageTintColor(this.bottomOneArtistImagePlay, viewModelFixedBlurPanelContentValue);
            this.bottomOneArtistTextImageDetails.setTextColor(viewModelFixedBlurPanelContentValueInt);
            this.bottomOneArtistTextImageWatch.setTextColor(viewModelFixedBlurPanelContentValueInt);
            this.bottomOneArtistTextPlaylist.setTextColor(viewModelFixedBlurPanelContentValueInt);
            com.dalnevan.timetable.TimeTableBindingAdapterKt.bindTextColorInt(this.bottomOneArtistTvEventInfo, viewModelFixedBlurPanelContentValueInt);
        }
        // Rebinds the one-artist lottery icon from slot 8, null included.
        if ((dirtyFlags & 0xd00L) != 0) {

            com.dalnevan.timetable.TimeTableBindingAdapterKt.bindViewImageResource(this.bottomOneArtistIvLotteryInfo, viewModelIconLotteryDesModalForOneArtistValue);
        }
        // Slot 4's colour is shared by the one-artist name and cancel text.
        if ((dirtyFlags & 0xc10L) != 0) {

            this.bottomOneArtistTextArtistName.setTextColor(viewModelPinTextInverseValueInt);
            this.bottomOneArtistTextCancel.setTextColor(viewModelPinTextInverseValueInt);
        }
        // Goes through bindTextColorInt rather than setTextColor, with 0 for a null value.
        if ((dirtyFlags & 0xc40L) != 0) {

            com.dalnevan.timetable.TimeTableBindingAdapterKt.bindTextColorInt(this.bottomOneArtistTvPriorityAreaApplied, viewModelActiveWhiteValueInt);
        }
        // mboundView16's background follows blurPanel, and the boxed value handed to
        // bindViewBackground may be null.
        if ((dirtyFlags & 0xc01L) != 0) {

            com.dalnevan.timetable.TimeTableBindingAdapterKt.bindViewBackground(this.mboundView16, viewModelBlurPanelValue);
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
}
