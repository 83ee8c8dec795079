/*
 * Shows a draggable clock overlay in its own window and keeps its hour, minute and second digits
 * current. One shared instance owns the inflated layout, the window params and a handler; show()
 * adds the root view to the WindowManager and starts a self-rescheduling tick that sets the digits
 * from the wall clock on each whole second, and hide() stops the tick and removes the view.
 * Dragging moves the window, and releasing snaps it to the nearer left or right screen edge.
 */
package com.valvavio.clocklib.floatwindow;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.valvavio.clocklib.databinding.CloFloatwindowBinding;
import com.symerel.utillib.util.CommonUtils;

import java.util.Calendar;

/**
 * 浮窗翻页钟
 */
public class FloatWindowClock {

    /**
     * Reused on every tick to split the current time into fields.
     */
    private Calendar calendar;
    private WindowManager windowManager;
    private Context context;
    /**
     * volatile so double-checked locking in getInstance publishes a fully built object.
     */
    private static volatile FloatWindowClock instance;
    /**
     * Null until the first show(); built once there and then kept, so the dragged position
     * survives hide and show.
     */
    private WindowManager.LayoutParams layoutParams;
    private CloFloatwindowBinding binding;
    /**
     * True after addView succeeds in show() and false after removeView succeeds in hide().
     */
    private boolean running;

    /**
     * The outer check skips locking once built; the inner check stops two racing threads from both
     * constructing. Only the application context is kept, so the long-lived instance holds no
     * Activity.
     */
    public static FloatWindowClock getInstance(Context context) {
        if (instance == null) {
            synchronized (FloatWindowClock.class) {
                if (instance == null) {
                    instance = new FloatWindowClock(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /**
     * The no-argument constructor ties it to the looper of the thread that first calls
     * getInstance.
     */
    private final Handler handler = new Handler();
    /**
     * Set by hide() and cleared by show(); checked first in each tick so a tick never reschedules
     * after hide.
     */
    private boolean stopped;
    private final Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
            if (stopped) {
                return;
            }
            updateTime();
            long now = SystemClock.uptimeMillis();
            // 对齐到下一个整秒
            long next = now + (1000L - now % 1000L);
            // Example: now = 12345 gives 12345 % 1000 = 345, so next = 13000; at exactly 13000,
            // next is 14000. postAtTime uses the same uptime clock.
            handler.postAtTime(this, next);
        }
    };

    private FloatWindowClock(Context context) {
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        this.context = context;
        // Inflated once without a parent; the same root is added and removed on every show and
        // hide.
        binding = CloFloatwindowBinding.inflate(LayoutInflater.from(context));
        // This empty listener makes the root layout clickable so touches on it are consumed.
        binding.rootLayout.setOnClickListener(v -> {
        });
        calendar = Calendar.getInstance();
        // Returns false for every event, so the view's own touch handling still runs.
        binding.getRoot().setOnTouchListener(new View.OnTouchListener() {
            private int lastX, lastY;
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Raw screen coordinates are used because the window itself moves under
                        // the finger.
                        lastX = (int) event.getRawX();
                        lastY = (int) event.getRawY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        int rawX = (int) event.getRawX();
                        int rawY = (int) event.getRawY();
                        // Only the change since the last event is applied before the anchor is
                        // updated, so the window follows the finger without jumping.
                        int dx = rawX - lastX;
                        int dy = rawY - lastY;
                        lastX = rawX;
                        lastY = rawY;
                        layoutParams.x = layoutParams.x + dx;
                        layoutParams.y = layoutParams.y + dy;
                        windowManager.updateViewLayout(binding.getRoot(), layoutParams);
                        break;
                    case MotionEvent.ACTION_UP:
                        // 松手后贴靠到较近的屏幕边缘
                        int left = layoutParams.x;
                        // right is measured from the window's left edge. Example on a 1080-px
                        // display: x = 300 gives right = 780, so x becomes 0; x = 700 gives right
                        // = 380, so x becomes 1080 minus the window width.
                        int right = windowManager.getDefaultDisplay().getWidth() - left;
                        if (left <= right) {
                            layoutParams.x = 0;
                        } else {
                            layoutParams.x = windowManager.getDefaultDisplay().getWidth() - layoutParams.width;
                        }
                        windowManager.updateViewLayout(binding.getRoot(), layoutParams);
                        break;
                    default:
                        break;
                }
                return false;
            }
        });
    }

    /**
     * Splits hour (0–23), minute and second into tens and units digits for the six flip views.
     * Example: 14:07:35 gives 1, 4, 0, 7, 3, 5.
     */
    private void updateTime() {
        calendar.setTimeInMillis(System.currentTimeMillis());
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        int second = calendar.get(Calendar.SECOND);
        int hh = hour / 10;
        int hl = hour % 10;
        int mh = minute / 10;
        int ml = minute % 10;
        int sh = second / 10;
        int sl = second % 10;
        binding.fvHourH.setCurrentIndex(hh);
        binding.fvHourL.setCurrentIndex(hl);
        binding.fvMinuteH.setCurrentIndex(mh);
        binding.fvMinuteL.setCurrentIndex(ml);
        binding.fvSecondH.setCurrentIndex(sh);
        binding.fvSecondL.setCurrentIndex(sl);
    }

    public boolean isShowing(){
        return running;
    }

    /**
     * Sets stopped before removing callbacks so no tick reschedules itself; if removeView throws,
     * the error is printed and running keeps its previous value.
     */
    public void hide() {
        stopped = true;
        handler.removeCallbacks(tickRunnable);
        try {
            windowManager.removeView(binding.getRoot());
            running = false;
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * On first use builds params for a 160 by 50 dp window anchored top-start at 0,0. If addView
     * throws, the error is printed and neither the flags nor the tick change.
     */
    public void show() {
        try {
            if (layoutParams == null) {
                layoutParams = new WindowManager.LayoutParams();
                layoutParams.width = CommonUtils.dpToPx(context, 160.0F);
                layoutParams.height = CommonUtils.dpToPx(context, 50.0F);
                layoutParams.gravity = Gravity.START | Gravity.TOP;
                layoutParams.x = 0;
                layoutParams.y = 0;
                layoutParams.format= PixelFormat.RGBA_8888;
                //设置浮动窗口不可聚焦（实现操作除浮动窗口外的其他可见窗口的操作）
                layoutParams.flags= WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE| WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
                // The overlay window type depends on the API level, with TYPE_APPLICATION_OVERLAY
                // from Android O on.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                    layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
                } else {
                    layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
                }
            }
            windowManager.addView(binding.getRoot(), layoutParams);
            running = true;
            stopped = false;
            // Runs the first tick directly so the digits are right at once; that tick then
            // schedules the next one on the following whole second.
            tickRunnable.run();
        } catch (Exception e){
            e.printStackTrace();
        }
    }
}
