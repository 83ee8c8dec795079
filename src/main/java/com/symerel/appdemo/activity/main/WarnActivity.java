/*
 * Shows the alarm screen with the message stored in Paper under "Alarm_information". On open it
 * vibrates for 5000 ms when the "Alarm_os" setting is true, which is also the default when nothing
 * is stored. The activity registers itself with ActivityStack, and the stop button closes every
 * activity registered there.
 */
package com.symerel.appdemo.activity.main;

import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;

import androidx.annotation.Nullable;

import com.symerel.appdemo.activity.util.ActivityStack;
import com.symerel.appdemo.databinding.WarnActivityBinding;
import com.symerel.utillib.activity.BaseActivity;

import io.paperdb.Paper;

public class WarnActivity extends BaseActivity<WarnActivityBinding> {
    private ActivityStack activityStack;
    private String label;
    private boolean vibrateEnabled;


    private void vibrateIfEnabled() {
        if (this.vibrateEnabled) {
            ((Vibrator) getSystemService(VIBRATOR_SERVICE)).vibrate(5000);
        }
    }
    private void onStopClicked(View view) {
        stopAlarm();
    }

    public void stopAlarm() {
        activityStack.finishAll();
    }




    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        hideSystemUi();
        String message = Paper.book().read("Alarm_information","闹钟");
        vibrateEnabled = Paper.book().read("Alarm_os", true);
        label = getIntent().getStringExtra("label");
        binding.tvClock.setText(message);
        binding.tvStop.setOnClickListener(this::onStopClicked);
        activityStack = ActivityStack.getInstance();
        // Registering here is what lets finishAll in stopAlarm close this screen too.
        activityStack.addActivity(this);
        //震动
        vibrateIfEnabled();


    }
}
