/*
 * Applies a CommonEmptyStyle to the six views of the empty-list layout on each binding pass.
 * Setters record what changed as bits in mDirtyFlags under the instance lock and then ask for a
 * rebind. executeBindings takes and clears those bits, reads each style value once and pushes them
 * into the views. It does this through the style BindingAdapterKt adapters and the data binding
 * converters. The constructor marks everything dirty, so the first pass fills all views.
 */
package com.dalnevan.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnevan.common.BR;
import com.dalnevan.common.R;

/**
 * Binding of partial_common_empty_view: the style's picture, icon, title and description, in the
 * style's colours (base behind, primary content for the title, its sub colour for the text).
 */
public class PartialCommonEmptyViewBindingImpl extends PartialCommonEmptyViewBinding  {

    /**
     * With no included layouts and no extra id lookups, mapBindings finds the views through their
     * binding tags alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * mapBindings walks root and returns an array of six views indexed by binding tag, which the
     * private constructor hands to the base.
     */
    public PartialCommonEmptyViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PartialCommonEmptyViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots map to fields as: 0 container, 1 linear content, 2 image, 3 icon, 4 title, 5
        // description. A local field count of 0 means no observable field is watched.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags mapBindings used to find the views, so the views no longer carry binding
        // markers.
        this.emptyViewContainer.setTag(null);
        this.emptyViewDes.setTag(null);
        this.emptyViewIcon.setTag(null);
        this.emptyViewImage.setTag(null);
        this.emptyViewLinearContent.setTag(null);
        this.emptyViewTitle.setTag(null);
        // Stores this binding on root, so bind(view) and DataBindingUtil.getBinding can return it
        // later.
        setRootTag(root);
        // Marks everything dirty, so the first pass fills every view even if setStyle is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit, and 0x4 & 0x5 is non-zero, so this alone
                // triggers a full pass. It replaces the flags rather than ORing them, because
                // every view is rebound anyway.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit set by a setter or invalidateAll is still waiting for executeBindings
        // to consume it.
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

    /**
     * Stores the style before setting bit 0x1 under the lock. A concurrent executeBindings then
     * either takes the bit now or leaves it for the next pass. It then notifies BR.style observers
     * and schedules a rebind.
     */
    public void setStyle(@Nullable com.dalnevan.common.commonErrorView.style.CommonEmptyStyle Style) {
        this.mStyle = Style;
        synchronized(this) {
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
        // No observable fields are registered, so no field change ever asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the pending bits and clears them in one locked step. Changes made while the views
        // are being updated then set new bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mStyle once, so the whole pass uses one style even if setStyle runs in the
        // meantime.
        com.dalnevan.common.commonErrorView.style.CommonEmptyStyle style = mStyle;
        int styleTextNoDataTitle = 0;
        int styleTextNoDataDes = 0;
        int styleImgNoData = 0;
        int styleIconSmallCenter = 0;
        int styleTextNoDataTitleFont = 0;
        int styleTextNoDataDesFont = 0;
        java.lang.Integer styleBaseColor = null;
        java.lang.Integer stylePrimaryContent = null;
        java.lang.Integer stylePrimaryContentSub = null;
        int styleBaseColor1 = 0;
        int stylePrimaryContent1 = 0;
        int stylePrimaryContentSub1 = 0;

        // Mask 0x5 covers the style bit (0x1) and the full-invalidate bit (0x4). After setStyle
        // alone, 0x1 & 0x5 = 0x1, so the views update.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null style leaves every resource id and font at 0 and every colour null.
                if (style != null) {
                    // read style.textNoDataTitle
                    styleTextNoDataTitle = style.getTextNoDataTitle();
                    // read style.textNoDataDes
                    styleTextNoDataDes = style.getTextNoDataDes();
                    // read style.imgNoData
                    styleImgNoData = style.getImgNoData();
                    // read style.iconSmallCenter
                    styleIconSmallCenter = style.getIconSmallCenter();
                    // read style.textNoDataTitleFont
                    styleTextNoDataTitleFont = style.getTextNoDataTitleFont();
                    // read style.textNoDataDesFont
                    styleTextNoDataDesFont = style.getTextNoDataDesFont();
                    // read style.baseColor
                    styleBaseColor = style.getBaseColor();
                    // read style.primaryContent
                    stylePrimaryContent = style.getPrimaryContent();
                    // read style.primaryContentSub
                    stylePrimaryContentSub = style.getPrimaryContentSub();
                }
                // safeUnbox turns a null colour into 0, so with no style the background and both
                // text colours become 0, which is fully transparent.
                styleBaseColor1 = androidx.databinding.ViewDataBinding.safeUnbox(styleBaseColor);
                stylePrimaryContent1 = androidx.databinding.ViewDataBinding.safeUnbox(stylePrimaryContent);
                stylePrimaryContentSub1 = androidx.databinding.ViewDataBinding.safeUnbox(stylePrimaryContentSub);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // Api target 1

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.emptyViewContainer, androidx.databinding.adapters.Converters.convertColorToDrawable(styleBaseColor1));
            // One style bit covers all nine values, so every view is rewritten on each pass rather
            // than only the ones whose value changed.
            com.dalnevan.common.commonErrorView.style.BindingAdapterKt.setImageViewResource(this.emptyViewImage, styleImgNoData);
            com.dalnevan.common.commonErrorView.style.BindingAdapterKt.setImageViewResource(this.emptyViewIcon, styleIconSmallCenter);
            com.dalnevan.common.commonErrorView.style.BindingAdapterKt.setStringResource(this.emptyViewTitle, styleTextNoDataTitle);
            com.dalnevan.common.commonErrorView.style.BindingAdapterKt.setTextFont(this.emptyViewTitle, styleTextNoDataTitleFont);
            this.emptyViewTitle.setTextColor(stylePrimaryContent1);
            com.dalnevan.common.commonErrorView.style.BindingAdapterKt.setStringResource(this.emptyViewDes, styleTextNoDataDes);
            com.dalnevan.common.commonErrorView.style.BindingAdapterKt.setTextFont(this.emptyViewDes, styleTextNoDataDesFont);
            this.emptyViewDes.setTextColor(stylePrimaryContentSub1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): style
        flag 1 (0x2L): viewModel
        flag 2 (0x3L): null
    flag mapping end*/
    //end
}
