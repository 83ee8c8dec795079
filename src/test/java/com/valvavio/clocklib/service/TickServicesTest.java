/*
 * Tests the tick services that drive the clock widgets, with time moved by setTime.
 * ClockTickService shares its state through static offset and style fields on the six digit
 * RemoteViewsFactory classes, which factories() reads back. Other tests check that a jump of
 * several minutes flips a digit that many times and that a digit factory lists ten images starting
 * at its offset. The last test checks that WatchTickService sets each watch hand image for the
 * current time and moves the second hand one tick later.
 */
package com.valvavio.clocklib.service;

import static com.valvavio.clocklib.ClockFaceResources.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.AdapterViewFlipper;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RemoteViewsService;

import androidx.preference.PreferenceManager;

import com.valvavio.clocklib.R;
import com.valvavio.clocklib.appwidget.Clock2AppWidget;
import com.valvavio.clocklib.appwidget.ClockHorizontalAppWidget;
import com.valvavio.clocklib.appwidget.Watch2AppWidget;
import com.valvavio.clocklib.appwidget.WatchAppWidget;
import com.valvavio.clocklib.constant.ClockImageLists;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.time.Duration;
import java.util.Calendar;

/** The services' package is instrumented so that their clock reads Robolectric's settable time. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.valvavio.clocklib.service")
public class TickServicesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Moves Robolectric's clock (forward only) to that time of one day. */
    private static void setTime(int hourOfDay, int minute, int second) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(2024, Calendar.MARCH, 5, hourOfDay, minute, second);
        // Only the time of day matters to these tests; the fixed day keeps every call on the same
        // date.
        SystemClock.setCurrentTimeMillis(calendar.getTimeInMillis());
    }

    private void storeStyle(String style) {
        // commit() writes synchronously, so the service reads the new style immediately.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString(app.getString(R.string.cloStyleId), style).commit();
    }

    /**
     * Joins the six digit offsets, then a space, then the six style values. For example, 17:05:39
     * in style "1" gives "170539 111111". The low-seconds factory keeps its style in styleKey
     * rather than styleId.
     */
    private static String factories() {
        return "" + HourHighService.HourHighFactory.offset + HourLowService.HourLowFactory.offset
                + MinuteHighService.MinuteHighFactory.offset + MinuteLowService.MinuteLowFactory.offset
                + SecondHighService.SecondHighFactory.offset + SecondLowService.ClockDigitsFactory.offset + " "
                + HourHighService.HourHighFactory.styleId + HourLowService.HourLowFactory.styleId
                + MinuteHighService.MinuteHighFactory.styleId + MinuteLowService.MinuteLowFactory.styleId
                + SecondHighService.SecondHighFactory.styleId + SecondLowService.ClockDigitsFactory.styleKey;
    }

    private static int imageOf(View view, int id) {
        // The resource id the shadow recorded for the image view's drawable.
        return shadowOf(((ImageView) view.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void clockTickLoadsDigitFactoriesWithCurrentDigitsAndStyle() {
        storeStyle("1");
        setTime(17, 5, 39);
        Robolectric.buildService(ClockTickService.class).create();
        // Each offset is one digit of the time: 1,7 for the hour, 0,5 for the minute, 3,9 for the
        // second.
        assertEquals("170539 111111", factories());

        // the settings page's refresh reloads style and digits
        storeStyle("0");
        setTime(20, 42, 16);
        app.sendBroadcast(new Intent("com.valvavio.clocklib.action_to_refresh_clock"));
        // Idling delivers the refresh broadcast, after which the factories hold 20:42:16 and style
        // "0".
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("204216 000000", factories());
    }

    /** A plain ten-item adapter on the widget's flipper, so the flips that the service sends show. */
    private static AdapterViewFlipper flipper(ShadowAppWidgetManager manager, int widget, int id) {
        // The widget's real flipper items come from a RemoteViewsService. A plain ten-item adapter
        // stands in for them, so the displayed child index counts the flips.
        AdapterViewFlipper flipper = manager.getViewFor(widget).findViewById(id);
        flipper.setAdapter(new ArrayAdapter<>(RuntimeEnvironment.getApplication(), android.R.layout.simple_list_item_1,
                new Integer[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9}));
        return flipper;
    }

    @Test
    public void aDigitThatMovesSeveralStepsFlipsAsManyTimes() {
        ShadowAppWidgetManager manager = shadowOf(AppWidgetManager.getInstance(app));
        // The widgets are created before the services, so the services have them to update.
        int clock = manager.createWidget(ClockHorizontalAppWidget.class, R.layout.clo_clock_horizontal_appwidget);
        int clock2 = manager.createWidget(Clock2AppWidget.class, R.layout.clo_clock2_appwidget);
        setTime(17, 5, 39);
        Robolectric.buildService(ClockTickService.class).create();
        Robolectric.buildService(Clock2TickService.class).create();
        AdapterViewFlipper minutes = flipper(manager, clock, R.id.avf_minute_low);
        AdapterViewFlipper minutes2 = flipper(manager, clock2, R.id.avf_minute_low);
        // Three minutes pass between two ticks, as after sleep.
        setTime(17, 8, 39);
        shadowOf(Looper.getMainLooper()).idle();
        // The low minute went from 5 to 8, so three flips from index 0 leave child 3 displayed.
        assertEquals(3, minutes.getDisplayedChild());
        assertEquals(3, minutes2.getDisplayedChild());
    }

    @Test
    public void digitFactoryListStartsAtOffsetAndWraps() {
        // The static fields are set before the factory is created; onCreate builds the list from
        // them.
        SecondLowService.ClockDigitsFactory.offset = 7;
        SecondLowService.ClockDigitsFactory.styleKey = "1";
        RemoteViewsService.RemoteViewsFactory factory = Robolectric.buildService(SecondLowService.class)
                .create().get().onGetViewFactory(new Intent());
        factory.onCreate();
        // The list always has ten entries, one per digit.
        assertEquals(10, factory.getCount());
        for (int i = 0; i < 10; i++) {
            // apply() inflates the remote views so the image can be read.
            View item = factory.getViewAt(i).apply(app, null);
            // Style "1" selects the style-2 images, and item i shows digit (7 + i) % 10; for
            // example, i = 3 shows 0, where the list wraps.
            assertEquals(ClockImageLists.getStyle2Images().get((7 + i) % 10).intValue(), imageOf(item, R.id.iv_image));
        }
    }

    @Test
    public void watchTickPutsHandImagesForCurrentTime() {
        ShadowAppWidgetManager manager = shadowOf(AppWidgetManager.getInstance(app));
        View watch = manager.getViewFor(manager.createWidget(WatchAppWidget.class, R.layout.clo_watch_appwidget));
        View watch2 = manager.getViewFor(manager.createWidget(Watch2AppWidget.class, R.layout.clo_watch2_appwidget));
        // At 22:20:30, the expected hour icons are looked up with hour 10 (22 mod 12) and minute
        // 20.
        setTime(22, 20, 30);
        Robolectric.buildService(WatchTickService.class).create();
        assertEquals(getWatchHourIcon(10, 20), imageOf(watch, R.id.iv_hour));
        assertEquals(getWatchMinuteIcon(20), imageOf(watch, R.id.iv_minute));
        assertEquals(getWatchSecondIcon(30), imageOf(watch, R.id.iv_second));
        assertEquals(getWatch2HourIcon(10, 20), imageOf(watch2, R.id.iv_hour));
        assertEquals(getWatch2MinuteIcon(20), imageOf(watch2, R.id.iv_minute));
        assertEquals(getWatch2SecondIcon(30), imageOf(watch2, R.id.iv_second));

        // Running the looper one second ahead performs the next tick, which moves the second hand
        // to 31.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(getWatchSecondIcon(31), imageOf(watch, R.id.iv_second));
    }
}
