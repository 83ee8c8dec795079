/*
 * Checks the splash entry on a first run and on a later run. launch starts it through the
 * manifest's launcher intent, and tapInAgreement clicks inside the agreement dialog. A refusal
 * must finish the splash without starting anything or storing agree. An agreement must close the
 * dialog, store agree as true and start HomeActivity. With agree already stored, no dialog appears
 * and HomeActivity starts after at least 500 ms.
 */
package com.symerel.appdemo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.shehui.clock.R;
import com.symerel.appdemo.activity.main.HomeActivity;
import com.symerel.utillib.custom.dialog.AgreementDialog;

import io.paperdb.Paper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** Starts the manifest's first launcher entry, as the home screen would. */
    private SplashActivity launch() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        String entry = app.getPackageManager().queryIntentActivities(main, 0).get(0).activityInfo.name;
        // Fails if any activity other than SplashActivity is listed first among the launcher
        // entries.
        assertEquals(SplashActivity.class.getName(), entry);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                main.setClassName(app, entry)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return splash;
    }

    private Dialog tapInAgreement(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog must be the agreement dialog and must be on screen before the click.
        assertTrue(dialog instanceof AgreementDialog && dialog.isShowing());
        dialog.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void firstRunAsksUntilAgreedThenOpensHome() {
        SplashActivity splash = launch();
        tapInAgreement(R.id.tv_disagree);
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(Paper.book().contains("agree"));

        // The second launch must show the dialog again, because the refusal stored nothing.
        splash = launch();
        Dialog dialog = tapInAgreement(R.id.tv_agree);
        assertFalse(dialog.isShowing());
        assertTrue(Paper.book().read("agree", false));
        assertEquals(HomeActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void laterRunGoesHomeAfterTheWaitWithoutDialog() throws Exception {
        // Paper is initialised here because the book is written before any activity exists.
        Paper.init(app);
        Paper.book().write("agree", true);
        long start = System.currentTimeMillis();
        SplashActivity splash = launch();
        assertNull(ShadowDialog.getLatestDialog());
        Intent next = null;
        // Polls up to 100 times at 50 ms each, about five seconds, idling the looper each time so
        // a posted start can run. If nothing starts, next stays null and the assertion below
        // fails.
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(splash).getNextStartedActivity();
        }
        // Real elapsed time is measured from before launch, so a splash that goes home at once
        // fails this check.
        assertTrue(System.currentTimeMillis() - start >= 500);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
