/*
 * Pushes a wiki style and a wiki model into the description text view and toggle icon of the
 * artist description item, recomputing only what changed. Setters and LiveData callbacks set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes those bits, reads the style and
 * the model's description and primaryContentColor, and runs each view update whose mask overlaps
 * them. The two LiveData values are observed under local field ids 0 and 1, which onFieldChange
 * maps back to flags 0x1 and 0x2. Every method that touches mDirtyFlags does so inside
 * synchronized(this).
 */
package com.dalnevan.lineup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.lineup.BR;

public class ItemArtistDescriptionBindingImpl extends ItemArtistDescriptionBinding  {

    /**
     * Both are null, so mapBindings gets no included layouts and no id-only views to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemArtistDescriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns three views; the private constructor reads index 0 as
        // the container, 1 as the text view and 2 as the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemArtistDescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed LiveData fields, matching local field ids 0 and 1 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (com.dalnevan.lineup.artistDetail.views.ExpandableTextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Tags are cleared once the views are mapped; setRootTag then stores this binding on root
        // so a later bind on that view can find it.
        this.evWikiDescription.setTag(null);
        this.ivToggleIcon.setTag(null);
        this.rlWikiContainer.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies every view property,
        // including the one-time text justification.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough, because every mask tested in
                // executeBindings (0x1d, 0x14, 0x1f, 0x1a, 0x10) includes 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.style or BR.viewModel, so callers can tell the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.style == variableId) {
            setStyle((com.dalnevan.lineup.artistDetail.styles.ArtistDetailWikiStyle) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dalnevan.lineup.artistDetail.models.ArtistDetailDetailWikiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 0x4 lies in masks 0x14 and 0x1d, so a new style reapplies font, size and the expandable
     * text, but not the color, since 0x1a lacks it.
     */
    public void setStyle(@Nullable com.dalnevan.lineup.artistDetail.styles.ArtistDetailWikiStyle Style) {
        this.mStyle = Style;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.style);
        super.requestRebind();
    }
    /**
     * Flag 0x8 lies in masks 0x1d and 0x1a, so a new model re-reads both LiveData fields,
     * re-registers their observers and refreshes description and color, but leaves font and size
     * alone.
     */
    public void setViewModel(@Nullable com.dalnevan.lineup.artistDetail.models.ArtistDetailDetailWikiModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any other localFieldId returns false, meaning the change is not handled here.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPrimaryContentColor((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDescription(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDescription, int fieldId) {
        // Only BR._all marks the description dirty; any other fieldId returns false and sets no
        // flag.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrimaryContentColor(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelPrimaryContentColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means changes arriving during this pass set
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the style, model or LiveData is null: null text, size 0f, font
        // 0 and color 0.
        java.lang.String viewModelDescriptionGetValue = null;
        java.lang.Integer viewModelPrimaryContentColorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDescription = null;
        float styleWikiItemStyleTextSize = 0f;
        com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> viewModelPrimaryContentColor = null;
        com.dalnevan.lineup.artistDetail.styles.BasicStyle.TextViewStyle styleWikiItemStyle = null;
        com.dalnevan.lineup.artistDetail.styles.ArtistDetailWikiStyle Style = mStyle;
        int styleWikiItemStyleTextFont = 0;
        com.dalnevan.lineup.artistDetail.models.ArtistDetailDetailWikiModel ViewModel = mViewModel;
        int viewModelPrimaryContentColorBasicStyleTextColor = 0;

        if ((dirtyFlags & 0x1dL) != 0) {


            // Example: after only setStyle, dirtyFlags is 0x4; both 0x4 & 0x1d and 0x4 & 0x14 are
            // nonzero, so the style's text size and font are read here.
            if ((dirtyFlags & 0x14L) != 0) {

                    if (Style != null) {
                        // read Style.wikiItemStyle
                        styleWikiItemStyle = Style.getWikiItemStyle();
                    }


                    if (styleWikiItemStyle != null) {
                        // read Style.wikiItemStyle.textSize
                        styleWikiItemStyleTextSize = styleWikiItemStyle.getTextSize();
                        // read Style.wikiItemStyle.textFont
                        styleWikiItemStyleTextFont = styleWikiItemStyle.getTextFont();
                    }
            }
        }
        if ((dirtyFlags & 0x1fL) != 0) {


            // Includes the style bit 0x4, because bindWikiExpandable below needs the current
            // description alongside a changed style.
            if ((dirtyFlags & 0x1dL) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.description
                        viewModelDescription = ViewModel.getDescription();
                    }
                    // Called even with null, so a LiveData from a replaced model stops being
                    // watched under id 0.
                    updateLiveDataRegistration(0, viewModelDescription);


                    if (viewModelDescription != null) {
                        // read ViewModel.description.getValue()
                        viewModelDescriptionGetValue = viewModelDescription.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.primaryContentColor
                        viewModelPrimaryContentColor = ViewModel.getPrimaryContentColor();
                    }
                    updateLiveDataRegistration(1, viewModelPrimaryContentColor);


                    // getValue may return null; safeUnbox below turns a null Integer into 0, so
                    // the color is always a plain int.
                    if (viewModelPrimaryContentColor != null) {
                        // read ViewModel.primaryContentColor.getValue()
                        viewModelPrimaryContentColorGetValue = viewModelPrimaryContentColor.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.primaryContentColor.getValue())
                    viewModelPrimaryContentColorBasicStyleTextColor = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPrimaryContentColorGetValue);
            }
        }
        // A color change (0x2), a new model (0x8) or full invalidation recolors the text and the
        // toggle icon with the same value.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.evWikiDescription.setTextColor(viewModelPrimaryContentColorBasicStyleTextColor);
            com.dalnevan.lineup.adapters.BindingAdaptersKt.bindTabIndicatorColor(this.ivToggleIcon, viewModelPrimaryContentColorBasicStyleTextColor);
        }
        // Font and size come only from the style, so they rerun only for 0x4 or full invalidation.
        if ((dirtyFlags & 0x14L) != 0) {

            com.dalnevan.lineup.artistDetail.adapters.ArtistDetailBindingAdapterKt.bindTextFont(this.evWikiDescription, styleWikiItemStyleTextFont);
            com.dalnevan.lineup.artistDetail.adapters.ArtistDetailBindingAdapterKt.bindTextSize(this.evWikiDescription, styleWikiItemStyleTextSize);
        }
        // Justification is a constant, so it is applied only on full invalidation, such as the
        // first pass from the constructor.
        if ((dirtyFlags & 0x10L) != 0) {

            com.dalnevan.lineup.artistDetail.adapters.ArtistDetailBindingAdapterKt.bindTextAlignJustify(this.evWikiDescription, true);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // Receives the whole Style and the raw description, which is null when the model or
            // its LiveData is null.
            com.dalnevan.lineup.artistDetail.adapters.ArtistDetailBindingAdapterKt.bindWikiExpandable(this.evWikiDescription, Style, viewModelDescriptionGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.description
        flag 1 (0x2L): viewModel.primaryContentColor
        flag 2 (0x4L): style
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
