/*
 * Binds one stage-child list row to six variables and to three LiveData values from the view
 * model, redrawing only the views whose inputs changed. Each setter and each LiveData change ORs
 * one bit into mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits
 * under the lock, reads only the values whose bits are set, and pushes them into the views through
 * static adapter functions. The flag mapping at the end names every bit, and every mask in
 * executeBindings also includes bit 0x200, which invalidateAll sets so that one full pass
 * refreshes everything. LiveData values are watched through updateLiveDataRegistration slots 0 to
 * 2, which report back through onFieldChange.
 */
package com.dalnevan.map.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.map.BR;
import com.dalnevan.map.R;

public class ItemSheetContentStageChildBindingImpl extends ItemSheetContentStageChildBinding {

    /**
     * There are no included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the one view without a binding tag, v_play_anim, to slot 6 of the bindings array.
        // The other six views are found by their layout tags at slots 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_play_anim, 6);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to the single
     * full-refresh bit 0x200, so hasPendingBindings reports true before the first pass.
     */
    private long mDirtyFlags = -1L;

    public ItemSheetContentStageChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are needed: six tagged views plus the id-mapped play animation view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemSheetContentStageChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable slots, matching the three LiveData registrations
        // (ids 0, 1 and 2) used in executeBindings.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]
            );
        // Clears the tags the layout placed on these views so that mapBindings could find them;
        // once the fields hold the views, the tags are no longer needed.
        this.clContainer.setTag(null);
        this.ivCategoryThumb.setTag(null);
        this.ivIconPlayer.setTag(null);
        this.tvCategoryDuration.setTag(null);
        this.tvCategoryTitle.setTag(null);
        this.tvLotteryStatusStage.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full pass; no view shows bound data until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: pending bits are replaced, because 0x200 is
                // part of every mask in executeBindings and so already covers them.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while a setter, LiveData change or invalidateAll has marked work that
            // executeBindings has not yet taken.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches a generic variable id to its typed setter. An id this layout does not declare
        // returns false, and a value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.timeEvent == variableId) {
            setTimeEvent((java.lang.String) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.dalnevan.map.view.bottomView.listener.IArtistClickListener) variable);
        }
        else if (BR.artist == variableId) {
            setArtist((com.dalnevan.map.model.ArtistSheetModel) variable);
        }
        else if (BR.style == variableId) {
            setStyle((com.dalnevan.map.view.bottomView.style.StageViewStyle) variable);
        }
        else if (BR.stage == variableId) {
            setStage((com.dalnevan.dataMapper.models.Stage) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dalnevan.map.view.bottomView.adapter.StageChildAdapter.StageChildViewHolder.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same order: store the value, mark its bit under the lock, notify
     * property listeners, then schedule a rebind. timeEvent owns bit 0x8, which only the 0x208
     * mask reads, so changing it touches only tvCategoryDuration's text.
     */
    public void setTimeEvent(@Nullable java.lang.String Timeevent) {
        this.mTimeEvent = Timeevent;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.timeEvent);
        super.requestRebind();
    }
    /**
     * Listener bit 0x10 feeds both click bindings: the row click (mask 0x2b0) and the play button
     * click (mask 0x270).
     */
    public void setListener(@Nullable com.dalnevan.map.view.bottomView.listener.IArtistClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    /**
     * Artist bit 0x20 appears in the most masks, so a new artist rebinds the row click, the play
     * icon visibility, the title, the image and the play click.
     */
    public void setArtist(@Nullable com.dalnevan.map.model.ArtistSheetModel Artist) {
        this.mArtist = Artist;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.artist);
        super.requestRebind();
    }
    /**
     * Style bit 0x40 updates fonts and sizes through mask 0x240 and, through mask 0x270, the play
     * button click, which takes the dialog style.
     */
    public void setStyle(@Nullable com.dalnevan.map.view.bottomView.style.StageViewStyle Style) {
        this.mStyle = Style;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.style);
        super.requestRebind();
    }
    /**
     * Stage bit 0x80 affects only the row click binding in the 0x2b0 block.
     */
    public void setStage(@Nullable com.dalnevan.dataMapper.models.Stage Stage) {
        this.mStage = Stage;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.stage);
        super.requestRebind();
    }
    /**
     * View model bit 0x100 re-reads all three LiveData values and re-registers their observers,
     * since a new view model can hold different LiveData objects.
     */
    public void setViewModel(@Nullable com.dalnevan.map.view.bottomView.adapter.StageChildAdapter.StageChildViewHolder.ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the slots passed to updateLiveDataRegistration: 0 is the play icon,
        // 1 the highlight colour and 2 the placeholder. Returning true tells the base class to
        // schedule a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPlayButtonIcon((com.dalnevan.style_center.helpers.ResourceStyleLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelPrimaryLinkHighLight((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelNoArtistPlaceholder((com.dalnevan.style_center.helpers.ResourceStyleLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPlayButtonIcon(com.dalnevan.style_center.helpers.ResourceStyleLiveData<java.lang.Integer> ViewModelPlayButtonIcon, int fieldId) {
        // Only a whole-value change (BR._all), which is how LiveData changes arrive, marks the
        // bit. Any other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrimaryLinkHighLight(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelPrimaryLinkHighLight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoArtistPlaceholder(com.dalnevan.style_center.helpers.ResourceStyleLiveData<java.lang.Integer> ViewModelNoArtistPlaceholder, int fieldId) {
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
        // Takes the pending bits and clears them in one locked step. A setter that runs during
        // this pass therefore sets a fresh bit and causes another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are copied to locals once, so every read in this pass sees the same values.
        java.lang.String timeEvent = mTimeEvent;
        com.dalnevan.map.view.bottomView.listener.IArtistClickListener listener = mListener;
        com.dalnevan.map.model.ArtistSheetModel artist = mArtist;
        com.dalnevan.map.view.bottomView.style.StageViewStyle style = mStyle;
        com.dalnevan.dataMapper.models.Stage stage = mStage;
        com.dalnevan.map.view.bottomView.adapter.StageChildAdapter.StageChildViewHolder.ViewModel viewModel = mViewModel;

        // These defaults reach a view only when their source is null. Each view update below tests
        // the same mask as the read that fills its value, so a skipped read never feeds a view.
        int artistArtistId = 0;
        com.dalnevan.map.model.ArtistEvent artistArtistEvent = null;
        int artistArtistEventEventId = 0;
        boolean artistCanPlay = false;
        int artistCanPlayViewVisibleViewGone = 0;
        java.lang.String artistImage = null;
        float styleArtistNameTextSize = 0;
        int styleTimeEventTextFont = 0;
        int styleArtistNameTextFont = 0;
        float styleTimeEventTextSize = 0;
        com.dalnevan.common.dialog.DialogStyle styleDialogStyle = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelPlayButtonIconGetValue = 0;
        com.dalnevan.style_center.helpers.ResourceStyleLiveData<java.lang.Integer> viewModelPlayButtonIcon = null;
        com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> viewModelPrimaryLinkHighLight = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelNoArtistPlaceholderGetValueViewModelNoArtistPlaceholderGetValue = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelPrimaryLinkHighLightGetValue = 0;
        com.dalnevan.style_center.helpers.ResourceStyleLiveData<java.lang.Integer> viewModelNoArtistPlaceholder = null;

        // The outer test is a superset of the three inner masks (it also includes style bit 0x40),
        // so it skips work only when none of them can match.
        if ((dirtyFlags & 0x3f4L) != 0) {

            if ((dirtyFlags & 0x2b0L) != 0) {

                // With a null artist, both ids stay 0 and artistEvent stays null, so eventId also
                // stays 0.
                if (artist != null) {
                    // read artist.artistId
                    artistArtistId = artist.getArtistId();
                    // read artist.artistEvent
                    artistArtistEvent = artist.getArtistEvent();
                }
                if (artistArtistEvent != null) {
                    // read artist.artistEvent.eventId
                    artistArtistEventEventId = artistArtistEvent.getEventId();
                }
            }
            if ((dirtyFlags & 0x220L) != 0) {

                if (artist != null) {
                    // read artist.canPlay
                    artistCanPlay = artist.getCanPlay();
                }
                if (artistCanPlay) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }

                // the play icon is only shown when the artist can be played
                artistCanPlayViewVisibleViewGone = artistCanPlay ? View.VISIBLE : View.GONE;
            }
            // The image is read again when the view model or its placeholder changes (mask 0x324),
            // because bindImageFromUrl takes the image and the placeholder together.
            if ((dirtyFlags & 0x324L) != 0) {
                if (artist != null) {
                    // read artist.image
                    artistImage = artist.getImage();
                }
            }
        }
        // Mask 0x270 covers the play click binding, which needs the dialog style, and 0x240
        // narrows the font and size reads to style changes alone. For example, setListener alone
        // gives 0x10, which matches 0x270 but not 0x240, so only dialogStyle is read.
        if ((dirtyFlags & 0x270L) != 0) {

            if ((dirtyFlags & 0x240L) != 0) {

                if (style != null) {
                    // read style.artistNameTextSize
                    styleArtistNameTextSize = style.getArtistNameTextSize();
                    // read style.timeEventTextFont
                    styleTimeEventTextFont = style.getTimeEventTextFont();
                    // read style.artistNameTextFont
                    styleArtistNameTextFont = style.getArtistNameTextFont();
                    // read style.timeEventTextSize
                    styleTimeEventTextSize = style.getTimeEventTextSize();
                }
            }
            if (style != null) {
                // read style.dialogStyle
                styleDialogStyle = style.getDialogStyle();
            }
        }

        // Registration runs even when the view model is null, passing null so the slot stops
        // observing its previous LiveData. safeUnbox turns a null or unset value into 0.
        if ((dirtyFlags & 0x302L) != 0) {

                if (viewModel != null) {
                    // read viewModel.primaryLinkHighLight
                    viewModelPrimaryLinkHighLight = viewModel.getPrimaryLinkHighLight();
                }
            updateLiveDataRegistration(1, viewModelPrimaryLinkHighLight);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.primaryLinkHighLight.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelPrimaryLinkHighLightGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPrimaryLinkHighLight != null ? viewModelPrimaryLinkHighLight.getValue() : null);
        }
        if ((dirtyFlags & 0x301L) != 0) {

                if (viewModel != null) {
                    // read viewModel.playButtonIcon
                    viewModelPlayButtonIcon = viewModel.getPlayButtonIcon();
                }
            updateLiveDataRegistration(0, viewModelPlayButtonIcon);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.playButtonIcon.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelPlayButtonIconGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPlayButtonIcon != null ? viewModelPlayButtonIcon.getValue() : null);
        }
        if ((dirtyFlags & 0x324L) != 0) {

                if (viewModel != null) {
                    // read viewModel.noArtistPlaceholder
                    viewModelNoArtistPlaceholder = viewModel.getNoArtistPlaceholder();
                }
            updateLiveDataRegistration(2, viewModelNoArtistPlaceholder);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.noArtistPlaceholder.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelNoArtistPlaceholderGetValueViewModelNoArtistPlaceholderGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNoArtistPlaceholder != null ? viewModelNoArtistPlaceholder.getValue() : null);
        }
        // The row click receives the listener, the stage and both ids; with no artist, both ids
        // are 0.
        if ((dirtyFlags & 0x2b0L) != 0) {

            com.dalnevan.map.adapter.BindingAdapterKt.bindOnClickShowBalloonStageListenerWhenClickArtist(this.clContainer, listener, stage, artistArtistEventEventId, artistArtistId);
        }
        if ((dirtyFlags & 0x324L) != 0) {

            com.dalnevan.map.adapter.BindingAdapterKt.bindImageFromUrl(this.ivCategoryThumb, artistImage, androidxDatabindingViewDataBindingSafeUnboxViewModelNoArtistPlaceholderGetValueViewModelNoArtistPlaceholderGetValue);
        }
        // Visibility comes from canPlay: true gives VISIBLE, while false or a null artist gives
        // GONE.
        if ((dirtyFlags & 0x220L) != 0) {

            this.ivIconPlayer.setVisibility(artistCanPlayViewVisibleViewGone);
            com.dalnevan.map.adapter.BindingAdapterKt.bindTextArtistSheet(this.tvCategoryTitle, artist);
        }
        // The play icon background comes from the view model's playButtonIcon and is 0 when that
        // value is unset.
        if ((dirtyFlags & 0x301L) != 0) {

            com.dalnevan.map.adapter.BindingAdapterKt.bindBackgroundResource(this.ivIconPlayer, androidxDatabindingViewDataBindingSafeUnboxViewModelPlayButtonIconGetValue);
        }
        if ((dirtyFlags & 0x270L) != 0) {

            // vPlayAnim is the id-mapped view from slot 6 of the bindings array.
            com.dalnevan.map.adapter.BindingAdapterKt.bindOnClickArtistSheetPlay(this.ivIconPlayer, listener, artist, styleDialogStyle, vPlayAnim);
        }
        if ((dirtyFlags & 0x208L) != 0) {

            // The duration text is timeEvent itself, applied only when bits 0x8 or 0x200 are set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategoryDuration, timeEvent);
        }
        if ((dirtyFlags & 0x240L) != 0) {

            com.dalnevan.map.adapter.BindingAdapterKt.bindingTextFont(this.tvCategoryDuration, styleTimeEventTextFont);
            com.dalnevan.map.adapter.BindingAdapterKt.bindingTextSize(this.tvCategoryDuration, styleTimeEventTextSize);
            com.dalnevan.map.adapter.BindingAdapterKt.bindingTextFont(this.tvCategoryTitle, styleArtistNameTextFont);
            com.dalnevan.map.adapter.BindingAdapterKt.bindingTextSize(this.tvCategoryTitle, styleArtistNameTextSize);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // The highlight colour from the view model is applied as the text colour of
            // tvLotteryStatusStage.
            com.dalnevan.timetable.TimeTableBindingAdapterKt.bindTextColorInt(this.tvLotteryStatusStage, androidxDatabindingViewDataBindingSafeUnboxViewModelPrimaryLinkHighLightGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.playButtonIcon
        flag 1 (0x2L): viewModel.primaryLinkHighLight
        flag 2 (0x4L): viewModel.noArtistPlaceholder
        flag 3 (0x8L): timeEvent
        flag 4 (0x10L): listener
        flag 5 (0x20L): artist
        flag 6 (0x40L): style
        flag 7 (0x80L): stage
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
        flag 10 (0x400L): artist.canPlay == false
        flag 11 (0x800L): artist.canPlay == true
    flag mapping end*/
}
