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

    public EnglishWeekView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public EnglishWeekView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setEnglishFormat();
    }

    private void setEnglishFormat() {
        Locale enLocale = new Locale("en");
        Calendar calendar = GregorianCalendar.getInstance(TimeZone.getDefault(), enLocale);
        // The weekday is fixed into the format string, which is built again only once it changes.
        String week = calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, enLocale);
        if (week.equals(this.week)) {
            return;
        }
        this.week = week;
        // The whole format is a quoted literal, so TextClock shows the weekday text unchanged
        // rather than treating it as pattern letters.
        String format = "'" + week + "'";
        setFormat12Hour(format);
        setFormat24Hour(format);
    }

    /**
     * TextClock sets its text on every time tick, so the weekday is looked at again each time. The
     * field is still null while TextView's own constructor sets the first text.
     */
    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        if (week != null) {
            setEnglishFormat();
        }
    }
}
