/*
 * Concrete binding for the medical interview camera layout. A static table assigns fourteen view
 * ids to slots 1 to 14, and the constructor has mapBindings collect them plus the root into a
 * fifteen-slot array. Each view is cast to the type the parent constructor expects and passed in
 * slot order; the root LinearLayout is kept, tagged and invalidated. One variable, viewModel, is
 * accepted through setVariable or setViewModel. Setting it raises bit 0x1, notifies property
 * listeners and requests a rebind. executeBindings reads nothing from it and only clears
 * mDirtyFlags, which every method here touches under synchronized(this).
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
public class FragmentMedicalInterviewCameraBindingImpl extends FragmentMedicalInterviewCameraBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the order of these puts: btnShot is 1 and tvLotteryNotes is 14. The
        // constructor's casts below depend on this exact numbering.
        sViewsWithIds.put(R.id.btnShot, 1);
        sViewsWithIds.put(R.id.btnShotLayout, 2);
        sViewsWithIds.put(R.id.cameraFragment, 3);
        sViewsWithIds.put(R.id.clFaceRecognition, 4);
        sViewsWithIds.put(R.id.control_container, 5);
        sViewsWithIds.put(R.id.fl_camera_container, 6);
        sViewsWithIds.put(R.id.imageView1, 7);
        sViewsWithIds.put(R.id.imageView2, 8);
        sViewsWithIds.put(R.id.imageView3, 9);
        sViewsWithIds.put(R.id.imageView4, 10);
        sViewsWithIds.put(R.id.imvCapture, 11);
        // The same id name, pb_Loading, also appears in the container layout; ids are matched only
        // within the tree being mapped.
        sViewsWithIds.put(R.id.pb_Loading, 12);
        sViewsWithIds.put(R.id.rltFrameCenter, 13);
        sViewsWithIds.put(R.id.tvLotteryNotes, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentMedicalInterviewCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots are the root at slot 0 plus the fourteen ids above; a smaller count would leave
        // no room for slot 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentMedicalInterviewCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts run in slot order, 1 to 14, matching the parent constructor's parameters. For
        // example, slots 4 to 6 must be ConstraintLayouts and slot 12 a ProgressBar, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tag that mapBindings used to locate the root; it is not read after
        // binding.
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this binding; the invalidateAll call after it
        // schedules the first rebind.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all bit, separate from the viewModel bit 0x1, so the
                // constructor leaves the flags at 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Pending whenever either bit is set; for example, 0x2 after construction or 0x3
                // after a later setViewModel.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the BR.viewModel id is accepted; any other id leaves the binding unchanged and
        // returns false.
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException if a caller passes a different type under the
            // viewModel id; a null passes through and is stored.
            setViewModel((com.dalnevan.medicalInterview.camera.MedicalInterviewCameraViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dalnevan.medicalInterview.camera.MedicalInterviewCameraViewModel ViewModel) {
        // The value is stored before the flag is raised, so a rebind triggered by the flag already
        // sees the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORing keeps any bit already set: with the constructor's 0x2 still pending, this
            // yields 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Tells callbacks registered through addOnPropertyChangedCallback that viewModel changed.
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings; repeated calls before it runs collapse into one rebind.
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
            // Clearing under the lock returns hasPendingBindings to false after the pass, for
            // example from 0x3 to 0.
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
