/*
 * Shows one of three clock faces in a frame and lets the user step through them, keeping the
 * choice in Paper under "clock_style" (0, 1 or 2, default 0) so it survives restarts. Both arrow
 * handlers read the stored value, save its neighbour through saveClockStyle, which rebuilds the
 * clock view, and then set the title to match. showClockView draws from the stored value, not from
 * the clockStyle field, so every change has to go through saveClockStyle. A further button opens
 * AlarmClockActivity.
 */
package com.symerel.appdemo.activity.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvavio.clocklib.widget.FanClockView;
import com.valvavio.clocklib.widget.Watch2View;
import com.valvavio.clocklib.widget.Watch5View;
import com.symerel.appdemo.activity.main.AlarmClockActivity;
import com.symerel.appdemo.databinding.MainNaozhongFragmentBinding;
import com.symerel.utillib.activity.BaseFragment;

import io.paperdb.Paper;

public class NaoZhongFragment extends BaseFragment<MainNaozhongFragmentBinding> {
    /**
     * Cached copy of the stored style; loadClockStyle refreshes it before each use and nothing
     * else writes it.
     */
    private  int clockStyle;

    private void loadClockStyle() {
        clockStyle = Paper.book().read("clock_style",0);
    }
    /**
     * Steps forward 0 → 2 → 1 → 0; a stored value outside 0..2 matches no branch, so nothing is
     * saved and the title stays as it was.
     */
    private void switchToNextStyle(View view) {
        loadClockStyle();

       if (clockStyle == 0) {
            saveClockStyle(2);
            binding.tvTitle.setText("拟物闹钟");
        }else if (clockStyle == 1){
            saveClockStyle(0);
            binding.tvTitle.setText("ins风闹钟");
        }else if (clockStyle == 2){
            saveClockStyle(1);
            binding.tvTitle.setText("电子闹钟");
        }

    }
    private void openAlarmClock(View view) {
        startActivity(new Intent(requireActivity(), AlarmClockActivity.class));
    }
    /**
     * Steps the other way, 0 → 1 → 2 → 0, so pressing back right after next returns to the
     * starting style.
     */
    private void switchToPreviousStyle(View view) {
        loadClockStyle();

        if (clockStyle == 0) {
            saveClockStyle(1);
            binding.tvTitle.setText("电子闹钟");
        }else if (clockStyle == 1){
            saveClockStyle(2);
            binding.tvTitle.setText("拟物闹钟");
        }else if (clockStyle == 2){
            saveClockStyle(0);
            binding.tvTitle.setText("ins风闹钟");
        }

    }
    private void saveClockStyle(int style) {
        Paper.book().write("clock_style", style);
        showClockView();
    }
    private void showClockView() {
        // Clearing first keeps exactly one clock in the frame; without it each style change would
        // stack another view on top.
        binding.timeFrame.removeAllViews();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT
        );
        params.gravity = Gravity.CENTER; // 居中显示
        params.bottomMargin = 200; // 底部边距
        // Style 2 builds Watch5View, 1 builds FanClockView, and 0 or any other value falls through
        // to Watch2View.
        int selectedClockStyle = Paper.book().read("clock_style", 0);
        switch (selectedClockStyle) {
            case 2:
                Watch5View watch5View = new Watch5View(requireActivity());

                binding.timeFrame.addView(watch5View, params);
                watch5View.setEnableSound(false);
                break;
            case 1:
                FanClockView fanClockView = new FanClockView(requireActivity());

                binding.timeFrame.addView(fanClockView, params);
                fanClockView.setEnableSound(false);
                break;
           default:
                Watch2View watch2View = new Watch2View(requireActivity());
                binding.timeFrame.addView(watch2View, params);
                watch2View.setEnableSound(false);
                break;

        }
    }

    /**
     * Titles follow the same mapping the arrow handlers use: 0 "ins风闹钟", 1 "电子闹钟", 2 "拟物闹钟"; other
     * values leave the title unchanged.
     */
    private void updateStyleLabel() {
        loadClockStyle();
        if (clockStyle == 0) {
            binding.tvTitle.setText("ins风闹钟");
        } else if (clockStyle == 1) {
            binding.tvTitle.setText("电子闹钟");
        } else if (clockStyle == 2) {
            binding.tvTitle.setText("拟物闹钟");
        }
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The clock is built before the label is set, and both read the same stored style on first
        // display.
        showClockView();
        updateStyleLabel();
        binding.ivNext.setOnClickListener(this::switchToNextStyle);
        binding.ivAlarmClock.setOnClickListener(this::openAlarmClock);
        binding.ivBack.setOnClickListener(this::switchToPreviousStyle);
    }


}
