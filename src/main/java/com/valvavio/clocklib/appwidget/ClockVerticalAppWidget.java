/*
 * Builds the vertical clock widget with six digit slots (hours, minutes and seconds). Each slot
 * gets a remote adapter backed by its own service. A tap on the content opens an activity by
 * implicit action. The code matches ClockHorizontalAppWidget except for the layout it inflates,
 * and it starts the same ClockTickService after updating every widget id.
 */
package com.valvavio.clocklib.appwidget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.valvavio.clocklib.R;
import com.valvavio.clocklib.service.ClockTickService;
import com.valvavio.clocklib.service.HourHighService;
import com.valvavio.clocklib.service.HourLowService;
import com.valvavio.clocklib.service.MinuteHighService;
import com.valvavio.clocklib.service.MinuteLowService;
import com.valvavio.clocklib.service.SecondHighService;
import com.valvavio.clocklib.service.SecondLowService;

/**
 * Implementation of App Widget functionality.
 */
public class ClockVerticalAppWidget extends AppWidgetProvider {
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);

        // The vertical layout must contain the same six slot ids and layout_content, or the
        // setters below target views that do not exist.
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.clo_clock_vertical_appwidget);

        // Each slot gets its own service intent, and that service supplies the items the slot
        // shows.
        Intent hourHighIntent = new Intent(context, HourHighService.class);
        views.setRemoteAdapter(R.id.avf_hour_high, hourHighIntent);

        Intent hourLowIntent = new Intent(context, HourLowService.class);
        views.setRemoteAdapter(R.id.avf_hour_low, hourLowIntent);

        Intent minuteHighIntent = new Intent(context, MinuteHighService.class);
        views.setRemoteAdapter(R.id.avf_minute_high, minuteHighIntent);

        Intent minuteLowIntent = new Intent(context, MinuteLowService.class);
        views.setRemoteAdapter(R.id.avf_minute_low, minuteLowIntent);

        Intent secondHighIntent = new Intent(context, SecondHighService.class);
        views.setRemoteAdapter(R.id.avf_second_high, secondHighIntent);

        Intent secondLowIntent = new Intent(context, SecondLowService.class);
        views.setRemoteAdapter(R.id.avf_second_low, secondLowIntent);

        // Shares its action and request code 0 with the horizontal widget, so FLAG_CANCEL_CURRENT
        // makes each update replace the other's PendingIntent.
        Intent clockIntent = new Intent("com.valvavio.clocklib.action_to_clock");
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, clockIntent, PendingIntent.FLAG_CANCEL_CURRENT);
        views.setOnClickPendingIntent(R.id.layout_content, pendingIntent);

        appWidgetManager.updateAppWidget(appWidgetIds, views);
        // Runs after updateAppWidget, so the service starts with the views already installed.
        context.startService(new Intent(context, ClockTickService.class));
    }
}
