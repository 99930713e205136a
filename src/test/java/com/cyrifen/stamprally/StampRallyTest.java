/*
 * Drives the beacon stamp rally under Robolectric. setUp starts a local StampRallyServer with one
 * open rally and two points that share one beacon UUID. It then installs BeaconRadio, initialises
 * EpfsManager against the server and waits for the rally data. Tests open MainEpfsActivity through
 * onAction(StartEpfs) and the intent that the host starts. They place beacons at given distances
 * and scan, then poll with await for the screen or for the server's check-ins and completions.
 * Every notification EpfsManager pushes is collected in pushed, which the notification tests count
 * and compare.
 */
package com.cyrifen.stamprally;

import static com.dalnevan.app.LocalServersApplication.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import org.robolectric.RuntimeEnvironment;

import com.cyrifen.stamprally.beacon.core.BeaconRegion;
import com.cyrifen.stamprally.core.model.entity.StampRally;
import com.dalnevan.app.AsUser;
import com.cyrifen.stamprally.manager.EpfsBeaconNotifyConfig;
import com.cyrifen.stamprally.manager.EpfsBuildConfig;
import com.cyrifen.stamprally.manager.EpfsManager;
import com.cyrifen.stamprally.manager.EpfsProtocolAction;
import com.cyrifen.stamprally.manager.EpfsStatus;
import com.cyrifen.stamprally.ui.MainEpfsActivity;
import com.cyrifen.stamprally.utils.PreferencesHelper;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowView;

import stubs.device.BeaconRadio;
import stubs.server.StampRallyServer;

/**
 * The beacon stamp rally as the host starts it (EpfsManager.init, then onAction(StartEpfs)),
 * against the stamp-rally stand-in server and the beacon radio stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class StampRallyTest {
    /**
     * Both points share this UUID and major 1. Their minors, 1 and 2, tell them apart and match
     * their positions 0 and 1 in the grid.
     */
    static final String UUID = "e2c56db5-dffb-48d2-b060-d0f5a71096e0";
    /**
     * Passed to init; the server's check-ins and completions are looked up under this id.
     */
    static final String DEVICE = "device-0001";

    private StampRallyServer server;
    private BeaconRadio radio;
    /**
     * JUnit makes a new test object per test, so each test starts with an empty list.
     */
    private final List<EpfsProtocolAction> pushed = new ArrayList<>();

    @Before
    public void setUp() throws IOException {
        server = new StampRallyServer("app-key", "app-secret");
        // Milliseconds in a day, so the rally began yesterday and ends tomorrow and is open while
        // the tests run.
        long day = 24L * 60 * 60 * 1000;
        // The last argument is the passcode: the completion test is turned away with 9999 and
        // completes with 2024.
        server.addRally("rally-1", "春のスタンプラリー", new Date(System.currentTimeMillis() - day),
                new Date(System.currentTimeMillis() + day), "2024");
        // After the name come the beacon UUID, major and minor. checkIn below is handed the minor.
        server.addPoint("rally-1", "point-a", "メインステージ", UUID, 1, 1);
        server.addPoint("rally-1", "point-b", "フードエリア", UUID, 1, 2);
        String baseUrl = server.start();
        radio = BeaconRadio.install();
        Application app = RuntimeEnvironment.getApplication();
        // The flag sits on a singleton and may still be true from an earlier test. Without the
        // reset, the wait below could pass before this rally has loaded.
        EpfsStatus.INSTANCE.setIS_DATA_STAMP_SUCCESS(false);
        EpfsManager.INSTANCE.init(app, DEVICE, new EpfsBuildConfig("app-key", "app-secret", baseUrl));
        // pushed::add receives each notification action the SDK publishes.
        EpfsManager.INSTANCE.addEpfsSubscribeProtocol(pushed::add);
        await(() -> EpfsStatus.INSTANCE.getIS_DATA_STAMP_SUCCESS());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void rallyListShowsTheRallyPointsAndItsExplanation() {
        MainEpfsActivity screen = startRally();
        RecyclerView grid = screen.findViewById(R.id.gv_stamp_point);
        // Two children means both points are bound.
        await(() -> grid.getChildCount() == 2);
        assertEquals("メインステージ", AsUser.read(grid.getChildAt(0).findViewById(R.id.tv_name)));
        assertEquals("フードエリア", AsUser.read(grid.getChildAt(1).findViewById(R.id.tv_name)));
        WebView explanation = screen.findViewById(R.id.w_explanation);
        // The explanation is loaded into the web view as data, which the shadow keeps for the
        // check.
        assertTrue(shadowOf(explanation).getLastLoadData().data.contains("スタンプを集めよう"));
    }

    /**
     * The window draws its frames as a phone's display does (Robolectric's window draws none unless
     * told): the spinner settles in a drawn frame, where SwipeRefreshLayout calls its listener.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pullToRefreshShowsAPointAddedSince() {
        // Real draw traversals are a global switch, so the finally turns them off again for the
        // other tests.
        ShadowView.setUseRealDrawTraversals(true);
        try {
            MainEpfsActivity screen = startRally();
            RecyclerView grid = screen.findViewById(R.id.gv_stamp_point);
            await(() -> grid.getChildCount() == 2);
            // Added after the first load, so only a refresh can show it.
            server.addPoint("rally-1", "point-c", "グッズ売り場", UUID, 1, 3);

            // The user pulls the list down: the swipe layout turns its spinner and has the list reloaded.
            SwipeRefreshLayout swipe = screen.findViewById(R.id.swipe_refresh_layout);
            AsUser.pullDown(swipe);
            // Waits for both the new row and a stopped spinner, so the refresh is fully over.
            await(() -> grid.getChildCount() == 3 && !swipe.isRefreshing());
            assertEquals("グッズ売り場", AsUser.read(grid.getChildAt(2).findViewById(R.id.tv_name)));
        } finally {
            ShadowView.setUseRealDrawTraversals(false);
        }
    }

    @Test
    public void pointChecksInWhenItsBeaconIsNear() {
        MainEpfsActivity screen = startRally();
        RecyclerView grid = screen.findViewById(R.id.gv_stamp_point);
        await(() -> grid.getChildCount() == 2);
        // Tapping a point opens its detail with the check-in button.
        AsUser.tap(grid.getChildAt(0));
        await(() -> visible(screen, R.id.btn_checkin));
        View checkIn = screen.findViewById(R.id.btn_checkin);

        // At 20 m the beacon counts as too far. After the looper runs the scan's work, check-in
        // stays disabled.
        radio.place(UUID, 1, 1, 20.0);
        radio.scan(screen);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(checkIn.isEnabled());

        // At 4 m it is near enough, so check-in enables.
        radio.place(UUID, 1, 1, 4.0);
        radio.scan(screen);
        await(checkIn::isEnabled);
        AsUser.tap(checkIn);
        await(() -> server.isCheckedIn(DEVICE, "rally-1", "point-a"));
        await(() -> visible(screen, R.id.iv_clear_stamp));
        // Only the tapped point is checked in; the other stays open on the server.
        assertFalse(server.isCheckedIn(DEVICE, "rally-1", "point-b"));
    }

    @Test
    public void checkInTheServerAlreadyHasCountsAsDone() {
        // The server already holds a check-in at point-b for this device before the screen opens.
        server.addCheckIn(DEVICE, "rally-1", "point-b");
        MainEpfsActivity screen = startRally();
        // Checking in at position 1, minor 2 again must still leave point-b marked as checked in.
        checkIn(screen, 1, 2);
        RecyclerView grid = screen.findViewById(R.id.gv_stamp_point);
        await(() -> grid.getChildCount() == 2 && grid.getChildAt(1).findViewById(R.id.iv_checked_in).isShown());
        // Point-a had no check-in, so its mark stays hidden.
        assertFalse(grid.getChildAt(0).findViewById(R.id.iv_checked_in).isShown());
    }

    @Test
    public void allPointsCheckedInCompleteTheRallyWithThePasscode() {
        MainEpfsActivity screen = startRally();
        // Both points checked in completes the rally. The get-prize button appears and the title
        // turns to complete.
        checkIn(screen, 0, 1);
        checkIn(screen, 1, 2);
        TextView getPrize = screen.findViewById(R.id.btn_get_prize);
        await(() -> visible(screen, R.id.btn_get_prize));
        assertEquals(screen.getString(R.string.epfs_title_rally_complete), AsUser.read(screen.findViewById(R.id.tv_title)));
        // The first tap opens the passcode popup; later taps submit what was typed.
        AsUser.tap(getPrize);
        await(() -> visible(screen, R.id.edt_pass_code));
        EditText passcode = screen.findViewById(R.id.edt_pass_code);
        // The popup's note asks for the staff's passcode; under it, the rally's own exchange notice.
        assertEquals(screen.getString(R.string.epfs_label_passcode), AsUser.read(screen.findViewById(R.id.tv_rally_note)));
        assertEquals("景品はインフォメーションでお受け取りください。", AsUser.read(screen.findViewById(R.id.tv_explanation)));

        AsUser.tap(passcode);
        // A wrong passcode shows the error and leaves the rally incomplete on the server.
        passcode.setText("9999");
        AsUser.tap(getPrize);
        await(() -> visible(screen, R.id.tv_error));
        assertFalse(server.isCompleted(DEVICE, "rally-1"));

        AsUser.tap(passcode);
        passcode.setText("2024");
        AsUser.tap(getPrize);
        await(() -> server.isCompleted(DEVICE, "rally-1"));
        // After success the popup and the button go away and the title reads done.
        await(() -> !visible(screen, R.id.edt_pass_code) && !visible(screen, R.id.btn_get_prize));
        assertEquals(screen.getString(R.string.epfs_title_rally_done), AsUser.read(screen.findViewById(R.id.tv_title)));
    }

    /**
     * The device still holds a rally that the server has since dropped: its version is not found,
     * the server's current rally loads, and the error shown meanwhile leaves the screen.
     */
    @Test
    public void rallyTheServerNoLongerHasGivesWayToTheCurrentOne() {
        // An id the server lacks, saved as in progress with a finish time a day ahead, so the
        // device still counts it as running.
        StampRally earlier = new StampRally();
        earlier.setId("rally-0");
        earlier.setFinishDatetime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.JAPAN)
                .format(new Date(System.currentTimeMillis() + 24L * 60 * 60 * 1000)));
        new PreferencesHelper(RuntimeEnvironment.getApplication()).setDataRallyInprogress(earlier);
        MainEpfsActivity screen = startRally();
        RecyclerView grid = screen.findViewById(R.id.gv_stamp_point);
        await(() -> grid.getChildCount() == 2);
        // The error view's button must be gone once the current rally has loaded.
        assertFalse(screen.findViewById(R.id.error_view).findViewById(R.id.empty_data_error_common_button).isShown());
        assertEquals("メインステージ", AsUser.read(grid.getChildAt(0).findViewById(R.id.tv_name)));
    }

    /** Opens the point at grid position, brings its beacon within 3 m and checks in, then goes back. */
    private void checkIn(MainEpfsActivity screen, int position, int minor) {
        RecyclerView grid = screen.findViewById(R.id.gv_stamp_point);
        await(() -> grid.getChildCount() == 2);
        AsUser.tap(grid.getChildAt(position));
        await(() -> visible(screen, R.id.btn_checkin));
        View checkIn = screen.findViewById(R.id.btn_checkin);
        // 3 m is nearer than the 4 m that enabled check-in above.
        radio.place(UUID, 1, minor, 3.0);
        // Scans again on each poll until the button enables.
        await(() -> {
            radio.scan(screen);
            return checkIn.isEnabled();
        });
        AsUser.tap(checkIn);
        await(() -> visible(screen, R.id.iv_clear_stamp));
        // Removed before leaving, so the next call's scan sees only its own beacon.
        radio.remove(UUID, 1, minor);
        // Closing returns to the grid, where the next call taps its own point.
        AsUser.tap(screen.findViewById(R.id.btn_close));
        await(() -> visible(screen, R.id.gv_stamp_point));
    }

    @Test
    public void pushedPointOpensFromItsNotification() {
        // No rally screen is open; the test watches only the pushed notifications.
        Activity any = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // At 8 m, the beacon with minor 2 (point-b) still triggers a push.
        radio.place(UUID, 1, 2, 8.0);
        await(() -> {
            radio.scan(any);
            return pushed.size() == 1;
        });
        // The notification's Bundle goes back into StartEpfs and opens that point's detail
        // directly.
        Bundle data = ((EpfsProtocolAction.Notification) pushed.get(0)).getData();
        MainEpfsActivity screen = startRally(data);
        await(() -> visible(screen, R.id.btn_checkin));
        assertEquals("フードエリア", AsUser.read(screen.findViewById(R.id.tv_name)));
    }

    /**
     * Each point pushes once. When point-a comes back into range within the hour it stays silent,
     * so only two pushes arrive, in order.
     */
    @Test
    public void pointIsPushedAgainOnlyAfterAnHour() {
        Activity any = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        radio.place(UUID, 1, 1, 12.0);
        await(() -> {
            radio.scan(any);
            return pushed.size() == 1;
        });
        radio.remove(UUID, 1, 1);
        radio.place(UUID, 1, 2, 12.0);
        await(() -> {
            radio.scan(any);
            return pushed.size() == 2;
        });
        radio.remove(UUID, 1, 2);
        radio.place(UUID, 1, 1, 12.0);
        // A single scan and idle, not await, because the test shows that nothing more arrives.
        radio.scan(any);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, pushed.size());
        assertEquals("point-a", ((EpfsProtocolAction.Notification) pushed.get(0)).getIdPoint());
        assertEquals("point-b", ((EpfsProtocolAction.Notification) pushed.get(1)).getIdPoint());
    }

    @Test
    public void regionOfAnotherSdkPushesItsNotificationWithinItsDistance() {
        String shopUuid = "74278bda-b644-4520-8f0c-720eaf059935";
        // Config for notifications of another SDK's package, with the 10.0 distance and an
        // interval of 60*60*1000 ms, one hour.
        EpfsManager.INSTANCE.addNotificationConfig(new EpfsBeaconNotifyConfig("jp.symetix.efcmc", 10.0, 60 * 60 * 1000L));
        EpfsProtocolAction.Notification shop = new EpfsProtocolAction.Notification(
                "ショップの近くです", "jp.symetix.efcmc", null, "ショップ", null, null, null);
        // The region takes major 5 and minor 7 as strings and carries the notification to push.
        EpfsManager.INSTANCE.registerBeaconRegion(Collections.singletonList(new BeaconRegion(shopUuid, "5", "7", shop)));
        Activity any = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        radio.place(shopUuid, 5, 7, 3.0);
        await(() -> {
            radio.scan(any);
            return pushed.contains(shop);
        });
        // A second scan straight after must not push the same notification again.
        radio.scan(any);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, Collections.frequency(pushed, shop));
    }

    @Test
    public void regionsWhoseMajorAndMinorDigitsRunTogetherAlikeEachPush() {
        String shopUuid = "74278bda-b644-4520-8f0c-720eaf059935";
        EpfsManager.INSTANCE.addNotificationConfig(new EpfsBeaconNotifyConfig("jp.symetix.efcmc", 10.0, 60 * 60 * 1000L));
        EpfsProtocolAction.Notification counter = new EpfsProtocolAction.Notification(
                "受け取りカウンターの近くです", "jp.symetix.efcmc", null, "受け取りカウンター", null, null, null);
        EpfsProtocolAction.Notification shop = new EpfsProtocolAction.Notification(
                "ショップの近くです", "jp.symetix.efcmc", null, "ショップ", null, null, null);
        // Major 1 minor 23 and major 12 minor 3: two beacons of the shop.
        EpfsManager.INSTANCE.registerBeaconRegion(Arrays.asList(
                new BeaconRegion(shopUuid, "1", "23", counter), new BeaconRegion(shopUuid, "12", "3", shop)));
        Activity any = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Each beacon alone must push its own notification. Joined as digits, 1 and 23 and 12 and
        // 3 both read 123, so the regions must be told apart by major and minor separately.
        radio.place(shopUuid, 1, 23, 3.0);
        await(() -> {
            radio.scan(any);
            return pushed.contains(counter);
        });
        radio.remove(shopUuid, 1, 23);
        radio.place(shopUuid, 12, 3, 3.0);
        await(() -> {
            radio.scan(any);
            return pushed.contains(shop);
        });
    }

    private MainEpfsActivity startRally() {
        // No extras, so the rally opens on its point list.
        return startRally(null);
    }

    private MainEpfsActivity startRally(Bundle extras) {
        Activity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // StartEpfs makes the host start MainEpfsActivity, and the recorded intent is then built
        // into a fully set-up screen.
        EpfsManager.INSTANCE.onAction(new EpfsProtocolAction.StartEpfs(host, extras));
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(MainEpfsActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(MainEpfsActivity.class, started).setup().get();
    }

    /**
     * isShown also needs every ancestor to be visible, so a view inside a hidden layout counts as
     * not visible.
     */
    static boolean visible(Activity activity, int id) {
        View view = activity.findViewById(id);
        return view != null && view.isShown();
    }
}
