/*
 * Drives the lottery repository from DataMapper.Companion.lotteryAction() against the test server,
 * unwrapping each call's first emitted Result with first(). The tests walk through serial entry,
 * ticket fetch, apply, slot status refresh and cancel; then the interview user's details and phone
 * code check; then win results after the server clock has moved past the draw, and postal-code
 * address search. Slot status is read back through statusOf from the timetable the data mapper
 * publishes, so every status check awaits that publication after a refresh.
 */
package com.dalnevan.dataMapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dalnevan.dataMapper.datasource.LotteryTimeTableStatus;
import com.dalnevan.dataMapper.models.Event;
import com.dalnevan.dataMapper.models.Stage;
import com.dalnevan.dataMapper.models.TimeTable;
import com.dalnevan.dataMapper.models.entity.DMTicket;
import com.dalnevan.dataMapper.models.entity.DMUserMedical;
import com.dalnevan.dataMapper.repository.lottery.LotteryRepository;
import com.dalnevan.dataMapper.repository.lottery.LotteryTimerManager;
import com.dalnevan.dataMapper.models.LotteryTimeTable;
import com.dalnevan.dataMapper.models.api.lottery.AddressApi;
import com.dalnevan.dataMapper.models.api.lottery.BaseLotteryResponse;

import androidx.work.WorkManager;
import com.dalnevan.dataMapper.repository.lottery.data.Result;

import java.util.Arrays;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The priority-area lottery through lotteryAction(): serials, apply, slot status, cancel. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LotteryTest extends DataMapperTestBase {

    /**
     * Searches every day, stage and event of the timetable currently published by the data mapper
     * for the event with this id, so it only sees a new status once the refreshed timetable has
     * been pushed. An id found nowhere fails the test with an AssertionError instead of returning
     * null.
     */
    private LotteryTimeTableStatus statusOf(int timetableId) {
        for (TimeTable day : dataMapper.listen().timeTables().getValue().getData()) {
            for (Stage stage : day.getStages()) {
                for (Event event : stage.getEvents()) {
                    if (event.getId() == timetableId) return event.getLotteryTimeTableStatus();
                }
            }
        }
        throw new AssertionError("no event " + timetableId);
    }

    @Test
    public void applyWithSerialsThenCancel() throws Exception {
        LotteryRepository lottery = DataMapper.Companion.lotteryAction();
        // The first serial is refused and the second accepted, so only the accepted one is
        // registered and used by the later fetch and apply.
        assertTrue(first(lottery.enterSerials(Arrays.asList("SN123456"))) instanceof Result.Failure);
        assertTrue(first(lottery.enterSerials(Arrays.asList("SN123455"))) instanceof Result.Success);

        Result<List<DMTicket>> tickets = first(lottery.fetchAllTicket(501, 103));
        // fetchAllTicket(501, 103) lists the registered tickets for that pair of ids, and the
        // accepted serial comes back as the first ticket's id.
        assertEquals("SN123455", ((Result.Success<List<DMTicket>>) tickets).getData().get(0).getId());

        assertTrue(first(lottery.applyTicketsForLottery(501, 103, Arrays.asList("SN123455"))) instanceof Result.Success);
        // A second apply of the same serial to the same pair is refused, and the test pins the
        // sub-error code that the failure carries.
        Result.Failure<?> again = (Result.Failure<?>) first(lottery.applyTicketsForLottery(501, 103, Arrays.asList("SN123455")));
        assertEquals("4000015", again.getSubErrorCode());

        // updateLotteryTimeTableStatuses is a suspend function, so it runs on a blocking coroutine
        // with the Java continuation passed through. The statuses reach the timetable
        // asynchronously, hence the await that follows.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                lottery.updateLotteryTimeTableStatuses(continuation));
        await(() -> statusOf(103) == LotteryTimeTableStatus.CAN_CANCEL);
        // The next lottery time (the end of applications) is scheduled as a WorkManager work.
        assertEquals(1, WorkManager.getInstance(context)
                .getWorkInfosForUniqueWork(LotteryTimerManager.LOTTERY_STATUS_WORK_NAME).get().size());

        // Cancelling empties the server user's application list, and a second status refresh
        // brings slot 103 back to NONE.
        assertTrue(first(lottery.cancelLotteryApplication(103)) instanceof Result.Success);
        assertTrue(serverUser().applications.isEmpty());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                lottery.updateLotteryTimeTableStatuses(continuation));
        await(() -> statusOf(103) == LotteryTimeTableStatus.NONE);
    }

    @Test
    public void medicalInterviewUserAndPhoneVerification() throws Exception {
        LotteryRepository lottery = DataMapper.Companion.lotteryAction();
        // A contact address that is not an email makes the save fail, while the same fields with a
        // valid address succeed.
        assertTrue(first(lottery.saveUserInfor("not-an-email", "09011112222", "Yamada", "ヤマダ", "Hanako", "ハナコ",
                "231-0023", "Kanagawa", "Yamashita-cho 1", "Yokohama", "")) instanceof Result.Failure);
        assertTrue(first(lottery.saveUserInfor("hanako@example.com", "09011112222", "Yamada", "ヤマダ", "Hanako", "ハナコ",
                "231-0023", "Kanagawa", "Yamashita-cho 1", "Yokohama", "")) instanceof Result.Success);

        String medicalId = "medical-" + serverUser().id;
        // The wrong code is whichever of two six-digit codes differs from the one the server
        // issued, so this check can never send the right code by chance.
        Result.Failure<?> wrong = (Result.Failure<?>) first(lottery.verifyPhoneNumber(medicalId, "000000".equals(server.otpOf(serverUser())) ? "111111" : "000000"));
        assertEquals("4000003", wrong.getSubErrorCode());
        assertTrue(first(lottery.verifyPhoneNumber(medicalId, server.otpOf(serverUser()))) instanceof Result.Success);

        // Reading the user back after saving shows the family name and city reached the server and
        // map into DMUserMedical.
        Result<DMUserMedical> user = first(lottery.fetchUserInfo(true));
        assertEquals("Yamada", ((Result.Success<DMUserMedical>) user).getData().getFamilyName());
        assertEquals("Yokohama", ((Result.Success<DMUserMedical>) user).getData().getCity());
    }

    @Test
    public void winResultsAfterTheDrawAndAddressSearch() throws Exception {
        LotteryRepository lottery = DataMapper.Companion.lotteryAction();
        // Both serials are registered, and each is applied to a different slot: 103 and 102.
        first(lottery.enterSerials(Arrays.asList("SN000000", "SN000011")));
        assertTrue(first(lottery.applyTicketsForLottery(501, 103, Arrays.asList("SN000000"))) instanceof Result.Success);
        assertTrue(first(lottery.applyTicketsForLottery(501, 102, Arrays.asList("SN000011"))) instanceof Result.Success);
        // Moving the server clock 72 hours forward (72 × 3,600,000 ms) puts it past the draw. Only
        // slot 103 then comes back as won, grouped into a single day.
        server.shiftClock(72L * 3_600_000L);

        Result<List<LotteryTimeTable>> won = first(lottery.getWinLotteryResults(true));
        List<LotteryTimeTable> days = ((Result.Success<List<LotteryTimeTable>>) won).getData();
        assertEquals(1, days.size());
        assertEquals(103, days.get(0).getLotteryDetails().get(0).getEvent().getId());

        // A known postal code resolves to a city name, and an unknown one yields a Failure.
        Result<BaseLotteryResponse<AddressApi>> address = first(lottery.searchAddress("231-0023"));
        assertEquals("横浜市中区", ((Result.Success<BaseLotteryResponse<AddressApi>>) address).getData().getResult().getCity().getName());
        assertTrue(first(lottery.searchAddress("999-9999")) instanceof Result.Failure);
    }
}
