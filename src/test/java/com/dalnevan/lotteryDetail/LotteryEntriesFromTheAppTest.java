package com.dalnevan.lotteryDetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.dalnevan.app.AppMainActivity;
import com.dalnevan.app.LocalServersApplication;
import com.dalnevan.lotteryDetail.lotteryStatus.LotteryStatusViewModel;
import com.dalnevan.medicalInterview.MedicalInterviewAuthenticatorActivity;
import com.dalnevan.priorityAreaLottery.LotteryAuthenticationActivity;
import com.dalnevan.priorityAreaLottery.base.BaseLotteryAuthenticationActivity;
import com.dalnevan.protocol.base.COMP;
import com.dalnevan.protocol.container.IHomeContainer;
import com.dalnevan.protocol.container.ITimeTableContainer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Where the app opens this part: home's AS10/AS12 and medical-interview rows and the timetable's
 * apply and numbered-ticket actions start the part's screens with what they need.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServersApplication.class)
public class LotteryEntriesFromTheAppTest {

    @Test
    public void homeRowsOpenLotteryStatusAndMedicalInterview() {
        try (ActivityController<AppMainActivity> c = Robolectric.buildActivity(AppMainActivity.class).setup()) {
            AppMainActivity activity = c.get();
            IHomeContainer home = (IHomeContainer) activity.getCompListener(COMP.HOME);

            home.getHomeClickListener().onClickedToOpenAS10();
            Intent as10 = shadowOf(activity).getNextStartedActivity();
            assertEquals(LotteryApplicationDetailActivity.class.getName(), as10.getComponent().getClassName());
            assertEquals(LotteryStatusViewModel.TAB_LOTTERY_LIST, as10.getIntExtra(LotteryApplicationDetailActivity.EXTRA_START_TAB, -1));

            home.getHomeClickListener().onClickedToOpenAS12();
            Intent as12 = shadowOf(activity).getNextStartedActivity();
            assertEquals(LotteryStatusViewModel.TAB_NUMBERED_TICKET, as12.getIntExtra(LotteryApplicationDetailActivity.EXTRA_START_TAB, -1));

            home.getHomeClickListener().openMedicalInterviewScreen();
            assertEquals(MedicalInterviewAuthenticatorActivity.class.getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void timetableActionsOpenTheLotteryFlowAndTheWonTicket() {
        try (ActivityController<AppMainActivity> c = Robolectric.buildActivity(AppMainActivity.class).setup()) {
            AppMainActivity activity = c.get();
            ITimeTableContainer timetable = (ITimeTableContainer) activity.getCompListener(COMP.TIMETABLE);

            timetable.getTimeTableListener().onClickNumberedTicket(103);
            Intent as12 = shadowOf(activity).getNextStartedActivity();
            assertEquals(LotteryApplicationDetailActivity.class.getName(), as12.getComponent().getClassName());
            assertEquals(103, as12.getIntExtra(LotteryApplicationDetailActivity.EXTRA_EVENT_ID, 0));

            // The flow starts once the sale's read-term flag is read from the database.
            timetable.getTimeTableListener().onClickApplyLottery(0, 103, 501);
            Intent flow = null;
            long end = System.currentTimeMillis() + 10_000;
            while (flow == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                flow = shadowOf(activity).getNextStartedActivity();
            }
            assertEquals(LotteryAuthenticationActivity.class.getName(), flow.getComponent().getClassName());
            assertEquals(501, flow.getIntExtra(BaseLotteryAuthenticationActivity.LOTTERY_SALE_ID, -1));
            assertEquals(103, flow.getIntExtra(BaseLotteryAuthenticationActivity.LOTTERY_SALE_TIMETABLE_ID, -1));
            assertFalse(flow.getBooleanExtra(BaseLotteryAuthenticationActivity.READ_TERM_LOTTERY, true));
        }
    }
}
