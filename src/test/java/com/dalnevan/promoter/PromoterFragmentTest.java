/*
 * Drives the promoter news screen in Robolectric against the local festival server. Before each
 * test the stored festival is set to the server's festival. The test then opens the screen on the
 * main activity, waits for two list items and for the loading container to empty, reads each row's
 * title and taps one. It checks that the top component turns into a promoter web view page with a
 * positive id. The main looper is idled by hand after each open or tap, so that queued main-thread
 * work runs before the checks.
 */
package com.dalnevan.promoter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.dalnevan.app.AppMainActivity;
import com.dalnevan.app.AsUser;
import com.dalnevan.appPattern.R;
import com.dalnevan.appPattern.saveFestivalManager.SharedPreferencesFestivalManager;
import com.dalnevan.promoter.ui.PromoterWebViewFragment;
import com.dalnevan.app.LocalServersApplication;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import stubs.server.FesServer;

/** The promoter news list the host opens, filled from the festival's news, and one item opened from it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServersApplication.class)
public class PromoterFragmentTest {

    /**
     * Runs before each test, so the festival id is already stored when that test builds its
     * activity.
     */
    @Before
    public void festival() {
        Context context = ApplicationProvider.getApplicationContext();
        new SharedPreferencesFestivalManager(context).saveFestivalIdToPref(FesServer.FESTIVAL);
    }

    @Test
    public void listsThePromotersNews() {
        try (ActivityController<AppMainActivity> c = Robolectric.buildActivity(AppMainActivity.class).setup()) {
            AppMainActivity activity = c.get();
            activity.openPromoter();
            shadowOf(Looper.getMainLooper()).idle();
            // Looked up only after the idle so the screen is on top; requireView throws if the
            // fragment has no view yet.
            RecyclerView list = activity.getTopComp().getViewFragment().requireView().findViewById(R.id.rvMain);
            // Waits until the adapter reports exactly two items, the count the two title checks
            // below rely on.
            LocalServersApplication.await(() -> list.getAdapter().getItemCount() == 2);
            // The list shows once its loading view has gone (300 ms after the fetch ends), as a user waits for it.
            ViewGroup loading = activity.getTopComp().getViewFragment().requireView().findViewById(R.id.fm_content);
            LocalServersApplication.await(() -> {
                // Each poll moves the paused main looper's clock on by 100 ms, so the delayed
                // removal of the loading views can come due; without it the clock would stand
                // still.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                return loading.getChildCount() == 0;
            });
            List<String> titles = new ArrayList<>();
            // Only rows attached to the list are read, so a row outside the window would add no
            // title.
            for (int i = 0; i < list.getChildCount(); i++) {
                // Assumes each row's second child is a group whose first child is the title;
                // another layout fails the casts.
                ViewGroup texts = (ViewGroup) ((ViewGroup) list.getChildAt(i)).getChildAt(1);
                titles.add(AsUser.read((TextView) texts.getChildAt(0)));
            }
            assertTrue(titles.toString(), titles.contains("Welcome to " + FesServer.FESTIVAL));
            assertTrue(titles.toString(), titles.contains("Shuttle bus timetable"));

            // Opening an item shows its page.
            AsUser.tap(list.getChildAt(titles.indexOf("Shuttle bus timetable")));
            // Runs the work the tap queued, such as the fragment change, before the top component
            // is checked.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(activity.getTopComp() instanceof PromoterWebViewFragment);
            PromoterWebViewFragment item = (PromoterWebViewFragment) activity.getTopComp();
            // A positive id shows that the tapped row passed its item's id to the page.
            assertTrue(item.getPromoterId() > 0);
        }
    }
}
