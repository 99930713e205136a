/*
 * Follows a sale-SDK register link through two hops. SaleSdkDeepLinkActivity forwards the VIEW
 * link's URI to AppMainActivity as the SdkManager.DEEPLINK_REGISTER_URI extra. The main activity
 * then starts the SDK's AuthenticationActivity with the same URI once the connect key is loaded.
 * The test builds the second hop from the intent the first one started, so both hops carry the
 * exact same URI.
 */
package com.dalnevan.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.dalnevan.dataMapper.DataMapper;

import jp.symetix.sdk.manager.SdkManager;
import jp.symetix.sdk.ui.authenticationComponent.AuthenticationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The sale SDK's register link (the confirmation mail's link): the link activity starts the app,
 * which hands the link to the SDK's registration once the SDK is started.
 */
@RunWith(RobolectricTestRunner.class)
public class SaleSdkDeepLinkActivityTest {

    @Test
    public void registerLinkStartsTheAppWhichOpensTheSdkRegistration() {
        Uri link = Uri.parse("festivalguide://register?mail_session_id=MS1");
        // setClass aims the intent at the link activity directly, without resolving the link
        // through the manifest.
        Intent view = new Intent(Intent.ACTION_VIEW, link).setClass(RuntimeEnvironment.getApplication(), SaleSdkDeepLinkActivity.class);
        ActivityController<SaleSdkDeepLinkActivity> linkScreen = Robolectric.buildActivity(SaleSdkDeepLinkActivity.class, view).setup();
        // This pops the intent started by the link screen, which must be the main activity
        // carrying the URI.
        Intent main = shadowOf(linkScreen.get()).getNextStartedActivity();
        assertEquals(AppMainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(link, main.getParcelableExtra(SdkManager.DEEPLINK_REGISTER_URI));

        try (ActivityController<AppMainActivity> c = Robolectric.buildActivity(AppMainActivity.class, main).setup()) {
            // Both conditions are needed: the connect key is loaded in the background, and the
            // registration starts only after it. peekNextStartedActivity leaves the intent in
            // place for the line below to pop.
            LocalServersApplication.await(() -> DataMapper.getInstance().action().getConnectEPlusKeyLocal() != null
                    && shadowOf(c.get()).peekNextStartedActivity() != null);
            Intent register = shadowOf(c.get()).getNextStartedActivity();
            assertEquals(AuthenticationActivity.class.getName(), register.getComponent().getClassName());
            // The URI reaching the registration must equal the original link, query included.
            assertEquals(link, register.getParcelableExtra(SdkManager.DEEPLINK_REGISTER_URI));
        }
    }
}
