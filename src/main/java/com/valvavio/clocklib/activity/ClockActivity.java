/*
 * Screen that hosts a clock view and reads its style and orientation from the default shared
 * preferences on every resume, so choices made in ClockSettingActivity apply on return. onCreate
 * also starts ClockTickService, and onDestroy stops the clock view before the base class tears
 * down.
 */
package com.valvavio.clocklib.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.preference.PreferenceManager;

import com.valvavio.clocklib.R;
import com.valvavio.clocklib.constant.ClockOrientation;
import com.valvavio.clocklib.constant.ClockStyle;
import com.valvavio.clocklib.databinding.CloClockActivityBinding;
import com.valvavio.clocklib.service.ClockTickService;
import com.symerel.utillib.activity.BaseActivity;

public class ClockActivity extends BaseActivity<CloClockActivityBinding> {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLightStatusBar(false);

        binding.ivBack.setOnClickListener(this::onBackClick);
        binding.tvSetting.setOnClickListener(this::onSettingsClick);

        // Started on every creation; calling startService for a service that is already running
        // only delivers the new intent to it again.
        Intent tickIntent = new Intent(this,
                ClockTickService.class);
        startService(tickIntent);
    }

    @Override
    protected void onDestroy() {
        binding.clockView.stop();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // The preference is stored as a string: "0" maps to STYLE_1 and "1" to STYLE_2, and any
        // other value leaves the current style of the view untouched.
        String styleId = sharedPreferences.getString(getString(R.string.cloStyleId), "0");
        switch (styleId) {
            case "0" -> binding.clockView.setStyle(ClockStyle.STYLE_1);
            case "1" -> binding.clockView.setStyle(ClockStyle.STYLE_2);
        }
        // Same scheme: "0" is horizontal, "1" vertical, and other values change nothing.
        String orientationId = sharedPreferences.getString(getString(R.string.cloOrientationId), "0");
        switch (orientationId) {
            case "0" -> binding.clockView.setType(ClockOrientation.HORIZONTAL);
            case "1" -> binding.clockView.setType(ClockOrientation.VERTICAL);
        }
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    private void onSettingsClick(View v) {
        Intent settingIntent = new Intent(this,
                ClockSettingActivity.class);
        startActivity(settingIntent);
    }
}
