/*
 * Lets the user pick an alarm time, repeat days, a label and an on/off shock switch, then hands
 * them to ClockService. Repeat days come back from AlarmCycleActivity through request code 110 and
 * are shown as a "周…" string. The picker callback keeps hour and minute current and refreshes a
 * countdown text. Saving needs a non-empty label: it stores the label and switch in Paper, starts
 * the service with an Intent carrying time, label, switch and day list, and finishes.
 */
package com.symerel.appdemo.activity.main;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.shehui.clock.R;
import com.symerel.appdemo.databinding.AlarmclockActivityBinding;
import com.symerel.appdemo.server.ClockService;
import com.symerel.utillib.activity.BaseActivity;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.Calendar;

public class AlarmClockActivity extends BaseActivity<AlarmclockActivityBinding> {
    /**
     * Picked hour (0-23) and minute, seeded from the current time in onCreate and updated by the
     * picker listener; these are the values sent to the service.
     */
    int hour = 0;
    int minute = 0;
    String label = "";
    /**
     * Flipped together with shockText by toggleShockSwitch and saved to Paper as "Alarm_os".
     */
    boolean shockOn = true;
    String daysText = "";
    /**
     * Calendar day constants returned by AlarmCycleActivity; if no days are chosen it stays empty
     * and the service receives an empty list.
     */
    ArrayList<Integer> daysOfWeek = new ArrayList<Integer>();
    private Calendar calendar;

    private void applyTheme(int color, Drawable background) {

        binding.timePicker.setupTheme(color, background);
    }

    /**
     * Reads the state from the displayed text "开", not from shockOn. toggleShockSwitch keeps the
     * text and the flag in step.
     */
    private Boolean isShockEnabled() {
        return binding.shockText.getText().toString().equals("开");
    }

    private void goBack(View view) {
        onBackPressed();
    }

    private void openCycleSelector(View view) {
        // 110 is the request code onActivityResult matches to read the chosen days.
        startActivityForResult(new Intent(this, AlarmCycleActivity.class), 110);
    }

    private void toggleShockSwitch(View view) {
        if (shockOn) {
            binding.shockText.setText("关");
            shockOn = false;
        } else {
            binding.shockText.setText("开");
            shockOn = true;
        }
    }

    /**
     * An empty label shows 标签不能为空 only: nothing is stored and the screen stays open for the
     * label. Otherwise the label and switch state are stored, the service starts and the activity
     * finishes.
     */
    private void saveAlarm(View view) {
        label = binding.labelEdit.getText().toString();
        if (label.isEmpty()) {
            Toast.makeText(AlarmClockActivity.this, "标签不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        Paper.book().write("Alarm_information", label);
        Paper.book().write("Alarm_os", shockOn);


        startAlarmService(hour, minute, daysOfWeek);
        Toast.makeText(AlarmClockActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
        finish();
    }

    private void startAlarmService(int hour, int minute, ArrayList<Integer> daysOfWeek) {
        // Repeats the label check from saveAlarm, so this method starts the service only with a
        // label; label and switch are read again from the screen rather than from the fields.
        if (!label.isEmpty()) {
            shockEnabled = isShockEnabled();
            label = binding.labelEdit.getText().toString();
            Intent i = new Intent(AlarmClockActivity.this, ClockService.class);
            i.putExtra("Hour", hour);
            i.putExtra("Min", minute);
            i.putExtra("label", label);
            i.putExtra("shock", shockEnabled);
            i.putIntegerArrayListExtra("Day_Of_Week", daysOfWeek);
            startService(i);
        }
    }

    boolean shockEnabled;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled selection, such as leaving the day picker by back, leaves the previous days
        // and text untouched.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 110:
                    ArrayList<Integer> days = data.getIntegerArrayListExtra("entity_save");
                    if (days != null) {
                        daysOfWeek = days;
                        // Days are named in Sunday-first order whatever order the list has, e.g.
                        // [MONDAY, SUNDAY] gives "周日.一.".
                        daysText = "周";
                        if (daysOfWeek.contains(Calendar.SUNDAY)) {
                            daysText += "日.";
                        }
                        if (daysOfWeek.contains(Calendar.MONDAY)) {
                            daysText += "一.";
                        }
                        if (daysOfWeek.contains(Calendar.TUESDAY)) {
                            daysText += "二.";
                        }
                        if (daysOfWeek.contains(Calendar.WEDNESDAY)) {
                            daysText += "三.";
                        }
                        if (daysOfWeek.contains(Calendar.THURSDAY)) {
                            daysText += "四.";
                        }
                        if (daysOfWeek.contains(Calendar.FRIDAY)) {
                            daysText += "五.";
                        }
                        if (daysOfWeek.contains(Calendar.SATURDAY)) {
                            daysText += "六.";
                        }

                        binding.daysText.setText(daysText);
                    }
                    break;
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding.backImage.setOnClickListener(this::goBack);
        // The time listener is attached further down, so these starting values do not pass through
        // it and updateRemainingTime is not run for them.
        Calendar c = Calendar.getInstance();
        hour = c.get(Calendar.HOUR_OF_DAY);
        minute = c.get(Calendar.MINUTE);
        binding.timePicker.setCurrentHour(hour);
        binding.timePicker.setCurrentMinute(minute);

        label = binding.labelEdit.getText().toString();
        binding.repeatLayout.setOnClickListener(this::openCycleSelector);
        binding.jumpLayout.setOnClickListener(view -> {
        });
        //开关
        binding.shockLayout.setOnClickListener(this::toggleShockSwitch);
        //时间变化
        binding.timePicker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {

            @Override
            public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
                hour = hourOfDay;
                AlarmClockActivity.this.minute = minute;
                // hour and minute start at the time the picker opens with and then change
                // through this callback; the countdown is refreshed on every change.
                updateRemainingTime(hourOfDay, minute);
            }
        });
        //保存
        binding.preservationText.setOnClickListener(this::saveAlarm);

        // A failure while applying the theme is caught and printed, so the screen still opens
        // without it.
        try {
            applyTheme(getResources().getColor(R.color.white), getResources().getDrawable(R.drawable.clock_attr_bb));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Shows how long until the picked time next comes round. Only hour and minute are set on the
     * calendar, so date, seconds and milliseconds stay those of now and the difference is normally
     * whole minutes; Java's truncating division then gives hours and minutes with the same sign as
     * the difference.
     */
    @SuppressLint("SetTextI18n")
    public void updateRemainingTime(int hour, int minute) {
        long currentMillis = System.currentTimeMillis(); // 获取系统目前的毫秒数
        calendar = Calendar.getInstance();
        calendar.setTimeInMillis(currentMillis); // 将Calendar配置为当前的毫秒数
        calendar.set(Calendar.HOUR_OF_DAY, hour); // 设置小时为用户调整后的小时
        calendar.set(Calendar.MINUTE, minute); // 设置分钟为用户调整后的分钟
        long alarmMillis = calendar.getTimeInMillis(); // 获取调整后的闹钟时刻的毫秒数
        long timeDiff = alarmMillis - currentMillis;
        long remainHour = timeDiff / (1000 * 60 * 60);
        long remainMinute = (timeDiff % (1000 * 60 * 60)) / (1000 * 60);

        if (remainHour < 0 && remainMinute > 0) {
            binding.time2Text.setText((remainHour + 24) + "小时" + remainMinute + "分钟后");
        } else if (remainHour >= 0 && remainMinute > 0) {
            // Later today, e.g. now 10:30 and picked 13:45: a difference of 195 minutes gives 3
            // and 15, shown as "3小时15分钟后".
            binding.time2Text.setText(remainHour + "小时" + remainMinute + "分钟后");
        } else if (remainHour >= 0 && remainMinute < 0) {
            // Reached when the picked time is less than an hour earlier today: now 10:30 and
            // picked 10:10 give 0 and -20, shown as "23小时40分钟后".
            binding.time2Text.setText((24 - 1 - remainHour) + "小时" + (60 + remainMinute) + "分钟后");
        } else if (remainHour < 0 && remainMinute < 0) {
            // Earlier today by an hour or more, counted into tomorrow: now 10:30 and picked 8:15
            // give -2 and -15, so (-2 + 23) and (60 - 15) show "21小时45分钟后".
            binding.time2Text.setText((remainHour + 23) + "小时" + (60 + remainMinute) + "分钟后");
        } else if (remainHour < 0) {
            // Whole hours in the past: now 10:30 and picked 8:30 give -2 and 0, shown as
            // "22小时0分钟后".
            binding.time2Text.setText((remainHour + 24) + "小时" + remainMinute + "分钟后");
        } else {
            // Whole hours ahead, e.g. 10:30 to 12:30 shows "2小时0分钟后"; the current minute itself
            // shows "0小时0分钟后".
            binding.time2Text.setText(remainHour + "小时" + remainMinute + "分钟后");

        }

    }


}
