/*
 * Checks the sales tab of the lottery status screen end to end. After AppMainActivity is set up,
 * ApplicationDetailFromTheAppTest.applyToSlot103 applies a ticket.
 * LotteryEntriesFromTheAppTest.statusFromTheHome then gives the intent that home's lottery row
 * starts. The test opens LotteryApplicationDetailActivity with that intent, switches to the sales
 * tab and reads the list.
 */
package com.dalnevan.lotteryDetail;

import static com.dalnevan.app.LocalServersApplication.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnevan.app.AppMainActivity;
import com.dalnevan.app.AsUser;
import com.dalnevan.app.LocalServersApplication;
import com.dalnevan.appPattern.R;
import com.dalnevan.appPattern.saveFestivalManager.SharedPreferencesFestivalManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import stubs.server.FesServer;

/**
 * AS10 as a user reaches it: home's lottery row opens the status screen, whose applications tab
 * lists the lottery sale the user applied to on the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServersApplication.class)
public class LotteryStatusScreenTest {

    @Before
    public void chooseTheServersFestival() {
        // Sets the festival before each test, so the app started inside the test loads
        // FesServer.FESTIVAL.
        new SharedPreferencesFestivalManager(RuntimeEnvironment.getApplication()).saveFestivalIdToPref(FesServer.FESTIVAL);
    }

    @Test
    public void theApplicationsTabShowsTheServersLotterySales() throws Exception {
        try (ActivityController<AppMainActivity> c = Robolectric.buildActivity(AppMainActivity.class).setup()) {
            AppMainActivity main = c.get();
            ApplicationDetailFromTheAppTest.applyToSlot103();

            try (ActivityController<LotteryApplicationDetailActivity> d = Robolectric.buildActivity(
                    LotteryApplicationDetailActivity.class, LotteryEntriesFromTheAppTest.statusFromTheHome(main)).setup()) {
                View root = d.get().getWindow().getDecorView();
                // Tapped straight through AsUser, without advancing the shadow clock, since this
                // is the first tap on the new screen.
                AsUser.tap(root.findViewById(R.id.tv_lottery_sale_tab));
                RecyclerView[] list = new RecyclerView[1];
                // Looks the list up again on each poll, since the RecyclerView may not be found
                // until the tab switch has taken effect; it counts as ready once it has a child.
                await(() -> {
                    list[0] = root.findViewById(R.id.rv_lottery_sales);
                    return list[0] != null && list[0].getChildCount() > 0;
                });
                // The lottery list's tab is the one shown now.
                TextView tab = root.findViewById(R.id.tv_lottery_sale_tab);
                assertEquals("抽選申込状況", AsUser.read(tab));
                assertTrue(tab.isSelected());
                TextView name = list[0].getChildAt(0).findViewById(R.id.tvLotteryName);
                assertEquals("Front area lottery", AsUser.read(name));
                // getItemCount counts every item in the adapter, not only the attached rows, so
                // this checks that exactly one sale was returned.
                assertEquals(1, list[0].getAdapter().getItemCount());
            }
        }
    }
}
