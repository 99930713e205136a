/*
 * Drives AppMainActivity under Robolectric through its bottom tab bar, with every tap and read
 * going through AsUser, so only what is on screen counts. Each test builds and sets up its own
 * activity and closes it at the end of a try block. A plain start shows the 2021 festival's four
 * tabs. Saving the 2020 festival id in shared preferences before setup gives that festival's five
 * tabs. Tests check which comp is selected after taps, after a recreate and after a home button
 * press, and that the analytics choice carries into a second activity.
 */
package com.dalnevan.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;
import org.robolectric.RuntimeEnvironment;
import com.dalnevan.appPattern.saveFestivalManager.SharedPreferencesFestivalManager;
import com.dalnevan.appPattern.views.tablayout.BottomTabLayout;
import com.dalnevan.protocol.base.COMP;
import com.dalnevan.protocol.container.IHomeContainer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The app starts on its festival's bottom tabs, and a tapped tab becomes the shown one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServersApplication.class)
public class AppMainActivityTest {

    /**
     * AsUser.read scrolls the title into view and fails if it is not shown, so a title that exists
     * but is hidden fails the test.
     */
    private static String title(BottomTabLayout tabs, int index) {
        return AsUser.read((TextView) tabs.getChildAt(index).findViewById(R.id.item_tabbar_title));
    }

    @Test
    public void startShowsTheFestivalTabBarWithHomeSelected() {
        // setup() runs the activity through create, start, resume and becoming visible; closing
        // the controller at the end of the block tears it down before the next test.
        try (ActivityController<AppMainActivity> c = Robolectric.buildActivity(AppMainActivity.class).setup()) {
            AppMainActivity activity = c.get();
            BottomTabLayout tabs = activity.findViewById(R.id.bottom_tab_layout);
            // The 2021 festival shows home, line-up, timetable and map; its SNS tab is off.
            assertEquals(4, tabs.getChildCount());
            assertEquals(activity.getString(R.string.main_tab_home_2021), title(tabs, 0));
            assertEquals(activity.getString(R.string.main_tab_lineup_2021), title(tabs, 1));
            assertEquals(activity.getString(R.string.main_tab_timetable_2021), title(tabs, 2));
            assertEquals(activity.getString(R.string.main_tab_map_2021), title(tabs, 3));
            // Selection is checked twice, as the tab bar's selected comp and as the first child's
            // selected state, so the model and the drawn state must agree.
            assertEquals(COMP.HOME, tabs.getSelectedComp());
            assertTrue(tabs.getChildAt(0).isSelected());
        }
    }

    @Test
    public void tappingATabSelectsIt() {
        try (ActivityController<AppMainActivity> c = Robolectric.buildActivity(AppMainActivity.class).setup()) {
            AppMainActivity activity = c.get();
            BottomTabLayout tabs = activity.findViewById(R.id.bottom_tab_layout);
            // The tap is a real touch down and up at the tab's centre, sent to the window, so the
            // tab's own touch handling selects it.
            AsUser.tap(tabs.getChildAt(2));
            assertEquals(COMP.TIMETABLE, tabs.getSelectedComp());
            assertTrue(tabs.getChildAt(2).isSelected());
            assertFalse(tabs.getChildAt(0).isSelected());
        }
    }

    /** The screen is made again (as when the phone turns): only the tab the user picks shows. */
    @Test
    public void aRecreatedScreenShowsOnlyTheTappedTab() {
        try (ActivityController<AppMainActivity> c = Robolectric.buildActivity(AppMainActivity.class).setup()) {
            c.recreate();
            BottomTabLayout tabs = c.get().findViewById(R.id.bottom_tab_layout);
            AsUser.tap(tabs.getChildAt(2));
            ViewGroup content = c.get().findViewById(R.id.fl_app_pattern_tab_content);
            int shown = 0;
            // isShown also checks every ancestor, so a child counts only when it and all its
            // parents are visible.
            for (int i = 0; i < content.getChildCount(); i++) if (content.getChildAt(i).isShown()) shown++;
            assertEquals(1, shown);
        }
    }

    @Test
    public void the2020FestivalKeepsItsOwnTabsWithSns() {
        Context context = RuntimeEnvironment.getApplication();
        // The id is saved before the activity is built, so the activity's start reads 2020 rather
        // than the default.
        new SharedPreferencesFestivalManager(context).saveFestivalIdToPref(FesIdentify.FES_IDENTIFY_2020);
        try (ActivityController<AppMainActivity> c = Robolectric.buildActivity(AppMainActivity.class).setup()) {
            BottomTabLayout tabs = c.get().findViewById(R.id.bottom_tab_layout);
            // Five children against 2021's four: the extra one is SNS, the fifth tab at index 4.
            assertEquals(5, tabs.getChildCount());
            AsUser.tap(tabs.getChildAt(4));
            assertEquals(COMP.SNS, tabs.getSelectedComp());
            // The SNS tab's search answers before the app closes (else its answer reaches the next test's app):
            // its spinner has gone and it shows the tweets or, in the message box, that there are none.
            android.widget.TextView empty = c.get().findViewById(com.dalnevan.sns.R.id.tvEmpty);
            androidx.recyclerview.widget.RecyclerView tweets = c.get().findViewById(com.dalnevan.sns.R.id.rvTwitter);
            android.view.View messages = c.get().findViewById(com.dalnevan.sns.R.id.clLoading);
            android.view.View spinner = c.get().findViewById(com.dalnevan.sns.R.id.prgLoading);
            LocalServersApplication.await(() -> spinner.getVisibility() != android.view.View.VISIBLE
                    && ((messages.getVisibility() == android.view.View.VISIBLE && empty.getText().length() > 0)
                    || (tweets.getAdapter() != null && tweets.getAdapter().getItemCount() > 0)));
        }
    }

    @Test
    public void aCompsActionReachesTheHostThroughItsContainer() {
        ActivityController<AppMainActivity> start = Robolectric.buildActivity(AppMainActivity.class);
        // The watch is taken from the controller before setup runs, so it is in place before the
        // activity is created and starts loading.
        ShopWidgetWatch shop = ShopWidgetWatch.of(start);
        try (ActivityController<AppMainActivity> c = start.setup()) {
            AppMainActivity activity = c.get();
            // The goods row above the buttons is sized anew by the shop widget's loads: the user taps once it has loaded.
            LocalServersApplication.await(shop::settled);
            BottomTabLayout tabs = activity.findViewById(R.id.bottom_tab_layout);
            IHomeContainer home = (IHomeContainer) activity.getCompListener(COMP.HOME);
            // The home's "Timetable" service button (app-screen code TT10) opens the timetable tab.
            androidx.recyclerview.widget.RecyclerView rows = activity.findViewById(com.dalnevan.home.R.id.rvHomeArtists);
            // A one-element array lets the polling lambda hand the found view out, since a lambda
            // cannot assign a local variable.
            android.view.View[] button = new android.view.View[1];
            LocalServersApplication.await(() -> {
                java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
                rows.findViewsWithText(found, "Timetable", android.view.View.FIND_VIEWS_WITH_TEXT);
                for (android.view.View v : found) {
                    while (v != rows && v.getId() != com.dalnevan.home.R.id.rlButton) v = (android.view.View) v.getParent();
                    if (v != rows && v.isShown()) button[0] = v;
                }
                // Each miss scrolls down half the list's height, for example 500 px for a 1000 px
                // list. At the bottom it jumps far up, which stops at the top, so the search comes
                // round again.
                if (button[0] == null) rows.scrollBy(0, rows.canScrollVertically(1) ? rows.getHeight() / 2 : -100000);
                return button[0] != null;
            });
            // The buttons ignore a tap within a second of the last one: time passes as a user's does.
            org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(2));
            AsUser.tap(button[0]);
            // The timetable is index 2, the same tab order the start test checks.
            assertEquals(COMP.TIMETABLE, tabs.getSelectedComp());
            assertTrue(tabs.getChildAt(2).isSelected());
        }
    }

    @Test
    public void theAnalyticsChoiceIsKeptForTheNextStart() {
        try (ActivityController<AppMainActivity> c = Robolectric.buildActivity(AppMainActivity.class).setup()) {
            assertTrue(c.get().getTrackingStatus());
            // Tracking starts on (asserted above). Here the activity is told the user turned
            // analytics off.
            c.get().googleAnalyticsOnOffChanged(false);
        }
        // A second activity in the same test reads the stored choice, so off must have been kept,
        // not just held by the first activity.
        try (ActivityController<AppMainActivity> c = Robolectric.buildActivity(AppMainActivity.class).setup()) {
            assertFalse(c.get().getTrackingStatus());
        }
    }
}
