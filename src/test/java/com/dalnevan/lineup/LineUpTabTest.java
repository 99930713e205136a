package com.dalnevan.lineup;

import static com.dalnevan.app.LocalServersApplication.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import java.time.Duration;
import org.robolectric.shadows.ShadowSystemClock;
import com.dalnevan.app.AppMainActivity;
import com.dalnevan.dataMapper.DataMapper;
import com.dalnevan.app.AsUser;
import com.dalnevan.app.LocalServersApplication;
import com.dalnevan.appPattern.views.tablayout.BottomTabLayout;
import com.dalnevan.protocol.base.COMP;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import com.dalnevan.appPattern.saveFestivalManager.SharedPreferencesFestivalManager;
import stubs.server.FesServer;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowView;

/** The LINEUP tab of the running app, against the stand-in festival server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServersApplication.class)
public class LineUpTabTest {

    /** The app shows the festival the stand-in server serves. */
    @Before
    public void chooseTheServersFestival() {
        new SharedPreferencesFestivalManager(RuntimeEnvironment.getApplication()).saveFestivalIdToPref(FesServer.FESTIVAL);
    }

    /** The texts shown (laid out and visible) under the view. */
    static List<String> shownTexts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }

    static void layout(AppMainActivity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static View openLineUp(AppMainActivity activity) {
        BottomTabLayout tabs = activity.findViewById(com.dalnevan.app.R.id.bottom_tab_layout);
        AsUser.tap(tabs.getChildAt(1));
        assertEquals(COMP.LINEUP, tabs.getSelectedComp());
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentByTag(COMP.LINEUP.name()).requireView();
    }

    /** The LINEUP tab's artist page as the user opens it, once it shows the artist. */
    private static View artistPageShowing(AppMainActivity activity, String artist) {
        View artistPage = openLineUp(activity).findViewById(R.id.fragment_lineup_fl_artist);
        await(() -> {
            layout(activity);
            return shownTexts(artistPage).contains(artist);
        });
        return artistPage;
    }

    @Test
    public void lineUpTabShowsTheFestivalsArtistsUnderTheDateHeader() {
        try (ActivityController<AppMainActivity> c = Robolectric.buildActivity(AppMainActivity.class).setup()) {
            AppMainActivity activity = c.get();
            View artistPage = artistPageShowing(activity, "Delta Echo");
            List<String> shown = shownTexts(artistPage);
            // The first page holds every artist of the festival (not the other festival's).
            assertTrue(shown.toString(), shown.containsAll(List.of("Aurora Lines", "Blue Harbor", "Crimson Field")));
            assertTrue(shown.toString(), !shown.contains("Evening Tide"));
            // The header's first title is every artist's page, then the two performance dates.
            assertTrue(shown.toString(), shown.contains("ALL"));
        }
    }

    /** Drawn with the platform's text metrics, so that a label too narrow for its word wraps. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void searchMatchesFullWidthAndCaseFreeKeywords() {
        try (ActivityController<AppMainActivity> c = Robolectric.buildActivity(AppMainActivity.class).setup()) {
            AppMainActivity activity = c.get();
            View lineUp = openLineUp(activity);
            RecyclerView results = lineUp.findViewById(R.id.rvSearch);
            EditText search = lineUp.findViewById(R.id.edtSearch);
            await(() -> results.getAdapter() != null && results.getAdapter().getItemCount() == 4);
            // Full-width letters find the half-width name, whatever their case.
            search.requestFocus();
            search.setText("ＣＲＩＭＳＯＮ");
            await(() -> {
                layout(activity);
                return results.getAdapter().getItemCount() == 1 && shownTexts(results).contains("Crimson Field");
            });
            search.setText("zzz");
            await(() -> results.getAdapter().getItemCount() == 0);
            // Beside the field, the cancel label shows whole (one line), and closes the search.
            TextView cancel = lineUp.findViewById(R.id.tvCancel);
            layout(activity);
            assertEquals("キャンセル", AsUser.read(cancel));
            assertEquals(1, cancel.getLineCount());
            AsUser.tap(cancel);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            await(() -> !results.isShown());
            assertEquals("", search.getText().toString());
        }
    }

    @Test
    public void artistDetailsFavouriteShowsInMyArtistAndRemovingItEmptiesTheList() {
        try (ActivityController<AppMainActivity> c = Robolectric.buildActivity(AppMainActivity.class).setup()) {
            AppMainActivity activity = c.get();
            View lineUp = openLineUp(activity);
            TabLayout pages = lineUp.findViewById(R.id.fragmentLineupTab);
            AsUser.tap(pages.getTabAt(1).view);
            View myArtistPage = lineUp.findViewById(R.id.fragment_lineup_fl_my_artist);
            String emptyTitle = activity.getString(R.string.empty_my_artist_title);
            await(() -> {
                layout(activity);
                return shownTexts(myArtistPage).contains(emptyTitle);
            });

            // The festival's load (with the server's favourites) ends before the user favourites: its end
            // would put the server's list from before the tap over the new favourite.
            await(() -> Boolean.FALSE.equals(DataMapper.getInstance().listen().festivalFetching().getValue()));
            // The artist's page, as the line-up opens it; its My Artist button favourites them.
            activity.openArtistDetail(2, false);
            Fragment detail = activity.getSupportFragmentManager().findFragmentByTag(COMP.ARTIST_DETAIL.name());
            await(() -> {
                layout(activity);
                return shownTexts(detail.requireView()).contains("Blue Harbor");
            });
            ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
            AsUser.tap(detail.requireView().findViewById(R.id.tvMyArtistBtn));
            await(() -> {
                layout(activity);
                return shownTexts(myArtistPage).contains("Blue Harbor");
            });
            activity.onBackPressed();
            assertTrue(shownTexts(myArtistPage).toString(), !shownTexts(myArtistPage).contains(emptyTitle));

            // Swiped open, the row's remove button takes the artist off the list. Each change of the
            // list closes open rows (MyArtistFragment), so the user swipes the row as laid out, and
            // again when a reload that was still on its way closed it.
            RecyclerView rows = myArtistPage.findViewById(R.id.fragment_my_artist_rv_my_artists);
            View[] remove = new View[1];
            await(() -> {
                layout(activity);
                View item = rows.getChildAt(0);
                if (item == null) return false;
                remove[0] = (View) item.findViewById(R.id.itemMyArtistIvDelete).getParent();
                if (!remove[0].isShown()) {
                    swipeLeft(item.findViewById(R.id.itemMyArtistClContent));
                    ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
                }
                return remove[0].isShown();
            });
            AsUser.tap(remove[0]);
            await(() -> {
                layout(activity);
                return shownTexts(myArtistPage).contains(emptyTitle);
            });
        }
    }

    /** A finger's swipe to the left across the view, sent to its window as the touch screen would. */
    private static void swipeLeft(View view) {
        View root = view.getRootView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() * 0.8f;
        float y = at[1] + view.getHeight() / 2f;
        long start = android.os.SystemClock.uptimeMillis();
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(start, start, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 10; step++) {
            root.dispatchTouchEvent(android.view.MotionEvent.obtain(start, start + step * 16, android.view.MotionEvent.ACTION_MOVE,
                    x - step * view.getWidth() * 0.06f, y, 0));
        }
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(start, start + 200, android.view.MotionEvent.ACTION_UP,
                x - view.getWidth() * 0.6f, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * The window draws its frames as a phone's display does (Robolectric's window draws none unless
     * told): the spinner's settle animation ends in a drawn frame, where SwipeRefreshLayout calls its
     * refresh listener.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pullToRefreshReloadsTheLineUpAndStopsTheSpinner() {
        ShadowView.setUseRealDrawTraversals(true);
        try (ActivityController<AppMainActivity> c = Robolectric.buildActivity(AppMainActivity.class).setup()) {
            AppMainActivity activity = c.get();
            View artistPage = artistPageShowing(activity, "Aurora Lines");
            SwipeRefreshLayout refresh = artistPage.findViewById(R.id.fragment_artist_swipe_refresh);
            assertTrue(refresh.isEnabled());
            // The organiser has edited the festival since: the user pulls the list down, the spinner
            // turns, and the page has the data layer fetch the festival again, then stops it.
            FesServer server = LocalServersApplication.server();
            int fetched = server.detailRequests.get();
            server.bumpRevision(FesServer.FESTIVAL);
            AsUser.pullDown(refresh);
            await(() -> server.detailRequests.get() > fetched && !refresh.isRefreshing());
            layout(activity);
            assertTrue(shownTexts(artistPage).toString(), shownTexts(artistPage).contains("Aurora Lines"));
        } finally {
            ShadowView.setUseRealDrawTraversals(false);
        }
    }
}
