/*
 * Walks up to four screens. On each hop it builds the activity named by the previous hop's intent
 * and idles the main looper. It then dumps the visible views of the showing dialog, or else of the
 * activity, taps if asked, and takes the next started intent. The walk stops early when nothing is
 * started or the started intent names no component.
 */
package com.shehui.clock;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;



import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * Starts the app from a launcher entry of the real manifest under Robolectric and prints what each
 * screen it reaches shows. -Dentry=NAME picks the entry (simple class name; default: the first
 * launcher), -Dtap=TEXT taps the first view showing that text on each screen or dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void start() throws Exception {
        String entry = System.getProperty("entry", "");
        String tap = System.getProperty("tap", "");
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> entries = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launch, 0);
        String name = null;
        for (ResolveInfo info : entries) {
            System.out.println("launcher entry: " + info.activityInfo.name);
            // With no -Dentry, each entry is compared against its own simple name, so the first
            // listed entry matches. With -Dentry=SplashActivity, only a name ending in
            // ".SplashActivity" matches. Every entry is printed either way.
            if (name == null && info.activityInfo.name.endsWith("." + (entry.isEmpty() ? info.activityInfo.name.substring(info.activityInfo.name.lastIndexOf('.') + 1) : entry))) {
                name = info.activityInfo.name;
            }
        }
        if (name == null) {
            throw new IllegalArgumentException("no launcher entry " + entry);
        }
        // Copies the launcher intent's action, category and package, and makes it explicit so
        // buildActivity gets the chosen class.
        Intent intent = new Intent(launch).setClassName(launch.getPackage(), name);
        for (int screen = 0; screen < 4 && intent != null; screen++) {
            Activity activity = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                    .setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("== screen: " + activity.getClass().getName());
            print(activity.getWindow().getDecorView(), "  ");
            // The latest dialog is dumped and tapped only while it is still showing. Otherwise the
            // tap goes to the activity's own views.
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("== dialog: " + dialog.getClass().getName());
                print(dialog.getWindow().getDecorView(), "  ");
                tap(dialog.getWindow().getDecorView(), tap);
            } else {
                tap(activity.getWindow().getDecorView(), tap);
            }
            // Waits 700 ms of real time, then runs whatever the main looper has queued, so that a
            // tap's follow-up can start the next activity.
            Thread.sleep(700);
            shadowOf(Looper.getMainLooper()).idle();
            if (activity.isFinishing()) {
                System.out.println("   (finishing)");
            }
            // getNextStartedActivity removes the intent it returns. An implicit intent has no
            // class to build, so it is only printed and ends the walk.
            intent = shadowOf(activity).getNextStartedActivity();
            if (intent != null && intent.getComponent() == null) {
                System.out.println("-> " + intent);
                intent = null;
            }
        }
    }

    /**
     * Views that are not VISIBLE are skipped together with their whole subtree. A TextView with
     * text prints its text. Other views print only when they are neither android.* classes nor
     * androidx containers. Children reuse the same indent, so the output is flat.
     */
    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        } else if (!view.getClass().getName().startsWith("android.") && !(view instanceof ViewGroup
                && view.getClass().getName().startsWith("androidx."))) {
            System.out.println(indent + view.getClass().getSimpleName());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }

    /**
     * Searches depth first and returns true on the first match, which stops the search. An empty
     * text turns tapping off. contentEquals needs the whole text to match, so a partial match is
     * never tapped.
     */
    private static boolean tap(View view, String text) {
        if (text.isEmpty() || view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            System.out.println("   tap: " + text);
            view.performClick();
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (tap(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
