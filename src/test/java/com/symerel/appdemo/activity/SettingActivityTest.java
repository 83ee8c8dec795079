/*
 * Clicks each settings row in turn and checks which activity it starts, then builds that screen
 * from the started intent. For the first two rows it also checks the title shown. Finally it fills
 * the cache directory with a nested file and a top-level file, and expects the clear row to empty
 * it and show a toast.
 */
package com.symerel.appdemo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.shehui.clock.R;
import com.symerel.userlib.UserActivity;
import com.symerel.utillib.activity.AboutActivity;
import com.symerel.utillib.activity.ContactActivity;
import com.symerel.utillib.activity.ContractActivity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Test
    public void rowsOpenTheirScreensAndClearCacheEmptiesTheCache() throws Exception {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // rows, screens and titles are parallel arrays: row i must start screens[i]. Only indices
        // below titles.length get a title check, which is how the two rows that both open
        // ContractActivity are told apart.
        int[] rows = {R.id.tv_yinsi, R.id.tv_xieyi, R.id.tv_contact, R.id.tv_about, R.id.tv_user};
        Class<?>[] screens = {ContractActivity.class, ContractActivity.class, ContactActivity.class,
                AboutActivity.class, UserActivity.class};
        String[] titles = {"隐私政策", "用户协议"};
        for (int i = 0; i < rows.length; i++) {
            activity.findViewById(rows[i]).performClick();
            // Each call takes the intent started by this row's click, so every loop pass checks
            // exactly one intent.
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            Activity screen = Robolectric.buildActivity(screens[i].asSubclass(Activity.class), next)
                    .setup().get();
            if (i < titles.length) {
                assertEquals(titles[i], ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());
            }
        }

        File dir = new File(activity.getCacheDir(), "img");
        // The && chain short-circuits, so any failed mkdirs or createNewFile fails the test before
        // the clear. For example, an img folder left over from before makes mkdirs return false.
        assertTrue(dir.mkdirs() && new File(dir, "a.png").createNewFile()
                && new File(activity.getCacheDir(), "b.tmp").createNewFile());
        activity.findViewById(R.id.tv_clear).performClick();
        // Zero entries means the nested img folder was removed too, not just the files inside it.
        assertEquals(0, activity.getCacheDir().listFiles().length);
        assertEquals("清理成功", ShadowToast.getTextOfLatestToast());
    }
}
