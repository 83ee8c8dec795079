/*
 * Draws an analog clock by rotating hour, minute and second hand views once per second, optionally
 * playing a short sound on every tick. Attaching builds the sound pool when sound is enabled and
 * starts a self-rescheduling tick. Detaching stops the tick and releases the pool. Sound starts
 * enabled, and setEnableSound can change it at any time.
 */
package com.valvavio.clocklib.widget;

import android.content.Context;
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
import com.valvavio.clocklib.databinding.CloWatchviewBinding;

import java.util.Calendar;

public class WatchView extends FrameLayout {

    private CloWatchviewBinding binding;
    private final Handler handler = new Handler();
    private Calendar calendar;
    private boolean soundEnabled = true;
    private SoundPool soundPool;
    private boolean detached;
    private int soundId;

    public WatchView(@NonNull Context context) {
        super(context);
        initViews();
    }

    public WatchView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public WatchView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        binding = CloWatchviewBinding.inflate(LayoutInflater.from(getContext()), this, true);
        calendar = Calendar.getInstance();
    }

    private void updateHands() {
        calendar.setTimeInMillis(System.currentTimeMillis());
        int hour = calendar.get(Calendar.HOUR);
        int minute = calendar.get(Calendar.MINUTE);
        int second = calendar.get(Calendar.SECOND);

        // The hour hand turns 30 degrees per hour plus a share of those 30 by minutes, so 3:30
        // gives 90 + 15 = 105 degrees.
        binding.hourView.setRotation(hour / 12f * 360 + (minute / 60f) * (360 / 12f));
        // Minute and second hands turn 6 degrees per unit, so 45 gives 270 degrees.
        binding.minuteView.setRotation(minute / 60f * 360);
        binding.secondView.setRotation(second / 60f * 360);

        // Sound plays on every tick, once per second, but only while a pool exists.
        if (soundEnabled && soundPool != null) {
            soundPool.play(soundId, 1, 1, 1, 0, 1);
        }
    }

    private final Runnable tickTask = new Runnable() {
        @Override
        public void run() {
            if (detached) return;
            updateHands();
            long now = SystemClock.uptimeMillis();
            // Aligns the next run to the next whole second of uptime, so 12340 becomes 13000.
            long next = now + (1000 - now % 1000);
            handler.postAtTime(tickTask, next);
        }
    };

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The pool is rebuilt on each attach because detaching releases it.
        if (soundEnabled) {
            setEnableSound(true);
        }
        detached = false;
        tickTask.run();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Setting the flag and removing pending ticks together keep the chain from continuing
        // after detach.
        detached = true;
        handler.removeCallbacks(tickTask);
        if (soundPool != null) {
            soundPool.release();
        }
        soundPool = null;
        super.onDetachedFromWindow();
    }


    public void setEnableSound(boolean enable) {
        // Enabling releases any old pool before building a new one and loading the sound;
        // disabling leaves soundPool null, which silences updateHands.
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
}
