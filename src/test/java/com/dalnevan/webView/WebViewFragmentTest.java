/*
 * Drives the in-app web view through AppMainActivity against the local server that
 * LocalServersApplication provides. Each test opens a page, finds the WebViewFragment on top and
 * its WebView, and then acts on the WebViewClient that Robolectric's shadow exposes, or on the
 * toolbar menu, the way the app would be driven at runtime. The festival id saved in festival()
 * goes into every page URL. Every test builds its activity in try-with-resources, so the
 * controller is closed even when an assertion fails.
 */
package com.dalnevan.webView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.HttpAuthHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;
import androidx.test.core.app.ApplicationProvider;

import com.dalnevan.app.AppApplication;
import com.dalnevan.app.AppMainActivity;
import com.dalnevan.app.AsUser;
import com.dalnevan.appPattern.R;
import com.dalnevan.appPattern.saveFestivalManager.SharedPreferencesFestivalManager;
import com.dalnevan.app.LocalServersApplication;
import com.dalnevan.webView.ui.WebViewFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import stubs.server.FesServer;

/** The in-app web view: loads the page, copies and shares its link from the menu, answers basic auth, signs in to e+. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServersApplication.class)
public class WebViewFragmentTest {

    @Before
    public void festival() {
        Context context = ApplicationProvider.getApplicationContext();
        // Runs before each test so the saved festival id matches FesServer.FESTIVAL, the id the
        // page URLs below end with.
        new SharedPreferencesFestivalManager(context).saveFestivalIdToPref(FesServer.FESTIVAL);
    }

    @Test
    public void loadsThePageAndCopiesAndSharesItsLink() {
        String url = LocalServersApplication.server().baseUrl() + "web/" + FesServer.FESTIVAL;
        try (ActivityController<AppMainActivity> c = Robolectric.buildActivity(AppMainActivity.class).setup()) {
            AppMainActivity activity = c.get();
            activity.openWebView(url);
            // Runs the work queued on the main looper so the fragment is on top before getTopComp
            // is read.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(activity.getTopComp() instanceof WebViewFragment);
            WebViewFragment web = (WebViewFragment) activity.getTopComp();
            WebView page = web.requireView().findViewById(R.id.wv_main);
            // The shadow WebView records the last URL it was asked to load, so the test checks the
            // request without fetching the page.
            assertEquals(url, shadowOf(page).getLastLoadedUrl());
            Toolbar header = web.requireView().findViewById(R.id.wvHeader);
            assertEquals(url, header.getTitle().toString());

            // The copy item puts the URL on the clipboard, and the first item of the primary clip
            // holds it.
            tapMenuItem(header, "リンクをコピー");
            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            assertEquals(url, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

            tapMenuItem(header, "共有");
            Intent shared = shadowOf(activity).getNextStartedActivity();
            // The share intent may arrive wrapped in a chooser. When its action is ACTION_CHOOSER
            // the real intent is read from EXTRA_INTENT; otherwise the intent is used as it is.
            Intent inner = Intent.ACTION_CHOOSER.equals(shared.getAction()) ? shared.getParcelableExtra(Intent.EXTRA_INTENT) : shared;
            assertEquals(url, inner.getStringExtra(Intent.EXTRA_TEXT));
        }
    }

    @Test
    public void aLineLinkGoesToTheStoreWhenLineIsNotInstalled() {
        try (ActivityController<AppMainActivity> c = Robolectric.buildActivity(AppMainActivity.class).setup()) {
            AppMainActivity activity = c.get();
            activity.openWebView(LocalServersApplication.server().baseUrl() + "web/" + FesServer.FESTIVAL);
            shadowOf(Looper.getMainLooper()).idle();
            WebView page = activity.getTopComp().getViewFragment().requireView().findViewById(R.id.wv_main);
            // A true return means the client handled the URL itself and the WebView does not load
            // it. With no app installed for that scheme, the next activity started is the store
            // page.
            assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "line://ti/p/@fes"));
            Intent store = shadowOf(activity).getNextStartedActivity();
            assertEquals("market://details?id=" + WebViewFragment.LINE_PACKAGE_NAME, store.getDataString());
        }
    }

    @Test
    public void aBasicAuthChallengeIsAnsweredWithTheFestivalsOrThePromotersCredentials() {
        AppApplication app = ApplicationProvider.getApplicationContext();
        app.getAppConfig().setBasicAuthUser("fes-user");
        app.getAppConfig().setBasicAuthPassword("fes-pass");
        // The value holds two colons. The expected answer splits it at the first one, giving user
        // "spice-user" and password "spice:pass".
        app.getAppConfig().setBasicAuthSpice("spice-user:spice:pass");
        String url = LocalServersApplication.server().baseUrl() + "web/" + FesServer.FESTIVAL;
        try (ActivityController<AppMainActivity> c = Robolectric.buildActivity(AppMainActivity.class).setup()) {
            AppMainActivity activity = c.get();
            activity.openWebView(url);
            shadowOf(Looper.getMainLooper()).idle();
            WebView page = activity.getTopComp().getViewFragment().requireView().findViewById(R.id.wv_main);
            WebViewClient client = shadowOf(page).getWebViewClient();
            List<String> answers = new ArrayList<>();
            // Instead of answering a challenge, the handler records each proceed call in order, so
            // both answers can be compared with one list.
            HttpAuthHandler handler = new HttpAuthHandler() {
                @Override
                public void proceed(String username, String password) {
                    answers.add(username + " / " + password);
                }
            };
            // The realm decides which credentials are used: "festival" gets the basic-auth user
            // and password, and the second realm gets the split spice value.
            client.onReceivedHttpAuthRequest(page, handler, Uri.parse(url).getHost(), "festival");
            client.onReceivedHttpAuthRequest(page, handler, Uri.parse(url).getHost(), "Promoter news");
            assertEquals(List.of("fes-user / fes-pass", "spice-user / spice:pass"), answers);
        }
    }

    @Test
    public void theEPlusSignInPageHandsItsTokenBackAndTheAccountIsConnected() {
        try (ActivityController<AppMainActivity> c = Robolectric.buildActivity(AppMainActivity.class).setup()) {
            AppMainActivity activity = c.get();
            activity.openLoginEPlusWebView();
            // Polls until the web view is on top instead of idling once.
            LocalServersApplication.await(() -> activity.getTopComp() instanceof WebViewFragment);
            WebView page = activity.getTopComp().getViewFragment().requireView().findViewById(R.id.wv_main);
            // The festival API's sign-in page, which returns to the app's deep link.
            Uri signIn = Uri.parse(shadowOf(page).getLastLoadedUrl());
            assertEquals("/eplus/login", signIn.getPath());
            assertEquals("fesapp://login", signIn.getQueryParameter("redirect"));
            // Finds the server user whose id matches the page's user query parameter. get() throws
            // when none matches, which fails the test.
            FesServer.User user = LocalServersApplication.server().users().stream()
                    .filter(u -> String.valueOf(u.id).equals(signIn.getQueryParameter("user"))).findFirst().get();

            // The page leads to the deep link with the token: the app confirms it and closes the page.
            assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "fesapp://login?token=abc"));
            // The page closing is the sign that the token was accepted, and only after it does the
            // server record the status read on the next line.
            LocalServersApplication.await(() -> !(activity.getTopComp() instanceof WebViewFragment));
            assertEquals("connected", user.eplusStatus);
        }
    }

    /**
     * Opens the toolbar's overflow menu with its button and taps the item of that title in the
     * menu's popup (a window of its own); the list takes the tap once its pressed state has shown.
     */
    private static void tapMenuItem(Toolbar header, String title) {
        // Keeps the last ActionMenuView among the toolbar's children. If there is none, menu stays
        // null and the next line throws.
        androidx.appcompat.widget.ActionMenuView menu = null;
        for (int i = 0; i < header.getChildCount(); i++) {
            if (header.getChildAt(i) instanceof androidx.appcompat.widget.ActionMenuView) menu = (androidx.appcompat.widget.ActionMenuView) header.getChildAt(i);
        }
        // The overflow button is the menu view's last child.
        AsUser.tap(menu.getChildAt(menu.getChildCount() - 1));
        android.widget.PopupWindow popup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ArrayList<android.view.View> found = new ArrayList<>();
        // found.get(0) throws when no view in the popup carries the title.
        popup.getContentView().findViewsWithText(found, title, android.view.View.FIND_VIEWS_WITH_TEXT);
        android.view.View item = found.get(0);
        while (!(item.getParent() instanceof android.widget.ListView)) item = (android.view.View) item.getParent();
        AsUser.tap(item);
        // Advancing the clock 200 ms lets the pressed-state delay run out, so the click is
        // delivered before the caller checks its effect.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
    }
}
