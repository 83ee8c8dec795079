/*
 * Settings screen that places ClockSettingFragment in layout_content and, each time it pauses,
 * broadcasts a refresh action so a listening clock can reload the changed preferences.
 */
package com.valvavio.clocklib.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.valvavio.clocklib.R;
import com.valvavio.clocklib.databinding.CloClockSettingActivityBinding;
import com.symerel.utillib.activity.BaseActivity;

public class ClockSettingActivity extends BaseActivity<CloClockSettingActivityBinding> {
    private void onBackClick(View v) {
        onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.ivBack.setOnClickListener(this::onBackClick);

        // replace rather than add keeps a single settings fragment in the container even if one is
        // already there.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.layout_content, new ClockSettingFragment())
                .commit();
    }

    @Override
    protected void onPause() {
        // Tell the clock to reload the changed settings
        Intent refreshIntent = new Intent("com.valvavio.clocklib.action_to_refresh_clock");
        // Sent before super.onPause on every pause, including when the user leaves with back.
        sendBroadcast(refreshIntent);
        super.onPause();
    }
}
