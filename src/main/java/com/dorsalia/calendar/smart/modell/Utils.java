package com.dorsalia.calendar.smart.modell;

import android.content.Context;
import android.graphics.Paint;
import android.text.format.DateFormat;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

/**
 * Small date, text-style and number helpers shared by the event screens.
 */
public class Utils {

    private static final Random RANDOM = new Random();

    /**
     * A Calendar set to the given date. A null date gives the current time.
     */
    public static Calendar dateToCalendar(Date date) {
        Calendar calendar = Calendar.getInstance();
        if (date != null) {
            calendar.setTime(date);
        }
        return calendar;
    }

    /**
     * Date and time for display, e.g. "05 Mar 2024, 03:00 PM", or "05 Mar 2024, 15:00" when the
     * device uses the 24-hour clock.
     */
    public static String getFormattedDate(Context context, long millis) {
        String pattern = context != null && DateFormat.is24HourFormat(context)
                ? "dd MMM yyyy, HH:mm" : "dd MMM yyyy, hh:mm a";
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /**
     * Parses a dd-MM-yyyy date, the form used across the app. Returns null for null or unparsable
     * text.
     */
    public static Date convertStringToDate(String dateString) {
        if (dateString == null) {
            return null;
        }
        try {
            return new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).parse(dateString.trim());
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Strikes the text through, marking a done event.
     */
    public static void setChecked(TextView textView) {
        textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    /**
     * Removes the strike-through set by setChecked.
     */
    public static void removeChecked(TextView textView) {
        textView.setPaintFlags(textView.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
    }

    /**
     * A random number from min to max, both included. When max is not above min, min is returned.
     */
    public static int randomNum(int min, int max) {
        if (max <= min) {
            return min;
        }
        return min + RANDOM.nextInt(max - min + 1);
    }
}
