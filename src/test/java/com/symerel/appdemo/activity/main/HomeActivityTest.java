/*
 * Tests HomeActivity's start-up: which tab it shows first, switching tabs through the bottom
 * navigation, and the weekly bookkeeping it does on habits stored in Paper under "habit" and
 * "week_of_year". Each test starts from an emptied book. open() drains the main looper after
 * setup, so fragment transactions posted during start-up have run before anything is read.
 */
package com.symerel.appdemo.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.shehui.clock.R;
import com.symerel.appdemo.activity.fragment.DaKaFragment;
import com.symerel.appdemo.activity.fragment.NaoZhongFragment;
import com.symerel.appdemo.bean.AddDayDataBean;
import com.valvavio.clocklib.widget.Watch2View;

import io.paperdb.Paper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /** Paper keeps its books across tests: start from an empty one. */
    @Before
    public void freshPaper() {
        // Paper.init gives Paper its context before book() is used, and destroy then wipes
        // whatever the default book still holds.
        Paper.init(RuntimeEnvironment.getApplication());
        Paper.book().destroy();
    }

    private HomeActivity open() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    private Fragment shown(HomeActivity home) {
        // Returns whichever fragment currently sits in the layout_content_home container.
        return home.getSupportFragmentManager().findFragmentById(R.id.layout_content_home);
    }

    @Test
    public void showsAlarmTabWithClockAndSwitchesTabs() {
        HomeActivity home = open();
        Fragment tab = shown(home);
        assertTrue(tab instanceof NaoZhongFragment);
        ViewGroup clock = tab.requireView().findViewById(R.id.fy_time);
        assertTrue(clock.getChildAt(0) instanceof Watch2View);

        ((BottomNavigationView) home.findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.daka);
        // Selecting the item only queues the fragment change, and idling the looper carries it
        // out.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(home) instanceof DaKaFragment);
    }

    /**
     * Builds a habit for the given day that is ticked and has completion 3, so a reset shows on
     * either field.
     */
    private static AddDayDataBean habit(int day) {
        AddDayDataBean.DayData data = new AddDayDataBean.DayData();
        data.setTitle("habit" + day);
        data.setCheck(true);
        data.setCompletion(3);
        AddDayDataBean bean = new AddDayDataBean();
        bean.setDay(day);
        bean.setDayData(data);
        return bean;
    }

    @Test
    public void startStoresTheWeekAndANewWeekResetsHabitProgress() {
        // Index 0 holds day 1 and index 1 holds day 0, so the later checks by index tell the two
        // habits apart.
        ArrayList<AddDayDataBean> habits = new ArrayList<>();
        habits.add(habit(1));
        habits.add(habit(0));
        Paper.book().write("habit", habits);

        // With no week stored yet, the first start records the current week and leaves both
        // habits' tick and completion as written.
        open();
        int week = Paper.book().read("week_of_year");
        assertEquals(Calendar.getInstance().get(Calendar.WEEK_OF_YEAR), week);
        ArrayList<AddDayDataBean> kept = Paper.book().read("habit");
        assertTrue(kept.get(0).getDayData().isCheck());
        assertEquals(3, kept.get(1).getDayData().getCompletion());

        // Time passes: the week the app stored is now last week.
        Paper.book().write("week_of_year", week - 1);
        open();
        ArrayList<AddDayDataBean> reset = Paper.book().read("habit");
        // Traced result of the reset: the day-1 habit loses its tick but keeps completion 3, while
        // the day-0 habit keeps its tick and drops completion to 0. Which field is cleared depends
        // on the day value.
        assertFalse(reset.get(0).getDayData().isCheck());
        assertEquals(3, reset.get(0).getDayData().getCompletion());
        assertTrue(reset.get(1).getDayData().isCheck());
        assertEquals(0, reset.get(1).getDayData().getCompletion());
        // After the reset, the stored week is set back to the current one.
        assertEquals(week, (int) Paper.book().read("week_of_year"));
    }
}
