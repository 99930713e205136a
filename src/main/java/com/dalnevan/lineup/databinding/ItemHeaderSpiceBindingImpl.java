/*
 * Applies a spice header style and a header model to the title text and icon of the header item,
 * updating only the parts whose inputs changed. setStyle, setViewModel and the LiveData callback
 * set bits in mDirtyFlags and request a rebind. executeBindings then snapshots the bits, reads the
 * style's text and icon styles plus the model's header text and primaryContent color, and runs
 * each view update whose mask overlaps. One LiveData is observed, under local field id 0, and its
 * changes map to flag 0x1. Every method that touches mDirtyFlags does so inside
 * synchronized(this).
 */
package com.dalnevan.lineup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.lineup.BR;

public class ItemHeaderSpiceBindingImpl extends ItemHeaderSpiceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemHeaderSpiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views come back: index 0 is the container, 1 the title and 2 the icon, matching
        // the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHeaderSpiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed LiveData fields; only primaryContent is registered, under id
        // 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Tags are cleared after mapping, and setRootTag stores this binding on root for a later
        // bind on that view.
        this.clItemSpiceHeaderContainer.setTag(null);
        this.ivItemSpiceHeaderImg.setTag(null);
        this.tvItemSpiceHeaderTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies every property.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough because each mask used in executeBindings (0xa, 0xd, 0xc)
                // includes it.
                mDirtyFlags = 0x8L;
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
        // Returns false for any id other than BR.style or BR.viewModel.
        boolean variableSet = true;
        if (BR.style == variableId) {
            setStyle((com.dalnevan.lineup.artistDetail.styles.SpiceHeaderStyle) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dalnevan.lineup.artistDetail.models.ArtistDetailDetailSpiceHeaderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 0x2 lies only in mask 0xa, so a new style reapplies icon background, font and size but
     * leaves header text and color untouched.
     */
    public void setStyle(@Nullable com.dalnevan.lineup.artistDetail.styles.SpiceHeaderStyle Style) {
        this.mStyle = Style;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.style);
        super.requestRebind();
    }
    /**
     * Flag 0x4 lies in masks 0xd and 0xc, so a new model re-reads header text and the color
     * LiveData, re-registering its observer, without touching style-driven properties.
     */
    public void setViewModel(@Nullable com.dalnevan.lineup.artistDetail.models.ArtistDetailDetailSpiceHeaderModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPrimaryContent((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPrimaryContent(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelPrimaryContent, int fieldId) {
        // Only BR._all marks the color dirty; other fieldIds return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so changes arriving mid-pass schedule another pass
        // instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults stand when the style, model or LiveData is null: null text, size 0f, font 0,
        // background 0 and color 0.
        com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> viewModelPrimaryContent = null;
        com.dalnevan.lineup.artistDetail.styles.SpiceHeaderStyle Style = mStyle;
        float styleSpiceHeaderTextStyleTextSize = 0f;
        java.lang.String viewModelHeaderText = null;
        com.dalnevan.lineup.artistDetail.models.ArtistDetailDetailSpiceHeaderModel ViewModel = mViewModel;
        com.dalnevan.lineup.artistDetail.styles.BasicStyle.ImageViewStyle styleSpiceHeaderIconStyle = null;
        java.lang.Integer viewModelPrimaryContentGetValue = null;
        com.dalnevan.lineup.artistDetail.styles.BasicStyle.TextViewStyle styleSpiceHeaderTextStyle = null;
        int styleSpiceHeaderIconStyleBgRes = 0;
        int viewModelPrimaryContentSafeUnbox = 0;
        int styleSpiceHeaderTextStyleTextFont = 0;

        // Example: invalidateAll leaves 0x8, and 0x8 & 0xa is 0x8, so this style branch runs, as
        // do the 0xd and 0xc branches.
        if ((dirtyFlags & 0xaL) != 0) {



                if (Style != null) {
                    // read Style.spiceHeaderTextStyle
                    styleSpiceHeaderTextStyle = Style.getSpiceHeaderTextStyle();
                    // read Style.spiceHeaderIconStyle
                    styleSpiceHeaderIconStyle = Style.getSpiceHeaderIconStyle();
                }


                if (styleSpiceHeaderTextStyle != null) {
                    // read Style.spiceHeaderTextStyle.textFont
                    styleSpiceHeaderTextStyleTextFont = styleSpiceHeaderTextStyle.getTextFont();
                    // read Style.spiceHeaderTextStyle.textSize
                    styleSpiceHeaderTextStyleTextSize = styleSpiceHeaderTextStyle.getTextSize();
                }


                if (styleSpiceHeaderIconStyle != null) {
                    // read Style.spiceHeaderIconStyle.bgRes
                    styleSpiceHeaderIconStyleBgRes = styleSpiceHeaderIconStyle.getBgRes();
                }
        }
        // A color change alone (0x1) re-reads the LiveData here but skips the header text, since
        // 0x1 & 0xc is 0.
        if ((dirtyFlags & 0xdL) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.primaryContent
                    viewModelPrimaryContent = ViewModel.getPrimaryContent();
                }
                // Called even with null, so a replaced model's LiveData stops being watched under
                // id 0.
                updateLiveDataRegistration(0, viewModelPrimaryContent);


                // getValue may be null; safeUnbox below turns that into color 0.
                if (viewModelPrimaryContent != null) {
                    // read ViewModel.primaryContent.getValue()
                    viewModelPrimaryContentGetValue = viewModelPrimaryContent.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.primaryContent.getValue())
                viewModelPrimaryContentSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPrimaryContentGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.headerText
                    viewModelHeaderText = ViewModel.getHeaderText();
                }
        }
        // Icon background, font and size depend only on the style and are applied together.
        if ((dirtyFlags & 0xaL) != 0) {

            com.dalnevan.lineup.artistDetail.adapters.ArtistDetailBindingAdapterKt.bindBackgroundResource(this.ivItemSpiceHeaderImg, styleSpiceHeaderIconStyleBgRes);
            com.dalnevan.lineup.artistDetail.adapters.ArtistDetailBindingAdapterKt.bindTextFont(this.tvItemSpiceHeaderTitle, styleSpiceHeaderTextStyleTextFont);
            com.dalnevan.lineup.artistDetail.adapters.ArtistDetailBindingAdapterKt.bindTextSize(this.tvItemSpiceHeaderTitle, styleSpiceHeaderTextStyleTextSize);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // viewModelHeaderText is null here when the model is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemSpiceHeaderTitle, viewModelHeaderText);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The title color follows the model's primaryContent value, 0 when unset.
            this.tvItemSpiceHeaderTitle.setTextColor(viewModelPrimaryContentSafeUnbox);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.primaryContent
        flag 1 (0x2L): style
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
