/*
 * Builds the home-screen clock widget with four digit slots, a preference-driven text color and a
 * background. Each slot gets a remote adapter backed by its own service. A tap on the content
 * opens an activity through an implicit action. The background comes from a stored string that is
 * either a JSON color pair or an image file path, with a fixed gradient as the last fallback.
 * After pushing the views to every widget id, it starts the tick service.
 */
package com.valvavio.clocklib.appwidget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.RemoteViews;

import androidx.preference.PreferenceManager;

import com.valvavio.clocklib.R;
import com.valvavio.clocklib.service.Clock2TickService;
import com.valvavio.clocklib.service.HourHighService;
import com.valvavio.clocklib.service.HourLowService;
import com.valvavio.clocklib.service.MinuteHighService;
import com.valvavio.clocklib.service.MinuteLowService;
import com.symerel.utillib.util.CommonUtils;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.Objects;

/**
 * Implementation of App Widget functionality.
 */
public class Clock2AppWidget extends AppWidgetProvider {
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);

        // One RemoteViews instance is built and applied to all ids in appWidgetIds.
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.clo_clock2_appwidget);

        // Each digit slot is bound to the service named by its intent, which supplies the items
        // the slot shows.
        Intent hourHighIntent = new Intent(context, HourHighService.class);
        views.setRemoteAdapter(R.id.avf_hour_high, hourHighIntent);

        Intent hourLowIntent = new Intent(context, HourLowService.class);
        views.setRemoteAdapter(R.id.avf_hour_low, hourLowIntent);

        Intent minuteHighIntent = new Intent(context, MinuteHighService.class);
        views.setRemoteAdapter(R.id.avf_minute_high, minuteHighIntent);

        Intent minuteLowIntent = new Intent(context, MinuteLowService.class);
        views.setRemoteAdapter(R.id.avf_minute_low, minuteLowIntent);

        // Implicit action, so some activity must declare it; FLAG_CANCEL_CURRENT replaces any
        // earlier PendingIntent with request code 0 for the same intent.
        Intent clockIntent = new Intent("com.valvavio.clocklib.action_to_clock2");
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, clockIntent, PendingIntent.FLAG_CANCEL_CURRENT);
        views.setOnClickPendingIntent(R.id.layout_content, pendingIntent);

        // Keys come from string resources shared with the code that saves them; the text color
        // defaults to white when unset.
        int textColor = PreferenceManager.getDefaultSharedPreferences(context)
                .getInt(context.getString(R.string.cloClock2ColorKey), Color.WHITE);
        // The stored value is either a JSON array of two color ints or a file path.
        String bgStr = PreferenceManager.getDefaultSharedPreferences(context)
                .getString(context.getString(R.string.cloClock2BgKey), "[-13267982,-13948949]");
        views.setTextColor(R.id.tc, textColor);
        Bitmap bitmap;
        try {
            JSONArray jsonArray = new JSONArray(bgStr);
            // An array with fewer than two elements or non-numeric items also throws
            // JSONException. For example, "[5]" goes on to the file branch, fails to decode, and
            // ends in the fallback.
            int[] bgColors = new int[]{jsonArray.getInt(0), jsonArray.getInt(1)};
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setColors(bgColors);
            bitmap = CommonUtils.drawableToBitmap(gradientDrawable);
        } catch (JSONException e) {
            e.printStackTrace();
            try {
                // A string that is not JSON is taken as a file path; a file that does not decode
                // (null) gets the fallback too.
                bitmap = Objects.requireNonNull(BitmapFactory.decodeFile(bgStr));
            } catch (Exception fe) {
                fe.printStackTrace();
                GradientDrawable gradientDrawable = new GradientDrawable();
                // Uses the same pair as the preference default, so an unreadable value looks like
                // an unset one.
                gradientDrawable.setColors(new int[]{-13267982, -13948949});
                bitmap = CommonUtils.drawableToBitmap(gradientDrawable);
            }
        }
        views.setImageViewBitmap(R.id.iv_bg, bitmap);

        appWidgetManager.updateAppWidget(appWidgetIds, views);
        // Runs after updateAppWidget, so the service starts with the widget's views already in
        // place.
        context.startService(new Intent(context, Clock2TickService.class));
    }
}
