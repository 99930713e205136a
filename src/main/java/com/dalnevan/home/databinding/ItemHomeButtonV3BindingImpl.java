/*
 * Keeps the item_home_button_v3 views in step with a model, a click listener and a style whose
 * primary color is a live value. Setters, invalidateAll and color emissions set dirty bits and
 * request a rebind. executeBindings takes and clears the bits under the object lock and pushes
 * values into the views through static adapters. The bits are 0x1 colorPrimary emission, 0x2
 * model, 0x4 listener, 0x8 style and 0x10 full refresh. Each group of views updates only when one
 * of its bits is set, so a color change reaches just the icon.
 */
package com.dalnevan.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.home.BR;

public class ItemHomeButtonV3BindingImpl extends ItemHomeButtonV3Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ItemHomeButtonV3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has three views and no included layouts or extra id table; the private
        // constructor picks them out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHomeButtonV3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, used for style.colorPrimary; index 0 is the root
        // ConstraintLayout, 1 the icon view and 2 the title.
        super(bindingComponent, root, 1
            , (com.dalnevan.home.views.HomeIconWithLoadingView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.ivIconContent.setTag(null);
        this.rlButton.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside every mask executeBindings tests (0x12, 0x16 and 0x1b), so it
                // alone triggers a full pass, including registration of the colorPrimary observer.
                mDirtyFlags = 0x10L;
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
        if (BR.model == variableId) {
            setModel((com.dalnevan.home.models.HomeButtonItemV3Model) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.dalnevan.home.interfaces.IButtonListener) variable);
        }
        else if (BR.style == variableId) {
            setStyle((com.dalnevan.home.viewHolder.ButtonV3Holder.StyleModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.dalnevan.home.models.HomeButtonItemV3Model Model) {
        this.mModel = Model;
        synchronized(this) {
            // The field is written first, then bit 0x2, so the next pass reads this model;
            // requestRebind defers the work to executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    public void setListener(@Nullable com.dalnevan.home.interfaces.IButtonListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x4 falls only inside the click mask 0x16, so a new listener neither restyles
            // nor reloads the icon.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    public void setStyle(@Nullable com.dalnevan.home.viewHolder.ButtonV3Holder.StyleModel Style) {
        this.mStyle = Style;
        synchronized(this) {
            // Bit 0x8 falls only inside the icon mask 0x1b, which rereads colorPrimary from the
            // new style and moves the slot 0 observer to it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.style);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Slot 0 is the only observed value and holds style.colorPrimary; any other slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeStyleColorPrimary((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStyleColorPrimary(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> StyleColorPrimary, int fieldId) {
        // Only the BR._all field id marks bit 0x1; it returns true so the base class schedules a
        // rebind. Any other id returns false and leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        com.dalnevan.home.models.HomeButtonItemV3Model model = null;
        float modelTitleTextLineHeight = 0.0f;
        int modelIconMarginTop = 0;
        int modelIconSize = 0;
        int modelMarginTop = 0;
        int modelTextMarginTop = 0;
        int modelMarginBottom = 0;
        int modelMarginStart = 0;
        com.dalnevan.home.interfaces.IButtonListener listener = null;
        com.dalnevan.home.viewHolder.ButtonV3Holder.StyleModel style = null;
        float modelTitleTextSize = 0.0f;
        java.lang.String modelName = null;
        java.lang.String modelIconUrl = null;
        java.lang.Integer styleColorPrimaryGet = null;
        int modelIconResource = 0;
        int modelItemHeight = 0;
        int modelTextMarginBottom = 0;
        int modelBgResource = 0;
        int modelMarginEnd = 0;
        int modelTitleTextColor = 0;
        int modelTitleTextFont = 0;
        java.lang.String modelTransition_app_screen = null;
        com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> styleColorPrimary = null;
        int modelIs_used_url = 0;
        java.lang.String modelTransition_url = null;

        synchronized(this) {
            // Taking and clearing under the lock means a setter or emission that arrives after
            // this point sets new bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        model = mModel;
        listener = mListener;
        style = mStyle;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Layout and text values depend only on the model or a full refresh (0x12); a color
            // emission (0x1) or style change (0x8) skips this block. A null model leaves the zero
            // and null defaults above.
            if ((dirtyFlags & 0x12L) != 0) {

                    if (model != null) {
                        // read model.titleTextLineHeight
                        modelTitleTextLineHeight = model.getTitleTextLineHeight();
                        // read model.iconMarginTop
                        modelIconMarginTop = model.getIconMarginTop();
                        // read model.iconSize
                        modelIconSize = model.getIconSize();
                        // read model.marginTop
                        modelMarginTop = model.getMarginTop();
                        // read model.textMarginTop
                        modelTextMarginTop = model.getTextMarginTop();
                        // read model.marginBottom
                        modelMarginBottom = model.getMarginBottom();
                        // read model.marginStart
                        modelMarginStart = model.getMarginStart();
                        // read model.titleTextSize
                        modelTitleTextSize = model.getTitleTextSize();
                        // read model.name
                        modelName = model.getName();
                        // read model.itemHeight
                        modelItemHeight = model.getItemHeight();
                        // read model.textMarginBottom
                        modelTextMarginBottom = model.getTextMarginBottom();
                        // read model.bgResource
                        modelBgResource = model.getBgResource();
                        // read model.marginEnd
                        modelMarginEnd = model.getMarginEnd();
                        // read model.titleTextColor
                        modelTitleTextColor = model.getTitleTextColor();
                        // read model.titleTextFont
                        modelTitleTextFont = model.getTitleTextFont();
                    }
            }
            // Mask 0x16 (model, listener, full refresh) matches the click binding, so a listener
            // change rereads the transition targets wired with it.
            if ((dirtyFlags & 0x16L) != 0) {

                    if (model != null) {
                        // read model.is_used_url
                        modelIs_used_url = model.is_used_url();
                        // read model.transition_url
                        modelTransition_url = model.getTransition_url();
                        // read model.transition_app_screen
                        modelTransition_app_screen = model.getTransition_app_screen();
                    }
            }
            // The icon adapter runs on 0x1b, so a color emission or style change also rereads
            // iconUrl and iconResource from the current model.
            if ((dirtyFlags & 0x1bL) != 0) {

                    if (model != null) {
                        // read model.iconUrl
                        modelIconUrl = model.getIconUrl();
                        // read model.iconResource
                        modelIconResource = model.getIconResource();
                    }
            }
        }
        if ((dirtyFlags & 0x1bL) != 0) {


                if (style != null) {
                    // read style.colorPrimary
                    styleColorPrimary = style.getColorPrimary();
                }
                // Called even when styleColorPrimary is null. A null style, or a null
                // colorPrimary, therefore drops the observer on the old value, and a non-null
                // value becomes the one watched in slot 0.
                updateLiveDataRegistration(0, styleColorPrimary);

                if (styleColorPrimary != null) {
                    // read style.colorPrimary.getValue()
                    styleColorPrimaryGet = styleColorPrimary.getValue();
                }
        }
        // Uses the same 0x12 mask as the read above, so layout values are pushed only right after
        // they were read and are never overwritten with defaults.
        if ((dirtyFlags & 0x12L) != 0) {

                com.dalnevan.home.adapter.BindingAdapterKt.bindHeight(this.ivIconContent, modelIconSize);
                com.dalnevan.home.adapter.BindingAdapterKt.bindWidth(this.ivIconContent, modelIconSize);
                com.dalnevan.home.adapter.BindingAdapterKt.bindMarginTop(this.ivIconContent, modelIconMarginTop);
                com.dalnevan.home.adapter.BindingAdapterKt.bindHeight(this.rlButton, modelItemHeight);
                com.dalnevan.home.adapter.BindingAdapterKt.bindBackgroundResource(this.rlButton, modelBgResource);
                com.dalnevan.home.adapter.BindingAdapterKt.bindMarginBottom(this.rlButton, modelMarginBottom);
                com.dalnevan.home.adapter.BindingAdapterKt.bindMarginEnd(this.rlButton, modelMarginEnd);
                com.dalnevan.home.adapter.BindingAdapterKt.bindMarginStart(this.rlButton, modelMarginStart);
                com.dalnevan.home.adapter.BindingAdapterKt.bindMarginTop(this.rlButton, modelMarginTop);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelName);
                com.dalnevan.home.adapter.BindingAdapterKt.bindMarginBottom(this.tvTitle, modelTextMarginBottom);
                com.dalnevan.home.adapter.BindingAdapterKt.bindMarginTop(this.tvTitle, modelTextMarginTop);
                com.dalnevan.home.adapter.BindingAdapterKt.bindTextColorInt(this.tvTitle, modelTitleTextColor);
                com.dalnevan.home.adapter.BindingAdapterKt.bindTextFont(this.tvTitle, modelTitleTextFont);
                com.dalnevan.home.adapter.BindingAdapterKt.bindTextLineHeight(this.tvTitle, modelTitleTextLineHeight, modelTitleTextSize);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

                // safeUnbox turns a missing color into 0. With no style, no colorPrimary or no
                // current value, the icon adapter gets color 0 along with the current icon url and
                // resource.
                com.dalnevan.home.adapter.BindingAdapterKt.bindHomeIconButtonsAndProgress(this.ivIconContent, modelIconUrl, modelIconResource, androidx.databinding.ViewDataBinding.safeUnbox(styleColorPrimaryGet));
        }
        if ((dirtyFlags & 0x16L) != 0) {

                // Runs on 0x16, so a style or color change leaves the click handling as it was.
                com.dalnevan.home.adapter.BindingAdapterKt.bindOnClickHomeButton(this.rlButton, listener, modelTransition_app_screen, modelTransition_url, modelIs_used_url);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): style.colorPrimary
        flag 1 (0x2L): model
        flag 2 (0x4L): listener
        flag 3 (0x8L): style
        flag 4 (0x10L): null
    flag mapping end*/
}
