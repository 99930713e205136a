/*
 * Maps a V3 button model onto its views: all four paddings and a background go to the
 * RecyclerView, and a shadow background, four margins and an elevation go to the LinearLayout.
 * setModel or setVariable sets dirty bit 0x1, and invalidateAll sets 0x2. Each call requests a
 * rebind, and executeBindings then snapshots and clears the bits under the lock and pushes the
 * values. The ConstraintLayout handle is found and untagged but gets no values here. The
 * constructor ends with invalidateAll so the first pass always runs.
 */
package com.dalnevan.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.home.BR;

public class ItemHomeButtonsV3BindingImpl extends ItemHomeButtonsV3Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ItemHomeButtonsV3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 gathers three tagged views: the ConstraintLayout at 0, the LinearLayout at 1
        // and the RecyclerView at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHomeButtonsV3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the casts must match the order of the base constructor parameters. Swapping
        // the indexes would cast the wrong view and fail at run time.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.clButtonArea.setTag(null);
        this.rvButtons.setTag(null);
        this.vShadow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Writing 0x2 replaces any set bit, but either bit passes the 0x3 check that gates all
            // updates.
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
        // Returns false for any id other than BR.model, leaving the binding unchanged.
        if (BR.model == variableId) {
            setModel((com.dalnevan.home.models.HomeButtonV3Model) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.dalnevan.home.models.HomeButtonV3Model Model) {
        this.mModel = Model;
        synchronized(this) {
            // This only marks the change; the views are updated later, when the requested rebind
            // runs executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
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
            // The locked read-and-clear keeps a setModel on another thread from being erased
            // between the read and the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelBgResource = 0;
        com.dalnevan.home.models.HomeButtonV3Model Model = mModel;
        float modelElevation = 0;
        int stylePaddingBottom = 0;
        com.dalnevan.home.style.HomeButtonV3PaddingInfo modelPaddingInfo = null;
        com.dalnevan.home.style.HomeBaseStyle modelBaseStyle = null;
        int stylePaddingStart = 0;
        int styleMarginEnd = 0;
        int stylePaddingEnd = 0;
        int styleMarginBottom = 0;
        int stylePaddingTop = 0;
        int styleMarginStart = 0;
        int styleMarginTop = 0;
        int modelBgShadowResource = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both nested objects stay null, so all paddings, margins,
                // resources and the elevation go to the adapters as 0.
                if (Model != null) {
                    // read model.bgResource
                    modelBgResource = Model.getBgResource();
                    // read model.elevation
                    modelElevation = Model.getElevation();
                    // read model.paddingInfo
                    modelPaddingInfo = Model.getPaddingInfo();
                    // read model.bgShadowResource
                    modelBgShadowResource = Model.getBgShadowResource();
                    // read model.baseStyle
                    modelBaseStyle = Model.getBaseStyle();
                }


                // Unlike the V2 layout, this one reads top and bottom padding too. When
                // paddingInfo is null, all four are sent as 0.
                if (modelPaddingInfo != null) {
                    // read model.paddingInfo.paddingBottom
                    stylePaddingBottom = modelPaddingInfo.getPaddingBottom();
                    // read model.paddingInfo.paddingStart
                    stylePaddingStart = modelPaddingInfo.getPaddingStart();
                    // read model.paddingInfo.paddingTop
                    stylePaddingTop = modelPaddingInfo.getPaddingTop();
                    // read model.paddingInfo.paddingEnd
                    stylePaddingEnd = modelPaddingInfo.getPaddingEnd();
                }


                // When baseStyle is null, only the vShadow margins drop to 0, and the other values
                // still come from the model.
                if (modelBaseStyle != null) {
                    // read model.baseStyle.marginEnd
                    styleMarginEnd = modelBaseStyle.getMarginEnd();
                    // read model.baseStyle.marginBottom
                    styleMarginBottom = modelBaseStyle.getMarginBottom();
                    // read model.baseStyle.marginStart
                    styleMarginStart = modelBaseStyle.getMarginStart();
                    // read model.baseStyle.marginTop
                    styleMarginTop = modelBaseStyle.getMarginTop();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All eleven calls in this block run on any dirty bit, so changing the model rewrites
            // every bound property.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.rvButtons, stylePaddingStart);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.rvButtons, stylePaddingTop);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.rvButtons, stylePaddingEnd);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.rvButtons, stylePaddingBottom);
            com.dalnevan.home.adapter.BindingAdapterKt.bindBackgroundResource(this.rvButtons, modelBgResource);
            // The shadow container uses bindBackgroundResourceButtons, a separate adapter from
            // bindBackgroundResource on the RecyclerView.
            com.dalnevan.home.adapter.BindingAdapterKt.bindBackgroundResourceButtons(this.vShadow, modelBgShadowResource);
            com.dalnevan.home.adapter.BindingAdapterKt.bindMarginBottom(this.vShadow, styleMarginBottom);
            com.dalnevan.home.adapter.BindingAdapterKt.bindMarginEnd(this.vShadow, styleMarginEnd);
            com.dalnevan.home.adapter.BindingAdapterKt.bindMarginStart(this.vShadow, styleMarginStart);
            com.dalnevan.home.adapter.BindingAdapterKt.bindMarginTop(this.vShadow, styleMarginTop);
            // The elevation is a float read straight from the model, and it is 0f when the model
            // is null.
            com.dalnevan.home.adapter.BindingAdapterKt.bindElevation(this.vShadow, modelElevation);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
