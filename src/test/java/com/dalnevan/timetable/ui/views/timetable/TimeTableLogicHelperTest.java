/*
 * Checks TimeTableLogicHelper's two index calculations over lists of days dated relative to the
 * moment the test runs. getDirectPositionPager chooses the page the day header opens on, and
 * getPositionFromInput maps a performance date string to the index of its day. The helpers day and
 * table give every day one stage holding one 60-minute event at 18:00, so only the dates differ
 * between cases and each expected index stays right on whatever date the suite runs.
 */
package com.dalnevan.timetable.ui.views.timetable;

import static org.junit.Assert.assertEquals;

import com.dalnevan.dataMapper.models.Event;
import com.dalnevan.dataMapper.models.Stage;
import com.dalnevan.dataMapper.models.TimeTable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Which day the timetable's day header opens on, and which day an indicated event opens. */
@RunWith(RobolectricTestRunner.class)
public class TimeTableLogicHelperTest {

    /**
     * JUnit 4 builds a new test instance for each test method, so no helper state carries over
     * between the two tests.
     */
    private final TimeTableLogicHelper helper = new TimeTableLogicHelper();

    /** The performance date this many days from today, as the festival API gives it. */
    private static String day(int offset) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, offset);
        // The pattern fixes the time part to midnight, so two calls for the same offset give equal
        // strings, and Locale.US keeps the digits ASCII whatever the device locale.
        return new SimpleDateFormat("yyyy-MM-dd 00:00:00", Locale.US).format(calendar.getTime());
    }

    /** A day with one stage and one event starting at startAt. */
    private static TimeTable table(int offset, String startAt) {
        Event event = new Event();
        event.setPerformStartAt(startAt);
        event.setLifetimeMinute(60);
        Stage stage = new Stage();
        stage.setEvents(new ArrayList<>(Arrays.asList(event)));
        return new TimeTable(day(offset), new ArrayList<>(Arrays.asList(stage)));
    }

    @Test
    public void dayHeaderOpensOnTodayOrTheNearestFestivalDay() {
        List<TimeTable> ahead = Arrays.asList(table(2, "18:00"), table(3, "18:00"));
        // Every day is still ahead, so the header opens on the first day, index 0.
        assertEquals(0, helper.getDirectPositionPager(ahead));

        List<TimeTable> over = Arrays.asList(table(-3, "18:00"), table(-2, "18:00"));
        // Both days are past, so the expected page is the last one, index 1.
        assertEquals(1, helper.getDirectPositionPager(over));

        List<TimeTable> running = Arrays.asList(table(-1, "18:00"), table(0, "18:00"), table(1, "18:00"));
        // Today, offset 0, sits at index 1 of the three days.
        assertEquals(1, helper.getDirectPositionPager(running));

        List<TimeTable> betweenDays = Arrays.asList(table(-1, "18:00"), table(1, "18:00"));
        // Today falls in the gap between the days, and index 1, the day after today, is expected.
        assertEquals(1, helper.getDirectPositionPager(betweenDays));
    }

    @Test
    public void indicatedEventOpensTheDayOfItsPerformance() {
        List<TimeTable> days = Arrays.asList(table(0, "18:00"), table(1, "18:00"), table(2, "18:00"));
        // day(2) produces the same string as the third table's date, so its index 2 is returned.
        assertEquals(2, helper.getPositionFromInput(days, day(2)));
        // Five days ahead matches none of the three dates and gets -1000.
        assertEquals(-1000, helper.getPositionFromInput(days, day(5)));
        assertEquals(-1000, helper.getPositionFromInput(days, ""));
    }
}
