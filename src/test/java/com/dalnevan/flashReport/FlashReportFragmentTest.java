/*
 * Runs the app's flash report screen through AppMainActivity on Robolectric. A report added on the
 * server must appear in the list, and tapping it must open the web-view fragment showing the
 * report's text. The festival id is saved to preferences before each test so the activity starts
 * on that festival. The main looper is idled by hand after UI steps, because posted work only runs
 * when the test lets it.
 */
package com.dalnevan.flashReport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.dalnevan.app.AppMainActivity;
import com.dalnevan.app.AsUser;
import com.dalnevan.appPattern.R;
import com.dalnevan.appPattern.saveFestivalManager.SharedPreferencesFestivalManager;
import com.dalnevan.flashReport.ui.FlashReportWebViewFragment;
import com.dalnevan.app.LocalServersApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import stubs.server.FesServer;

/** The flash report list (opened from home) and a report opened from it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServersApplication.class)
public class FlashReportFragmentTest {

    @Before
    public void festival() {
        Context context = ApplicationProvider.getApplicationContext();
        new SharedPreferencesFestivalManager(context).saveFestivalIdToPref(FesServer.FESTIVAL);
    }

    @Test
    public void listsTheReportsAndOpensOne() {
        LocalServersApplication.server().addFlashReport(FesServer.FESTIVAL, "Stage B starts 30 minutes late");
        // Try-with-resources closes the activity controller even when an assertion fails partway
        // through.
        try (ActivityController<AppMainActivity> c = Robolectric.buildActivity(AppMainActivity.class).setup()) {
            AppMainActivity activity = c.get();
            activity.openFlashReport();
            shadowOf(Looper.getMainLooper()).idle();
            View screen = activity.getTopComp().getViewFragment().requireView();
            RecyclerView list = screen.findViewById(R.id.rvMain);
            // The list must reach two items, the added report among them, before its rows are
            // read.
            LocalServersApplication.await(() -> list.getAdapter().getItemCount() == 2);
            // The list shows once its loading view has gone (300 ms after the fetch ends), as a user waits for it.
            android.view.ViewGroup loading = screen.findViewById(R.id.fm_content);
            // Each try advances the main looper 100 ms, so the 300 ms delay passes over a few
            // tries until the loading container has no children.
            LocalServersApplication.await(() -> {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
                return loading.getChildCount() == 0;
            });
            java.util.List<String> titles = new java.util.ArrayList<>();
            for (int i = 0; i < list.getChildCount(); i++) {
                // Each row's title is the first child of the row's second child view; only rows
                // with attached views are read.
                titles.add(AsUser.read((TextView) ((android.view.ViewGroup) ((android.view.ViewGroup) list.getChildAt(i)).getChildAt(1)).getChildAt(0)));
            }
            // The collected titles serve as the assertion message, so a miss shows what the list
            // actually held.
            assertTrue(titles.toString(), titles.contains("Stage B starts 30 minutes late"));
            // The tap uses the index found by title, so the test does not depend on the order of
            // the rows.
            AsUser.tap(list.getChildAt(titles.indexOf("Stage B starts 30 minutes late")));
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(activity.getTopComp() instanceof FlashReportWebViewFragment);
            // The opened fragment must carry the id the test expects for the added report.
            assertEquals(101, ((FlashReportWebViewFragment) activity.getTopComp()).getFlashReportId());
            // The report's page shows its text once the fetch has ended.
            android.webkit.WebView page = activity.getTopComp().getViewFragment().requireView().findViewById(R.id.wv_main);
            // The page counts as loaded once it is shown and the shadow has recorded a
            // loadDataWithBaseURL call, whose data must then contain the report's text.
            LocalServersApplication.await(() -> page.isShown() && shadowOf(page).getLastLoadDataWithBaseURL() != null);
            assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("Stage B starts 30 minutes late"));
        }
    }
}
