/*
 * Analog clock face with only hour and minute hands, updated by a tick aligned to whole seconds of
 * uptime that also plays a tick sample each second while sound is on. The clock_is_sound flag
 * (default true) is read at construction. Attaching builds the sound pool when enabled and starts
 * the tick. Detaching stops the tick and releases the pool, so a later attach resumes both.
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
import com.valvavio.clocklib.databinding.CloWatch4ViewBinding;

import io.paperdb.Paper;

import java.util.Calendar;

/**
 * 纯图片
 */
public class Watch4View extends FrameLayout {

	/**
	 * No looper is passed, so it uses the looper of the thread that constructs the view.
	 */
	private final Handler handler = new Handler();

	private CloWatch4ViewBinding binding;
	private Calendar calendar;
	/**
	 * Set on detach so a running tick stops re-posting.
	 */
	private boolean detached;
	private SoundPool soundPool;
	private boolean soundEnabled = true;
	private int soundId;

	public Watch4View(@NonNull Context context) {
		super(context);
		init();
	}

	public Watch4View(@NonNull Context context,
	                  @Nullable AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public Watch4View(@NonNull Context context,
	                  @Nullable AttributeSet attrs,
	                  int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	private void init() {
		binding = CloWatch4ViewBinding.inflate(LayoutInflater.from(getContext()),
				this,
				true);
		calendar = Calendar.getInstance();

		soundEnabled = Paper.book().read("clock_is_sound", true);
	}

	private final Runnable tickRunnable = new Runnable() {
		@Override
		public void run() {
			if (detached) return;

			updateTime();
			// Next run lands on the next whole second: start 2750 gives 3000, while start 3000
			// gives 4000.
			final long start = SystemClock.uptimeMillis();
			long next = start + (1000 - start % 1000);    // 让线程休眠1秒钟，这里不调用thread.sleep
			// 而post一个delayed的runnable做相同处理
			handler.postAtTime(tickRunnable, next);
		}
	};

	private void updateTime() {
		calendar.setTimeInMillis(System.currentTimeMillis());
		int hour = calendar.get(Calendar.HOUR);
		int minute = calendar.get(Calendar.MINUTE);
		int second = calendar.get(Calendar.SECOND);

		// There is no second hand, but the tick still runs every second, so the sound plays each
		// second and the minute hand turns within a second of each new minute. At 6:00 the hour
		// hand is 180 degrees.
		binding.ivHour.setRotation(hour / 12f * 360 + 30 * (minute / 60f));
		binding.ivMinute.setRotation(minute / 60f * 360);

		if (soundEnabled) {
			if (soundPool != null) {
				soundPool.play(soundId,
						1,
						1,
						1,
						0,
						1);
			}
		}
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Recreates the pool released by the previous detach before the first tick plays.
		if (soundEnabled) {
			setEnableSound(true);
		}
		detached = false;
		tickRunnable.run();
	}

	@Override
	protected void onDetachedFromWindow() {
		detached = true;
		// Cancels the pending tick; the pool is then released.
		handler.removeCallbacks(tickRunnable);
		if (soundPool != null) {
			soundPool.release();
		}
		soundPool = null;
		super.onDetachedFromWindow();
	}

	public void setEnableSound(boolean enable) {
		soundEnabled = enable;

		if (enable) {
			AudioAttributes audioAttributes =
					new AudioAttributes.Builder().setLegacyStreamType(AudioManager.STREAM_SYSTEM)
							.build();
			// Any older pool is released first, so only one exists at a time.
			if (soundPool != null) {
				soundPool.release();
			}
			soundPool = new SoundPool.Builder().setAudioAttributes(audioAttributes)
					.setMaxStreams(1)
					.build();

			soundId = soundPool.load(getContext(),
					R.raw.clo_sound,
					1);
		} else {
			// A null pool makes updateTime skip playback.
			if (soundPool != null) {
				soundPool.release();
			}
			soundPool = null;
		}
	}

}
