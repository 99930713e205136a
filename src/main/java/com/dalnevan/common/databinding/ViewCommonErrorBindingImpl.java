/*
 * Applies a CommonErrorStyle to an error screen made of a title, a description, an icon and a
 * retry button. The constructor finds all five views through their binding tags, clears those tags
 * and marks the binding for a full refresh. setStyle adds its own dirty bit and requests a rebind.
 * executeBindings then takes the bits under a lock and, when either bit is set, reads each style
 * value once and pushes it to all four styled views. A null style therefore passes 0 for every
 * resource and color and makes the retry button invisible.
 */
package com.dalnevan.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnevan.common.BR;

public class ViewCommonErrorBindingImpl extends ViewCommonErrorBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * A null id table means every view is found by its tag, filling slots 0 through 4.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Slot 0 holds the root layout; its tag is cleared like the others, though no style value is
     * bound to it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;

    public ViewCommonErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots match the five tagged views at indices 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewCommonErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dalnevan.common.commonErrorView.ButtonRetryView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.btnRetry.setTag(null);
        this.ivError.setTag(null);
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.tvDescriptionError.setTag(null);
        this.tvTitleError.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones starting flags with the full-refresh bit 0x2, so the first pass
        // binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; together with the style bit 0x1 it forms the 0x3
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

    /**
     * Only BR.style is accepted; any other id returns false and leaves the binding unchanged,
     * while a value for BR.style that is not a CommonErrorStyle makes the cast throw.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.style == variableId) {
            setStyle((com.dalnevan.common.commonErrorView.CommonErrorStyle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStyle(@Nullable com.dalnevan.common.commonErrorView.CommonErrorStyle Style) {
        this.mStyle = Style;
        synchronized(this) {
            // Setting bit 0x1 under the lock before requesting a rebind means a pass already in
            // progress cannot clear this change unseen; the next pass picks it up.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.style);
        super.requestRebind();
    }

    /**
     * With zero local fields there are no observed objects whose changes could dirty this binding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags together under the lock lets setStyle calls made during
        // this pass land in a fresh set of bits.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalnevan.common.commonErrorView.CommonErrorStyle style = mStyle;
        boolean styleVisibilityButtonRetry = false;
        int styleVisibilityButtonRetryViewVISIBLEViewINVISIBLE = 0;
        int styleGetBtnRetryBackgroundDrawable = 0;
        int styleGetDescriptionColor = 0;
        int styleGetIconError = 0;
        int styleGetBtnRetryTitle = 0;
        int styleGetIconErrorTintColor = 0;
        int styleGetBtnRetryTextColor = 0;
        int styleGetTitleError = 0;
        int styleGetDescriptionError = 0;
        int styleGetTitleColor = 0;

        // When neither the style bit nor the full-refresh bit is set, nothing is read and no view
        // changes.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null style skips every read, leaving each value at 0 and visibleButtonRetry
                // false.
                if (style != null) {
                    // read style.iconErrorTintColor
                    styleGetIconErrorTintColor = style.getIconErrorTintColor();
                    // read style.btnRetryTitle
                    styleGetBtnRetryTitle = style.getBtnRetryTitle();
                    // read style.visibleButtonRetry
                    styleVisibilityButtonRetry = style.getVisibleButtonRetry();
                    // read style.btnRetryBackgroundDrawable
                    styleGetBtnRetryBackgroundDrawable = style.getBtnRetryBackgroundDrawable();
                    // read style.descriptionColor
                    styleGetDescriptionColor = style.getDescriptionColor();
                    // read style.iconError
                    styleGetIconError = style.getIconError();
                    // read style.btnRetryTextColor
                    styleGetBtnRetryTextColor = style.getBtnRetryTextColor();
                    // read style.titleError
                    styleGetTitleError = style.getTitleError();
                    // read style.descriptionError
                    styleGetDescriptionError = style.getDescriptionError();
                    // read style.titleColor
                    styleGetTitleColor = style.getTitleColor();
                }

            if((dirtyFlags & 0x3L) != 0) {
                if(styleVisibilityButtonRetry) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // a hidden retry button keeps its space in the layout
            styleVisibilityButtonRetryViewVISIBLEViewINVISIBLE = styleVisibilityButtonRetry ? View.VISIBLE : View.INVISIBLE;
        }

            if ((dirtyFlags & 0x3L) != 0) {
                // Background, text color and title are all applied to the button from the same
                // snapshot of the style taken above.
                com.dalnevan.common.commonErrorView.ErrorViewBindingAdapterKt.bindButtonBackgroundRes(this.btnRetry, styleGetBtnRetryBackgroundDrawable);
                com.dalnevan.common.commonErrorView.ErrorViewBindingAdapterKt.bindButtonRetryTextColor(this.btnRetry, styleGetBtnRetryTextColor);
                com.dalnevan.common.commonErrorView.ErrorViewBindingAdapterKt.bindButtonRetryTextTitle(this.btnRetry, styleGetBtnRetryTitle);
                this.btnRetry.setVisibility(styleVisibilityButtonRetryViewVISIBLEViewINVISIBLE);
                com.dalnevan.common.commonErrorView.ErrorViewBindingAdapterKt.bindIcon(this.ivError, styleGetIconError);
                com.dalnevan.common.commonErrorView.style.BindingAdapterKt.bindIconTintColor(this.ivError, styleGetIconErrorTintColor);
                com.dalnevan.common.commonErrorView.style.BindingAdapterKt.setStringResource(this.tvDescriptionError, styleGetDescriptionError);
                // A color of 0 given to setTextColor yields fully transparent text, which is what
                // a null style produces for both text views.
                this.tvDescriptionError.setTextColor(styleGetDescriptionColor);
                com.dalnevan.common.commonErrorView.style.BindingAdapterKt.setStringResource(this.tvTitleError, styleGetTitleError);
                this.tvTitleError.setTextColor(styleGetTitleColor);
            }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
