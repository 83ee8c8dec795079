/*
 * A TimePicker that can recolor its hour, minute and AM/PM wheels and replace their selection
 * dividers. setupTheme calls setTimepickerTextColor, which finds the three inner NumberPickers by
 * the framework's view ids. It hands each one to setNumberpickerTextColor, which changes that
 * picker's divider, text paint and edit field.
 */
package com.symerel.appdemo.activity.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TimePicker;

import java.lang.reflect.Field;

public class ThemeTimePicker extends TimePicker {
    public ThemeTimePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs,defStyleAttr);
    }
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private void setNumberpickerTextColor(NumberPicker numberPicker, int color,
                                          Drawable drawable) {
        // A missing wheel or a color of 0 skips the wheel entirely, so passing 0 also leaves the
        // divider drawable unchanged.
        if (numberPicker == null || color == 0) {
            return;
        }
        final int count = numberPicker.getChildCount();
        // The divider and wheel paint belong to the picker, not to the child, so each pass sets
        // them again with the same result. Only the EditText check depends on the child.
        for (int i = 0; i < count; i++) {
            View child = numberPicker.getChildAt(i);
            try {
                // The divider drawable and wheel paint are private, so they are set via reflection.
                Field selectionDividerField = numberPicker.getClass()
                        .getDeclaredField("mSelectionDivider");
                selectionDividerField.setAccessible(true);

                selectionDividerField.set(numberPicker, drawable);

                Field wheelPaintField = numberPicker.getClass().getDeclaredField("mSelectorWheelPaint");
                wheelPaintField.setAccessible(true);
                ((Paint) wheelPaintField.get(numberPicker)).setColor(color);

                // This check comes after the reflection lines, so when a field lookup fails, the
                // exception skips it too and the EditText keeps its color.
                if (child instanceof EditText) {
                    EditText editText = (EditText) child;
                    editText.setTextColor(color);
                }
                numberPicker.invalidate();
            }

            catch (NoSuchFieldException ignored) {
            }

            catch (IllegalAccessException ignored) {
            }

            catch (IllegalArgumentException ignored) {
            }
        }

    }

    private void setTimepickerTextColor(TimePicker timePicker, int color,
                                        Drawable drawable) {

        final Resources system = Resources.getSystem();
        // getIdentifier returns 0 when the framework has no id of that name.
        final int hour = system.getIdentifier("hour", "id", "android");
        final int minute = system.getIdentifier("minute", "id", "android");
        final int ampm = system.getIdentifier("amPm", "id", "android");

        NumberPicker mHourSpinner = (NumberPicker) timePicker.findViewById(hour);
        NumberPicker mMinuteSpinner = (NumberPicker) timePicker.findViewById(minute);
        NumberPicker mAmPmSpinner = (NumberPicker) timePicker.findViewById(ampm);

        // Each call tolerates a null picker, so a wheel that findViewById cannot locate is
        // skipped.
        setNumberpickerTextColor(mHourSpinner, color, drawable);
        setNumberpickerTextColor(mMinuteSpinner, color, drawable);
        setNumberpickerTextColor(mAmPmSpinner, color, drawable);

    }

    public void setupTheme(int color,
                           Drawable drawable) {
        // Below Honeycomb nothing is changed; NumberPicker does not exist before that API level.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            return;
        } else {
            setTimepickerTextColor(this, color, drawable);
        }
    }

    public ThemeTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ThemeTimePicker(Context context) {
        super(context);
    }

}
