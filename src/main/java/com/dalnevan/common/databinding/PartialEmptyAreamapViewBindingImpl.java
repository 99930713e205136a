/*
 * Binds a CommonEmptyStyle onto the views of an empty-state layout. The constructor locates
 * fifteen views, clears the binding tags on nine of them and marks everything dirty.
 * executeBindings later copies the style's string, image, font and color values onto those views.
 * setStyle and invalidateAll both record bits in mDirtyFlags and request a rebind, and
 * executeBindings takes and clears those bits under a lock before deciding whether to touch any
 * view. A null style still leads to a full pass in which every resource id and color passed on is
 * 0, and the stored view model is never read during binding.
 */
package com.dalnevan.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnevan.common.BR;
import com.dalnevan.common.R;

public class PartialEmptyAreamapViewBindingImpl extends PartialEmptyAreamapViewBinding  {

    /**
     * No included layouts, so mapBindings resolves only views that belong to this layout itself.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives six view ids the slots 9 through 14 of the bindings array; slots 0 through 8 are found
     * through their binding tags instead, which is why exactly nine views have their tags cleared
     * in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.timetable_scroll_empty_image_view, 9);
        sViewsWithIds.put(R.id.rl_banner, 10);
        sViewsWithIds.put(R.id.banner_normal, 11);
        sViewsWithIds.put(R.id.banner_favorite, 12);
        sViewsWithIds.put(R.id.timetable_empty_image_view_icon_marker, 13);
        sViewsWithIds.put(R.id.desc_favorite, 14);
    }
    /**
     * The slot 8 view has no field in the parent binding, so it is held here to receive the icon
     * tint in executeBindings.
     */
    @NonNull
    private final android.widget.ImageView boundView8;

    /**
     * The array size of 15 must cover the highest slot used, 14 from the id table, or that view
     * could not be stored.
     */
    public PartialEmptyAreamapViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type the parent constructor expects, so a layout whose view at that
     * slot has another type fails here with a ClassCastException; the leading 0 means no
     * observable fields are tracked, in line with onFieldChange returning false.
     */
    private PartialEmptyAreamapViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[1]
            , (com.dalnevan.common.scrollView.LockableScrollView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        this.descNormal.setTag(null);
        this.emptyViewTimetableImageWatch.setTag(null);
        this.emptyViewTimetableLinearContent.setTag(null);
        this.emptyViewTimetableRelativeContainer.setTag(null);
        this.boundView8 = (android.widget.ImageView) bindings[8];
        this.boundView8.setTag(null);
        this.timetableEmptyImageView.setTag(null);
        this.timetableEmptyTitle.setTag(null);
        this.timetableEmptyViewGradient.setTag(null);
        this.tvDesc.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the single full-refresh bit, so
        // the first executeBindings updates every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies inside the 0x5 mask tested in executeBindings, so a full refresh
                // rebinds every view even when no style was ever set.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Any remaining dirty bit means work is pending; no included bindings exist that would also
     * need asking.
     */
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
     * Returns true only for the style and viewModel ids; a value of the wrong type for either id
     * makes the cast throw.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.style == variableId) {
            setStyle((com.dalnevan.common.commonErrorView.style.CommonEmptyStyle) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dalnevan.common.commonErrorView.style.CommonEmptyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStyle(@Nullable com.dalnevan.common.commonErrorView.style.CommonEmptyStyle Style) {
        this.mStyle = Style;
        synchronized(this) {
            // Setting the bit under the same lock that executeBindings uses ensures a pass already
            // running either sees this change or leaves it for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.style);
        super.requestRebind();
    }
    /**
     * Only stores the reference: no dirty bit, notification or rebind follows, so assigning a view
     * model alone changes no view.
     */
    public void setViewModel(@Nullable com.dalnevan.common.commonErrorView.style.CommonEmptyViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing together under the lock means bits set by setStyle while this pass
        // runs stay in mDirtyFlags for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalnevan.common.commonErrorView.style.CommonEmptyStyle style = mStyle;
        int styleTextNoDataTitle = 0;
        java.lang.Integer styleBaseColor = null;
        int styleTextNoDataDes = 0;
        java.lang.Integer styleGetPrimaryContentSub = null;
        java.lang.Integer stylePrimary = null;
        int styleTextNoDataTitleFont = 0;
        java.lang.Integer styleGetPrimaryContent = null;
        int styleImgNoData = 0;
        int styleGetIconSmallCenter = 0;
        int styleTextNoDataDesFont = 0;
        int styleBaseColor1 = 0;
        int styleGetPrimaryContentSub1 = 0;
        int stylePrimary1 = 0;
        int styleGetPrimaryContent1 = 0;
        boolean styleBaseColorSet = false;
        boolean stylePrimarySet = false;

        // Mask 0x5 is the style bit 0x1 plus the full-refresh bit 0x4; with neither set, nothing
        // is read and no view is touched.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null style every local keeps its default, so each resource id and color
                // bound below is 0 and both boxed colors stay null.
                if (style != null) {
                    // read style.textNoDataTitle
                    styleTextNoDataTitle = style.getTextNoDataTitle();
                    // read style.baseColor
                    styleBaseColor = style.getBaseColor();
                    // read style.textNoDataDes
                    styleTextNoDataDes = style.getTextNoDataDes();
                    // read style.primaryContentSub
                    styleGetPrimaryContentSub = style.getPrimaryContentSub();
                    // read style.primary
                    stylePrimary = style.getPrimary();
                    // read style.textNoDataTitleFont
                    styleTextNoDataTitleFont = style.getTextNoDataTitleFont();
                    // read style.primaryContent
                    styleGetPrimaryContent = style.getPrimaryContent();
                    // read style.imgNoData
                    styleImgNoData = style.getImgNoData();
                    // read style.iconSmallCenter
                    styleGetIconSmallCenter = style.getIconSmallCenter();
                    // read style.textNoDataDesFont
                    styleTextNoDataDesFont = style.getTextNoDataDesFont();
                }

                // safeUnbox turns a null Integer into 0, so a style whose baseColor is null yields
                // styleBaseColor1 of 0 rather than a NullPointerException.
                styleBaseColor1 = androidx.databinding.ViewDataBinding.safeUnbox(styleBaseColor);
                styleGetPrimaryContentSub1 = androidx.databinding.ViewDataBinding.safeUnbox(styleGetPrimaryContentSub);
                stylePrimary1 = androidx.databinding.ViewDataBinding.safeUnbox(stylePrimary);
                styleGetPrimaryContent1 = androidx.databinding.ViewDataBinding.safeUnbox(styleGetPrimaryContent);
                // A color counts as set only when nonzero, so a style color of exactly 0 is
                // handled the same as a missing one.
                styleBaseColorSet = styleBaseColor1 != 0;
                stylePrimarySet = stylePrimary1 != 0;
            if((dirtyFlags & 0x5L) != 0) {
                if(styleBaseColorSet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(stylePrimarySet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        int stylePrimaryOrTransparent = 0;
        int styleBaseColorOrTransparent = 0;
        // The Set flags guard the intValue calls: a true flag means the unboxed value was nonzero,
        // so the Integer cannot be null there; for example a null primary gives stylePrimary1 0,
        // stylePrimarySet false and a result of 0 without touching the Integer.
        if ((dirtyFlags & 0x5L) != 0) {
            // an unset color falls back to 0 (transparent)
            stylePrimaryOrTransparent = stylePrimarySet ? stylePrimary.intValue() : 0;
            styleBaseColorOrTransparent = styleBaseColorSet ? styleBaseColor.intValue() : 0;
        }

            if ((dirtyFlags & 0x5L) != 0) {
                // Every view update below runs on each pass that gets this far, whichever bit
                // caused it, since all of them come from the single style object.
                com.dalnevan.common.commonErrorView.style.BindingAdapterKt.setStringResource(this.descNormal, styleTextNoDataDes);
                this.descNormal.setTextColor(styleGetPrimaryContentSub1);
                com.dalnevan.common.commonErrorView.style.BindingAdapterKt.setTextFont(this.descNormal, styleTextNoDataDesFont);
                com.dalnevan.common.commonErrorView.style.BindingAdapterKt.setImageViewResource(this.emptyViewTimetableImageWatch, styleGetIconSmallCenter);
                // Both containers receive a ColorDrawable built from the same base color, so their
                // backgrounds always match.
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.emptyViewTimetableLinearContent, androidx.databinding.adapters.Converters.convertColorToDrawable(styleBaseColorOrTransparent));
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.emptyViewTimetableRelativeContainer, androidx.databinding.adapters.Converters.convertColorToDrawable(styleBaseColorOrTransparent));
                com.dalnevan.common.commonErrorView.style.BindingAdapterKt.bindIconTintColor(this.boundView8, styleGetPrimaryContent1);
                com.dalnevan.common.commonErrorView.style.BindingAdapterKt.setImageViewResource(this.timetableEmptyImageView, styleImgNoData);
                com.dalnevan.common.commonErrorView.style.BindingAdapterKt.setStringResource(this.timetableEmptyTitle, styleTextNoDataTitle);
                this.timetableEmptyTitle.setTextColor(styleGetPrimaryContent1);
                com.dalnevan.common.commonErrorView.style.BindingAdapterKt.setTextFont(this.timetableEmptyTitle, styleTextNoDataTitleFont);
                // The gradient adapter gets the unboxed primary and base colors, each 0 when the
                // style leaves it null.
                com.dalnevan.common.commonErrorView.style.BindingAdapterKt.setGradientResource(this.timetableEmptyViewGradient, stylePrimary1, styleBaseColor1);
                // The same description string and font go to both descNormal and tvDesc, so the
                // two texts always agree.
                com.dalnevan.common.commonErrorView.style.BindingAdapterKt.setStringResource(this.tvDesc, styleTextNoDataDes);
                this.tvDesc.setTextColor(styleGetPrimaryContentSub1);
                com.dalnevan.common.commonErrorView.style.BindingAdapterKt.setTextFont(this.tvDesc, styleTextNoDataDesFont);
                // setImageTintList exists only from API 21, so on older devices the watch icon
                // keeps its untinted image.
                if(getBuildSdkInt() >= 21) {
                    this.emptyViewTimetableImageWatch.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(stylePrimaryOrTransparent));
                }
            }
    }
    /**
     * Starts with every bit set, though the constructor's invalidateAll replaces it with 0x4 at
     * once.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
