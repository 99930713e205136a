/*
 * Binds the photo-checking screen's header, recapture link, three checkboxes and two unnamed text
 * views to three colours that the view model holds in LiveData. The image, the three checkbox rows
 * and the next button are only looked up by id. Setting a view model or invalidating sets bits in
 * mDirtyFlags and requests a rebind. executeBindings takes and clears the bits, re-reads only the
 * matching colours, re-registers observers at slots 0 to 2, and paints each view group. LiveData
 * changes come back through onFieldChange as single bits, so only the affected views are
 * repainted.
 */
package com.dalnevan.appPattern.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnevan.appPattern.BR;
import com.dalnevan.appPattern.R;

public class FragmentMedicalInterviewPhotoCheckingBindingImpl extends FragmentMedicalInterviewPhotoCheckingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The image, the three checkbox rows and the button have ids but no expressions; they are
     * placed at slots 8 to 12 so the base class can receive them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imageView, 8);
        sViewsWithIds.put(R.id.ln_checkbox1, 9);
        sViewsWithIds.put(R.id.ln_checkbox2, 10);
        sViewsWithIds.put(R.id.ln_checkbox3, 11);
        sViewsWithIds.put(R.id.bt_next, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;

    public FragmentMedicalInterviewPhotoCheckingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: 0 to 7 come from layout tags on the bound views, 8 to 12 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentMedicalInterviewPhotoCheckingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 1 header, 2 and 4 the unnamed text views kept below, 3 recapture, 5 to 7 the
        // checkboxes; 3 is the count of LiveData observer slots.
        super(bindingComponent, root, 3
            , (com.dalnevan.widget.SubmitStateButton) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[5]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[6]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[1]
            );
        // The tags that marked these views for mapping are cleared once the views are found.
        this.btRecapture.setTag(null);
        this.ckbContent1.setTag(null);
        this.ckbContent2.setTag(null);
        this.ckbContent3.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvHeader.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x10, which lies in every mask (0x19, 0x1a, 0x1c), so
                // the next pass repaints all bound views.
                mDirtyFlags = 0x10L;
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
        // Any id other than viewModel returns false and leaves state unchanged; a value of another
        // type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.dalnevan.medicalInterview.photoChecking.MedicalInterviewPhotoCheckingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalnevan.medicalInterview.photoChecking.MedicalInterviewPhotoCheckingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in all three masks, so a new or null model re-reads every colour and moves
            // all observers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match updateLiveDataRegistration: 0 inactive colour, 1 active black, 2 primary
        // link; other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelColorInActive((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelColorActiveBlack((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelColorPrimaryLink((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelColorInActive(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelColorInActive, int fieldId) {
        // Only BR._all marks the header bit 0x1; true asks the base class for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelColorActiveBlack(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelColorActiveBlack, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelColorPrimaryLink(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelColorPrimaryLink, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps a change made during this pass from being
            // lost, because it sets new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalnevan.medicalInterview.photoChecking.MedicalInterviewPhotoCheckingViewModel viewModel = mViewModel;
        int viewModelColorInActiveGet = 0;
        int viewModelColorActiveBlackGet = 0;
        int viewModelColorPrimaryLinkGet = 0;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: the link colour changing sets only 0x4; 0x4 & 0x19 and 0x4 & 0x1a are zero,
            // while 0x4 & 0x1c is not, so only that colour is re-read.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel != null ? viewModel.getColorInActive() : null
                    com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> viewModelColorInActive = null;
                if (viewModel != null) {
                    viewModelColorInActive = viewModel.getColorInActive();
                }
                // Passing null when there is no view model drops the observer previously held at
                // slot 0.
                updateLiveDataRegistration(0, viewModelColorInActive);


                    // read safeUnbox(viewModel != null ? viewModel.getColorInActive().getValue() : null)
                    viewModelColorInActiveGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelColorInActive != null ? viewModelColorInActive.getValue() : null);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    // read viewModel != null ? viewModel.getColorActiveBlack() : null
                    com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> viewModelColorActiveBlack = null;
                if (viewModel != null) {
                    viewModelColorActiveBlack = viewModel.getColorActiveBlack();
                }
                updateLiveDataRegistration(1, viewModelColorActiveBlack);


                    // read safeUnbox(viewModel != null ? viewModel.getColorActiveBlack().getValue() : null)
                    viewModelColorActiveBlackGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelColorActiveBlack != null ? viewModelColorActiveBlack.getValue() : null);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    // read viewModel != null ? viewModel.getColorPrimaryLink() : null
                    com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> viewModelColorPrimaryLink = null;
                if (viewModel != null) {
                    viewModelColorPrimaryLink = viewModel.getColorPrimaryLink();
                }
                updateLiveDataRegistration(2, viewModelColorPrimaryLink);


                    // read safeUnbox(viewModel != null ? viewModel.getColorPrimaryLink().getValue() : null)
                    viewModelColorPrimaryLinkGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelColorPrimaryLink != null ? viewModelColorPrimaryLink.getValue() : null);
            }
        }
        // The recapture link alone uses the primary link colour.
        if ((dirtyFlags & 0x1cL) != 0) {

            com.dalnevan.setting.adapter.BindingAdapterKt.bindTextColorInt(this.btRecapture, viewModelColorPrimaryLinkGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The three checkboxes and both unnamed text views share the active black colour, so
            // one change repaints all five.
            com.dalnevan.setting.adapter.BindingAdapterKt.bindTextColorInt(this.ckbContent1, viewModelColorActiveBlackGet);
            com.dalnevan.setting.adapter.BindingAdapterKt.bindTextColorInt(this.ckbContent2, viewModelColorActiveBlackGet);
            com.dalnevan.setting.adapter.BindingAdapterKt.bindTextColorInt(this.ckbContent3, viewModelColorActiveBlackGet);
            com.dalnevan.setting.adapter.BindingAdapterKt.bindTextColorInt(this.mboundView2, viewModelColorActiveBlackGet);
            com.dalnevan.setting.adapter.BindingAdapterKt.bindTextColorInt(this.mboundView4, viewModelColorActiveBlackGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The header is set directly on the view, not through an adapter, using the inactive
            // colour, which is 0 when there is no model or value.
            this.tvHeader.setTextColor(viewModelColorInActiveGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.colorInActive
        flag 1 (0x2L): viewModel.colorActiveBlack
        flag 2 (0x4L): viewModel.colorPrimaryLink
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
