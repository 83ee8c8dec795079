/*
 * Exercises the settings tab: clearing the cache folder, a switch whose state must outlive the
 * screen, and two links to other activities. The switch is read back from a new HomeActivity
 * opened through openTab. The test therefore passes only if the unchecked state is kept outside
 * the first screen's view.
 */
package com.symerel.appdemo.activity.fragment;

import static com.symerel.appdemo.activity.fragment.DaKaFragmentTest.openTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.CompoundButton;

import com.shehui.clock.R;
import com.symerel.appdemo.activity.main.HomeActivity;
import com.symerel.utillib.activity.AboutActivity;
import com.symerel.utillib.activity.ContractActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {

    @Test
    public void clearCacheSwitchAgreementAndAbout() throws Exception {
        HomeActivity home = openTab(R.id.setting);
        File dir = new File(home.getCacheDir(), "img");
        // Creates a nested file (img/a.jpg) and a loose top-level file, so clearing must handle
        // subfolders as well as plain files. The && chain fails the test if any create returns
        // false.
        assertTrue(dir.mkdirs() && new File(dir, "a.jpg").createNewFile() && new File(home.getCacheDir(), "b.tmp").createNewFile());
        home.findViewById(R.id.tv_clear).performClick();
        // Zero entries left means the img folder itself is gone too, not only its contents.
        assertEquals(0, home.getCacheDir().listFiles().length);
        assertEquals("清理成功", ShadowToast.getTextOfLatestToast());

        CompoundButton sw = home.findViewById(R.id.tv_switch);
        // The switch starts checked on a fresh screen.
        assertTrue(sw.isChecked());
        sw.performClick();
        assertFalse(((CompoundButton) openTab(R.id.setting).findViewById(R.id.tv_switch)).isChecked());

        // getNextStartedActivity takes the intent off Robolectric's queue, so each click is
        // matched with exactly the activity it started.
        home.findViewById(R.id.tv_yinsi).performClick();
        assertEquals(ContractActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.tv_about).performClick();
        assertEquals(AboutActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
