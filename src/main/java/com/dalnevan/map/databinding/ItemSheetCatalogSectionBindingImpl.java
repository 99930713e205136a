/*
 * Implements the catalog section binding with a bitmask of pending changes. Each setter stores its
 * value, sets its bit in mDirtyFlags, notifies listeners and asks for a rebind. executeBindings
 * later takes the bits under the lock and pushes only the changed values into the views. Bit 0x1
 * tracks the header flag, 0x2 the catalog name, and 0x4 forces a full refresh. The header flag
 * controls the divider and padding views together, and the name sets tvCatalog's text.
 */
package com.dalnevan.map.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.map.BR;

public class ItemSheetCatalogSectionBindingImpl extends ItemSheetCatalogSectionBinding {

    /**
     * Both stay null, so mapBindings gets no included layouts and no extra id map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemSheetCatalogSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for a four-slot array; the private constructor relies on slots 0 to 3 each holding
        // a view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSheetCatalogSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 0 container, 3 text, 1 divider, 2 padding; a local field count of 0
        // matches onFieldChange tracking nothing.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            );
        // The tags only served to locate the views, so clearing them leaves each view's tag free
        // for other use.
        this.clCatalog.setTag(null);
        this.tvCatalog.setTag(null);
        this.vDivisionHeader.setTag(null);
        this.vPaddingFirst.setTag(null);
        setRootTag(root);
        // Forces the first pass to fill every view even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks (0x4 & 0x5 = 0x4 and 0x4 & 0x6 = 0x4), so the next
                // pass rewrites the visibility and the text.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isShowHeader == variableId) {
            setIsShowHeader((Boolean) variable);
        }
        else if (BR.catalogName == variableId) {
            setCatalogName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsShowHeader(@Nullable Boolean IsShowHeader) {
        this.mIsShowHeader = IsShowHeader;
        synchronized(this) {
            // Only the header bit is set, so the next pass leaves the text untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isShowHeader);
        super.requestRebind();
    }
    @Override
    public void setCatalogName(@Nullable String CatalogName) {
        this.mCatalogName = CatalogName;
        synchronized(this) {
            // Only the name bit is set; for example flags 0x2 pass the 0x6 test but fail the 0x5
            // test.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.catalogName);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter running during the pass sets bits for
        // the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The values are read after the lock, so a later setter call is shown on its own rebind.
        java.lang.Boolean isShowHeader = mIsShowHeader;
        java.lang.String catalogName = mCatalogName;
        int androidxDatabindingViewDataBindingSafeUnboxIsShowHeaderViewGONEViewVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsShowHeader = false;

        // Mask 0x5 is the header bit or a full refresh; safeUnbox turns a null flag into false.
        if ((dirtyFlags & 0x5L) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(isShowHeader)
                    androidxDatabindingViewDataBindingSafeUnboxIsShowHeader = androidx.databinding.ViewDataBinding.safeUnbox(isShowHeader);
                // Records the chosen branch in the local copy only, 0x10 for true and 0x8 for
                // false.
                if((dirtyFlags & 0x5L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxIsShowHeader) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(isShowHeader) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxIsShowHeaderViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsShowHeader) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x6 is the name bit or a full refresh; a null name goes to the adapter as is.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCatalog, catalogName);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Both views always share one visibility; GONE also removes them from the layout, not
            // just from sight.
            this.vDivisionHeader.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsShowHeaderViewGONEViewVISIBLE);
            this.vPaddingFirst.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsShowHeaderViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
