/*
 * Applies a style object's start, top and end margins to the one RecyclerView in this layout.
 * setStyle or setVariable stores the style, sets a dirty bit and asks for a rebind.
 * executeBindings later reads and clears the bits under the object lock and passes the margins to
 * the project's binding adapters. The constructor calls invalidateAll, so the first pass always
 * runs even when no style has been set.
 */
package com.dalnevan.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.home.BR;

public class ItemHomeButtonsBindingImpl extends ItemHomeButtonsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ItemHomeButtonsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 1 tells mapBindings to collect a single tagged view, and that view is the
        // RecyclerView at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemHomeButtonsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        // Clearing the tag that located the view comes first; setRootTag then stores this binding
        // on the root so it can be looked up from the view.
        this.rvButtons.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so a pending 0x1 is replaced, but executeBindings
            // tests the 0x3 mask and either bit runs the full update.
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
        // Any other id returns false and changes nothing, which tells the caller this layout has
        // no such variable.
        if (BR.style == variableId) {
            setStyle((com.dalnevan.home.style.HomeDynamicButtonAreaStyle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStyle(@Nullable com.dalnevan.home.style.HomeDynamicButtonAreaStyle Style) {
        this.mStyle = Style;
        synchronized(this) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked block means a setStyle from another
            // thread lands in the fresh mask instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int styleMarginEnd = 0;
        int styleMarginTop = 0;
        int styleMarginStart = 0;
        com.dalnevan.home.style.HomeDynamicButtonAreaStyle Style = mStyle;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null style all three margins stay 0, and 0 is what reaches the adapters.
                if (Style != null) {
                    // read style.marginEnd
                    styleMarginEnd = Style.getMarginEnd();
                    // read style.marginTop
                    styleMarginTop = Style.getMarginTop();
                    // read style.marginStart
                    styleMarginStart = Style.getMarginStart();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.dalnevan.home.adapter.BindingAdapterKt.bindMarginEnd(this.rvButtons, styleMarginEnd);
            com.dalnevan.home.adapter.BindingAdapterKt.bindMarginStart(this.rvButtons, styleMarginStart);
            com.dalnevan.home.adapter.BindingAdapterKt.bindMarginTop(this.rvButtons, styleMarginTop);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): style
        flag 1 (0x2L): null
    flag mapping end*/
}
