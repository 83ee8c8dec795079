/*
 * Shows a six-digit flip clock for hours, minutes and seconds, built from AdapterViewFlipper views
 * in a horizontal or vertical layout. init clears any earlier run, inflates the layout for the
 * current orientation, resets all adapters and starts a once-a-second tick. Each tick splits the
 * 24-hour time into digits. It builds each adapter on its first tick and afterwards advances each
 * flipper by the number of steps its digit moved. setStyle and setType store the new value and
 * rerun init, so the clock is rebuilt from the current time.
 */
package com.valvavio.clocklib.widget;

import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.AdapterViewFlipper;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.valvavio.clocklib.R;
import com.valvavio.clocklib.adapter.TickAdapter;
import com.valvavio.clocklib.constant.ClockOrientation;
import com.valvavio.clocklib.constant.ClockStyle;

import java.util.Calendar;

public class ClockView extends FrameLayout {
    private final Handler handler = new Handler();
    /**
     * Read by every loadTicks call; changing it through setStyle rebuilds the adapters in the new
     * style.
     */
    private ClockStyle style = ClockStyle.STYLE_1;
    /**
     * Chooses the layout that init inflates; that layout has to contain all six flipper ids looked
     * up below.
     */
    private ClockOrientation orientation = ClockOrientation.HORIZONTAL;
    private boolean stopped;
    private Context context;
    private AdapterViewFlipper hourHighFlipper;
    private AdapterViewFlipper hourLowFlipper;
    private AdapterViewFlipper minuteHighFlipper;
    private AdapterViewFlipper minuteLowFlipper;
    private AdapterViewFlipper secondHighFlipper;
    private AdapterViewFlipper secondLowFlipper;
    private Calendar calendar;
    private TickAdapter hourHighAdapter;
    private TickAdapter hourLowAdapter;
    private TickAdapter minuteHighAdapter;
    private TickAdapter minuteLowAdapter;
    private TickAdapter secondHighAdapter;
    private TickAdapter secondLowAdapter;
    /**
     * Digits from the previous tick, used to count flips; they are overwritten at the end of every
     * refresh.
     */
    private int lastHourHigh;
    private int lastHourLow;
    private int lastMinuteHigh;
    private int lastMinuteLow;
    private int lastSecondHigh;
    private int lastSecondLow;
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

    public ClockView(Context context) {
        super(context);
        init();
    }

    public ClockView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ClockView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Stops any running tick and removes the old layout before inflating again. From a
        // constructor there is no tick to stop and no child views to remove yet.
        stop();
        context = getContext();
        switch (orientation) {
            case VERTICAL:
                LayoutInflater.from(context).inflate(R.layout.clo_clockview_vertical, this);
                break;
            case HORIZONTAL:
                LayoutInflater.from(context).inflate(R.layout.clo_clockview_horizontal, this);
                break;
            default:
                break;
        }
        hourHighFlipper = findViewById(R.id.avf_hour_high);
        hourLowFlipper = findViewById(R.id.avf_hour_low);
        minuteHighFlipper = findViewById(R.id.avf_minute_high);
        minuteLowFlipper = findViewById(R.id.avf_minute_low);
        secondHighFlipper = findViewById(R.id.avf_second_high);
        secondLowFlipper = findViewById(R.id.avf_second_low);
        calendar = Calendar.getInstance();
        // Nulling the adapters makes the next refresh build and load fresh ones instead of
        // flipping the old ones.
        hourHighAdapter = null;
        hourLowAdapter = null;
        minuteHighAdapter = null;
        minuteLowAdapter = null;
        secondHighAdapter = null;
        secondLowAdapter = null;
        stopped = false;
        tickRunnable.run();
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
        if (hourHighAdapter == null) {
            hourHighAdapter = new TickAdapter(context);
            hourHighFlipper.setAdapter(hourHighAdapter);
            hourHighAdapter.loadTicks(style, hourHigh, 3);
        } else {
            // One showNext per step of change, so a jump of several steps, for example after a
            // late tick or sleep, still lands on the new digit.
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
                    // After 23 rolls to 00 the ones would need (0 - 3 + 10) % 10 = 7 flips, so the
                    // adapter is loaded again at 0 instead.
                    hourLowAdapter.loadTicks(style, hourLow, 10);
                } else {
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
        if (secondHighAdapter == null) {
            secondHighAdapter = new TickAdapter(context);
            secondHighFlipper.setAdapter(secondHighAdapter);
            secondHighAdapter.loadTicks(style, secondHigh, 6);
        } else {
            // At each new minute the seconds tens go from 5 to 0, giving (0 - 5 + 6) % 6 = 1 flip.
            // If a tick is late and the time jumps from second 58 to 01, the ones give (1 - 8 +
            // 10) % 10 = 3 flips.
            for (int i = (secondHigh - lastSecondHigh + 6) % 6; i > 0; i--) {
                secondHighFlipper.showNext();
            }
        }
        if (secondLowAdapter == null) {
            secondLowAdapter = new TickAdapter(context);
            secondLowFlipper.setAdapter(secondLowAdapter);
            secondLowAdapter.loadTicks(style, secondLow, 10);
        } else {
            for (int i = (secondLow - lastSecondLow + 10) % 10; i > 0; i--) {
                secondLowFlipper.showNext();
            }
        }
        lastHourHigh = hourHigh;
        lastHourLow = hourLow;
        lastMinuteHigh = minuteHigh;
        lastMinuteLow = minuteLow;
        lastSecondHigh = secondHigh;
        lastSecondLow = secondLow;
    }

    /**
     * Besides halting the tick this clears the layout, so after stop the view stays empty until
     * setStyle or setType calls init again.
     */
    public void stop() {
        stopped = true;
        handler.removeCallbacks(tickRunnable);
        removeAllViews();
    }

    /**
     * Rebuilds the whole view: init stops the tick, inflates the layout again and starts over,
     * with adapters loaded in this style.
     */
    public void setStyle(ClockStyle style) {
        this.style = style;
        init();
    }

    public void setType(ClockOrientation orientation) {
        this.orientation = orientation;
        init();
    }
}
