/*
 * Implements the banners event binding. The only model-driven output is the shadow view's margins,
 * taken from the model's base style. setModel records bit 0x1 and requests a rebind, and
 * executeBindings copies the four margins onto vShadow. No observable fields are registered, so
 * only setModel or invalidateAll causes any rebinding work. rvEvent is located and exposed through
 * the base class, but this class never configures it.
 */
package com.dalnevan.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.home.BR;
import com.dalnevan.home.R;

public class ItemHomeBannersEventBindingImpl extends ItemHomeBannersEventBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // rv_event has no binding expression, so it is found by id and placed in slot 2. That is
        // also why the constructor does not clear a tag on it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_event, 2);
    }
    // 0x1: model, 0x2: everything
    private long mDirtyFlags = -1L;

    public ItemHomeBannersEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has three slots: 0 becomes clEventArea, 1 becomes vShadow and 2 becomes
        // rvEvent, following the base constructor's parameter order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHomeBannersEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange, which returns false for every field.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.clEventArea.setTag(null);
        this.vShadow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes the 0x3 mask, so a full invalidation re-applies all four margins.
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
        if (BR.model == variableId) {
            setModel((com.dalnevan.home.models.HomeBannerEventModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.dalnevan.home.models.HomeBannerEventModel Model) {
        this.mModel = Model;
        synchronized(this) {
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
            // The flags are copied and cleared together under the lock, so a setModel during this
            // pass sets a new bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalnevan.home.models.HomeBannerEventModel model = mModel;
        com.dalnevan.home.style.HomeBaseStyle modelBaseStyle = null;
        int modelBaseStyleGetMarginTop = 0;
        int modelBaseStyleGetMarginBottom = 0;
        int modelBaseStyleGetMarginEnd = 0;
        int modelBaseStyleGetMarginStart = 0;


        // 0x3 is the union of both bits, so every pass with pending work re-reads the margins.
        // Example: a model whose baseStyle is null, or no model at all, leaves all four margins at
        // 0, and the adapters still apply 0.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.baseStyle
                    modelBaseStyle = model.getBaseStyle();
                }


                if (modelBaseStyle != null) {
                    // read model.baseStyle.marginTop
                    modelBaseStyleGetMarginTop = modelBaseStyle.getMarginTop();
                    // read model.baseStyle.marginEnd
                    modelBaseStyleGetMarginEnd = modelBaseStyle.getMarginEnd();
                    // read model.baseStyle.marginBottom
                    modelBaseStyleGetMarginBottom = modelBaseStyle.getMarginBottom();
                    // read model.baseStyle.marginStart
                    modelBaseStyleGetMarginStart = modelBaseStyle.getMarginStart();
                }
        }
        // This tests the same mask as the read block, so the reads and the adapter calls always
        // run together.
        if ((dirtyFlags & 0x3L) != 0) {

            com.dalnevan.home.adapter.BindingAdapterKt.bindMarginBottom(this.vShadow, modelBaseStyleGetMarginBottom);
            com.dalnevan.home.adapter.BindingAdapterKt.bindMarginEnd(this.vShadow, modelBaseStyleGetMarginEnd);
            com.dalnevan.home.adapter.BindingAdapterKt.bindMarginStart(this.vShadow, modelBaseStyleGetMarginStart);
            com.dalnevan.home.adapter.BindingAdapterKt.bindMarginTop(this.vShadow, modelBaseStyleGetMarginTop);
        }
    }

}
