/*
 * Drives the habit tab of HomeActivity and checks both its rows and the list stored under Paper's
 * habit key. The helpers open the tab, add a habit through NewProjectActivity as a user would, or
 * write habits straight to storage, and read rows and stored fields back. The tests expect a habit
 * repeating today to show in rv_today and an every-day habit in rv_today1. A habit for another
 * weekday shows in neither list.
 */
package com.symerel.appdemo.activity.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.shehui.clock.R;
import com.symerel.appdemo.activity.main.HomeActivity;
import com.symerel.appdemo.activity.main.NewProjectActivity;
import com.symerel.appdemo.activity.util.MagicFilterType;
import com.symerel.appdemo.bean.AddDayDataBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import io.paperdb.Paper;

@RunWith(RobolectricTestRunner.class)
public class DaKaFragmentTest {
    /**
     * Calendar weekday 1 to 7 with Sunday as 1, read once when the class loads.
     */
    static final int TODAY = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);

    /** Paper keeps its books (and their folder) across tests: start from an empty one. */
    @Before
    public void setUp() {
        freshPaper();
    }

    static void freshPaper() {
        Paper.init(RuntimeEnvironment.getApplication());
        // destroy clears the default book, so habits written by an earlier test do not show up in
        // this one.
        Paper.book().destroy();
    }

    static HomeActivity openTab(int itemId) {
        // setup runs create, start and resume. Selecting the nav item then switches tabs, and idle
        // lets the fragment change complete.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((BottomNavigationView) home.findViewById(R.id.bottom_nav)).setSelectedItemId(itemId);
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /** Taps add, fills NewProjectActivity (no days: every day) and hands its result back. */
    static void addHabit(HomeActivity home, String title, Integer... days) {
        home.findViewById(R.id.iv_add).performClick();
        // Keeps the request so the form's result can be handed back to HomeActivity with the same
        // intent and request code.
        ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        NewProjectActivity form = Robolectric.buildActivity(NewProjectActivity.class, started.intent).setup().get();
        ((EditText) form.findViewById(R.id.et_title)).setText(title);
        if (days.length > 0) {
            // The repeat picker is never really opened. Its result, the chosen weekdays under
            // entity_save, is injected straight into the form.
            form.findViewById(R.id.rv_repeat).performClick();
            shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                    new Intent().putIntegerArrayListExtra("entity_save", new ArrayList<>(Arrays.asList(days))));
        }
        form.findViewById(R.id.tv_add).performClick();
        shadowOf(home).receiveResult(started.intent, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    static int rows(Activity a, int id) {
        return ((RecyclerView) a.findViewById(id)).getAdapter().getItemCount();
    }

    @Test
    public void addedHabitsGoToTheirListAndStorage() {
        HomeActivity home = openTab(R.id.daka);
        addHabit(home, "读书", TODAY);
        addHabit(home, "跑步");
        // TODAY % 7 + 1 is tomorrow's weekday, with 7 wrapping to 1, so this habit lands in
        // neither list. rv_today holds only the first habit and rv_today1 only the second, yet all
        // three are stored in the order they were added.
        addHabit(home, "游泳", TODAY % 7 + 1);
        assertEquals(1, rows(home, R.id.rv_today));
        assertEquals(1, rows(home, R.id.rv_today1));
        assertEquals("[读书, 跑步, 游泳]", titles());
        // A row shown before the later adds keeps its tick.
        row(home, R.id.rv_today, 0).findViewById(R.id.cb_complete).performClick();
        // Index 0 in storage is the first habit added, the one shown at row 0 of rv_today.
        assertTrue(stored(0).isCheck());
    }

    /** Stores habits as NewProjectActivity builds them: day 1 with listday, or day 0. */
    static AddDayDataBean habit(String title, int day, boolean check, int completion) {
        AddDayDataBean habit = new AddDayDataBean();
        habit.setDay(day);
        // Every stored habit lists only today and records its tick as made today, whatever its day
        // flag.
        habit.setListday(new ArrayList<>(Arrays.asList(TODAY)));
        AddDayDataBean.DayData data = new AddDayDataBean.DayData();
        data.setTitle(title);
        data.setHead(MagicFilterType.NONE);
        data.setCheck(check);
        data.setWeek(TODAY);
        data.setCompletion(completion);
        habit.setDayData(data);
        return habit;
    }

    static View row(Activity a, int listId, int position) {
        return ((RecyclerView) a.findViewById(listId)).findViewHolderForAdapterPosition(position).itemView;
    }

    static String titles() {
        List<String> titles = new ArrayList<>();
        for (AddDayDataBean habit : Paper.book().<List<AddDayDataBean>>read("habit")) titles.add(habit.getDayData().getTitle());
        return titles.toString();
    }

    static AddDayDataBean.DayData stored(int index) {
        return Paper.book().<List<AddDayDataBean>>read("habit").get(index).getDayData();
    }

    @Test
    public void tickCountsAndUntickCountsDownToZero() {
        // An every-day habit still ticked after the weekly reset zeroed its count.
        Paper.book().write("habit", new ArrayList<>(Arrays.asList(habit("读书", 1, false, 0), habit("跑步", 0, true, 0))));
        HomeActivity home = openTab(R.id.daka);
        CheckBox listed = row(home, R.id.rv_today, 0).findViewById(R.id.cb_complete);
        // Ticking a listed habit sets check and raises completion by one. The next click undoes
        // both, so completion goes 1, then back to 0.
        listed.performClick();
        assertTrue(stored(0).isCheck());
        assertEquals(1, stored(0).getCompletion());
        listed.performClick();
        assertFalse(stored(0).isCheck());
        assertEquals(0, stored(0).getCompletion());
        CheckBox everyDay = row(home, R.id.rv_today1, 0).findViewById(R.id.cb_complete);
        // The every-day habit starts ticked, so the first click unticks it. Its completion is
        // already 0 and stays 0 rather than dropping to -1. Ticking again gives 1, and unticking
        // gives 0.
        everyDay.performClick();
        assertFalse(stored(1).isCheck());
        assertEquals(0, stored(1).getCompletion());
        everyDay.performClick();
        assertEquals(1, stored(1).getCompletion());
        everyDay.performClick();
        assertEquals(0, stored(1).getCompletion());
    }

    @Test
    public void aTickFromAnotherWeekdayShowsUnticked() {
        AddDayDataBean listed = habit("读书", 1, true, 1);
        // The tick is stored as made on tomorrow's weekday. Today's row must show the box empty
        // even though check is true.
        listed.getDayData().setWeek(TODAY % 7 + 1);
        Paper.book().write("habit", new ArrayList<>(Arrays.asList(listed)));
        HomeActivity home = openTab(R.id.daka);
        assertFalse(((CheckBox) row(home, R.id.rv_today, 0).findViewById(R.id.cb_complete)).isChecked());
    }

    @Test
    public void swipeMenuDeleteRemovesRowAndStoredHabit() {
        Paper.book().write("habit", new ArrayList<>(Arrays.asList(habit("读书", 1, false, 0), habit("写字", 1, false, 0), habit("跑步", 0, false, 0))));
        HomeActivity home = openTab(R.id.daka);
        ViewGroup row = (ViewGroup) row(home, R.id.rv_today, 1);
        // Scrolling the row by its own width exposes the right menu, so its first child, the
        // delete action, can be clicked.
        row.scrollTo(row.getWidth(), 0); // the swipe that opens the right menu
        ((ViewGroup) row.findViewById(R.id.swipe_right)).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Only the second listed row is removed. The every-day habit in rv_today1 is untouched,
        // and storage keeps the other two habits in their order.
        assertEquals(1, rows(home, R.id.rv_today));
        assertEquals("读书", ((TextView) row(home, R.id.rv_today, 0).findViewById(R.id.tv_fm_title)).getText().toString());
        assertEquals("[读书, 跑步]", titles());
    }
}
