/*
 * Repeat-day picker: seven checkboxes map to Calendar.SUNDAY through SATURDAY, and each check adds
 * its constant to daysOfWeeks while each uncheck removes it. The confirm text returns the list to
 * the caller with RESULT_OK under "entity_save", which AlarmClockActivity reads for request code
 * 110. With no days ticked, or when leaving by back, the activity ends without setting a result,
 * so the caller keeps the days it already had.
 */
package com.symerel.appdemo.activity.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;

import com.symerel.appdemo.databinding.AlarmItemRelativelayoutBinding;
import com.symerel.utillib.activity.BaseActivity;

import java.util.ArrayList;
import java.util.Calendar;

public class AlarmCycleActivity extends BaseActivity<AlarmItemRelativelayoutBinding> {
    /**
     * Holds the chosen days in the order they were ticked, not in week order; AlarmClockActivity
     * builds its text in week order itself.
     */
    ArrayList<Integer> daysOfWeeks = new ArrayList<Integer>();

    private void goBack(View view) {
        // Back sets no result, so ticks made on this screen are dropped.
        onBackPressed();
    }
    private void saveDays(View view) {
        // An empty list is not sent; the default cancelled result reaches the caller instead.
        if (daysOfWeeks != null && daysOfWeeks.size() > 0) {
            setResult(RESULT_OK, (new Intent()).putIntegerArrayListExtra("entity_save", daysOfWeeks));
            finish();
        }
        finish();
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding.backImage.setOnClickListener(this::goBack);
        binding.okText.setOnClickListener(this::saveDays);
        // checkBox1 is Sunday and checkBox2 to checkBox7 follow through Saturday, matching
        // Calendar's 1..7 day numbering.
        binding.checkBox1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                if (isChecked) {
                    daysOfWeeks.add(Calendar.SUNDAY);
                } else {
                    removeDay(daysOfWeeks, Calendar.SUNDAY);
                }
            }
        });
        binding.checkBox2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                if (isChecked) {
                    daysOfWeeks.add(Calendar.MONDAY);
                } else {
                    removeDay(daysOfWeeks, Calendar.MONDAY);
                }
            }
        });

        binding.checkBox3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                if (isChecked) {
                    daysOfWeeks.add(Calendar.TUESDAY);
                } else {
                    removeDay(daysOfWeeks, Calendar.TUESDAY);
                }
            }
        });

        binding.checkBox4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                if (isChecked) {
                    daysOfWeeks.add(Calendar.WEDNESDAY);
                } else {
                    removeDay(daysOfWeeks, Calendar.WEDNESDAY);
                }
            }
        });

        binding.checkBox5.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                if (isChecked) {
                    daysOfWeeks.add(Calendar.THURSDAY);
                } else {
                    removeDay(daysOfWeeks, Calendar.THURSDAY);
                }
            }
        });

        binding.checkBox6.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                if (isChecked) {
                    daysOfWeeks.add(Calendar.FRIDAY);
                } else {
                    removeDay(daysOfWeeks, Calendar.FRIDAY);
                }
            }
        });

        binding.checkBox7.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                if (isChecked) {
                    daysOfWeeks.add(Calendar.SATURDAY);
                } else {
                    removeDay(daysOfWeeks, Calendar.SATURDAY);
                }
            }
        });
    }
    /**
     * equals compares Integer values, and list.remove(i) with an int picks the index overload, so
     * the entry at position i is dropped rather than a value equal to i; e.g. removing
     * Calendar.MONDAY (2) from [1, 2] drops index 1 and leaves [1].
     */
    public void removeDay(ArrayList<Integer> list, Integer item) {

        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).equals(item))
                list.remove(i);
        }
    }

}
