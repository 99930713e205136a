/*
 * Applies five colors, each held as LiveData on a MedicalInterviewAuthViewModel, to the views of
 * an input form: text colors for the edit fields and text views, hint and label colors for the
 * input layouts, and a color for a progress bar. The constructor resolves the inflated layout into
 * view references and marks everything dirty. After that, setViewModel and the LiveData observers
 * set bits in the shared mDirtyFlags word, and each of these requests a rebind. executeBindings
 * takes and clears those bits under the object lock. It then re-reads only the LiveData whose bits
 * are set, re-registers those observers and pushes the colors into the views through the project's
 * binding adapter functions.
 */
package com.dalnevan.appPattern.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnevan.appPattern.BR;
import com.dalnevan.appPattern.R;

public class FragmentMedicalInterviewAuthBindingImpl extends FragmentMedicalInterviewAuthBinding  {

    /**
     * No layouts are pulled in through include tags, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that have no binding expression.
     * Views without a color binding, such as the container and the scroll view, are found this
     * way.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices 32 to 38 follow the expression-bound views at 1 to 31 and the root at 0, which
        // is why the array is sized 39.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 32);
        sViewsWithIds.put(R.id.inputScrollView, 33);
        sViewsWithIds.put(R.id.loginEPlusView, 34);
        sViewsWithIds.put(R.id.cl_input, 35);
        sViewsWithIds.put(R.id.geocodeLoadingLayout, 36);
        sViewsWithIds.put(R.id.btnNextToApplyLottery, 37);
        sViewsWithIds.put(R.id.pb_loading, 38);
    }
    /**
     * The layout root. It is kept here rather than in the base class because no color is bound to
     * it.
     */
    @NonNull
    private final android.widget.FrameLayout rootFrameLayout;

    /**
     * Dirty bits. Bits 0 to 4 are the five color LiveData slots, bit 5 (0x20) is the view model
     * reference and bit 6 (0x40) is a full invalidate. Starting at -1 sets every bit, but the
     * constructor's invalidateAll overwrites this with 0x40 before any binding runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentMedicalInterviewAuthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the 39-slot view array in one pass over the root before delegating. The casts in
        // the private constructor depend on this count and on the index assignments matching the
        // layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private FragmentMedicalInterviewAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observable slots. It must match the slot ids 0 to 4 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (com.dalnevan.widget.SubmitStateButton) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[32]
            , (com.google.android.material.textfield.TextInputEditText) bindings[22]
            , (com.google.android.material.textfield.TextInputEditText) bindings[24]
            , (com.google.android.material.textfield.TextInputEditText) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[27]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[31]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ProgressBar) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[33]
            , (com.dalnevan.priorityAreaLottery.commonViews.LoginEPlusView) bindings[34]
            , (android.widget.FrameLayout) bindings[38]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[26]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[30]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag on each bound view after mapBindings has read it to place the view in the
        // array.
        this.edtAddress.setTag(null);
        this.edtApartment.setTag(null);
        this.edtCity.setTag(null);
        this.edtEmail.setTag(null);
        this.edtFirstName.setTag(null);
        this.edtFirstNameKana.setTag(null);
        this.edtLastName.setTag(null);
        this.edtLastNameKana.setTag(null);
        this.edtPhoneNumber.setTag(null);
        this.edtPostCode.setTag(null);
        this.edtPrefecture.setTag(null);
        this.geocodeLoadingTextView.setTag(null);
        this.geocodeLoadingView.setTag(null);
        // Index 0 is the root view of the inflated layout.
        this.rootFrameLayout = (android.widget.FrameLayout) bindings[0];
        this.rootFrameLayout.setTag(null);
        this.tilAddress.setTag(null);
        this.tilApartment.setTag(null);
        this.tilCity.setTag(null);
        this.tilEmail.setTag(null);
        this.tilFirstName.setTag(null);
        this.tilFirstNameKana.setTag(null);
        this.tilLastName.setTag(null);
        this.tilLastNameKana.setTag(null);
        this.tilPhoneNumber.setTag(null);
        this.tilPostCode.setTag(null);
        this.tilPrefecture.setTag(null);
        this.tvEmail.setTag(null);
        this.tvEnterName.setTag(null);
        this.tvHeader.setTag(null);
        this.tvPhoneNumber.setTag(null);
        this.tvPhoneNumberSub.setTag(null);
        this.tvPostCode.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root so the binding can later be looked up from the view.
        setRootTag(root);
        // Forces a first full bind. Until then no view has its colors and no LiveData is observed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, is enough: 0x40 is part of every group mask in
                // executeBindings, so all five color groups are re-read and applied on the next
                // pass.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means a change has been recorded that executeBindings has not yet
        // consumed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false and leaves state untouched. A
     * value of the wrong type for viewModel fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dalnevan.medicalInterview.inputForm.MedicalInterviewAuthViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.dalnevan.medicalInterview.inputForm.MedicalInterviewAuthViewModel ViewModel) {
        // Setting null is allowed. On the next pass every getter branch is skipped, each slot is
        // registered with null, which drops its observer, and all colors fall back to 0.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 5 lies in every group mask, so a new view model causes all five LiveData to be
            // fetched and re-observed.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelColorActiveBlack((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelColorActiveBlackSub((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelColorActiveGrey((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelColorInActive((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelColorPrimaryLink((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelColorActiveBlack(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelColorActiveBlack, int fieldId) {
        // Only whole-object changes (BR._all) count, which is the id a LiveData value change
        // arrives with. Other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelColorActiveBlackSub(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelColorActiveBlackSub, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelColorActiveGrey(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelColorActiveGrey, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelColorInActive(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelColorInActive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelColorPrimaryLink(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelColorPrimaryLink, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and zeroed inside the lock. A change that arrives while views
            // are being updated then sets fresh bits and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelColorActiveBlackInt = 0;
        com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> viewModelColorActiveBlack = null;
        int viewModelColorActiveBlackSubInt = 0;
        com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> viewModelColorActiveBlackSub = null;
        int viewModelColorActiveGreyInt = 0;
        com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> viewModelColorActiveGrey = null;
        int viewModelColorInActiveInt = 0;
        com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> viewModelColorInActive = null;
        com.dalnevan.medicalInterview.inputForm.MedicalInterviewAuthViewModel viewModel = mViewModel;
        int viewModelColorPrimaryLinkInt = 0;
        com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> viewModelColorPrimaryLink = null;

        // 0x7f covers all seven bits. With no bit set, nothing is read and every apply block below
        // is skipped as well.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Each group mask is its own slot bit plus 0x40 and 0x20. For example, a
            // colorActiveGrey change sets only 0x4, which matches 0x64 alone, so only the hint
            // colors are refreshed.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.colorActiveBlack
                        viewModelColorActiveBlack = viewModel.getColorActiveBlack();
                    }
                    // Re-registers slot 0 even when the value is null, so the observer follows
                    // whichever LiveData the current view model returns.
                    updateLiveDataRegistration(0, viewModelColorActiveBlack);


                    if (viewModelColorActiveBlack != null) {
                        // read viewModel.colorActiveBlack.getValue()
                        viewModelColorActiveBlackInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelColorActiveBlack.getValue());
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.colorActiveBlackSub
                        viewModelColorActiveBlackSub = viewModel.getColorActiveBlackSub();
                    }
                    updateLiveDataRegistration(1, viewModelColorActiveBlackSub);


                    if (viewModelColorActiveBlackSub != null) {
                        // read viewModel.colorActiveBlackSub.getValue()
                        viewModelColorActiveBlackSubInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelColorActiveBlackSub.getValue());
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.colorActiveGrey
                        viewModelColorActiveGrey = viewModel.getColorActiveGrey();
                    }
                    updateLiveDataRegistration(2, viewModelColorActiveGrey);


                    if (viewModelColorActiveGrey != null) {
                        // read viewModel.colorActiveGrey.getValue()
                        viewModelColorActiveGreyInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelColorActiveGrey.getValue());
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.colorInActive
                        viewModelColorInActive = viewModel.getColorInActive();
                    }
                    updateLiveDataRegistration(3, viewModelColorInActive);


                    if (viewModelColorInActive != null) {
                        // read viewModel.colorInActive.getValue()
                        viewModelColorInActiveInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelColorInActive.getValue());
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.colorPrimaryLink
                        viewModelColorPrimaryLink = viewModel.getColorPrimaryLink();
                    }
                    updateLiveDataRegistration(4, viewModelColorPrimaryLink);


                    if (viewModelColorPrimaryLink != null) {
                        // read viewModel.colorPrimaryLink.getValue()
                        viewModelColorPrimaryLinkInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelColorPrimaryLink.getValue());
                    }
            }
        }
        // The apply blocks reuse the same masks as the read blocks, so a color is written only
        // when its value was just read. Otherwise the local would still hold its default 0.
        if ((dirtyFlags & 0x61L) != 0) {

            // The edit fields take their text color from colorActiveBlack.
            com.dalnevan.priorityAreaLottery.adapter.BindingAdaptersKt.bindInputEditTextColor(this.edtAddress, viewModelColorActiveBlackInt);
            com.dalnevan.priorityAreaLottery.adapter.BindingAdaptersKt.bindInputEditTextColor(this.edtApartment, viewModelColorActiveBlackInt);
            com.dalnevan.priorityAreaLottery.adapter.BindingAdaptersKt.bindInputEditTextColor(this.edtCity, viewModelColorActiveBlackInt);
            com.dalnevan.priorityAreaLottery.adapter.BindingAdaptersKt.bindInputEditTextColor(this.edtEmail, viewModelColorActiveBlackInt);
            com.dalnevan.priorityAreaLottery.adapter.BindingAdaptersKt.bindInputEditTextColor(this.edtFirstName, viewModelColorActiveBlackInt);
            com.dalnevan.priorityAreaLottery.adapter.BindingAdaptersKt.bindInputEditTextColor(this.edtFirstNameKana, viewModelColorActiveBlackInt);
            com.dalnevan.priorityAreaLottery.adapter.BindingAdaptersKt.bindInputEditTextColor(this.edtLastName, viewModelColorActiveBlackInt);
            com.dalnevan.priorityAreaLottery.adapter.BindingAdaptersKt.bindInputEditTextColor(this.edtLastNameKana, viewModelColorActiveBlackInt);
            com.dalnevan.priorityAreaLottery.adapter.BindingAdaptersKt.bindInputEditTextColor(this.edtPhoneNumber, viewModelColorActiveBlackInt);
            com.dalnevan.priorityAreaLottery.adapter.BindingAdaptersKt.bindInputEditTextColor(this.edtPostCode, viewModelColorActiveBlackInt);
            com.dalnevan.priorityAreaLottery.adapter.BindingAdaptersKt.bindInputEditTextColor(this.edtPrefecture, viewModelColorActiveBlackInt);
            // The loading label and most text views share the same colorActiveBlack value as the
            // edit fields.
            com.dalnevan.setting.adapter.BindingAdapterKt.bindTextColorInt(this.geocodeLoadingTextView, viewModelColorActiveBlackInt);
            com.dalnevan.setting.adapter.BindingAdapterKt.bindTextColorInt(this.tvEmail, viewModelColorActiveBlackInt);
            com.dalnevan.setting.adapter.BindingAdapterKt.bindTextColorInt(this.tvEnterName, viewModelColorActiveBlackInt);
            com.dalnevan.setting.adapter.BindingAdapterKt.bindTextColorInt(this.tvPhoneNumber, viewModelColorActiveBlackInt);
            com.dalnevan.setting.adapter.BindingAdapterKt.bindTextColorInt(this.tvPostCode, viewModelColorActiveBlackInt);
            com.dalnevan.setting.adapter.BindingAdapterKt.bindTextColorInt(this.tvTitle, viewModelColorActiveBlackInt);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // colorActiveBlackSub drives both the geocode progress bar and the secondary
            // phone-number text.
            com.dalnevan.setting.adapter.BindingAdapterKt.bindProgressBarColorInt(this.geocodeLoadingView, viewModelColorActiveBlackSubInt);
            com.dalnevan.setting.adapter.BindingAdapterKt.bindTextColorInt(this.tvPhoneNumberSub, viewModelColorActiveBlackSubInt);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The input layouts take their hint color from colorActiveGrey.
            com.dalnevan.priorityAreaLottery.adapter.BindingAdaptersKt.bindInputEditTextHintColor(this.tilAddress, viewModelColorActiveGreyInt);
            com.dalnevan.priorityAreaLottery.adapter.BindingAdaptersKt.bindInputEditTextHintColor(this.tilApartment, viewModelColorActiveGreyInt);
            com.dalnevan.priorityAreaLottery.adapter.BindingAdaptersKt.bindInputEditTextHintColor(this.tilCity, viewModelColorActiveGreyInt);
            com.dalnevan.priorityAreaLottery.adapter.BindingAdaptersKt.bindInputEditTextHintColor(this.tilEmail, viewModelColorActiveGreyInt);
            com.dalnevan.priorityAreaLottery.adapter.BindingAdaptersKt.bindInputEditTextHintColor(this.tilFirstName, viewModelColorActiveGreyInt);
            com.dalnevan.priorityAreaLottery.adapter.BindingAdaptersKt.bindInputEditTextHintColor(this.tilFirstNameKana, viewModelColorActiveGreyInt);
            com.dalnevan.priorityAreaLottery.adapter.BindingAdaptersKt.bindInputEditTextHintColor(this.tilLastName, viewModelColorActiveGreyInt);
            com.dalnevan.priorityAreaLottery.adapter.BindingAdaptersKt.bindInputEditTextHintColor(this.tilLastNameKana, viewModelColorActiveGreyInt);
            com.dalnevan.priorityAreaLottery.adapter.BindingAdaptersKt.bindInputEditTextHintColor(this.tilPhoneNumber, viewModelColorActiveGreyInt);
            com.dalnevan.priorityAreaLottery.adapter.BindingAdaptersKt.bindInputEditTextHintColor(this.tilPostCode, viewModelColorActiveGreyInt);
            com.dalnevan.priorityAreaLottery.adapter.BindingAdaptersKt.bindInputEditTextHintColor(this.tilPrefecture, viewModelColorActiveGreyInt);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The input layouts take their label color from colorPrimaryLink, while their hint
            // color is set separately above.
            com.dalnevan.priorityAreaLottery.adapter.BindingAdaptersKt.bindInputEditTextLabelColor(this.tilAddress, viewModelColorPrimaryLinkInt);
            com.dalnevan.priorityAreaLottery.adapter.BindingAdaptersKt.bindInputEditTextLabelColor(this.tilApartment, viewModelColorPrimaryLinkInt);
            com.dalnevan.priorityAreaLottery.adapter.BindingAdaptersKt.bindInputEditTextLabelColor(this.tilCity, viewModelColorPrimaryLinkInt);
            com.dalnevan.priorityAreaLottery.adapter.BindingAdaptersKt.bindInputEditTextLabelColor(this.tilEmail, viewModelColorPrimaryLinkInt);
            com.dalnevan.priorityAreaLottery.adapter.BindingAdaptersKt.bindInputEditTextLabelColor(this.tilFirstName, viewModelColorPrimaryLinkInt);
            com.dalnevan.priorityAreaLottery.adapter.BindingAdaptersKt.bindInputEditTextLabelColor(this.tilFirstNameKana, viewModelColorPrimaryLinkInt);
            com.dalnevan.priorityAreaLottery.adapter.BindingAdaptersKt.bindInputEditTextLabelColor(this.tilLastName, viewModelColorPrimaryLinkInt);
            com.dalnevan.priorityAreaLottery.adapter.BindingAdaptersKt.bindInputEditTextLabelColor(this.tilLastNameKana, viewModelColorPrimaryLinkInt);
            com.dalnevan.priorityAreaLottery.adapter.BindingAdaptersKt.bindInputEditTextLabelColor(this.tilPhoneNumber, viewModelColorPrimaryLinkInt);
            com.dalnevan.priorityAreaLottery.adapter.BindingAdaptersKt.bindInputEditTextLabelColor(this.tilPostCode, viewModelColorPrimaryLinkInt);
            com.dalnevan.priorityAreaLottery.adapter.BindingAdaptersKt.bindInputEditTextLabelColor(this.tilPrefecture, viewModelColorPrimaryLinkInt);
        }
        // colorInActive is used by the header text alone. This block's position after the label
        // block has no effect, because the two touch different views.
        if ((dirtyFlags & 0x68L) != 0) {

            com.dalnevan.setting.adapter.BindingAdapterKt.bindTextColorInt(this.tvHeader, viewModelColorInActiveInt);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.colorActiveBlack
        flag 1 (0x2L): viewModel.colorActiveBlackSub
        flag 2 (0x4L): viewModel.colorActiveGrey
        flag 3 (0x8L): viewModel.colorInActive
        flag 4 (0x10L): viewModel.colorPrimaryLink
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
