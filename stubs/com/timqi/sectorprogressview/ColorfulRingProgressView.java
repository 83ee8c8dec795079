// Stand-in for ColorfulRingProgressView from timqi's SectorProgressView (not served here): a ring
// with a pale full-circle track and an arc of percent * 3.6 degrees clockwise from the top.
// Only setPercent is called (Watch6View); colours and width are fixed here, no custom attributes.
package com.timqi.sectorprogressview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class ColorfulRingProgressView extends View {

    private static final int ARC_COLOR = 0xFF2196F3;
    private static final int TRACK_COLOR = 0x332196F3; // same hue, mostly transparent: pale

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final float strokeWidth;
    private float percent;

    public ColorfulRingProgressView(Context context) {
        this(context, null);
    }

    public ColorfulRingProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorfulRingProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        strokeWidth = 4f * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(strokeWidth);
        trackPaint.setColor(TRACK_COLOR);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(strokeWidth);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(ARC_COLOR);
    }

    /** Sets the filled part, 0..100 (values outside are clamped), and redraws. */
    public void setPercent(float percent) {
        float clamped = Math.max(0f, Math.min(100f, percent));
        if (clamped != this.percent) {
            this.percent = clamped;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float w = getWidth() - left - getPaddingRight();
        float h = getHeight() - top - getPaddingBottom();
        float size = Math.min(w, h);
        if (size <= strokeWidth) {
            return;
        }
        float cx = left + w / 2f;
        float cy = top + h / 2f;
        float radius = (size - strokeWidth) / 2f;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        canvas.drawCircle(cx, cy, radius, trackPaint);
        if (percent > 0f) {
            canvas.drawArc(oval, -90f, percent * 3.6f, false, arcPaint);
        }
    }
}
