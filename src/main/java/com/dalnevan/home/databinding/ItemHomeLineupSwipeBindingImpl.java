/*
 * Binds a swipe-header list item to two variables. The item is a LinearLayout root holding a
 * HomeSwipeHeaderView and an ImageView. The variables are a ColorModel, whose nine colour fields
 * are StyleMutableLiveData<Integer>, and a HomeLineUpSwipeStyle that gives margins and paddings.
 * Setters and LiveData callbacks only set bits in the shared mDirtyFlags long under a lock and ask
 * for a rebind. executeBindings later takes and clears those bits and masks them to choose which
 * BindingAdapterKt functions to run. Bits 0 to 8 match LiveData slots 0 to 8, bit 9 is the color
 * variable, bit 10 is style and bit 11 is a full invalidation, as the flag table at the end lists.
 */
package com.dalnevan.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnevan.home.BR;

/**
 * The view fields parent, stvHome and vShadow and the variables mColor and mStyle are not declared
 * here, so they come from ItemHomeLineupSwipeBinding; this class adds the change tracking and the
 * work of applying values to views.
 */
public class ItemHomeLineupSwipeBindingImpl extends ItemHomeLineupSwipeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Left null, so mapBindings fills the view array only from the layout's tagged views, with
        // no included sub-bindings.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemHomeLineupSwipeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an array of 3 views, which the private constructor
        // casts by index: 0 is the root LinearLayout, 1 the header view, 2 the ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHomeLineupSwipeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observer slots, one per ColorModel colour field; onFieldChange
        // handles ids 0 to 8 and executeBindings registers LiveData in those same slots.
        super(bindingComponent, root, 9
            , (android.widget.LinearLayout) bindings[0]
            , (com.dalnevan.home.views.HomeSwipeHeaderView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // Clears the view tags that were used to locate these three views during mapping.
        this.parent.setTag(null);
        this.stvHome.setTag(null);
        this.vShadow.setTag(null);
        // Links the root view back to this binding so a later bind on the same root can find it.
        setRootTag(root);
        // Sets bit 11, which every mask in executeBindings contains, so the first pass runs every
        // adapter, using 0 for any value not yet available.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 11 (0x800) is part of all four masks (0xbbf, 0xa40,
                // 0xc00, 0xa08), so this one bit already forces every adapter to run and any other
                // pending bits add nothing.
                mDirtyFlags = 0x800L;
        }
        // Schedules executeBindings rather than running it now, so several changes in a row end in
        // one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the bit 11 left by the constructor before the first
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports false for ids other than BR.color and BR.style, so a caller can tell that the
        // variable is not part of this layout; a value of the wrong type fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.color == variableId) {
            setColor((com.dalnevan.home.viewHolder.HomeLineUpSwipeHolder.ColorModel) variable);
        }
        else if (BR.style == variableId) {
            setStyle((com.dalnevan.home.style.HomeLineUpSwipeStyle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setColor(@Nullable com.dalnevan.home.viewHolder.HomeLineUpSwipeHolder.ColorModel Color) {
        // The field is written before the flag, and executeBindings reads mColor only after taking
        // the flags, so a pass that sees bit 9 also sees the new model.
        this.mColor = Color;
        synchronized(this) {
            // Bit 9 is in masks 0xbbf, 0xa40 and 0xa08 but not in 0xc00, so a new colour model
            // re-reads and re-registers every colour LiveData while the margins and paddings are
            // left alone.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.color);
        super.requestRebind();
    }
    public void setStyle(@Nullable com.dalnevan.home.style.HomeLineUpSwipeStyle Style) {
        this.mStyle = Style;
        synchronized(this) {
            // Example: with only 0x400 set, masking with 0xbbf, 0xa40 and 0xa08 gives 0 while
            // 0x400 & 0xc00 is 0x400, so only the four margin and padding adapters run.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.style);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and slot n sets bit 1 <<
        // n; any other id returns false, which means no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeColorSwStickyBgColor((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeColorSwPrevious((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeColorSwTextTileColor((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeColorSwBgColor((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeColorSwTitleFont((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeColorSwIconColor((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeColorSwLineColor((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeColorSwDisableColor((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeColorSwNext((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeColorSwStickyBgColor(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ColorSwStickyBgColor, int fieldId) {
        // Only a change reported as BR._all sets bit 0; any other fieldId is ignored and returns
        // false, while true lets the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeColorSwPrevious(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ColorSwPrevious, int fieldId) {
        // Bit 1 (0x2) falls only under mask 0xbbf, so a change here re-runs
        // bindSwipeHeaderTitleView and nothing else.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeColorSwTextTileColor(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ColorSwTextTileColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeColorSwBgColor(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ColorSwBgColor, int fieldId) {
        // Bit 3 (0x8) matches both 0xbbf and 0xa08, so a change re-runs the header view binding
        // and also the background of parent.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeColorSwTitleFont(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ColorSwTitleFont, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeColorSwIconColor(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ColorSwIconColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeColorSwLineColor(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ColorSwLineColor, int fieldId) {
        // Bit 6 (0x40) is outside 0xbbf and matches only 0xa40, so a line colour change touches
        // vShadow alone and leaves the header view untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeColorSwDisableColor(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ColorSwDisableColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeColorSwNext(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ColorSwNext, int fieldId) {
        // Bit 8 (0x100) is under 0xbbf only, like the other header colours.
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
        // Flags are taken and cleared in one locked step, so a change that lands while the
        // adapters run sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mColor and mStyle are read once into locals; a later set is picked up by the next pass,
        // which its own flag bit triggers.
        com.dalnevan.home.viewHolder.HomeLineUpSwipeHolder.ColorModel color = mColor;
        java.lang.Integer colorSwStickyBgColorGetValue = null;
        java.lang.Integer colorSwLineColorGetValue = null;
        int colorSwLineColorGetValueColorSwLineColorGetValueColorSwLineColorGetValue = 0;
        int styleMarginTop = 0;
        com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> colorSwPrevious = null;
        java.lang.Integer colorSwPreviousGetValue = null;
        int colorSwPreviousGetValueColorSwPreviousGetValueColorSwPreviousGetValue = 0;
        int styleMarginBottom = 0;
        com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> colorSwTextTileColor = null;
        java.lang.Integer colorSwTextTileColorGetValue = null;
        int colorSwTextTileColorGetValueColorSwTextTileColorGetValueColorSwTextTileColorGetValue = 0;
        int styleMarginBottomStyleMarginBottomStyleMarginBottom = 0;
        java.lang.Integer colorSwIconColorGetValue = null;
        java.lang.Integer colorSwBgColorGetValue = null;
        int colorSwBgColorGetValueColorSwBgColorGetValueColorSwBgColorGetValue = 0;
        com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> colorSwBgColor = null;
        com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> colorSwTitleFont = null;
        java.lang.Integer colorSwTitleFontGetValue = null;
        com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> colorSwIconColor = null;
        com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> colorSwDisableColor = null;
        java.lang.Integer colorSwDisableColorGetValue = null;
        java.lang.Integer colorSwNextGetValue = null;
        int colorSwNextGetValueColorSwNextGetValueColorSwNextGetValue = 0;
        int colorSwStickyBgColorGetValueColorSwStickyBgColorGetValueColorSwStickyBgColorGetValue = 0;
        int colorSwTitleFontGetValueColorSwTitleFontGetValueColorSwTitleFontGetValue = 0;
        int colorSwIconColorGetValueColorSwIconColorGetValueColorSwIconColorGetValue = 0;
        com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> colorSwNext = null;
        com.dalnevan.home.style.HomeLineUpSwipeStyle style = mStyle;
        int colorSwDisableColorGetValueColorSwDisableColorGetValueColorSwDisableColorGetValue = 0;
        com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> colorSwLineColor = null;
        int stylePaddingTop = 0;
        com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> colorSwStickyBgColor = null;
        int stylePaddingBottom = 0;
        int stylePaddingTopStylePaddingTopStylePaddingTop = 0;

        // 0xbbf covers bits 0 to 5, 7, 8, 9 and 11: every colour slot except line colour (bit 6),
        // plus the color variable and invalidateAll, but not style (bit 10).
        if ((dirtyFlags & 0xbbfL) != 0) {


                // With a null color every LiveData local stays null, so the registrations below
                // receive null and every colour value unboxes to 0.
                if (color != null) {
                    // read color.swStickyBgColor
                    colorSwStickyBgColor = color.getSwStickyBgColor();
                    // read color.swPrevious
                    colorSwPrevious = color.getSwPrevious();
                    // read color.swTextTileColor
                    colorSwTextTileColor = color.getSwTextTileColor();
                    // read color.swBgColor
                    colorSwBgColor = color.getSwBgColor();
                    // read color.swTitleFont
                    colorSwTitleFont = color.getSwTitleFont();
                    // read color.swIconColor
                    colorSwIconColor = color.getSwIconColor();
                    // read color.swDisableColor
                    colorSwDisableColor = color.getSwDisableColor();
                    // read color.swNext
                    colorSwNext = color.getSwNext();
                }
                // Registration is renewed on each pass so the observed LiveData always belong to
                // the current model; passing null drops any observer held in that slot.
                updateLiveDataRegistration(0, colorSwStickyBgColor);
                updateLiveDataRegistration(1, colorSwPrevious);
                updateLiveDataRegistration(2, colorSwTextTileColor);
                updateLiveDataRegistration(3, colorSwBgColor);
                updateLiveDataRegistration(4, colorSwTitleFont);
                updateLiveDataRegistration(5, colorSwIconColor);
                // Slot 6 is skipped here because line colour is registered in the separate 0xa40
                // block.
                updateLiveDataRegistration(7, colorSwDisableColor);
                updateLiveDataRegistration(8, colorSwNext);


                // A null LiveData or a null value leaves the Integer null, and safeUnbox then
                // turns it into 0.
                if (colorSwStickyBgColor != null) {
                    // read color.swStickyBgColor.getValue()
                    colorSwStickyBgColorGetValue = colorSwStickyBgColor.getValue();
                }
                if (colorSwPrevious != null) {
                    // read color.swPrevious.getValue()
                    colorSwPreviousGetValue = colorSwPrevious.getValue();
                }
                if (colorSwTextTileColor != null) {
                    // read color.swTextTileColor.getValue()
                    colorSwTextTileColorGetValue = colorSwTextTileColor.getValue();
                }
                if (colorSwBgColor != null) {
                    // read color.swBgColor.getValue()
                    colorSwBgColorGetValue = colorSwBgColor.getValue();
                }
                if (colorSwTitleFont != null) {
                    // read color.swTitleFont.getValue()
                    colorSwTitleFontGetValue = colorSwTitleFont.getValue();
                }
                if (colorSwIconColor != null) {
                    // read color.swIconColor.getValue()
                    colorSwIconColorGetValue = colorSwIconColor.getValue();
                }
                if (colorSwDisableColor != null) {
                    // read color.swDisableColor.getValue()
                    colorSwDisableColorGetValue = colorSwDisableColor.getValue();
                }
                if (colorSwNext != null) {
                    // read color.swNext.getValue()
                    colorSwNextGetValue = colorSwNext.getValue();
                }


                // read ColorSwStickyBgColor.getValue()
                colorSwStickyBgColorGetValueColorSwStickyBgColorGetValueColorSwStickyBgColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(colorSwStickyBgColorGetValue);
                // read ColorSwPrevious.getValue()
                colorSwPreviousGetValueColorSwPreviousGetValueColorSwPreviousGetValue = androidx.databinding.ViewDataBinding.safeUnbox(colorSwPreviousGetValue);
                // read ColorSwTextTileColor.getValue()
                colorSwTextTileColorGetValueColorSwTextTileColorGetValueColorSwTextTileColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(colorSwTextTileColorGetValue);
                // read ColorSwBgColor.getValue()
                colorSwBgColorGetValueColorSwBgColorGetValueColorSwBgColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(colorSwBgColorGetValue);
                // read ColorSwTitleFont.getValue()
                colorSwTitleFontGetValueColorSwTitleFontGetValueColorSwTitleFontGetValue = androidx.databinding.ViewDataBinding.safeUnbox(colorSwTitleFontGetValue);
                // read ColorSwIconColor.getValue()
                colorSwIconColorGetValueColorSwIconColorGetValueColorSwIconColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(colorSwIconColorGetValue);
                // read ColorSwDisableColor.getValue()
                colorSwDisableColorGetValueColorSwDisableColorGetValueColorSwDisableColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(colorSwDisableColorGetValue);
                // read ColorSwNext.getValue()
                colorSwNextGetValueColorSwNextGetValueColorSwNextGetValue = androidx.databinding.ViewDataBinding.safeUnbox(colorSwNextGetValue);
        }
        // 0xa40 is bits 6, 9 and 11: the line colour slot, the color variable and invalidateAll.
        if ((dirtyFlags & 0xa40L) != 0) {



                if (color != null) {
                    // read color.swLineColor
                    colorSwLineColor = color.getSwLineColor();
                }
                updateLiveDataRegistration(6, colorSwLineColor);


                if (colorSwLineColor != null) {
                    // read color.swLineColor.getValue()
                    colorSwLineColorGetValue = colorSwLineColor.getValue();
                }
                // read ColorSwLineColor.getValue()
                colorSwLineColorGetValueColorSwLineColorGetValueColorSwLineColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(colorSwLineColorGetValue);
        }
        // read style.marginTop
        if ((dirtyFlags & 0xc00L) != 0) {
            // A null style leaves all four margins and paddings at 0, and those zeros are still
            // applied below.
            if(style != null) {
                styleMarginTop = style.getMarginTop();
                // read style.marginBottom
                styleMarginBottom = style.getMarginBottom();
                // read style.paddingTop
                stylePaddingTop = style.getPaddingTop();
                // read style.paddingBottom
                stylePaddingBottom = style.getPaddingBottom();
            }
            // read style.marginBottom
            styleMarginBottomStyleMarginBottomStyleMarginBottom = styleMarginBottom;
            // read style.paddingTop
            stylePaddingTopStylePaddingTopStylePaddingTop = stylePaddingTop;
        }
        // 0xa08 is bits 3, 9 and 11, so the parent background is redone only when swBgColor, the
        // model or everything changes.
        if ((dirtyFlags & 0xa08L) != 0) {

            com.dalnevan.home.adapter.BindingAdapterKt.bindBackgroundColor(this.parent, colorSwBgColorGetValueColorSwBgColorGetValueColorSwBgColorGetValue);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            // Margins go on the root parent, while paddings go on the header view stvHome.
            com.dalnevan.home.adapter.BindingAdapterKt.bindMarginBottom(this.parent, styleMarginBottomStyleMarginBottomStyleMarginBottom);
            com.dalnevan.home.adapter.BindingAdapterKt.bindMarginTop(this.parent, styleMarginTop);
            com.dalnevan.home.adapter.BindingAdapterKt.bindPaddingBottom(this.stvHome, stylePaddingBottom);
            com.dalnevan.home.adapter.BindingAdapterKt.bindPaddingTop(this.stvHome, stylePaddingTopStylePaddingTopStylePaddingTop);
        }
        if ((dirtyFlags & 0xbbfL) != 0) {

            // Uses the same mask as the reading block, so all eight values here were computed in
            // this pass, passed in the order bg, sticky bg, icon, text tile, title font, previous,
            // next, disable.
            com.dalnevan.home.adapter.BindingAdapterKt.bindSwipeHeaderTitleView(this.stvHome, colorSwBgColorGetValueColorSwBgColorGetValueColorSwBgColorGetValue, colorSwStickyBgColorGetValueColorSwStickyBgColorGetValueColorSwStickyBgColorGetValue, colorSwIconColorGetValueColorSwIconColorGetValueColorSwIconColorGetValue, colorSwTextTileColorGetValueColorSwTextTileColorGetValueColorSwTextTileColorGetValue, colorSwTitleFontGetValueColorSwTitleFontGetValueColorSwTitleFontGetValue, colorSwPreviousGetValueColorSwPreviousGetValueColorSwPreviousGetValue, colorSwNextGetValueColorSwNextGetValueColorSwNextGetValue, colorSwDisableColorGetValueColorSwDisableColorGetValueColorSwDisableColorGetValue);
        }
        if ((dirtyFlags & 0xa40L) != 0) {

            // Line colour only affects vShadow, the ImageView from binding slot 2.
            com.dalnevan.home.adapter.BindingAdapterKt.bindSwItemLineColor(this.vShadow, colorSwLineColorGetValueColorSwLineColorGetValueColorSwLineColorGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): color.swStickyBgColor
        flag 1 (0x2L): color.swPrevious
        flag 2 (0x4L): color.swTextTileColor
        flag 3 (0x8L): color.swBgColor
        flag 4 (0x10L): color.swTitleFont
        flag 5 (0x20L): color.swIconColor
        flag 6 (0x40L): color.swLineColor
        flag 7 (0x80L): color.swDisableColor
        flag 8 (0x100L): color.swNext
        flag 9 (0x200L): color
        flag 10 (0x400L): style
        flag 11 (0x800L): invalidateAll
    flag mapping end*/
}
