package jp.symetix.sdk.ui.smartTicketComponent;

import static jp.symetix.sdk.ui.smartTicketComponent.SmartTicketApp.awaitView;
import static jp.symetix.sdk.ui.smartTicketComponent.SmartTicketApp.openDetail;
import static jp.symetix.sdk.ui.smartTicketComponent.SmartTicketApp.openDownloadLink;
import static jp.symetix.sdk.ui.smartTicketComponent.SmartTicketApp.runService;
import static jp.symetix.sdk.ui.smartTicketComponent.SmartTicketApp.start;
import static jp.symetix.sdk.ui.smartTicketComponent.SmartTicketApp.startedService;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.dalnevan.app.AppMainActivity;
import com.dalnevan.app.AsUser;
import com.dalnevan.app.LocalServersApplication;

import java.time.Duration;
import java.time.LocalDateTime;

import jp.symetix.sdk.R;
import jp.symetix.sdk.ui.purchaseHistoryComponent.PurchaseHistoryActivity;
import jp.symetix.sdk.ui.smartTicketComponent.service.SmartTicketGatePassService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubs.server.SmartTicketServer;

/**
 * The gate pass at the venue: from the order's detail, the ticket is swiped through the gate on
 * the phone, and the gate-pass service reports it to the server.
 */
@RunWith(RobolectricTestRunner.class)
public class SmartTicketGatePassFromAppTest {

    private final SmartTicketServer server = LocalServersApplication.smartTicketServer();

    /** A finger swipes left to right across the list's upper part: the touches go to the window, at the list's place in it. */
    private static void swipe(View list) {
        View window = list.getRootView();
        int[] at = new int[2];
        list.getLocationInWindow(at);
        float x = at[0] + 5, y = at[1] + list.getHeight() / 4f;
        assertTrue("the list is not shown in its window", list.isShown() && y < window.getHeight());
        long t = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 4; i++) {
            window.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, x + list.getWidth() * 0.2f * i, y, 0));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x + list.getWidth() * 0.8f, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    @Test
    public void aTicketSwipedThroughTheGateIsPassedOnTheServer() {
        String key = server.issue("山田 太郎", "本日開催ライブ", "Zepp Haneda", LocalDateTime.now().plusHours(1), 1, "6,000円");
        String ticket = server.ticketsOf(key).get(0);
        try (ActivityController<AppMainActivity> app = start();
             ActivityController<PurchaseHistoryActivity> h = openDownloadLink(server.downloadUrl(key));
             ActivityController<SmartTicketDetailActivity> detail = openDetail(h.get(), "本日開催ライブ")) {
            AsUser.tap(awaitView(detail.get(), R.id.into_button_container));
            View list = awaitView(detail.get(), R.id.listview);
            // The ticket's row shows once the order has reached the list, and is laid out: the finger swipes it then.
            LocalServersApplication.await(() -> ((ViewGroup) list).getChildCount() > 0 && !list.isLayoutRequested());
            swipe(list);
            runService(startedService(SmartTicketGatePassService.class));
            assertEquals("1", server.field(ticket, "gatepass_flag"));
        }
    }
}
