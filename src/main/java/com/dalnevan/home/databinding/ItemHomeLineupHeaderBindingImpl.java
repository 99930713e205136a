/*
 * Implements the line-up header row's binding. setModel and invalidateAll set bits in mDirtyFlags
 * and request a rebind. executeBindings reads and clears those bits under the lock, then reads the
 * model's title and its style's top and bottom paddings. It writes the title into tvLineupHeader
 * and the paddings onto the root LinearLayout. Bit 0x1 marks a new model and bit 0x2 a full
 * invalidation; either one triggers the same full rewrite of all three values.
 */
package com.dalnevan.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.home.BR;
import com.dalnevan.home.R;
import com.dalnevan.home.models.HomeLineUpHeaderModel;

public class ItemHomeLineupHeaderBindingImpl extends ItemHomeLineupHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps the title view's id to slot 1 of the bindings array that mapBindings fills; slot 0
        // holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvLineupHeader, 1);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemHomeLineupHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 for the root and index 1 for tvLineupHeader.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemHomeLineupHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the 0x2 flag so the first pass writes the title and paddings even when no model has
        // been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other variable id returns false; a value of the wrong type makes the cast throw.
        if (BR.model == variableId) {
            setModel((HomeLineUpHeaderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable HomeLineUpHeaderModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies getModel's listeners, then schedules executeBindings instead of writing the
        // views right away.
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
        com.dalnevan.home.models.HomeLineUpHeaderModel model = mModel;
        java.lang.String modelTitle = null;
        com.dalnevan.home.style.HomeLineUpHeaderStyle modelStyle = null;
        int modelStylePaddingTop = 0;
        int modelStylePaddingBottom = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.style
                    modelStyle = model.getStyle();
                }
                // The style is read only from a non-null model, so a null model leaves the title
                // null and both paddings at 0.
                if (modelStyle != null) {
                    // read model.style.paddingTop
                    modelStylePaddingTop = modelStyle.getPaddingTop();
                    // read model.style.paddingBottom
                    modelStylePaddingBottom = modelStyle.getPaddingBottom();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLineupHeader, modelTitle);
            // Paddings go on the root layout, not on the TextView. For example, a style with
            // paddingTop 16 and paddingBottom 8 gives the root top padding 16 and bottom padding 8
            // and leaves its other sides as they were.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.mboundView0, modelStylePaddingTop);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.mboundView0, modelStylePaddingBottom);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
