/*
 * Binds one application-detail list card: an artist image, three text views and the card
 * background. It is driven by three variables (artist URL, lottery status and a style model) and
 * by four live style values read from that style model. Setters and live-data callbacks record
 * each change as a bit in mDirtyFlags and ask for a rebind. executeBindings then takes and clears
 * those bits under the lock, reads only the values whose bits are set, and pushes them to the
 * views through static binding-adapter functions. invalidateAll sets a bit that every mask in
 * executeBindings contains, so the first pass after construction refreshes every view.
 */
package com.dalnevan.appPattern.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.appPattern.BR;
import com.dalnevan.appPattern.R;

public class ItemApplicationDetailBindingImpl extends ItemApplicationDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These two ids carry no binding expressions but are still wanted as fields, so
        // mapBindings is told to place them at slots 5 and 6 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_ticket_applied_info, 5);
        sViewsWithIds.put(R.id.rv_ticket_applied_info, 6);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemApplicationDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills 7 slots: 0 is the root card, 1 to 4 are
        // the bound image and text views, and 5 and 6 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemApplicationDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, matching live-data ids 0 to 3 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The tags that let mapBindings find bound views are cleared once the views are located,
        // and setRootTag then attaches this binding to the root view.
        this.ivArtist.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvApplicationStatus.setTag(null);
        this.tvArtistName.setTag(null);
        this.tvTimetableInfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 (flag 7) appears in every mask in executeBindings, so the next pass
                // recomputes every view. Plain assignment is enough here because a full pass makes
                // any earlier bits redundant.
                mDirtyFlags = 0x80L;
        }
        // requestRebind only schedules a pass, so several changes in a row are applied together.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter, a live-data change or invalidateAll, means at
            // least one view is out of date.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This is the generic entry point keyed by BR id. It returns false for ids this layout
        // does not use. A value of the wrong type for a known id fails at the cast.
        boolean variableSet = true;
        if (BR.artistUrl == variableId) {
            setArtistUrl((String) variable);
        }
        else if (BR.lotteryStatus == variableId) {
            setLotteryStatus((com.dalnevan.dataMapper.datasource.LotteryTimeTableStatus) variable);
        }
        else if (BR.applicationDetailItemStyle == variableId) {
            setApplicationDetailItemStyle((com.dalnevan.lotteryDetail.applicationDetail.adapter.ApplicationDetailAdapter.ApplicationDetailItemStyleModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value, ORs in its own bit under the lock, notifies property observers
     * and then schedules a pass. The artistUrl bit 0x10 falls only in mask 0xd8, so only the
     * artist image is redone.
     */
    public void setArtistUrl(@Nullable String ArtistUrl) {
        this.mArtistUrl = ArtistUrl;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.artistUrl);
        super.requestRebind();
    }
    /**
     * Bit 0x20 falls only in mask 0xe0, so only the status text is redone.
     */
    public void setLotteryStatus(@Nullable com.dalnevan.dataMapper.datasource.LotteryTimeTableStatus LotteryStatus) {
        this.mLotteryStatus = LotteryStatus;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.lotteryStatus);
        super.requestRebind();
    }
    /**
     * Bit 0x40 is in every mask below. Replacing the style model therefore re-reads all four live
     * values, moves each observer registration to the new model's live data, and rebinds every
     * view.
     */
    public void setApplicationDetailItemStyle(@Nullable com.dalnevan.lotteryDetail.applicationDetail.adapter.ApplicationDetailAdapter.ApplicationDetailItemStyleModel ApplicationDetailItemStyle) {
        this.mApplicationDetailItemStyle = ApplicationDetailItemStyle;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.applicationDetailItemStyle);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 active black colour, 1
        // sub colour, 2 panel colour, 3 artist placeholder. An unknown slot returns false, so no
        // pass is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeApplicationDetailItemStyleActiveBlackColor((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeApplicationDetailItemStyleActiveBlackSubColor((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeApplicationDetailItemStylePanelColor((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeApplicationDetailItemStyleArtistPlaceHolder((com.dalnevan.style_center.helpers.ResourceStyleLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeApplicationDetailItemStyleActiveBlackColor(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ApplicationDetailItemStyleActiveBlackColor, int fieldId) {
        // Only a whole-value change (BR._all) counts. It sets 0x1, and returning true makes the
        // base class schedule a pass that re-reads this colour and recolours tvArtistName.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeApplicationDetailItemStyleActiveBlackSubColor(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ApplicationDetailItemStyleActiveBlackSubColor, int fieldId) {
        // Bit 0x2 leads to tvTimetableInfo being recoloured.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeApplicationDetailItemStylePanelColor(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ApplicationDetailItemStylePanelColor, int fieldId) {
        // Bit 0x4 leads to the card background being rebound.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeApplicationDetailItemStyleArtistPlaceHolder(com.dalnevan.style_center.helpers.ResourceStyleLiveData<java.lang.Integer> ApplicationDetailItemStyleArtistPlaceHolder, int fieldId) {
        // Bit 0x8 falls in mask 0xd8, so the artist image is rebound with the new placeholder.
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
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving during this pass sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String artistUrl = null;
        com.dalnevan.dataMapper.datasource.LotteryTimeTableStatus lotteryStatus = null;
        int applicationDetailItemStyleActiveBlackColorValue = 0;
        int applicationDetailItemStyleArtistPlaceHolderValue = 0;
        com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> applicationDetailItemStyleActiveBlackSubColor = null;
        com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> applicationDetailItemStyleActiveBlackColor = null;
        com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> applicationDetailItemStylePanelColor = null;
        int applicationDetailItemStyleActiveBlackSubColorValue = 0;
        com.dalnevan.style_center.helpers.ResourceStyleLiveData<java.lang.Integer> applicationDetailItemStyleArtistPlaceHolder = null;
        int applicationDetailItemStylePanelColorValue = 0;
        // The fields are read once into locals, so the pass works on one consistent set of values
        // even if a setter runs meanwhile.
        com.dalnevan.lotteryDetail.applicationDetail.adapter.ApplicationDetailAdapter.ApplicationDetailItemStyleModel applicationDetailItemStyle = mApplicationDetailItemStyle;
        java.lang.String artistUrl1 = mArtistUrl;
        com.dalnevan.dataMapper.datasource.LotteryTimeTableStatus lotteryStatus1 = mLotteryStatus;

        // 0xff covers all eight flags in use, so this block runs whenever any bit is set.
        if ((dirtyFlags & 0xffL) != 0) {



                // With a null style model all four live values stay null, and safeUnbox turns each
                // into 0. The colours and the placeholder are then bound as 0.
                if (applicationDetailItemStyle != null) {
                    // read applicationDetailItemStyle.activeBlackColor
                    applicationDetailItemStyleActiveBlackColor = applicationDetailItemStyle.getActiveBlackColor();
                    // read applicationDetailItemStyle.activeBlackSubColor
                    applicationDetailItemStyleActiveBlackSubColor = applicationDetailItemStyle.getActiveBlackSubColor();
                    // read applicationDetailItemStyle.panelColor
                    applicationDetailItemStylePanelColor = applicationDetailItemStyle.getPanelColor();
                    // read applicationDetailItemStyle.artistPlaceHolder
                    applicationDetailItemStyleArtistPlaceHolder = applicationDetailItemStyle.getArtistPlaceHolder();
                }


                // Example: a change to activeBlackColor sets 0x1, and 0x1 & 0xc1 is non-zero, so
                // this block and the tvArtistName call run while the other colour blocks are
                // skipped. The registration call points slot 0 at the current live data, which
                // matters after the style model is replaced.
                if ((dirtyFlags & 0xc1L) != 0) {
                        updateLiveDataRegistration(0, applicationDetailItemStyleActiveBlackColor);

                        // read applicationDetailItemStyle.activeBlackColor.getValue()
                        applicationDetailItemStyleActiveBlackColorValue = androidx.databinding.ViewDataBinding.safeUnbox(applicationDetailItemStyleActiveBlackColor != null ? applicationDetailItemStyleActiveBlackColor.getValue() : null);
                }
                if ((dirtyFlags & 0xc2L) != 0) {
                        updateLiveDataRegistration(1, applicationDetailItemStyleActiveBlackSubColor);

                        // read applicationDetailItemStyle.activeBlackSubColor.getValue()
                        applicationDetailItemStyleActiveBlackSubColorValue = androidx.databinding.ViewDataBinding.safeUnbox(applicationDetailItemStyleActiveBlackSubColor != null ? applicationDetailItemStyleActiveBlackSubColor.getValue() : null);
                }
                if ((dirtyFlags & 0xc4L) != 0) {
                        updateLiveDataRegistration(2, applicationDetailItemStylePanelColor);

                        // read applicationDetailItemStyle.panelColor.getValue()
                        applicationDetailItemStylePanelColorValue = androidx.databinding.ViewDataBinding.safeUnbox(applicationDetailItemStylePanelColor != null ? applicationDetailItemStylePanelColor.getValue() : null);
                }
                // Mask 0xd8 includes the artistUrl bit, so the placeholder is re-read whenever the
                // URL changes, because the image adapter takes both values together.
                if ((dirtyFlags & 0xd8L) != 0) {
                        updateLiveDataRegistration(3, applicationDetailItemStyleArtistPlaceHolder);

                        // read applicationDetailItemStyle.artistPlaceHolder.getValue()
                        applicationDetailItemStyleArtistPlaceHolderValue = androidx.databinding.ViewDataBinding.safeUnbox(applicationDetailItemStyleArtistPlaceHolder != null ? applicationDetailItemStyleArtistPlaceHolder.getValue() : null);
                }
        }
        // artistUrl stays null when its mask misses, but in that case the image call below is
        // skipped under the same mask.
        if ((dirtyFlags & 0xd8L) != 0) {

                // read artistUrl
                artistUrl = artistUrl1;
        }
        if ((dirtyFlags & 0xe0L) != 0) {

                // read lotteryStatus
                lotteryStatus = lotteryStatus1;
        }
        if ((dirtyFlags & 0xd8L) != 0) {

            // The URL and the unboxed placeholder value are passed together. A placeholder of 0
            // results when the style model or its live value is null.
            com.dalnevan.lotteryDetail.adapter.LotteryDetailBindingAdapterKt.bindLotteryTimeBoxArtistImage(this.ivArtist, artistUrl, applicationDetailItemStyleArtistPlaceHolderValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            com.dalnevan.setting.adapter.BindingAdapterKt.bindCardViewBackgroundColor(this.mboundView0, applicationDetailItemStylePanelColorValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // This call takes the style model itself, not a live value. It reruns on a status,
            // style-model or full invalidation but not when one of the live colours changes.
            com.dalnevan.lotteryDetail.adapter.LotteryDetailBindingAdapterKt.bindLotteryTimeTableStatusText(this.tvApplicationStatus, lotteryStatus, applicationDetailItemStyle);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // tvArtistName uses the active black colour (slot 0). tvTimetableInfo below uses the
            // sub colour (slot 1).
            com.dalnevan.setting.adapter.BindingAdapterKt.bindTextColorInt(this.tvArtistName, applicationDetailItemStyleActiveBlackColorValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            com.dalnevan.setting.adapter.BindingAdapterKt.bindTextColorInt(this.tvTimetableInfo, applicationDetailItemStyleActiveBlackSubColorValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): applicationDetailItemStyle.activeBlackColor
        flag 1 (0x2L): applicationDetailItemStyle.activeBlackSubColor
        flag 2 (0x4L): applicationDetailItemStyle.panelColor
        flag 3 (0x8L): applicationDetailItemStyle.artistPlaceHolder
        flag 4 (0x10L): artistUrl
        flag 5 (0x20L): lotteryStatus
        flag 6 (0x40L): applicationDetailItemStyle
        flag 7 (0x80L): null
    flag mapping end*/
}
