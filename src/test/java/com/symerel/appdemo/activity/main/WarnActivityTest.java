/*
 * Checks the ring screen: it shows the label stored under "Alarm_information", vibrates only when
 * "Alarm_os" is true, and finishes when stop is tapped. Paper.init runs first because nothing else
 * in this class initialises the book. Each screen is built only after the values it should use are
 * written.
 */
package com.symerel.appdemo.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Vibrator;
import android.widget.TextView;

import com.shehui.clock.R;

import io.paperdb.Paper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WarnActivityTest {

    @Test
    public void showsStoredTextVibratesOnlyWhenEnabledAndStopFinishes() {
        Paper.init(RuntimeEnvironment.getApplication());
        Paper.book().write("Alarm_information", "起床");
        Paper.book().write("Alarm_os", false);
        WarnActivity quiet = Robolectric.buildActivity(WarnActivity.class).setup().get();
        assertEquals("起床", ((TextView) quiet.findViewById(R.id.tv_clock)).getText().toString());
        // The vibrator's shadow is read straight after setup, so vibration must already be running
        // or not by the end of setup.
        assertFalse(shadowOf((Vibrator) quiet.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());

        Paper.book().write("Alarm_os", true);
        WarnActivity loud = Robolectric.buildActivity(WarnActivity.class).setup().get();
        // The same label, with the flag now true, must leave the vibrator running.
        assertTrue(shadowOf((Vibrator) loud.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
        loud.findViewById(R.id.tv_stop).performClick();
        assertTrue(loud.isFinishing());
    }
}
