package com.dalnevan.appPattern;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;

import com.dalnevan.app.AppMainActivity;
import com.dalnevan.app.FesIdentify;
import com.dalnevan.app.LocalServersApplication;
import com.dalnevan.appPattern.saveFestivalManager.SharedPreferencesFestivalManager;
import com.dalnevan.common.helper.PreferencesHelper;
import com.dalnevan.dataMapper.DataMapper;
import com.dalnevan.dataMapper.models.response.DMGpsTracking;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import stubs.server.FesServer;

/**
 * GPS tracking: the geofence's broadcast starts the tracker when the user enters the venue and
 * stops it on leaving; the points it keeps at the venue are sent to the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServersApplication.class)
public class GpsTrackingTest {

    @Test
    public void keptPointsAreSentToTheServerAtTheNextStart() {
        FesServer server = LocalServersApplication.server();
        try (ActivityController<AppMainActivity> c = Robolectric.buildActivity(AppMainActivity.class).setup()) {
            // The start's first festival info sends the points kept before it and clears them, then stores when
            // it sent: the tracker keeps its points after that (GpsTrackingManager), and so does the test.
            LocalServersApplication.await(() -> PreferencesHelper.readLong(c.get(), "KEY_PREFERENCE_LAST_SEND_LOCATION", 0L) != 0L);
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

    private static final String TRANSITION = "com.dalnevan.commongeofencing-transition-service";

    private static boolean sent(FesServer server, double latitude, double longitude) {
        return server.users().stream().anyMatch(user -> user.gpsPoints.stream().anyMatch(point ->
                point.get("latitude").getAsDouble() == latitude && point.get("longitude").getAsDouble() == longitude));
    }

    /** A GPS fix this many minutes on (the app asks for one a minute at most). */
    private static Location fix(double latitude, double longitude, int minutes) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos() + minutes * 60_000_000_000L);
        return location;
    }

    @Test
    public void enteringTheVenueTracksFixesOnItsFloorsUntilTheUserLeaves() {
        FesServer server = LocalServersApplication.server();
        Application app = RuntimeEnvironment.getApplication();
        // Fjord Night (a Mapbox venue whose floors lie at 60.390-60.392 N, 5.320-5.324 E) runs today.
        new SharedPreferencesFestivalManager(app).saveFestivalIdToPref(FesIdentify.FES_IDENTIFY_2020);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(app.getSystemService(LocationManager.class)).setLocationEnabled(true);
        server.shiftFestivalDays(-2);
        try (ActivityController<AppMainActivity> c = Robolectric.buildActivity(AppMainActivity.class).setup()) {
            // The device's GPS as the activity reaches it.
            LocationManager locations = c.get().getSystemService(LocationManager.class);
            shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
            app.sendBroadcast(new Intent(TRANSITION).setPackage(app.getPackageName()).putExtra("KEY_TYPE_USER_ENTERING", true));
            LocalServersApplication.await(() -> !shadowOf(locations).getLocationUpdateListeners(LocationManager.GPS_PROVIDER).isEmpty());
            // The last sending was eleven minutes ago: the next fix kept is sent at once.
            PreferencesHelper.writeLong(app, "KEY_PREFERENCE_LAST_SEND_LOCATION", System.currentTimeMillis() - 11 * 60_000L);
            shadowOf(locations).simulateLocation(fix(60.4005, 5.3221, 1));
            shadowOf(locations).simulateLocation(fix(60.3911, 5.3222, 2));
            LocalServersApplication.await(() -> sent(server, 60.3911, 5.3222));
            assertFalse(sent(server, 60.4005, 5.3221));

            app.sendBroadcast(new Intent(TRANSITION).setPackage(app.getPackageName()).putExtra("KEY_TYPE_USER_ENTERING", false));
            LocalServersApplication.await(() -> shadowOf(locations).getLocationUpdateListeners(LocationManager.GPS_PROVIDER).isEmpty());
        } finally {
            server.shiftFestivalDays(2);
        }
    }
}
