package com.dalnevan.appPattern;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.dalnevan.app.AppMainActivity;
import com.dalnevan.app.LocalServersApplication;
import com.dalnevan.app.R;
import com.dalnevan.appPattern.eventalert.AlertManager;
import com.dalnevan.appPattern.views.tablayout.BottomTabLayout;
import com.dalnevan.dataMapper.DataMapper;
import com.dalnevan.protocol.base.COMP;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Calendar;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * Event alerts: watching an event sets an alarm before its start; the alarm posts the alert, and
 * tapping it opens the event on the area map; unwatching it takes the alarm back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServersApplication.class)
public class EventAlertTest {

    /**
     * The user watches event 101 (Aurora Lines, Sea Stage, tomorrow 12:00) once the started app has
     * loaded its festival; returns when its alarm is set.
     */
    private static void watchEvent101(ShadowAlarmManager alarms) throws Exception {
        // The festival's load (with the server's watch list) ends before the user watches.
        LocalServersApplication.await(() -> Boolean.FALSE.equals(DataMapper.getInstance().listen().festivalFetching().getValue()));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                DataMapper.getInstance().action().watchTimeTable(101, true, result -> Unit.INSTANCE, continuation));
        LocalServersApplication.await(() -> alarms.peekNextScheduledAlarm() != null);
    }

    @Test
    public void aWatchedEventsAlarmPostsItsAlertWhichOpensTheMap() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
        try (ActivityController<AppMainActivity> c = Robolectric.buildActivity(AppMainActivity.class).setup()) {
            watchEvent101(alarms);
        }
        // The alarm stays once the app is closed.
        LocalServersApplication.await(() -> alarms.peekNextScheduledAlarm() != null);
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        Calendar start = Calendar.getInstance();
        start.add(Calendar.DAY_OF_MONTH, 1);
        start.set(Calendar.HOUR_OF_DAY, 12);
        start.set(Calendar.MINUTE, 0);
        start.set(Calendar.SECOND, 0);
        start.set(Calendar.MILLISECOND, 0);
        assertEquals(start.getTimeInMillis() - AlertManager.ALERT_BEFORE_START, alarm.getTriggerAtMs());

        // The alarm rings: the receiver posts the alert.
        context.sendBroadcast(shadowOf(alarm.operation).getSavedIntent());
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        LocalServersApplication.await(() -> !shadowOf(manager).getAllNotifications().isEmpty());
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("12:00~ Aurora Lines" + context.getString(R.string.push_message_stage, "Sea Stage"),
                shadowOf(posted.get(0)).getContentTitle().toString());

        // Tapping it opens the main activity on the map tab.
        Intent tapped = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        try (ActivityController<AppMainActivity> c = Robolectric.buildActivity(AppMainActivity.class, tapped).setup()) {
            assertEquals(COMP.MAP, ((BottomTabLayout) c.get().findViewById(R.id.bottom_tab_layout)).getSelectedComp());
        }
    }

    @Test
    public void unwatchingAnEventCancelsItsAlarm() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
        try (ActivityController<AppMainActivity> c = Robolectric.buildActivity(AppMainActivity.class).setup()) {
            watchEvent101(alarms);

            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                    DataMapper.getInstance().action().watchTimeTable(101, false, result -> Unit.INSTANCE, continuation));
            LocalServersApplication.await(() -> alarms.peekNextScheduledAlarm() == null);
        }
    }
}
