/*
 * Binds the order-history screen's view tree. The constructor walks the inflated hierarchy once
 * and resolves the status bar view, the nested header layout and the fragment container into the
 * parent class's fields. It then schedules a first binding pass. The layout declares no variables
 * or observable fields, so each later pass only clears the dirty flag and runs the nested header's
 * bindings. The header binding is kept in step on invalidation, on pending checks and on lifecycle
 * owner changes.
 */
package jp.symetix.efcmc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import jp.symetix.efcmc.R;

public class EfcmcActivityOrderHistoryBindingImpl extends EfcmcActivityOrderHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slot 0 is reserved for the root, so ids
        // start at 1. For example, the view with R.id.order_history_nav lands in bindings[3] and
        // is cast to FragmentContainerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_status_bar, 1);
        sViewsWithIds.put(R.id.layoutHeader, 2);
        sViewsWithIds.put(R.id.order_history_nav, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public EfcmcActivityOrderHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 is one root slot plus the three mapped ids; mapBindings fills that array
        // from the tree before the private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EfcmcActivityOrderHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches. The header slot holds the
        // nested layout's root view, which is wrapped in its own binding here; when that slot is
        // empty, null is passed as the header.
        super(bindingComponent, root, 0
            , (bindings[2] != null) ? EfcmcLayoutHeaderBinding.bind((View) bindings[2]) : null
            , (FragmentContainerView) bindings[3]
            , (View) bindings[1]
            );
        // Registers the header as a child binding so that a pass on this binding also drives the
        // header's.
        setContainedBinding(this.layoutHeader);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the marker tag the root carried, now that mapBindings has located it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 marks the whole layout dirty; the header is invalidated too, so
                // both rebind on the next pass.
                mDirtyFlags = 0x1L;
        }
        layoutHeader.invalidateAll();
        // requestRebind schedules executeBindings rather than running it inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if either this layout or the nested header still has dirty
            // state; the flag starts at 1, so a new binding is pending until its first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables are declared, so every id is reported as set while nothing is stored.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the nested header observes the same lifecycle.
        layoutHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever requests a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and reset under the lock, so a concurrent invalidateAll raises them
            // again rather than being cleared unseen; the value drives nothing here because the
            // layout has no expressions.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings within this same pass.
        executeBindingsOn(layoutHeader);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0x1L;
}
