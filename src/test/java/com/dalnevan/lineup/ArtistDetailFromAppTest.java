/*
 * Robolectric test that selects the stub server's festival, starts the main activity and opens
 * artist 2's detail page before each test, then closes the activity after it. One test taps the
 * page's next-event row and expects the timetable tab to be selected; the other taps a SPICE
 * article and expects the web view on top. Both wait for their row through a polling helper that
 * lays out the window, runs the main looper and searches the detail fragment's views until the id
 * appears or the time limit passes.
 */
package com.dalnevan.lineup;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import com.dalnevan.app.AppMainActivity;
import com.dalnevan.app.AsUser;
import com.dalnevan.app.LocalServersApplication;
import com.dalnevan.appPattern.saveFestivalManager.SharedPreferencesFestivalManager;
import com.dalnevan.appPattern.views.tablayout.BottomTabLayout;
import com.dalnevan.protocol.base.COMP;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import stubs.server.FesServer;

/** An artist's page as the running app opens it: its next event and its SPICE articles lead on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServersApplication.class)
public class ArtistDetailFromAppTest {

    private ActivityController<AppMainActivity> controller;
    private AppMainActivity activity;
    private Fragment detail;

    @Before
    public void openBlueHarborsPage() {
        // Saved before the activity is built, so the choice is already in preferences when setup()
        // starts it.
        new SharedPreferencesFestivalManager(RuntimeEnvironment.getApplication()).saveFestivalIdToPref(FesServer.FESTIVAL);
        controller = Robolectric.buildActivity(AppMainActivity.class).setup();
        activity = controller.get();
        activity.openArtistDetail(2, false);
        // The fragment is looked up once here, but its view may not exist yet; await checks for
        // that on every pass.
        detail = activity.getSupportFragmentManager().findFragmentByTag(COMP.ARTIST_DETAIL.name());
    }

    @After
    public void close() {
        controller.close();
    }

    @Test
    public void theNextEventOpensTheTimetable() {
        View next = await(R.id.rlItemNextTimetableContainer);
        AsUser.tap(next);
        // Runs the work the tap posted to the main thread before the selected tab is read.
        shadowOf(Looper.getMainLooper()).idle();
        BottomTabLayout tabs = activity.findViewById(com.dalnevan.app.R.id.bottom_tab_layout);
        assertEquals(COMP.TIMETABLE, tabs.getSelectedComp());
    }

    @Test
    public void aSpiceArticleOpensInTheWebView() {
        View article = await(R.id.rlItemSpiceArticleContainer);
        AsUser.tap(article);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(COMP.WEB_VIEW, activity.getTopComp().getCompIdentify());
    }

    /** The first view with that id on the artist's page, once the page shows one. */
    private View await(int id) {
        long end = System.currentTimeMillis() + LocalServersApplication.WAIT_MILLIS;
        while (true) {
            View root = activity.getWindow().getDecorView();
            // Measuring and laying out the whole window on each pass lets list rows bound since
            // the last pass become child views before the search.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            shadowOf(Looper.getMainLooper()).idle();
            View found = detail.getView() == null ? null : find(detail.getView(), id);
            if (found != null) return found;
            // The deadline is checked only after a search, so a view that appears at the last
            // moment still counts; AssertionError fails the test instead of hanging it.
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            try {
                // Idling the looper runs only the main thread's queue; the 20 ms pause gives work
                // on other threads real time to finish.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Depth-first search that checks the view before its children and returns the first match, or
     * null when nothing under the view has the id.
     */
    private static View find(View view, int id) {
        if (view.getId() == id) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }
}
