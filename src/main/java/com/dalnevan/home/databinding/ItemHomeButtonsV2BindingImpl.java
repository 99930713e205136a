/*
 * Maps a button model onto two views: padding and background go to a RecyclerView, and a shadow
 * background, four margins and an elevation go to a LinearLayout. setModel or setVariable stores
 * the model, sets dirty bit 0x1 and asks for a rebind. invalidateAll sets bit 0x2. executeBindings
 * reads the bits under the lock, clears them, pulls values from the model and its nested
 * paddingInfo and baseStyle objects, and calls the adapters. The constructor calls invalidateAll
 * so the views get values before any model is set.
 */
package com.dalnevan.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.home.BR;

public class ItemHomeButtonsV2BindingImpl extends ItemHomeButtonsV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ItemHomeButtonsV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 gathers two tagged views: index 0 is the LinearLayout and index 1 is the
        // RecyclerView, matching the order of the constructor arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemHomeButtonsV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Both tags are cleared once the views are found, and setRootTag then lets the binding be
        // retrieved from its root view.
        this.rvButtons.setTag(null);
        this.vShadow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment replaces any pending 0x1 bit, but the 0x3 mask in executeBindings treats
            // 0x1, 0x2 and 0x3 alike.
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
        // Only BR.model is accepted. Other ids return false without touching state.
        if (BR.model == variableId) {
            setModel((com.dalnevan.home.models.HomeButtonV2Model) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.dalnevan.home.models.HomeButtonV2Model Model) {
        this.mModel = Model;
        synchronized(this) {
            // The views change only when the requested rebind runs executeBindings, not during
            // this call.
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
            // Taking a snapshot and zeroing under the lock keeps a concurrent setModel from being
            // lost. Afterwards, hasPendingBindings reports false until the next set or invalidate.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelBgResource = 0;
        com.dalnevan.home.models.HomeButtonV2Model Model = mModel;
        float modelElevation = 0;
        com.dalnevan.home.style.HomeButtonV2PaddingInfo modelPaddingInfo = null;
        com.dalnevan.home.style.HomeBaseStyle modelBaseStyle = null;
        int stylePaddingStart = 0;
        int styleMarginEnd = 0;
        int stylePaddingEnd = 0;
        int styleMarginBottom = 0;
        int styleMarginStart = 0;
        int styleMarginTop = 0;
        int modelBgShadowResource = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves modelPaddingInfo and modelBaseStyle null, so the two checks
                // below are skipped and every int and the elevation reach the adapters as 0.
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


                // A model whose paddingInfo is null still gets its background, shadow and margins
                // applied, but the RecyclerView start and end padding are sent as 0.
                if (modelPaddingInfo != null) {
                    // read model.paddingInfo.paddingStart
                    stylePaddingStart = modelPaddingInfo.getPaddingStart();
                    // read model.paddingInfo.paddingEnd
                    stylePaddingEnd = modelPaddingInfo.getPaddingEnd();
                }


                // A null baseStyle affects only the four vShadow margins, which go out as 0.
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

            // Every call in this block runs on any dirty bit. For example, after setModel
            // following construction the flags are 0x3, 0x3 & 0x3 is non-zero, and all nine views
            // or properties are rewritten.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.rvButtons, stylePaddingStart);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.rvButtons, stylePaddingEnd);
            com.dalnevan.home.adapter.BindingAdapterKt.bindBackgroundResource(this.rvButtons, modelBgResource);
            // The shadow container uses bindBackgroundResourceButton, a different adapter from the
            // bindBackgroundResource used on the RecyclerView.
            com.dalnevan.home.adapter.BindingAdapterKt.bindBackgroundResourceButton(this.vShadow, modelBgShadowResource);
            com.dalnevan.home.adapter.BindingAdapterKt.bindMarginBottom(this.vShadow, styleMarginBottom);
            com.dalnevan.home.adapter.BindingAdapterKt.bindMarginEnd(this.vShadow, styleMarginEnd);
            com.dalnevan.home.adapter.BindingAdapterKt.bindMarginStart(this.vShadow, styleMarginStart);
            com.dalnevan.home.adapter.BindingAdapterKt.bindMarginTop(this.vShadow, styleMarginTop);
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
