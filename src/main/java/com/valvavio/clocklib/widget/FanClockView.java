/*
 * Shows six digit views for hours, minutes and seconds, refreshed each second while the view is
 * attached, with an optional tick sound. init inflates the binding and reads the dark-mode and
 * sound settings from the Paper store. Attaching starts the tick and, if sound is on, builds the
 * SoundPool; detaching stops the tick and releases the pool. Each tick sets every digit view
 * directly to its current value, so no state from earlier ticks is needed.
 */
package com.valvavio.clocklib.widget;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Handler;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvavio.clocklib.R;
import com.valvavio.clocklib.databinding.CloFanclockviewBinding;

import io.paperdb.Paper;

import java.util.Calendar;

public class FanClockView extends FrameLayout {
    private final Handler handler = new Handler();
    private boolean stopped;
    private CloFanclockviewBinding binding;
    private Calendar calendar;
    /**
     * Kept apart from soundPool: it stays true across detach and attach, while the pool itself is
     * released on detach and built again on the next attach.
     */
    private boolean soundEnabled = true;
    private SoundPool soundPool;
    private int soundId;

    private final Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
            if (stopped) {
                return;
            }
            refresh();
            // schedule the next run at the start of the next full second
            long currentTime = SystemClock.uptimeMillis();
            long nextTickTime = currentTime + (1000 - currentTime % 1000);
            handler.postAtTime(tickRunnable, nextTickTime);
        }
    };

    public FanClockView(@NonNull Context context) {
        super(context);
        init();
    }

    public FanClockView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FanClockView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        binding = CloFanclockviewBinding.inflate(LayoutInflater.from(getContext()), this, true);
        calendar = Calendar.getInstance();

        // Both settings default to true when nothing is stored under these keys.
        setDark(Paper.book().read("clock_is_night", true));
        soundEnabled = Paper.book().read("clock_is_sound", true);
    }

    private void refresh() {
        calendar.setTimeInMillis(System.currentTimeMillis());
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        int second = calendar.get(Calendar.SECOND);

        int hourHigh = hour / 10;
        int hourLow = hour % 10;
        int minuteHigh = minute / 10;
        int minuteLow = minute % 10;
        int secondHigh = second / 10;
        int secondLow = second % 10;

        // Example: at 09:47:05 the six views get 0, 9, 4, 7, 0 and 5.
        binding.fvHourH.setCurrentIndex(hourHigh);
        binding.fvHourL.setCurrentIndex(hourLow);
        binding.fvMinuteH.setCurrentIndex(minuteHigh);
        binding.fvMinuteL.setCurrentIndex(minuteLow);
        binding.fvSecondH.setCurrentIndex(secondHigh);
        binding.fvSecondL.setCurrentIndex(secondLow);

        if (soundEnabled) {
            // The pool is null before attach, after detach and after sound is turned off, and in
            // those cases no sound is played.
            if (soundPool != null) {
                soundPool.play(soundId, 1, 1, 1, 0, 1);
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Builds again the pool that the last detach released; soundEnabled alone does not create
        // one.
        if (soundEnabled) {
            setEnableSound(true);
        }
        stopped = false;
        tickRunnable.run();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopped = true;
        handler.removeCallbacks(tickRunnable);
        if (soundPool != null) {
            soundPool.release();
        }
        // Nulled so that refresh and setEnableSound never use a released pool.
        soundPool = null;
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Dark mode gives white text on the three labels and the TextClock, and light mode gives
     * black; the digit views are not touched.
     */
    public void setDark(boolean dark) {
        if (dark) {
            binding.tvHour.setTextColor(Color.WHITE);
            binding.tvMinute.setTextColor(Color.WHITE);
            binding.tvSecond.setTextColor(Color.WHITE);
            binding.tc.setTextColor(Color.WHITE);
        } else {
            binding.tvHour.setTextColor(Color.BLACK);
            binding.tvMinute.setTextColor(Color.BLACK);
            binding.tvSecond.setTextColor(Color.BLACK);
            binding.tc.setTextColor(Color.BLACK);
        }
    }

    public void setEnableSound(boolean enable) {
        soundEnabled = enable;
        if (soundEnabled) {
            // Builds a new pool on each enable call, after releasing the one it replaces.
            AudioAttributes audioAttrib = new AudioAttributes.Builder()
                    .setLegacyStreamType(AudioManager.STREAM_SYSTEM)
                    .build();
            SoundPool.Builder builder = new SoundPool.Builder();
            // With a single stream, at most one tick sound plays at a time.
            builder.setAudioAttributes(audioAttrib).setMaxStreams(1);
            if (soundPool != null) {
                soundPool.release();
            }
            soundPool = builder.build();
            // refresh passes this id to every tick's play call.
            soundId = soundPool.load(getContext(), R.raw.clo_sound, 1);
        } else {
            if (soundPool != null) {
                soundPool.release();
            }
            soundPool = null;
        }
    }
}
