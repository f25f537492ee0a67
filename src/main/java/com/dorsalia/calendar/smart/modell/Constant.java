/*
 * Shared constants: the intent-extra keys link the alarm scheduling in AlarmUtils to AlarmReceiver
 * and HolidayAlarmReceiver and to the editor intent. The sender and the receiver must use the same
 * constant, or the receiver reads the default value instead.
 */
package com.dorsalia.calendar.smart.modell;

public class Constant {

    public static final short REQUEST_WRITE_EXTERNAL_STORAGE = 100;
    public static final int NOTE_DIALOG = 1;

    public static final int DATE_DURATION_TO_DOWNLOAD_DATA = 14;

    public  static  final String API_KEY = "key";
    public  static  final String COUNTRY_KEY = "country";
    public  static  final String LANGUAGE_KEY = "language";

    /**
     * NOTE_ID_KEY is read in two places: AlarmReceiver reads it from the alarm broadcast, and it
     * is put again on the editor intent.
     */
    public static final String NEW_NOTE_KEY = "new_note_key";
    public static final String NOTE_ID_KEY = "note_id_key";
    public static final String PUT_DATE_KEY = "put_date_key";
    public static final String SEARCH_TEXT_KEY = "search_text_key";
    public static final String NOTE_CONTENT_KEY = "note_content_key";
    public static final String REQUEST_CODE_KEY = "request_code_key";
    public static final String HOLIDAY_NAME_KEY = "holiday_name_key";
    public static final String CURRENT_HOLIDAY_LIST_KEY = "current_holiday_list";
    public static final String NEXT_HOLIDAY_LIST_KEY = "next_holiday_list";
    public static final String PREVIOUS_HOLIDAY_LIST_KEY = "previous_holiday_list";

    public static final int NOTE_LIST = 2;
    /**
     * ColorHelper passes this to TypedArray.getColor as the fallback, so there it acts as a raw
     * color value, not a palette index.
     */
    public static final int DEFAULT_COLOR = 2;

    public static final String BASE_COUNTRY_API_URL = "https://holidayapi.com/v1/countries";
    public static final String BASE_HOLIDAY_API_URL = "https://holidayapi.com/v1/holidays";

}
