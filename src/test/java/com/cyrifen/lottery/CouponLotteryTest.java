/*
 * Runs the coupon lottery flow under Robolectric. A local CouponServer holds the lotteries, and
 * EpflManager is pointed at its URL. Each test opens the coupon screen as the host does: a link
 * event goes to EpflManager.onEvent, and the MainActivity intent it starts is then built. The
 * tests poll with await until the views reach a state, then check the views and the server's
 * record of used coupons.
 */
package com.cyrifen.lottery;

import android.content.pm.ResolveInfo;
import com.dalnevan.app.AppMainActivity;
import com.dalnevan.app.AsUser;
import com.dalnevan.app.LotterySdkDeepLinkActivity;
import org.robolectric.RuntimeEnvironment;

import static com.dalnevan.app.LocalServersApplication.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.cyrifen.lottery.protocol.EpflEvent;
import com.cyrifen.lottery.protocol.EpflManager;
import com.cyrifen.lottery.ui.MainActivity;

import java.io.IOException;
import java.net.ServerSocket;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import stubs.server.CouponServer;

/**
 * The coupon deep link, as the host hands it to the SDK (EpflManager.onEvent): the coupon screen
 * loads the lottery's coupon from the coupon stand-in server and shows win, out or not found.
 */
@RunWith(RobolectricTestRunner.class)
public class CouponLotteryTest {
    private CouponServer server;
    private String baseUrl;

    @Before
    public void setUp() throws IOException {
        server = new CouponServer();
        server.addLottery("DRINK", 1, "<p>ドリンク1杯無料</p>", "<p>はずれ</p>");
        baseUrl = server.start();
        // Set after start, because start returns the URL the server listens on. The base URL lives
        // on the EpflManager singleton, so each test begins from it.
        EpflManager.INSTANCE.setBaseUrl(baseUrl);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void wonCouponIsShownAndUsedOnce() {
        MainActivity screen = openCouponLink("DRINK");
        // Polls until the coupon text has loaded from the server.
        await(() -> textOf(screen, R.id.tv_coupon) != null);
        TextView coupon = screen.findViewById(R.id.tv_coupon);
        assertEquals(screen.getString(R.string.epfl_coupon_unused), AsUser.read(coupon));

        tap(coupon);
        // Using the coupon must both disable it and switch its label, and the server must then
        // record the coupon as used.
        await(() -> !coupon.isEnabled() && coupon.getText().toString().equals(screen.getString(R.string.epfl_coupon_used)));
        assertTrue(server.isUsed("DRINK-0001"));

        // A second screen for the same lottery must get the used state from the server.
        MainActivity again = openCouponLink("DRINK");
        await(() -> textOf(again, R.id.tv_coupon) != null);
        TextView used = again.findViewById(R.id.tv_coupon);
        assertEquals(again.getString(R.string.epfl_coupon_used), AsUser.read(used));
        assertFalse(used.isEnabled());
    }

    @Test
    public void secondDeviceGetsTheOutCouponOnceTheWinsAreGone() {
        // Added here only, so the other tests see DRINK alone.
        server.addLottery("LAST", 0, "<p>当たり</p>", "<p>はずれ</p>");
        MainActivity screen = openCouponLink("LAST");
        await(() -> screen.findViewById(R.id.webview_content) != null);
        // With no coupon to give, the screen shows its web content and no coupon view.
        assertEquals(null, screen.findViewById(R.id.tv_coupon));
    }

    @Test
    public void unknownLotteryCodeShowsNotFound() {
        MainActivity screen = openCouponLink("NO-SUCH-CODE");
        // An unknown code gives the not-found layout: an image and a description.
        await(() -> screen.findViewById(R.id.img_content) != null);
        assertNotNull(screen.findViewById(R.id.tv_description));
    }

    @Test
    public void networkErrorShowsRetryAndRetryLoadsTheCoupon() throws IOException {
        // Points at a port nobody listens on, so loading fails and the error view shows.
        EpflManager.INSTANCE.setBaseUrl(unusedPortUrl());
        MainActivity screen = openCouponLink("DRINK");
        await(() -> visible(screen, R.id.ct_empty_error));

        // Restored before the retry tap so that the retry reaches the server. Loading the coupon
        // must not mark it used.
        EpflManager.INSTANCE.setBaseUrl(baseUrl);
        tap(screen.findViewById(R.id.btn_retry));
        await(() -> textOf(screen, R.id.tv_coupon) != null);
        assertFalse(server.isUsed("DRINK-0001"));
    }

    @Test
    public void couponLinkOpensTheAppAndLeavesTheCouponWhileTheLotteryIsOff() {
        // Resolving the intent checks that the manifest routes this link to
        // LotterySdkDeepLinkActivity.
        Uri link = Uri.parse("festivalguide://fes.invalid/vivala-2020/lotteries/DRINK");
        Intent view = new Intent(Intent.ACTION_VIEW, link);
        ResolveInfo handler = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, 0);
        assertEquals(LotterySdkDeepLinkActivity.class.getName(), handler.activityInfo.name);

        // setup runs the activity to resumed, during which it starts the next activity and
        // finishes.
        LotterySdkDeepLinkActivity deepLink = Robolectric.buildActivity(LotterySdkDeepLinkActivity.class, view).setup().get();
        Intent started = shadowOf(deepLink).getNextStartedActivity();
        // AppConfigs.ENABLE_LOTTERY is off: the app opens without the coupon.
        assertEquals(AppMainActivity.class.getName(), started.getComponent().getClassName());
        assertFalse(started.hasExtra("/vivala-2020/lotteries"));
        assertTrue(deepLink.isFinishing());
    }

    /** Taps as a user, a second or more after the last tap (the SDK's buttons ignore quicker ones). */
    private static void tap(View view) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        AsUser.tap(view);
    }

    private static MainActivity openCouponLink(String lotteryCode) {
        // A plain AppCompatActivity acts as the host, and its shadow records the intent the SDK
        // starts.
        Activity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // appendEncodedPath keeps the slash between its two segments, while appendPath
        // percent-encodes the lottery code.
        Uri link = new Uri.Builder().scheme("https").authority("fes.invalid")
                .appendEncodedPath("vivala-2020/lotteries").appendPath(lotteryCode).build();
        EpflManager.INSTANCE.onEvent(host, new EpflEvent.CouponEvent(link));
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, started).setup().get();
    }

    private static String textOf(Activity activity, int id) {
        TextView view = activity.findViewById(id);
        // Null for a missing or empty view, so await keeps polling until text appears.
        return view == null || view.getText().length() == 0 ? null : view.getText().toString();
    }

    private static boolean visible(Activity activity, int id) {
        View view = activity.findViewById(id);
        return view != null && view.isShown();
    }

    private static String unusedPortUrl() throws IOException {
        // Port 0 lets the system choose a free port. The socket closes on return, so connections
        // there are refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            return "http://127.0.0.1:" + socket.getLocalPort() + "/";
        }
    }
}
