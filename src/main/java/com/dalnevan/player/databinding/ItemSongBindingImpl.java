/*
 * Keeps the views of one song row in step with five bound variables and five observed style
 * values, and updates only the views whose inputs changed. Each setter and each observed-value
 * callback ORs a bit into mDirtyFlags under the object lock, then asks for a rebind.
 * executeBindings later takes and clears those bits, reads only the inputs the set bits call for,
 * and pushes the results into the views through binding adapters. Bits 0x1–0x10 are observed slots
 * 0–4, bits 0x20–0x200 are isShowing, playItemStyle, isPlaying, dmSong and viewModel, and 0x400
 * means rebind everything.
 */
package com.dalnevan.player.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnevan.player.BR;
import com.dalnevan.player.R;
import com.dalnevan.player.adapters.BindingAdapters;
import com.dalnevan.player.adapters.BindingAdaptersKt;

/**
 * Concrete binding for the song row. The view fields and the m-prefixed variable fields are
 * inherited, and this class adds the dirty-flag bookkeeping and the rebinding logic.
 */
public class ItemSongBindingImpl extends ItemSongBinding {

    /**
     * No included layouts, so mapBindings receives null for the include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that carry no binding expression, so
     * they are found by id rather than by binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The name container has no expressions of its own and is reached by its id at slot 6, the
        // last of the 7 slots passed to mapBindings.
        sViewsWithIds.put(R.id.rl_item_song_content_name_container, 6);
    }

    public ItemSongBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 7-element array: slots 0–5 hold the
        // views with expressions, and slot 6 holds the container found through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemSongBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed-value slots and matches the localFieldId values 0–4 used
        // in onFieldChange and updateLiveDataRegistration. Each cast must match the view type in
        // the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[1]
            , (io.gresse.hugo.vumeterlibrary.VuMeterView) bindings[5]
            );
        // Clears the tags mapBindings used to locate these views, so they keep no binding markers
        // after setup.
        this.clItemSongContent.setTag(null);
        this.ivItemSongContentLeftImg.setTag(null);
        this.tvItemSongContentArtistName.setTag(null);
        this.tvItemSongContentTitle.setTag(null);
        this.vItemSongContentDividerTop.setTag(null);
        this.vvItemSongContentVuMeter.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings pass computes and applies every
        // binding with whatever values have been set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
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
        if (BR.isShowing == variableId) {
            setIsShowing((java.lang.Boolean) variable);
        }
        else if (BR.playItemStyle == variableId) {
            setPlayItemStyle((com.dalnevan.player.styles.PlayItemStyle) variable);
        }
        else if (BR.isPlaying == variableId) {
            setIsPlaying((java.lang.Boolean) variable);
        }
        else if (BR.dmSong == variableId) {
            setDmSong((com.dalnevan.dataMapper.models.response.DMSong) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dalnevan.player.adapters.PlayerArtistSongAdapter.PlayerListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsShowing(@Nullable java.lang.Boolean IsShowing) {
        this.mIsShowing = IsShowing;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.isShowing);
        super.requestRebind();
    }
    @Override
    public void setPlayItemStyle(@Nullable com.dalnevan.player.styles.PlayItemStyle PlayItemStyle) {
        // Bit 0x40 drives the text size, typeface and VU meter settings (mask 0x440).
        this.mPlayItemStyle = PlayItemStyle;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.playItemStyle);
        super.requestRebind();
    }
    @Override
    public void setIsPlaying(@Nullable java.lang.Boolean IsPlaying) {
        // Bit 0x80 affects only the VU meter play state (mask 0x480).
        this.mIsPlaying = IsPlaying;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.isPlaying);
        super.requestRebind();
    }
    @Override
    public void setDmSong(@Nullable com.dalnevan.dataMapper.models.response.DMSong DmSong) {
        // Bit 0x100 is in masks 0x708 and 0x500, so a new song refreshes the artist image with its
        // placeholder as well as both text fields.
        this.mDmSong = DmSong;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.dmSong);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dalnevan.player.adapters.PlayerArtistSongAdapter.PlayerListViewModel ViewModel) {
        // Bit 0x200 is in every mask derived from the view model (0x601, 0x602, 0x604, 0x708,
        // 0x610). Replacing the view model therefore re-reads and re-registers all five observed
        // values.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPrimaryContent((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelBase((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelSecondaryContent((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelArtistPlaceHolder((com.dalnevan.style_center.helpers.ResourceStyleLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelBaseLine((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPrimaryContent(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelPrimaryContent, int fieldId) {
        // Only a whole-object change (BR._all) marks the slot dirty. Returning true tells the base
        // class to schedule a rebind; returning false means the change is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 feeds the title text colour and the VU meter background (mask
                    // 0x601).
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBase(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelBase, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 feeds the row background colour (mask 0x602).
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondaryContent(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelSecondaryContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 feeds the artist name text colour (mask 0x604).
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelArtistPlaceHolder(com.dalnevan.style_center.helpers.ResourceStyleLiveData<java.lang.Integer> ViewModelArtistPlaceHolder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 feeds the artist image placeholder (mask 0x708).
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBaseLine(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelBaseLine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x10 feeds the top divider background (mask 0x610).
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setter or value change that
        // arrives during this pass sets fresh bits and triggers another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass works from one snapshot even if
        // a setter runs meanwhile.
        java.lang.Boolean isShowing = mIsShowing;
        com.dalnevan.player.styles.PlayItemStyle playItemStyle = mPlayItemStyle;
        java.lang.Boolean isPlaying = mIsPlaying;
        com.dalnevan.dataMapper.models.response.DMSong dmSong = mDmSong;
        com.dalnevan.player.adapters.PlayerArtistSongAdapter.PlayerListViewModel viewModel = mViewModel;
        // These defaults are what the views receive when an input is null: 0 for numbers, false
        // for booleans, and null for strings and boxed values.
        boolean isShowingUnboxed = false;
        int isShowingViewVISIBLEViewGONE = 0;
        com.dalnevan.player.styles.TextViewStyle playItemStyleArtistInfo = null;
        com.dalnevan.player.styles.TextViewStyle playItemStyleSongInfo = null;
        com.dalnevan.player.styles.VuMeterStyle playItemStyleVuMeterStyle = null;
        int playItemStyleArtistInfoFont = 0;
        int playItemStyleArtistInfoSize = 0;
        int playItemStyleSongInfoFont = 0;
        int playItemStyleSongInfoSize = 0;
        int playItemStyleVuMeterStyleBlockSpacing = 0;
        int playItemStyleVuMeterStyleBlockNumber = 0;
        int playItemStyleVuMeterStyleSpeed = 0;
        boolean isPlayingUnboxed = false;
        com.dalnevan.dataMapper.models.Artist dmSongArtist = null;
        java.lang.String dmSongArtistImage = null;
        java.lang.String dmSongArtistDisplayName = null;
        boolean dmSongArtistDisplayNameIsNull = false;
        java.lang.String dmSongName = null;
        java.lang.String dmSongArtistName = null;
        java.lang.String dmSongArtistDisplayNameOrName = null;
        com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> viewModelPrimaryContent = null;
        java.lang.Integer viewModelPrimaryContentGetValue = null;
        int viewModelPrimaryContentGetValueInt0 = 0;
        com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> viewModelBase = null;
        java.lang.Integer viewModelBaseGetValue = null;
        com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> viewModelSecondaryContent = null;
        int viewModelSecondaryContentGetValueInt0 = 0;
        com.dalnevan.style_center.helpers.ResourceStyleLiveData<java.lang.Integer> viewModelArtistPlaceHolder = null;
        int viewModelArtistPlaceHolderGetValueInt0 = 0;
        com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> viewModelBaseLine = null;
        java.lang.Integer viewModelBaseLineGetValue = null;

        // Example: setIsShowing(true) leaves the flags at 0x20. Since 0x20 & 0x420 is nonzero,
        // safeUnbox gives true, the result is View.VISIBLE, and only the visibility update near
        // the end runs. A null Boolean unboxes to false and hides the meter with View.GONE.
        if ((dirtyFlags & 0x420L) != 0) {
                // read isShowing
                isShowingUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isShowing);
                if ((dirtyFlags & 0x420L) != 0) {
                    if (isShowingUnboxed) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                // read isShowing ? View.VISIBLE : View.GONE
                isShowingViewVISIBLEViewGONE = ((isShowingUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x440L) != 0) {

                // With a null style, every size, font and VU meter value stays 0, and the adapters
                // below receive 0.
                if (playItemStyle != null) {
                    // read playItemStyle.getArtistInfo()
                    playItemStyleArtistInfo = playItemStyle.getArtistInfo();
                    // read playItemStyle.getSongInfo()
                    playItemStyleSongInfo = playItemStyle.getSongInfo();
                    // read playItemStyle.getVuMeterStyle()
                    playItemStyleVuMeterStyle = playItemStyle.getVuMeterStyle();
                }

                if (playItemStyleArtistInfo != null) {
                    // read playItemStyle.getArtistInfo().getFont()
                    playItemStyleArtistInfoFont = playItemStyleArtistInfo.getFont();
                    // read playItemStyle.getArtistInfo().getSize()
                    playItemStyleArtistInfoSize = playItemStyleArtistInfo.getSize();
                }

                if (playItemStyleSongInfo != null) {
                    // read playItemStyle.getSongInfo().getFont()
                    playItemStyleSongInfoFont = playItemStyleSongInfo.getFont();
                    // read playItemStyle.getSongInfo().getSize()
                    playItemStyleSongInfoSize = playItemStyleSongInfo.getSize();
                }

                if (playItemStyleVuMeterStyle != null) {
                    // read playItemStyle.getVuMeterStyle().getBlockSpacing()
                    playItemStyleVuMeterStyleBlockSpacing = playItemStyleVuMeterStyle.getBlockSpacing();
                    // read playItemStyle.getVuMeterStyle().getBlockNumber()
                    playItemStyleVuMeterStyleBlockNumber = playItemStyleVuMeterStyle.getBlockNumber();
                    // read playItemStyle.getVuMeterStyle().getSpeed()
                    playItemStyleVuMeterStyleSpeed = playItemStyleVuMeterStyle.getSpeed();
                }
        }
        if ((dirtyFlags & 0x480L) != 0) {

                // read isPlaying
                isPlayingUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isPlaying);
        }
        // Guarded by 0x708 rather than 0x500 because the artist image is bound together with the
        // view model's placeholder. A change to either the song or the placeholder slot lands
        // here.
        if ((dirtyFlags & 0x708L) != 0) {

                // A null song or a null artist leaves the image path null.
                if (dmSong != null) {
                    // read dmSong.getArtist()
                    dmSongArtist = dmSong.getArtist();
                }

                if (dmSongArtist != null) {
                    // read dmSong.getArtist().getImage()
                    dmSongArtistImage = dmSongArtist.getImage();
                }

                // The text values depend only on dmSong or a full rebind, not on the placeholder
                // slot.
                if ((dirtyFlags & 0x500L) != 0) {

                        if (dmSongArtist != null) {
                            // read dmSong.getArtist().getDisplayName()
                            dmSongArtistDisplayName = dmSongArtist.getDisplayName();
                        }

                        // read dmSong.getArtist().getDisplayName() == null
                        dmSongArtistDisplayNameIsNull = (dmSongArtistDisplayName) == (null);
                        // Branch bit 0x4000 records that the fallback to getName() is needed; it
                        // is tested further down so the artist name is fetched only in that case.
                        if ((dirtyFlags & 0x500L) != 0) {
                            if (dmSongArtistDisplayNameIsNull) {
                                    dirtyFlags |= 0x4000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000L;
                            }
                        }
                }
                if ((dirtyFlags & 0x500L) != 0) {

                        if (dmSong != null) {
                            // read dmSong.getName()
                            dmSongName = dmSong.getName();
                        }
                }
        }
        // 0x71f combines the five observed-slot bits with the dmSong, viewModel and full-rebind
        // bits, so the view model is read only when one of them is set.
        if ((dirtyFlags & 0x71fL) != 0) {

                if ((dirtyFlags & 0x601L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getPrimaryContent()
                            viewModelPrimaryContent = viewModel.getPrimaryContent();
                        }
                        // Re-registering slot 0 moves the observer to the current value holder, or
                        // drops it when the view model or holder is null. Changes from a replaced
                        // view model then no longer reach this binding.
                        updateLiveDataRegistration(0, viewModelPrimaryContent);

                        // The boxed value is kept for bindVuMeterBackground, and an unboxed copy,
                        // 0 when null, is kept for setTextColor.
                        if (viewModelPrimaryContent != null) {
                            // read viewModel.getPrimaryContent().getValue()
                            viewModelPrimaryContentGetValue = viewModelPrimaryContent.getValue();
                        }

                        // read viewModel.getPrimaryContent().getValue() as int
                        viewModelPrimaryContentGetValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPrimaryContentGetValue);
                }
                if ((dirtyFlags & 0x602L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getBase()
                            viewModelBase = viewModel.getBase();
                        }
                        // Slot 1 holds the row background colour, and its boxed value, possibly
                        // null, is passed as is to bindBgColorHex.
                        updateLiveDataRegistration(1, viewModelBase);

                        if (viewModelBase != null) {
                            // read viewModel.getBase().getValue()
                            viewModelBaseGetValue = viewModelBase.getValue();
                        }
                }
                if ((dirtyFlags & 0x604L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getSecondaryContent()
                            viewModelSecondaryContent = viewModel.getSecondaryContent();
                        }
                        // The slot 2 colour is unboxed with 0 for null, so a missing value gives
                        // text colour 0.
                        updateLiveDataRegistration(2, viewModelSecondaryContent);

                        // read viewModel.getSecondaryContent().getValue() as int
                        viewModelSecondaryContentGetValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSecondaryContent != null ? viewModelSecondaryContent.getValue() : null);
                }
                // The placeholder is also re-read on song changes (mask 0x708), because the image
                // adapter takes the image path and placeholder in one call.
                if ((dirtyFlags & 0x708L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getArtistPlaceHolder()
                            viewModelArtistPlaceHolder = viewModel.getArtistPlaceHolder();
                        }
                        // Slot 3 is a ResourceStyleLiveData, unlike the other four slots; its
                        // value unboxes to 0 when absent.
                        updateLiveDataRegistration(3, viewModelArtistPlaceHolder);

                        // read viewModel.getArtistPlaceHolder().getValue() as int
                        viewModelArtistPlaceHolderGetValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelArtistPlaceHolder != null ? viewModelArtistPlaceHolder.getValue() : null);
                }
                if ((dirtyFlags & 0x610L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getBaseLine()
                            viewModelBaseLine = viewModel.getBaseLine();
                        }
                        // Slot 4 drives the top divider background.
                        updateLiveDataRegistration(4, viewModelBaseLine);

                        if (viewModelBaseLine != null) {
                            // read viewModel.getBaseLine().getValue()
                            viewModelBaseLineGetValue = viewModelBaseLine.getValue();
                        }
                }
        }
        // Reached only when the display name was null. dmSongArtist has already been read by then,
        // because 0x4000 is set only inside the 0x500 block, which lies within the 0x708 block.
        if ((dirtyFlags & 0x4000L) != 0) {

                // read dmSong.getArtist().getName()
                if (dmSongArtist != null) {
                    dmSongArtistName = dmSongArtist.getName();
                }
        }
        // Example: a display name of "Live Band" is shown as is, while a null display name with
        // name "Band" shows "Band". With no song at all, the text is null.
        if ((dirtyFlags & 0x500L) != 0) {

                // read dmSong.getArtist().getDisplayName() == null ? dmSong.getArtist().getName() : dmSong.getArtist().getDisplayName()
                dmSongArtistDisplayNameOrName = ((dmSongArtistDisplayNameIsNull) ? (dmSongArtistName) : (dmSongArtistDisplayName));
        }
        // batch finished
        if ((dirtyFlags & 0x602L) != 0) {
            // From here on, only views whose mask bits are set are touched, so an unchanged input
            // leaves its view alone.
            BindingAdaptersKt.bindBgColorHex(this.clItemSongContent, viewModelBaseGetValue);
        }
        if ((dirtyFlags & 0x708L) != 0) {
            // Passes the artist image path and placeholder value together; the path may be null
            // and the placeholder 0.
            BindingAdapters.ImageViewBindings.bindImagePaletteArtist(this.ivItemSongContentLeftImg, dmSongArtistImage, viewModelArtistPlaceHolderGetValueInt0);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            // Artist name and title are set together because both depend only on dmSong.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemSongContentArtistName, dmSongArtistDisplayNameOrName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemSongContentTitle, dmSongName);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            // The artist name colour comes from slot 2; the title colour comes from slot 0 below.
            this.tvItemSongContentArtistName.setTextColor(viewModelSecondaryContentGetValueInt0);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            // Style values are applied as read, including 0 when the style or one of its parts is
            // null.
            BindingAdapters.TextViewBindings.bindTextSize(this.tvItemSongContentArtistName, playItemStyleArtistInfoSize);
            BindingAdapters.TextViewBindings.bindTypeface(this.tvItemSongContentArtistName, playItemStyleArtistInfoFont);
            BindingAdapters.TextViewBindings.bindTextSize(this.tvItemSongContentTitle, playItemStyleSongInfoSize);
            BindingAdapters.TextViewBindings.bindTypeface(this.tvItemSongContentTitle, playItemStyleSongInfoFont);
            BindingAdapters.VuMeterViewBindings.bindBlockNumber(this.vvItemSongContentVuMeter, playItemStyleVuMeterStyleBlockNumber);
            BindingAdapters.VuMeterViewBindings.bindBlockSpacing(this.vvItemSongContentVuMeter, playItemStyleVuMeterStyleBlockSpacing);
            BindingAdapters.VuMeterViewBindings.bindSpeed(this.vvItemSongContentVuMeter, playItemStyleVuMeterStyleSpeed);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            // Slot 0 colours both the title text and the VU meter background.
            this.tvItemSongContentTitle.setTextColor(viewModelPrimaryContentGetValueInt0);
            BindingAdaptersKt.bindVuMeterBackground(this.vvItemSongContentVuMeter, viewModelPrimaryContentGetValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            BindingAdaptersKt.bindBgColorHex(this.vItemSongContentDividerTop, viewModelBaseLineGetValue);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            // Applies VISIBLE or GONE as decided from isShowing above.
            this.vvItemSongContentVuMeter.setVisibility(isShowingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            // A null isPlaying unboxes to false.
            BindingAdapters.VuMeterViewBindings.bindState(this.vvItemSongContentVuMeter, isPlayingUnboxed);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.primaryContent
        flag 1 (0x2L): viewModel.base
        flag 2 (0x3L): viewModel.secondaryContent
        flag 3 (0x4L): viewModel.artistPlaceHolder
        flag 4 (0x5L): viewModel.baseLine
        flag 5 (0x6L): isShowing
        flag 6 (0x7L): playItemStyle
        flag 7 (0x8L): isPlaying
        flag 8 (0x9L): dmSong
        flag 9 (0xaL): viewModel
        flag 10 (0xbL): null
        flag 11 (0xcL): isShowing ? View.VISIBLE : View.GONE
        flag 12 (0xdL): isShowing ? View.VISIBLE : View.GONE
        flag 13 (0xeL): dmSong.getArtist().getDisplayName() == null ? dmSong.getArtist().getName() : dmSong.getArtist().getDisplayName()
        flag 14 (0xfL): dmSong.getArtist().getDisplayName() == null ? dmSong.getArtist().getName() : dmSong.getArtist().getDisplayName()
    flag mapping end*/
}
