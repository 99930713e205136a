/*
 * Binds a home button row. The HomeButtonItemModel supplies the title text, icon, text colour,
 * font and size, margins, background and a guideline percent. The IButtonListener, together with
 * the model's transition values, drives the click binding on rlButton. setModel and setListener
 * each set one bit and request a rebind, and executeBindings clears the bits and re-applies only
 * the affected groups. No observable fields are registered, so changed model values reach the
 * views only after setModel or invalidateAll.
 */
package com.dalnevan.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.home.BR;

public class ItemHomeButtonBindingImpl extends ItemHomeButtonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // 0x1: model, 0x2: listener, 0x4: everything
    private long mDirtyFlags = -1L;

    public ItemHomeButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four slots: 0 becomes rlButton, 1 ivIcon, 2 guideline and 3 tvTitle, as
        // the casts below pass them in the base constructor's order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHomeButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        // The tag is cleared on all four views, including the guideline, because each one is
        // bound.
        this.guideline.setTag(null);
        this.ivIcon.setTag(null);
        this.rlButton.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both the 0x5 and 0x7 masks, so a full invalidation applies every
                // adapter, including the click binding.
                mDirtyFlags = 0x4L;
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
        // Returns false for ids this layout does not declare. A known id given an object of the
        // wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.dalnevan.home.models.HomeButtonItemModel) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.dalnevan.home.interfaces.IButtonListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.dalnevan.home.models.HomeButtonItemModel Model) {
        // The field is stored before the bit is set, so the pass scheduled by requestRebind reads
        // the new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.dalnevan.home.interfaces.IButtonListener Listener) {
        // A listener change sets 0x2, which passes only the 0x7 mask, so just the click binding is
        // redone.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass sets new bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value starts at null or 0. With a null model the adapters below still run and
        // receive those defaults, such as null title text and margins of 0.
        com.dalnevan.home.models.HomeButtonItemModel model = mModel;
        com.dalnevan.home.interfaces.IButtonListener listener = mListener;
        java.lang.String modelTransition_app_screen = null;
        java.lang.String modelTransition_url = null;
        int modelIs_used_url = 0;
        java.lang.String modelName = null;
        int modelMarginTop = 0;
        int modelMarginStart = 0;
        int modelMarginEnd = 0;
        int modelIconResource = 0;
        int modelIconMarginBottom = 0;
        int modelTextMarginTop = 0;
        float modelGuidePercent = 0;
        int modelBgResource = 0;
        int modelTitleTextColor = 0;
        int modelTitleTextFont = 0;
        float modelTitleTextSize = 0;

        // 0x7 covers all three bits, so the transition values are read on every pass, because the
        // click adapter takes them and the listener in one call. Example: after setListener alone,
        // dirtyFlags is 0x2, so this block reads the three transition values, the 0x5 block is
        // skipped, and only bindOnClickHomeButton runs.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.transition_app_screen
                    modelTransition_app_screen = model.getTransition_app_screen();
                    // read model.is_used_url
                    modelIs_used_url = model.is_used_url();
                    // read model.transition_url
                    modelTransition_url = model.getTransition_url();
                }
            // 0x5 means model or everything. It gates the visual values, which do not depend on
            // the listener.
            if ((dirtyFlags & 0x5L) != 0) {

                if (model != null) {
                    // read model.marginEnd
                    modelMarginEnd = model.getMarginEnd();
                    // read model.iconMarginBottom
                    modelIconMarginBottom = model.getIconMarginBottom();
                    // read model.textMarginTop
                    modelTextMarginTop = model.getTextMarginTop();
                    // read model.bgResource
                    modelBgResource = model.getBgResource();
                    // read model.guidePercent
                    modelGuidePercent = model.getGuidePercent();
                    // read model.titleTextColor
                    modelTitleTextColor = model.getTitleTextColor();
                    // read model.titleTextSize
                    modelTitleTextSize = model.getTitleTextSize();
                    // read model.name
                    modelName = model.getName();
                    // read model.marginStart
                    modelMarginStart = model.getMarginStart();
                    // read model.marginTop
                    modelMarginTop = model.getMarginTop();
                    // read model.titleTextFont
                    modelTitleTextFont = model.getTitleTextFont();
                    // read model.iconResource
                    modelIconResource = model.getIconResource();
                }
            }
        }
        // Margins are spread across three views: the button gets top, start and end, the icon only
        // a bottom margin, and the title only a top margin.
        if ((dirtyFlags & 0x5L) != 0) {

            com.dalnevan.home.adapter.BindingAdapterKt.bindLayoutConstraintGuidePercent(this.guideline, modelGuidePercent);
            com.dalnevan.home.adapter.BindingAdapterKt.bindButtonIconResource(this.ivIcon, modelIconResource);
            com.dalnevan.home.adapter.BindingAdapterKt.bindMarginBottom(this.ivIcon, modelIconMarginBottom);
            com.dalnevan.home.adapter.BindingAdapterKt.bindBackgroundResource(this.rlButton, modelBgResource);
            com.dalnevan.home.adapter.BindingAdapterKt.bindMarginEnd(this.rlButton, modelMarginEnd);
            com.dalnevan.home.adapter.BindingAdapterKt.bindMarginStart(this.rlButton, modelMarginStart);
            com.dalnevan.home.adapter.BindingAdapterKt.bindMarginTop(this.rlButton, modelMarginTop);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelName);
            com.dalnevan.home.adapter.BindingAdapterKt.bindMarginTop(this.tvTitle, modelTextMarginTop);
            com.dalnevan.home.adapter.BindingAdapterKt.bindTextColorInt(this.tvTitle, modelTitleTextColor);
            com.dalnevan.home.adapter.BindingAdapterKt.bindTextFont(this.tvTitle, modelTitleTextFont);
            com.dalnevan.home.adapter.BindingAdapterKt.bindTextSizeDp(this.tvTitle, modelTitleTextSize);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With a null model the click binding receives null transition values and 0 for
            // is_used_url.
            com.dalnevan.home.adapter.BindingAdapterKt.bindOnClickHomeButton(this.rlButton, listener, modelTransition_app_screen, modelTransition_url, modelIs_used_url);
        }
    }

}
