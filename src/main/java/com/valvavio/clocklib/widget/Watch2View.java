/*
 * Analog clock face that turns hour, minute and second hand images to the current time once per
 * second and, while sound is on, plays a tick sample on each update. The clock_is_sound flag
 * (default true) is read at construction. Attaching to a window builds the sound pool when the
 * flag allows and starts a self-rescheduling tick. Detaching stops the tick and releases the pool,
 * so a later attach resumes both.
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
import com.valvavio.clocklib.databinding.CloWatch2viewBinding;

import io.paperdb.Paper;

import java.util.Calendar;

public class Watch2View extends FrameLayout {

	/**
	 * Built without an explicit looper, so it posts to the looper of the thread that constructs
	 * the view.
	 */
	private final Handler handler = new Handler();

	private CloWatch2viewBinding binding;
	private Calendar calendar;
	/**
	 * Set on detach so a tick already running stops re-posting itself.
	 */
	private boolean detached;
	private SoundPool soundPool;
	private boolean soundEnabled = true;
	private int soundId;

	public Watch2View(@NonNull Context context) {
		super(context);
		init();
	}

	public Watch2View(@NonNull Context context,
	                  @Nullable AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public Watch2View(@NonNull Context context,
	                  @Nullable AttributeSet attrs,
	                  int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	private void init() {
		binding = CloWatch2viewBinding.inflate(LayoutInflater.from(getContext()),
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
			// Schedules the next run on the next whole second of uptime: start 12345 gives 13000,
			// while start 13000 gives 14000, a full second later.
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

		// HOUR runs 0 to 11; the hour hand moves 30 degrees per hour plus up to 30 across the
		// hour, so 3:30 gives 90 + 15 = 105 degrees.
		binding.ivHour.setRotation(hour / 12f * 360 + 30 * (minute / 60f));
		binding.ivMinute.setRotation(minute / 60f * 360);
		binding.ivSecond.setRotation(second / 60f * 360);

		if (soundEnabled) {
			if (soundPool != null) {
				// Full volume on both channels, priority 1, no loop, normal rate.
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
		if (soundEnabled) {
			// Rebuilds the pool that the last detach released, before the first tick plays.
			setEnableSound(true);
		}
		detached = false;
		// Updates at once, and the runnable keeps itself scheduled from then on.
		tickRunnable.run();
	}

	@Override
	protected void onDetachedFromWindow() {
		detached = true;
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
			// An older pool is released first, so repeated enabling keeps a single pool.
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
			// With soundPool null, updateTime skips playback.
			if (soundPool != null) {
				soundPool.release();
			}
			soundPool = null;
		}
	}
}
