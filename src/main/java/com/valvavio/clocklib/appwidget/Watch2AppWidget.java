/*
 * Builds the second watch widget from clo_watch2_appwidget with no remote adapters. A tap on the
 * content starts WatchTickService rather than opening an activity. After updating all widget ids,
 * it starts that same service directly.
 */
package com.valvavio.clocklib.appwidget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.valvavio.clocklib.R;
import com.valvavio.clocklib.service.WatchTickService;

/**
 * Implementation of App Widget functionality.
 */
public class Watch2AppWidget extends AppWidgetProvider {

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);

        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.clo_watch2_appwidget);

        Intent intent = new Intent(context, WatchTickService.class);
        // A service PendingIntent with request code 0; FLAG_CANCEL_CURRENT replaces any earlier
        // one for this intent.
        PendingIntent pendingIntent = PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        views.setOnClickPendingIntent(R.id.layout_content, pendingIntent);

        appWidgetManager.updateAppWidget(appWidgetIds, views);
        // Started after the views are pushed, independently of any tap.
        context.startService(new Intent(context, WatchTickService.class));
    }
}
