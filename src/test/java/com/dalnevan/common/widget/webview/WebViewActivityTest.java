/*
 * Starts WebViewActivity with a URL, a deep-link prefix and basic-auth credentials, then checks
 * that the page loads with an Authorization header and that the toolbar shows the URL. It then
 * hands the web view client a request for the deep link and expects the screen to finish with
 * RESULT_OK and the link as its result data.
 */
package com.dalnevan.common.widget.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;

import androidx.appcompat.widget.Toolbar;
import androidx.test.core.app.ApplicationProvider;

import com.dalnevan.app.LocalServersApplication;
import com.dalnevan.common.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.Map;

import stubs.server.FesServer;

/**
 * The login web view (the manifest's com.dalnevan.common.widget.webview.WebViewActivity): it opens
 * the page with its basic auth, and the app's deep link comes back as its result.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServersApplication.class)
public class WebViewActivityTest {

    @Test
    public void opensThePageWithBasicAuthAndHandsTheDeepLinkBack() {
        Context context = ApplicationProvider.getApplicationContext();
        String url = LocalServersApplication.server().baseUrl() + "web/" + FesServer.FESTIVAL;
        // The extra keys come from the activity's companion object, so the test uses the same
        // names the activity reads.
        Intent start = new Intent(context, WebViewActivity.class)
                .putExtra(WebViewActivity.Companion.getWEB_URL(), url)
                .putExtra(WebViewActivity.Companion.getDEEP_LINK(), "fesapp://login")
                .putExtra(WebViewActivity.Companion.getEXTRA_BASIC_AUTH(), new BasicAuth("fes-user", "fes-pass"));
        WebViewActivity screen = Robolectric.buildActivity(WebViewActivity.class, start).setup().get();

        CustomWebView page = screen.findViewById(R.id.activity_login_web_view);
        // The shadow WebView records the last URL passed to loadUrl, which must be the one given
        // in the intent.
        assertEquals(url, shadowOf(page).getLastLoadedUrl());
        Map<String, String> headers = shadowOf(page).getLastAdditionalHttpHeaders();
        // The header must match this exact Basic value for the given credentials.
        assertEquals("Basic ZmVzLXVzZXI6ZmVzLXBhc3M=", headers.get("Authorization"));
        Toolbar header = screen.findViewById(R.id.web_view_header_tool_bar);
        // The toolbar's title is the page URL itself.
        assertEquals(url, header.getTitle().toString());

        // The page leads to the deep link: the screen closes with it as its result.
        Uri link = Uri.parse("fesapp://login?token=abc");
        // A URL with the deep link's scheme and host, plus a query, must be overridden: the client
        // returns true instead of letting the page load it.
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, request(link)));
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The full link, including its query, comes back as the result intent's data.
        assertEquals(link, shadowOf(screen).getResultIntent().getData());
    }

    /**
     * Builds a minimal main-frame, non-redirect GET request carrying only the URL, which is what
     * shouldOverrideUrlLoading is given.
     */
    private static WebResourceRequest request(Uri url) {
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return url; }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return true; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }
}
