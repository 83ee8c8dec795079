/*
 * Drives the alarm tab's style arrows on a fully set-up HomeActivity. After each tap it checks
 * that three things agree: the style number stored under "clock_style", the title text, and the
 * single clock view inside fy_time. It then taps the alarm button and checks that
 * AlarmClockActivity is the next started activity.
 */
package com.symerel.appdemo.activity.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.shehui.clock.R;
import com.symerel.appdemo.activity.main.AlarmClockActivity;
import com.symerel.appdemo.activity.main.HomeActivity;
import com.valvavio.clocklib.widget.FanClockView;
import com.valvavio.clocklib.widget.Watch2View;
import com.valvavio.clocklib.widget.Watch5View;

import io.paperdb.Paper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NaoZhongFragmentTest {

    @Test
    public void styleButtonsSwitchStoredStyleLabelAndClockAndAlarmButtonOpensEditor() {
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Traced cycle: iv_next goes 0 → 2 → 1, and iv_back goes 1 → 2 → 0, so the back arrow
        // walks the same order in exact reverse.
        assertStyle(home, 0, "ins风闹钟", Watch2View.class);
        home.findViewById(R.id.iv_next).performClick();
        assertStyle(home, 2, "拟物闹钟", Watch5View.class);
        home.findViewById(R.id.iv_next).performClick();
        assertStyle(home, 1, "电子闹钟", FanClockView.class);
        home.findViewById(R.id.iv_back).performClick();
        assertStyle(home, 2, "拟物闹钟", Watch5View.class);
        home.findViewById(R.id.iv_back).performClick();
        assertStyle(home, 0, "ins风闹钟", Watch2View.class);

        home.findViewById(R.id.iv_alarm_clock).performClick();
        assertEquals(AlarmClockActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * The stored style is read with default 0, so a missing key counts as style 0. A child count
     * of exactly 1 means a switch replaces the clock view rather than adding a second one beside
     * it.
     */
    private static void assertStyle(Activity home, int style, String label, Class<?> clock) {
        assertEquals(style, (int) Paper.book().read("clock_style", 0));
        assertEquals(label, ((TextView) home.findViewById(R.id.tv_title)).getText().toString());
        ViewGroup container = home.findViewById(R.id.fy_time);
        assertEquals(1, container.getChildCount());
        assertEquals(clock, container.getChildAt(0).getClass());
    }
}
