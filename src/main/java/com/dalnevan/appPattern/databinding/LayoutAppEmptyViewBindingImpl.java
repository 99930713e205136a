/*
 * Implements the empty/error layout binding, taking every visible property from one
 * AppEmptyViewStyle object. That covers texts, colours, fonts, sizes, the error icon, the root's
 * background and top padding, and the retry button's look. Nothing is observed, so views change
 * only when setStyle or invalidateAll sets a dirty bit and the scheduled executeBindings pass
 * runs. That pass reads all fifteen style getters at once and pushes the values through project
 * binding adapters.
 */
package com.dalnevan.appPattern.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnevan.appPattern.BR;
import com.dalnevan.appPattern.styles.AppEmptyViewStyle;

public class LayoutAppEmptyViewBindingImpl extends LayoutAppEmptyViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is located by id; all five views are found through the layout's binding tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.ImageView mboundView1;

    public LayoutAppEmptyViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, the icon at 1, and the title text, message text and retry
        // button at 2, 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutAppEmptyViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (com.dalnevan.commonViews.button.CustomButtonView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        // The tags used to find the views are cleared before the root tag links the view tree back
        // to this binding.
        this.btnRetry.setTag(null);
        this.emptyErrorTextError.setTag(null);
        this.llRootView.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvError.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks a full refresh. Both this bit and the style bit fall inside the 0x3
                // mask checked in executeBindings.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only BR.style is accepted; for every other id the value is ignored and false is
        // returned.
        if (BR.style == variableId) {
            setStyle((com.dalnevan.appPattern.styles.AppEmptyViewStyle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStyle(@Nullable AppEmptyViewStyle Style) {
        this.mStyle = Style;
        synchronized(this) {
            // Only marks the style dirty; the new values reach the views in the next
            // executeBindings pass, which requestRebind schedules.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.style);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and reset under the lock, so a setStyle arriving mid-pass sets its bit again
        // and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalnevan.appPattern.styles.AppEmptyViewStyle style = mStyle;
        java.lang.String styleGetTextMessage1 = null;
        int styleGetIconError9 = 0;
        int styleGetTextMessageColor8 = 0;
        java.lang.String styleGetTextTitle6 = null;
        int styleGetTextMessageFont7 = 0;
        float styleGetTextMessageSize10 = 0f;
        java.lang.String styleGetTextButtonTitle2Style = null;
        int styleGetPaddingTop14 = 0;
        int styleGetTextTitleFont4 = 0;
        int styleGetTextTitleColor5 = 0;
        float styleGetTextTitleSize15 = 0f;
        int styleGetTextButtonTitleColor19 = 0;
        int styleGetBgColor16 = 0;
        int styleGetTextButtonIcon20 = 0;
        int styleGetTextButtonType18 = 0;

        // There are no per-property flags, so all fifteen values are reread even when only one of
        // them changed.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null style no getter runs, and the views receive the defaults declared
                // above: null strings, 0 ints and 0f sizes.
                if (style != null) {
                    // read style.textMessage
                    styleGetTextMessage1 = style.getTextMessage();
                    // read style.iconError
                    styleGetIconError9 = style.getIconError();
                    // read style.textMessageColor
                    styleGetTextMessageColor8 = style.getTextMessageColor();
                    // read style.textTitle
                    styleGetTextTitle6 = style.getTextTitle();
                    // read style.textMessageFont
                    styleGetTextMessageFont7 = style.getTextMessageFont();
                    // read style.textMessageSize
                    styleGetTextMessageSize10 = style.getTextMessageSize();
                    // read style.textButtonTitle
                    styleGetTextButtonTitle2Style = style.getTextButtonTitle();
                    // read style.paddingTop
                    styleGetPaddingTop14 = style.getPaddingTop();
                    // read style.textTitleFont
                    styleGetTextTitleFont4 = style.getTextTitleFont();
                    // read style.textTitleColor
                    styleGetTextTitleColor5 = style.getTextTitleColor();
                    // read style.textTitleSize
                    styleGetTextTitleSize15 = style.getTextTitleSize();
                    // read style.textButtonTitleColor
                    styleGetTextButtonTitleColor19 = style.getTextButtonTitleColor();
                    // read style.bgColor
                    styleGetBgColor16 = style.getBgColor();
                    // read style.textButtonIcon
                    styleGetTextButtonIcon20 = style.getTextButtonIcon();
                    // read style.textButtonType
                    styleGetTextButtonType18 = style.getTextButtonType();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Uses the same mask as the read block, so all views are rewritten together. The retry
            // button gets type, icon, title and title colour in one adapter call. The title and
            // message texts each get text, colour, font and size, and the root gets its background
            // colour and top padding.
            com.dalnevan.appPattern.adapters.BindingAdaptersKt.bindText(this.btnRetry, styleGetTextButtonType18, styleGetTextButtonIcon20, styleGetTextButtonTitle2Style, styleGetTextButtonTitleColor19);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyErrorTextError, styleGetTextTitle6);
            com.dalnevan.flashReport.adapter.BindingAdaptersKt.bindTextColor(this.emptyErrorTextError, styleGetTextTitleColor5);
            com.dalnevan.flashReport.adapter.BindingAdaptersKt.bindTextFont(this.emptyErrorTextError, styleGetTextTitleFont4);
            com.dalnevan.flashReport.adapter.BindingAdaptersKt.bindTextSize(this.emptyErrorTextError, styleGetTextTitleSize15);
            com.dalnevan.flashReport.adapter.BindingAdaptersKt.bindBackgroundColor(this.llRootView, styleGetBgColor16);
            com.dalnevan.flashReport.adapter.BindingAdaptersKt.bindPaddingTop(this.llRootView, styleGetPaddingTop14);
            com.dalnevan.appPattern.adapters.BindingAdaptersKt.bindBackgroundResource(this.mboundView1, styleGetIconError9);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvError, styleGetTextMessage1);
            com.dalnevan.flashReport.adapter.BindingAdaptersKt.bindTextColor(this.tvError, styleGetTextMessageColor8);
            com.dalnevan.flashReport.adapter.BindingAdaptersKt.bindTextFont(this.tvError, styleGetTextMessageFont7);
            com.dalnevan.flashReport.adapter.BindingAdaptersKt.bindTextSize(this.tvError, styleGetTextMessageSize10);
        }
    }
    /**
     * The constructor's invalidateAll replaces this all-ones value with 0x2, so the first pass
     * runs even before a style is set.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): style
        flag 1 (0x2L): null
    flag mapping end*/
}
