/*
 * Drives the home-screen clock widgets as a foreground service that ticks on each whole second.
 * Each tick splits the current time into six digits and hands them to updateWidgets, which moves
 * each digit's flipper in both the horizontal and vertical layouts. After a restart, a full
 * refresh writes the current digit and style into the static fields of each digit's
 * RemoteViewsFactory and asks the widgets to reload, so every list starts at the digit now shown.
 * Later ticks only step the flippers forward, and the pending counters record how far each flipper
 * has moved so the next full refresh can rewind it to its first child.
 */
package com.valvavio.clocklib.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.SystemClock;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;
import androidx.preference.PreferenceManager;

import com.valvavio.clocklib.R;
import com.valvavio.clocklib.activity.ClockActivity;
import com.valvavio.clocklib.appwidget.ClockHorizontalAppWidget;
import com.valvavio.clocklib.appwidget.ClockVerticalAppWidget;

import java.util.Calendar;

/**
 * Foreground service that drives the clock widgets once a second, flipping each digit's view
 * flipper forward only when that digit changes, by as many steps as it changed.
 */
public class ClockTickService extends Service {
    /**
     * Built on the thread that creates the service, which is the main thread, so ticks and the
     * refresh receiver run one after another on that thread.
     */
    private final Handler handler = new Handler();

    /**
     * Digits shown on the previous tick; a flipper is advanced by as many steps as the new digit
     * differs from these.
     */
    private int prevHourHigh;
    private int prevHourLow;
    private int prevMinuteHigh;
    private int prevMinuteLow;
    private int prevSecondHigh;
    private int prevSecondLow;

    /**
     * How many children each flipper sits past its first child, kept below its child count (3, 10,
     * 6, 10, 6, 10). A full refresh plays back this many showPrevious steps and resets it to 0.
     */
    private int pendingHourHigh;
    private int pendingHourLow;
    private int pendingMinuteHigh;
    private int pendingMinuteLow;
    private int pendingSecondHigh;
    private int pendingSecondLow;

    /**
     * Style preference read in restart and copied into the factories on each full refresh.
     */
    private String styleId;

    /**
     * Reused on every tick. restart replaces it, so default time-zone settings take effect again
     * after a refresh broadcast.
     */
    private Calendar calendar;
    /**
     * Set by stopTicking and checked at the top of each tick, so the tick loop ends without
     * posting again.
     */
    private boolean stopped;
    /**
     * True at creation and after each restart. The next tick then reloads all factory data instead
     * of stepping the flippers.
     */
    private boolean needsFullRefresh = true;

    /**
     * A broadcast of the refresh action restarts the loop, which reloads the style and forces a
     * full refresh.
     */
    private final BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            restart();
        }
    };

    private final Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
            // Returning here without posting is what ends the loop.
            if (stopped) return;
            updateTime();

            // schedule the next tick at the start of the next full second
            long now = SystemClock.uptimeMillis();
            // Aligns to the next whole second of uptime. For example, now = 12345 gives next =
            // 13000, and now = 13000 gives 14000.
            long next = now + (1000 - (now % 1000));
            // postAtTime takes uptime-based times, which is why now comes from
            // SystemClock.uptimeMillis.
            handler.postAtTime(tickRunnable, next);
        }
    };

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {

        // Binding isn't supported. The service only runs when started.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Asks the system to recreate the service after it is killed. onCreate then registers the
        // receiver and starts ticking again.
        return START_STICKY;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Enters the foreground before the first tick.
        showForegroundNotification(
                "com.valvavio.clocklib.notification_channel_clock",
                "时钟",
                "时钟",
                R.mipmap.launcher,
                ClockActivity.class,
                2);

        // Unregistered in onDestroy, so each creation registers it once.
        registerReceiver(refreshReceiver, new IntentFilter("com.valvavio.clocklib.action_to_refresh_clock"));

        // Runs the first tick synchronously. That tick then schedules the next.
        restart();
    }

    @Override
    public void onDestroy() {
        // Cancels the posted tick before the receiver goes away, so neither can call restart or
        // updateTime afterwards.
        stopTicking();
        unregisterReceiver(refreshReceiver);
        stopForeground(true);

        super.onDestroy();
    }

    private void restart() {
        // Removes any posted tick first, so a restart leaves only one tick loop running.
        stopTicking();

        final Context context = this;
        final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Missing preference falls back to "0".
        styleId = sharedPreferences.getString(getString(R.string.cloStyleId), "0");

        calendar = Calendar.getInstance();

        needsFullRefresh = true;
        stopped = false;
        // Clears stopped and runs the tick directly: a full refresh now, then once-a-second
        // scheduling.
        tickRunnable.run();
    }

    private void updateTime() {
        calendar.setTimeInMillis(System.currentTimeMillis());

        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        int second = calendar.get(Calendar.SECOND);

        // Splits the time into tens and ones digits. For example, 23:07:45 gives 2, 3, 0, 7, 4, 5.
        int hourHigh = hour / 10;
        int hourLow = hour % 10;
        int minuteHigh = minute / 10;
        int minuteLow = minute % 10;
        int secondHigh = second / 10;
        int secondLow = second % 10;

        // updateWidgets compares these digits against the prev fields, so the prev fields may only
        // be overwritten after this call.
        updateWidgets(hourHigh, hourLow, minuteHigh, minuteLow, secondHigh, secondLow);

        prevHourHigh = hourHigh;//十位
        prevHourLow = hourLow;//个位
        prevMinuteHigh = minuteHigh;//十位
        prevMinuteLow = minuteLow;//个位
        prevSecondHigh = secondHigh;//十位
        prevSecondLow = secondLow;//个位
    }

    /**
     * Sends the six digits to every placed widget of both layouts. On a full refresh it reloads
     * the factory lists so each starts at the current digit, then rewinds the flippers. Otherwise
     * it steps each flipper forward by the change in its digit since the last tick.
     */
    private void updateWidgets(int hourHigh, int hourLow, int minuteHigh, int minuteLow, int secondHigh, int secondLow) {
        final Context context = this;
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        int[] horizontalAppWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context, ClockHorizontalAppWidget.class));
        int[] verticalAppWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context, ClockVerticalAppWidget.class));

        if (needsFullRefresh) {
            // The factories read these static fields in loadItems, so they must be written before
            // the notify calls that trigger the reload.
            HourHighService.HourHighFactory.offset = hourHigh;
            HourHighService.HourHighFactory.styleId = styleId;
            appWidgetManager.notifyAppWidgetViewDataChanged(horizontalAppWidgetIds, R.id.avf_hour_high);
            appWidgetManager.notifyAppWidgetViewDataChanged(verticalAppWidgetIds,  R.id.avf_hour_high);

            HourLowService.HourLowFactory.offset = hourLow;
            HourLowService.HourLowFactory.styleId = styleId;
            appWidgetManager.notifyAppWidgetViewDataChanged(horizontalAppWidgetIds, R.id.avf_hour_low);
            appWidgetManager.notifyAppWidgetViewDataChanged(verticalAppWidgetIds,  R.id.avf_hour_low);

            MinuteHighService.MinuteHighFactory.offset = minuteHigh;
            MinuteHighService.MinuteHighFactory.styleId = styleId;
            appWidgetManager.notifyAppWidgetViewDataChanged(horizontalAppWidgetIds, R.id.avf_minute_high);
            appWidgetManager.notifyAppWidgetViewDataChanged(verticalAppWidgetIds,  R.id.avf_minute_high);

            MinuteLowService.MinuteLowFactory.offset = minuteLow;
            MinuteLowService.MinuteLowFactory.styleId = styleId;
            appWidgetManager.notifyAppWidgetViewDataChanged(horizontalAppWidgetIds, R.id.avf_minute_low);
            appWidgetManager.notifyAppWidgetViewDataChanged(verticalAppWidgetIds,  R.id.avf_minute_low);

            SecondHighService.SecondHighFactory.offset = secondHigh;
            SecondHighService.SecondHighFactory.styleId = styleId;
            appWidgetManager.notifyAppWidgetViewDataChanged(horizontalAppWidgetIds, R.id.avf_second_high);
            appWidgetManager.notifyAppWidgetViewDataChanged(verticalAppWidgetIds,  R.id.avf_second_high);

            // The seconds-ones digit is reloaded the same way, through SecondLowService's factory.
            SecondLowService.ClockDigitsFactory.offset = secondLow;
            SecondLowService.ClockDigitsFactory.styleKey = styleId;
            appWidgetManager.notifyAppWidgetViewDataChanged(horizontalAppWidgetIds, R.id.avf_second_low);
            appWidgetManager.notifyAppWidgetViewDataChanged(verticalAppWidgetIds,  R.id.avf_second_low);

            // rewind the flippers to their first child after the data was reloaded
            if (pendingHourHigh != 0 || pendingHourLow != 0 || pendingMinuteHigh != 0 || pendingMinuteLow != 0 || pendingSecondHigh != 0 || pendingSecondLow != 0) {
                // Fresh RemoteViews that carry only the rewind steps for both layouts.
                RemoteViews horizontalRemoteViews = new RemoteViews(getPackageName(), R.layout.clo_clock_horizontal_appwidget);
                RemoteViews verticalRemoteViews = new RemoteViews(getPackageName(), R.layout.clo_clock_vertical_appwidget);

                if (pendingHourHigh != 0) {
                    // For example, pending 7 means seven showPrevious calls, which put the flipper
                    // back on child 0, the current digit in the reloaded list.
                    for (int i = 0; i < pendingHourHigh; i++) {
                        horizontalRemoteViews.showPrevious(R.id.avf_hour_high);
                        verticalRemoteViews.showPrevious(R.id.avf_hour_high);
                    }
                    pendingHourHigh = 0;
                }
                if (pendingHourLow != 0) {
                    for (int i = 0; i < pendingHourLow; i++) {
                        horizontalRemoteViews.showPrevious(R.id.avf_hour_low);
                        verticalRemoteViews.showPrevious(R.id.avf_hour_low);
                    }
                    pendingHourLow = 0;
                }

                if (pendingMinuteHigh != 0) {
                    for (int i = 0; i < pendingMinuteHigh; i++) {
                        horizontalRemoteViews.showPrevious(R.id.avf_minute_high);
                        verticalRemoteViews.showPrevious(R.id.avf_minute_high);
                    }
                    pendingMinuteHigh = 0;
                }
                if (pendingMinuteLow != 0) {
                    for (int i = 0; i < pendingMinuteLow; i++) {
                        horizontalRemoteViews.showPrevious(R.id.avf_minute_low);
                        verticalRemoteViews.showPrevious(R.id.avf_minute_low);
                    }
                    pendingMinuteLow = 0;
                }

                if (pendingSecondHigh != 0) {
                    for (int i = 0; i < pendingSecondHigh; i++) {
                        horizontalRemoteViews.showPrevious(R.id.avf_second_high);
                        verticalRemoteViews.showPrevious(R.id.avf_second_high);
                    }
                    pendingSecondHigh = 0;
                }

                if (pendingSecondLow != 0) {
                    for (int i = 0; i < pendingSecondLow; i++) {
                        horizontalRemoteViews.showPrevious(R.id.avf_second_low);
                        verticalRemoteViews.showPrevious(R.id.avf_second_low);
                    }
                    pendingSecondLow = 0;
                }

                appWidgetManager.updateAppWidget(horizontalAppWidgetIds, horizontalRemoteViews);
                appWidgetManager.updateAppWidget(verticalAppWidgetIds, verticalRemoteViews);
            }

            // Every later tick takes the incremental branch until the next restart.
            needsFullRefresh = false;
        } else {
            final RemoteViews horizontalRemoteViews = new RemoteViews(getPackageName(), R.layout.clo_clock_horizontal_appwidget);
            final RemoteViews verticalRemoteViews = new RemoteViews(getPackageName(), R.layout.clo_clock_vertical_appwidget);

            // Forward steps are taken modulo the 3 children. For example, 2→0 at midnight gives
            // (0-2+3)%3 = 1, and an unchanged digit gives 0.
            for (int i = (hourHigh - prevHourHigh + 3) % 3; i > 0; i--) {
                horizontalRemoteViews.showNext(R.id.avf_hour_high);
                verticalRemoteViews.showNext(R.id.avf_hour_high);
                // pending wraps at the child count, just as the flipper wraps from its last child
                // back to its first.
                if (++pendingHourHigh == 3) {
                    pendingHourHigh = 0;
                }
            }

            if (hourLow != prevHourLow) {
                // At the 23:00 to 00:00 transition, the ones digit goes from 3 back to 0, so the
                // flipper steps back 3 children (as many as the old digit) instead of forward 1.
                if (hourHigh == 0 && hourLow == 0) {
                    for (int i = prevHourLow; i > 0; i--) {
                        horizontalRemoteViews.showPrevious(R.id.avf_hour_low);
                        verticalRemoteViews.showPrevious(R.id.avf_hour_low);
                    }
                    // Moves pending back by the same number of steps and wraps it into 0..9. For
                    // example, pending 3 with prevHourLow 3 gives 0, and pending 1 gives -2+10 =
                    // 8.
                    if ((pendingHourLow -= prevHourLow) < 0) {
                        pendingHourLow += 10;
                    }
                } else {
                    // Covers the other hour changes. For example, 19→20 takes hourLow 9→0:
                    // (0-9+10)%10 = 1 step.
                    for (int i = (hourLow - prevHourLow + 10) % 10; i > 0; i--) {
                        horizontalRemoteViews.showNext(R.id.avf_hour_low);
                        verticalRemoteViews.showNext(R.id.avf_hour_low);
                        if (++pendingHourLow == 10) {
                            pendingHourLow = 0;
                        }
                    }
                }
            }

            // Tens of minutes have 6 children, so 5→0 at the top of the hour is one forward step.
            for (int i = (minuteHigh - prevMinuteHigh + 6) % 6; i > 0; i--) {
                horizontalRemoteViews.showNext(R.id.avf_minute_high);
                verticalRemoteViews.showNext(R.id.avf_minute_high);
                if (++pendingMinuteHigh == 6) {
                    pendingMinuteHigh = 0;
                }
            }

            for (int i = (minuteLow - prevMinuteLow + 10) % 10; i > 0; i--) {
                horizontalRemoteViews.showNext(R.id.avf_minute_low);
                verticalRemoteViews.showNext(R.id.avf_minute_low);
                if (++pendingMinuteLow == 10) {
                    pendingMinuteLow = 0;
                }
            }

            for (int i = (secondHigh - prevSecondHigh + 6) % 6; i > 0; i--) {
                horizontalRemoteViews.showNext(R.id.avf_second_high);
                verticalRemoteViews.showNext(R.id.avf_second_high);
                if (++pendingSecondHigh == 6) {
                    pendingSecondHigh = 0;
                }
            }

            // The difference, not just "changed or not", decides the steps. A tick arriving late,
            // say 8→0, advances two children.
            for (int i = (secondLow - prevSecondLow + 10) % 10; i > 0; i--) {
                horizontalRemoteViews.showNext(R.id.avf_second_low);
                verticalRemoteViews.showNext(R.id.avf_second_low);
                if (++pendingSecondLow == 10) {
                    pendingSecondLow = 0;
                }
            }

            // Sends only the flipper moves queued above to both widget sets.
            appWidgetManager.updateAppWidget(horizontalAppWidgetIds, horizontalRemoteViews);
            appWidgetManager.updateAppWidget(verticalAppWidgetIds, verticalRemoteViews);
        }
    }

    private void stopTicking() {
        // Set before the callbacks are removed, so a tick already running cannot post the next
        // one.
        stopped = true;
        handler.removeCallbacks(tickRunnable);
    }

    @SuppressWarnings("SameParameterValue")
    private void showForegroundNotification(String channelId, String channelName, String title, int icon, Class cls, int id) {
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        Notification.Builder builder = new Notification.Builder(this);
        builder.setContentTitle(title);
        builder.setContentText("后台运行");
        builder.setSmallIcon(icon);
        builder.setSound(null);//无通知声音

        // Notification channels exist from API 26 onward. Earlier versions skip this and use the
        // builder alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = notificationManager.getNotificationChannel(channelId);
            if (notificationChannel == null) {
                // Created only when missing, so settings changed later by the user are kept.
                // IMPORTANCE_MIN keeps the notification as unobtrusive as possible.
                notificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_MIN);
                notificationManager.createNotificationChannel(notificationChannel);
            }
            builder.setChannelId(channelId);
        }

        // FLAG_CANCEL_CURRENT discards any earlier PendingIntent with the same request code before
        // creating this one.
        builder.setContentIntent(PendingIntent.getActivity(this, 0, new Intent(this, cls), PendingIntent.FLAG_CANCEL_CURRENT));//点通知跳转到activity

        Notification notification = builder.build();
        startForeground(id, notification);
    }
}
