package jp.symetix.sdk.ui.authenticationComponent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.dalnevan.app.AppMainActivity;
import com.dalnevan.app.AsUser;
import com.dalnevan.app.LocalServersApplication;
import com.dalnevan.app.SaleSdkDeepLinkActivity;
import com.google.gson.JsonObject;

import jp.symetix.sdk.R;
import jp.symetix.sdk.manager.SdkManager;
import jp.symetix.sdk.ui.authenticationComponent.register.RegisterViewModel;
import jp.symetix.sdk.ui.widget.PinView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.SaleServer;

/**
 * Registration as a new user makes it from the app: the host's e+ sign-in opens the SDK's login
 * screen, whose register link leads through the terms, the email/phone/password form, the mail
 * confirmation (its link comes back through the app's register deep link), the SMS PIN and the
 * profile with its postal-code lookup; the sale stand-in keeps the new user and the SDK signs in
 * with it.
 */
@RunWith(RobolectricTestRunner.class)
public class RegistrationFromAppTest {

    private static void type(View screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean shown(View screen, int id) {
        View view = screen.findViewById(id);
        return view != null && view.isShown();
    }

    /**
     * From the login screen through the terms, the email/phone/password form and the mail's link
     * (the app's register deep link while the app runs) to the SMS step, once the SMS is sent.
     */
    private static void toSmsStep(ActivityController<AuthenticationActivity> auth, SaleServer sale, String email, String phone) {
        View screen = auth.get().getWindow().getDecorView();
        AsUser.tap(screen.findViewById(R.id.bt_register));

        // Terms: they load from the server, then the box is ticked and the user agrees. The box
        // stands on the screen before the load starts (the load hides it until the terms show).
        LocalServersApplication.await(() -> shown(screen, R.id.ckb_accept) && shown(screen, R.id.tv_agreement)
                && ((TextView) screen.findViewById(R.id.tv_agreement)).getText().length() > 0);
        AsUser.tap(screen.findViewById(R.id.ckb_accept));
        AsUser.tap(screen.findViewById(R.id.bt_agree));
        shadowOf(Looper.getMainLooper()).idle();

        // Email, phone and password; the server checks the password, then mails the link.
        type(screen, R.id.et_email, email);
        type(screen, R.id.et_phone, phone);
        type(screen, R.id.et_password, "passw0rd!");
        type(screen, R.id.et_retype_password, "passw0rd!");
        AsUser.tap(screen.findViewById(R.id.bt_next));
        LocalServersApplication.await(() -> shown(screen, R.id.tv_email_notify));
        assertEquals(email, AsUser.read(screen.findViewById(R.id.tv_email_notify)));

        // The mail's link opens the app's register deep link while the app runs.
        Uri link = new Uri.Builder().scheme("festivalguide").authority("register")
                .appendQueryParameter("mail_session_id", sale.mailSessionOf(email)).build();
        ActivityController<SaleSdkDeepLinkActivity> deepLink =
                Robolectric.buildActivity(SaleSdkDeepLinkActivity.class, new Intent(Intent.ACTION_VIEW, link));
        shadowOf(deepLink.get()).setIsTaskRoot(false);
        deepLink.create();
        Intent reopened = shadowOf(deepLink.get()).getNextStartedActivity();
        assertEquals(AuthenticationActivity.class.getName(), reopened.getComponent().getClassName());
        auth.newIntent(reopened);

        // SMS PIN: the code the phone received.
        RegisterViewModel registration = new ViewModelProvider(auth.get(), auth.get().getViewModelFactory()).get(RegisterViewModel.class);
        LocalServersApplication.await(() -> shown(screen, R.id.pinview)
                && !registration.getRegisterData().getValue().getPhoneHashCode().isEmpty());
    }

    /** Types the code into the PIN boxes; a full code is sent at once. */
    private static void enterPin(View screen, String code) {
        PinView pin = screen.findViewById(R.id.pinview);
        for (int i = 0; i < code.length(); i++) {
            pin.getListEditText().get(i).setText(code.substring(i, i + 1));
        }
    }

    @Test
    public void aNewUserRegistersThroughMailLinkAndSmsPinAndIsSignedIn() {
        SaleServer sale = LocalServersApplication.saleServer();
        String email = "new" + System.nanoTime() + "@example.com";
        String phone = String.format("090%08d", System.nanoTime() % 100_000_000L);
        try (ActivityController<AppMainActivity> c = Robolectric.buildActivity(AppMainActivity.class).setup()) {
            AppMainActivity activity = c.get();
            SignIn.awaitSdk();
            try (ActivityController<AuthenticationActivity> auth = SignIn.openLoginScreen(activity)) {
                View screen = auth.get().getWindow().getDecorView();
                toSmsStep(auth, sale, email, phone);
                enterPin(screen, sale.lastPin(phone));

                // Profile: the postal code fills in the prefecture.
                LocalServersApplication.await(() -> shown(screen, R.id.et_postal_code));
                type(screen, R.id.et_surname, "登録");
                type(screen, R.id.et_first_name, "花子");
                type(screen, R.id.et_surname_2, "トウロク");
                type(screen, R.id.et_first_name_2, "ハナコ");
                type(screen, R.id.et_postal_code, "2310001");
                LocalServersApplication.await(() -> "神奈川県".equals(AsUser.read(screen.findViewById(R.id.at_State))));
                // The gender last tapped is the one kept.
                AsUser.tap(screen.findViewById(R.id.tv_male));
                type(screen, R.id.et_birth_year, "1995");
                AsUser.tap(screen.findViewById(R.id.tv_female));
                AsUser.tap(screen.findViewById(R.id.bt_next));
                LocalServersApplication.await(() -> auth.get().isFinishing());
            }

            // The server keeps the new user, and the SDK is signed in as that user.
            JsonObject user = sale.user(email);
            assertEquals("登録", user.get("last_name").getAsString());
            assertEquals("14", user.getAsJsonObject("prefecture").get("id").getAsString());
            // The user has the address that was sent: a postal code and its prefecture, no city or street.
            assertEquals("2310001", user.get("postal_code").getAsString());
            assertFalse(user.has("city") || user.has("street_address"));
            assertEquals("2", user.get("gender").getAsString());
            assertTrue(SdkManager.INSTANCE.isUserLoggedIn());
            assertEquals(user.get("id").getAsString(), activity.callSaleSdkToGetUserInfo());
        }
    }

    @Test
    public void aWrongSmsPinIsRefusedAndRegistrationStaysOnTheSmsStep() {
        SaleServer sale = LocalServersApplication.saleServer();
        String email = "pin" + System.nanoTime() + "@example.com";
        String phone = String.format("090%08d", System.nanoTime() % 100_000_000L);
        try (ActivityController<AppMainActivity> c = Robolectric.buildActivity(AppMainActivity.class).setup()) {
            SignIn.awaitSdk();
            try (ActivityController<AuthenticationActivity> auth = SignIn.openLoginScreen(c.get())) {
                View screen = auth.get().getWindow().getDecorView();
                toSmsStep(auth, sale, email, phone);
                enterPin(screen, "0000".equals(sale.lastPin(phone)) ? "1111" : "0000");
                LocalServersApplication.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
                TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
                assertEquals("認証コードが違います。", AsUser.read(message));
                assertTrue(shown(screen, R.id.pinview));
                assertFalse(shown(screen, R.id.et_postal_code));
            }
            assertNull(sale.user(email));
        }
    }
}
