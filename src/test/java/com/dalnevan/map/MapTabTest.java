package com.dalnevan.map;

import static com.dalnevan.app.LocalServersApplication.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.dalnevan.app.AppMainActivity;
import com.dalnevan.app.AsUser;
import com.dalnevan.app.LocalServersApplication;
import com.dalnevan.appPattern.ScreenTransaction;
import com.dalnevan.appPattern.saveFestivalManager.SharedPreferencesFestivalManager;
import com.dalnevan.appPattern.views.tablayout.BottomTabLayout;
import com.dalnevan.dataMapper.DataMapper;
import com.dalnevan.dataMapper.models.response.DMCatalog;
import com.dalnevan.dataMapper.models.BaseMapModel;
import com.dalnevan.dataMapper.models.FoodPoint;
import com.dalnevan.map.view.bottomView.BottomSheetView;
import com.dalnevan.map.view.mapContent.highlightView.BaseHV;
import com.dalnevan.map.view.mapContent.highlightView.CustomHV;
import com.dalnevan.map.view.mapContent.highlightView.FoodHV;
import com.dalnevan.map.view.mapContent.highlightView.StageEnableHV;
import com.dalnevan.map.view.mapContent.markerView.BaseMV;
import com.dalnevan.map.view.mapContent.markerView.CustomMV;
import com.dalnevan.map.view.mapContent.markerView.FoodMV;
import com.dalnevan.map.view.mapContent.markerView.StageEnableMV;
import com.dalnevan.map.view.mapContent.mapboxMode.mapCore.core.Marker;
import com.dalnevan.protocol.base.COMP;
import com.dalnevan.timetable.ui.core.childview.TimeBoxArtistView;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestName;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import stubs.server.FesServer;

/**
 * The MAP tab of the running app against the stand-in festival server (floors Ground and Upper
 * deck; on Ground a stage, the food point Harbor Ramen, the custom point Toilet A and two
 * congestion cameras): the floor map with its pins, a food pin's balloon and detail, the food
 * catalogue opened from home (AM12), and a favourite kept by the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServersApplication.class, qualifiers = "w360dp-h640dp-xhdpi")
public class MapTabTest {

    @Rule
    public final TestName name = new TestName();

    private ActivityController<AppMainActivity> controller;
    private AppMainActivity activity;
    private boolean festivalShifted;
    private TimeZone timeZone;

    @Before
    public void openTheMapTab() {
        if (name.getMethodName().startsWith("whileTheFestivalRuns")) {
            // Its second day is today: Forest Stage (Upper deck) plays Aurora Lines at 15:00, then a set till 01:00.
            LocalServersApplication.server().shiftFestivalDays(-2);
            festivalShifted = true;
        }
        if (name.getMethodName().endsWith("ThoughOneWasCancelled")) {
            // 20:00 on the phone's clock (its time zone): the Sea Stage's only set of the day, Delta Echo at
            // 12:30, is over, and the organiser had cancelled it.
            timeZone = TimeZone.getDefault();
            long toEight = Math.floorMod(20 * 60 - System.currentTimeMillis() / 60_000 % 1440, 1440);
            TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofTotalSeconds((int) (toEight >= 720 ? toEight - 1440 : toEight) * 60)));
            LocalServersApplication.server().setCancelled(104, true);
        }
        new SharedPreferencesFestivalManager(RuntimeEnvironment.getApplication()).saveFestivalIdToPref(FesServer.FESTIVAL);
        controller = Robolectric.buildActivity(AppMainActivity.class).setup();
        activity = controller.get();
        openMapTab(activity);
        await(() -> harborRamenPin() != null);
        // The festival's load (with the server's favourites) ends before the user taps: its end would put
        // the server's list from before a favourite tap over the new favourite.
        await(() -> Boolean.FALSE.equals(DataMapper.getInstance().listen().festivalFetching().getValue()));
    }

    /** Once the started app has loaded its festival, the user taps the bottom bar's MAP tab (MapboxModeTest opens it so too). */
    static void openMapTab(AppMainActivity activity) {
        await(() -> DataMapper.getInstance().listen().fesInfo().getValue() != null);
        BottomTabLayout tabs = activity.findViewById(com.dalnevan.app.R.id.bottom_tab_layout);
        AsUser.tap(tabs.getChildAt(3));
        assertEquals(COMP.MAP, tabs.getSelectedComp());
    }

    @After
    public void close() {
        try {
            if (controller != null) controller.close();
        } finally {
            if (festivalShifted) LocalServersApplication.server().shiftFestivalDays(2);
            if (timeZone != null) {
                TimeZone.setDefault(timeZone);
                LocalServersApplication.server().setCancelled(104, false);
            }
            ValueAnimator.setDurationScale(1f);
        }
    }

    @Test
    public void whileTheFestivalRunsAStagesBalloonPlaysItsArtistAndOpensTheStageDetail() {
        for (int song = 1; song <= 2; song++) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://preview.invalid/s1-" + song), new ShadowMediaPlayer.MediaInfo(180000, 0));
        }
        // The player's seek bar animates over a whole song: animations end at once.
        ValueAnimator.setDurationScale(0f);
        tap(activity.findViewById(R.id.swipeHeaderFloor).findViewById(R.id.header_title_image_right));
        await(() -> forestStagePin() != null);
        tap(forestStagePin());
        await(() -> shown(StageEnableHV.class) != null);
        StageEnableHV balloon = shown(StageEnableHV.class);
        assertEquals("Aurora Lines", AsUser.read(textView(balloon, "Aurora Lines")));

        tap(balloon.findViewById(R.id.img_info_player));
        await(() -> {
            View bar = activity.findViewById(com.dalnevan.player.R.id.cl_player_bar_container);
            return bar != null && bar.isShown() && texts(bar).contains("Aurora Lines");
        });

        tap(balloon.findViewById(R.id.ct_background));
        await(() -> activity.getTopComp() != null && activity.getTopComp().getCompIdentify() == COMP.STAGE_DETAIL);
        View detail = activity.getTopComp().getViewFragment().requireView();
        await(() -> texts(detail).contains("Forest Stage"));
        assertEquals("Forest Stage", AsUser.read(textView(detail, "Forest Stage")));
    }

    @Test
    public void whileTheFestivalRunsAStageWhoseSetsAreOverShowsNoSetThoughOneWasCancelled() {
        await(() -> seaStagePin() != null);
        tap(seaStagePin());
        await(() -> shown(BaseHV.class) != null);
        assertEquals("ただいま出演はありません", AsUser.read(shown(BaseHV.class).findViewById(R.id.tv_title)));
    }

    @Test
    public void theTabShowsTheFloorsAndTheGroundFloorsPins() {
        List<String> header = texts(activity.findViewById(R.id.swipeHeaderFloor));
        assertTrue(header.toString(), header.contains("Ground"));
        assertEquals("Ground", AsUser.read(textView(activity.findViewById(R.id.swipeHeaderFloor), "Ground")));
        List<BaseMV> pins = views(activity.getWindow().getDecorView(), BaseMV.class);
        // Ground: one stage, one food point, one custom point and two congestion cameras.
        assertTrue("pins: " + pins.size(), pins.size() >= 5);
    }

    @Test
    public void aFoodPinOpensItsBalloonAndTheBalloonTheFoodDetail() {
        tap(harborRamenPin());
        await(() -> balloon() != null);
        assertEquals("Harbor Ramen", AsUser.read(textView(balloon(), "Harbor Ramen")));

        tap(balloon().findViewById(R.id.ct_background));
        await(() -> activity.getTopComp() != null && activity.getTopComp().getCompIdentify() == COMP.FOOD_DETAIL);
        View detail = activity.getTopComp().getViewFragment().requireView();
        await(() -> texts(detail).contains("Shoyu ramen"));
        assertEquals("Shoyu ramen", AsUser.read(textView(detail, "Shoyu ramen")));
        List<String> shown = texts(detail);
        assertEquals("900", AsUser.read(textView(detail, "900")));
        // The header over the photo (or its placeholder) names the point and its category.
        assertEquals("Street food", AsUser.read(detail.findViewById(R.id.tvCategory)));
        assertEquals("Harbor Ramen", AsUser.read(detail.findViewById(R.id.tvName)));
        // Loaded as it is, it shows no load-failure view.
        assertFalse(shown.toString(), shown.contains(activity.getString(R.string.error_view_title)));

        // Its links: the official site opens in the app's web view.
        tap((View) textView(detail, "公式サイト").getParent());
        await(() -> activity.getTopComp().getCompIdentify() == COMP.WEB_VIEW);
    }

    @Test
    public void aFavouriteTappedInAFoodBalloonTurnsItsMarkOnOnceTheServerKeepsIt() {
        tap(harborRamenPin());
        await(() -> balloon() != null);
        android.widget.ImageView mark = balloon().findViewById(R.id.img_favorite);
        assertEquals(R.drawable.ic_favorite_off, shadowOf(mark.getDrawable()).getCreatedFromResId());
        tap(mark);
        await(() -> favourites().stream().anyMatch(m -> m instanceof FoodPoint && ((FoodPoint) m).getId() == 41));
        await(() -> shadowOf(((android.widget.ImageView) balloon().findViewById(R.id.img_favorite)).getDrawable())
                .getCreatedFromResId() == R.drawable.ic_favorite_on);
    }

    @Test
    public void aCustomPinOpensItsBalloonAndTheBalloonTheCustomPointDetail() {
        CustomMV pin = null;
        for (CustomMV candidate : views(activity.getWindow().getDecorView(), CustomMV.class)) {
            if (candidate.getData().getId() == 81 && candidate.isShown()) pin = candidate;
        }
        tap(pin);
        await(() -> shown(CustomHV.class) != null);
        assertEquals("Toilet A", AsUser.read(textView(shown(CustomHV.class), "Toilet A")));

        tap(shown(CustomHV.class).findViewById(R.id.ct_background));
        await(() -> activity.getTopComp() != null && activity.getTopComp().getCompIdentify() == COMP.CUSTOM_CATEGORY);
        View detail = activity.getTopComp().getViewFragment().requireView();
        await(() -> texts(detail).contains("Accessible toilet"));
        assertEquals("Accessible toilet", AsUser.read(textView(detail, "Accessible toilet")));
        assertEquals("Toilet A", AsUser.read(detail.findViewById(R.id.tvName)));
        assertFalse(texts(detail).toString(), texts(detail).contains(activity.getString(R.string.error_view_title)));
    }

    @Test
    public void aCatalogueNamedFromHomeOpensTheSheetOnIt() {
        BottomSheetView sheet = activity.findViewById(R.id.bottom_sheet_normal);
        assertTrue(sheet.isCollapsedSheet());
        activity.openAreaMap(ScreenTransaction.AM14, "Facilities");
        await(() -> !sheet.isCollapsedSheet() && row(sheet, "Toilet A") != null);
    }

    @Test
    public void theFoodCatalogueOpensFromHome() {
        activity.openAreaMap(ScreenTransaction.AM12, "");
        BottomSheetView sheet = activity.findViewById(R.id.bottom_sheet_normal);
        await(() -> row(sheet, "Harbor Ramen") != null);
        // The food catalogue's title heads the visible part of the list.
        RecyclerView list = sheet.findViewById(R.id.rvContent);
        assertEquals("FOOD", AsUser.read(textView(list.getChildAt(0), "FOOD")));
    }

    @Test
    public void theCongestionCatalogueOpensFromHomeWithTheLevelsTheMapFetched() {
        // The map fetches the cameras' levels as it shows; then the catalogue holds them.
        await(() -> DataMapper.getInstance().listen().catalogs().getValue() != null
                && DataMapper.getInstance().listen().catalogs().getValue().stream().anyMatch(c -> c.getId() == DMCatalog.TAB_CONGESTION_ID));
        activity.openAreaMap(ScreenTransaction.AM13, "");
        BottomSheetView sheet = activity.findViewById(R.id.bottom_sheet_normal);
        await(() -> !sheet.isCollapsedSheet() && row(sheet, "Main gate") != null);
    }

    @Test
    public void aFavouriteToggledInTheSheetIsKeptAndShownInMyArea() {
        activity.openAreaMap(ScreenTransaction.AM12, "");
        BottomSheetView sheet = activity.findViewById(R.id.bottom_sheet_normal);
        await(() -> row(sheet, "Harbor Ramen") != null);
        tap(row(sheet, "Harbor Ramen").findViewById(R.id.ivFavorite));
        // The server keeps it; the data layer publishes the favourites again.
        await(() -> favourites().stream().anyMatch(m -> m instanceof FoodPoint && ((FoodPoint) m).getId() == 41));

        com.google.android.material.tabs.TabLayout tabs = activity.findViewById(R.id.areaMapTab);
        tap(tabs.getTabAt(1).view);
        View favouriteSheet = activity.findViewById(R.id.bottom_sheet_favorite);
        await(() -> texts(favouriteSheet).contains("Harbor Ramen"));
        assertEquals("Harbor Ramen", AsUser.read(textView(favouriteSheet, "Harbor Ramen")));
    }

    @Test
    public void theStageDetailShowsTheStagesArtistsAndItsTimetable() {
        // What a stage balloon asks the host for: Sea Stage, event 101 (Aurora Lines) and its performance date.
        await(() -> DataMapper.getInstance().listen().stages().getValue() != null);
        String date = DataMapper.getInstance().listen().stages().getValue().stream().flatMap(s -> s.getEvents().stream())
                .filter(e -> e.getEventId() == 101).findFirst().get().getPerformanceDate();
        activity.openStageDetail(11, 101, -1, date, false, false, false, 0.0);
        await(() -> activity.getTopComp() != null && activity.getTopComp().getCompIdentify() == COMP.STAGE_DETAIL);
        View detail = activity.getTopComp().getViewFragment().requireView();
        await(() -> texts(detail).contains("Sea Stage") && texts(detail).contains("Aurora Lines"));
        assertEquals("Aurora Lines", AsUser.read(textView(detail, "Aurora Lines")));
        // The mini map over the tabs: the stage's floor image with the stage's pin.
        View miniMap = detail.findViewById(R.id.fr_map);
        await(() -> views(miniMap, BaseMV.class).stream().anyMatch(View::isShown));

        com.google.android.material.tabs.TabLayout tabs = detail.findViewById(R.id.tabContent);
        tap(tabs.getTabAt(1).view);
        View timetable = detail.findViewById(R.id.fragment_layout_stage_timetable);
        assertEquals(View.VISIBLE, timetable.getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.fragment_layout_stage_artists).getVisibility());
        // The stage's slots of the day, each seen with its time and artist: Aurora Lines at 12:00 first.
        List<TimeBoxArtistView> boxes = new ArrayList<>();
        await(() -> {
            boxes.clear();
            for (TimeBoxArtistView box : views(timetable, TimeBoxArtistView.class)) {
                if ("Aurora".contentEquals(((TextView) box.findViewById(R.id.timeBoxTextArtist)).getText())) boxes.add(box);
            }
            return !boxes.isEmpty();
        });
        assertEquals("12:00", AsUser.read(boxes.get(0).findViewById(R.id.timeBoxTextStartAt)));
        assertEquals("Aurora", AsUser.read(boxes.get(0).findViewById(R.id.timeBoxTextArtist)));
        // Only this stage's column: the Forest Stage's Crimson & Delta at 13:00 that day is not there.
        assertFalse(texts(timetable).toString(), texts(timetable).contains("Crimson & Delta"));
        // The toolbar's back arrow closes the detail.
        tap(detail.findViewById(R.id.stageMapDetailsImageBack));
        assertTrue(activity.getTopComp() == null || activity.getTopComp().getCompIdentify() != COMP.STAGE_DETAIL);
    }

    // --- helpers ---

    private List<BaseMapModel> favourites() {
        List<BaseMapModel> items = DataMapper.getInstance().listen().catalogDetailFavorite().getValue();
        return items == null ? new ArrayList<>() : items;
    }

    private StageEnableMV forestStagePin() {
        for (StageEnableMV pin : views(activity.getWindow().getDecorView(), StageEnableMV.class)) {
            if (pin.getData().getId() == 12 && pin.isShown()) return pin;
        }
        return null;
    }

    private BaseMV seaStagePin() {
        for (BaseMV pin : views(activity.getWindow().getDecorView(), BaseMV.class)) {
            if (pin.getData().getMarkerType() == Marker.STAGE && pin.getData().getId() == 11 && pin.isShown()) return pin;
        }
        return null;
    }

    private FoodMV harborRamenPin() {
        for (FoodMV pin : views(activity.getWindow().getDecorView(), FoodMV.class)) {
            if (pin.getData().getId() == 41 && pin.isShown()) return pin;
        }
        return null;
    }

    private FoodHV balloon() {
        return shown(FoodHV.class);
    }

    private <T extends View> T shown(Class<T> type) {
        for (T view : views(activity.getWindow().getDecorView(), type)) {
            if (view.isShown()) return view;
        }
        return null;
    }

    private static TextView textView(View root, String text) {
        for (TextView t : views(root, TextView.class)) {
            if (t.isShown() && text.contentEquals(t.getText())) return t;
        }
        throw new AssertionError("no " + text + " in " + texts(root));
    }

    private static View row(View sheet, String text) {
        RecyclerView list = sheet.findViewById(R.id.rvContent);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        return null;
    }

    /** The views of the type under the view (none under a missing one); MapboxModeTest looks its screen up with it too. */
    static <T extends View> List<T> views(View view, Class<T> type) {
        List<T> out = new ArrayList<>();
        collect(view, type, out);
        return out;
    }

    private static <T extends View> void collect(View view, Class<T> type, List<T> out) {
        if (view == null) return;
        if (type.isInstance(view)) out.add(type.cast(view));
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), type, out);
        }
    }

    /** The texts shown under the view, empty ones left out. */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        for (TextView t : views(view, TextView.class)) {
            if (t.isShown() && t.getText().length() > 0) out.add(t.getText().toString());
        }
        return out;
    }

    /** A user's tap, a while after the last one (the map's controls ignore a second tap within a second). */
    private static void tap(View view) {
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(2));
        AsUser.tap(view);
    }

}
