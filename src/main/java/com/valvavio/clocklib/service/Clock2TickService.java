/*
 * Keeps the Clock2AppWidget widgets showing the current hours and minutes on four flippers, one
 * per digit, from a foreground service that ticks once per second. Each tick splits the hour and
 * minute into four digits and passes them to updateWidget. updateWidget compares them with the
 * previous tick's digits and steps each flipper by the difference. Per-flipper counters record how
 * far each flipper has moved since its data was last seeded, so that after reloadSettings the
 * first update can rewind them and reseed the four factories through their static offset and
 * styleId fields. Settings come from default shared preferences at start and whenever the refresh
 * broadcast arrives.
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
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.SystemClock;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;
import androidx.preference.PreferenceManager;

import com.valvavio.clocklib.R;
import com.valvavio.clocklib.activity.Clock2Activity;
import com.valvavio.clocklib.appwidget.Clock2AppWidget;
import com.symerel.utillib.util.CommonUtils;

import java.util.Calendar;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;

public class Clock2TickService extends Service {

    /**
     * styleId, textColor and bgConfig are reread by reloadSettings and applied on the next first
     * update.
     */
    private String styleId;
    private int textColor;
    private String bgConfig;
    private boolean paused;
    private final Handler handler = new Handler();
    private Calendar calendar;
    /**
     * Digits from the previous tick; updateWidget steps each flipper by the difference from these.
     */
    private int lastHourHigh;
    private int lastHourLow;

    private int lastMinuteHigh;
    private int lastMinuteLow;
    /**
     * True from start or reloadSettings until the next update, which then reseeds flipper data and
     * repaints text color and background.
     */
    private boolean firstUpdate = true;

    /**
     * Net forward steps of each flipper since its data was seeded, kept modulo its cycle length
     * (3, 10, 6 and 10), so a rewind never replays a whole cycle.
     */
    private int pendingHourHighFlips;
    private int pendingHourLowFlips;
    private int pendingMinuteHighFlips;
    private int pendingMinuteLowFlips;

    /**
     * A first update after start or reload reseeds, rewinds and repaints; every later update only
     * issues flipper steps.
     */
    private void updateWidget(int hourHigh, int hourLow, int minuteHigh, int minuteLow) {

        // 要更新的AppWidget
        AppWidgetManager manager = AppWidgetManager.getInstance(this);
        ComponentName cn = new ComponentName(this, Clock2AppWidget.class);
        int[] appWidgetIds = manager.getAppWidgetIds(cn);

        // Each factory's offset and styleId are written before notifyAppWidgetViewDataChanged asks
        // the widget to reload that flipper's data.
        if (firstUpdate) {
            HourHighService.HourHighFactory.offset = hourHigh;
            HourHighService.HourHighFactory.styleId = styleId;
            manager.notifyAppWidgetViewDataChanged(appWidgetIds, R.id.avf_hour_high);
            HourLowService.HourLowFactory.offset = hourLow;
            HourLowService.HourLowFactory.styleId = styleId;
            manager.notifyAppWidgetViewDataChanged(appWidgetIds, R.id.avf_hour_low);
            MinuteHighService.MinuteHighFactory.offset = minuteHigh;
            MinuteHighService.MinuteHighFactory.styleId = styleId;
            manager.notifyAppWidgetViewDataChanged(appWidgetIds, R.id.avf_minute_high);
            MinuteLowService.MinuteLowFactory.offset = minuteLow;
            MinuteLowService.MinuteLowFactory.styleId = styleId;
            manager.notifyAppWidgetViewDataChanged(appWidgetIds, R.id.avf_minute_low);

            // All counters at zero means there are no steps to undo, as on the service's first
            // start when every counter still has its default.
            if (pendingHourHighFlips == 0
                    && pendingHourLowFlips == 0
                    && pendingMinuteHighFlips == 0
                    && pendingMinuteLowFlips == 0) {
                RemoteViews remoteViews = new RemoteViews(getPackageName(), R.layout.clo_clock2_appwidget);
                remoteViews.setTextColor(R.id.tc, textColor);
                Bitmap bitmap;
                try {
                    // bgConfig is either a JSON array of two ARGB ints or, when it does not parse,
                    // a file path to an image.
                    JSONArray jsonArray = new JSONArray(bgConfig);
                    int[] colors = new int[2];
                    colors[0] = jsonArray.getInt(0);
                    colors[1] = jsonArray.getInt(1);
                    GradientDrawable gradientDrawable = new GradientDrawable();
                    gradientDrawable.setColors(colors);
                    bitmap = CommonUtils.drawableToBitmap(gradientDrawable);
                } catch (JSONException e) {
                    // A string that is not a JSON array, or an array with fewer than two ints,
                    // falls through to being read as a file path.
                    e.printStackTrace();
                    try {
                        // decodeFile returns null when the path cannot be decoded; requireNonNull
                        // turns that into an exception, so the fixed gradient below is used.
                        bitmap = Objects.requireNonNull(BitmapFactory.decodeFile(bgConfig));
                        remoteViews.setImageViewBitmap(R.id.iv_bg, bitmap);
                    } catch (Exception e1) {
                        e1.printStackTrace();
                        int[] colors = new int[2];
                        colors[0] = 0xFF358BF2;
                        colors[1] = 0xFF2B27EB;
                        GradientDrawable gradientDrawable = new GradientDrawable();
                        gradientDrawable.setColors(colors);
                        bitmap = CommonUtils.drawableToBitmap(gradientDrawable);
                    }
                }
                remoteViews.setImageViewBitmap(R.id.iv_bg, bitmap);

                // 更新AppWidget时传入RemoteViews
                manager.updateAppWidget(appWidgetIds, remoteViews);
            } else {
                RemoteViews remoteViews = new RemoteViews(getPackageName(), R.layout.clo_clock2_appwidget);
                // Each counter's forward steps are undone with the same number of showPrevious
                // calls, then the counter is zeroed so the rewind is not repeated; for example,
                // pending 7 gives seven calls.
                if (pendingHourHighFlips != 0) {
                    for (int i = 0; i < pendingHourHighFlips; i++) {
                        remoteViews.showPrevious(R.id.avf_hour_high);
                    }
                    pendingHourHighFlips = 0;
                }

                if (pendingHourLowFlips != 0) {
                    for (int i = 0; i < pendingHourLowFlips; i++) {
                        remoteViews.showPrevious(R.id.avf_hour_low);
                    }
                    pendingHourLowFlips = 0;
                }

                if (pendingMinuteHighFlips != 0) {
                    for (int i = 0; i < pendingMinuteHighFlips; i++) {
                        remoteViews.showPrevious(R.id.avf_minute_high);
                    }
                    pendingMinuteHighFlips = 0;
                }

                if (pendingMinuteLowFlips != 0) {
                    for (int i = 0; i < pendingMinuteLowFlips; i++) {
                        remoteViews.showPrevious(R.id.avf_minute_low);
                    }
                    pendingMinuteLowFlips = 0;
                }
                // Text color and background are repainted in both first-update paths.
                remoteViews.setTextColor(R.id.tc, textColor);
                Bitmap bitmap;
                try {
                    JSONArray jsonArray = new JSONArray(bgConfig);
                    int[] colors = new int[2];
                    colors[0] = jsonArray.getInt(0);
                    colors[1] = jsonArray.getInt(1);
                    GradientDrawable gradientDrawable = new GradientDrawable();
                    gradientDrawable.setColors(colors);
                    bitmap = CommonUtils.drawableToBitmap(gradientDrawable);
                } catch (JSONException e) {
                    e.printStackTrace();
                    try {
                        bitmap = Objects.requireNonNull(BitmapFactory.decodeFile(bgConfig));
                    } catch (Exception e1) {
                        e1.printStackTrace();
                        int[] colors = new int[2];
                        colors[0] = 0xFF358BF2;
                        colors[1] = 0xFF2B27EB;
                        GradientDrawable gradientDrawable = new GradientDrawable();
                        gradientDrawable.setColors(colors);
                        bitmap = CommonUtils.drawableToBitmap(gradientDrawable);
                    }
                }
                remoteViews.setImageViewBitmap(R.id.iv_bg, bitmap);
                // 更新AppWidget时传入RemoteViews
                manager.updateAppWidget(appWidgetIds, remoteViews);
            }
            // Later ticks take the incremental branch until reloadSettings sets the flag again.
            firstUpdate = false;
        } else {
            RemoteViews remoteViews = new RemoteViews(getPackageName(), R.layout.clo_clock2_appwidget);
            // A digit's flipper moves one step forward for each step the digit changed.
            for (int i = (hourHigh - lastHourHigh + 3) % 3; i > 0; i--) {
                remoteViews.showNext(R.id.avf_hour_high);
                pendingHourHighFlips++;
                if(pendingHourHighFlips == 3){
                    pendingHourHighFlips = 0;
                }
            }

            if (hourLow != lastHourLow) {
                // At 23:59 to 00:00 the hour ones digit jumps from 3 to 0 instead of to 4, so it
                // steps back by the old digit, three; for example pending 3 becomes 0, and pending
                // 1 becomes 1 - 3 + 10 = 8.
                if (hourHigh == 0 && hourLow == 0) {
                    for (int i = lastHourLow; i > 0; i--) {
                        remoteViews.showPrevious(R.id.avf_hour_low);
                    }
                    pendingHourLowFlips -= lastHourLow;
                    if (pendingHourLowFlips < 0) {
                        pendingHourLowFlips += 10;
                    }
                } else {
                    // For example, 09 to 10 moves the ones digit from 9 to 0: (0 - 9 + 10) % 10 =
                    // 1 forward step.
                    for (int i = (hourLow - lastHourLow + 10) % 10; i > 0; i--) {
                        remoteViews.showNext(R.id.avf_hour_low);
                        pendingHourLowFlips++;
                        if(pendingHourLowFlips == 10){
                            pendingHourLowFlips = 0;
                        }
                    }
                }
            }

            // The tens of minutes cycle through six values: 59 to 00 gives (0 - 5 + 6) % 6 = 1
            // step.
            for (int i = (minuteHigh - lastMinuteHigh + 6) % 6; i > 0; i--) {
                remoteViews.showNext(R.id.avf_minute_high);
                pendingMinuteHighFlips++;
                if(pendingMinuteHighFlips == 6){
                    pendingMinuteHighFlips = 0;
                }
            }
            // The ones of minutes step by the same rule, with the counter wrapping at 10 so it
            // stays 0 to 9.
            for (int i = (minuteLow - lastMinuteLow + 10) % 10; i > 0; i--) {
                remoteViews.showNext(R.id.avf_minute_low);
                pendingMinuteLowFlips++;
                if(pendingMinuteLowFlips == 10){
                    pendingMinuteLowFlips = 0;
                }
            }
            // 更新AppWidget时传入RemoteViews
            manager.updateAppWidget(appWidgetIds, remoteViews);
        }
    }

    /**
     * Another component can apply new style, color or background settings at runtime by
     * broadcasting the action registered in onCreate.
     */
    private final BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            reloadSettings();
        }
    };

    /**
     * The running tick chain is stopped first so restarting cannot leave two chains posting
     * themselves; the pending counters are kept so the next first update can rewind the flippers.
     */
    private void reloadSettings() {
        stopTicking();
        // Settings that are not stored fall back to style "0", white text and a two-int JSON array
        // for the background.
        styleId = PreferenceManager.getDefaultSharedPreferences(this).getString(getString(R.string.cloStyleId), "0");
        textColor = PreferenceManager.getDefaultSharedPreferences(this).getInt(getString(R.string.cloClock2ColorKey), Color.WHITE);
        bgConfig = PreferenceManager.getDefaultSharedPreferences(this).getString(getString(R.string.cloClock2BgKey), "[-13267982,-13948949]");
        calendar = Calendar.getInstance();
        firstUpdate = true;
        paused = false;
        // Runs the first tick at once, on the caller's thread, instead of waiting for the next
        // second.
        tickRunnable.run();
    }

    private void tick() {
        calendar.setTimeInMillis(System.currentTimeMillis());

        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);

        int hourHigh = hour / 10;
        int hourLow = hour % 10;
        int minuteHigh = minute / 10;
        int minuteLow = minute % 10;
        updateWidget(hourHigh, hourLow, minuteHigh, minuteLow);

        // The previous digits are replaced only after updateWidget has compared against them; for
        // example, 23:59 stores 2, 3, 5 and 9.
        lastHourHigh = hourHigh;
        lastHourLow = hourLow;
        lastMinuteHigh = minuteHigh;
        lastMinuteLow = minuteLow;
    }

    /**
     * After this, any later run of tickRunnable returns without ticking or posting itself again.
     */
    private void stopTicking() {
        paused = true;
        handler.removeCallbacks(tickRunnable);
    }

    private final Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
            if (paused) {
                return;
            }
            tick();
            long now = SystemClock.uptimeMillis();
            // The next tick is aligned to the next whole second of uptime: now 12345 gives 12345 +
            // 655 = 13000, and a whole-second now gives now + 1000.
            long next = now + (1000 - now % 1000);
            handler.postAtTime(tickRunnable, next);
        }
    };

    /**
     * On Android O and later the channel is created only when it does not exist yet, at minimum
     * importance; tapping the notification opens targetActivity.
     */
    private void showForegroundNotification(String channelId, String channelName, String title, int icon, Class targetActivity, int notificationId){
        NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder = new Notification.Builder(this);
        builder.setContentTitle(title);
        builder.setContentText("后台运行");
        builder.setSmallIcon(icon);
        builder.setSound(null);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = nm.getNotificationChannel(channelId);
            if (channel == null) {
                channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_MIN);
                nm.createNotificationChannel(channel);
            }
            builder.setChannelId(channelId);
        }
        final Intent notificationIntent = new Intent(this, targetActivity);
        // FLAG_CANCEL_CURRENT cancels any existing matching pending intent and replaces it with
        // this one.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_CANCEL_CURRENT);
        builder.setContentIntent(pendingIntent);
        Notification notification = builder.build();
        startForeground(notificationId, notification);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        showForegroundNotification("com.valvavio.clocklib.notification_channel_clock2", "时钟小组件", "时钟小组件", R.mipmap.launcher, Clock2Activity.class, 1);
        IntentFilter filter = new IntentFilter("com.valvavio.clocklib.action_to_refresh_clock2");
        // The refresh receiver is registered before reloadSettings starts ticking.
        registerReceiver(refreshReceiver, filter);
        reloadSettings();
    }

    @Override
    public void onDestroy() {
        // stopForeground(true) also removes the notification.
        stopTicking();
        unregisterReceiver(refreshReceiver);
        stopForeground(true);
        super.onDestroy();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after it is killed, which runs
        // onCreate again and restarts ticking.
        return START_STICKY;
    }
}
