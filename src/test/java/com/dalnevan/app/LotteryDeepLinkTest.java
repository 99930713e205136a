/*
 * Opens LotterySdkDeepLinkActivity with a coupon-lottery VIEW link and checks that it hands over
 * to AppMainActivity and closes itself, under LocalServersApplication's local servers.
 */
package com.dalnevan.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** A coupon-lottery link opening the app (LotterySdkDeepLinkActivity, the manifest's link entry). */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServersApplication.class)
public class LotteryDeepLinkTest {

    @Test
    public void aLotteryLinkStartsTheMainScreenWithoutTheLotteryWhileItIsSwitchedOff() {
        // The coupon number in the path is not checked; the test only looks at where the link is
        // handed on.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/lottery/coupons/42"));
        try (ActivityController<LotterySdkDeepLinkActivity> c =
                     Robolectric.buildActivity(LotterySdkDeepLinkActivity.class, link).setup()) {
            // getNextStartedActivity takes the first intent the link screen started during
            // setup().
            Intent started = shadowOf(c.get()).getNextStartedActivity();
            assertEquals(AppMainActivity.class.getName(), started.getComponent().getClassName());
            // AppConfigs.ENABLE_LOTTERY is off: the link's lottery path is not handed on.
            assertFalse(started.hasExtra("/vivala-2020/lotteries"));
            // The link screen finishes itself after starting the main screen.
            assertTrue(c.get().isFinishing());
        }
    }
}
