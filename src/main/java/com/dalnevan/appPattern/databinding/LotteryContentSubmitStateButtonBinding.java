/*
 * Holds references to the submit-state button layout's progress bar, container, state text and
 * button view, with static inflate and bind entry points for
 * R.layout.lottery_content_submit_state_button. It declares no bindable variables, so nothing in
 * the binding sets these views' content; other code works on them through the public fields.
 */
package com.dalnevan.appPattern.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.appPattern.R;

public abstract class LotteryContentSubmitStateButtonBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RelativeLayout rlSubmit;
    @NonNull
    public final TextView tvSubmitState;
    @NonNull
    public final View vButtonSubmit;

    /**
     * Stores the four views that the implementation's constructor casts from the mapped bindings
     * array.
     */
    protected LotteryContentSubmitStateButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                     ProgressBar progressBar, RelativeLayout rlSubmit,
                                                     TextView tvSubmitState, View vButtonSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.rlSubmit = rlSubmit;
        this.tvSubmitState = tvSubmitState;
        this.vButtonSubmit = vButtonSubmit;
    }

    /**
     * The no-component overloads forward DataBindingUtil's default component to the deprecated
     * ones.
     */
    @NonNull
    public static LotteryContentSubmitStateButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LotteryContentSubmitStateButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<LotteryContentSubmitStateButtonBinding>inflateInternal(inflater, R.layout.lottery_content_submit_state_button, parent, attachToParent, component);
    }

    @NonNull
    public static LotteryContentSubmitStateButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LotteryContentSubmitStateButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, leaving placement to the caller.
        return ViewDataBinding.<LotteryContentSubmitStateButtonBinding>inflateInternal(inflater, R.layout.lottery_content_submit_state_button, null, false, component);
    }

    @NonNull
    public static LotteryContentSubmitStateButtonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LotteryContentSubmitStateButtonBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from lottery_content_submit_state_button; the result is cast to
        // this type.
        return (LotteryContentSubmitStateButtonBinding)bind(component, view, R.layout.lottery_content_submit_state_button);
    }
}
