package com.dalnevan.lotteryDetail;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import static com.dalnevan.app.LocalServersApplication.await;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnevan.app.AppMainActivity;
import com.dalnevan.app.AsUser;
import com.dalnevan.app.LocalServersApplication;
import com.dalnevan.appPattern.saveFestivalManager.SharedPreferencesFestivalManager;
import com.dalnevan.dataMapper.DataMapper;
import com.dalnevan.home.R;
import com.dalnevan.home.models.HomeItemModel;
import com.dalnevan.home.models.HomePriorityAreaLotteryModel;
import com.dalnevan.home.viewModels.HomeViewModel;
import com.dalnevan.home.viewModels.LotteryTicketAction;
import com.dalnevan.lotteryDetail.lotteryStatus.LotteryStatusViewModel;
import com.dalnevan.protocol.base.COMP;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.function.Predicate;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

import stubs.server.FesServer;

/**
 * Where home opens the lottery status: the priority-lottery row's list opens the numbered tickets
 * (AS12) once the lottery has opened, and the list and the row's button open the list of lotteries
 * (AS10) before it opens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServersApplication.class, qualifiers = "w360dp-h640dp-xhdpi")
public class LotteryEntriesFromTheAppTest {

    private static final long DAY = 24L * 3_600_000L;

    @Before
    public void chooseTheServersFestival() {
        new SharedPreferencesFestivalManager(RuntimeEnvironment.getApplication()).saveFestivalIdToPref(FesServer.FESTIVAL);
    }

    @Test
    public void whileTheLotteryTakesApplicationsTheRowsListOpensTheNumberedTickets() throws Exception {
        try (ActivityController<AppMainActivity> c = Robolectric.buildActivity(AppMainActivity.class).setup()) {
            assertEquals(LotteryStatusViewModel.TAB_NUMBERED_TICKET,
                    statusFromTheHome(c.get()).getIntExtra(LotteryApplicationDetailActivity.EXTRA_START_TAB, -1));
        }
    }

    @Test
    public void beforeTheLotteryOpensTheRowOpensTheListOfLotteries() throws Exception {
        // A day earlier on the server's clock, the lottery (open since an hour ago) has not begun.
        LocalServersApplication.server().shiftClock(-DAY);
        try (ActivityController<AppMainActivity> c = Robolectric.buildActivity(AppMainActivity.class).setup()) {
            AppMainActivity activity = c.get();
            Intent list = opened(activity, () -> lotteryRow(activity, LotteryTicketAction.AS10).findViewById(R.id.historyCenter));
            assertEquals(LotteryApplicationDetailActivity.class.getName(), list.getComponent().getClassName());
            assertEquals(LotteryStatusViewModel.TAB_LOTTERY_LIST, list.getIntExtra(LotteryApplicationDetailActivity.EXTRA_START_TAB, -1));
            // With no lottery to apply for, the row's button leads to the list too.
            assertEquals(LotteryStatusViewModel.TAB_LOTTERY_LIST,
                    opened(activity, () -> lotteryRow(activity, LotteryTicketAction.AS10).findViewById(R.id.buy)).getIntExtra(LotteryApplicationDetailActivity.EXTRA_START_TAB, -1));
        } finally {
            LocalServersApplication.server().shiftClock(DAY);
        }
    }

    /** The lottery status screen as home's priority-lottery row opens it while the lottery takes applications. */
    public static Intent statusFromTheHome(AppMainActivity activity) throws Exception {
        return opened(activity, () -> lotteryRow(activity, LotteryTicketAction.AS12).findViewById(R.id.historyCenter));
    }

    /**
     * The priority-lottery row once it shows that state: the lottery's state is fetched from the
     * server (as its timer and the timetable's reload do), and the home list scrolled to the row.
     */
    private static View lotteryRow(AppMainActivity activity, LotteryTicketAction action) throws Exception {
        await(() -> DataMapper.getInstance().listen().fesInfo().getValue() != null);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> DataMapper.Companion.lotteryAction().updateLotteryTimeTableStatuses(c));
        return homeRow(activity, row -> row instanceof HomePriorityAreaLotteryModel
                && ((HomePriorityAreaLotteryModel) row).getShowAreaLottery()
                && ((HomePriorityAreaLotteryModel) row).getLotteryTicketAction() == action, R.id.historyCenter);
    }

    /** The home list scrolled to the first row that is so, once the row's control shows: the row's view. */
    public static View homeRow(AppMainActivity activity, Predicate<HomeItemModel> kind, int control) {
        HomeViewModel home = new ViewModelProvider(activity.getSupportFragmentManager().findFragmentByTag(COMP.HOME.name())).get(HomeViewModel.class);
        RecyclerView list = activity.findViewById(R.id.rvHomeArtists);
        View[] found = new View[1];
        await(() -> {
            List<HomeItemModel> rows = home.getItemsHome().getValue();
            int position = -1;
            for (int i = 0; rows != null && i < rows.size() && position < 0; i++) {
                if (kind.test(rows.get(i))) position = i;
            }
            if (position < 0 || list.getAdapter().getItemCount() != rows.size()) return false;
            ((LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(position, 0);
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            found[0] = holder == null ? null : holder.itemView;
            return found[0] != null && found[0].findViewById(control).isShown();
        });
        return found[0];
    }

    /**
     * The screen a tap on the view starts; the row's buttons ignore a tap within a second of the last.
     * The view is looked up once that time has passed: by then the list may show the row in another view.
     */
    public static Intent opened(AppMainActivity activity, Callable<View> view) throws Exception {
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // earlier starts are not this tap's
        }
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        AsUser.tap(view.call());
        return shadowOf(activity).getNextStartedActivity();
    }
}
