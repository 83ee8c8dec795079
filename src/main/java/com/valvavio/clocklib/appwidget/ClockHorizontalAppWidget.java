/*
 * Builds the horizontal clock widget with six digit slots (hours, minutes and seconds). Each slot
 * gets a remote adapter backed by its own service. A tap anywhere on the content opens an activity
 * by implicit action. The same views are pushed to every widget id, and then ClockTickService is
 * started.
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
public class ClockHorizontalAppWidget extends AppWidgetProvider {
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);

        // One RemoteViews instance is built here and applied to all the ids at once.
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.clo_clock_horizontal_appwidget);

        // Each slot is paired with the service whose intent is passed, which supplies the items
        // that slot displays.
        Intent hourHighIntent = new Intent(context, HourHighService.class);
        views.setRemoteAdapter(R.id.avf_hour_high, hourHighIntent);

        Intent hourLowIntent = new Intent(context, HourLowService.class);
        views.setRemoteAdapter(R.id.avf_hour_low, hourLowIntent);

        Intent minuteHighIntent = new Intent(context, MinuteHighService.class);
        views.setRemoteAdapter(R.id.avf_minute_high, minuteHighIntent);

        Intent minuteLowIntent = new Intent(context, MinuteLowService.class);
        views.setRemoteAdapter(R.id.avf_minute_low, minuteLowIntent);

        // The two second slots are the addition over the four-slot layout in Clock2AppWidget.
        Intent secondHighIntent = new Intent(context, SecondHighService.class);
        views.setRemoteAdapter(R.id.avf_second_high, secondHighIntent);

        Intent secondLowIntent = new Intent(context, SecondLowService.class);
        views.setRemoteAdapter(R.id.avf_second_low, secondLowIntent);

        // The action has no component, so an activity must declare it; FLAG_CANCEL_CURRENT drops
        // any earlier PendingIntent with request code 0 for the same intent.
        Intent clockIntent = new Intent("com.valvavio.clocklib.action_to_clock");
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, clockIntent, PendingIntent.FLAG_CANCEL_CURRENT);
        views.setOnClickPendingIntent(R.id.layout_content, pendingIntent);

        appWidgetManager.updateAppWidget(appWidgetIds, views);
        // Started after updateAppWidget, so the tick service acts on views already installed.
        context.startService(new Intent(context, ClockTickService.class));
    }
}
