package com.dalnevan.appPattern;

import com.dalnevan.app.AppMainActivity;
import com.dalnevan.app.LocalServersApplication;
import com.dalnevan.dataMapper.DataMapper;
import com.dalnevan.dataMapper.models.response.DMGpsTracking;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import stubs.server.FesServer;

/** GPS tracking: the points the tracker keeps at the venue are sent to the server when the app starts. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServersApplication.class)
public class GpsTrackingTest {

    @Test
    public void keptPointsAreSentToTheServerAtTheNextStart() {
        FesServer server = LocalServersApplication.server();
        try (ActivityController<AppMainActivity> c = Robolectric.buildActivity(AppMainActivity.class).setup()) {
            LocalServersApplication.await(() -> DataMapper.getInstance().listen().fesInfo().getValue() != null);
            // A fix the tracker kept while the user walked the venue.
            AtomicBoolean kept = new AtomicBoolean();
            DataMapper.getInstance().action().insertGpsTracking(new DMGpsTracking("2026-12-14 12:00:00", 35.6581, 139.7017), () -> {
                kept.set(true);
                return Unit.INSTANCE;
            });
            LocalServersApplication.await(kept::get);
        }
        try (ActivityController<AppMainActivity> c = Robolectric.buildActivity(AppMainActivity.class).setup()) {
            LocalServersApplication.await(() -> server.users().stream().anyMatch(user -> user.gpsPoints.stream()
                    .anyMatch(point -> point.get("latitude").getAsDouble() == 35.6581 && point.get("longitude").getAsDouble() == 139.7017)));
        }
    }
}
