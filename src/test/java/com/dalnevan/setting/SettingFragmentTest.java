package com.dalnevan.setting;

import com.dalnevan.app.AsUser;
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
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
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

import android.content.Intent;

import com.dalnevan.dataMapper.DataMapper;
import com.dalnevan.dataMapper.datasource.ConnectEPlusStatus;
import com.dalnevan.style_center.ConfigCenter;
import com.dalnevan.style_center.configs.SettingConfigManager;
import com.dalnevan.style_center.configs.models.SettingConfig;
import com.dalnevan.style_center.configs.models.SettingUrl;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import jp.symetix.sdk.core.api.RetrofitAuthenticationService;
import jp.symetix.sdk.manager.SdkManager;
import jp.symetix.sdk.ui.authenticationComponent.AuthenticationActivity;
import jp.symetix.sdk.ui.authenticationComponent.SignIn;
import jp.symetix.sdk.ui.purchaseHistoryComponent.PurchaseHistoryActivity;

import stubs.server.FesServer;

/** The setting screen (SP10) as the host opens it from the home screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServersApplication.class)
public class SettingFragmentTest {

    private Context context;

    @Before
    public void festival() {
        context = ApplicationProvider.getApplicationContext();
        // The user taps the touch screen, as a phone starts (outside touch mode a row can take focus, and the
        // settings' scroll view keeps the focused row in sight when a read scrolls to the version line).
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        new SharedPreferencesFestivalManager(context).saveFestivalIdToPref(FesServer.FESTIVAL);
    }

    /**
     * The festival's setting config (festival links, festival-select row), as the host applies it
     * to ConfigCenter from the festival's config (Festival2021Config, brought in with the home part).
     */
    public static void applyFestivalSettingConfig() {
        ((SettingConfigManager) ConfigCenter.getInstance().settingConfig()).applyConfig(new SettingConfig(
                0xFF000000, 0xFFFFFFFF, 0xFFF2F2F2, 0xFF000000, 0xFF666666, 0xFFDDDDDD, 0xFFDDDDDD, false,
                new kotlin.Pair<>(false, null),
                Collections.singletonList(new SettingUrl("st_faq_url", "FAQ", ""))));
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static final String EMAIL = "fan@example.com";
    private static final String PASSWORD = "pass-1234";

    /**
     * Connects the user's e+ account from the setting screen: the tap opens the sale SDK's sign-in,
     * the user signs in there (with the account the sale stand-in holds), and the festival API
     * links the account; the screen then offers to disconnect.
     */
    public static SettingFragment connectEPlus(AppMainActivity activity) {
        return connectEPlus(activity, EMAIL, PASSWORD);
    }

    /** Connects the e+ account of that member (added to the sale stand-in's users) from the setting screen. */
    public static SettingFragment connectEPlus(AppMainActivity activity, String email, String password) {
        // The app starts the sale SDK with the festival's connect key, which the sale stand-in knows as a client.
        LocalServersApplication.await(() -> DataMapper.getInstance().action().getConnectEPlusKeyLocal() != null
                && DataMapper.getInstance().action().getConnectEPlusKeyLocal().getFirst().equals(RetrofitAuthenticationService.Companion.getBASIC_AUTH_USERNAME()));
        kotlin.Pair<String, String> key = DataMapper.getInstance().action().getConnectEPlusKeyLocal();
        LocalServersApplication.saleServer().addClient(key.getFirst(), key.getSecond());
        LocalServersApplication.saleServer().addUser(email, password, "09012345678", "Yamada", "Hana", "1990", "female");

        SdkManager.INSTANCE.isLoginScreenShown().set(false);
        SettingFragment setting = openSetting(activity);
        TextView connect = setting.requireView().findViewById(R.id.tv_connect_eplus);
        assertEquals(activity.getString(R.string.setting_connect_eplus), AsUser.read(connect));
        AsUser.tap(connect);
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(AuthenticationActivity.class.getName(), login.getComponent().getClassName());

        // The sign-in screen signs the user in with the password, then closes.
        try (ActivityController<AuthenticationActivity> screen = Robolectric.buildActivity(AuthenticationActivity.class, login).setup()) {
            shadowOf(Looper.getMainLooper()).idle();
            SignIn.withPassword(screen.get(), email, password);
        }
        SdkManager.INSTANCE.isLoginScreenShown().set(false);
        String disconnect = activity.getString(R.string.setting_disconnect_eplus);
        long end = System.currentTimeMillis() + LocalServersApplication.WAIT_MILLIS;
        // The festival API reports the linked account's favourites synced on a later status poll (every 15 s).
        while (!disconnect.equals(AsUser.read(connect))) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            assertTrue("e+ account not linked", System.currentTimeMillis() < end);
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return setting;
    }

    @Test
    public void theHomesLoginPopupOpensTheEPlusSignIn() {
        try (ActivityController<AppMainActivity> c = Robolectric.buildActivity(AppMainActivity.class).setup()) {
            AppMainActivity activity = c.get();
            LocalServersApplication.await(() -> DataMapper.getInstance().action().getConnectEPlusKeyLocal() != null && SdkManager.INSTANCE.isSdkInitialized());
            SdkManager.INSTANCE.isLoginScreenShown().set(false);
            activity.openLoginPopup();
            assertTrue(activity.findViewById(R.id.partial_banner_login_cv_popup).isShown());
            AsUser.tap(activity.findViewById(R.id.partial_popup_login_btn_login));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            Intent login = shadowOf(activity).getNextStartedActivity();
            assertEquals(AuthenticationActivity.class.getName(), login.getComponent().getClassName());
        }
    }

    @Test
    public void eplusConnectsThroughTheSaleSdkSignInAndDisconnectSignsOut() {
        try (ActivityController<AppMainActivity> c = Robolectric.buildActivity(AppMainActivity.class).setup()) {
            SettingFragment setting = connectEPlus(c.get());
            assertEquals(ConnectEPlusStatus.CONNECTED, DataMapper.getInstance().listen().connectEPlusStatus().getValue());
            assertTrue(SdkManager.INSTANCE.isUserLoggedIn());

            TextView connect = setting.requireView().findViewById(R.id.tv_connect_eplus);
            AsUser.tap(connect);
            LocalServersApplication.await(() -> c.get().getString(R.string.setting_connect_eplus).equals(AsUser.read(connect)));
            assertFalse(SdkManager.INSTANCE.isUserLoggedIn());
        }
    }

    static SettingFragment openSetting(AppMainActivity activity) {
        // The user opens the screen once the started app has loaded its festival, and taps on it once the
        // festival's links show: their list's diff lands on its own thread, and links landing after a tap's
        // scroll push the rows below them out of the window.
        LocalServersApplication.await(() -> DataMapper.getInstance().listen().fesInfo().getValue() != null);
        activity.openSP10();
        // The screen's first frames run (its layout), as the page appears before a user taps on it.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        assertTrue(activity.getTopComp() instanceof SettingFragment);
        SettingFragment setting = (SettingFragment) activity.getTopComp();
        RecyclerView links = setting.requireView().findViewById(R.id.rvFestivalUrl);
        LocalServersApplication.await(() -> links.getAdapter().getItemCount() > 0);
        return setting;
    }

    static void clickPositive(Dialog dialog) {
        if (dialog instanceof androidx.appcompat.app.AlertDialog) {
            AsUser.tap(((androidx.appcompat.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE));
        } else {
            AsUser.tap(((android.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsTheVersionAndTurningAnalyticsOffIsKept() {
        try (ActivityController<AppMainActivity> c = Robolectric.buildActivity(AppMainActivity.class).setup()) {
            AppMainActivity activity = c.get();
            SettingFragment setting = openSetting(activity);
            TextView version = setting.requireView().findViewById(R.id.tv_version);
            // The sale SDK names its own version after "-Sale".
            assertEquals("Version 6.0.1(1)-Sale 3.1.12 (12)", AsUser.read(version));

            SwitchView analytics = setting.requireView().findViewById(R.id.settingGoolgeAnalytic);
            assertTrue(analytics.isChecked());
            AsUser.tap(analytics);
            assertFalse(activity.getTrackingStatus());
        }
        // A new start reads the stored choice.
        try (ActivityController<AppMainActivity> c = Robolectric.buildActivity(AppMainActivity.class).setup()) {
            assertFalse(c.get().getTrackingStatus());
            SettingFragment setting = openSetting(c.get());
            assertFalse(((SwitchView) setting.requireView().findViewById(R.id.settingGoolgeAnalytic)).isChecked());
            AsUser.tap(setting.requireView().findViewById(R.id.settingGoolgeAnalytic));
            assertTrue(c.get().getTrackingStatus());
        }
    }

    @Test
    public void thePurchaseHistoryRowOpensTheSaleSdksOrderHistory() {
        // The 2020 festival's settings list the purchase history (the 2021 festival's leave it out):
        // the app starts on it as it does on the festival the user chose last.
        com.dalnevan.app.AppApplication app = ApplicationProvider.getApplicationContext();
        new SharedPreferencesFestivalManager(app).saveFestivalIdToPref(com.dalnevan.app.FesIdentify.FES_IDENTIFY_2020);
        app.applyFesConfig(com.dalnevan.app.FesIdentify.FES_IDENTIFY_2020);
        try (ActivityController<AppMainActivity> c = Robolectric.buildActivity(AppMainActivity.class).setup()) {
            AppMainActivity activity = c.get();
            LocalServersApplication.await(SdkManager.INSTANCE::isSdkInitialized);
            SettingFragment setting = openSetting(activity);
            // The row shows once the festival's ticket types say that it sells through the sale SDK.
            View history = setting.requireView().findViewById(R.id.tv_connect_eplus_sdk);
            LocalServersApplication.await(history::isShown);
            AsUser.tap(history);
            shadowOf(Looper.getMainLooper()).idle();
            Intent opened = shadowOf(activity).getNextStartedActivity();
            assertEquals(PurchaseHistoryActivity.class.getName(), opened.getComponent().getClassName());
        }
    }

    @Test
    public void deleteAllDataAsksFirstThenReportsSuccess() {
        try (ActivityController<AppMainActivity> c = Robolectric.buildActivity(AppMainActivity.class).setup()) {
            AppMainActivity activity = c.get();
            SettingFragment setting = openSetting(activity);
            AsUser.tap(setting.requireView().findViewById(R.id.tv_initialize_data));
            shadowOf(Looper.getMainLooper()).idle();
            Dialog confirm = ShadowDialog.getLatestDialog();
            assertNotNull(confirm);
            assertTrue(confirm.isShowing());
            clickPositive(confirm);
            LocalServersApplication.await(() -> ShadowDialog.getLatestDialog() != confirm && ShadowDialog.getLatestDialog().isShowing());
            TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
            assertEquals(activity.getString(R.string.setting_delete_data_success), AsUser.read(message));
        }
    }

    /** The page the in-app web view on top shows. */
    private static String webPage(AppMainActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getTopComp() instanceof WebViewFragment);
        return ((WebViewFragment) activity.getTopComp()).requireArguments().getString(WebViewFragment.URL);
    }

    @Test
    public void theFestivalsAndTheTicketServicesLinksOpenTheirPagesOnTheServer() {
        try (ActivityController<AppMainActivity> c = Robolectric.buildActivity(AppMainActivity.class).setup()) {
            AppMainActivity activity = c.get();
            String server = LocalServersApplication.server().baseUrl() + "web/";
            // The festival's config lists its links; each that the festival serves is a row.
            RecyclerView links = openSetting(activity).requireView().findViewById(R.id.rvFestivalUrl);
            List<String> titles = new ArrayList<>();
            LocalServersApplication.await(() -> {
                shadowOf(Looper.getMainLooper()).idle();
                titles.clear();
                for (int i = 0; i < links.getChildCount(); i++) titles.add(AsUser.read((TextView) ((ViewGroup) links.getChildAt(i)).getChildAt(0)));
                return titles.size() == 6;
            });
            assertEquals(Arrays.asList("Official site", "message", "Twitter", "Facebook", "Instagram", "利用規約"), titles);
            AsUser.tap(((ViewGroup) links.getChildAt(2)).getChildAt(0));
            assertEquals(server + FesServer.FESTIVAL + "/twitter", webPage(activity));

            // The ticket service's pages are the ones the festival names: its privacy page here.
            AsUser.tap(openSetting(activity).requireView().findViewById(R.id.tv_security));
            assertEquals(server + "eplus/privacy_protection", webPage(activity));
        }
    }
}
