package com.symerel.appdemo.server;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.symerel.appdemo.activity.main.WarnActivity;

import java.util.Calendar;
import java.util.List;

/**
 * Schedules WarnActivity to open at the "Hour" and "Min" extras, read in the device's time zone.
 * With no "Day_Of_Week" list it fires once; otherwise it fires once per listed day and repeats
 * weekly.
 */
public class ClockService extends Service {

    private AlarmManager alarmManager;
    private Calendar calendar;
    private int hour;
    private int minute;
    private PendingIntent alarmPendingIntent;
    private Intent intent;
    List<Integer> dayOfWeek;
    long alarmTime;
    private String label;
    private boolean shock;

    private void scheduleRepeating(Long time, int requestCode) {
        intent = new Intent(this, WarnActivity.class);
        intent.putExtra("label", label);
        intent.putExtra("shock", shock);
        alarmPendingIntent = PendingIntent.getActivity(
                this,
                requestCode,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        alarmManager.setRepeating(
                AlarmManager.RTC_WAKEUP,
                time,
                AlarmManager.INTERVAL_DAY * 7,
                alarmPendingIntent
        );
    }

    private void scheduleOnce(Long time) {
        intent = new Intent(this, WarnActivity.class);
        intent.putExtra("label", label);
        intent.putExtra("shock", shock);
        alarmPendingIntent = PendingIntent.getActivity(
                this,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        alarmManager.set(
                AlarmManager.RTC_WAKEUP,
                time,
                alarmPendingIntent
        );
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A sticky restart after the process was killed brings no intent; the alarms stay set.
        if (intent == null) {
            return super.onStartCommand(intent, flags, startId);
        }

        alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        calendar = Calendar.getInstance();

        // Missing hour or minute extras default to 0, and a missing "shock" extra defaults to
        // true.
        hour = intent.getIntExtra("Hour", 0);
        minute = intent.getIntExtra("Min", 0);
        dayOfWeek = intent.getIntegerArrayListExtra("Day_Of_Week");
        label = intent.getStringExtra("label");
        shock = intent.getBooleanExtra("shock", true);

        final long now = System.currentTimeMillis();
        calendar.setTimeInMillis(now);
        // The hour and minute count in the device's zone, as the editor's remaining time does;
        // the alarm rings at the start of that minute.
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        alarmTime = calendar.getTimeInMillis();

        // A null or empty day list means a one-time alarm.
        if (dayOfWeek == null || dayOfWeek.isEmpty()) {
            // A time already passed today moves to the same time tomorrow: at 09:00, an 08:30
            // setting fires at 08:30 the next day.
            if (System.currentTimeMillis() > alarmTime) {
                calendar.add(Calendar.DAY_OF_YEAR, 1);
                scheduleOnce(calendar.getTimeInMillis());
            } else {
                scheduleOnce(alarmTime);
            }
        } else {
            Calendar c;
            for (Integer day : dayOfWeek) {
                c = Calendar.getInstance();
                //设置特定时间
                c.setTimeInMillis(alarmTime);
                // Day values follow Calendar numbering, 1 = SUNDAY to 7 = SATURDAY. The day moves
                // within the week of alarmTime and keeps its hour and minute.
                c.set(Calendar.DAY_OF_WEEK, day);
                // A day already past this week rings first next week.
                if (System.currentTimeMillis() > c.getTimeInMillis()) {
                    c.add(Calendar.WEEK_OF_YEAR, 1);
                }

                scheduleRepeating(c.getTimeInMillis(), day);
            }

        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
