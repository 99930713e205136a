package com.dalnevan.priorityAreaLottery;

import static com.dalnevan.app.LocalServersApplication.await;
import static com.dalnevan.dataMapper.DataMapperTestBase.first;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dalnevan.app.AppMainActivity;
import com.dalnevan.app.AsUser;
import com.dalnevan.appPattern.views.tablayout.BottomTabLayout;
import com.dalnevan.dataMapper.DataMapper;
import com.dalnevan.dataMapper.datasource.ConnectEPlusStatus;
import com.dalnevan.dataMapper.models.Event;
import com.dalnevan.dataMapper.models.Stage;
import com.dalnevan.dataMapper.models.TimeTable;
import com.dalnevan.dataMapper.repository.lottery.data.Result;
import com.dalnevan.priorityAreaLottery.base.BaseLotteryAuthenticationActivity;
import com.dalnevan.protocol.base.COMP;
import com.dalnevan.timetable.R;
import com.dalnevan.timetable.ui.TimeTableFragment;
import com.dalnevan.timetable.ui.core.childview.TimeBoxArtistView;

import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.robolectric.shadows.ShadowLooper;

/**
 * The lottery's entries on the timetable as a user reaches them: the TIMETABLE tab, a slot's time
 * box, and in its sheet the apply action or the won slot's numbered ticket. Also the steps that
 * the lottery's tests take before and inside the flow: e+ connected, a ticket entered, the flow's
 * shown screen.
 */
public final class FromTheTimetable {

    private FromTheTimetable() {
    }

    /**
     * Taps the apply action of the slot (its time box reads its artists); returns the screen the app
     * starts for it (the lottery flow).
     */
    public static Intent applyFor(AppMainActivity main, int eventId, String artists) throws Exception {
        View sheet = openSlot(main, eventId, artists, Event::isLotteryAvailableForApply);
        tap(shown(sheet, R.id.bottom_one_artist_btn_apply_lottery, R.id.bottom_artists_btn_apply_lottery));
        Intent[] started = new Intent[1];
        // The slot's image is drawn before the flow starts.
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return (started[0] = shadowOf(main).getNextStartedActivity()) != null;
        });
        return started[0];
    }

    /** Connects e+ as the e+ login's return does (the lottery server takes its token), and waits until it is connected. */
    public static void connectEPlus() {
        DataMapper.getInstance().action().confirmConnectEPlus("token-from-eplus", ok -> Unit.INSTANCE);
        await(() -> {
            ShadowLooper.idleMainLooper(15, TimeUnit.SECONDS);
            return DataMapper.getInstance().listen().connectEPlusStatus().getValue() == ConnectEPlusStatus.CONNECTED;
        });
    }

    /** Enters the ticket's serial with the lottery server, as the add-tickets step sends it; fails unless it is taken. */
    public static void enterSerial(String serial) throws Exception {
        Result<?> result = first(DataMapper.Companion.lotteryAction().enterSerials(Collections.singletonList(serial)));
        assertTrue(String.valueOf(result), result instanceof Result.Success);
    }

    /** The screen the lottery flow shows: the last of its navigation host's screens (null before the first). */
    public static Fragment shownScreen(BaseLotteryAuthenticationActivity flow) {
        Fragment host = flow.getSupportFragmentManager().findFragmentById(com.dalnevan.appPattern.R.id.nav_host_fragment_lottery_auth);
        List<Fragment> screens = host.getChildFragmentManager().getFragments();
        return screens.isEmpty() ? null : screens.get(screens.size() - 1);
    }

    /** Taps the won slot's numbered ticket; returns the screen the app starts for it. */
    public static Intent numberedTicketOf(AppMainActivity main, int eventId, String artists) throws Exception {
        View sheet = openSlot(main, eventId, artists, Event::isLotteryWinState);
        tap(shown(sheet, R.id.bottomOneArtistRlLotteryWinState, R.id.bottomArtistsRlLotteryWinState));
        return shadowOf(main).getNextStartedActivity();
    }

    /**
     * Opens the TIMETABLE tab, unless it is open, and fetches the slots' lottery states (as the
     * lottery's timer and the tab's reload do): until the next fetch the tab shows these states.
     */
    public static void open(AppMainActivity main) throws Exception {
        await(() -> DataMapper.getInstance().listen().fesInfo().getValue() != null);
        // The load posts the festival's info before its timetables, and its save writes the timetable anew
        // without the lottery states fetched here: the user opens the tab once it has ended.
        await(() -> Boolean.FALSE.equals(DataMapper.getInstance().listen().festivalFetching().getValue()));
        BottomTabLayout tabs = main.findViewById(com.dalnevan.app.R.id.bottom_tab_layout);
        if (tabs.getSelectedComp() == COMP.TIMETABLE) return;
        AsUser.tap(tabs.getChildAt(2));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> DataMapper.Companion.lotteryAction().updateLotteryTimeTableStatuses(c));
    }

    /** Opens the TIMETABLE tab and, once the slot is in that state, taps its time box: returns its sheet. */
    private static View openSlot(AppMainActivity main, int eventId, String artists, Predicate<Event> state) throws Exception {
        open(main);
        TimeTableFragment timetable = timetable(main);
        Event[] slot = new Event[1];
        View[] box = new View[1];
        await(() -> (slot[0] = event(timetable, eventId)) != null && state.test(slot[0])
                && (box[0] = box(main.findViewById(R.id.timetableRelativeAll), artists)) != null);
        tap(box[0]);
        Fragment sheet = timetable.getChildFragmentManager().findFragmentByTag("BOTTOM_DIALOG");
        return sheet.requireView();
    }

    private static TimeTableFragment timetable(AppMainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof TimeTableFragment) return (TimeTableFragment) f;
        }
        throw new AssertionError("no timetable");
    }

    private static Event event(TimeTableFragment timetable, int eventId) {
        for (TimeTable day : timetable.getViewModel().getTimeTablesAll()) {
            for (Stage stage : day.getStages()) {
                for (Event e : stage.getEvents()) if (e.getEventId() == eventId) return e;
            }
        }
        return null;
    }

    /** The shown time box whose artists read so. */
    private static View box(View view, String artists) {
        if (view == null || view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TimeBoxArtistView
                && artists.contentEquals(((TextView) view.findViewById(R.id.timeBoxTextTempForCalculate)).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = box(((ViewGroup) view).getChildAt(i), artists);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The one of the sheet's two forms (one artist, several) that shows. */
    private static View shown(View sheet, int oneArtist, int artists) {
        View one = sheet.findViewById(oneArtist);
        return one.isShown() ? one : sheet.findViewById(artists);
    }

    /** The sheet's lottery actions ignore a tap within a second of the last one. */
    private static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AsUser.tap(view);
    }
}
