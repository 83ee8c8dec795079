/*
 * Shows a flip-style hour and minute clock beside a TextClock, over a background taken from saved
 * preferences; the TextClock's colour is saved there too. init inflates the layout, applies the
 * stored colour and background, and starts a once-a-second tick. Each tick splits the 24-hour time
 * into four digits. On the first tick it sets up each digit's adapter, and after that it advances
 * each flipper by how far its digit moved since the last tick. The last-digit fields carry state
 * from one tick to the next, and the tick keeps running until stop is called.
 */
package com.valvavio.clocklib.widget;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.AdapterViewFlipper;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.preference.PreferenceManager;

import com.valvavio.clocklib.R;
import com.valvavio.clocklib.adapter.TickAdapter;
import com.valvavio.clocklib.constant.ClockStyle;

import java.util.Calendar;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;

public class Clock2View extends FrameLayout {
    private final Handler handler = new Handler();
    /**
     * Fixed to STYLE_1; every adapter loads its digits in this style.
     */
    private final ClockStyle style = ClockStyle.STYLE_1;
    private boolean stopped;
    private Context context;
    private AdapterViewFlipper hourHighFlipper;
    private AdapterViewFlipper hourLowFlipper;
    private AdapterViewFlipper minuteHighFlipper;
    private AdapterViewFlipper minuteLowFlipper;
    private Calendar calendar;
    private TickAdapter hourHighAdapter;
    private TickAdapter hourLowAdapter;
    private TickAdapter minuteHighAdapter;
    private TickAdapter minuteLowAdapter;
    /**
     * Digits seen on the previous tick. They are only read once the matching adapter exists and
     * are written at the end of every refresh.
     */
    private int lastHourHigh;
    private int lastHourLow;
    private int lastMinuteHigh;
    private int lastMinuteLow;
    private ImageView background;
    private TextClock textClock;
    /**
     * The raw background string last passed to setBg, either a JSON pair of colours or a file
     * path; getBg returns it unchanged.
     */
    private String bgConfig;
    private int textColor;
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
    public Clock2View(@NonNull Context context) {
        super(context);
        init();
    }

    public Clock2View(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public Clock2View(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Order matters here: context and the views must be set before setTextColor and setBg,
        // which use them, and the adapters are nulled before the first tick so that it builds
        // them.
        context = getContext();
        LayoutInflater.from(context).inflate(R.layout.clo_clock2view, this);
        background = findViewById(R.id.iv_bg);
        hourHighFlipper = findViewById(R.id.avf_hour_high);
        hourLowFlipper = findViewById(R.id.avf_hour_low);
        minuteHighFlipper = findViewById(R.id.avf_minute_high);
        minuteLowFlipper = findViewById(R.id.avf_minute_low);
        textClock = findViewById(R.id.tc);
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        int color = preferences.getInt(context.getString(R.string.cloClock2ColorKey), Color.WHITE);
        setTextColor(color);
        // The default is the same colour pair that setBg falls back to.
        String bgConfig = preferences.getString(context.getString(R.string.cloClock2BgKey), "[-13267982,-13948949]");
        setBg(bgConfig);
        calendar = Calendar.getInstance();
        hourHighAdapter = null;
        hourLowAdapter = null;
        minuteHighAdapter = null;
        minuteLowAdapter = null;
        stopped = false;
        tickRunnable.run();
    }

    private void refresh() {
        calendar.setTimeInMillis(System.currentTimeMillis());
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        int hourHigh = hour / 10;
        int hourLow = hour % 10;
        int minuteHigh = minute / 10;
        int minuteLow = minute % 10;
        if (hourHighAdapter == null) {
            hourHighAdapter = new TickAdapter(context);
            hourHighFlipper.setAdapter(hourHighAdapter);
            // Three values for the tens of the hour, 0 to 2; this count matches the modulus used
            // when flipping below.
            hourHighAdapter.loadTicks(style, hourHigh, 3);
        } else {
            // One showNext per step of change, so a jump of several steps, for example after
            // sleep or a clock change, still lands on the new digit.
            for (int i = (hourHigh - lastHourHigh + 3) % 3; i > 0; i--) {
                hourHighFlipper.showNext();
            }
        }
        if (hourLowAdapter == null) {
            hourLowAdapter = new TickAdapter(context);
            hourLowFlipper.setAdapter(hourLowAdapter);
            hourLowAdapter.loadTicks(style, hourLow, 10);
        } else {
            if (hourLow != lastHourLow) {
                // at midnight the low hour digit wraps from 3 to 0, so reload instead of flipping
                if (hourHigh == 0 && hourLow == 0) {
                    hourLowAdapter.loadTicks(style, hourLow, 10);
                } else {
                    // At 10:00 the ones go from 9 to 0 with the tens at 1, so (0 - 9 + 10) % 10 =
                    // 1 flip. Stepping from 3 to 0 at midnight would instead take 7 flips, which
                    // is why that case reloads.
                    for (int i = (hourLow - lastHourLow + 10) % 10; i > 0; i--) {
                        hourLowFlipper.showNext();
                    }
                }
            }
        }
        if (minuteHighAdapter == null) {
            minuteHighAdapter = new TickAdapter(context);
            minuteHighFlipper.setAdapter(minuteHighAdapter);
            minuteHighAdapter.loadTicks(style, minuteHigh, 6);
        } else {
            // Minute tens range over 0 to 5, so at the top of the hour 5 to 0 gives (0 - 5 + 6) %
            // 6 = 1 flip.
            for (int i = (minuteHigh - lastMinuteHigh + 6) % 6; i > 0; i--) {
                minuteHighFlipper.showNext();
            }
        }
        if (minuteLowAdapter == null) {
            minuteLowAdapter = new TickAdapter(context);
            minuteLowFlipper.setAdapter(minuteLowAdapter);
            minuteLowAdapter.loadTicks(style, minuteLow, 10);
        } else {
            for (int i = (minuteLow - lastMinuteLow + 10) % 10; i > 0; i--) {
                minuteLowFlipper.showNext();
            }
        }
        lastHourHigh = hourHigh;
        lastHourLow = hourLow;
        lastMinuteHigh = minuteHigh;
        lastMinuteLow = minuteLow;
    }

    /**
     * Halts the tick, and nothing here restarts it, since only init runs the runnable.
     */
    public void stop() {
        stopped = true;
        handler.removeCallbacks(tickRunnable);
    }

    public String getBg() {
        return bgConfig;
    }

    public int getTextColor() {
        return textColor;
    }

    /**
     * A string that is not a JSON array, or an array with fewer than two entries, raises
     * JSONException and is then tried as an image file. The corner radius is 10 dp converted to
     * pixels for the screen's density.
     */
    public void setBg(String bgConfig) {
        this.bgConfig = bgConfig;
        try {
            JSONArray array = new JSONArray(bgConfig);
            int[] colors = {array.getInt(0), array.getInt(1)};
            GradientDrawable bg = new GradientDrawable();
            bg.setColors(colors);
            bg.setCornerRadius((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, context.getResources().getDisplayMetrics()));
            background.setImageDrawable(bg);
        } catch (JSONException e1) {
            e1.printStackTrace();
            // not a colour pair, treat it as an image file path
            try {
                // decodeFile returns null for a missing or unreadable file; that gets the fallback
                // gradient too.
                Bitmap bg = Objects.requireNonNull(BitmapFactory.decodeFile(bgConfig));
                background.setImageBitmap(bg);
            } catch (Exception e2) {
                e2.printStackTrace();
                GradientDrawable bg = new GradientDrawable();
                bg.setColors(new int[]{-13267982, -13948949});
                bg.setCornerRadius((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, context.getResources().getDisplayMetrics()));
                background.setImageDrawable(bg);
            }
        }
    }

    /**
     * Stored so getTextColor can return it, and applied to the TextClock at once.
     */
    public void setTextColor(int textColor) {
        this.textColor = textColor;
        textClock.setTextColor(textColor);
    }
}
