/*
 * Analog clock with hour, minute and second hands, a 12-hour digital time and an AM/PM label,
 * refreshed once per second with an optional tick sound. init reads clock_is_night (default true)
 * for the text colour and clock_is_sound (default true) for sound, and hides the text in
 * landscape. Attaching builds the sound pool when enabled and starts a tick that re-posts itself
 * on whole seconds of uptime. Detaching stops it and releases the pool, so a later attach resumes
 * both.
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
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvavio.clocklib.R;
import com.valvavio.clocklib.databinding.CloWatch3ViewBinding;

import io.paperdb.Paper;

import java.util.Calendar;

/**
 * 数字+图片
 */
public class Watch3View extends FrameLayout {

	/**
	 * Bound to the looper of the thread that constructs the view, since no looper is passed.
	 */
	private final Handler handler = new Handler();

	private CloWatch3ViewBinding binding;
	private Calendar calendar;
	/**
	 * Lets a tick that is already running stop once the view is detached.
	 */
	private boolean detached;
	private SoundPool soundPool;
	private boolean soundEnabled = true;
	private int soundId;

	public Watch3View(@NonNull Context context) {
		super(context);
		init();
	}

	public Watch3View(@NonNull Context context,
	                  @Nullable AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public Watch3View(@NonNull Context context,
	                  @Nullable AttributeSet attrs,
	                  int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	private void init() {
		binding = CloWatch3ViewBinding.inflate(LayoutInflater.from(getContext()),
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
			// Aligns to the next whole second: start 5400 gives 6000, while start 6000 gives 7000.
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

		// For 9:45 the hour hand is 270 + 22.5 = 292.5 degrees and the minute hand 270.
		binding.ivHour.setRotation(hour / 12f * 360 + 30 * (minute / 60f));
		binding.ivMinute.setRotation(minute / 60f * 360);
		binding.ivSecond.setRotation(second / 60f * 360);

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

		// Only used below to choose AM or PM.
		int hourOfDay = calendar.get(Calendar.HOUR_OF_DAY);
		// Pads to two digits using the 0 to 11 hour, with 0 shown as 12. For example, 15:07 shows
		// "03:07" PM, and noon shows "12:00" PM.
		String hourText = (hour == 0 ? 12 : hour) + "";
		if (hourText.length() == 1) {
			hourText = "0" + hourText;
		}
		String minuteText = minute + "";
		// Minutes 0 to 9 get a leading zero, so 7 becomes "07".
		if (minuteText.length() == 1) {
			minuteText = "0" + minuteText;
		}
		binding.tvHm.setText(hourText + ":" + minuteText);
		// HOUR equals HOUR_OF_DAY only for 0 to 11, so those hours read AM and 12 to 23 read PM.
		binding.tvA.setText(hourOfDay == hour ? "AM" : "PM");
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		if (soundEnabled) {
			// Recreates the pool released on the last detach before the first tick plays.
			setEnableSound(true);
		}
		detached = false;
		tickRunnable.run();
	}

	@Override
	protected void onDetachedFromWindow() {
		detached = true;
		// Stops the pending tick so nothing runs after detach.
		handler.removeCallbacks(tickRunnable);
		if (soundPool != null) {
			soundPool.release();
		}
		soundPool = null;
		super.onDetachedFromWindow();
	}

	/**
	 * White when dark, otherwise grey #707070.
	 */
	public void setDark(boolean dark) {
		if (dark) {
			binding.tc.setTextColor(Color.WHITE);
		} else {
			binding.tc.setTextColor(Color.parseColor("#707070"));
		}
	}

	public void setEnableSound(boolean enable) {
		soundEnabled = enable;

		if (enable) {
			AudioAttributes audioAttributes =
					new AudioAttributes.Builder().setLegacyStreamType(AudioManager.STREAM_SYSTEM)
							.build();
			// Releases any older pool first so only one exists.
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
			// updateTime skips playback while soundPool is null.
			if (soundPool != null) {
				soundPool.release();
			}
			soundPool = null;
		}
	}

	/**
	 * GONE rather than INVISIBLE, so hidden text takes no layout space.
	 */
	public void setEnableText(boolean enable) {
		if (enable) {
			binding.tvHm.setVisibility(View.VISIBLE);
			binding.tvA.setVisibility(View.VISIBLE);
			binding.tc.setVisibility(View.VISIBLE);
		} else {
			binding.tvHm.setVisibility(View.GONE);
			binding.tvA.setVisibility(View.GONE);
			binding.tc.setVisibility(View.GONE);
		}
	}

}
