/*
 * Applies the fields of an EmptyMyArtistViewStyle (images, fonts, text sizes and colors) to seven
 * views of a data binding layout. The constructor maps the views into slots, clears their tags and
 * invalidates everything. setStyle stores the style, sets dirty bit 0x1 and requests a rebind.
 * When the library later runs executeBindings, it takes and clears the shared mDirtyFlags under
 * this object's lock. If the style or invalidate-all bit was set, it reads every style getter once
 * and pushes each value through a binding adapter or setter.
 */
package com.dalnevan.lineup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.lineup.BR;
import com.dalnevan.lineup.R;

/**
 * Any style change rewrites every view at once; no dirty bit tracks a single field of the style.
 */
public class ViewEmptyMyArtistBindingImpl extends ViewEmptyMyArtistBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the scroll view is found by id, and it lands in slot 7 of the eight-slot array that
        // the super call reads. The other seven views get their slots without an id entry, and the
        // constructor clears their tags afterwards.
        sViewsWithIds.put(R.id.scroll_view_empty_image_content, 7);
    }

    public ViewEmptyMyArtistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots because the highest index used is 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewEmptyMyArtistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which matches onFieldChange never
        // reporting a change.
        super(bindingComponent, root, 0
            , (com.dalnevan.common.scrollView.LockableScrollView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        // Clears the tags that mapBindings used to find these views, so the views carry no binding
        // tag after construction.
        this.viewEmptyMyArtistClContainer.setTag(null);
        this.viewEmptyMyArtistIvEmpty.setTag(null);
        this.viewEmptyMyArtistIvMyArtist.setTag(null);
        this.viewEmptyMyArtistTvDescription.setTag(null);
        this.viewEmptyMyArtistTvTitle.setTag(null);
        this.viewEmptyMyArtistViewBackground.setTag(null);
        this.viewEmptyMyArtistViewContent.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // The first executeBindings writes every view even before a style is set; with a null
        // style that pass writes resource 0 and color 0 everywhere.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces the all-ones initial value, and 0x4 alone
                // is enough because executeBindings tests the 0x5 mask.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, whether it was set by invalidateAll or setStyle.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A variable of the wrong type for the matched id throws ClassCastException at the cast.
        if (BR.style == variableId) {
            setStyle((com.dalnevan.lineup.styles.EmptyMyArtistViewStyle) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dalnevan.common.commonErrorView.style.CommonEmptyViewModel) variable);
        }
        else {
            // Unknown ids return false, so the caller can tell that this binding does not declare
            // the variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setStyle(@Nullable com.dalnevan.lineup.styles.EmptyMyArtistViewStyle Style) {
        this.mStyle = Style;
        synchronized(this) {
            // OR keeps any bits already pending, and 0x1 alone passes the 0x5 test in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.style);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.dalnevan.common.commonErrorView.style.CommonEmptyViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing reaching this method can mark the
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the same lock the setters use, so a setStyle that
        // races with this pass leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once means every view in this pass is written from the same style
        // object.
        com.dalnevan.lineup.styles.EmptyMyArtistViewStyle style = mStyle;
        int styleBgEmptyMyArtist = 0;
        int styleTextTitleFont = 0;
        float styleTextDesSize = 0;
        int styleIconSubContent = 0;
        java.lang.Integer styleBaseColor = null;
        java.lang.Integer stylePrimaryColor = null;
        java.lang.Integer stylePrimary = null;
        float styleTextTitleSize = 0;
        int styleIconEmptyMyArtist = 0;
        int styleTextDesFont = 0;
        int styleImgEmptyMyArtist = 0;
        int safeUnboxStylePrimaryColor = 0;
        boolean styleBaseColorNotZero = false;
        boolean stylePrimaryNotZero = false;
        boolean stylePrimaryColorNotZero = false;
        int stylePrimaryValue = 0;
        int stylePrimaryColorValue = 0;
        java.lang.Integer styleBaseColorValue = null;

        // 0x5 covers both the style bit (0x1) and the invalidate-all bit (0x4), and either one
        // makes the pass read every getter and write every view.
        if ((dirtyFlags & 0x5L) != 0) {


            // With a null style every int and float stays 0 and every Integer stays null, and
            // those defaults are what gets bound.
            if (style != null) {
                // read style.bgEmptyMyArtist
                styleBgEmptyMyArtist = style.getBgEmptyMyArtist();
                // read style.textTitleFont
                styleTextTitleFont = style.getTextTitleFont();
                // read style.textDesSize
                styleTextDesSize = style.getTextDesSize();
                // read style.iconSubContent
                styleIconSubContent = style.getIconSubContent();
                // read style.baseColor
                styleBaseColor = style.getBaseColor();
                // read style.primary
                stylePrimary = style.getPrimary();
                // read style.iconEmptyMyArtist
                styleIconEmptyMyArtist = style.getIconEmptyMyArtist();
                // read style.textTitleSize
                styleTextTitleSize = style.getTextTitleSize();
                // read style.textDesFont
                styleTextDesFont = style.getTextDesFont();
                // read style.imgEmptyMyArtist
                styleImgEmptyMyArtist = style.getImgEmptyMyArtist();
                // read style.primaryColor
                stylePrimaryColor = style.getPrimaryColor();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(style.baseColor) != 0
            styleBaseColorNotZero = androidx.databinding.ViewDataBinding.safeUnbox(styleBaseColor) != 0;
            // read androidx.databinding.ViewDataBinding.safeUnbox(style.primary) != 0
            stylePrimaryNotZero = androidx.databinding.ViewDataBinding.safeUnbox(stylePrimary) != 0;
            // read androidx.databinding.ViewDataBinding.safeUnbox(style.primaryColor)
            safeUnboxStylePrimaryColor = androidx.databinding.ViewDataBinding.safeUnbox(stylePrimaryColor);
            // read androidx.databinding.ViewDataBinding.safeUnbox(style.primaryColor) != 0
            stylePrimaryColorNotZero = safeUnboxStylePrimaryColor != 0;
            if((dirtyFlags & 0x5L) != 0) {
                if(styleBaseColorNotZero) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(stylePrimaryNotZero) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(stylePrimaryColorNotZero) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }

        // The ternaries guard the intValue calls: safeUnbox turns null into 0, so a null color
        // takes the 0 branch instead of throwing. For example, a null primaryColor gives
        // stylePrimaryColorValue 0.
        if ((dirtyFlags & 0x5L) != 0) {

                    // read safeUnbox(style.primary) != 0 ? style.primary.intValue() : 0
                    stylePrimaryValue = ((stylePrimaryNotZero) ? (stylePrimary.intValue()) : (0));
                    // read safeUnbox(style.primaryColor) != 0 ? style.primaryColor.intValue() : 0
                    stylePrimaryColorValue = ((stylePrimaryColorNotZero) ? (stylePrimaryColor.intValue()) : (0));
                    // read safeUnbox(style.baseColor) != 0 ? style.baseColor.intValue() : 0
                    styleBaseColorValue = ((styleBaseColorNotZero) ? (styleBaseColor.intValue()) : (0));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.dalnevan.lineup.adapters.BindingAdaptersKt.bindImageResource(this.viewEmptyMyArtistIvEmpty, styleImgEmptyMyArtist);
            // Both adapters act on the same ImageView, with the color applied before the image
            // resource in this order.
            com.dalnevan.lineup.adapters.BindingAdaptersKt.bindTabIndicatorColor(this.viewEmptyMyArtistIvMyArtist, stylePrimaryValue);
            com.dalnevan.lineup.adapters.BindingAdaptersKt.bindImageResource(this.viewEmptyMyArtistIvMyArtist, styleIconEmptyMyArtist);
            // Title and description both get the primary color value; 0 is the fully transparent
            // ARGB color.
            this.viewEmptyMyArtistTvDescription.setTextColor(stylePrimaryColorValue);
            com.dalnevan.lineup.adapters.BindingAdaptersKt.bindTextFont(this.viewEmptyMyArtistTvDescription, styleTextDesFont);
            com.dalnevan.lineup.adapters.BindingAdaptersKt.bindTextSize(this.viewEmptyMyArtistTvDescription, styleTextDesSize);
            // Receives the raw unboxed primary color, which equals stylePrimaryColorValue in both
            // branches of the ternary.
            com.dalnevan.lineup.adapters.BindingAdaptersKt.bindEmptyMyArtistDescription(this.viewEmptyMyArtistTvDescription, styleIconSubContent, safeUnboxStylePrimaryColor);
            this.viewEmptyMyArtistTvTitle.setTextColor(stylePrimaryColorValue);
            com.dalnevan.lineup.adapters.BindingAdaptersKt.bindTextFont(this.viewEmptyMyArtistTvTitle, styleTextTitleFont);
            com.dalnevan.lineup.adapters.BindingAdaptersKt.bindTextSize(this.viewEmptyMyArtistTvTitle, styleTextTitleSize);
            com.dalnevan.lineup.adapters.BindingAdaptersKt.bindBackgroundResource(this.viewEmptyMyArtistViewBackground, styleBgEmptyMyArtist);
            // The boxed base color is unboxed again and wrapped as a ColorDrawable, so a null or
            // zero baseColor gives a transparent background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.viewEmptyMyArtistViewContent, androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(styleBaseColorValue)));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): style
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): safeUnbox(style.primary) == 0
        flag 4 (0x10L): safeUnbox(style.primary) != 0
        flag 5 (0x20L): safeUnbox(style.primaryColor) == 0
        flag 6 (0x40L): safeUnbox(style.primaryColor) != 0
        flag 7 (0x80L): safeUnbox(style.baseColor) == 0
        flag 8 (0x100L): safeUnbox(style.baseColor) != 0
    flag mapping end*/
}
