/*
 * Concrete binding for epfl_start_fragment that owns no expressions of its own and coordinates the
 * two included bindings. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each act on this binding and then on errorView and viewLoading, so the whole tree refreshes
 * together. Changes reported by the children arrive in onFieldChange as local fields 0 and 1 and
 * set dirty bits 0x1 and 0x2, while 0x4 marks a full refresh.
 */
package com.cyrifen.lottery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cyrifen.lottery.BR;
import com.cyrifen.lottery.R;

public class EpflStartFragmentBindingImpl extends EpflStartFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Both includes sit inside slot 0, the root FrameLayout: epfl_view_empty_error fills slot
        // 1 and epfl_loading slot 2. The name, index and layout arrays must stay aligned by
        // position.
        sIncludes.setIncludes(0, 
            new String[] {"epfl_view_empty_error", "epfl_loading"},
            new int[] {1, 2},
            new int[] {R.layout.epfl_view_empty_error,
                R.layout.epfl_loading});
        sViewsWithIds = null;
    }
    @NonNull
    private final FrameLayout rootFrame;

    private long mDirtyFlags = -1L;
    public EpflStartFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent,
                                        @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EpflStartFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves local field slots 0 and 1, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.cyrifen.lottery.databinding.EpflViewEmptyErrorBinding) bindings[1]
            , (com.cyrifen.lottery.databinding.EpflLoadingBinding) bindings[2]
            );
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 4L;
        }
        // Children are invalidated too, so their styles are reapplied in the same refresh.
        errorView.invalidateAll();
        viewLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Each child is checked after this binding's lock is released; any child with work makes
        // the whole tree pending.
        if (errorView.hasPendingBindings()) {
            return true;
        }
        if (viewLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is passed down so the included bindings observe the same owner.
        errorView.setLifecycleOwner(lifecycleOwner);
        viewLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeErrorView((com.cyrifen.lottery.databinding.EpflViewEmptyErrorBinding) object, fieldId);
            case 1 :
                return onChangeViewLoading((com.cyrifen.lottery.databinding.EpflLoadingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorView(com.cyrifen.lottery.databinding.EpflViewEmptyErrorBinding ErrorView, int fieldId) {
        // Only BR._all, meaning the whole child binding changed, marks it dirty; other property
        // ids return false and are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewLoading(com.cyrifen.lottery.databinding.EpflLoadingBinding ViewLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Own flags are cleared first, then each child runs its pending bindings in turn, the
        // error view before the loading view.
        executeBindingsOn(errorView);
        executeBindingsOn(viewLoading);
    }
}
