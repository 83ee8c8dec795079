/*
 * Analog clock with hour and minute hands and two text views, tcTop and tcBottom, refreshed by a
 * tick on each whole second of uptime that plays a tick sample while sound is on. init reads
 * clock_is_night (default true) for tcBottom's colour and clock_is_sound (default true) for sound,
 * and hides both text views in landscape. Attaching builds the sound pool when enabled and starts
 * the tick. Detaching stops it and releases the pool, so a later attach resumes both.
 */
package com.valvavio.clocklib.widget;

import android.content.Context;
import android.content.res.Configuration;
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
import com.valvavio.clocklib.databinding.CloWatch5ViewBinding;

import io.paperdb.Paper;

import java.util.Calendar;

/**
 * 上下数字
 */
public class Watch5View extends FrameLayout {

	/**
	 * Uses the looper of the constructing thread, since none is passed.
	 */
	private final Handler handler = new Handler();

	private CloWatch5ViewBinding binding;
	private Calendar calendar;
	/**
	 * Set on detach so a running tick stops re-posting.
	 */
	private boolean detached;
	private SoundPool soundPool;
	private boolean soundEnabled = true;
	private int soundId;

	public Watch5View(@NonNull Context context) {
		super(context);
		init();
	}

	public Watch5View(@NonNull Context context,
	                  @Nullable AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public Watch5View(@NonNull Context context,
	                  @Nullable AttributeSet attrs,
	                  int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	private void init() {
		binding = CloWatch5ViewBinding.inflate(LayoutInflater.from(getContext()),
				this,
				true);
		calendar = Calendar.getInstance();

		setDark(Paper.book().read("clock_is_night", true));
		soundEnabled = Paper.book().read("clock_is_sound", true);
		// Orientation is checked only here, at construction.
		if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
			setEnableText(false);
		} else {
			setEnableText(true);
		}
	}

	private final Runnable tickRunnable = new Runnable() {
		@Override
		public void run() {
			if (detached) return;

			updateTime();
			final long start = SystemClock.uptimeMillis();
			// Start 8100 gives 9000, while start 9000 gives 10000, so each run lands on a whole
			// second.
			long next = start + (1000 - start % 1000);    // 让线程休眠1秒钟，这里不调用thread.sleep
			// 而post一个delayed的runnable做相同处理
			handler.postAtTime(tickRunnable, next);
		}
	};

	private void updateTime() {
		calendar.setTimeInMillis(System.currentTimeMillis());
		int hour = calendar.get(Calendar.HOUR);
		int minute = calendar.get(Calendar.MINUTE);

		// The hour hand moves half a degree per minute, so 2:20 gives 60 + 10 = 70 degrees; the
		// minute hand steps 6 degrees per minute.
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
		if (soundEnabled) {
			// Restores the pool released on the last detach before the first tick plays.
			setEnableSound(true);
		}
		detached = false;
		tickRunnable.run();
	}

	@Override
	protected void onDetachedFromWindow() {
		detached = true;
		// Cancels the pending tick before the pool is released.
		handler.removeCallbacks(tickRunnable);
		if (soundPool != null) {
			soundPool.release();
		}
		soundPool = null;
		super.onDetachedFromWindow();
	}

	/**
	 * Only tcBottom's colour changes: white when dark, otherwise grey #707070.
	 */
	public void setDark(boolean dark) {
		if (dark) {
			binding.tcBottom.setTextColor(Color.WHITE);
		} else {
			binding.tcBottom.setTextColor(Color.parseColor("#707070"));
		}
	}

	public void setEnableSound(boolean enable) {
		soundEnabled = enable;

		if (enable) {
			AudioAttributes audioAttributes =
					new AudioAttributes.Builder().setLegacyStreamType(AudioManager.STREAM_SYSTEM)
							.build();
			// An older pool is released before a new one is built, keeping one pool.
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
			// With no pool, updateTime plays nothing.
			if (soundPool != null) {
				soundPool.release();
			}
			soundPool = null;
		}
	}

	/**
	 * GONE removes both text views from layout, not just from sight.
	 */
	public void setEnableText(boolean enable) {
		if (enable) {
			binding.tcTop.setVisibility(VISIBLE);
			binding.tcBottom.setVisibility(VISIBLE);
		} else {
			binding.tcTop.setVisibility(GONE);
			binding.tcBottom.setVisibility(GONE);
		}
	}

}
