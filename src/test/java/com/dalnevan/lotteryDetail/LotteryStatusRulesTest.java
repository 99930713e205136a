/*
 * Exercises the lottery view models directly, with no activity, against the server that
 * DataMapperTestBase provides. Each test applies serial SN000000 to slot 103 through
 * LotteryRepository. It then builds a view model, records every value its live data emits,
 * triggers a fetch and reads the settled result. The first test follows lottery 501 through
 * LotteryListViewModel and ApplicationDetailViewModel up to a cancel, checked on the server's
 * user. The second moves the server's clock 72 hours and reads the won slot from
 * NumberedTicketListViewModel.
 */
package com.dalnevan.lotteryDetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.LiveData;

import com.dalnevan.dataMapper.DataMapper;
import com.dalnevan.dataMapper.DataMapperTestBase;
import com.dalnevan.dataMapper.datasource.LotteryTimeTableStatus;
import com.dalnevan.dataMapper.models.LotterySaleDetail;
import com.dalnevan.dataMapper.models.LotteryTimeTable;
import com.dalnevan.dataMapper.models.LotteryTimeTableDetail;
import com.dalnevan.dataMapper.models.api.lottery.LotteryApi;
import com.dalnevan.dataMapper.repository.lottery.LotteryRepository;
import com.dalnevan.dataMapper.repository.lottery.data.Result;
import com.dalnevan.lotteryDetail.applicationDetail.ApplicationDetailViewModel;
import com.dalnevan.lotteryDetail.lotteryStatus.lotteryList.LotteryListViewModel;
import com.dalnevan.lotteryDetail.lotteryStatus.numberedTicketList.NumberedTicketListViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The lottery status screens' view models against the stand-in server: the AS10 list and the
 * application detail follow an application and its cancel; AS12 shows the slot won after the draw
 * with the server clock.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LotteryStatusRulesTest extends DataMapperTestBase {

    /** Every value the live data gives from now on. */
    private static <T> List<T> record(LiveData<T> liveData) {
        List<T> values = new ArrayList<>();
        // observeForever keeps the observer until it is removed, and it is never removed here, so
        // the list grows for the rest of the test.
        liveData.observeForever(values::add);
        return values;
    }

    @SuppressWarnings("unchecked")
    private static <T> T lastSuccess(List<Result<T>> values) {
        // Loading values can come before the answer, so this waits until the latest value is
        // something else; the assertion message prints that value when it is not a Success.
        await(() -> !values.isEmpty() && !(values.get(values.size() - 1) instanceof Result.Loading));
        Result<T> last = values.get(values.size() - 1);
        assertTrue(String.valueOf(last), last instanceof Result.Success);
        return ((Result.Success<T>) last).getData();
    }

    private void applyToSlot(int timetableId) throws Exception {
        LotteryRepository lottery = DataMapper.Companion.lotteryAction();
        // Enters the serial first and then applies that same serial to lottery 501; the first
        // result of each call must be a Success.
        assertTrue(first(lottery.enterSerials(Arrays.asList("SN000000"))) instanceof Result.Success);
        assertTrue(first(lottery.applyTicketsForLottery(501, timetableId, Arrays.asList("SN000000"))) instanceof Result.Success);
    }

    @Test
    public void listAndDetailFollowAnApplicationAndItsCancel() throws Exception {
        applyToSlot(103);

        LotteryListViewModel list = new LotteryListViewModel();
        List<Result<List<LotteryApi>>> sales = record(list.getLotteryList());
        list.fetchLotteryList();
        // The first sale listed must be lottery 501 with one application, the one just made.
        LotteryApi sale = lastSuccess(sales).get(0);
        assertEquals(501, sale.getId());
        assertEquals(1, sale.getNumberApps());

        ApplicationDetailViewModel detail = new ApplicationDetailViewModel();
        List<Result<LotterySaleDetail>> details = record(detail.getLotteryDetailResult());
        List<Result<?>> cancels = new ArrayList<>();
        detail.getCancelLotteryApplicationResult().observeForever(cancels::add);
        detail.fetchLotterySaleDetail(501);
        LotterySaleDetail shown = lastSuccess(details);
        LotteryTimeTableDetail applied = null;
        // Keeps the last item whose status is CAN_CANCEL; if no item has that status, applied
        // stays null and the assertion below fails with an exception.
        for (LotteryTimeTableDetail item : shown.getItems()) {
            if (item.getStatus() == LotteryTimeTableStatus.CAN_CANCEL) applied = item;
        }
        assertEquals(103, applied.getId());

        detail.cancelApplication(applied.getId());
        // Uses the same wait as lastSuccess, but on a list of untyped results, since the cancel
        // result is only checked for its kind.
        await(() -> !cancels.isEmpty() && !(cancels.get(cancels.size() - 1) instanceof Result.Loading));
        assertTrue(cancels.get(cancels.size() - 1) instanceof Result.Success);
        // The server's user record must end with no applications at all, not just without slot
        // 103.
        assertTrue(serverUser().applications.isEmpty());
    }

    @Test
    public void numberedTicketsShowTheWonSlotAfterTheDraw() throws Exception {
        applyToSlot(103);
        // 72 × 3,600,000 ms is 72 hours on the server's clock, moved far enough that the draw for
        // the slot has happened.
        server.shiftClock(72L * 3_600_000L);

        NumberedTicketListViewModel numbered = new NumberedTicketListViewModel();
        List<Result<List<LotteryTimeTable>>> won = record(numbered.getNumberedTicketListResult());
        numbered.fetchNumberedTicketList(true);
        List<LotteryTimeTable> days = lastSuccess(won);
        // Expects one day in the result, whose first lottery detail is slot 103 with status WIN.
        assertEquals(1, days.size());
        assertEquals(103, days.get(0).getLotteryDetails().get(0).getId());
        assertEquals(LotteryTimeTableStatus.WIN, days.get(0).getLotteryDetails().get(0).getStatus());

        List<Result<?>> times = new ArrayList<>();
        numbered.getFetchServerTimeResult().observeForever(times::add);
        numbered.fetchServerTime();
        // Unlike lastSuccess, this waits for a Success in particular, so an error result keeps the
        // wait going instead of failing at once.
        await(() -> !times.isEmpty() && times.get(times.size() - 1) instanceof Result.Success);
    }
}
