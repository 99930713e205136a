/*
 * Holds typed references to the views of the fragment_medical_interview_auth layout, plus a
 * MedicalInterviewAuthViewModel. Its static factories build the binding either by inflating that
 * layout or by binding a view that was already inflated. The protected constructor receives every
 * view from a subclass and stores it in a public final field, so callers reach the views directly
 * without lookups. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one, and those do the inflation
 * or binding through ViewDataBinding. setViewModel is the only abstract method declared here.
 */
package com.dalnevan.appPattern.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.appPattern.R;

/**
 * Only a subclass that implements setViewModel and the abstract methods of ViewDataBinding can be
 * created; the inflate and bind methods return such an instance typed as this class.
 */
public abstract class FragmentMedicalInterviewAuthBinding extends ViewDataBinding {

    /**
     * Each view field is public and final and is assigned once by the constructor from the
     * argument of the same name, so it stays fixed for the life of the binding.
     */
    @NonNull
    public final com.dalnevan.widget.SubmitStateButton btnNextToApplyLottery;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clInput;

    @NonNull
    public final android.widget.RelativeLayout container;

    /**
     * The text inputs are only exposed here; this class attaches no listeners or values to them.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText edtAddress;

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText edtApartment;

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText edtCity;

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText edtEmail;

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText edtFirstName;

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText edtFirstNameKana;

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText edtLastName;

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText edtLastNameKana;

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText edtPhoneNumber;

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText edtPostCode;

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText edtPrefecture;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout geocodeLoadingLayout;

    @NonNull
    public final android.widget.TextView geocodeLoadingTextView;

    @NonNull
    public final android.widget.ProgressBar geocodeLoadingView;

    @NonNull
    public final androidx.core.widget.NestedScrollView inputScrollView;

    @NonNull
    public final com.dalnevan.priorityAreaLottery.commonViews.LoginEPlusView loginEPlusView;

    @NonNull
    public final android.widget.FrameLayout pbLoading;

    /**
     * These are Material TextInputLayout containers; error text and hints of a Material text field
     * are set on this container type, not on the TextInputEditText inside it.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilAddress;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilApartment;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilCity;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilEmail;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilFirstName;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilFirstNameKana;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilLastName;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilLastNameKana;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilPhoneNumber;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilPostCode;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilPrefecture;

    @NonNull
    public final android.widget.TextView tvEmail;

    @NonNull
    public final android.widget.TextView tvEnterName;

    @NonNull
    public final android.widget.TextView tvHeader;

    @NonNull
    public final android.widget.TextView tvPhoneNumber;

    @NonNull
    public final android.widget.TextView tvPhoneNumberSub;

    @NonNull
    public final android.widget.TextView tvPostCode;

    @NonNull
    public final android.widget.TextView tvTitle;

    @Bindable
    protected com.dalnevan.medicalInterview.inputForm.MedicalInterviewAuthViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass will register.
     * The views are matched to fields purely by parameter position, so callers must pass them in
     * exactly this order.
     */
    protected FragmentMedicalInterviewAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.dalnevan.widget.SubmitStateButton btnNextToApplyLottery, androidx.constraintlayout.widget.ConstraintLayout clInput,
        android.widget.RelativeLayout container, com.google.android.material.textfield.TextInputEditText edtAddress,
        com.google.android.material.textfield.TextInputEditText edtApartment,
        com.google.android.material.textfield.TextInputEditText edtCity, com.google.android.material.textfield.TextInputEditText edtEmail,
        com.google.android.material.textfield.TextInputEditText edtFirstName,
        com.google.android.material.textfield.TextInputEditText edtFirstNameKana,
        com.google.android.material.textfield.TextInputEditText edtLastName,
        com.google.android.material.textfield.TextInputEditText edtLastNameKana,
        com.google.android.material.textfield.TextInputEditText edtPhoneNumber,
        com.google.android.material.textfield.TextInputEditText edtPostCode,
        com.google.android.material.textfield.TextInputEditText edtPrefecture,
        androidx.constraintlayout.widget.ConstraintLayout geocodeLoadingLayout, android.widget.TextView geocodeLoadingTextView,
        android.widget.ProgressBar geocodeLoadingView, androidx.core.widget.NestedScrollView inputScrollView,
        com.dalnevan.priorityAreaLottery.commonViews.LoginEPlusView loginEPlusView, android.widget.FrameLayout pbLoading,
        com.google.android.material.textfield.TextInputLayout tilAddress, com.google.android.material.textfield.TextInputLayout tilApartment,
        com.google.android.material.textfield.TextInputLayout tilCity, com.google.android.material.textfield.TextInputLayout tilEmail,
        com.google.android.material.textfield.TextInputLayout tilFirstName,
        com.google.android.material.textfield.TextInputLayout tilFirstNameKana,
        com.google.android.material.textfield.TextInputLayout tilLastName,
        com.google.android.material.textfield.TextInputLayout tilLastNameKana,
        com.google.android.material.textfield.TextInputLayout tilPhoneNumber,
        com.google.android.material.textfield.TextInputLayout tilPostCode, com.google.android.material.textfield.TextInputLayout tilPrefecture,
        android.widget.TextView tvEmail, android.widget.TextView tvEnterName, android.widget.TextView tvHeader, android.widget.TextView tvPhoneNumber,
        android.widget.TextView tvPhoneNumberSub, android.widget.TextView tvPostCode, android.widget.TextView tvTitle
    ) {
        // The base class constructor must run first, storing the component and root before any
        // view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNextToApplyLottery = btnNextToApplyLottery;
        this.clInput = clInput;
        this.container = container;
        this.edtAddress = edtAddress;
        this.edtApartment = edtApartment;
        this.edtCity = edtCity;
        this.edtEmail = edtEmail;
        this.edtFirstName = edtFirstName;
        this.edtFirstNameKana = edtFirstNameKana;
        this.edtLastName = edtLastName;
        this.edtLastNameKana = edtLastNameKana;
        this.edtPhoneNumber = edtPhoneNumber;
        this.edtPostCode = edtPostCode;
        this.edtPrefecture = edtPrefecture;
        this.geocodeLoadingLayout = geocodeLoadingLayout;
        this.geocodeLoadingTextView = geocodeLoadingTextView;
        this.geocodeLoadingView = geocodeLoadingView;
        this.inputScrollView = inputScrollView;
        this.loginEPlusView = loginEPlusView;
        this.pbLoading = pbLoading;
        this.tilAddress = tilAddress;
        this.tilApartment = tilApartment;
        this.tilCity = tilCity;
        this.tilEmail = tilEmail;
        this.tilFirstName = tilFirstName;
        this.tilFirstNameKana = tilFirstNameKana;
        this.tilLastName = tilLastName;
        this.tilLastNameKana = tilLastNameKana;
        this.tilPhoneNumber = tilPhoneNumber;
        this.tilPostCode = tilPostCode;
        this.tilPrefecture = tilPrefecture;
        this.tvEmail = tvEmail;
        this.tvEnterName = tvEnterName;
        this.tvHeader = tvHeader;
        this.tvPhoneNumber = tvPhoneNumber;
        this.tvPhoneNumberSub = tvPhoneNumberSub;
        this.tvPostCode = tvPostCode;
        this.tvTitle = tvTitle;
    }

    /**
     * The subclass decides which views change when a view model is set or cleared with null.
     */
    public abstract void setViewModel(@Nullable com.dalnevan.medicalInterview.inputForm.MedicalInterviewAuthViewModel viewModel);

    /**
     * Returns null before any view model has been set, or after one was cleared with null.
     */
    @Nullable
    public com.dalnevan.medicalInterview.inputForm.MedicalInterviewAuthViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the inflated view is not
     * added to it.
     */
    @NonNull
    public static FragmentMedicalInterviewAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is taken as a plain Object and handed to inflateInternal together with the
     * layout id, which fixes the layout resource this binding type is built from.
     */
    @Deprecated
    @NonNull
    public static FragmentMedicalInterviewAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMedicalInterviewAuthBinding>inflateInternal(inflater, R.layout.fragment_medical_interview_auth, root, attachToRoot, component);
    }

    /**
     * This has the same effect as passing a null root with attachToRoot false, so the inflated
     * root gets no layout parameters from a container.
     */
    @NonNull
    public static FragmentMedicalInterviewAuthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMedicalInterviewAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentMedicalInterviewAuthBinding>inflateInternal(inflater, R.layout.fragment_medical_interview_auth, null, false, component);
    }

    /**
     * Binds a view that is already inflated instead of creating one; the view is expected to be
     * the root of this same layout.
     */
    @NonNull
    public static FragmentMedicalInterviewAuthBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMedicalInterviewAuthBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns the general binding type; the cast relies on the layout id
        // matching this class.
        return (FragmentMedicalInterviewAuthBinding)bind(component, view, R.layout.fragment_medical_interview_auth);
    }
}
