/*
 * Tests how the open app handles silent pushes. Each test starts AppMainActivity against the local
 * FesServer, waits for the festival info to load, sends a push broadcast or calls the messaging
 * service directly, and then waits until the server's request counters or the DataMapper listeners
 * show the effect. Tests that move the server clock move it back in a finally block, so later
 * tests see the clock unchanged.
 */
package com.dalnevan.app;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dalnevan.app.service.AppFireBaseMessagingService;
import com.dalnevan.appPattern.R;
import com.dalnevan.appPattern.saveFestivalManager.SharedPreferencesFestivalManager;
import com.dalnevan.dataMapper.DataMapper;
import com.dalnevan.dataMapper.models.CongestionPoint;
import com.dalnevan.dataMapper.network.response.FlashReport;
import com.dalnevan.dataMapper.network.response.PromoterNews;
import com.dalnevan.lotteryDetail.ApplicationDetailFromTheAppTest;
import com.dalnevan.lotteryDetail.LotteryApplicationDetailActivity;
import com.dalnevan.priorityAreaLottery.FromTheTimetable;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import stubs.server.FesServer;

/** Silent pushes, as the push service re-broadcasts them to the open app (SilentPushManager). */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServersApplication.class)
public class SilentPushTest {

    /**
     * Builds the broadcast intent whose action is the package name plus a fixed suffix; the extras
     * carry the push's type, venue and revision, and a null revision is put as a null extra.
     */
    private static Intent silentPush(AppMainActivity activity, String type, String venue, String revision) {
        return new Intent(activity.getPackageName() + "com.dalnevan.appPatterncom.google.firebase.MESSAGING_EVENT")
                .putExtra("type", type)
                .putExtra("venue_identifier", venue)
                .putExtra("revision", revision);
    }

    @Test
    public void aFestivalUpdatePushFetchesTheFestivalAgainOnlyForANewRevision() {
        FesServer server = LocalServersApplication.server();
        String festival = FesIdentify.FES_IDENTIFY_2021;
        try (ActivityController<AppMainActivity> c = Robolectric.buildActivity(AppMainActivity.class).setup()) {
            AppMainActivity activity = c.get();
            // Waiting for the first festival info means the start's own detail fetch is over, so
            // request counts taken after this come only from the push.
            LocalServersApplication.await(() -> DataMapper.getInstance().listen().fesInfo().getValue() != null);
            int current = server.revision(festival);

            // The revision the app already has: nothing is fetched.
            int before = server.detailRequests.get();
            // The push names the revision the server already serves, so the detail request count
            // must stay at before.
            activity.sendBroadcast(silentPush(activity, "festival_updated", festival, String.valueOf(current)));
            // This condition holds at once, so no extra wait is added before the count is
            // compared.
            LocalServersApplication.await(() -> true);
            assertEquals(before, server.detailRequests.get());

            // The organiser edits the festival and the push names the new revision.
            server.bumpRevision(festival);
            // The push now names current + 1, matching the server after bumpRevision; for example,
            // revision 5 becomes 6.
            activity.sendBroadcast(silentPush(activity, "festival_updated", festival, String.valueOf(current + 1)));
            LocalServersApplication.await(() -> server.detailRequests.get() > before);
            // A detail request alone is not enough; the published festival info must also carry
            // the new revision.
            LocalServersApplication.await(() -> DataMapper.getInstance().listen().fesInfo().getValue().getRevision() == current + 1);
        }
    }

    @Test
    public void newsPushesFetchTheNewFlashReportAndPromoterNews() {
        FesServer server = LocalServersApplication.server();
        String festival = FesIdentify.FES_IDENTIFY_2021;
        try (ActivityController<AppMainActivity> c = Robolectric.buildActivity(AppMainActivity.class).setup()) {
            AppMainActivity activity = c.get();
            LocalServersApplication.await(() -> DataMapper.getInstance().listen().fesInfo().getValue() != null);

            // The report goes onto the server before the push, so the fetch the push triggers can
            // find it by its title.
            server.addFlashReport(festival, "Stage C opens at noon");
            activity.sendBroadcast(silentPush(activity, "flash_report_silent", festival, null));
            LocalServersApplication.await(() -> {
                List<FlashReport> reports = DataMapper.getInstance().listen().flashReport().getValue();
                return reports != null && reports.stream().anyMatch(report -> "Stage C opens at noon".equals(report.getTitle()));
            });

            server.addPromoterNews(festival, "Free water at the gates");
            activity.sendBroadcast(silentPush(activity, "news_feed", festival, null));
            LocalServersApplication.await(() -> {
                List<PromoterNews> news = DataMapper.getInstance().listen().promoterNews().getValue();
                return news != null && news.stream().anyMatch(item -> "Free water at the gates".equals(item.getTitle()));
            });
        }
    }

    /**
     * Joins each point as id:level, so points 1 at level 2 and 3 at level 0 give "1:2,3:0". It
     * returns null for a missing or empty list, so the await after the first push waits for real
     * data.
     */
    private static String congestionLevels() {
        List<CongestionPoint> points = DataMapper.getInstance().listen().congestions().getValue();
        return points == null || points.isEmpty() ? null : points.stream().map(point -> point.getId() + ":" + point.getLevel()).collect(Collectors.joining(","));
    }

    @Test
    public void aCongestionUpdatePushFetchesTheCamerasNewLevels() {
        FesServer server = LocalServersApplication.server();
        String festival = FesIdentify.FES_IDENTIFY_2021;
        try (ActivityController<AppMainActivity> c = Robolectric.buildActivity(AppMainActivity.class).setup()) {
            AppMainActivity activity = c.get();
            LocalServersApplication.await(() -> DataMapper.getInstance().listen().fesInfo().getValue() != null);
            activity.sendBroadcast(silentPush(activity, "congestion_information_update", festival, null));
            LocalServersApplication.await(() -> congestionLevels() != null);
            // This is never null here, because the await above only ends once congestionLevels
            // returns non-null.
            String before = congestionLevels();
            // A quarter of an hour on, each camera reports the next level.
            server.shiftClock(900_000L);
            try {
                activity.sendBroadcast(silentPush(activity, "congestion_information_update", festival, null));
                LocalServersApplication.await(() -> !before.equals(congestionLevels()));
            } finally {
                // Moves the clock back by the same amount even if the await fails.
                server.shiftClock(-900_000L);
            }
        }
    }

    /**
     * Counts the views with this id found in the laid-out tree under root, using the lottery
     * detail test's helpers.
     */
    private static int shown(View root, int id) {
        return ApplicationDetailFromTheAppTest.viewsWithId(ApplicationDetailFromTheAppTest.layout(root), id, new ArrayList<>()).size();
    }

    @Test
    public void aClearLotteryPushEmptiesTheCachedWonTicketsOnScreen() throws Exception {
        // Saves the festival as the chosen one before the activity starts, so the app loads
        // FesServer.FESTIVAL.
        new SharedPreferencesFestivalManager(RuntimeEnvironment.getApplication()).saveFestivalIdToPref(FesServer.FESTIVAL);
        try (ActivityController<AppMainActivity> c = Robolectric.buildActivity(AppMainActivity.class).setup()) {
            AppMainActivity main = c.get();
            ApplicationDetailFromTheAppTest.applyToSlot103();
            // Moves the clock 72 hours (259,200,000 ms) ahead, past the draw, so the detail screen
            // finds the slot won.
            LocalServersApplication.server().shiftClock(72L * 3_600_000L);
            try {
                // After the draw AS12 fetches the won slot and caches it on the device.
                try (ActivityController<LotteryApplicationDetailActivity> d = Robolectric.buildActivity(LotteryApplicationDetailActivity.class,
                        FromTheTimetable.numberedTicketOf(main, 103, "Crimson Field & Delta Echo")).setup()) {
                    View root = d.get().getWindow().getDecorView();
                    // One artist-name view shows that the won ticket has been fetched and
                    // displayed.
                    LocalServersApplication.await(() -> shown(root, R.id.tvArtistName) == 1);

                    Bundle data = new Bundle();
                    data.putString("type", "clear_lottery");
                    // Calls the messaging service's onMessageReceived directly with a
                    // RemoteMessage built from the bundle, instead of sending a broadcast.
                    Robolectric.buildService(AppFireBaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage(data));
                    // The cached ticket must disappear from the screen that is already open: no
                    // artist name is left and the empty container shows.
                    LocalServersApplication.await(() -> shown(root, R.id.tvArtistName) == 0 && shown(root, R.id.viewEmptyContainer) == 1);
                }
            } finally {
                LocalServersApplication.server().shiftClock(-72L * 3_600_000L);
            }
        }
    }
}
