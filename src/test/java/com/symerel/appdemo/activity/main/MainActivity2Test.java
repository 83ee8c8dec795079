/*
 * Checks MainActivity2's filter grid: tapping items toggles a check mark on each, and save starts
 * HomeActivity. The looper is idled after setup and after each tap, because
 * findViewHolderForAdapterPosition only finds rows the RecyclerView has already laid out, and
 * layout runs through posted work.
 */
package com.symerel.appdemo.activity.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.shehui.clock.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivity2Test {

    @Test
    public void gridTogglesChecksAndSaveOpensHome() {
        MainActivity2 activity = Robolectric.buildActivity(MainActivity2.class).setup().get();
        RecyclerView grid = activity.findViewById(R.id.rv_filter);
        shadowOf(Looper.getMainLooper()).idle();
        // Taps positions 0, 2, then 0 again. Item 0 toggles twice and ends unmarked, item 2
        // toggles once and ends marked, and untouched item 1 stays unmarked. Each mark is an
        // independent toggle, not a single choice.
        for (int position : new int[] {0, 2, 0}) {
            grid.findViewHolderForAdapterPosition(position).itemView.performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.INVISIBLE, mark(grid, 0));
        assertEquals(View.INVISIBLE, mark(grid, 1));
        assertEquals(View.VISIBLE, mark(grid, 2));
        activity.findViewById(R.id.tv_save).performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Reads the iv_gou visibility of the row at the position; the hidden state is INVISIBLE, not
     * GONE, and the checks compare it exactly.
     */
    static int mark(RecyclerView grid, int position) {
        return grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.iv_gou).getVisibility();
    }
}
