package com.dalnevan.lotteryDetail;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnevan.app.AppMainActivity;
import com.dalnevan.app.LocalServersApplication;
import com.dalnevan.appPattern.R;
import com.dalnevan.appPattern.saveFestivalManager.SharedPreferencesFestivalManager;

import java.util.function.BooleanSupplier;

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
 * AS10 as the app opens it: the host's openAS10 starts the lottery status screen, whose list shows
 * the lottery sale the stand-in server holds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServersApplication.class)
public class LotteryStatusScreenTest {

    @Before
    public void chooseTheServersFestival() {
        new SharedPreferencesFestivalManager(RuntimeEnvironment.getApplication()).saveFestivalIdToPref(FesServer.FESTIVAL);
    }

    private static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idle();
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static void layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void openAS10ShowsTheServersLotterySales() {
        try (ActivityController<AppMainActivity> c = Robolectric.buildActivity(AppMainActivity.class).setup()) {
            AppMainActivity main = c.get();
            main.openAS10();
            Intent as10 = shadowOf(main).getNextStartedActivity();

            try (ActivityController<LotteryApplicationDetailActivity> d =
                         Robolectric.buildActivity(LotteryApplicationDetailActivity.class, as10).setup()) {
                View root = d.get().getWindow().getDecorView();
                RecyclerView[] list = new RecyclerView[1];
                await(() -> {
                    layout(root);
                    list[0] = root.findViewById(R.id.rv_lottery_sales);
                    return list[0] != null && list[0].getChildCount() > 0;
                });
                TextView name = list[0].getChildAt(0).findViewById(R.id.tvLotteryName);
                assertEquals("Front area lottery", name.getText().toString());
                assertEquals(1, list[0].getAdapter().getItemCount());
            }
        }
    }
}
