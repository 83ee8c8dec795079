/*
 * Shows the current time as two progress indicators, zero-padded hh:mm text and an AM/PM label,
 * refreshing once per second and optionally playing a short sound on each refresh. Attaching to a
 * window builds the sound pool if sound is on and starts a self-rescheduling tick. Detaching stops
 * the tick and releases the pool, so both exist only while the view is attached.
 */
package com.valvavio.clocklib.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Handler;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvavio.clocklib.R;
import com.valvavio.clocklib.databinding.CloWatch6ViewBinding;

import io.paperdb.Paper;

import java.util.Calendar;

public class Watch6View extends FrameLayout {

    private CloWatch6ViewBinding binding;
    private final Handler handler = new Handler();
    private Calendar calendar;
    private boolean soundEnabled = true;
    private SoundPool soundPool;
    private boolean detached;
    private int soundId;

    public Watch6View(@NonNull Context context) {
        super(context);
        initViews();
    }

    public Watch6View(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public Watch6View(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        binding = CloWatch6ViewBinding.inflate(LayoutInflater.from(getContext()), this, true);
        calendar = Calendar.getInstance();
        // The stored "clock_is_sound" value, defaulting to true, decides whether
        // onAttachedToWindow builds a sound pool.
        soundEnabled = Paper.book().read("clock_is_sound", true);
        // Orientation is checked only here, at construction: landscape hides monthView and
        // portrait shows it.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setEnableText(false);
        } else {
            setEnableText(true);
        }
    }

    private void updateClock() {
        calendar.setTimeInMillis(System.currentTimeMillis());
        int hour = calendar.get(Calendar.HOUR);
        int minute = calendar.get(Calendar.MINUTE);

        // Hour percent is the 12-hour position plus about 8.3 percent (one hour's share) scaled by
        // minutes, so 3:30 gives 25 + 4.15 = 29.15.
        binding.hourProgress.setPercent(hour / 12f * 100 + 8.3f * (minute / 60f));
        binding.minuteProgress.setPercent(minute / 60f * 100);

        // soundPool is null while detached or when sound is off, so a tick then stays silent.
        if (soundEnabled && soundPool != null) {
            soundPool.play(soundId, 1, 1, 1, 0, 1);
        }

        // HOUR_OF_DAY equals HOUR only from 0 to 11, which is how the label picks AM; at 14:05
        // HOUR is 2 and HOUR_OF_DAY is 14, so PM.
        int hour24 = calendar.get(Calendar.HOUR_OF_DAY);
        String hourStr = hour + "";
        // Single-digit values get a leading zero, so 7 becomes "07".
        if (hourStr.length() == 1) {
            hourStr = "0" + hourStr;
        }
        String minuteStr = minute + "";
        if (minuteStr.length() == 1) {
            minuteStr = "0" + minuteStr;
        }
        binding.hourMinuteText.setText(hourStr + ":" + minuteStr);
        binding.amText.setText(
                hour24 == hour ? "AM" : "PM"
        );
    }

    /**
     * Runs one refresh, then posts itself at the next whole second of uptime: uptime 12340
     * schedules 13000, and exactly 13000 schedules 14000.
     */
    private final Runnable tickTask = new Runnable() {
        @Override
        public void run() {
            // Ends the chain once detached, so no further run is posted.
            if (detached) return;
            updateClock();
            long now = SystemClock.uptimeMillis();
            long next = now + (1000 - now % 1000);
            handler.postAtTime(tickTask, next);
        }
    };

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (soundEnabled) {
            setEnableSound(true);
        }
        detached = false;
        tickTask.run();
    }

    @Override
    protected void onDetachedFromWindow() {
        detached = true;
        handler.removeCallbacks(tickTask);
        if (soundPool != null) {
            soundPool.release();
        }
        soundPool = null;
        super.onDetachedFromWindow();
    }


    /**
     * Enabling replaces any existing pool with a new single-stream pool on the system stream and
     * loads the sound again; disabling releases the pool and leaves it null. The flag set here is
     * what onAttachedToWindow checks on the next attach.
     */
    public void setEnableSound(boolean enable) {
        soundEnabled = enable;
        if (enable) {
            AudioAttributes attributes = new AudioAttributes.Builder()
                    .setLegacyStreamType(AudioManager.STREAM_SYSTEM)
                    .build();
            if (soundPool != null) {
                soundPool.release();
            }
            soundPool = new SoundPool.Builder()
                    .setAudioAttributes(attributes)
                    .setMaxStreams(1)
                    .build();
            soundId = soundPool.load(getContext(), R.raw.clo_sound, 1);
        } else {
            if (soundPool != null) {
                soundPool.release();
            }
            soundPool = null;
        }
    }

    public void setEnableText(boolean enableText) {
        if (enableText) {
            binding.monthView.setVisibility(View.VISIBLE);
        } else {
            binding.monthView.setVisibility(View.GONE);
        }
    }
}
