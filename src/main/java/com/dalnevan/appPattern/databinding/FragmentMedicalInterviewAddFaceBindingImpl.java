/*
 * Binds two integer color values from a view model's LiveData onto the text colors of a header and
 * five other text views. The constructor collects eight views from the layout, keeps the six it
 * owns and requests a first binding. After that, setViewModel and the LiveData change callbacks
 * set bits in mDirtyFlags, and executeBindings later reads and clears those bits to decide which
 * colors to read again and apply. The methods read and write mDirtyFlags inside
 * synchronized(this), so a bit set from another thread is not lost between the snapshot and the
 * reset.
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
public class FragmentMedicalInterviewAddFaceBindingImpl extends FragmentMedicalInterviewAddFaceBinding  {

    /**
     * No included layouts are declared, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // R.id.bt_next is mapped to slot 7, so mapBindings puts that view at bindings[7], which
        // becomes the SubmitStateButton passed to the superclass; mapBindings fills the other
        // slots from the layout itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bt_next, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public FragmentMedicalInterviewAddFaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, slots 0 through 7, which matches the highest index
        // the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMedicalInterviewAddFaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable local fields, ids 0 and 1, which
        // updateLiveDataRegistration and onFieldChange use for colorActiveBlack and colorInActive.
        super(bindingComponent, root, 2
            , (com.dalnevan.widget.SubmitStateButton) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each captured view has its tag cleared, and setRootTag then stores this binding as the
        // tag of the root view.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        tvHeader.setTag(null);
        setRootTag(root);
        // This sets flag 3, which lies in both masks, so the first executeBindings runs both color
        // blocks even before a view model exists; with no view model every color comes out as 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than OR-ed: 0x8 falls in both 0xe and 0xd, so the
                // next pass refreshes all views whatever bits were set before.
                mDirtyFlags = 0x8L;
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
        // Only BR.viewModel is accepted; any other id leaves the binding untouched and returns
        // false.
        if (BR.viewModel == variableId) {
            setViewModel((com.dalnevan.medicalInterview.face.MedicalInterviewAddFaceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalnevan.medicalInterview.face.MedicalInterviewAddFaceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 2 (0x4) lies in both masks, so setting a new view model, or null, reads both
            // LiveData fields again and re-registers observers on them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the ids given to updateLiveDataRegistration: 0 is colorActiveBlack
        // and 1 is colorInActive. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelColorActiveBlack((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelColorInActive((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelColorActiveBlack(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelColorActiveBlack, int fieldId) {
        // Only a fieldId equal to BR._all sets flag 0. A true result lets the base class schedule
        // a rebind, and false leaves the views as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelColorInActive(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelColorInActive, int fieldId) {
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
        // The flags are copied and cleared under the lock, so a change that arrives while the
        // views are being updated sets a fresh bit for another pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelColorActiveBlackGetValue = null;
        int viewModelColorActiveBlackSafeUnbox = 0;
        java.lang.Integer viewModelColorInActiveGetValue = null;
        int viewModelColorInActiveSafeUnbox = 0;
        com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> viewModelColorActiveBlack = null;
        com.dalnevan.medicalInterview.face.MedicalInterviewAddFaceViewModel viewModel = mViewModel;
        com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> viewModelColorInActive = null;

        // 0xe covers flags 1, 2 and 3. For example, a change to colorInActive alone sets 0x2: 0x2
        // & 0xe is non-zero, so this block runs, while 0x2 & 0xd is 0, so only tvHeader is
        // recolored.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.colorInActive
                    viewModelColorInActive = viewModel.getColorInActive();
                }
                // This is called even with null, so replacing or clearing the view model drops the
                // observer on the old LiveData in slot 1.
                updateLiveDataRegistration(1, viewModelColorInActive);


                if (viewModelColorInActive != null) {
                    // read viewModel.colorInActive.getValue()
                    viewModelColorInActiveGetValue = viewModelColorInActive.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.colorInActive.getValue())
                viewModelColorInActiveSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelColorInActiveGetValue);
        }
        // 0xd covers flags 0, 2 and 3, so a change to colorInActive alone skips this read.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.colorActiveBlack
                    viewModelColorActiveBlack = viewModel.getColorActiveBlack();
                }
                updateLiveDataRegistration(0, viewModelColorActiveBlack);


                if (viewModelColorActiveBlack != null) {
                    // read viewModel.colorActiveBlack.getValue()
                    viewModelColorActiveBlackGetValue = viewModelColorActiveBlack.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.colorActiveBlack.getValue())
                viewModelColorActiveBlackSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelColorActiveBlackGetValue);
        }
        // This uses the same mask as the read block, because when the block above is skipped the
        // local variable stays 0 and must not be applied to the five views.
        if ((dirtyFlags & 0xdL) != 0) {

            com.dalnevan.setting.adapter.BindingAdapterKt.bindTextColorInt(this.mboundView2, viewModelColorActiveBlackSafeUnbox);
            com.dalnevan.setting.adapter.BindingAdapterKt.bindTextColorInt(this.mboundView3, viewModelColorActiveBlackSafeUnbox);
            com.dalnevan.setting.adapter.BindingAdapterKt.bindTextColorInt(this.mboundView4, viewModelColorActiveBlackSafeUnbox);
            com.dalnevan.setting.adapter.BindingAdapterKt.bindTextColorInt(this.mboundView5, viewModelColorActiveBlackSafeUnbox);
            com.dalnevan.setting.adapter.BindingAdapterKt.bindTextColorInt(this.mboundView6, viewModelColorActiveBlackSafeUnbox);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The header gets a plain setTextColor call, while the other five views go through
            // bindTextColorInt.
            this.tvHeader.setTextColor(viewModelColorInActiveSafeUnbox);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.colorActiveBlack
        flag 1 (0x2L): viewModel.colorInActive
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
