/*
 * Checks the records tab of the home screen by storing three habits in Paper with helpers shared
 * with DaKaFragmentTest, opening the tab, and reading each row of the weekly list back as one
 * string. Order matters: freshPaper empties the book first, and the habits are written before
 * openTab, so the rows can only show this list.
 */
package com.symerel.appdemo.activity.fragment;

import static com.symerel.appdemo.activity.fragment.DaKaFragmentTest.freshPaper;
import static com.symerel.appdemo.activity.fragment.DaKaFragmentTest.habit;
import static com.symerel.appdemo.activity.fragment.DaKaFragmentTest.openTab;
import static com.symerel.appdemo.activity.fragment.DaKaFragmentTest.row;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.shehui.clock.R;
import com.symerel.appdemo.activity.main.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import io.paperdb.Paper;

@RunWith(RobolectricTestRunner.class)
public class JiLuFragmentTest {

    /**
     * Joins the tv_number text with the progress bar's value and maximum, giving strings such as
     * "3 3/7", so each row is checked with a single equals.
     */
    static String progress(View row) {
        ProgressBar bar = row.findViewById(R.id.progressBar);
        return ((TextView) row.findViewById(R.id.tv_number)).getText() + " " + bar.getProgress() + "/" + bar.getMax();
    }

    @Test
    public void recordsShowWeekCountForEveryDayAndTickForChosenDay() {
        freshPaper();
        Paper.book().write("habit", new ArrayList<>(Arrays.asList(
                habit("跑步", 0, false, 3), habit("读书", 1, true, 1), habit("写字", 1, false, 2))));
        HomeActivity home = openTab(R.id.jilu);
        // Rows are checked by adapter position 0, 1 and 2, each against one of the three written
        // habits.
        assertEquals("3 3/7", progress(row(home, R.id.rv_record_of_this_week, 0)));
        assertEquals("1 1/1", progress(row(home, R.id.rv_record_of_this_week, 1)));
        assertEquals("0 0/1", progress(row(home, R.id.rv_record_of_this_week, 2)));
    }
}
