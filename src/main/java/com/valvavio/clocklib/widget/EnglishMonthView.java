package com.valvavio.clocklib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextClock;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * TextClock that shows the month name in English, then the day and year, regardless of the device
 * language.
 */
public class EnglishMonthView extends TextClock {
    private String month;

    public EnglishMonthView(Context context) {
        this(context, null);
    }

    public EnglishMonthView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EnglishMonthView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public EnglishMonthView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        setEnglishFormat();
    }

    private void setEnglishFormat() {
        // Fixing the English locale gives month names such as "January" whatever the system
        // language is.
        Locale enLocale = new Locale("en");
        Calendar calendar = GregorianCalendar.getInstance(TimeZone.getDefault(), enLocale);
        // The month is fixed into the format string, which is built again only once it changes.
        String month = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, enLocale);
        if (month.equals(this.month)) {
            return;
        }
        this.month = month;
        // Quotes make TextClock print the month name as literal text. Only dd and yyyy stay live
        // fields.
        String format = "'" + month + "' dd, yyyy";
        setFormat12Hour(format);
        setFormat24Hour(format);
    }

    /**
     * TextClock sets its text on every time tick, so the month is looked at again each time. The
     * field is still null while TextView's own constructor sets the first text.
     */
    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        if (month != null) {
            setEnglishFormat();
        }
    }
}
