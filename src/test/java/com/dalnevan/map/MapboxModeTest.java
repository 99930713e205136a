package com.dalnevan.map;

import static com.dalnevan.app.LocalServersApplication.await;
import static com.dalnevan.map.MapTabTest.openMapTab;
import static com.dalnevan.map.MapTabTest.texts;
import static com.dalnevan.map.MapTabTest.views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.location.Location;
import android.view.View;
import android.widget.ImageButton;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import com.dalnevan.app.AppMainActivity;
import com.dalnevan.app.AsUser;
import com.dalnevan.app.LocalServersApplication;
import com.dalnevan.appPattern.ScreenTransaction;
import com.dalnevan.appPattern.saveFestivalManager.SharedPreferencesFestivalManager;
import com.dalnevan.map.services.FesLocationManager;
import com.dalnevan.map.view.bottomView.BottomSheetView;
import com.dalnevan.map.view.mapContent.mapboxMode.MapboxContentFragment;
import com.dalnevan.map.view.mapContent.mapboxMode.mapCore.floorTabView.FloorTabView;
import com.dalnevan.map.view.mapContent.normalMode.MapNormalContentFragment;
import com.dalnevan.protocol.base.COMP;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import stubs.device.MapboxMapView;
import stubs.server.FesServer;

/**
 * The MAP tab for a festival whose data selects a Mapbox map (FESTIVAL_B of the stand-in server:
 * floors Fjord hall and Roof terrace laid over the map at their corners). The map view is the
 * renderer-less stand-in, so what runs is the rest of the screen: floor tabs, filter tabs,
 * catalogue sheet, and the stage detail's mini map.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServersApplication.class, qualifiers = "w360dp-h640dp-xhdpi")
public class MapboxModeTest {

    private ActivityController<AppMainActivity> controller;
    private AppMainActivity activity;

    @Before
    public void openTheMapTab() {
        new SharedPreferencesFestivalManager(RuntimeEnvironment.getApplication()).saveFestivalIdToPref(FesServer.FESTIVAL_B);
        controller = Robolectric.buildActivity(AppMainActivity.class).setup();
        activity = controller.get();
        openMapTab(activity);
        await(() -> texts(floorTabs()).contains("Roof terrace"));
    }

    @After
    public void close() {
        controller.close();
    }

    @Test
    public void theFestivalsMapboxMapShowsItsFloorTabsAndCatalogue() {
        assertTrue(fragments(activity.getSupportFragmentManager(), MapNormalContentFragment.class).isEmpty());
        assertTrue(texts(floorTabs()).contains("Fjord hall"));
        List<MapboxMapView> maps = views(activity.getWindow().getDecorView(), MapboxMapView.class);
        assertTrue("maps: " + maps.size(), maps.stream().anyMatch(View::isShown));

        // A floor tab focuses its floor on both filter tabs' maps.
        RecyclerView floors = floorTabs();
        AsUser.tap(floors.getChildAt(1));
        MapboxContentFragment content = fragments(activity.getSupportFragmentManager(), MapboxContentFragment.class).get(0);
        assertEquals("Roof terrace", content.getCurrentFloorSelected().getName());

        activity.openAreaMap(ScreenTransaction.AM12, "");
        BottomSheetView sheet = activity.findViewById(R.id.bottom_sheet_normal);
        await(() -> texts(sheet).contains("Harbor Ramen"));
    }

    @Test
    public void theStageDetailShowsTheStagesMiniMap() {
        activity.openStageDetail(13, 107, -1, "", false, false, true, 0.0);
        await(() -> activity.getTopComp() != null && activity.getTopComp().getCompIdentify() == COMP.STAGE_DETAIL);
        View detail = activity.getTopComp().getViewFragment().requireView();
        await(() -> texts(detail).contains("Night Stage"));
        // The stage's floor is a Mapbox floor: the mini map over the tabs is a Mapbox map view.
        List<MapboxMapView> miniMaps = views(detail.findViewById(R.id.fr_map), MapboxMapView.class);
        assertEquals(1, miniMaps.size());
        assertTrue(miniMaps.get(0).isShown());
    }

    @Test
    public void withTheLocationOnTheButtonShowsAndTheCatalogueTheDistance() {
        android.location.LocationManager locations = (android.location.LocationManager)
                activity.getSystemService(android.content.Context.LOCATION_SERVICE);
        ImageButton button = activity.findViewById(R.id.focusLocation);
        assertEquals(View.GONE, button.getVisibility());

        // The user turns the location service on and grants the permission; the app comes back.
        shadowOf(locations).setLocationEnabled(true);
        shadowOf(locations).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        controller.pause().resume();
        await(() -> button.getVisibility() == View.VISIBLE);

        AsUser.tap(button);
        assertEquals(activity.getColor(R.color.ic_current_location_focus_color), button.getImageTintList().getDefaultColor());

        // The phone's GPS gets a fix about 111 m north of Harbor Ramen's stall (60.3902, 5.322);
        // the fused provider (its stand-in) hands it to the map.
        Location fix = new Location(android.location.LocationManager.GPS_PROVIDER);
        fix.setLatitude(60.3912);
        fix.setLongitude(5.3220);
        shadowOf(locations).simulateLocation(fix);

        activity.openAreaMap(ScreenTransaction.AM12, "");
        BottomSheetView sheet = activity.findViewById(R.id.bottom_sheet_normal);
        await(() -> texts(sheet).contains("Harbor Ramen") && texts(sheet).contains("111m"));
    }

    @After
    public void forgetTheLocation() {
        FesLocationManager.INSTANCE.updateUserLocation(null);
    }

    // --- helpers ---

    private FloorTabView floorTabs() {
        List<FloorTabView> found = views(activity.getWindow().getDecorView(), FloorTabView.class);
        return found.isEmpty() ? null : found.get(0);
    }

    private static <T extends Fragment> List<T> fragments(FragmentManager manager, Class<T> type) {
        List<T> out = new ArrayList<>();
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) out.add(type.cast(fragment));
            if (fragment.isAdded()) out.addAll(fragments(fragment.getChildFragmentManager(), type));
        }
        return out;
    }

}
