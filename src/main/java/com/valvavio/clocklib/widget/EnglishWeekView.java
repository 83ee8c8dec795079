package com.valvavio.clocklib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextClock;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * TextClock that shows the weekday name in English, regardless of the device language.
 */
public class EnglishWeekView extends TextClock {
    private String week;

    public EnglishWeekView(Context context) {
        this(context, null);
    }

    public EnglishWeekView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EnglishWeekView(Context context, AttributeSet attrs, int defStyle) {
        this(context, attrs, defStyle, 0);
    }

    public EnglishWeekView(Context context, AttributeSet attrs, int defStyle, int defStyleAttr) {
        super(context, attrs, defStyle, defStyleAttr);
        setEnglishFormat();
    }

    private void setEnglishFormat() {
        Locale enLocale = new Locale("en");
        Calendar calendar = GregorianCalendar.getInstance(TimeZone.getDefault(), enLocale);
        // The weekday is fixed into the format string; setText builds it again once it changes.
        week = calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, enLocale);
        // The whole format is a quoted literal, so TextClock shows the weekday text unchanged
        // rather than treating it as pattern letters.
        String format = "'" + week + "'";
        setFormat12Hour(format);
        setFormat24Hour(format);
    }

    /**
     * TextClock sets its text on every time tick; the format is built again when the weekday
     * has changed since.
     */
    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        Locale enLocale = new Locale("en");
        if (week != null && !week.equals(GregorianCalendar.getInstance(TimeZone.getDefault(), enLocale)
                .getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, enLocale))) {
            setEnglishFormat();
        }
    }
}
