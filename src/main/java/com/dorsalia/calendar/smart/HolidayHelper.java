/*
 * Static fields shared across screens: the selected date, the list header text and a home-entry
 * flag.
 */
package com.dorsalia.calendar.smart;

import java.util.Date;

public class HolidayHelper {

    public static Date Selected_date1;
    public static String Selected_date;
    public static String holiday_list_header = "List of Holiday";
    public static boolean is_come_from_home = false;

}
