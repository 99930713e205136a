/*
 * Checks that the manifest names ManageSpaceActivity as the app's manage-space screen, then starts
 * that screen, taps its close image and expects the activity to be finishing.
 */
package com.dalnevan.appPattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.dalnevan.app.AsUser;
import com.dalnevan.app.LocalServersApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The screen the system opens from the app's storage settings ("manage space"): its close button closes it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServersApplication.class)
public class ManageSpaceActivityTest {

    @Test
    public void theManifestsManageSpaceScreenClosesFromItsButton() {
        Context context = ApplicationProvider.getApplicationContext();
        // Reads the activity name from the application info, so a manifest entry pointing anywhere
        // else fails here.
        assertEquals(ManageSpaceActivity.class.getName(), context.getApplicationInfo().manageSpaceActivityName);
        ManageSpaceActivity screen = Robolectric.buildActivity(ManageSpaceActivity.class).setup().get();
        AsUser.tap(screen.findViewById(R.id.activity_manage_image_close));
        // isFinishing is true right after finish() is called; the test does not need to step the
        // lifecycle further.
        assertTrue(screen.isFinishing());
    }
}
