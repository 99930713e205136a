/*
 * Keeps the item_home_button_v2 views in step with a model and a click listener by deferring work
 * through a bit set of dirty flags. setModel, setListener and invalidateAll set bits and ask for a
 * rebind. executeBindings later takes and clears the bits under the object lock and pushes model
 * values into the views through static adapter methods. Bit 0x1 stands for the model, 0x2 for the
 * listener and 0x4 for a full refresh, so a listener-only change updates just the click handling,
 * while a model change restyles every view.
 */
package com.dalnevan.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.home.BR;

public class ItemHomeButtonV2BindingImpl extends ItemHomeButtonV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ItemHomeButtonV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's four views into an array, with no included layouts and no extra id
        // table; the private constructor then picks them out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHomeButtonV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the root ConstraintLayout, 1 the icon, 2 the guideline and 3 the title; the 0
        // means no observable values are tracked, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        this.guideline.setTag(null);
        this.ivIcon.setTag(null);
        this.rlButton.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Runs last, so the first pass refreshes every view after the fields above are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 already falls inside both masks
                // executeBindings tests (0x5 and 0x7).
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
        boolean variableSet = true;
        // A value of the wrong type makes the cast throw ClassCastException; an unknown id returns
        // false and changes nothing.
        if (BR.model == variableId) {
            setModel((com.dalnevan.home.models.HomeButtonItemV2Model) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.dalnevan.home.interfaces.IButtonListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.dalnevan.home.models.HomeButtonItemV2Model Model) {
        // The field is written before the bit so the next pass reads the new model; requestRebind
        // schedules executeBindings rather than running it here.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    public void setListener(@Nullable com.dalnevan.home.interfaces.IButtonListener Listener) {
        // Same order as setModel, with bit 0x2.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together means a setter that runs after this point
            // sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalnevan.home.models.HomeButtonItemV2Model model = mModel;
        com.dalnevan.home.interfaces.IButtonListener listener = mListener;
        // These defaults reach the adapters when the model is null: zero margins and resources,
        // size 0.0f and null title text.
        float modelGuidePercent = 0.0f;
        int modelBgResource = 0;
        int modelTitleTextFont = 0;
        int modelIconResource = 0;
        int modelMarginStart = 0;
        int modelIconMarginBottom = 0;
        java.lang.String modelName = null;
        float modelTitleTextSize = 0.0f;
        int modelMarginBottom = 0;
        int modelMarginEnd = 0;
        int modelIs_used_url = 0;
        int modelMarginTop = 0;
        int modelTextMarginTop = 0;
        int modelTitleTextColor = 0;
        java.lang.String modelTransition_app_screen = null;
        java.lang.String modelTransition_url = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // Only a model change or full refresh (0x5) rereads styling values; for example, dirty
            // 0x2 fails this test and skips the block.
            if ((dirtyFlags & 0x5L) != 0) {

                if (model != null) {
                    // read model.guidePercent
                    modelGuidePercent = model.getGuidePercent();
                    // read model.bgResource
                    modelBgResource = model.getBgResource();
                    // read model.titleTextFont
                    modelTitleTextFont = model.getTitleTextFont();
                    // read model.iconResource
                    modelIconResource = model.getIconResource();
                    // read model.marginStart
                    modelMarginStart = model.getMarginStart();
                    // read model.iconMarginBottom
                    modelIconMarginBottom = model.getIconMarginBottom();
                    // read model.name
                    modelName = model.getName();
                    // read model.titleTextSize
                    modelTitleTextSize = model.getTitleTextSize();
                    // read model.marginBottom
                    modelMarginBottom = model.getMarginBottom();
                    // read model.marginEnd
                    modelMarginEnd = model.getMarginEnd();
                    // read model.marginTop
                    modelMarginTop = model.getMarginTop();
                    // read model.textMarginTop
                    modelTextMarginTop = model.getTextMarginTop();
                    // read model.titleTextColor
                    modelTitleTextColor = model.getTitleTextColor();
                }
            }

                // Read on any bit, because the click binding below takes both the listener and
                // these model values.
                if (model != null) {
                    // read model.is_used_url
                    modelIs_used_url = model.is_used_url();
                    // read model.transition_app_screen
                    modelTransition_app_screen = model.getTransition_app_screen();
                    // read model.transition_url
                    modelTransition_url = model.getTransition_url();
                }
        }
        // Same 0x5 test as the read, so styling is pushed only when it was just read; otherwise
        // the defaults would overwrite the views.
        if ((dirtyFlags & 0x5L) != 0) {

                com.dalnevan.home.adapter.BindingAdapterKt.bindLayoutConstraintGuidePercent(this.guideline, modelGuidePercent);
                com.dalnevan.home.adapter.BindingAdapterKt.bindButtonIconResource(this.ivIcon, modelIconResource);
                com.dalnevan.home.adapter.BindingAdapterKt.bindMarginBottom(this.ivIcon, modelIconMarginBottom);
                com.dalnevan.home.adapter.BindingAdapterKt.bindBackgroundResource(this.rlButton, modelBgResource);
                com.dalnevan.home.adapter.BindingAdapterKt.bindMarginEnd(this.rlButton, modelMarginEnd);
                com.dalnevan.home.adapter.BindingAdapterKt.bindMarginStart(this.rlButton, modelMarginStart);
                com.dalnevan.home.adapter.BindingAdapterKt.bindMarginTop(this.rlButton, modelMarginTop);
                com.dalnevan.home.adapter.BindingAdapterKt.bindMarginBottom(this.rlButton, modelMarginBottom);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelName);
                com.dalnevan.home.adapter.BindingAdapterKt.bindMarginTop(this.tvTitle, modelTextMarginTop);
                com.dalnevan.home.adapter.BindingAdapterKt.bindTextColorInt(this.tvTitle, modelTitleTextColor);
                com.dalnevan.home.adapter.BindingAdapterKt.bindTextFont(this.tvTitle, modelTitleTextFont);
                com.dalnevan.home.adapter.BindingAdapterKt.bindTextSizeDp(this.tvTitle, modelTitleTextSize);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // Runs for every bit, so each setter call rewires the click with the current
                // listener, screen target, url and is_used_url value.
                com.dalnevan.home.adapter.BindingAdapterKt.bindOnClickHomeButton(this.rlButton, listener, modelTransition_app_screen, modelTransition_url, modelIs_used_url);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
