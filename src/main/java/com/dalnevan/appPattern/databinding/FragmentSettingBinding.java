/*
 * Gives typed access to the views of the fragment_setting layout and holds one bindable
 * SettingViewModel for that layout. A caller gets an instance in one of two ways: the inflate
 * factories build the layout and the binding together, while bind wraps a view tree that is
 * already inflated. Both paths go through ViewDataBinding, which runs the constructor so that each
 * view is stored once in a final field. Setting the view model is left to a subclass through the
 * abstract setViewModel, and getViewModel reads back whatever was last stored.
 */
package com.dalnevan.appPattern.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnevan.appPattern.R;
import com.dalnevan.setting.viewmodels.SettingViewModel;
import com.dalnevan.setting.views.SwitchView;

/**
 * Abstract, so it cannot be built directly; it can only be reached through the static factories,
 * which return the concrete binding for R.layout.fragment_setting.
 */
public abstract class FragmentSettingBinding extends ViewDataBinding {

    public final FrameLayout activitySettingFlLoading;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final View line;

    @NonNull
    public final RelativeLayout llBar;

    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final RecyclerView rvFestivalUrl;

    @NonNull
    public final NestedScrollView scrollViewContent;

    @NonNull
    public final SwitchView settingGoolgeAnalytic;

    @NonNull
    public final View statusBar;

    @NonNull
    public final TextView tvAnalystic;

    @NonNull
    public final TextView tvChangeFes;

    @NonNull
    public final TextView tvConnectDescription;

    @NonNull
    public final TextView tvConnectEplus;

    @NonNull
    public final TextView tvConnectEplusSdk;

    @NonNull
    public final TextView tvEplusSdkSmartTicket;

    @NonNull
    public final TextView tvFes;

    @NonNull
    public final TextView tvInitializeData;

    @NonNull
    public final TextView tvMemberInforChange;

    @NonNull
    public final TextView tvNameEplus;

    @NonNull
    public final TextView tvNotifyFromCustomer;

    @NonNull
    public final TextView tvSecurity;

    @NonNull
    public final TextView tvSpecificCommercialTransaction;

    @NonNull
    public final TextView tvTermServiceEplus;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvVersion;

    @NonNull
    public final View viewSeparateProfile;

    @Bindable
    protected SettingViewModel mViewModel;

    /**
     * Receives each view already found in the inflated tree and stores it in the field of the same
     * name, so the references stay fixed for the binding's lifetime.
     */
    protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     FrameLayout activitySettingFlLoading, ImageView imgBack,
                                     View line, RelativeLayout llBar, LinearLayout llContainer,
                                     RecyclerView rvFestivalUrl, NestedScrollView scrollViewContent,
                                     SwitchView settingGoolgeAnalytic, View statusBar,
                                     TextView tvAnalystic, TextView tvChangeFes,
                                     TextView tvConnectDescription, TextView tvConnectEplus,
                                     TextView tvConnectEplusSdk, TextView tvEplusSdkSmartTicket,
                                     TextView tvFes, TextView tvInitializeData,
                                     TextView tvMemberInforChange, TextView tvNameEplus,
                                     TextView tvNotifyFromCustomer, TextView tvSecurity,
                                     TextView tvSpecificCommercialTransaction,
                                     TextView tvTermServiceEplus, TextView tvTitle,
                                     TextView tvVersion, View viewSeparateProfile) {
        // The binding component, the root view and the count of observed local fields go to
        // ViewDataBinding, which uses them to track and schedule rebinds.
        super(_bindingComponent, _root, _localFieldCount);
        this.activitySettingFlLoading = activitySettingFlLoading;
        this.imgBack = imgBack;
        this.line = line;
        this.llBar = llBar;
        this.llContainer = llContainer;
        this.rvFestivalUrl = rvFestivalUrl;
        this.scrollViewContent = scrollViewContent;
        this.settingGoolgeAnalytic = settingGoolgeAnalytic;
        this.statusBar = statusBar;
        this.tvAnalystic = tvAnalystic;
        this.tvChangeFes = tvChangeFes;
        this.tvConnectDescription = tvConnectDescription;
        this.tvConnectEplus = tvConnectEplus;
        this.tvConnectEplusSdk = tvConnectEplusSdk;
        this.tvEplusSdkSmartTicket = tvEplusSdkSmartTicket;
        this.tvFes = tvFes;
        this.tvInitializeData = tvInitializeData;
        this.tvMemberInforChange = tvMemberInforChange;
        this.tvNameEplus = tvNameEplus;
        this.tvNotifyFromCustomer = tvNotifyFromCustomer;
        this.tvSecurity = tvSecurity;
        this.tvSpecificCommercialTransaction = tvSpecificCommercialTransaction;
        this.tvTermServiceEplus = tvTermServiceEplus;
        this.tvTitle = tvTitle;
        this.tvVersion = tvVersion;
        this.viewSeparateProfile = viewSeparateProfile;
    }

    /**
     * Abstract: the concrete binding must store the value in mViewModel and schedule a rebind so
     * that the views pick it up.
     */
    public abstract void setViewModel(@Nullable SettingViewModel viewModel);

    /**
     * Returns null until a view model has been set, or after null has been set.
     */
    @Nullable
    public SettingViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the app-wide default binding component; with attachToRoot true the inflated layout is
     * also added to root.
     */
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root,
                                                 boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot,
                                                 @Nullable Object component) {
        // inflateInternal inflates fragment_setting and returns the binding object attached to the
        // new root view.
        return ViewDataBinding.<FragmentSettingBinding>inflateInternal(
                inflater, R.layout.fragment_setting, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so no layout params from a container are applied to the root.
     */
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object component) {
        // Passes a null root and attachToRoot false, so the caller must add the returned root view
        // to a container.
        return ViewDataBinding.<FragmentSettingBinding>inflateInternal(
                inflater, R.layout.fragment_setting, null, false, component);
    }

    /**
     * The view must be the root of a fragment_setting layout; if it is not, the library's lookup
     * rejects it.
     */
    public static FragmentSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding's static bind resolves the layout id to a binding class; the cast
        // narrows the result to this type.
        return (FragmentSettingBinding)bind(component, view, R.layout.fragment_setting);
    }
}
