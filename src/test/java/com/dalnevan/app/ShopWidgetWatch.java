package com.dalnevan.app;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import jp.symetix.efcmc.core.data.Result;
import jp.symetix.efcmc.ui.exposeProductComponent.ExposeProductFragment;
import jp.symetix.efcmc.ui.exposeProductComponent.ExposeProductViewModel;
import org.robolectric.android.controller.ActivityController;

/**
 * Watches one start of the app for its home's shop widget (the goods row's ExposeProductFragment):
 * once the start's festival load has ended, its connect key starts the sale SDK anew and
 * AppMainActivity has the widget load again; each load hides the row's card and sizes the row anew.
 */
public final class ShopWidgetWatch {
    /** The sale SDK's component before this start: the start's SDK start replaces it. */
    private final Object sdkBeforeStart = sdkComponent();
    /** The widget's result since its last load was asked for (null while that load runs). */
    private Object widgetResult;

    private ShopWidgetWatch() {
    }

    /** Watches the activity, not yet created. */
    public static ShopWidgetWatch of(ActivityController<AppMainActivity> activity) {
        ShopWidgetWatch watch = new ShopWidgetWatch();
        activity.get().getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle state) {
                if (f instanceof ExposeProductFragment) {
                    ExposeProductViewModel widget = new ViewModelProvider(f).get(ExposeProductViewModel.class);
                    watch.widgetResult = null;
                    widget.getResultExposeData().observe(f.getViewLifecycleOwner(), result -> watch.widgetResult = result);
                    widget.getTriggerLoadExposeData().observe(f.getViewLifecycleOwner(), load -> watch.widgetResult = null);
                }
            }
        }, false);
        return watch;
    }

    /** This start's SDK has started and the widget's last asked-for load has reported. */
    public boolean settled() {
        return sdkComponent() != sdkBeforeStart && widgetResult != null && !(widgetResult instanceof Result.Loading);
    }

    private static Object sdkComponent() {
        try {
            return jp.symetix.sdk.di.AppInjector.INSTANCE.component();
        } catch (kotlin.UninitializedPropertyAccessException notStarted) {
            return null;
        }
    }
}
