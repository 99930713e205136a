/*
 * Abstract binding for the backup-application fragment layout. It holds typed references to the
 * breadcrumb text, the included header binding, the login view and the register text, and it holds
 * the current BackupApplicationViewModel. The static inflate helpers inflate
 * R.layout.fragment_backup_application, and the bind helpers wrap a view that is already inflated.
 * Subclasses supply setViewModel and the logic that moves view-model values into the views.
 */
package com.dalnevan.appPattern.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.appPattern.R;
import com.dalnevan.priorityAreaLottery.backupApplication.BackupApplicationViewModel;
import com.dalnevan.priorityAreaLottery.commonViews.LoginEPlusView;

public abstract class FragmentBackupApplicationBinding extends ViewDataBinding {
    @NonNull
    public final TextView breadCrumbSteps;
    @NonNull
    public final LayoutHeaderLotteryAuthBinding flHeader;
    @NonNull
    public final LoginEPlusView loginEPlusView;
    @NonNull
    public final TextView tvRegister;
    @Bindable
    protected BackupApplicationViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass watches. setContainedBinding
     * registers the header as a child binding of this one.
     */
    protected FragmentBackupApplicationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView breadCrumbSteps, LayoutHeaderLotteryAuthBinding flHeader, LoginEPlusView loginEPlusView,
        TextView tvRegister) {
        super(_bindingComponent, _root, _localFieldCount);
        this.breadCrumbSteps = breadCrumbSteps;
        this.flHeader = flHeader;
        setContainedBinding(this.flHeader);
        this.loginEPlusView = loginEPlusView;
        this.tvRegister = tvRegister;
    }

    public abstract void setViewModel(@Nullable BackupApplicationViewModel viewModel);

    @Nullable
    public BackupApplicationViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component; root and attachToRoot follow the usual LayoutInflater
     * rules.
     */
    @NonNull
    public static FragmentBackupApplicationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBackupApplicationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentBackupApplicationBinding>inflateInternal(inflater, R.layout.fragment_backup_application, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller has to add the returned root to
     * a view hierarchy itself.
     */
    @NonNull
    public static FragmentBackupApplicationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBackupApplicationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentBackupApplicationBinding>inflateInternal(inflater, R.layout.fragment_backup_application, null, false, component);
    }

    /**
     * Creates a binding for a view already inflated from fragment_backup_application, using the
     * default component.
     */
    public static FragmentBackupApplicationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBackupApplicationBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentBackupApplicationBinding)bind(component, view, R.layout.fragment_backup_application);
    }
}
