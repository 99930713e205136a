package com.dalnevan.app;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.dalnevan.dataMapper.DataMapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import stubs.server.FesServer;

/** Silent pushes, as the push service re-broadcasts them to the open app (SilentPushManager). */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServersApplication.class)
public class SilentPushTest {

    private static Intent silentPush(AppMainActivity activity, String type, String venue, String revision) {
        return new Intent(activity.getPackageName() + "com.dalnevan.appPatterncom.google.firebase.MESSAGING_EVENT")
                .putExtra("type", type)
                .putExtra("venue_identifier", venue)
                .putExtra("revision", revision);
    }

    @Test
    public void aFestivalUpdatePushFetchesTheFestivalAgainOnlyForANewRevision() {
        FesServer server = LocalServersApplication.server();
        String festival = FesIdentify.FES_IDENTIFY_2021;
        try (ActivityController<AppMainActivity> c = Robolectric.buildActivity(AppMainActivity.class).setup()) {
            AppMainActivity activity = c.get();
            LocalServersApplication.await(() -> DataMapper.getInstance().listen().fesInfo().getValue() != null);
            int current = server.revision(festival);

            // The revision the app already has: nothing is fetched.
            int before = server.detailRequests.get();
            activity.sendBroadcast(silentPush(activity, "festival_updated", festival, String.valueOf(current)));
            LocalServersApplication.await(() -> true);
            assertEquals(before, server.detailRequests.get());

            // The organiser edits the festival and the push names the new revision.
            server.bumpRevision(festival);
            activity.sendBroadcast(silentPush(activity, "festival_updated", festival, String.valueOf(current + 1)));
            LocalServersApplication.await(() -> server.detailRequests.get() > before);
            LocalServersApplication.await(() -> DataMapper.getInstance().listen().fesInfo().getValue().getRevision() == current + 1);
        }
    }
}
