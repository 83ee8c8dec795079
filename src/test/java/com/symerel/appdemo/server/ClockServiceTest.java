package com.symerel.appdemo.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;

import com.symerel.appdemo.activity.main.WarnActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class ClockServiceTest {
    private static final long MIN = 60_000, HOUR = 60 * MIN, WEEK = 7 * 24 * HOUR;
    private static final TimeZone GMT8 = TimeZone.getTimeZone("GMT+8:00");
    private long now;

    @Test
    public void oneShotAlarmOpensWarnActivityOnceTodayOrTomorrow() {
        List<ScheduledAlarm> alarms = start(120);
        assertEquals(1, alarms.size());
        assertEquals(0, alarms.get(0).getIntervalMs());
        assertNear(now + 2 * HOUR, alarms.get(0).getTriggerAtMs());
        assertEquals(WarnActivity.class.getName(),
                shadowOf(alarms.get(0).operation).getSavedIntent().getComponent().getClassName());

        alarms = start(-120);
        assertEquals(1, alarms.size());
        assertNear(now + 22 * HOUR, alarms.get(0).getTriggerAtMs());
    }

    @Test
    public void repeatingAlarmRingsWeeklyOnEachListedDayNeverInThePast() {
        List<ScheduledAlarm> alarms = start(-60, 1, 2, 3, 4, 5, 6, 7);
        assertEquals(7, alarms.size());
        Set<Integer> days = new HashSet<>();
        for (ScheduledAlarm alarm : alarms) {
            assertEquals(WEEK, alarm.getIntervalMs());
            assertTrue(alarm.getTriggerAtMs() > now && alarm.getTriggerAtMs() < now + WEEK);
            Calendar at = Calendar.getInstance(GMT8);
            at.setTimeInMillis(alarm.getTriggerAtMs());
            days.add(at.get(Calendar.DAY_OF_WEEK));
        }
        assertEquals(7, days.size());
    }

    private List<ScheduledAlarm> start(int minutesFromNow, Integer... days) {
        Calendar at = Calendar.getInstance(GMT8);
        now = at.getTimeInMillis();
        at.add(Calendar.MINUTE, minutesFromNow);
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, ClockService.class).putExtra("label", "起床")
                .putExtra("Hour", at.get(Calendar.HOUR_OF_DAY)).putExtra("Min", at.get(Calendar.MINUTE));
        if (days.length > 0) {
            intent.putIntegerArrayListExtra("Day_Of_Week", new ArrayList<>(Arrays.asList(days)));
        }
        Robolectric.buildService(ClockService.class, intent).create().startCommand(0, 1);
        return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms();
    }

    /** The service keeps the seconds of its own now: the minute may have ticked meanwhile. */
    private static void assertNear(long expected, long actual) {
        assertTrue(actual + " is not near " + expected, Math.abs(actual - expected) < MIN + 1000);
    }
}
