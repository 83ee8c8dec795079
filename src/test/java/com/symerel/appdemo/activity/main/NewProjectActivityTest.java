/*
 * Checks the new-habit form. Tapping add with an empty title shows a toast and leaves the form
 * open with no result. A title, a tapped icon and repeat days from AlarmCycleActivity then produce
 * a RESULT_OK intent carrying a list of AddDayDataBean under "entity_save2". The days arrive
 * through receiveResult with the very intent the form started, as in the alarm editor test.
 */
package com.symerel.appdemo.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.shehui.clock.R;
import com.symerel.appdemo.activity.util.MagicFilterType;
import com.symerel.appdemo.bean.AddDayDataBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NewProjectActivityTest {

    @Test
    public void emptyTitleToastsThenTitleReturnsHabitWithDaysAndIcon() {
        NewProjectActivity form = Robolectric.buildActivity(NewProjectActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        form.findViewById(R.id.tv_add).performClick();
        assertEquals("标签不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        // A null result intent shows no result was set at all, not merely that the form did not
        // finish.
        assertNull(shadowOf(form).getResultIntent());

        ((EditText) form.findViewById(R.id.et_title)).setText("读书");
        ((RecyclerView) form.findViewById(R.id.rv_my_icon)).findViewHolderForAdapterPosition(3).itemView.performClick();
        form.findViewById(R.id.rv_repeat).performClick();
        // The result is delivered against the intent the repeat row started, and the days text
        // then reflects the list in its given order.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putIntegerArrayListExtra("entity_save", new ArrayList<>(Arrays.asList(4, 2))));
        assertEquals("周一.三.", ((TextView) form.findViewById(R.id.tv_new_days)).getText().toString());
        form.findViewById(R.id.tv_add).performClick();
        assertTrue(form.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        // The extra is read as Serializable and cast unchecked to a list, and only its first
        // element is checked.
        AddDayDataBean habit = ((List<AddDayDataBean>) shadowOf(form).getResultIntent().getSerializableExtra("entity_save2")).get(0);
        assertEquals(1, habit.getDay());
        assertEquals(Arrays.asList(4, 2), habit.getListday());
        assertEquals("读书", habit.getDayData().getTitle());
        // Icon row 3 is expected to give MagicFilterType.SUNSET, so reordering the icon list
        // changes this result.
        assertEquals(MagicFilterType.SUNSET, habit.getDayData().getHead());
    }
}
