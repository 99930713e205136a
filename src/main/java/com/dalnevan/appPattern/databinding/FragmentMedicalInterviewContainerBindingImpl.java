/*
 * Concrete binding for the medical interview container layout. A static table gives eight view ids
 * slots 1 to 8, and the constructor has mapBindings collect them plus the root into a nine-slot
 * array. It casts each view to the parent's expected type, keeps the root LinearLayout, tags the
 * root and invalidates everything. setVariable routes the BR.viewModel id to setViewModel, which
 * stores the model, raises bit 0x1, notifies property listeners and requests a rebind.
 * executeBindings reads no view-model data and only clears mDirtyFlags, the state that every
 * method here guards with synchronized(this).
 */
package com.dalnevan.appPattern.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.appPattern.BR;
import com.dalnevan.appPattern.R;

@SuppressWarnings("unchecked")
public class FragmentMedicalInterviewContainerBindingImpl extends FragmentMedicalInterviewContainerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow these puts, clBackLayout as 1 through v_status_bar as 8, and must
        // stay aligned with the casts in the constructor.
        sViewsWithIds.put(R.id.clBackLayout, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.nav_host_medical_interview, 3);
        sViewsWithIds.put(R.id.pb_Loading, 4);
        sViewsWithIds.put(R.id.rltHeader, 5);
        sViewsWithIds.put(R.id.tvBack, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.v_status_bar, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentMedicalInterviewContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots are the root plus eight ids; the count must be at least the highest slot number
        // plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMedicalInterviewContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 must be a FragmentContainerView and slot 8 is accepted as any View; a type
        // mismatch in any slot throws ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.fragment.app.FragmentContainerView) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tag used by mapBindings to find the root; it is not read after
        // binding.
        this.mboundView0.setTag(null);
        // Registers this binding on the root so DataBindingUtil.getBinding(root) returns it; the
        // invalidateAll call after it schedules the first pass.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The catch-all bit 0x2 is kept apart from the viewModel bit 0x1, so after
                // construction the flags read 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean a pass is still due, such as 0x2 right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for the BR.viewModel id; other ids change nothing.
        if (BR.viewModel == variableId) {
            // A value of another type throws ClassCastException here, while null is accepted and
            // stored.
            setViewModel((com.dalnevan.medicalInterview.MedicalInterviewContainerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dalnevan.medicalInterview.MedicalInterviewContainerViewModel ViewModel) {
        // Storing first ensures the scheduled pass and notified listeners observe the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORing preserves pending bits: 0x2 from construction becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks added with addOnPropertyChangedCallback that viewModel changed.
        notifyPropertyChanged(BR.viewModel);
        // Requests a rebind; several calls before it runs result in a single executeBindings.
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
            // Taking and zeroing the flags in one locked step, for example 0x3 to 0, ends the
            // pending state, and any later invalidation starts a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
