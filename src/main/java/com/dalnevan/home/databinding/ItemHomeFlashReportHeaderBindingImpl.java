/*
 * Binds a flash report header row: the header title text and its colour, font, size and letter
 * spacing; the detail text colour and font; the icon tint; root padding and icon margin; and a
 * click listener on the whole row. Seven StyleMutableLiveData values from the style model are
 * watched in local field slots 0 to 6. A change in any of them, or a call to one of the three
 * setters, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * the bits and updates only the views whose sources changed, with bit 0x400 forcing all of them.
 */
package com.dalnevan.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnevan.home.BR;
import com.dalnevan.style_center.helpers.StyleMutableLiveData;

public class ItemHomeFlashReportHeaderBindingImpl extends ItemHomeFlashReportHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views, so the bindings array holds just the
        // root and the three bound views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemHomeFlashReportHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, then the three bound views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHomeFlashReportHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local fields, one for each style model LiveData handled in onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.imgGotoFlashReportDetail.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFlashReportDetail.setTag(null);
        this.tvFlashReportHeader.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x400, which is in every mask in executeBindings, so the first pass
        // binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them; 0x400 alone selects every block.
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
        // Returns false for a variable id this layout does not declare.
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((com.dalnevan.home.interfaces.IFlashReportListener) variable);
        }
        else if (BR.styleModel == variableId) {
            setStyleModel((com.dalnevan.home.viewHolder.HomeFlashReportHeaderHolder.StyleModel) variable);
        }
        else if (BR.style == variableId) {
            setStyle((com.dalnevan.home.style.HomeFlashReportHeaderStyle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.dalnevan.home.interfaces.IFlashReportListener Listener) {
        // Bit 0x80 is only in mask 0x480, so a new listener rebinds the row click handler and
        // nothing else.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setStyleModel(@Nullable com.dalnevan.home.viewHolder.HomeFlashReportHeaderHolder.StyleModel StyleModel) {
        // Bit 0x100 is in each of the seven 0x50X masks, so a new style model re-reads and
        // re-registers all seven LiveData values; for example 0x100 & 0x504 = 0x100, which is
        // non-zero.
        this.mStyleModel = StyleModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.styleModel);
        super.requestRebind();
    }
    @Override
    public void setStyle(@Nullable com.dalnevan.home.style.HomeFlashReportHeaderStyle Style) {
        // Bit 0x200 is only in mask 0x600, so a new style changes the padding and margin alone.
        this.mStyle = Style;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.style);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number matches the index passed to updateLiveDataRegistration, and its handler
        // sets bit 1 << slot; for example slot 3, the title colour, sets 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeStyleModelFlTextTitleLetterSpacing((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Float>) object, fieldId);
            case 1 :
                return onChangeStyleModelFlSubTitleColor((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeStyleModelFlTitleFont((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeStyleModelFlTitleColor((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeStyleModelFlTitleSize((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Float>) object, fieldId);
            case 5 :
                return onChangeStyleModelFlTextTitle((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeStyleModelFlDetailFont((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStyleModelFlTextTitleLetterSpacing(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Float> StyleModelFlTextTitleLetterSpacing, int fieldId) {
        // Only a whole-value change (BR._all) sets the dirty bit; returning true asks the base
        // class for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStyleModelFlSubTitleColor(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> StyleModelFlSubTitleColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStyleModelFlTitleFont(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> StyleModelFlTitleFont, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStyleModelFlTitleColor(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> StyleModelFlTitleColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStyleModelFlTitleSize(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Float> StyleModelFlTitleSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * The title text slot sets 0x20, which only mask 0x520 and the outer 0x57f test.
     */
    private boolean onChangeStyleModelFlTextTitle(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.String> StyleModelFlTextTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStyleModelFlDetailFont(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> StyleModelFlDetailFont, int fieldId) {
        // The detail font slot sets 0x40, which is tested by masks 0x540 and 0x57f.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock, so changes that arrive during binding set
        // new bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When the style model, a LiveData or its value is null, these defaults are bound: 0 for
        // ints, 0f for floats and null for the title text.
        float styleModelFlTextTitleLetterSpacingJavaLangObjectNullSafeUnboxStyleModelFlTextTitleLetterSpacingValueFloat = 0f;
        int styleModelFlSubTitleColorJavaLangObjectNullSafeUnboxStyleModelFlSubTitleColorValueInt = 0;
        StyleMutableLiveData<java.lang.Float> styleModelFlTextTitleLetterSpacing = null;
        StyleMutableLiveData<java.lang.Integer> styleModelFlTitleFont = null;
        StyleMutableLiveData<java.lang.Integer> styleModelFlSubTitleColor = null;
        int styleModelFlTitleColorJavaLangObjectNullSafeUnboxStyleModelFlTitleColorValueInt = 0;
        java.lang.Integer styleModelFlDetailFontJavaLangObjectNull = null;
        int stylePadingDefaultBottom = 0;
        java.lang.Float styleModelFlTitleSizeJavaLangObjectNull = null;
        float styleModelFlTitleSizeJavaLangObjectNullSafeUnboxStyleModelFlTitleSizeValueFloat = 0f;
        com.dalnevan.home.interfaces.IFlashReportListener listener = mListener;
        java.lang.Integer styleModelFlSubTitleColorJavaLangObjectNull = null;
        int styleModelFlDetailFontJavaLangObjectNullSafeUnboxStyleModelFlDetailFontValueInt = 0;
        int stylePadingDefaultTop = 0;
        java.lang.String styleModelFlTextTitleJavaLangObjectNullSafeUnboxStyleModelFlTextTitleValueJavaLangStringNull = null;
        int stylePadingDefaultBottomPx = 0;
        java.lang.Integer styleModelFlTitleColorJavaLangObjectNull = null;
        com.dalnevan.home.style.HomeFlashReportHeaderStyle style = mStyle;
        StyleMutableLiveData<java.lang.Integer> styleModelFlDetailFont = null;
        java.lang.Integer styleModelFlTitleFontJavaLangObjectNull = null;
        java.lang.Float styleModelFlTextTitleLetterSpacingJavaLangObjectNull = null;
        com.dalnevan.home.viewHolder.HomeFlashReportHeaderHolder.StyleModel styleModel = mStyleModel;
        int styleModelFlTitleFontJavaLangObjectNullSafeUnboxStyleModelFlTitleFontValueInt = 0;
        java.lang.String styleModelFlTextTitleJavaLangObjectNull = null;
        StyleMutableLiveData<java.lang.Float> styleModelFlTitleSize = null;
        StyleMutableLiveData<java.lang.Integer> styleModelFlTitleColor = null;
        StyleMutableLiveData<java.lang.String> styleModelFlTextTitle = null;

        // Mask 0x57f is the seven LiveData bits 0x7f, style model 0x100 and full 0x400, so a
        // listener or style change alone skips this whole section.
        if ((dirtyFlags & 0x57fL) != 0) {
            // Each inner mask is the field's own bit plus 0x100 and 0x400; for letter spacing that
            // is 0x1 | 0x100 | 0x400 = 0x501.
            if ((dirtyFlags & 0x501L) != 0) {
                if (styleModel != null) {
                    // read styleModel.flTextTitleLetterSpacing
                    styleModelFlTextTitleLetterSpacing = styleModel.getFlTextTitleLetterSpacing();
                }
                    // Registering null when the style model is null detaches the observer from
                    // whatever LiveData previously held slot 0.
                    updateLiveDataRegistration(0, styleModelFlTextTitleLetterSpacing);


                // safeUnbox turns a missing spacing value into 0f.
                if (styleModelFlTextTitleLetterSpacing != null) {
                    // read styleModel.flTextTitleLetterSpacing.getValue()
                    styleModelFlTextTitleLetterSpacingJavaLangObjectNull = styleModelFlTextTitleLetterSpacing.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(styleModel.flTextTitleLetterSpacing.getValue())
                styleModelFlTextTitleLetterSpacingJavaLangObjectNullSafeUnboxStyleModelFlTextTitleLetterSpacingValueFloat = androidx.databinding.ViewDataBinding.safeUnbox(styleModelFlTextTitleLetterSpacingJavaLangObjectNull);
            }
            if ((dirtyFlags & 0x502L) != 0) {
                if (styleModel != null) {
                    // read styleModel.flSubTitleColor
                    styleModelFlSubTitleColor = styleModel.getFlSubTitleColor();
                }
                    updateLiveDataRegistration(1, styleModelFlSubTitleColor);


                if (styleModelFlSubTitleColor != null) {
                    // read styleModel.flSubTitleColor.getValue()
                    styleModelFlSubTitleColorJavaLangObjectNull = styleModelFlSubTitleColor.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(styleModel.flSubTitleColor.getValue())
                styleModelFlSubTitleColorJavaLangObjectNullSafeUnboxStyleModelFlSubTitleColorValueInt = androidx.databinding.ViewDataBinding.safeUnbox(styleModelFlSubTitleColorJavaLangObjectNull);
            }
            if ((dirtyFlags & 0x504L) != 0) {
                if (styleModel != null) {
                    // read styleModel.flTitleFont
                    styleModelFlTitleFont = styleModel.getFlTitleFont();
                }
                    updateLiveDataRegistration(2, styleModelFlTitleFont);


                if (styleModelFlTitleFont != null) {
                    // read styleModel.flTitleFont.getValue()
                    styleModelFlTitleFontJavaLangObjectNull = styleModelFlTitleFont.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(styleModel.flTitleFont.getValue())
                styleModelFlTitleFontJavaLangObjectNullSafeUnboxStyleModelFlTitleFontValueInt = androidx.databinding.ViewDataBinding.safeUnbox(styleModelFlTitleFontJavaLangObjectNull);
            }
            if ((dirtyFlags & 0x508L) != 0) {
                if (styleModel != null) {
                    // read styleModel.flTitleColor
                    styleModelFlTitleColor = styleModel.getFlTitleColor();
                }
                    updateLiveDataRegistration(3, styleModelFlTitleColor);


                if (styleModelFlTitleColor != null) {
                    // read styleModel.flTitleColor.getValue()
                    styleModelFlTitleColorJavaLangObjectNull = styleModelFlTitleColor.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(styleModel.flTitleColor.getValue())
                styleModelFlTitleColorJavaLangObjectNullSafeUnboxStyleModelFlTitleColorValueInt = androidx.databinding.ViewDataBinding.safeUnbox(styleModelFlTitleColorJavaLangObjectNull);
            }
            if ((dirtyFlags & 0x510L) != 0) {
                if (styleModel != null) {
                    // read styleModel.flTitleSize
                    styleModelFlTitleSize = styleModel.getFlTitleSize();
                }
                    updateLiveDataRegistration(4, styleModelFlTitleSize);


                if (styleModelFlTitleSize != null) {
                    // read styleModel.flTitleSize.getValue()
                    styleModelFlTitleSizeJavaLangObjectNull = styleModelFlTitleSize.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(styleModel.flTitleSize.getValue())
                styleModelFlTitleSizeJavaLangObjectNullSafeUnboxStyleModelFlTitleSizeValueFloat = androidx.databinding.ViewDataBinding.safeUnbox(styleModelFlTitleSizeJavaLangObjectNull);
            }
            if ((dirtyFlags & 0x520L) != 0) {
                if (styleModel != null) {
                    // read styleModel.flTextTitle
                    styleModelFlTextTitle = styleModel.getFlTextTitle();
                }
                    updateLiveDataRegistration(5, styleModelFlTextTitle);


                if (styleModelFlTextTitle != null) {
                    // read styleModel.flTextTitle.getValue()
                    styleModelFlTextTitleJavaLangObjectNull = styleModelFlTextTitle.getValue();
                }


                // The title text is a String, so it passes through as is; a null value stays null.
                styleModelFlTextTitleJavaLangObjectNullSafeUnboxStyleModelFlTextTitleValueJavaLangStringNull = styleModelFlTextTitleJavaLangObjectNull;
            }
            if ((dirtyFlags & 0x540L) != 0) {
                if (styleModel != null) {
                    // read styleModel.flDetailFont
                    styleModelFlDetailFont = styleModel.getFlDetailFont();
                }
                    updateLiveDataRegistration(6, styleModelFlDetailFont);


                if (styleModelFlDetailFont != null) {
                    // read styleModel.flDetailFont.getValue()
                    styleModelFlDetailFontJavaLangObjectNull = styleModelFlDetailFont.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(styleModel.flDetailFont.getValue())
                styleModelFlDetailFontJavaLangObjectNullSafeUnboxStyleModelFlDetailFontValueInt = androidx.databinding.ViewDataBinding.safeUnbox(styleModelFlDetailFontJavaLangObjectNull);
            }
        }
        // Mask 0x600 is style 0x200 or full 0x400; a null style leaves the margin and both
        // paddings at 0.
        if ((dirtyFlags & 0x600L) != 0) {
            if (style != null) {
                // read style.detailMarginBottom
                stylePadingDefaultBottom = style.getDetailMarginBottom();
                // read style.paddingTop
                stylePadingDefaultTop = style.getPaddingTop();
                // read style.paddingBottom
                stylePadingDefaultBottomPx = style.getPaddingBottom();
            }
        }
        // The bottom margin goes to the icon, and the top and bottom paddings go to the root
        // layout.
        if ((dirtyFlags & 0x600L) != 0) {

            com.dalnevan.home.adapter.BindingAdapterKt.bindMarginBottom(this.imgGotoFlashReportDetail, stylePadingDefaultBottom);
            com.dalnevan.home.adapter.BindingAdapterKt.bindPaddingBottom(this.mboundView0, stylePadingDefaultBottomPx);
            com.dalnevan.home.adapter.BindingAdapterKt.bindPaddingTop(this.mboundView0, stylePadingDefaultTop);
        }
        // A single subtitle colour drives both the icon tint and the detail text colour.
        if ((dirtyFlags & 0x502L) != 0) {

            com.dalnevan.home.adapter.BindingAdapterKt.bindPLIconColor(this.imgGotoFlashReportDetail, styleModelFlSubTitleColorJavaLangObjectNullSafeUnboxStyleModelFlSubTitleColorValueInt);
            com.dalnevan.home.adapter.BindingAdapterKt.bindTextColorInt(this.tvFlashReportDetail, styleModelFlSubTitleColorJavaLangObjectNullSafeUnboxStyleModelFlSubTitleColorValueInt);
        }
        // Mask 0x480 is listener or full refresh, so this is the only block a listener change
        // reaches.
        if ((dirtyFlags & 0x480L) != 0) {

            com.dalnevan.home.adapter.BindingAdapterKt.bindFlashReportHeaderClickListener(this.mboundView0, listener);
        }
        if ((dirtyFlags & 0x540L) != 0) {

            com.dalnevan.home.adapter.BindingAdapterKt.bindTextFont(this.tvFlashReportDetail, styleModelFlDetailFontJavaLangObjectNullSafeUnboxStyleModelFlDetailFontValueInt);
        }
        // The header text comes from the style model's title LiveData.
        if ((dirtyFlags & 0x520L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFlashReportHeader, styleModelFlTextTitleJavaLangObjectNullSafeUnboxStyleModelFlTextTitleValueJavaLangStringNull);
        }
        // For example, when the title colour emits, onFieldChange(3) sets 0x8; only 0x57f and
        // 0x508 match, so just this colour is re-read and applied.
        if ((dirtyFlags & 0x508L) != 0) {

            com.dalnevan.home.adapter.BindingAdapterKt.bindTextColorInt(this.tvFlashReportHeader, styleModelFlTitleColorJavaLangObjectNullSafeUnboxStyleModelFlTitleColorValueInt);
        }
        if ((dirtyFlags & 0x504L) != 0) {

            com.dalnevan.home.adapter.BindingAdapterKt.bindTextFont(this.tvFlashReportHeader, styleModelFlTitleFontJavaLangObjectNullSafeUnboxStyleModelFlTitleFontValueInt);
        }
        // The title size is re-applied when its LiveData, the style model or the full-refresh bit
        // changed; a null size binds 0f.
        if ((dirtyFlags & 0x510L) != 0) {

            com.dalnevan.home.adapter.BindingAdapterKt.bindTextSize(this.tvFlashReportHeader, styleModelFlTitleSizeJavaLangObjectNullSafeUnboxStyleModelFlTitleSizeValueFloat);
        }
        // The letter spacing uses mask 0x501, the last of the seven style model blocks.
        if ((dirtyFlags & 0x501L) != 0) {

            com.dalnevan.home.adapter.BindingAdapterKt.bindLetterSpacing(this.tvFlashReportHeader, styleModelFlTextTitleLetterSpacingJavaLangObjectNullSafeUnboxStyleModelFlTextTitleLetterSpacingValueFloat);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): styleModel.flTextTitleLetterSpacing
        flag 1 (0x2L): styleModel.flSubTitleColor
        flag 2 (0x4L): styleModel.flTitleFont
        flag 3 (0x8L): styleModel.flTitleColor
        flag 4 (0x10L): styleModel.flTitleSize
        flag 5 (0x20L): styleModel.flTextTitle
        flag 6 (0x40L): styleModel.flDetailFont
        flag 7 (0x80L): listener
        flag 8 (0x100L): styleModel
        flag 9 (0x200L): style
        flag 10 (0x400L): null
    flag mapping end*/
}
