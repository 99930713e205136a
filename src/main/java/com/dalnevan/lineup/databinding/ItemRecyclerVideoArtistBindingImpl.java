/*
 * Applies an optional bottom margin to the RecyclerView of a two-view layout. The setter stores
 * the Integer, sets bit 0x1 and requests a rebind. executeBindings consumes the bits under the
 * lock, and on 0x1 or the full-pass bit 0x2 unboxes the value and hands it to bindMarginBottom,
 * with null becoming 0.
 */
package com.dalnevan.lineup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnevan.lineup.BR;

public class ItemRecyclerVideoArtistBindingImpl extends ItemRecyclerVideoArtistBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemRecyclerVideoArtistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 2 bound views: index 0 is the root RelativeLayout and index 1 the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemRecyclerVideoArtistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.artistVideoRecyclerView.setTag(null);
        // The root is kept privately because the base class exposes only the RecyclerView.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone satisfies the 0x3 mask, so the next pass applies the margin even if it
                // was never set.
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
        // Only BR.marginBottomValue is accepted; any other id returns false.
        if (BR.marginBottomValue == variableId) {
            setMarginBottomValue((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMarginBottomValue(@Nullable java.lang.Integer MarginBottomValue) {
        // The value is stored before the lock, and only the dirty bit is guarded.
        this.mMarginBottomValue = MarginBottomValue;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.marginBottomValue);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the bits under the lock so a concurrent setter's bit survives for the
        // next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // marginBottomValue
        java.lang.Integer marginBottomValue = mMarginBottomValue;
        // marginBottomValue != null
        boolean marginBottomValueJavaLangObjectNull = false;
        // marginBottomValue
        int marginBottomValueInt0 = 0;

        // 0x3 means the margin changed (0x1) or a full pass was requested (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // The explicit null check keeps a null Integer at 0 rather than unboxing it; for
                // example, null gives margin 0 and 16 gives 16.
                marginBottomValueJavaLangObjectNull = (marginBottomValue) != (null);
                if (marginBottomValueJavaLangObjectNull) {


                    // read androidx.databinding.ViewDataBinding.safeUnbox(marginBottomValue)
                    marginBottomValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(marginBottomValue);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Also runs on a full pass, where an unset value applies a margin of 0.
            com.dalnevan.lineup.adapters.BindingAdaptersKt.bindMarginBottom(this.artistVideoRecyclerView, marginBottomValueInt0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): marginBottomValue
        flag 1 (0x2L): null
    flag mapping end*/
}
