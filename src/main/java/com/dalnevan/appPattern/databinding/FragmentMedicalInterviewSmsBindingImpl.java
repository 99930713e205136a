/*
 * Binds the medical interview SMS layout. The view tree is scanned into eight slots: slots 1 to 7
 * become the base class's loading image, loading container, progress bar, PIN view and three
 * texts, and slot 0 stays here as the root LinearLayout. Its only variable is the view model,
 * whose setter marks dirty bit 0x1, notifies observers and requests a rebind. executeBindings
 * clears the dirty bits and updates no view, so the view model is only stored.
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
public class FragmentMedicalInterviewSmsBindingImpl extends FragmentMedicalInterviewSmsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_loading, 1);
        sViewsWithIds.put(R.id.ll_loading, 2);
        sViewsWithIds.put(R.id.pb_Loading, 3);
        sViewsWithIds.put(R.id.pinview, 4);
        sViewsWithIds.put(R.id.tvChangePhoneNumber, 5);
        sViewsWithIds.put(R.id.tvHeader, 6);
        // The root has no id entry and sits at slot 0, so the listed ids fill slots 1 to 7.
        sViewsWithIds.put(R.id.tvSmsDesc, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentMedicalInterviewSmsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 sizes the array: the root plus seven views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMedicalInterviewSmsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (com.dalnevan.widget.PinView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag used to locate this view during mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; assigning it replaces any earlier 0x1.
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
        // Only BR.viewModel is accepted. Any other id returns false, so the caller knows the
        // variable is not in this layout, and a value of the wrong type throws on the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.dalnevan.medicalInterview.sms.MedicalInterviewSmsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dalnevan.medicalInterview.sms.MedicalInterviewSmsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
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
            // Swapping the flags out under the lock means a setter called during this pass leaves
            // its bit for the next pass.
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
