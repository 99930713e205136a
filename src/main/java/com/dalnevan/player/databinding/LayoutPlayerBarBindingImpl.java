/*
 * Binds the player bar layout's views to five variables: two view models whose LiveData fields
 * carry the song, artist, festival, color and image data, and three style objects. Setters and
 * LiveData callbacks never touch views. They only OR bits into mDirtyFlags and ask for a rebind,
 * and executeBindings later takes a snapshot of those bits, reads just the values whose bits are
 * set and pushes them into the views. Each LiveData has a fixed local field id from 0 to 10, which
 * is also the bit position of its flag and the case in onFieldChange. Bit 16 means invalidate-all
 * and is part of every mask, so invalidateAll reapplies everything.
 */
package com.dalnevan.player.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnevan.player.BR;
import com.dalnevan.player.R;

public class LayoutPlayerBarBindingImpl extends LayoutPlayerBarBinding {

    /**
     * Null because this layout binds no included layouts, so mapBindings has none to set up.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views located by their id. Here these are
     * slots 8, 9 and 10, after the other eight views in slots 0 to 7.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_seek_bar_container, 8);
        sViewsWithIds.put(R.id.ll_content_container, 9);
        sViewsWithIds.put(R.id.iv_action_relative_play_or_pause, 10);
    }

    /**
     * Walks the inflated tree from root once and fills an array of eleven view slots, then hands
     * that array to the private constructor, which casts each slot to its view class.
     */
    public LayoutPlayerBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutPlayerBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 passed here sizes the table of observed fields for local ids 0 to 10 used by
        // updateLiveDataRegistration and onFieldChange. The casts follow the superclass's
        // parameter order, and a slot holding a view of another class throws ClassCastException
        // here.
        super(bindingComponent, root, 11
            , (com.dalnevan.player.widgets.CustomSeekBar) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (com.dalnevan.player.views.ScrollingTextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that mapping relied on from the eight views this binding writes to, so
        // no leftover tag stays on them.
        this.asSeekBarBar.setTag(null);
        this.clPlayerBarContainer.setTag(null);
        this.clSongInfoContainer.setTag(null);
        this.ivActionButtonPlayOrPause.setTag(null);
        this.ivArtistImg.setTag(null);
        this.svSongName.setTag(null);
        this.tvArtistName.setTag(null);
        this.tvFesName.setTag(null);
        // Links root to this binding so the binding can be found from the view. invalidateAll then
        // queues the first full bind, and the views show no bound data until that pass runs.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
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

    /**
     * Routes a BR variable id to its typed setter. A value of the wrong class throws
     * ClassCastException at the cast, and null passes through and clears the variable. False is
     * returned for ids this layout does not declare, and nothing changes.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.artistStyle == variableId) {
            setArtistStyle((com.dalnevan.player.styles.ImageViewStyle) variable);
        }
        else if (BR.playerBaseModel == variableId) {
            setPlayerBaseModel((com.dalnevan.player.viewModels.PlayerBaseViewModel) variable);
        }
        else if (BR.playerBarViewModel == variableId) {
            setPlayerBarViewModel((com.dalnevan.player.viewModels.PlayerBarViewModel) variable);
        }
        else if (BR.playerBarViewStyle == variableId) {
            setPlayerBarViewStyle((com.dalnevan.player.styles.PlayerBarViewStyle) variable);
        }
        else if (BR.seekBarStyle == variableId) {
            setSeekBarStyle((com.dalnevan.player.styles.SeekBarStyle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setArtistStyle(@Nullable com.dalnevan.player.styles.ImageViewStyle ArtistStyle) {
        this.mArtistStyle = ArtistStyle;
    }
    /**
     * Bit 12 marks the whole model as replaced. It is in every mask that reads a playerBaseModel
     * field and in the artist image mask, so the next pass re-reads all these LiveData fields and
     * registers them anew, dropping the old model's observations. notifyPropertyChanged informs
     * callbacks on this binding, and requestRebind only schedules the work.
     */
    public void setPlayerBaseModel(@Nullable com.dalnevan.player.viewModels.PlayerBaseViewModel PlayerBaseModel) {
        this.mPlayerBaseModel = PlayerBaseModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.playerBaseModel);
        super.requestRebind();
    }
    /**
     * Bit 13 reaches both playerBarViewModel blocks: the artist image URL and the play button
     * resource. With only this bit set, the playerBaseModel block is still entered, but just for
     * imgNoArtist, because the artist image call needs the fallback resource in the same pass.
     */
    public void setPlayerBarViewModel(@Nullable com.dalnevan.player.viewModels.PlayerBarViewModel PlayerBarViewModel) {
        this.mPlayerBarViewModel = PlayerBarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.playerBarViewModel);
        super.requestRebind();
    }
    /**
     * Bit 14 selects only the text style blocks: the alpha, text size and typeface of svSongName,
     * tvArtistName and tvFesName.
     */
    public void setPlayerBarViewStyle(@Nullable com.dalnevan.player.styles.PlayerBarViewStyle PlayerBarViewStyle) {
        this.mPlayerBarViewStyle = PlayerBarViewStyle;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.playerBarViewStyle);
        super.requestRebind();
    }
    /**
     * Bit 15 selects only the seek bar style blocks: the maximum, the thumb drawable and the thumb
     * tint of asSeekBarBar.
     */
    public void setSeekBarStyle(@Nullable com.dalnevan.player.styles.SeekBarStyle SeekBarStyle) {
        this.mSeekBarStyle = SeekBarStyle;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.seekBarStyle);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePlayerBaseModelIsShowFesName((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangePlayerBaseModelMiniPlayerPlay((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangePlayerBaseModelArtistName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangePlayerBarViewModelArtistImgUrl((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangePlayerBaseModelSeekBarProgressDrawable((androidx.lifecycle.MutableLiveData<android.graphics.drawable.LayerDrawable>) object, fieldId);
            case 5 :
                return onChangePlayerBarViewModelButtonPlayResource((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangePlayerBaseModelHeader((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangePlayerBaseModelPrimaryContent((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangePlayerBaseModelFesName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangePlayerBaseModelImgNoArtist((com.dalnevan.style_center.helpers.ResourceStyleLiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangePlayerBaseModelSongName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive with fieldId BR._all, so only that id sets bit 0. Any other fieldId
     * leaves the flags alone and returns false, which means no rebind.
     */
    private boolean onChangePlayerBaseModelIsShowFesName(androidx.lifecycle.LiveData<java.lang.Boolean> PlayerBaseModelIsShowFesName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayerBaseModelMiniPlayerPlay(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> PlayerBaseModelMiniPlayerPlay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayerBaseModelArtistName(androidx.lifecycle.LiveData<java.lang.String> PlayerBaseModelArtistName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 appears in both the 0x137df and the 0x13228 masks, so a new URL also re-reads the
     * fallback image resource from playerBaseModel before the artist image is rebound.
     */
    private boolean onChangePlayerBarViewModelArtistImgUrl(androidx.lifecycle.LiveData<java.lang.String> PlayerBarViewModelArtistImgUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayerBaseModelSeekBarProgressDrawable(androidx.lifecycle.MutableLiveData<android.graphics.drawable.LayerDrawable> PlayerBaseModelSeekBarProgressDrawable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayerBarViewModelButtonPlayResource(androidx.lifecycle.LiveData<java.lang.Integer> PlayerBarViewModelButtonPlayResource, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayerBaseModelHeader(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> PlayerBaseModelHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayerBaseModelPrimaryContent(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> PlayerBaseModelPrimaryContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayerBaseModelFesName(androidx.lifecycle.LiveData<java.lang.String> PlayerBaseModelFesName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 is part of mask 0x13208 together with bit 3, so a changed fallback resource also
     * re-reads the artist URL before the image is rebound.
     */
    private boolean onChangePlayerBaseModelImgNoArtist(com.dalnevan.style_center.helpers.ResourceStyleLiveData<java.lang.Integer> PlayerBaseModelImgNoArtist, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * For example, a new song name sets bit 10 (0x400). In the next pass 0x400 matches the outer
     * 0x137df and the 0x11400 block, so only the song name is re-read and set on svSongName, and
     * every other block is skipped.
     */
    private boolean onChangePlayerBaseModelSongName(androidx.lifecycle.LiveData<java.lang.String> PlayerBaseModelSongName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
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
        // Locals start at null, 0 or false. When a model, a LiveData or a style is null they keep
        // these defaults, and the defaults are what reach the views. For example, a null
        // playerBaseModel hides tvFesName and sets all three text colors to 0.
        int playerBaseModelIsShowFesNameVisibleOrGone = 0;
        com.dalnevan.player.styles.SeekBarStyle seekBarStyle = mSeekBarStyle;
        java.lang.Integer playerBaseModelMiniPlayerPlayValue = null;
        com.dalnevan.player.viewModels.PlayerBaseViewModel playerBaseModel = mPlayerBaseModel;
        int seekBarStyleMaximumPercentage = 0;
        java.lang.Integer playerBaseModelHeaderValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> playerBaseModelIsShowFesName = null;
        java.lang.String playerBaseModelFesNameValue = null;
        com.dalnevan.player.styles.PlayerBarViewStyle playerBarViewStyle = mPlayerBarViewStyle;
        android.graphics.drawable.LayerDrawable playerBaseModelSeekBarProgressDrawableValue = null;
        int seekBarStyleThumbTintColorRes = 0;
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.LayerDrawable> playerBaseModelSeekBarProgressDrawable = null;
        androidx.lifecycle.LiveData<java.lang.String> playerBaseModelSongName = null;
        java.lang.String playerBaseModelSongNameValue = null;
        java.lang.String playerBaseModelArtistNameValue = null;
        java.lang.Boolean playerBaseModelIsShowFesNameValue = null;
        boolean playerBaseModelIsShowFesNameValue_ = false;
        androidx.lifecycle.LiveData<java.lang.String> playerBaseModelFesName = null;
        com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> playerBaseModelPrimaryContent = null;
        androidx.lifecycle.LiveData<java.lang.String> playerBarViewModelArtistImgUrl = null;
        java.lang.String playerBarViewModelArtistImgUrlValue = null;
        com.dalnevan.player.viewModels.PlayerBarViewModel playerBarViewModel = mPlayerBarViewModel;
        com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> playerBaseModelHeader = null;
        java.lang.Integer playerBaseModelImgNoArtistRes = null;
        int playerBaseModelImgNoArtistRes_ = 0;
        java.lang.Integer playerBaseModelPrimaryContentValue = null;
        int playerBaseModelPrimaryContentValue_ = 0;
        androidx.lifecycle.LiveData<java.lang.String> playerBaseModelArtistName = null;
        androidx.lifecycle.LiveData<java.lang.Integer> playerBarViewModelButtonPlayResource = null;
        com.dalnevan.style_center.helpers.ResourceStyleLiveData<java.lang.Integer> playerBaseModelImgNoArtist = null;
        com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> playerBaseModelMiniPlayerPlay = null;
        java.lang.Integer playerBarViewModelButtonPlayResourceValue = null;
        int playerBarViewModelButtonPlayResourceValue_ = 0;
        int seekBarStyleThumbDrawable = 0;
        com.dalnevan.player.styles.TextViewStyle playerBarViewStyleSongNameStyle = null;
        com.dalnevan.player.styles.TextViewStyle playerBarViewStyleFesNameStyle = null;
        com.dalnevan.player.styles.TextViewStyle playerBarViewStyleArtistNameStyle = null;
        float playerBarViewStyleSongNameStyleAlpha = 0;
        int playerBarViewStyleSongNameStyleSize = 0;
        int playerBarViewStyleSongNameStyleFont = 0;
        float playerBarViewStyleArtistNameStyleAlpha = 0;
        int playerBarViewStyleArtistNameStyleSize = 0;
        int playerBarViewStyleArtistNameStyleFont = 0;
        float playerBarViewStyleFesNameStyleAlpha = 0;
        int playerBarViewStyleFesNameStyleSize = 0;
        int playerBarViewStyleFesNameStyleFont = 0;

        // 0x137df covers bits 0 to 4 and 6 to 10 plus 12, 13 and 16. Bit 3 (artistImgUrl) and bit
        // 13 (playerBarViewModel) belong only to the imgNoArtist block inside, whose mask it
        // shares with the artist image URL.
        if ((dirtyFlags & 0x137dfL) != 0) {


            // 0x11001 means invalidate-all, a new playerBaseModel or an emit from its
            // isShowFesName. Each field block calls updateLiveDataRegistration before reading.
            // That call observes the current LiveData under its id and replaces the earlier
            // observation, or removes it when the LiveData is null.
            if ((dirtyFlags & 0x11001L) != 0) {

                    if (playerBaseModel != null) {
                        // read playerBaseModel.isShowFesName()
                        playerBaseModelIsShowFesName = playerBaseModel.isShowFesName();
                    }
                    updateLiveDataRegistration(0, playerBaseModelIsShowFesName);


                    // A null LiveData and a null value both leave the Boolean null, and safeUnbox
                    // turns null into false, which makes the festival name GONE.
                    if (playerBaseModelIsShowFesName != null) {
                        // read playerBaseModel.isShowFesName().getValue()
                        playerBaseModelIsShowFesNameValue = playerBaseModelIsShowFesName.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(playerBaseModel.isShowFesName().getValue())
                    playerBaseModelIsShowFesNameValue_ = androidx.databinding.ViewDataBinding.safeUnbox(playerBaseModelIsShowFesNameValue);

                if((dirtyFlags & 0x11001L) != 0) {
                    if(playerBaseModelIsShowFesNameValue_) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                    // read playerBaseModelIsShowFesNameValue_ ? View.VISIBLE : View.GONE
                    playerBaseModelIsShowFesNameVisibleOrGone = ((playerBaseModelIsShowFesNameValue_) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Reads the tint for the play or pause button. The Integer stays boxed and is passed
            // to the tint adapter as it is, null included.
            if ((dirtyFlags & 0x11002L) != 0) {

                    if (playerBaseModel != null) {
                        // read playerBaseModel.getMiniPlayerPlay()
                        playerBaseModelMiniPlayerPlay = playerBaseModel.getMiniPlayerPlay();
                    }
                    updateLiveDataRegistration(1, playerBaseModelMiniPlayerPlay);


                    if (playerBaseModelMiniPlayerPlay != null) {
                        // read playerBaseModel.getMiniPlayerPlay().getValue()
                        playerBaseModelMiniPlayerPlayValue = playerBaseModelMiniPlayerPlay.getValue();
                    }
            }
            // A missing artist name stays null and is passed to setText unchanged.
            if ((dirtyFlags & 0x11004L) != 0) {

                    if (playerBaseModel != null) {
                        // read playerBaseModel.getArtistName()
                        playerBaseModelArtistName = playerBaseModel.getArtistName();
                    }
                    updateLiveDataRegistration(2, playerBaseModelArtistName);


                    if (playerBaseModelArtistName != null) {
                        // read playerBaseModel.getArtistName().getValue()
                        playerBaseModelArtistNameValue = playerBaseModelArtistName.getValue();
                    }
            }
            // The LayerDrawable is read only for this mask, so a seekBarStyle change alone does
            // not reapply the progress drawable.
            if ((dirtyFlags & 0x11010L) != 0) {

                    if (playerBaseModel != null) {
                        // read playerBaseModel.getSeekBarProgressDrawable()
                        playerBaseModelSeekBarProgressDrawable = playerBaseModel.getSeekBarProgressDrawable();
                    }
                    updateLiveDataRegistration(4, playerBaseModelSeekBarProgressDrawable);


                    if (playerBaseModelSeekBarProgressDrawable != null) {
                        // read playerBaseModel.getSeekBarProgressDrawable().getValue()
                        playerBaseModelSeekBarProgressDrawableValue = playerBaseModelSeekBarProgressDrawable.getValue();
                    }
            }
            // One header value is read here and later applied to two containers.
            if ((dirtyFlags & 0x11040L) != 0) {

                    if (playerBaseModel != null) {
                        // read playerBaseModel.getHeader()
                        playerBaseModelHeader = playerBaseModel.getHeader();
                    }
                    updateLiveDataRegistration(6, playerBaseModelHeader);


                    if (playerBaseModelHeader != null) {
                        // read playerBaseModel.getHeader().getValue()
                        playerBaseModelHeaderValue = playerBaseModelHeader.getValue();
                    }
            }
            // safeUnbox maps a missing color to 0, and setTextColor treats 0 as fully transparent.
            if ((dirtyFlags & 0x11080L) != 0) {

                    if (playerBaseModel != null) {
                        // read playerBaseModel.getPrimaryContent()
                        playerBaseModelPrimaryContent = playerBaseModel.getPrimaryContent();
                    }
                    updateLiveDataRegistration(7, playerBaseModelPrimaryContent);


                    if (playerBaseModelPrimaryContent != null) {
                        // read playerBaseModel.getPrimaryContent().getValue()
                        playerBaseModelPrimaryContentValue = playerBaseModelPrimaryContent.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(playerBaseModel.getPrimaryContent().getValue())
                    playerBaseModelPrimaryContentValue_ = androidx.databinding.ViewDataBinding.safeUnbox(playerBaseModelPrimaryContentValue);
            }
            if ((dirtyFlags & 0x11100L) != 0) {

                    if (playerBaseModel != null) {
                        // read playerBaseModel.getFesName()
                        playerBaseModelFesName = playerBaseModel.getFesName();
                    }
                    updateLiveDataRegistration(8, playerBaseModelFesName);


                    if (playerBaseModelFesName != null) {
                        // read playerBaseModel.getFesName().getValue()
                        playerBaseModelFesNameValue = playerBaseModelFesName.getValue();
                    }
            }
            // 0x13208 joins invalidate-all, both view models, imgNoArtist (bit 9) and artistImgUrl
            // (bit 3). The same mask guards the URL read and the image call, so a change on either
            // side re-reads both and bindPlayerBarImg always gets a current pair. For example, an
            // emitted URL sets 0x8, and since 0x8 & 0x13208 is non-zero the fallback resource is
            // re-read here too.
            if ((dirtyFlags & 0x13208L) != 0) {

                    if (playerBaseModel != null) {
                        // read playerBaseModel.getImgNoArtist()
                        playerBaseModelImgNoArtist = playerBaseModel.getImgNoArtist();
                    }
                    updateLiveDataRegistration(9, playerBaseModelImgNoArtist);


                    if (playerBaseModelImgNoArtist != null) {
                        // read playerBaseModel.getImgNoArtist().getValue()
                        playerBaseModelImgNoArtistRes = playerBaseModelImgNoArtist.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(playerBaseModel.getImgNoArtist().getValue())
                    playerBaseModelImgNoArtistRes_ = androidx.databinding.ViewDataBinding.safeUnbox(playerBaseModelImgNoArtistRes);
            }
            // A missing song name stays null and is passed to setText unchanged.
            if ((dirtyFlags & 0x11400L) != 0) {

                    if (playerBaseModel != null) {
                        // read playerBaseModel.getSongName()
                        playerBaseModelSongName = playerBaseModel.getSongName();
                    }
                    updateLiveDataRegistration(10, playerBaseModelSongName);


                    if (playerBaseModelSongName != null) {
                        // read playerBaseModel.getSongName().getValue()
                        playerBaseModelSongNameValue = playerBaseModelSongName.getValue();
                    }
            }
        }
        // 0x13228 is 0x13208 plus bit 5, the union of the two playerBarViewModel blocks below. It
        // includes bits 9 and 12, so the URL is re-read whenever the fallback side changes.
        if ((dirtyFlags & 0x13228L) != 0) {


            if ((dirtyFlags & 0x13208L) != 0) {

                    if (playerBarViewModel != null) {
                        // read playerBarViewModel.getArtistImgUrl()
                        playerBarViewModelArtistImgUrl = playerBarViewModel.getArtistImgUrl();
                    }
                    updateLiveDataRegistration(3, playerBarViewModelArtistImgUrl);


                    if (playerBarViewModelArtistImgUrl != null) {
                        // read playerBarViewModel.getArtistImgUrl().getValue()
                        playerBarViewModelArtistImgUrlValue = playerBarViewModelArtistImgUrl.getValue();
                    }
            }
            // 0x12020 means invalidate-all, a new playerBarViewModel or an emit from
            // buttonPlayResource. A null resource unboxes to 0 before reaching the image adapter.
            if ((dirtyFlags & 0x12020L) != 0) {

                    if (playerBarViewModel != null) {
                        // read playerBarViewModel.getButtonPlayResource()
                        playerBarViewModelButtonPlayResource = playerBarViewModel.getButtonPlayResource();
                    }
                    updateLiveDataRegistration(5, playerBarViewModelButtonPlayResource);


                    if (playerBarViewModelButtonPlayResource != null) {
                        // read playerBarViewModel.getButtonPlayResource().getValue()
                        playerBarViewModelButtonPlayResourceValue = playerBarViewModelButtonPlayResource.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(playerBarViewModel.getButtonPlayResource().getValue())
                    playerBarViewModelButtonPlayResourceValue_ = androidx.databinding.ViewDataBinding.safeUnbox(playerBarViewModelButtonPlayResourceValue);
            }
        }

        // The style objects are read through plain getters, not LiveData, so nothing is
        // registered. Only replacing playerBarViewStyle or invalidating everything refreshes them.
        // A null nested style leaves its size, font and alpha at 0.
        if ((dirtyFlags & 0x14000L) != 0) {

                if (playerBarViewStyle != null) {
                    // read playerBarViewStyle.getSongNameStyle()
                    playerBarViewStyleSongNameStyle = playerBarViewStyle.getSongNameStyle();
                    // read playerBarViewStyle.getFesNameStyle()
                    playerBarViewStyleFesNameStyle = playerBarViewStyle.getFesNameStyle();
                    // read playerBarViewStyle.getArtistNameStyle()
                    playerBarViewStyleArtistNameStyle = playerBarViewStyle.getArtistNameStyle();
                }


                if (playerBarViewStyleArtistNameStyle != null) {
                    // read playerBarViewStyle.getArtistNameStyle().getSize()
                    playerBarViewStyleArtistNameStyleSize = playerBarViewStyleArtistNameStyle.getSize();
                    // read playerBarViewStyle.getArtistNameStyle().getAlpha()
                    playerBarViewStyleArtistNameStyleAlpha = playerBarViewStyleArtistNameStyle.getAlpha();
                    // read playerBarViewStyle.getArtistNameStyle().getFont()
                    playerBarViewStyleArtistNameStyleFont = playerBarViewStyleArtistNameStyle.getFont();
                }
                if (playerBarViewStyleSongNameStyle != null) {
                    // read playerBarViewStyle.getSongNameStyle().getAlpha()
                    playerBarViewStyleSongNameStyleAlpha = playerBarViewStyleSongNameStyle.getAlpha();
                    // read playerBarViewStyle.getSongNameStyle().getSize()
                    playerBarViewStyleSongNameStyleSize = playerBarViewStyleSongNameStyle.getSize();
                    // read playerBarViewStyle.getSongNameStyle().getFont()
                    playerBarViewStyleSongNameStyleFont = playerBarViewStyleSongNameStyle.getFont();
                }
                if (playerBarViewStyleFesNameStyle != null) {
                    // read playerBarViewStyle.getFesNameStyle().getFont()
                    playerBarViewStyleFesNameStyleFont = playerBarViewStyleFesNameStyle.getFont();
                    // read playerBarViewStyle.getFesNameStyle().getAlpha()
                    playerBarViewStyleFesNameStyleAlpha = playerBarViewStyleFesNameStyle.getAlpha();
                    // read playerBarViewStyle.getFesNameStyle().getSize()
                    playerBarViewStyleFesNameStyleSize = playerBarViewStyleFesNameStyle.getSize();
                }
        }
        // seekBarStyle is also read through plain getters. A null style gives a maximum of 0 and
        // passes 0 as the thumb drawable and the tint.
        if ((dirtyFlags & 0x18000L) != 0) {

                if (seekBarStyle != null) {
                    // read seekBarStyle.getMaximumPercentage()
                    seekBarStyleMaximumPercentage = seekBarStyle.getMaximumPercentage();
                    // read seekBarStyle.getThumbTintColorRes()
                    seekBarStyleThumbTintColorRes = seekBarStyle.getThumbTintColorRes();
                    // read seekBarStyle.getThumbDrawable()
                    seekBarStyleThumbDrawable = seekBarStyle.getThumbDrawable();
                }
        }
        if ((dirtyFlags & 0x14000L) != 0) {

                // setAlpha exists only from API 11, so this check compares against the running
                // device's SDK level. Below 11 the alpha is skipped, while size and typeface are
                // still applied further down.
                if (getBuildSdkInt() >= 11) {

                    // api target 11

                    svSongName.setAlpha(playerBarViewStyleSongNameStyleAlpha);
                    tvArtistName.setAlpha(playerBarViewStyleArtistNameStyleAlpha);
                    tvFesName.setAlpha(playerBarViewStyleFesNameStyleAlpha);
                }
        }


        // Uses the same mask as the read block, so the maximum, thumb drawable and thumb tint
        // always come from one seekBarStyle.
        if ((dirtyFlags & 0x18000L) != 0) {
            // api target 1

            this.asSeekBarBar.setMax(seekBarStyleMaximumPercentage);
            com.dalnevan.player.adapters.BindingAdapters.SeekBarBindings.bindSeekBarThumbDrawable(this.asSeekBarBar, seekBarStyleThumbDrawable);
            com.dalnevan.player.adapters.BindingAdapters.SeekBarBindings.bindSeekBarThumbTintColor(this.asSeekBarBar, seekBarStyleThumbTintColorRes);
        }
        // Kept apart from the style block so that replacing seekBarStyle does not reapply the
        // progress drawable, and a new drawable does not reset the maximum.
        if ((dirtyFlags & 0x11010L) != 0) {
            // api target 1

            com.dalnevan.player.adapters.BindingAdapters.SeekBarBindings.bindSeekBarProgressDrawable(this.asSeekBarBar, playerBaseModelSeekBarProgressDrawableValue);
        }
        // Both containers get the same header value, so they always share one background. A null
        // value is passed through to bindBgColorHex.
        if ((dirtyFlags & 0x11040L) != 0) {
            // api target 1

            com.dalnevan.player.adapters.BindingAdaptersKt.bindBgColorHex(this.clPlayerBarContainer, playerBaseModelHeaderValue);
            com.dalnevan.player.adapters.BindingAdaptersKt.bindBgColorHex(this.clSongInfoContainer, playerBaseModelHeaderValue);
        }
        // The tint and the icon of the play or pause button use separate masks, so a tint change
        // does not reapply the image resource and the other way round.
        if ((dirtyFlags & 0x11002L) != 0) {
            // api target 1

            com.dalnevan.player.adapters.BindingAdaptersKt.bindImageViewTintColor(this.ivActionButtonPlayOrPause, playerBaseModelMiniPlayerPlayValue);
        }
        // The icon resource comes from playerBarViewModel, while its tint comes from
        // playerBaseModel.
        if ((dirtyFlags & 0x12020L) != 0) {
            // api target 1

            com.dalnevan.player.adapters.BindingAdapters.ImageViewBindings.bindImageFromResource(this.ivActionButtonPlayOrPause, playerBarViewModelButtonPlayResourceValue_);
        }
        // Receives the URL and the fallback resource together. Both were refreshed in this pass
        // whenever either of their bits was set.
        if ((dirtyFlags & 0x13208L) != 0) {
            // api target 1

            com.dalnevan.player.adapters.BindingAdapters.ImageViewBindings.bindPlayerBarImg(this.ivArtistImg, playerBarViewModelArtistImgUrlValue, playerBaseModelImgNoArtistRes_);
        }
        // Size and typeface for the three text views come from their own nested styles, and each
        // style defaults to 0 when it is null.
        if ((dirtyFlags & 0x14000L) != 0) {
            // api target 1

            com.dalnevan.player.adapters.BindingAdapters.TextViewBindings.bindTextSize(this.svSongName, playerBarViewStyleSongNameStyleSize);
            com.dalnevan.player.adapters.BindingAdapters.TextViewBindings.bindTypeface(this.svSongName, playerBarViewStyleSongNameStyleFont);
            com.dalnevan.player.adapters.BindingAdapters.TextViewBindings.bindTextSize(this.tvArtistName, playerBarViewStyleArtistNameStyleSize);
            com.dalnevan.player.adapters.BindingAdapters.TextViewBindings.bindTypeface(this.tvArtistName, playerBarViewStyleArtistNameStyleFont);
            com.dalnevan.player.adapters.BindingAdapters.TextViewBindings.bindTextSize(this.tvFesName, playerBarViewStyleFesNameStyleSize);
            com.dalnevan.player.adapters.BindingAdapters.TextViewBindings.bindTypeface(this.tvFesName, playerBarViewStyleFesNameStyleFont);
        }
        // The song name goes to the ScrollingTextView through the standard text adapter.
        if ((dirtyFlags & 0x11400L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.svSongName, playerBaseModelSongNameValue);
        }
        // All three text views share one color taken from primaryContent, so they always change
        // together.
        if ((dirtyFlags & 0x11080L) != 0) {
            // api target 1

            this.svSongName.setTextColor(playerBaseModelPrimaryContentValue_);
            this.tvArtistName.setTextColor(playerBaseModelPrimaryContentValue_);
            this.tvFesName.setTextColor(playerBaseModelPrimaryContentValue_);
        }
        // The artist name text is set only when bit 2, bit 12 or bit 16 was in the snapshot.
        if ((dirtyFlags & 0x11004L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArtistName, playerBaseModelArtistNameValue);
        }
        // The festival name text is set even while the view is hidden, so it is already current
        // when isShowFesName turns true.
        if ((dirtyFlags & 0x11100L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFesName, playerBaseModelFesNameValue);
        }
        // Toggles between VISIBLE and GONE, so a hidden festival name takes no space in the
        // layout.
        if ((dirtyFlags & 0x11001L) != 0) {
            // api target 1

            this.tvFesName.setVisibility(playerBaseModelIsShowFesNameVisibleOrGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): playerBaseModel.isShowFesName
        flag 1 (0x2L): playerBaseModel.miniPlayerPlay
        flag 2 (0x4L): playerBaseModel.artistName
        flag 3 (0x8L): playerBarViewModel.artistImgUrl
        flag 4 (0x10L): playerBaseModel.seekBarProgressDrawable
        flag 5 (0x20L): playerBarViewModel.buttonPlayResource
        flag 6 (0x40L): playerBaseModel.header
        flag 7 (0x80L): playerBaseModel.primaryContent
        flag 8 (0x100L): playerBaseModel.fesName
        flag 9 (0x200L): playerBaseModel.imgNoArtist
        flag 10 (0x400L): playerBaseModel.songName
        flag 12 (0x1000L): playerBaseModel
        flag 13 (0x2000L): playerBarViewModel
        flag 14 (0x4000L): playerBarViewStyle
        flag 15 (0x8000L): seekBarStyle
        flag 16 (0x10000L): invalidate all
        flag 17 (0x20000L): isShowFesName() ? View.VISIBLE : View.GONE (false)
        flag 18 (0x40000L): isShowFesName() ? View.VISIBLE : View.GONE (true)
    flag mapping end*/
}
