/*
 * Drives the host app's account actions end to end under Robolectric against the sale server that
 * LocalServersApplication provides. Each test creates its own user with newUser, builds
 * AppMainActivity and waits in SignIn.awaitSdk before touching the SDK. It then fills and taps the
 * SDK's screens and checks the outcome in two places: the user the server stores and the state of
 * the SdkManager singleton. SdkManager.INSTANCE is shared by every test in the process, and so is
 * the server, which is why emails are unique per call. fetchToken turns the host's coroutine
 * callback into a plain return value, and webView finds the social page's web view in a screen's
 * view tree.
 */
package jp.symetix.sdk.ui.authenticationComponent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.dalnevan.app.AppApplication;
import com.dalnevan.app.AppMainActivity;
import com.dalnevan.app.AsUser;
import com.dalnevan.app.LocalServersApplication;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.atomic.AtomicReference;

import jp.symetix.efcmc.interfaces.FetchUserTokenCallback;
import jp.symetix.sdk.R;
import jp.symetix.sdk.manager.SdkManager;
import jp.symetix.sdk.ui.widget.ErrorTextView;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubs.server.SaleServer;

/**
 * The signed-in account as the app uses it: the host reads the SDK's user, hands its token on,
 * signs out; the profile update the purchase flow asks for; and sign-in with a social account
 * through the SDK's web view.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountFromAppTest {

    /**
     * Adds a user with a fixed password to the sale server and returns its email. Email and phone
     * both derive from System.nanoTime, so repeated calls do not collide on the shared server. The
     * phone is "080" plus the time modulo 100,000,000, padded to eight digits: a remainder of
     * 12345 gives "08000012345". Birth year and gender are passed through as given, nulls
     * included.
     */
    private static String newUser(SaleServer sale, String birthYear, String gender) {
        String email = "account" + System.nanoTime() + "@example.com";
        sale.addUser(email, "passw0rd!", String.format("080%08d", System.nanoTime() % 100_000_000L),
                "佐藤", "一郎", birthYear, gender);
        return email;
    }

    /** The host's token request (AppApplication.fetchEPlusUserToken, as the shop calls it), answered on the main thread. */
    private static String[] fetchToken(AppMainActivity activity) {
        // The callback may fire on the IO thread while the test thread reads the result, hence the
        // AtomicReference. The first array slot tags the outcome ("token" or "failed") and the
        // second holds the token or the failure reason.
        AtomicReference<String[]> answer = new AtomicReference<>();
        FetchUserTokenCallback callback = new FetchUserTokenCallback() {
            @Override public void onSuccess(String token) { answer.set(new String[]{"token", token}); }
            @Override public void onFailed(String reason) { answer.set(new String[]{"failed", reason}); }
        };
        // The Kotlin suspend call is launched from Java on the IO dispatcher, and the lambda hands
        // the continuation through explicitly.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> ((AppApplication) activity.getApplication()).fetchEPlusUserToken(callback, false, continuation));
        // The method returns only after one of the two callbacks has stored its answer.
        LocalServersApplication.await(() -> answer.get() != null);
        return answer.get();
    }

    @Test
    public void theHostSeesTheSignedInUserAndItsTokenThenSignsOut() {
        SaleServer sale = LocalServersApplication.saleServer();
        String email = newUser(sale, "1990", "1");
        try (ActivityController<AppMainActivity> c = Robolectric.buildActivity(AppMainActivity.class).setup()) {
            AppMainActivity activity = c.get();
            SignIn.awaitSdk();
            // Before anyone signs in, the host gets no user id from the SDK.
            assertNull(activity.callSaleSdkToGetUserInfo());
            SignIn.withPassword(activity, email, "passw0rd!");

            assertTrue(SdkManager.INSTANCE.isUserLoggedIn());
            // After sign-in, the host's user info is the id the server assigned to this email.
            assertEquals(sale.user(email).get("id").getAsString(), activity.callSaleSdkToGetUserInfo());
            String[] token = fetchToken(activity);
            assertEquals("token", token[0]);
            // The token passed on to the host must be one the server accepts.
            assertTrue(sale.isUserTokenValid(token[1]));

            // Signing out from the host ends the session on the device and on the server.
            activity.onSDKLogout();
            // Logout finishes asynchronously, so the test waits for the SDK to report it before
            // checking the server.
            LocalServersApplication.await(() -> !SdkManager.INSTANCE.isUserLoggedIn());
            // After sign-out the old token is rejected, the host sees no user, and a new token
            // request takes the onFailed path.
            assertFalse(sale.isUserTokenValid(token[1]));
            assertNull(activity.callSaleSdkToGetUserInfo());
            assertEquals("failed", fetchToken(activity)[0]);
        }
    }

    @Test
    public void wrongPasswordKeepsTheLoginScreenWithTheServersMessage() {
        SaleServer sale = LocalServersApplication.saleServer();
        String email = newUser(sale, "1990", "1");
        try (ActivityController<AppMainActivity> c = Robolectric.buildActivity(AppMainActivity.class).setup()) {
            SignIn.awaitSdk();
            try (ActivityController<AuthenticationActivity> login = SignIn.openLoginScreen(c.get())) {
                AuthenticationActivity screen = login.get();
                ((TextView) screen.findViewById(R.id.tie_user)).setText(email);
                ((TextView) screen.findViewById(R.id.tie_password)).setText("wrong0ne!");
                // Runs the main-looper work posted by the text changes so the login button sees
                // both fields before the tap.
                shadowOf(Looper.getMainLooper()).idle();
                AsUser.tap(screen.findViewById(R.id.bt_login));
                ErrorTextView error = screen.findViewById(R.id.tv_error);
                // The error view appears only after the server's reply arrives, so the test waits
                // for it before reading the message.
                LocalServersApplication.await(() -> error.isShown());
                assertEquals("ログインIDまたはパスワードが違います。", AsUser.read(error.findViewById(R.id.textError)));
                // A failed login leaves the screen open and the SDK signed out.
                assertFalse(screen.isFinishing());
                assertFalse(SdkManager.INSTANCE.isUserLoggedIn());
            }
        }
    }

    @Test
    public void theProfileUpdateStoresBirthYearAndGender() {
        SaleServer sale = LocalServersApplication.saleServer();
        // The user is created without birth year or gender, so the update has both fields to fill.
        String email = newUser(sale, null, null);
        try (ActivityController<AppMainActivity> c = Robolectric.buildActivity(AppMainActivity.class).setup()) {
            AppMainActivity activity = c.get();
            SignIn.awaitSdk();
            SignIn.withPassword(activity, email, "passw0rd!");

            // The purchase screen opens the update for a profile without birth year or gender.
            Intent update = new Intent(activity, AuthenticationActivity.class).putExtra(AuthenticationActivity.IS_UPDATE_PROFILE, true);
            // The IS_UPDATE_PROFILE extra opens AuthenticationActivity on the profile update
            // rather than on login.
            try (ActivityController<AuthenticationActivity> auth = Robolectric.buildActivity(AuthenticationActivity.class, update).setup()) {
                AuthenticationActivity screen = auth.get();
                shadowOf(Looper.getMainLooper()).idle();
                ((TextView) screen.findViewById(R.id.et_birth_year)).setText("1988");
                AsUser.tap(screen.findViewById(R.id.tv_male));
                shadowOf(Looper.getMainLooper()).idle();
                AsUser.tap(screen.findViewById(R.id.bt_next));
                // The screen finishing marks the update as sent and accepted.
                LocalServersApplication.await(screen::isFinishing);
            }
            assertEquals("1988", sale.user(email).get("birth_year").getAsString());
            // Tapping tv_male is stored on the server as gender "1".
            assertEquals("1", sale.user(email).get("gender").getAsString());
            // The SDK's cached user info reflects the new birth year as well as the server record.
            assertEquals("1988", SdkManager.INSTANCE.getUserInfo().getBirthYear());
        }
    }

    /**
     * Depth-first search of the view tree that returns the first WebView found, or null if the
     * tree has none.
     */
    private static WebView webView(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void aSocialAccountSignsInThroughTheWebView() throws Exception {
        SaleServer sale = LocalServersApplication.saleServer();
        String email = newUser(sale, "1990", "2");
        try (ActivityController<AppMainActivity> c = Robolectric.buildActivity(AppMainActivity.class).setup()) {
            AppMainActivity activity = c.get();
            SignIn.awaitSdk();
            try (ActivityController<AuthenticationActivity> login = SignIn.openLoginScreen(activity)) {
                AuthenticationActivity screen = login.get();
                AsUser.tap(screen.findViewById(R.id.bt_twitter));
                AtomicReference<Intent> web = new AtomicReference<>();
                // Tapping the social button starts the web activity later. getNextStartedActivity
                // consumes the intent, so updateAndGet keeps the first non-null one it returns.
                LocalServersApplication.await(() -> web.updateAndGet(i -> i != null ? i : shadowOf(screen).getNextStartedActivity()) != null);
                assertEquals(SnsWebViewActivity.class.getName(), web.get().getComponent().getClassName());

                // Robolectric does not launch started activities itself, so the web page is built
                // from the captured intent.
                try (ActivityController<SnsWebViewActivity> page = Robolectric.buildActivity(SnsWebViewActivity.class, web.get()).setup()) {
                    WebView view = webView(page.get().getWindow().getDecorView());
                    String loginUrl = shadowOf(view).getLastLoadedUrl();
                    assertTrue(loginUrl, loginUrl.startsWith(sale.baseUrl().replace("/api/v2/", "/site/sns/twitter")));
                    // The user signs in on the social page, which redirects to the URL with the token.
                    HttpURLConnection form = (HttpURLConnection) new URL(loginUrl.replaceFirst("\\?.*", "")
                            + "/authorize?account=" + email).openConnection();
                    // Redirects are not followed, so the 302 and its Location header, the callback
                    // URL carrying the token, can be read.
                    form.setInstanceFollowRedirects(false);
                    assertEquals(302, form.getResponseCode());
                    String callback = form.getHeaderField("Location");
                    // Passing the callback URL to the web view client must be intercepted (true)
                    // and must finish the page with RESULT_OK.
                    assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, callback));
                    assertTrue(page.get().isFinishing());
                    assertEquals(Activity.RESULT_OK, shadowOf(page.get()).getResultCode());
                    // The result is handed back to the login screen by hand, paired with the
                    // intent that started the web page.
                    shadowOf(screen).receiveResult(web.get(), Activity.RESULT_OK, shadowOf(page.get()).getResultIntent());
                }
                LocalServersApplication.await(screen::isFinishing);
            }
            // Social sign-in leaves the SDK holding a user, and the host reads that user's server
            // id.
            assertNotNull(SdkManager.INSTANCE.getUserInfo());
            assertEquals(sale.user(email).get("id").getAsString(), activity.callSaleSdkToGetUserInfo());
        }
    }
}
