package com.dalnevan.webView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.test.core.app.ApplicationProvider;

import com.dalnevan.app.AppMainActivity;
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

import stubs.server.FesServer;

/** The in-app web view: loads the page, copies and shares its link from the menu. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServersApplication.class)
public class WebViewFragmentTest {

    @Before
    public void festival() {
        Context context = ApplicationProvider.getApplicationContext();
        new SharedPreferencesFestivalManager(context).saveFestivalIdToPref(FesServer.FESTIVAL);
    }

    @Test
    public void loadsThePageAndCopiesAndSharesItsLink() {
        String url = LocalServersApplication.server().baseUrl() + "web/" + FesServer.FESTIVAL;
        try (ActivityController<AppMainActivity> c = Robolectric.buildActivity(AppMainActivity.class).setup()) {
            AppMainActivity activity = c.get();
            activity.openWebView(url);
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(activity.getTopComp() instanceof WebViewFragment);
            WebViewFragment web = (WebViewFragment) activity.getTopComp();
            WebView page = web.requireView().findViewById(R.id.wv_main);
            assertEquals(url, shadowOf(page).getLastLoadedUrl());
            Toolbar header = web.requireView().findViewById(R.id.wvHeader);
            assertEquals(url, header.getTitle().toString());

            header.getMenu().performIdentifierAction(R.id.action_copy_link, 0);
            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            assertEquals(url, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

            header.getMenu().performIdentifierAction(R.id.action_share_via, 0);
            Intent shared = shadowOf(activity).getNextStartedActivity();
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
            assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "line://ti/p/@fes"));
            Intent store = shadowOf(activity).getNextStartedActivity();
            assertEquals("market://details?id=" + WebViewFragment.LINE_PACKAGE_NAME, store.getDataString());
        }
    }
}
