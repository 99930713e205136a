/*
 * Checks the SNS tab of the main activity against the tweet server that LocalServersApplication
 * runs locally. One test posts one matching and one unrelated tweet and expects only the matching
 * one in the list; the other posts nothing and expects the empty message. The @Before step stores
 * the festival id before any activity is built, so the activity built in each test starts on that
 * festival. openSnsTab then taps the fifth bottom tab and returns the fragment the activity holds
 * for COMP.SNS.
 */
package com.dalnevan.sns;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.dalnevan.app.AppMainActivity;
import com.dalnevan.app.AsUser;
import com.dalnevan.app.FesIdentify;
import com.dalnevan.appPattern.saveFestivalManager.SharedPreferencesFestivalManager;
import com.dalnevan.appPattern.views.tablayout.BottomTabLayout;
import com.dalnevan.protocol.base.COMP;
import com.dalnevan.app.LocalServersApplication;
import com.dalnevan.sns.ui.SnsFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The SNS tab of a festival that has one (the 2020 layout): the festival's hashtag timeline, read
 * from the Twitter stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServersApplication.class)
public class SnsFragmentTest {

    private static final String FESTIVAL = FesIdentify.FES_IDENTIFY_2020;

    @Before
    public void festival() {
        Context context = ApplicationProvider.getApplicationContext();
        // Runs before each test builds its activity, so every hashtag the tests compare against is
        // this festival's.
        new SharedPreferencesFestivalManager(context).saveFestivalIdToPref(FESTIVAL);
    }

    private static SnsFragment openSnsTab(AppMainActivity activity) {
        BottomTabLayout tabs = activity.findViewById(com.dalnevan.app.R.id.bottom_tab_layout);
        // Child 4 is the fifth tab; the assertion after it fails clearly if that index stops
        // selecting COMP.SNS, rather than leaving the cast below to fail.
        AsUser.tap(tabs.getChildAt(4));
        assertEquals(COMP.SNS, tabs.getSelectedComp());
        return (SnsFragment) activity.getTabComp(COMP.SNS);
    }

    @Test
    public void theTabShowsTheTweetsOfTheFestivalsHashtag() {
        LocalServersApplication.twitter().post("fesofficial", "Doors open at noon #" + FESTIVAL);
        // This tweet carries no hashtag, so the count of exactly 1 below holds only if the tab
        // lists the hashtag's tweets alone.
        LocalServersApplication.twitter().post("someone", "Unrelated lunch photo");
        try (ActivityController<AppMainActivity> c = Robolectric.buildActivity(AppMainActivity.class).setup()) {
            SnsFragment sns = openSnsTab(c.get());
            RecyclerView list = sns.requireView().findViewById(R.id.rvTwitter);
            // The list fills asynchronously; waiting for a non-empty adapter keeps the count and
            // getChildAt(0) below from reading before the first row exists.
            LocalServersApplication.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
            assertEquals(1, list.getAdapter().getItemCount());
            TextView text = list.getChildAt(0).findViewById(R.id.tvText);
            assertEquals("Doors open at noon #" + FESTIVAL, AsUser.read(text));
        }
    }

    @Test
    public void aHashtagWithoutTweetsSaysSo() {
        try (ActivityController<AppMainActivity> c = Robolectric.buildActivity(AppMainActivity.class).setup()) {
            SnsFragment sns = openSnsTab(c.get());
            View empty = sns.requireView().findViewById(R.id.clLoading);
            // No tweet is posted in this test, so the loading container is expected to end up
            // visible; the message is '#', the festival id, a space, then the loading string
            // resource.
            LocalServersApplication.await(() -> empty.getVisibility() == View.VISIBLE);
            TextView message = sns.requireView().findViewById(R.id.tvEmpty);
            assertEquals("#" + FESTIVAL + " " + c.get().getString(R.string.twitter_message_loading), AsUser.read(message));
            // The adapter is expected to be set even when nothing was found, holding zero items.
            assertEquals(0, ((RecyclerView) sns.requireView().findViewById(R.id.rvTwitter)).getAdapter().getItemCount());
        }
    }
}
