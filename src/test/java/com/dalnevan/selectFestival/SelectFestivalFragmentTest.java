/*
 * Checks festival selection in Robolectric. A stored festival id starts the main activity, the
 * selection screen is opened over it, and the row reading the 2020 festival identifier is found
 * among the list's three items. After the clock is moved past the double-tap guard, tapping that
 * row must store the 2020 id, start a new main activity and finish the current one. The main
 * looper is idled after the open and the tap, so queued transactions and click work run before the
 * assertions.
 */
package com.dalnevan.selectFestival;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.dalnevan.app.AppMainActivity;
import com.dalnevan.app.AsUser;
import com.dalnevan.app.FesIdentify;
import com.dalnevan.appPattern.R;
import com.dalnevan.appPattern.saveFestivalManager.SharedPreferencesFestivalManager;
import com.dalnevan.selectFestival.ui.SelectFestivalFragment;
import com.dalnevan.app.LocalServersApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import stubs.server.FesServer;

/** Festival selection: it lists the app's festivals, and choosing one restarts the app on it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServersApplication.class)
public class SelectFestivalFragmentTest {

    @Test
    public void choosingAFestivalRestartsTheAppOnIt() {
        Context context = ApplicationProvider.getApplicationContext();
        SharedPreferencesFestivalManager prefs = new SharedPreferencesFestivalManager(context);
        // A festival is stored before setup, so the activity starts with one already chosen.
        prefs.saveFestivalIdToPref(FesServer.FESTIVAL);
        try (ActivityController<AppMainActivity> c = Robolectric.buildActivity(AppMainActivity.class).setup()) {
            AppMainActivity activity = c.get();
            activity.openSelectFestival(true);
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(activity.getTopComp() instanceof SelectFestivalFragment);
            RecyclerView list = activity.getTopComp().getViewFragment().requireView().findViewById(R.id.rv_festival);
            View chosen = null;
            // Scans only attached rows; if several match, the last one wins, and if none does,
            // chosen stays null.
            for (int i = 0; i < list.getChildCount(); i++) {
                // Assumes the festival name is each row's second child.
                TextView name = (TextView) ((ViewGroup) list.getChildAt(i)).getChildAt(1);
                if (FesIdentify.FES_IDENTIFY_2020.equals(AsUser.read(name))) {
                    chosen = list.getChildAt(i);
                }
            }
            // Counted from the adapter, so it includes items whose rows are not attached.
            assertEquals(3, list.getAdapter().getItemCount());
            // Taps within a second of the start are ignored as double taps.
            ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
            AsUser.tap(chosen);
            // Runs the click's queued work so the stored id and the started intent are in place
            // for the checks.
            shadowOf(Looper.getMainLooper()).idle();

            assertEquals(FesIdentify.FES_IDENTIFY_2020, prefs.getFestivalIdFromPref());
            // The shadow returns the next intent the activity started, or null if none, in which
            // case getComponent throws.
            Intent restart = shadowOf(activity).getNextStartedActivity();
            assertEquals(AppMainActivity.class.getName(), restart.getComponent().getClassName());
            // The new main activity together with the finishing old one makes up the restart.
            assertTrue(activity.isFinishing());
        }
    }
}
