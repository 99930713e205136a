/*
 * Concrete binding for item_home_footer that applies HomeFooterModel.height to the root
 * FrameLayout. setModel stores the model, sets bit 0x1 in mDirtyFlags under the lock and requests
 * a rebind. executeBindings snapshots and clears the flags, and when the model bit or the
 * invalidate bit 0x2 is set it passes the height to BindingAdapterKt.bindFooterHeight. Nothing
 * inside the model is observed, so a changed height in the same model object shows only after
 * setModel or invalidateAll runs again.
 */
package com.dalnevan.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.home.BR;
import com.dalnevan.home.models.HomeFooterModel;

public class ItemHomeFooterBindingImpl extends ItemHomeFooterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemHomeFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemHomeFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are registered, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            );
        // bindings[0] is the root FrameLayout, kept as the target of the height adapter.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies within mask 0x3, so the first pass applies a height even before any
                // model is set.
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
     * Accepts only BR.model and returns false for any other id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((HomeFooterModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable HomeFooterModel Model) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalnevan.home.models.HomeFooterModel model = mModel;
        int modelHeight = 0;

        // 0x3 covers the model bit 0x1 and the invalidate bit 0x2. For example, setModel alone
        // leaves 0x1, and 0x1 & 0x3 is 1, so the height is re-read.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.height
                    modelHeight = model.getHeight();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null model this passes a height of 0.
            com.dalnevan.home.adapter.BindingAdapterKt.bindFooterHeight(this.mboundView0, modelHeight);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
