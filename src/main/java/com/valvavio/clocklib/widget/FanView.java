/*
 * Shows one digit from 0 to 9 as a split-flap card built from three images: a top half, a bottom
 * half, and a leaf laid over the bottom half that swings down when the digit changes.
 * setCurrentIndex is the only public setter. It loads the new top half, leaves the old digit's
 * bottom half underneath, and animates the new bottom half from folded (rotationX 180) to flat.
 * Sizing and child placement both happen in onMeasure, which scales everything from the height
 * against a 126 by 156 reference, so the children are only positioned after a measure pass.
 */
package com.valvavio.clocklib.widget;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvavio.clocklib.R;

/**
 * 扇形翻转视图
 */
public class FanView extends ViewGroup {

    private ImageView topView;
    private ImageView bottomView;
    /**
     * Shares bottomView's rectangle and is added last, so it draws above it; it is the leaf that
     * rotates during a change.
     */
    private ImageView flipView;
    /**
     * width and height are set in onMeasure and reused there to place the children; both stay 0
     * until the first measure.
     */
    private int width;
    private int height;
    private int sidePadding;
    private int verticalPadding;
    /**
     * -1 means no digit shown yet; initViews passes this same value to setCurrentIndex, whose
     * early return leaves every image without a digit until the first real call.
     */
    private int currentIndex = -1;

    public FanView(@NonNull Context context) {
        super(context);
        initViews();
    }

    public FanView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public FanView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Any value outside 1 to 9, including -1, falls through to the digit 0 image.
     */
    private int getTopResId(int index) {
        switch (index) {
            case 1:
                return R.mipmap.clo_1_style_3_t;
            case 2:
                return R.mipmap.clo_2_style_3_t;
            case 3:
                return R.mipmap.clo_3_style_3_t;
            case 4:
                return R.mipmap.clo_4_style_3_t;
            case 5:
                return R.mipmap.clo_5_style_3_t;
            case 6:
                return R.mipmap.clo_6_style_3_t;
            case 7:
                return R.mipmap.clo_7_style_3_t;
            case 8:
                return R.mipmap.clo_8_style_3_t;
            case 9:
                return R.mipmap.clo_9_style_3_t;
            case 0:
            default:
                return R.mipmap.clo_0_style_3_t;
        }
    }

    /**
     * Bottom-half counterpart of getTopResId, with the same fallback to digit 0.
     */
    private int getBottomResId(int index) {
        switch (index) {
            case 1:
                return R.mipmap.clo_1_style_3_b;
            case 2:
                return R.mipmap.clo_2_style_3_b;
            case 3:
                return R.mipmap.clo_3_style_3_b;
            case 4:
                return R.mipmap.clo_4_style_3_b;
            case 5:
                return R.mipmap.clo_5_style_3_b;
            case 6:
                return R.mipmap.clo_6_style_3_b;
            case 7:
                return R.mipmap.clo_7_style_3_b;
            case 8:
                return R.mipmap.clo_8_style_3_b;
            case 9:
                return R.mipmap.clo_9_style_3_b;
            case 0:
            default:
                return R.mipmap.clo_0_style_3_b;
        }
    }

    private void initViews() {
        topView = new ImageView(getContext());
        bottomView = new ImageView(getContext());
        flipView = new ImageView(getContext());
        // The pivot sits at this child's top edge, which is the card's middle line, so rotating
        // about X folds the leaf around the centre hinge.
        flipView.setPivotY(0f);

        topView.setBackgroundResource(R.mipmap.clo_fan_top_bg);
        topView.setScaleType(ImageView.ScaleType.FIT_XY);
        bottomView.setBackgroundResource(R.mipmap.clo_fan_bottom_bg);
        bottomView.setScaleType(ImageView.ScaleType.FIT_XY);
        flipView.setBackgroundResource(R.mipmap.clo_fan_bottom_bg);
        flipView.setScaleType(ImageView.ScaleType.FIT_XY);

        // Adding order sets drawing order, which puts flipView over bottomView.
        addView(topView);
        addView(bottomView);
        addView(flipView);

        setCurrentIndex(currentIndex);
    }

    public void setCurrentIndex(@IntRange(from = 0, to = 9) int index) {
        // Repeating the current digit does nothing, so no animation restarts.
        if (index == currentIndex) return;

        topView.setImageResource(getTopResId(index));
        // Reads currentIndex before it is overwritten, so the old digit's bottom half stays under
        // the moving leaf. Going from 4 to 5 shows top 5 and bottom 4, and the leaf carries bottom
        // 5. On the first call currentIndex is -1, so digit 0 shows here.
        bottomView.setImageResource(getBottomResId(currentIndex));

        flipView.setImageResource(getBottomResId(index));

        // Swings the leaf over 300 ms from 180 degrees, flipped up behind the top half, to 0,
        // where it lies flat over bottomView.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(flipView, "rotationX", 180, 0);
        objectAnimator.setDuration(300);
        objectAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                float v = (float) animation.getAnimatedValue();
                // Exact matches on the start and end values: at 180 the old half is shown for the
                // swing, and at 0 it is hidden once the leaf covers it.
                if (v == 180) {
                    bottomView.setVisibility(VISIBLE);
                } else if (v == 0) {
                    bottomView.setVisibility(GONE);
                }
            }
        });
        objectAnimator.start();

        // Stored last so the next call treats this digit as the old one.
        currentIndex = index;
    }

    /**
     * Left empty because the children are laid out at the end of onMeasure.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // Under AT_MOST the height is capped at 156 px; EXACTLY and UNSPECIFIED use the given size
        // as is.
        if (heightMode == MeasureSpec.AT_MOST) {
            height = Math.min(156, heightSize);
        } else {
            height = heightSize;
        }
        // Keeps the 126:156 ratio. A height of 78 gives width 63, sidePadding 14 and
        // verticalPadding 15.
        width = (int) (height / 156f * 126f);

        setMeasuredDimension(width, height);

        sidePadding = (int) (height / 156f * 28f);
        verticalPadding = (int) (height / 156f * 30f);
        measureChildren(widthMeasureSpec, heightMeasureSpec);

        // The top half is padded only at its top and the bottom halves only at their bottom, so
        // the two digit images meet at the centre line.
        topView.setPadding(sidePadding, verticalPadding, sidePadding, 0);
        bottomView.setPadding(sidePadding, 0, sidePadding, verticalPadding);
        flipView.setPadding(sidePadding, 0, sidePadding, verticalPadding);

        // The top half gets rows 0 to height/2, and the lower two share the rest. With height 157
        // that is 78 rows above and 79 below.
        topView.layout(0, 0, width, height / 2);
        bottomView.layout(0, height / 2, width, height);
        flipView.layout(0, height / 2, width, height);
    }

}
