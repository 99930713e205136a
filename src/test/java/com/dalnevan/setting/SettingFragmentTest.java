package com.dalnevan.setting;

import com.dalnevan.app.LocalServersApplication;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.dalnevan.app.AppMainActivity;
import com.dalnevan.appPattern.R;
import com.dalnevan.appPattern.saveFestivalManager.SharedPreferencesFestivalManager;
import com.dalnevan.setting.ui.SettingFragment;
import com.dalnevan.setting.views.SwitchView;
import com.dalnevan.webView.ui.WebViewFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.FesServer;

/** The setting screen (SP10) as the host opens it from the home screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServersApplication.class)
public class SettingFragmentTest {

    private Context context;

    @Before
    public void festival() {
        context = ApplicationProvider.getApplicationContext();
        new SharedPreferencesFestivalManager(context).saveFestivalIdToPref(FesServer.FESTIVAL);
    }

    private static SettingFragment openSetting(AppMainActivity activity) {
        activity.openSP10();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getTopComp() instanceof SettingFragment);
        return (SettingFragment) activity.getTopComp();
    }

    static void clickPositive(Dialog dialog) {
        if (dialog instanceof androidx.appcompat.app.AlertDialog) {
            ((androidx.appcompat.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        } else {
            ((android.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsTheVersionAndTurningAnalyticsOffIsKept() {
        try (ActivityController<AppMainActivity> c = Robolectric.buildActivity(AppMainActivity.class).setup()) {
            AppMainActivity activity = c.get();
            SettingFragment setting = openSetting(activity);
            TextView version = setting.requireView().findViewById(R.id.tv_version);
            assertTrue(version.getText().toString(), version.getText().toString().startsWith("Version 6.0.1(1)"));

            SwitchView analytics = setting.requireView().findViewById(R.id.settingGoolgeAnalytic);
            assertTrue(analytics.isChecked());
            analytics.performClick();
            assertFalse(activity.getTrackingStatus());
        }
        // A new start reads the stored choice.
        try (ActivityController<AppMainActivity> c = Robolectric.buildActivity(AppMainActivity.class).setup()) {
            assertFalse(c.get().getTrackingStatus());
            SettingFragment setting = openSetting(c.get());
            assertFalse(((SwitchView) setting.requireView().findViewById(R.id.settingGoolgeAnalytic)).isChecked());
            ((SwitchView) setting.requireView().findViewById(R.id.settingGoolgeAnalytic)).performClick();
            assertTrue(c.get().getTrackingStatus());
        }
    }

    @Test
    public void deleteAllDataAsksFirstThenReportsSuccess() {
        try (ActivityController<AppMainActivity> c = Robolectric.buildActivity(AppMainActivity.class).setup()) {
            AppMainActivity activity = c.get();
            SettingFragment setting = openSetting(activity);
            setting.requireView().findViewById(R.id.tv_initialize_data).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Dialog confirm = ShadowDialog.getLatestDialog();
            assertNotNull(confirm);
            assertTrue(confirm.isShowing());
            clickPositive(confirm);
            LocalServersApplication.await(() -> ShadowDialog.getLatestDialog() != confirm && ShadowDialog.getLatestDialog().isShowing());
            TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
            assertEquals(activity.getString(R.string.setting_delete_data_success), message.getText().toString());
        }
    }

    @Test
    public void aSupportLinkOpensInTheInAppWebView() {
        try (ActivityController<AppMainActivity> c = Robolectric.buildActivity(AppMainActivity.class).setup()) {
            AppMainActivity activity = c.get();
            SettingFragment setting = openSetting(activity);
            setting.requireView().findViewById(R.id.tv_notify_from_customer).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(activity.getTopComp() instanceof WebViewFragment);
        }
    }
}
