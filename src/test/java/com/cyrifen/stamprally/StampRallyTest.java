package com.cyrifen.stamprally;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.cyrifen.stamprally.manager.EpfsBuildConfig;
import com.cyrifen.stamprally.manager.EpfsManager;
import com.cyrifen.stamprally.manager.EpfsProtocolAction;
import com.cyrifen.stamprally.manager.EpfsStatus;
import com.cyrifen.stamprally.ui.MainEpfsActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.device.BeaconRadio;
import stubs.server.StampRallyServer;

/**
 * The beacon stamp rally as the host starts it (EpfsManager.init, then onAction(StartEpfs)),
 * against the stamp-rally stand-in server and the beacon radio stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class StampRallyTest {
    static final String UUID = "e2c56db5-dffb-48d2-b060-d0f5a71096e0";
    static final String DEVICE = "device-0001";

    private StampRallyServer server;
    private BeaconRadio radio;
    private final List<EpfsProtocolAction> pushed = new ArrayList<>();

    @Before
    public void setUp() throws IOException {
        server = new StampRallyServer("app-key", "app-secret");
        long day = 24L * 60 * 60 * 1000;
        server.addRally("rally-1", "春のスタンプラリー", new Date(System.currentTimeMillis() - day),
                new Date(System.currentTimeMillis() + day), "2024");
        server.addPoint("rally-1", "point-a", "メインステージ", UUID, 1, 1);
        server.addPoint("rally-1", "point-b", "フードエリア", UUID, 1, 2);
        String baseUrl = server.start();
        radio = BeaconRadio.install();
        Application app = RuntimeEnvironment.getApplication();
        EpfsStatus.INSTANCE.setIS_DATA_STAMP_SUCCESS(false);
        EpfsManager.INSTANCE.init(app, DEVICE, new EpfsBuildConfig("app-key", "app-secret", baseUrl));
        EpfsManager.INSTANCE.addEpfsSubscribeProtocol(pushed::add);
        waitUntil(() -> EpfsStatus.INSTANCE.getIS_DATA_STAMP_SUCCESS());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void rallyListShowsTheRallyPoints() {
        MainEpfsActivity screen = startRally();
        RecyclerView grid = screen.findViewById(R.id.gv_stamp_point);
        waitUntil(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 2);
        assertEquals("メインステージ", ((TextView) grid.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void pointChecksInWhenItsBeaconIsNear() {
        MainEpfsActivity screen = startRally();
        RecyclerView grid = screen.findViewById(R.id.gv_stamp_point);
        waitUntil(() -> grid.getChildCount() == 2);
        grid.getChildAt(0).performClick();
        waitUntil(() -> visible(screen, R.id.btn_checkin));
        View checkIn = screen.findViewById(R.id.btn_checkin);

        radio.place(UUID, 1, 1, 20.0);
        radio.scan(screen);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(checkIn.isEnabled());

        radio.place(UUID, 1, 1, 4.0);
        radio.scan(screen);
        waitUntil(checkIn::isEnabled);
        checkIn.performClick();
        waitUntil(() -> server.isCheckedIn(DEVICE, "rally-1", "point-a"));
    }

    @Test
    public void nearPointPushesOnceWithinTheHour() {
        startRally();
        Activity any = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        radio.place(UUID, 1, 2, 12.0);
        radio.scan(any);
        waitUntil(() -> pushed.size() == 1);
        EpfsProtocolAction.Notification notification = (EpfsProtocolAction.Notification) pushed.get(0);
        assertEquals("point-b", notification.getIdPoint());
        assertEquals("point-b", notification.getData().getString("idPoint"));

        radio.scan(any);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pushed.size());
    }

    private MainEpfsActivity startRally() {
        Activity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        EpfsManager.INSTANCE.onAction(new EpfsProtocolAction.StartEpfs(host, null));
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(MainEpfsActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(MainEpfsActivity.class, started).setup().get();
    }

    static boolean visible(Activity activity, int id) {
        View view = activity.findViewById(id);
        return view != null && view.isShown();
    }

    static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out");
    }
}
