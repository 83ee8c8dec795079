/*
 * Preference screen loaded from the clo_clock_setting XML resource, starting at rootKey, which is
 * null for the full screen.
 */
package com.valvavio.clocklib.activity;

import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;

import com.valvavio.clocklib.R;

public class ClockSettingFragment extends PreferenceFragmentCompat {
    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.clo_clock_setting, rootKey);
    }
}
