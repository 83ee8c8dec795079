/*
 * Covers the alarm editor and its repeat-day screen. Saving sends the chosen hour, minute, label,
 * vibration flag and days to ClockService, and stores the label and vibration flag in Paper. An
 * empty label blocks the save, the remaining-time text counts forward to the next ring, and the
 * day picker returns the ticked days. The editor receives its days as an AlarmCycleActivity result
 * under "entity_save", so the tests feed that result by hand with receiveResult.
 */
package com.symerel.appdemo.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.shehui.clock.R;
import com.symerel.appdemo.activity.util.ThemeTimePicker;
import com.symerel.appdemo.server.ClockService;

import io.paperdb.Paper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class AlarmClockActivityTest {

    @Test
    public void saveWithLabelAndDaysStartsClockServiceAndStoresTheAlarm() {
        // The hour is read both before and after the screen opens, and either reading is accepted,
        // so a run that crosses an hour boundary during setup still passes.
        int hourBefore = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        AlarmClockActivity a = Robolectric.buildActivity(AlarmClockActivity.class).setup().get();
        ThemeTimePicker picker = a.findViewById(R.id.TimePicker);
        int start = picker.getCurrentHour(); // the hour of day when the screen opened
        assertTrue(start == hourBefore || start == Calendar.getInstance().get(Calendar.HOUR_OF_DAY));
        a.findViewById(R.id.rv_repeat).performClick();
        Intent cycle = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(AlarmCycleActivity.class.getName(), cycle.getComponent().getClassName());
        shadowOf(a).receiveResult(cycle, Activity.RESULT_OK,
                new Intent().putIntegerArrayListExtra("entity_save", new ArrayList<>(Arrays.asList(4, 2))));
        assertEquals("周一.三.", text(a, R.id.tv_days));

        // Adds one to both hour and minute, wrapping with % 24 and % 60, so the saved time always
        // differs from the picker's start. For example, 23:59 becomes 0:00. Matching service
        // extras therefore prove the picker's values were read.
        int hour = (start + 1) % 24, minute = (picker.getCurrentMinute() + 1) % 60;
        picker.setCurrentHour(hour);
        picker.setCurrentMinute(minute);
        ((EditText) a.findViewById(R.id.et_label)).setText("起床");
        // One click on rv_shock is expected to turn vibration off: both the "shock" extra and the
        // stored "Alarm_os" must read false afterwards.
        a.findViewById(R.id.rv_shock).performClick();
        a.findViewById(R.id.tv_preservation).performClick();

        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(ClockService.class.getName(), service.getComponent().getClassName());
        assertEquals(hour, service.getIntExtra("Hour", -1));
        assertEquals(minute, service.getIntExtra("Min", -1));
        assertEquals("起床", service.getStringExtra("label"));
        // The default of true means a missing extra also fails the check.
        assertFalse(service.getBooleanExtra("shock", true));
        assertEquals(Arrays.asList(4, 2), service.getIntegerArrayListExtra("Day_Of_Week"));
        assertEquals("起床", Paper.book().read("Alarm_information"));
        assertEquals(false, Paper.book().read("Alarm_os"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void emptyLabelStaysOpenThenSaveSendsTheTimeShown() {
        AlarmClockActivity a = Robolectric.buildActivity(AlarmClockActivity.class).setup().get();
        // An old label is stored first, so the test can show that a rejected save leaves stored
        // data untouched.
        Paper.book().write("Alarm_information", "旧");
        ((EditText) a.findViewById(R.id.et_label)).setText("");
        a.findViewById(R.id.tv_preservation).performClick();
        // Exactly one toast and no started service: the empty label stops the save before any side
        // effect.
        assertEquals(1, ShadowToast.shownToastCount());
        assertTrue(ShadowToast.showedToast("标签不能为空"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
        assertEquals("旧", Paper.book().read("Alarm_information"));
        assertFalse(a.isFinishing());

        // Saved without touching the picker: the time it shows.
        ((EditText) a.findViewById(R.id.et_label)).setText("起床");
        a.findViewById(R.id.tv_preservation).performClick();
        ThemeTimePicker picker = a.findViewById(R.id.TimePicker);
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // The picker is read after the save and compared with the extras, so whatever time it
        // showed is the time sent.
        assertEquals((int) picker.getCurrentHour(), service.getIntExtra("Hour", -1));
        assertEquals((int) picker.getCurrentMinute(), service.getIntExtra("Min", -1));
    }

    @Test
    public void remainingTimeCountsToTheNextRing() {
        AlarmClockActivity a = Robolectric.buildActivity(AlarmClockActivity.class).setup().get();
        // Offsets are counted from now. +150 gives 2h30. −90 lies earlier today, so the count
        // wraps to the next day: 1440 − 90 = 1350 minutes = 22h30. −15 gives 1425 minutes = 23h45.
        assertEquals("2小时30分钟后", remaining(a, 150));
        assertEquals("22小时30分钟后", remaining(a, -90)); // now 10:00, alarm 08:30
        assertEquals("23小时45分钟后", remaining(a, -15));
    }

    @Test
    public void cycleScreenReturnsTickedDaysOrNothingWhenNoneTicked() {
        AlarmCycleActivity a = Robolectric.buildActivity(AlarmCycleActivity.class).setup().get();
        ((CheckBox) a.findViewById(R.id.cb_7)).setChecked(true);
        ((CheckBox) a.findViewById(R.id.cb_3)).setChecked(true);
        ((CheckBox) a.findViewById(R.id.cb_1)).setChecked(true);
        ((CheckBox) a.findViewById(R.id.cb_3)).setChecked(false);
        a.findViewById(R.id.tv_ok).performClick();
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // The assertion pins the exact list [7, 1], including its order.
        assertEquals(Arrays.asList(7, 1), shadowOf(a).getResultIntent().getIntegerArrayListExtra("entity_save"));

        AlarmCycleActivity none = Robolectric.buildActivity(AlarmCycleActivity.class).setup().get();
        none.findViewById(R.id.tv_ok).performClick();
        assertTrue(none.isFinishing());
        // With no box ticked, the screen still finishes but reports RESULT_CANCELED instead of a
        // list.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(none).getResultCode());
    }

    /** Taken again if the minute ticked meanwhile. */
    private static String remaining(AlarmClockActivity a, int minutesFromNow) {
        // The target time comes from Calendar.getInstance() plus the offset, while the shown
        // remaining time is measured against the current time. If the epoch minute changes between
        // these, the loop runs again, so both fall in the same minute. For example, an offset of
        // 150 taken at 10:00:59.9 could otherwise read 2h29.
        long minute;
        do {
            minute = System.currentTimeMillis() / 60000;
            Calendar at = Calendar.getInstance();
            at.add(Calendar.MINUTE, minutesFromNow);
            a.updateRemainingTime(at.get(Calendar.HOUR_OF_DAY), at.get(Calendar.MINUTE));
        } while (minute != System.currentTimeMillis() / 60000);
        return text(a, R.id.tv_time2);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
