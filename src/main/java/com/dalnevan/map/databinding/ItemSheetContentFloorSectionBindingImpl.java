/*
 * Keeps one subtitle TextView of a floor-section sheet item in step with two variables: a String
 * shown as its text, and a FloorSectionViewStyle whose title font and size are applied to it.
 * Setters and setVariable store a value, mark a bit in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the lock, then updates only the view
 * properties whose bits were set.
 */
package com.dalnevan.map.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnevan.map.BR;

public class ItemSheetContentFloorSectionBindingImpl extends ItemSheetContentFloorSectionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ItemSheetContentFloorSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The view tree is scanned into a two-slot array, where slot 0 is the root RelativeLayout
        // and slot 1 the subtitle TextView; no included layouts or id-only views are looked up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSheetContentFloorSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvSubTitle.setTag(null);
        setRootTag(root);
        // Queues the first full bind, so a new binding shows its variables' initial null values on
        // the next executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough here, because bit 0x4 alone matches both
                // masks tested in executeBindings (0x5 and 0x6), so every view property is
                // rewritten.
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
        if (BR.model == variableId) {
            // A value of the wrong type makes these casts throw ClassCastException, while an
            // unknown id leaves variableSet false so the caller can tell the variable was not
            // handled.
            setModel((java.lang.String) variable);
        }
        else if (BR.style == variableId) {
            setStyle((com.dalnevan.map.view.bottomView.style.FloorSectionViewStyle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable java.lang.String Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        // The TextView is not touched here; the new text appears only when executeBindings runs
        // after this rebind request.
        super.requestRebind();
    }
    public void setStyle(@Nullable com.dalnevan.map.view.bottomView.style.FloorSectionViewStyle Style) {
        this.mStyle = Style;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.style);
        super.requestRebind();
    }

    /**
     * The super constructor was given 0 observable-field slots, so there is nothing to map and the
     * answer is always false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String model = mModel;
        com.dalnevan.map.view.bottomView.style.FloorSectionViewStyle style = mStyle;

        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle, model);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With no style, both adapters receive font 0 and size 0f rather than keeping the
            // previous style's values.
            com.dalnevan.map.adapter.BindingAdapterKt.bindingTextFont(this.tvSubTitle, style != null ? style.getTitleTextFont() : 0);
            com.dalnevan.map.adapter.BindingAdapterKt.bindingTextSize(this.tvSubTitle, style != null ? style.getTitleTextSize() : 0f);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): style
        flag 2 (0x4L): null
    flag mapping end*/
}
