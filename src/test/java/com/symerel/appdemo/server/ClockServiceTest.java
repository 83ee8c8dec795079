/*
 * Robolectric tests for ClockService, which turns a start intent carrying a label, an hour, a
 * minute and optional weekdays into alarms in AlarmManager. Each test calls start(), which builds
 * that intent, runs onStartCommand and returns every alarm the shadow AlarmManager holds. start()
 * also records the current time and the expected trigger time in fields that the assertions read
 * afterwards. Before each test the default zone is moved to GMT-5.
 */
package com.symerel.appdemo.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;

import com.symerel.appdemo.activity.main.WarnActivity;

import org.junit.Before;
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
    /**
     * WEEK is 604,800,000 ms, the interval that repeating alarms must carry, and MIN is the unit
     * that every trigger time must divide into evenly.
     */
    private static final long MIN = 60_000, HOUR = 60 * MIN, WEEK = 7 * 24 * HOUR;
    /**
     * Wall-clock time captured in start() before the offset is applied; the repeating test uses it
     * as the lower bound for each ring.
     */
    private long now;
    /** The alarm's time as the editor sends it, in the device's zone, at the start of its minute. */
    private Calendar at;
    /**
     * Sent as the "label" extra; the replacement test changes it between two starts.
     */
    private String label = "起床";

    /** A device zone other than GMT+8. */
    @Before
    public void deviceZone() {
        // Calendar instances created afterwards in these tests use this zone, so both the hour and
        // minute extras and the expected trigger times are computed in GMT-5.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT-5:00"));
    }

    @Test
    public void oneShotAlarmOpensWarnActivityOnceTodayOrTomorrow() {
        // Two hours ahead is still in the future, so exactly one alarm is expected at `at` itself.
        List<ScheduledAlarm> alarms = start(120);
        assertEquals(1, alarms.size());
        // An interval of 0 in the shadow marks a one-shot alarm.
        assertEquals(0, alarms.get(0).getIntervalMs());
        assertEquals(at.getTimeInMillis(), alarms.get(0).getTriggerAtMs());
        assertEquals(WarnActivity.class.getName(),
                shadowOf(alarms.get(0).operation).getSavedIntent().getComponent().getClassName());

        // Two hours back has already passed, and the list still holds one alarm, so the second
        // start replaces the first schedule instead of adding to it.
        alarms = start(-120);
        assertEquals(1, alarms.size());
        // For example, if now is 10:00, `at` is 08:00 today and the alarm is expected at 08:00
        // tomorrow.
        at.add(Calendar.DAY_OF_YEAR, 1);
        assertEquals(at.getTimeInMillis(), alarms.get(0).getTriggerAtMs());
    }

    @Test
    public void repeatingAlarmRingsWeeklyOnEachListedDayNeverInThePast() {
        // All seven weekdays at a time one hour past: one alarm per day, each repeating weekly.
        List<ScheduledAlarm> alarms = start(-60, 1, 2, 3, 4, 5, 6, 7);
        assertEquals(7, alarms.size());
        Set<Integer> days = new HashSet<>();
        for (ScheduledAlarm alarm : alarms) {
            assertEquals(WEEK, alarm.getIntervalMs());
            // Each first ring falls within the coming week and strictly after now, so a day whose
            // time has passed moves to next week.
            assertTrue(alarm.getTriggerAtMs() > now && alarm.getTriggerAtMs() < now + WEEK);
            Calendar ring = Calendar.getInstance();
            ring.setTimeInMillis(alarm.getTriggerAtMs());
            assertEquals(at.get(Calendar.HOUR_OF_DAY), ring.get(Calendar.HOUR_OF_DAY));
            assertEquals(at.get(Calendar.MINUTE), ring.get(Calendar.MINUTE));
            // start() zeroed the seconds and milliseconds, so each ring must fall on a whole
            // minute.
            assertEquals(0, alarm.getTriggerAtMs() % MIN);
            days.add(ring.get(Calendar.DAY_OF_WEEK));
        }
        // Seven distinct weekdays show that no day was scheduled twice.
        assertEquals(7, days.size());
    }

    @Test
    public void aNewLabelReplacesTheOldOneAndARestartWithoutIntentIsIgnored() {
        start(120);
        label = "午睡";
        List<ScheduledAlarm> alarms = start(120);
        assertEquals("午睡", shadowOf(alarms.get(0).operation).getSavedIntent().getStringExtra("label"));
        // A start with a null intent must complete without throwing; nothing else is asserted.
        Robolectric.buildService(ClockService.class).create().get().onStartCommand(null, 0, 2);
    }

    /**
     * minutesFromNow shifts the alarm from the current time; days, when given, become the
     * Day_Of_Week extra. The helper overwrites `now` and `at` on each call.
     */
    private List<ScheduledAlarm> start(int minutesFromNow, Integer... days) {
        at = Calendar.getInstance();
        now = at.getTimeInMillis();
        at.add(Calendar.MINUTE, minutesFromNow);
        // Seconds and milliseconds are cleared so `at` matches what the service can rebuild from
        // the hour and minute alone.
        at.set(Calendar.SECOND, 0);
        at.set(Calendar.MILLISECOND, 0);
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, ClockService.class).putExtra("label", label)
                .putExtra("Hour", at.get(Calendar.HOUR_OF_DAY)).putExtra("Min", at.get(Calendar.MINUTE));
        // One-shot alarms get no Day_Of_Week extra at all.
        if (days.length > 0) {
            intent.putIntegerArrayListExtra("Day_Of_Week", new ArrayList<>(Arrays.asList(days)));
        }
        Robolectric.buildService(ClockService.class, intent).create().startCommand(0, 1);
        // The shadow keeps every alarm scheduled in this test, so the sizes checked above show
        // replacement rather than accumulation.
        return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms();
    }
}
