/*
 * Binds one block-info card. The card background comes from the style model's panel colour, and
 * one shared text colour goes to both text views. That colour is the inactive colour when the item
 * is disabled and the active black colour otherwise. Setters and live-data callbacks set bits in
 * mDirtyFlags. executeBindings clears them, adds a derived bit in its local copy for the chosen
 * colour, and only reads and observes that colour before calling the binding adapters.
 */
package com.dalnevan.appPattern.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.appPattern.BR;

public class ItemBlockInfoBindingImpl extends ItemBlockInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view here is found through its binding tag, so no extra id map is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemBlockInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root card at 0 and the two text views at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemBlockInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, one per live colour: 0 inactive, 1 panel, 2 active black.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBlockName.setTag(null);
        this.tvRefer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies in both masks 0x2a and 0x3d, so the next pass redoes the background
                // and the text colour.
                mDirtyFlags = 0x20L;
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
        // Unknown BR ids return false and change nothing. A value of the wrong type for a known id
        // fails at the cast.
        boolean variableSet = true;
        if (BR.style == variableId) {
            setStyle((com.dalnevan.lotteryDetail.lotteryStatus.numberedTicketList.adapter.BlockInfoAdapter.BlockInfoItemStyleModel) variable);
        }
        else if (BR.isDisabled == variableId) {
            setIsDisabled((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 lies in both masks, so a new style model rebinds the background and re-reads
     * whichever text colour applies.
     */
    public void setStyle(@Nullable com.dalnevan.lotteryDetail.lotteryStatus.numberedTicketList.adapter.BlockInfoAdapter.BlockInfoItemStyleModel Style) {
        this.mStyle = Style;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.style);
        super.requestRebind();
    }
    /**
     * Bit 0x10 lies only in 0x3d, so toggling this flag changes only the text colour.
     */
    public void setIsDisabled(@Nullable java.lang.Boolean IsDisabled) {
        this.mIsDisabled = IsDisabled;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isDisabled);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateLiveDataRegistration calls in executeBindings. An
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeStyleInActiveColor((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeStylePanelColor((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeStyleActiveBlackColor((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStyleInActiveColor(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> StyleInActiveColor, int fieldId) {
        // Only a whole-value change counts. Bit 0x1 lies in 0x3d, so the text colour is
        // recomputed.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStylePanelColor(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> StylePanelColor, int fieldId) {
        // Bit 0x2 lies only in 0x2a, so only the card background is rebound.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStyleActiveBlackColor(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> StyleActiveBlackColor, int fieldId) {
        // Bit 0x4 lies in 0x3d, so the text colour is recomputed.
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
        // Clearing under the lock lets changes made during the pass schedule a new pass instead of
        // being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalnevan.lotteryDetail.lotteryStatus.numberedTicketList.adapter.BlockInfoAdapter.BlockInfoItemStyleModel style = mStyle;
        java.lang.Boolean isDisabled = mIsDisabled;
        com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> styleActiveBlackColor = null;
        com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> styleInActiveColor = null;
        boolean isDisabledValue = false;
        int stylePanelColorValue = 0;
        int textColor = 0;
        java.lang.Integer styleInActiveColorGetValue = null;
        java.lang.Integer styleActiveBlackColorGetValue = null;
        com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> stylePanelColor = null;

        // A null style model registers null in slot 1, so no panel live data is watched, and
        // safeUnbox yields a background colour of 0.
        if ((dirtyFlags & 0x2aL) != 0) {

                if (style != null) {
                    // read style.panelColor
                    stylePanelColor = style.getPanelColor();
                }
                updateLiveDataRegistration(1, stylePanelColor);

                // read style.panelColor.getValue()
                stylePanelColorValue = androidx.databinding.ViewDataBinding.safeUnbox(((stylePanelColor != null) ? (stylePanelColor.getValue()) : (null)));
        }
        if ((dirtyFlags & 0x3dL) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isDisabled)
                isDisabledValue = androidx.databinding.ViewDataBinding.safeUnbox(isDisabled);
                // choose which colour below is read
                if (isDisabledValue) {
                        // The derived bits 0x80 and 0x40 are added only to the local copy, never
                        // to mDirtyFlags. They decide which of the two colour blocks below runs.
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
        }
        // Example: isDisabled true with style set gives 0x80, so slot 0 is pointed at the inactive
        // colour and read. The 0x40 block is skipped, so slot 2 keeps whatever registration it
        // had.
        if ((dirtyFlags & 0x80L) != 0) {
                if (style != null) {
                    // read style.inActiveColor
                    styleInActiveColor = style.getInActiveColor();
                }
                updateLiveDataRegistration(0, styleInActiveColor);

                // read style.inActiveColor.getValue()
                styleInActiveColorGetValue = ((styleInActiveColor != null) ? (styleInActiveColor.getValue()) : (null));
        }
        if ((dirtyFlags & 0x40L) != 0) {
                if (style != null) {
                    // read style.activeBlackColor
                    styleActiveBlackColor = style.getActiveBlackColor();
                }
                updateLiveDataRegistration(2, styleActiveBlackColor);

                // read style.activeBlackColor.getValue()
                styleActiveBlackColorGetValue = ((styleActiveBlackColor != null) ? (styleActiveBlackColor.getValue()) : (null));
        }
        // The colour not chosen stays null in its local, and a null chosen colour unboxes to 0.
        if ((dirtyFlags & 0x3dL) != 0) {

                // read isDisabled ? style.inActiveColor.getValue() : style.activeBlackColor.getValue()
                textColor = androidx.databinding.ViewDataBinding.safeUnbox(isDisabledValue ? styleInActiveColorGetValue : styleActiveBlackColorGetValue);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            com.dalnevan.setting.adapter.BindingAdapterKt.bindCardViewBackgroundColor(this.mboundView0, stylePanelColorValue);
        }
        if ((dirtyFlags & 0x3dL) != 0) {

            // Both text views always receive the same colour.
            com.dalnevan.setting.adapter.BindingAdapterKt.bindTextColorInt(this.tvBlockName, textColor);
            com.dalnevan.setting.adapter.BindingAdapterKt.bindTextColorInt(this.tvRefer, textColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): style.inActiveColor
        flag 1 (0x2L): style.panelColor
        flag 2 (0x4L): style.activeBlackColor
        flag 3 (0x8L): style
        flag 4 (0x10L): isDisabled
        flag 5 (0x20L): null
        flag 6 (0x40L): isDisabled is false
        flag 7 (0x80L): isDisabled is true
    flag mapping end*/
}
