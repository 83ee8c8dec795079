/*
 * Robolectric tests for the clock library's screens. They cover ClockActivity rereading its stored
 * style and orientation on resume, both flip clocks catching up after a time jump, and the
 * settings screen's defaults and refresh broadcast. They also cover Clock2Activity saving a colour
 * and background that a placed widget then shows, and a picked photo being stored scaled down.
 * Settings are written to and read from the default shared preferences.
 */
package com.valvavio.clocklib.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.AdapterViewFlipper;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextClock;

import androidx.preference.ListPreference;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavio.clocklib.R;
import com.valvavio.clocklib.appwidget.Clock2AppWidget;
import com.valvavio.clocklib.constant.ClockImageLists;
import com.valvavio.clocklib.service.Clock2TickService;
import com.valvavio.clocklib.widget.Clock2View;
import com.valvavio.clocklib.widget.ClockView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ClockActivitiesTest {
    /**
     * Robolectric gives each test a fresh application, so preferences written in one test do not
     * carry into the next.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);

    /**
     * commit() writes synchronously, so the activity sees the values as soon as it reads them.
     */
    private void storeClockSettings(String style, String orientation) {
        prefs.edit().putString(app.getString(R.string.cloStyleId), style)
                .putString(app.getString(R.string.cloOrientationId), orientation).commit();
    }

    /**
     * Checks that the clock holds one LinearLayout with the given orientation, and that the first
     * item of the low-seconds flipper shows an image from the given style list.
     */
    private static void assertClock(ClockView clock, int orientation, List<Integer> styleImages) {
        assertEquals(1, clock.getChildCount());
        assertEquals(orientation, ((LinearLayout) clock.getChildAt(0)).getOrientation());
        AdapterViewFlipper flipper = clock.findViewById(R.id.avf_second_low);
        ImageView digit = flipper.getAdapter().getView(0, null, flipper).findViewById(R.id.iv_image);
        // getCreatedFromResId is the resource id the shadow recorded for the drawable.
        assertTrue(styleImages.contains(shadowOf(digit.getDrawable()).getCreatedFromResId()));
    }

    @Test
    public void clockAppliesStoredStyleAndOrientationOnResume() {
        // Style "1" and orientation "1" are expected to give style-2 digits in a vertical layout.
        storeClockSettings("1", "1");
        ActivityController<ClockActivity> controller = Robolectric.buildActivity(ClockActivity.class).setup();
        ClockView clock = controller.get().findViewById(R.id.clockView);
        assertClock(clock, LinearLayout.VERTICAL, ClockImageLists.getStyle2Images());

        // Settings change between pause and resume; the same ClockView must then switch to
        // horizontal style-1 and still have only one child.
        controller.pause();
        storeClockSettings("0", "0");
        controller.resume();
        assertClock(clock, LinearLayout.HORIZONTAL, ClockImageLists.getStyle1Images());
    }

    private static void setTime(int hourOfDay, int minute) {
        Calendar calendar = Calendar.getInstance();
        // Only the hour and minute matter; the fixed day keeps both tests on the same date.
        calendar.set(2024, Calendar.MARCH, 5, hourOfDay, minute, 0);
        SystemClock.setCurrentTimeMillis(calendar.getTimeInMillis());
    }

    /** The views' package is instrumented so that their clock reads Robolectric's settable time. */
    @Test
    @Config(instrumentedPackages = "com.valvavio.clocklib.widget")
    public void flipClocksCatchUpWhenSeveralMinutesPassBetweenTicks() {
        // Both clocks are built at 17:05, then the time jumps to 17:08 before the main looper runs
        // its due tasks.
        setTime(17, 5);
        ClockView clock = Robolectric.buildActivity(ClockActivity.class).setup().get().findViewById(R.id.clockView);
        Clock2View clock2 = Robolectric.buildActivity(Clock2Activity.class).setup().get().findViewById(R.id.clock2View);
        setTime(17, 8);
        shadowOf(Looper.getMainLooper()).idle();
        // Displayed child 3 means the low-minute flipper advanced three times, once for each
        // minute passed from 5 to 8, not just once.
        assertEquals(3, ((AdapterViewFlipper) clock.findViewById(R.id.avf_minute_low)).getDisplayedChild());
        assertEquals(3, ((AdapterViewFlipper) clock2.findViewById(R.id.avf_minute_low)).getDisplayedChild());
    }

    @Test
    public void settingsHostThePreferencesAndBroadcastRefreshOnPause() {
        ActivityController<ClockSettingActivity> controller = Robolectric.buildActivity(ClockSettingActivity.class).setup();
        // The settings activity hosts ClockSettingFragment in layout_content.
        ClockSettingFragment fragment = (ClockSettingFragment) controller.get()
                .getSupportFragmentManager().findFragmentById(R.id.layout_content);
        // Style and orientation must both default to "0" and offer exactly "0" and "1".
        for (int key : new int[]{R.string.cloStyleId, R.string.cloOrientationId}) {
            ListPreference preference = fragment.findPreference(app.getString(key));
            assertEquals("0", preference.getValue());
            assertEquals(Arrays.asList("0", "1"), Arrays.asList(preference.getEntryValues()));
        }
        // Pausing the settings screen sends the clock refresh action as the first recorded
        // broadcast.
        controller.pause();
        assertEquals("com.valvavio.clocklib.action_to_refresh_clock", shadowOf(app).getBroadcastIntents().get(0).getAction());
    }

    /**
     * findViewHolderForAdapterPosition returns null for a position without a bound holder, so the
     * list must already be laid out.
     */
    private static void tapItem(Activity activity, int list, int position, int view) {
        RecyclerView recycler = activity.findViewById(list);
        recycler.findViewHolderForAdapterPosition(position).itemView.findViewById(view).performClick();
    }

    @Test
    public void clock2SaveStoresColourAndBackgroundAndTheWidgetFollows() {
        // The widget and its tick service exist before the activity opens, so the save can reach a
        // live widget.
        ShadowAppWidgetManager manager = shadowOf(AppWidgetManager.getInstance(app));
        int widget = manager.createWidget(Clock2AppWidget.class, R.layout.clo_clock2_appwidget);
        Robolectric.buildService(Clock2TickService.class).create();
        Clock2Activity activity = Robolectric.buildActivity(Clock2Activity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // Colour item 2 and background item 1; the assertions below expect these to be #f53131 and
        // a black-to-black background.
        tapItem(activity, R.id.rv_color, 2, R.id.iv_color);
        tapItem(activity, R.id.rv_bg, 1, R.id.iv_bg);
        activity.findViewById(R.id.tv_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        int red = Color.parseColor("#f53131");
        assertEquals(red, prefs.getInt(app.getString(R.string.cloClock2ColorKey), 0));
        // The background is stored as a JSON-style list of two colour ints.
        assertEquals("[" + Color.BLACK + "," + Color.BLACK + "]", prefs.getString(app.getString(R.string.cloClock2BgKey), null));
        assertEquals("com.valvavio.clocklib.action_to_refresh_clock2", shadowOf(app).getBroadcastIntents().get(0).getAction());
        assertTrue(activity.isFinishing());
        // After the idle, the placed widget's TextClock already shows the saved colour.
        assertEquals(red, ((TextClock) manager.getViewFor(widget).findViewById(R.id.tc)).getCurrentTextColor());
    }

    @Test
    public void clock2PickedPhotoBecomesBoundedBackground() throws Exception {
        File photo = new File(app.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A 1600×1200 PNG, larger than the 256-pixel bound checked below.
            Bitmap.createBitmap(1600, 1200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Clock2Activity activity = Robolectric.buildActivity(Clock2Activity.class).setup().get();
        activity.findViewById(R.id.iv_bg_image).performClick();
        ShadowActivity shadow = shadowOf(activity);
        // Tapping the background-image view must launch an ACTION_GET_CONTENT picker for a result;
        // receiveResult then hands back the file's URI as if the user had picked it.
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        Clock2View clock = activity.findViewById(R.id.clock2View);
        // Polls up to 500 times at 10 ms, about 5 s, and stops as soon as the background path lies
        // under the app's files directory.
        for (int i = 0; i < 500 && !clock.getBg().startsWith(activity.getFilesDir().getPath()); i++) {
            Thread.sleep(10); // the picker copies the image on a worker thread
            shadowOf(Looper.getMainLooper()).idle();
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // Only the image's dimensions are read, not its pixels.
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(clock.getBg(), bounds);
        int longer = Math.max(bounds.outWidth, bounds.outHeight);
        // The 1600-pixel side must shrink by at least 6.25 times to fit within 256, and the file
        // must be at most 256 KiB.
        assertTrue(longer > 0 && longer <= 256);
        assertTrue(new File(clock.getBg()).length() <= 256 * 1024);
    }
}
