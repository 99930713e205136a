/*
 * Concrete binding for the lottery camera layout that has no variables and observes no values: it
 * finds the five views and the root RelativeLayout through an id table and passes them to the base
 * class. Its dirty-flag cycle is reduced to one bit, set by invalidateAll and cleared by
 * executeBindings without touching any view.
 */
package com.dalnevan.appPattern.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnevan.appPattern.R;

public class FragmentLotteryCameraBindingImpl extends FragmentLotteryCameraBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 5 are found by id; slot 0, the root, is located by mapBindings without an
        // entry here.
        sViewsWithIds.put(R.id.fl_camera_container, 1);
        sViewsWithIds.put(R.id.cameraFragment, 2);
        sViewsWithIds.put(R.id.control_container, 3);
        sViewsWithIds.put(R.id.v_top, 4);
        sViewsWithIds.put(R.id.v_center, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout rootRelativeLayout;

    private long mDirtyFlags = -1L;
    public FragmentLotteryCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: index 0 for the root and 1 to 5 for the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentLotteryCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, so no LiveData slots exist and onFieldChange is never given a real
        // slot.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            , (android.view.View) bindings[4]
            );
        // The root layout is kept privately only to clear its binding tag.
        this.rootRelativeLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootRelativeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough to make hasPendingBindings true until the next pass.
                mDirtyFlags = 0x1L;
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
            // No variable is stored, and every id yields true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags, so after the first pass hasPendingBindings returns false and
            // the views stay as inflated.
            mDirtyFlags = 0;
        }
    }
}
