/*
 * Checks each home-screen widget provider. When placed, it must swap in its own layout and start
 * its tick service, and a tap on its content must reach the expected activity or service. The
 * place() helper does this for one provider, and the test runs it for all five.
 */
package com.valvavio.clocklib.appwidget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Intent;
import android.view.View;

import com.valvavio.clocklib.R;
import com.valvavio.clocklib.activity.Clock2Activity;
import com.valvavio.clocklib.activity.ClockActivity;
import com.valvavio.clocklib.service.Clock2TickService;
import com.valvavio.clocklib.service.ClockTickService;
import com.valvavio.clocklib.service.WatchTickService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class AppWidgetsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Places the widget (starting from another layout) and taps it: its own layout, the tick
     * service and the tap's target (an activity through its manifest action, or the service).
     */
    private void place(Class<? extends AppWidgetProvider> provider, int layout, Class<?> tickService, Class<?> tapTarget) {
        // The widget is created with clo_tick_item, so finding the provider's own layout on the
        // view shows that its update replaced it.
        ShadowAppWidgetManager manager = shadowOf(AppWidgetManager.getInstance(app));
        ShadowApplication application = shadowOf(app);
        int id = manager.createWidget(provider, R.layout.clo_tick_item);
        View view = manager.getViewFor(id);
        // The test reads the applied layout id from the view's tag stored under that internal id.
        assertEquals(layout, view.getTag(com.android.internal.R.id.widget_frame));
        // getNextStartedService removes the intent it returns, so the tap below sees only the
        // starts that come after this one.
        assertEquals(tickService.getName(), application.getNextStartedService().getComponent().getClassName());

        // The click fires the provider's pending intent; whether a service or an activity start is
        // expected depends on whether the tap target is the tick service.
        view.findViewById(R.id.layout_content).performClick();
        Intent tap = tapTarget == tickService ? application.getNextStartedService() : application.getNextStartedActivity();
        // An explicit intent is checked by its component; an action-only intent is resolved
        // through the package manager to the activity the manifest registers for it.
        assertEquals(tapTarget.getName(), tap.getComponent() != null ? tap.getComponent().getClassName()
                : app.getPackageManager().resolveActivity(tap, 0).activityInfo.name);
    }

    @Test
    public void eachProviderAppliesItsLayoutClickAndTickService() {
        place(ClockHorizontalAppWidget.class, R.layout.clo_clock_horizontal_appwidget, ClockTickService.class, ClockActivity.class);
        place(ClockVerticalAppWidget.class, R.layout.clo_clock_vertical_appwidget, ClockTickService.class, ClockActivity.class);
        place(Clock2AppWidget.class, R.layout.clo_clock2_appwidget, Clock2TickService.class, Clock2Activity.class);
        // Both watch widgets send a tap to WatchTickService again instead of opening an activity.
        place(WatchAppWidget.class, R.layout.clo_watch_appwidget, WatchTickService.class, WatchTickService.class);
        place(Watch2AppWidget.class, R.layout.clo_watch2_appwidget, WatchTickService.class, WatchTickService.class);
    }
}
