/*
 * Keeps two analog-clock home-screen widget types moving by running as a foreground service with a
 * once-a-second timer. onCreate posts the ongoing notification, creates the Calendar and starts
 * the tick. Each tick reads the time, picks second, minute and hour hand images for each widget
 * type, pushes them to every placed widget of that type, and then schedules itself for the next
 * whole second. onDestroy sets the stop flag and removes the pending tick, so no further update is
 * posted.
 */
package com.valvavio.clocklib.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.SystemClock;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;

import com.valvavio.clocklib.R;
import com.valvavio.clocklib.ClockFaceResources;
import com.valvavio.clocklib.activity.ClockActivity;
import com.valvavio.clocklib.appwidget.Watch2AppWidget;
import com.valvavio.clocklib.appwidget.WatchAppWidget;

import java.util.Calendar;

public class WatchTickService extends Service {
    /**
     * Created without a Looper argument, it posts to the looper of the thread that builds the
     * service, which for a service is the main thread.
     */
    private final Handler handler = new Handler();
    private boolean stopped;
    private Calendar calendar;
    private final Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
            if (stopped) {
                return;
            }
            refreshTime();
            // schedule the next run at the start of the next full second
            long currentTime = SystemClock.uptimeMillis();
            // Rounds up to the next whole second of uptime. At 12345 ms the next run is at 13000,
            // and at exactly 13000 it is at 14000, so each run's own delay does not pile up.
            long nextTickTime = currentTime + (1000 - currentTime % 1000);
            handler.postAtTime(tickRunnable, nextTickTime);
        }
    };

    /**
     * Builds new RemoteViews for both layouts on each call and applies them to all widget ids of
     * each provider. A provider with no placed widgets gives an empty id array, and nothing is
     * updated for it. The hour image is picked from both hour and minute.
     */
    private void updateWidgets(int hour, int minute, int second) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(WatchTickService.this);
        ComponentName componentName1 = new ComponentName(WatchTickService.this, WatchAppWidget.class);
        int[] appWidgetIds1 = appWidgetManager.getAppWidgetIds(componentName1);
        ComponentName componentName2 = new ComponentName(WatchTickService.this, Watch2AppWidget.class);
        int[] appWidgetIds2 = appWidgetManager.getAppWidgetIds(componentName2);
        RemoteViews remoteViews1 = new RemoteViews(getPackageName(), R.layout.clo_watch_appwidget);
        RemoteViews remoteViews2 = new RemoteViews(getPackageName(), R.layout.clo_watch2_appwidget);

        remoteViews1.setImageViewResource(R.id.iv_second, ClockFaceResources.getWatchSecondIcon(second));
        remoteViews1.setImageViewResource(R.id.iv_minute, ClockFaceResources.getWatchMinuteIcon(minute));
        remoteViews1.setImageViewResource(R.id.iv_hour, ClockFaceResources.getWatchHourIcon(hour, minute));

        remoteViews2.setImageViewResource(R.id.iv_second, ClockFaceResources.getWatch2SecondIcon(second));
        remoteViews2.setImageViewResource(R.id.iv_minute, ClockFaceResources.getWatch2MinuteIcon(minute));
        remoteViews2.setImageViewResource(R.id.iv_hour, ClockFaceResources.getWatch2HourIcon(hour, minute));

        appWidgetManager.updateAppWidget(appWidgetIds1, remoteViews1);
        appWidgetManager.updateAppWidget(appWidgetIds2, remoteViews2);
    }

    private void refreshTime() {
        calendar.setTimeInMillis(System.currentTimeMillis());
        // Calendar.HOUR is the 12-hour field, 0 to 11, so 13:05 gives hour 1.
        int hour = calendar.get(Calendar.HOUR);
        int minute = calendar.get(Calendar.MINUTE);
        int second = calendar.get(Calendar.SECOND);
        updateWidgets(hour, minute, second);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Reuses the channel if one with this id exists and otherwise creates it at minimum
     * importance; this runs only on Build.VERSION_CODES.O and later. Tapping the notification
     * opens activityClass, and FLAG_CANCEL_CURRENT cancels any earlier PendingIntent with request
     * code 0 before this one is made.
     */
    private void startForegroundNotification(String notificationChannelId, String notificationChannelName, String notificationTitle, int notificationIcon, Class activityClass, int notificationId) {
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        Notification.Builder notificationBuilder = new Notification.Builder(this);
        notificationBuilder.setContentTitle(notificationTitle);
        notificationBuilder.setContentText("后台运行");
        notificationBuilder.setSmallIcon(notificationIcon);
        notificationBuilder.setSound(null);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = notificationManager.getNotificationChannel(notificationChannelId);
            if (notificationChannel == null) {
                notificationChannel = new NotificationChannel(notificationChannelId, notificationChannelName, NotificationManager.IMPORTANCE_MIN);
                notificationManager.createNotificationChannel(notificationChannel);
            }
            notificationBuilder.setChannelId(notificationChannelId);
        }
        Intent actIntent = new Intent(this, activityClass);
        PendingIntent pendingIntent = PendingIntent.getActivity(WatchTickService.this, 0, actIntent, PendingIntent.FLAG_CANCEL_CURRENT);
        notificationBuilder.setContentIntent(pendingIntent);
        Notification notification = notificationBuilder.build();
        startForeground(notificationId, notification);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after it is killed; the intent
        // itself is never read.
        return START_STICKY;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        String notificationChannelId = "com.valvavio.clocklib.notification_channel_watch";
        String notificationChannelName = "指针时钟";
        String notificationTitle = "指针时钟";
        int notificationIcon = R.mipmap.launcher;
        Class activityClass = ClockActivity.class;
        int notificationId = 3;
        startForegroundNotification(notificationChannelId, notificationChannelName, notificationTitle, notificationIcon, activityClass, notificationId);

        // Must be set before the first tick, since refreshTime writes into this Calendar.
        calendar = Calendar.getInstance();
        stopped = false;
        // Runs the first tick directly so the widgets update at once; later ticks come from the
        // handler.
        tickRunnable.run();
    }

    @Override
    public void onDestroy() {
        stopped = true;
        handler.removeCallbacks(tickRunnable);
        // Passing true also removes the notification.
        stopForeground(true);
        super.onDestroy();
    }
}
