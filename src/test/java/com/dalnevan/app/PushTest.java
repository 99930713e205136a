package com.dalnevan.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dalnevan.app.service.AppFireBaseMessagingService;
import com.dalnevan.appPattern.views.tablayout.BottomTabLayout;
import com.dalnevan.common.helper.PreferencesHelper;
import com.dalnevan.dataMapper.DataMapper;
import com.dalnevan.lotteryDetail.LotteryApplicationDetailActivity;
import com.dalnevan.protocol.base.COMP;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.List;

import jp.symetix.efcmc.ui.orderHistoryComponent.OrderHistoryActivity;
import jp.symetix.sdk.ui.authenticationComponent.SignIn;
import jp.symetix.sdk.ui.purchaseHistoryComponent.PurchaseHistoryActivity;
import jp.symetix.sdk.ui.purchaseHistoryComponent.PurchaseHistoryFromAppTest;
import stubs.server.FesServer;
import stubs.server.SaleServer;

/**
 * Pushes as the system delivers them to the app's FCM service: the notification it posts, and the
 * screen the main activity opens when the notification is tapped.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServersApplication.class)
public class PushTest {

    private static final String FESTIVAL = FesIdentify.FES_IDENTIFY_2021;

    /** Delivers a push with these data pairs (key, value, key, value ...) to the app's FCM service. */
    private static void push(String... data) {
        // Data must come in key/value pairs: an odd count makes data[i + 1] run past the end of
        // the array.
        Bundle bundle = new Bundle();
        for (int i = 0; i < data.length; i += 2) bundle.putString(data[i], data[i + 1]);
        // A new service is built and created for every push, so no service instance carries state
        // from one push to the next.
        AppFireBaseMessagingService service = Robolectric.buildService(AppFireBaseMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage(bundle));
    }

    /**
     * This reads the list again on each call, so it reflects pushes and cancels made since the
     * last call.
     */
    private static List<Notification> notifications() {
        Context context = RuntimeEnvironment.getApplication();
        return shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    /** Taps the only notification: the main activity starts with its intent. */
    private static ActivityController<AppMainActivity> tapTheNotification() {
        // Exactly one is required, so the test never has to pick which notification to tap.
        assertEquals(1, notifications().size());
        // getSavedIntent gives the Intent inside the notification's PendingIntent without firing
        // it; it must target the main activity.
        Intent intent = shadowOf(notifications().get(0).contentIntent).getSavedIntent();
        assertEquals(AppMainActivity.class.getName(), intent.getComponent().getClassName());
        // setup() creates, starts and resumes the activity with the push's intent, which is where
        // it picks the screen to open.
        return Robolectric.buildActivity(AppMainActivity.class, intent).setup();
    }

    private static COMP selectedTab(AppMainActivity activity) {
        // The bottom tab layout reports the comp of its selected tab.
        return ((BottomTabLayout) activity.findViewById(R.id.bottom_tab_layout)).getSelectedComp();
    }

    @Test
    public void aFlashReportPushOpensTheReport() {
        // The tags value is a JSON array in a string, as push data values are all strings.
        push("type", "flash_report_created", "id", "12", "venue_identifier", FESTIVAL,
                "title", "Gates open early", "url", "https://news.example/12", "tags", "[\"news\"]");
        assertEquals("Gates open early", shadowOf(notifications().get(0)).getContentTitle().toString());
        try (ActivityController<AppMainActivity> c = tapTheNotification()) {
            // A flash report opens inside the home tab, with the report's web view on top.
            assertEquals(COMP.HOME, selectedTab(c.get()));
            assertEquals(COMP.FLASH_REPORT_WEBVIEW, c.get().getTopComp().getCompIdentify());
        }
    }

    @Test
    public void aPromoterNewsPushOpensTheArticleOrItsWebPage() {
        // With is_web "0", the news opens as the in-app article view on the home tab.
        push("type", "promoter_news_created", "id", "21", "venue_identifier", FESTIVAL,
                "title", "Shuttle buses added", "url", "https://news.example/21", "tags", "[\"bus\"]", "is_web", "0");
        assertEquals("Shuttle buses added", shadowOf(notifications().get(0)).getContentTitle().toString());
        try (ActivityController<AppMainActivity> c = tapTheNotification()) {
            assertEquals(COMP.HOME, selectedTab(c.get()));
            assertEquals(COMP.PROMOTER_WEBVIEW, c.get().getTopComp().getCompIdentify());
        }
        ((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
        // The earlier notification was cancelled just before this push, so the next tap again
        // finds exactly one. With is_web "1", the same kind of push opens a plain web view
        // instead.
        push("type", "promoter_news_created", "id", "22", "venue_identifier", FESTIVAL,
                "title", "Ticket desk moved", "url", "https://news.example/22", "is_web", "1");
        try (ActivityController<AppMainActivity> c = tapTheNotification()) {
            assertEquals(COMP.WEB_VIEW, c.get().getTopComp().getCompIdentify());
        }
    }

    @Test
    public void aLotteryStartPushOpensTheTimetable() {
        // For lottery pushes the message becomes the notification's text, not its title.
        push("type", "lottery_start", "lottery_sale_id", "1", "venue_identifier", FESTIVAL, "message", "Applications are open");
        assertEquals("Applications are open", shadowOf(notifications().get(0)).getContentText().toString());
        try (ActivityController<AppMainActivity> c = tapTheNotification()) {
            assertEquals(COMP.TIMETABLE, selectedTab(c.get()));
            // After the data check, the timetable shows the lottery's description.
            LocalServersApplication.await(() -> {
                // The sheet is looked up by its tag among the child fragments of an added
                // TimeTableFragment; the await keeps idling the main looper until it appears.
                for (androidx.fragment.app.Fragment f : c.get().getSupportFragmentManager().getFragments()) {
                    if (f instanceof com.dalnevan.timetable.ui.TimeTableFragment && f.isAdded()
                            && f.getChildFragmentManager().findFragmentByTag("LotteryDescriptionModalBottomSheetDialog") != null) return true;
                }
                return false;
            });
        }
    }

    @Test
    public void aCongestionPushNamesThePointAndItsLevelAndOpensTheMap() {
        // The level arrives as the string "2"; a value that is not a number posts nothing, as the
        // last push test checks.
        push("type", "congestion_information_created", "venue_identifier", FESTIVAL, "level", "2",
                "congestion_point_name", "Gate A", "description", "Use gate B", "congestion_point_id", "7");
        Context context = RuntimeEnvironment.getApplication();
        // Level "2" is expected to give the title "Gate A " followed by the
        // areamap_traffic_status_3 text, while the description becomes the text.
        assertEquals("Gate A " + context.getString(R.string.areamap_traffic_status_3),
                shadowOf(notifications().get(0)).getContentTitle().toString());
        assertEquals("Use gate B", shadowOf(notifications().get(0)).getContentText().toString());
        try (ActivityController<AppMainActivity> c = tapTheNotification()) {
            assertEquals(COMP.MAP, selectedTab(c.get()));
        }
    }

    @Test
    public void aCancelledTimeBoxPushOpensTheTimetable() {
        // Here the message becomes the title, unlike lottery pushes, where it is the text.
        push("type", "timebox_cancellation", "venue_identifier", FESTIVAL, "timetable_id", "3", "message", "Cancelled");
        assertEquals("Cancelled", shadowOf(notifications().get(0)).getContentTitle().toString());
        try (ActivityController<AppMainActivity> c = tapTheNotification()) {
            assertEquals(COMP.TIMETABLE, selectedTab(c.get()));
        }
    }

    @Test
    public void aTicketOrderPushOpensTheSaleSdksPurchaseDetail() {
        SaleServer sale = LocalServersApplication.saleServer();
        // The nanoTime suffix keeps the user new on the SaleServer, which lives for the whole JVM
        // and keeps users from earlier tests.
        String email = "push" + System.nanoTime() + "@example.com";
        sale.addUser(email, "passw0rd!", "09012345678", "山田", "次郎", "1990", "1");
        // addEvent's result feeds saleOf, and placeOrder buys one ticket of that sale; the
        // returned order id is what the push names as management_num.
        String orderId = sale.placeOrder(email, sale.saleOf(sale.addEvent("T-PUSH", "プッシュツアー", "2027-10-01", "日本武道館", 12, 6600)), 1);
        try (ActivityController<AppMainActivity> c = Robolectric.buildActivity(AppMainActivity.class).setup()) {
            // The sign-in waits for the sale SDK to be ready. The activity closes afterwards, but
            // the signed-in session is what the later detail screen loads the order with.
            SignIn.awaitSdk();
            SignIn.withPassword(c.get(), email, "passw0rd!");
        }
        push("type", "jp.symetix.edsdk", "sub_type", "order", "order_type", "1", "member_id", "m1",
                "management_num", orderId, "message", "Your tickets are issued");
        try (ActivityController<AppMainActivity> c = tapTheNotification()) {
            // Tapping opens the main activity, which at once starts the SDK's purchase history;
            // this intent is then used to build that screen.
            Intent opened = shadowOf(c.get()).getNextStartedActivity();
            assertEquals(PurchaseHistoryActivity.class.getName(), opened.getComponent().getClassName());
            // The order's detail opens: its event at its venue.
            try (ActivityController<PurchaseHistoryActivity> h = Robolectric.buildActivity(PurchaseHistoryActivity.class, opened).setup()) {
                LocalServersApplication.await(() -> {
                    // The list only binds rows near the visible ones, so each row is scrolled to
                    // before the shown texts are checked for the event name and venue.
                    androidx.recyclerview.widget.RecyclerView rows = h.get().findViewById(jp.symetix.sdk.R.id.rv_purchase_history_detail);
                    for (int i = 0; rows != null && rows.getAdapter() != null && i < rows.getAdapter().getItemCount(); i++) {
                        rows.scrollToPosition(i);
                        if (PurchaseHistoryFromAppTest.shows(h.get(), "プッシュツアー 日本武道館")) return true;
                    }
                    return false;
                });
                // The detail screen's title text confirms the detail view opened rather than the
                // history list.
                assertTrue(PurchaseHistoryFromAppTest.texts(h.get()).contains(h.get().getString(jp.symetix.sdk.R.string.purchase_history_detail_title)));
            }
        }
    }

    @Test
    public void aShopOrderPushOpensTheShopsOrderDetail() {
        // Only the shop's order id is checked; it has to reach OrderHistoryActivity as the
        // NAVIGATE_TO_ORDER_DETAIL extra.
        push("type", "jp.symetix.efcmc", "sub_type", "order", "member_id", "m1", "order_id", "55",
                "status", "paid", "mode", "G", "message", "Your goods are ready");
        try (ActivityController<AppMainActivity> c = tapTheNotification()) {
            Intent opened = shadowOf(c.get()).getNextStartedActivity();
            assertEquals(OrderHistoryActivity.class.getName(), opened.getComponent().getClassName());
            assertEquals("55", opened.getStringExtra(OrderHistoryActivity.NAVIGATE_TO_ORDER_DETAIL));
        }
    }

    @Test
    public void aLotteryResultPushOpensTheLotteryStatus() {
        push("type", "lottery_result", "lottery_sale_id", "1", "venue_identifier", FESTIVAL, "message", "The results are out");
        assertEquals("The results are out", shadowOf(notifications().get(0)).getContentText().toString());
        try (ActivityController<AppMainActivity> c = tapTheNotification()) {
            Intent opened = shadowOf(c.get()).getNextStartedActivity();
            // A lottery result goes straight to the lottery application detail screen rather than
            // to a tab.
            assertEquals(LotteryApplicationDetailActivity.class.getName(), opened.getComponent().getClassName());
        }
    }

    @Test
    public void pushesThatNameNoServedFestivalOrCarryBadValuesPostNothing() {
        // Each push is faulty in one way: an unserved festival, a level that is not a number, an
        // empty venue, an SDK sub_type other than order, and a flash report with an empty title.
        // Since the count is checked only once at the end, any one of them posting a notification
        // fails the test.
        push("type", "lottery_start", "lottery_sale_id", "1", "venue_identifier", "other-festival", "message", "m");
        push("type", "congestion_information_created", "venue_identifier", FESTIVAL, "level", "high",
                "congestion_point_name", "Gate A", "congestion_point_id", "7");
        push("type", "timebox_cancellation", "venue_identifier", "", "timetable_id", "3", "message", "m");
        push("type", "jp.symetix.edsdk", "sub_type", "cancel", "management_num", "M-1", "message", "m");
        push("type", "flash_report_created", "id", "12", "venue_identifier", FESTIVAL, "title", "", "url", "u");
        assertEquals(0, notifications().size());
    }

    @Test
    public void aNewTokenReplacingTheStoredOneIsSentToTheServer() {
        Context context = RuntimeEnvironment.getApplication();
        // A stored old token makes new-token a replacement rather than the first token.
        PreferencesHelper.writeString(context, "FIRE_BASE_TOKEN", "old-token");
        // VERSION_NAME is what the server sees as the app version: "2.3.1" shows up as
        // "android-2.3.1".
        PreferencesHelper.writeString(context, "VERSION_NAME", "2.3.1");
        try (ActivityController<AppMainActivity> c = Robolectric.buildActivity(AppMainActivity.class).setup()) {
            // The app has signed up with the server.
            LocalServersApplication.await(() -> DataMapper.getInstance().listen().fesInfo().getValue() != null);
            // onNewToken returns before the server call ends, so the stored token is awaited
            // before the server's users are read.
            Robolectric.buildService(AppFireBaseMessagingService.class).create().get().onNewToken("new-token");
            FesServer server = LocalServersApplication.server();
            LocalServersApplication.await(() -> "new-token".equals(PreferencesHelper.readString(context, "FIRE_BASE_TOKEN", "")));
            assertTrue(server.users().stream().anyMatch(user -> "new-token".equals(user.deviceToken) && "android-2.3.1".equals(user.appVersion)));
        }
    }

    @Test
    public void aNewTokenTheServerRefusedIsSentAgainAtTheNextRefresh() {
        Context context = RuntimeEnvironment.getApplication();
        PreferencesHelper.writeString(context, "FIRE_BASE_TOKEN", "old-token");
        PreferencesHelper.writeString(context, "VERSION_NAME", "2.3.1");
        FesServer server = LocalServersApplication.server();
        try (ActivityController<AppMainActivity> c = Robolectric.buildActivity(AppMainActivity.class).setup()) {
            // The app must have signed up with the server first, just like in the previous test.
            LocalServersApplication.await(() -> DataMapper.getInstance().listen().fesInfo().getValue() != null);
            AppFireBaseMessagingService service = Robolectric.buildService(AppFireBaseMessagingService.class).create().get();
            // The server refuses the update (it asks for a newer app): the old token stays stored.
            server.setMinimumAppVersion("99.0.0");
            try {
                service.onNewToken("refused-token");
                // Only a refusal is expected, so nothing signals the end: the wait stops after 5
                // seconds, or earlier if the stored token changes, which would fail the assertion
                // below.
                long end = System.currentTimeMillis() + 5_000;
                LocalServersApplication.await(() -> System.currentTimeMillis() > end
                        || !"old-token".equals(PreferencesHelper.readString(context, "FIRE_BASE_TOKEN", "")));
                assertEquals("old-token", PreferencesHelper.readString(context, "FIRE_BASE_TOKEN", ""));
            } finally {
                // An empty minimum lifts the limit again; the finally block does this even if the
                // assertion fails, because the FesServer is shared by later tests in the JVM.
                server.setMinimumAppVersion("");
            }
            // The next refresh sends it again, and the server takes it.
            service.onNewToken("refused-token");
            LocalServersApplication.await(() -> "refused-token".equals(PreferencesHelper.readString(context, "FIRE_BASE_TOKEN", "")));
            assertTrue(server.users().stream().anyMatch(user -> "refused-token".equals(user.deviceToken)));
        }
    }
}
