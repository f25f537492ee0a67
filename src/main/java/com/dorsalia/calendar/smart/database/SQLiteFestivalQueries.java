/*
 * Reads festival and international-day rows from the same database file that SQLiteCopyDB places,
 * returning them as model lists. open_cal_db must run first: it builds the inner helper and opens
 * the connection that every query method then fetches again through getReadableDatabase, and close
 * releases it. Each query method builds one model per row of IndianFestivals or
 * InternationalFestivals, and every query method except getFestAllData then sorts its list by a
 * dd-MM-yyyy date. Filters use LIKE with a leading %, so a value matches the end of a column, and
 * the Genral, Bank or Stoke column is selected where it ends in 1.
 */
package com.dorsalia.calendar.smart.database;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.dorsalia.calendar.smart.classes.HolidayTypeModel;
import com.dorsalia.calendar.smart.classes.INTFestDataClass;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class SQLiteFestivalQueries {

    /**
     * Column names of IndianFestivals. getColumnIndex looks columns up by these exact strings, so
     * they must match the stored table; KEY_FEST_STOCK holds the column name Stoke.
     */
    public static final String KEY_FEST_NAME = "Name";
    public static final String KEY_FEST_DATE = "Date";
    public static final String KEY_FEST_GENRAL = "Genral";
    public static final String KEY_FEST_BANK = "Bank";
    public static final String KEY_FEST_STOCK = "Stoke";
    public static final String KEY_Country_NAME = "Country";

    /**
     * Column names of InternationalFestivals, read by getInternationalDayAllData.
     */
    public static final String KEY_INTDAY_DATE = "INTDate";
    public static final String KEY_INTDAY_NAME = "INTName";
    private final Context context;
    /**
     * Null until open_cal_db runs; close and every query method call through it, so they need
     * open_cal_db first.
     */
    private SQLiteHelperFest sqLiteHelperfest;
    /**
     * Overwritten by each query method with the helper's current connection; while the helper is
     * open, it hands back the connection it has cached.
     */
    private SQLiteDatabase sqLiteDatabase;

    public SQLiteFestivalQueries(Context _context) {
        this.context = _context;
    }

    public SQLiteFestivalQueries open_cal_db() throws SQLException {
        // Uses SQLiteCopyDB's file name and version, so it opens the file that class copies in. If
        // the file is absent, the helper's empty onCreate leaves the new database with no tables.
        sqLiteHelperfest = new SQLiteHelperFest(context, SQLiteCopyDB.CALENDAR_DB_NAME, null, SQLiteCopyDB.DATABASE_VERSION);
        // The second assignment replaces the first, leaving sqLiteDatabase as the writable
        // connection; the method returns this so calls can be chained.
        sqLiteDatabase = sqLiteHelperfest.getReadableDatabase();
        sqLiteDatabase = sqLiteHelperfest.getWritableDatabase();
        return this;
    }

    /**
     * Closes the helper's connection.
     */
    public void close() {
        sqLiteHelperfest.close();
    }

    /**
     * Returns a fixed list of the years 2020 through 2025 as strings without touching the
     * database; a new list is built on each call.
     */
    public ArrayList<String> getFestYearList() {

        ArrayList<String> festLIst = new ArrayList<>();
        festLIst.add("2020");
        festLIst.add("2021");
        festLIst.add("2022");
        festLIst.add("2023");
        festLIst.add("2024");
        festLIst.add("2025");
        return festLIst;
    }

    /**
     * Returns every IndianFestivals row whose Country ends with countyname, for any value of
     * Genral, Bank or Stoke. There is no ORDER BY and no sort, so the list keeps the order SQLite
     * returns.
     */
    public ArrayList<HolidayTypeModel> getFestAllData(String countyname) {

        ArrayList<HolidayTypeModel> festLIst = new ArrayList<>();
        // Fetches the helper's connection again for this query.
        sqLiteDatabase = sqLiteHelperfest.getReadableDatabase();
        // countyname X is bound as the pattern %X, so it is not parsed as SQL and matches any
        // Country value ending in X. SQLite's LIKE ignores case for ASCII letters.
        Cursor cursor = sqLiteDatabase.rawQuery("SELECT * FROM IndianFestivals  WHERE " + KEY_Country_NAME + " LIKE ?", new String[]{"%" + countyname});

        if (cursor != null) {
            // A query with no rows only logs and returns the empty list.
            if (cursor.getCount() <= 0) {
                Log.e("Cursor ::", "Cursor null...");
            } else {
                if (cursor.moveToFirst()) {
                    do {
                        // The lint suppression only silences the warning that getColumnIndex may
                        // return -1; every column is read with getString, whatever its stored
                        // type.
                        @SuppressLint("Range") String Id = cursor.getString(cursor.getColumnIndex("Id"));
                        @SuppressLint("Range") String Date = cursor.getString(cursor.getColumnIndex(KEY_FEST_DATE));
                        @SuppressLint("Range") String Name = cursor.getString(cursor.getColumnIndex(KEY_FEST_NAME));
                        @SuppressLint("Range") String Genral = cursor.getString(cursor.getColumnIndex(KEY_FEST_GENRAL));
                        @SuppressLint("Range") String Bank = cursor.getString(cursor.getColumnIndex(KEY_FEST_BANK));
                        @SuppressLint("Range") String Stoke = cursor.getString(cursor.getColumnIndex(KEY_FEST_STOCK));

                        // Each row becomes a new HolidayTypeModel whose public fields hold the
                        // column values as strings.
                        HolidayTypeModel holidayTypeModel = new HolidayTypeModel();
                        holidayTypeModel.Id = Id;
                        holidayTypeModel.fest = Name;
                        holidayTypeModel.date = Date;
                        holidayTypeModel.Genral = Genral;
                        holidayTypeModel.Bank = Bank;
                        holidayTypeModel.Stoke = Stoke;
                        festLIst.add(holidayTypeModel);
                    } while (cursor.moveToNext());
                }
            }
            // The cursor is closed after all rows have been copied into models, so the returned
            // list does not depend on it.
            cursor.close();
        }
        return festLIst;
    }

    /**
     * Returns the rows whose Genral ends in 1 and whose Date ends with the genral argument, sorted
     * by date. With dates stored as dd-MM-yyyy, as the comparator expects, passing 2024 selects
     * that year's rows and passing 03-2024 selects March 2024.
     */
    public ArrayList<HolidayTypeModel> getGenralFestAllData(String genral) {

        ArrayList<HolidayTypeModel> monthlyHolidayLIst = new ArrayList<>();
        sqLiteDatabase = sqLiteHelperfest.getReadableDatabase();
        // The '%1' pattern is written into the SQL; only the Date pattern is bound.
        Cursor cursor = sqLiteDatabase.rawQuery("SELECT * FROM IndianFestivals WHERE " + KEY_FEST_GENRAL + " LIKE '%1' AND " + KEY_FEST_DATE + " LIKE ?", new String[]{"%" + genral});

        if (cursor != null) {
            if (cursor.getCount() > 0) {
                if (cursor.moveToFirst()) {
                    do {
                        @SuppressLint("Range") String Id = cursor.getString(cursor.getColumnIndex("Id"));
                        @SuppressLint("Range") String Date = cursor.getString(cursor.getColumnIndex(KEY_FEST_DATE));
                        @SuppressLint("Range") String Name = cursor.getString(cursor.getColumnIndex(KEY_FEST_NAME));
                        @SuppressLint("Range") String Genral = cursor.getString(cursor.getColumnIndex(KEY_FEST_GENRAL));
                        @SuppressLint("Range") String Bank = cursor.getString(cursor.getColumnIndex(KEY_FEST_BANK));
                        @SuppressLint("Range") String Stoke = cursor.getString(cursor.getColumnIndex(KEY_FEST_STOCK));
                        HolidayTypeModel holidayTypeModel = new HolidayTypeModel();
                        holidayTypeModel.Id = Id;
                        holidayTypeModel.fest = Name;
                        holidayTypeModel.date = Date;
                        holidayTypeModel.Genral = Genral;
                        holidayTypeModel.Bank = Bank;
                        holidayTypeModel.Stoke = Stoke;
                        monthlyHolidayLIst.add(holidayTypeModel);
                    } while (cursor.moveToNext());
                    // Both dates are parsed as dd-MM-yyyy on each comparison. For example,
                    // 05-03-2024 is 5 March 2024 and sorts before 01-04-2024, which is 1 April
                    // 2024, even though the text 05 is greater than 01. If either date fails to
                    // parse, the comparison returns 0 and the pair is treated as equal.
                    Collections.sort(monthlyHolidayLIst, new Comparator<HolidayTypeModel>() {
                        @Override
                        public int compare(HolidayTypeModel lhs, HolidayTypeModel rhs) {
                            SimpleDateFormat f = new SimpleDateFormat("dd-MM-yyyy");
                            try {
                                return f.parse(lhs.date).compareTo(f.parse(rhs.date));
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            return 0;
                        }
                    });
                } else {
                    Collections.sort(monthlyHolidayLIst, new Comparator<HolidayTypeModel>() {
                        @Override
                        public int compare(HolidayTypeModel lhs, HolidayTypeModel rhs) {
                            SimpleDateFormat f = new SimpleDateFormat("dd-MM-yyyy");
                            try {
                                return f.parse(lhs.date).compareTo(f.parse(rhs.date));
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            return 0;
                        }
                    });
                }
            } else {
                Log.e("Cursor ::", "Cursor null...");
            }
            // The cursor is closed whether or not it held rows, once the list has been built.
            cursor.close();
        }
        return monthlyHolidayLIst;
    }

    /**
     * Same filter and sort as getGenralFestAllData, plus a second bound pattern that requires
     * Country to end with countyname. Arguments bind in order, so the Date pattern comes first and
     * the Country pattern second.
     */
    public ArrayList<HolidayTypeModel> getGenralFestAllData1(String genral, String countyname) {

        ArrayList<HolidayTypeModel> monthlyHolidayLIst = new ArrayList<>();
        sqLiteDatabase = sqLiteHelperfest.getReadableDatabase();
        // Two ? placeholders match the two strings in the argument array; each string gets only a
        // leading %.
        Cursor cursor = sqLiteDatabase.rawQuery("SELECT * FROM IndianFestivals WHERE " + KEY_FEST_GENRAL + " LIKE '%1' AND " + KEY_FEST_DATE + " LIKE ?" + " AND " + KEY_Country_NAME + " LIKE ?", new String[]{"%" + genral, "%" + countyname});

        if (cursor != null) {
            if (cursor.getCount() > 0) {
                if (cursor.moveToFirst()) {
                    do {
                        @SuppressLint("Range") String Id = cursor.getString(cursor.getColumnIndex("Id"));
                        @SuppressLint("Range") String Date = cursor.getString(cursor.getColumnIndex(KEY_FEST_DATE));
                        @SuppressLint("Range") String Name = cursor.getString(cursor.getColumnIndex(KEY_FEST_NAME));
                        @SuppressLint("Range") String Genral = cursor.getString(cursor.getColumnIndex(KEY_FEST_GENRAL));
                        @SuppressLint("Range") String Bank = cursor.getString(cursor.getColumnIndex(KEY_FEST_BANK));
                        @SuppressLint("Range") String Stoke = cursor.getString(cursor.getColumnIndex(KEY_FEST_STOCK));
                        HolidayTypeModel holidayTypeModel = new HolidayTypeModel();
                        holidayTypeModel.Id = Id;
                        holidayTypeModel.fest = Name;
                        holidayTypeModel.date = Date;
                        holidayTypeModel.Genral = Genral;
                        holidayTypeModel.Bank = Bank;
                        holidayTypeModel.Stoke = Stoke;
                        monthlyHolidayLIst.add(holidayTypeModel);
                    } while (cursor.moveToNext());
                    // Collections.sort is stable, so rows whose dates compare equal keep the order
                    // in which the cursor returned them.
                    Collections.sort(monthlyHolidayLIst, new Comparator<HolidayTypeModel>() {
                        @Override
                        public int compare(HolidayTypeModel lhs, HolidayTypeModel rhs) {
                            SimpleDateFormat f = new SimpleDateFormat("dd-MM-yyyy");
                            try {
                                return f.parse(lhs.date).compareTo(f.parse(rhs.date));
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            return 0;
                        }
                    });
                } else {
                    Collections.sort(monthlyHolidayLIst, new Comparator<HolidayTypeModel>() {
                        @Override
                        public int compare(HolidayTypeModel lhs, HolidayTypeModel rhs) {
                            SimpleDateFormat f = new SimpleDateFormat("dd-MM-yyyy");
                            try {
                                return f.parse(lhs.date).compareTo(f.parse(rhs.date));
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            return 0;
                        }
                    });
                }
            } else {
                Log.e("Cursor ::", "Cursor null...");
            }
            cursor.close();
        }
        return monthlyHolidayLIst;
    }


    /**
     * Returns every Genral row for one country across all dates, sorted by date. Unlike
     * getFestAllData, rows whose Genral does not end in 1 are left out.
     */
    public ArrayList<HolidayTypeModel> getGenralFestAllData2(String countyname) {

        ArrayList<HolidayTypeModel> monthlyHolidayLIst = new ArrayList<>();
        sqLiteDatabase = sqLiteHelperfest.getReadableDatabase();
        // Only the Country pattern is bound here; there is no filter on Date.
        Cursor cursor = sqLiteDatabase.rawQuery("SELECT * FROM IndianFestivals WHERE " + KEY_FEST_GENRAL + " LIKE '%1' AND " + KEY_Country_NAME + " LIKE ?", new String[]{"%" + countyname});

        if (cursor != null) {
            if (cursor.getCount() > 0) {
                if (cursor.moveToFirst()) {
                    do {
                        @SuppressLint("Range") String Id = cursor.getString(cursor.getColumnIndex("Id"));
                        @SuppressLint("Range") String Date = cursor.getString(cursor.getColumnIndex(KEY_FEST_DATE));
                        @SuppressLint("Range") String Name = cursor.getString(cursor.getColumnIndex(KEY_FEST_NAME));
                        @SuppressLint("Range") String Genral = cursor.getString(cursor.getColumnIndex(KEY_FEST_GENRAL));
                        @SuppressLint("Range") String Bank = cursor.getString(cursor.getColumnIndex(KEY_FEST_BANK));
                        @SuppressLint("Range") String Stoke = cursor.getString(cursor.getColumnIndex(KEY_FEST_STOCK));
                        HolidayTypeModel holidayTypeModel = new HolidayTypeModel();
                        holidayTypeModel.Id = Id;
                        holidayTypeModel.fest = Name;
                        holidayTypeModel.date = Date;
                        holidayTypeModel.Genral = Genral;
                        holidayTypeModel.Bank = Bank;
                        holidayTypeModel.Stoke = Stoke;
                        monthlyHolidayLIst.add(holidayTypeModel);
                    } while (cursor.moveToNext());
                    // Sorting by parsed date rather than by text matters because dd-MM-yyyy
                    // strings sort by day first. For example, 02-01-2025 comes after 15-12-2024
                    // here, although its text is smaller.
                    Collections.sort(monthlyHolidayLIst, new Comparator<HolidayTypeModel>() {
                        @Override
                        public int compare(HolidayTypeModel lhs, HolidayTypeModel rhs) {
                            SimpleDateFormat f = new SimpleDateFormat("dd-MM-yyyy");
                            try {
                                return f.parse(lhs.date).compareTo(f.parse(rhs.date));
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            return 0;
                        }
                    });
                } else {
                    Collections.sort(monthlyHolidayLIst, new Comparator<HolidayTypeModel>() {
                        @Override
                        public int compare(HolidayTypeModel lhs, HolidayTypeModel rhs) {
                            SimpleDateFormat f = new SimpleDateFormat("dd-MM-yyyy");
                            try {
                                return f.parse(lhs.date).compareTo(f.parse(rhs.date));
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            return 0;
                        }
                    });
                }
            } else {
                Log.e("Cursor ::", "Cursor null...");
            }
            cursor.close();
        }
        return monthlyHolidayLIst;
    }

    /**
     * Same shape as getGenralFestAllData, except that rows are selected where Bank, not Genral,
     * ends in 1. The Date pattern and the date sort work the same way.
     */
    public ArrayList<HolidayTypeModel> getBankFestAllData(String genral) {

        ArrayList<HolidayTypeModel> monthlyHolidayLIst = new ArrayList<>();
        sqLiteDatabase = sqLiteHelperfest.getReadableDatabase();
        // The Genral column plays no part in this filter; a row is included whatever its Genral
        // value.
        Cursor cursor = sqLiteDatabase.rawQuery("SELECT * FROM IndianFestivals WHERE " + KEY_FEST_BANK + " LIKE '%1' AND " + KEY_FEST_DATE + " LIKE ?", new String[]{"%" + genral});

        if (cursor != null) {
            if (cursor.getCount() > 0) {
                if (cursor.moveToFirst()) {
                    do {
                        @SuppressLint("Range") String Id = cursor.getString(cursor.getColumnIndex("Id"));
                        @SuppressLint("Range") String Date = cursor.getString(cursor.getColumnIndex(KEY_FEST_DATE));
                        @SuppressLint("Range") String Name = cursor.getString(cursor.getColumnIndex(KEY_FEST_NAME));
                        @SuppressLint("Range") String Genral = cursor.getString(cursor.getColumnIndex(KEY_FEST_GENRAL));
                        @SuppressLint("Range") String Bank = cursor.getString(cursor.getColumnIndex(KEY_FEST_BANK));
                        @SuppressLint("Range") String Stoke = cursor.getString(cursor.getColumnIndex(KEY_FEST_STOCK));
                        HolidayTypeModel holidayTypeModel = new HolidayTypeModel();
                        holidayTypeModel.Id = Id;
                        holidayTypeModel.fest = Name;
                        holidayTypeModel.date = Date;
                        holidayTypeModel.Genral = Genral;
                        holidayTypeModel.Bank = Bank;
                        holidayTypeModel.Stoke = Stoke;
                        monthlyHolidayLIst.add(holidayTypeModel);
                    } while (cursor.moveToNext());
                    // A new SimpleDateFormat is made on every comparison, so the comparator shares
                    // no format object between calls.
                    Collections.sort(monthlyHolidayLIst, new Comparator<HolidayTypeModel>() {
                        @Override
                        public int compare(HolidayTypeModel lhs, HolidayTypeModel rhs) {
                            SimpleDateFormat f = new SimpleDateFormat("dd-MM-yyyy");
                            try {
                                return f.parse(lhs.date).compareTo(f.parse(rhs.date));
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            return 0;
                        }
                    });
                } else {
                    Collections.sort(monthlyHolidayLIst, new Comparator<HolidayTypeModel>() {
                        @Override
                        public int compare(HolidayTypeModel lhs, HolidayTypeModel rhs) {
                            SimpleDateFormat f = new SimpleDateFormat("dd-MM-yyyy");
                            try {
                                return f.parse(lhs.date).compareTo(f.parse(rhs.date));
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            return 0;
                        }
                    });
                }
            } else {
                Log.e("Cursor ::", "Cursor null...");
            }
            cursor.close();
        }
        return monthlyHolidayLIst;
    }

    /**
     * Same again, except that rows are selected where Stoke ends in 1, with the same Date pattern
     * and date sort.
     */
    public ArrayList<HolidayTypeModel> getStokeFestAllData(String genral) {

        ArrayList<HolidayTypeModel> monthlyHolidayLIst = new ArrayList<>();
        sqLiteDatabase = sqLiteHelperfest.getReadableDatabase();
        // KEY_FEST_STOCK supplies the column name Stoke for this filter.
        Cursor cursor = sqLiteDatabase.rawQuery("SELECT * FROM IndianFestivals WHERE " + KEY_FEST_STOCK + " LIKE '%1' AND " + KEY_FEST_DATE + " LIKE ?", new String[]{"%" + genral});

        if (cursor != null) {
            if (cursor.getCount() > 0) {
                if (cursor.moveToFirst()) {
                    do {
                        @SuppressLint("Range") String Id = cursor.getString(cursor.getColumnIndex("Id"));
                        @SuppressLint("Range") String Date = cursor.getString(cursor.getColumnIndex(KEY_FEST_DATE));
                        @SuppressLint("Range") String Name = cursor.getString(cursor.getColumnIndex(KEY_FEST_NAME));
                        @SuppressLint("Range") String Genral = cursor.getString(cursor.getColumnIndex(KEY_FEST_GENRAL));
                        @SuppressLint("Range") String Bank = cursor.getString(cursor.getColumnIndex(KEY_FEST_BANK));
                        @SuppressLint("Range") String Stoke = cursor.getString(cursor.getColumnIndex(KEY_FEST_STOCK));
                        HolidayTypeModel holidayTypeModel = new HolidayTypeModel();
                        holidayTypeModel.Id = Id;
                        holidayTypeModel.fest = Name;
                        holidayTypeModel.date = Date;
                        holidayTypeModel.Genral = Genral;
                        holidayTypeModel.Bank = Bank;
                        holidayTypeModel.Stoke = Stoke;
                        monthlyHolidayLIst.add(holidayTypeModel);
                    } while (cursor.moveToNext());
                    // Rows are ordered by their Date column parsed as dd-MM-yyyy, earliest first.
                    Collections.sort(monthlyHolidayLIst, new Comparator<HolidayTypeModel>() {
                        @Override
                        public int compare(HolidayTypeModel lhs, HolidayTypeModel rhs) {
                            SimpleDateFormat f = new SimpleDateFormat("dd-MM-yyyy");
                            try {
                                return f.parse(lhs.date).compareTo(f.parse(rhs.date));
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            return 0;
                        }
                    });
                } else {
                    Collections.sort(monthlyHolidayLIst, new Comparator<HolidayTypeModel>() {
                        @Override
                        public int compare(HolidayTypeModel lhs, HolidayTypeModel rhs) {
                            SimpleDateFormat f = new SimpleDateFormat("dd-MM-yyyy");
                            try {
                                return f.parse(lhs.date).compareTo(f.parse(rhs.date));
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            return 0;
                        }
                    });
                }
            } else {
                Log.e("Cursor ::", "Cursor null...");
            }
            cursor.close();
        }
        return monthlyHolidayLIst;
    }


    /**
     * Reads every InternationalFestivals row with no filter and returns them sorted by INTDate,
     * parsed as dd-MM-yyyy.
     */
    public ArrayList<INTFestDataClass> getInternationalDayAllData() {

        ArrayList<INTFestDataClass> INTFestDataClassArrayList = new ArrayList<>();
        sqLiteDatabase = sqLiteHelperfest.getReadableDatabase();
        // Selection arguments are null because this query has no ? placeholders.
        Cursor cursor = sqLiteDatabase.rawQuery("SELECT * FROM InternationalFestivals", null);

        if (cursor != null) {
            if (cursor.getCount() > 0) {
                if (cursor.moveToFirst()) {
                    do {

                        @SuppressLint("Range") String Id = cursor.getString(cursor.getColumnIndex("Id"));
                        @SuppressLint("Range") String Date = cursor.getString(cursor.getColumnIndex(KEY_INTDAY_DATE));
                        @SuppressLint("Range") String Name = cursor.getString(cursor.getColumnIndex(KEY_INTDAY_NAME));
                        INTFestDataClass INTFestDataClassObj = new INTFestDataClass();
                        // The Id, INTDate and INTName columns map onto INTId, INTDate and INTDay.
                        INTFestDataClassObj.INTId = Id;
                        INTFestDataClassObj.INTDate = Date;
                        INTFestDataClassObj.INTDay = Name;
                        INTFestDataClassArrayList.add(INTFestDataClassObj);
                    } while (cursor.moveToNext());
                    // Sorts by INTDate; for example, 21-06 of a given year sorts after 08-03 of
                    // that year. A date that fails to parse compares as equal to the other date.
                    Collections.sort(INTFestDataClassArrayList, new Comparator<INTFestDataClass>() {
                        @Override
                        public int compare(INTFestDataClass lhs, INTFestDataClass rhs) {
                            SimpleDateFormat f = new SimpleDateFormat("dd-MM-yyyy");
                            try {
                                return f.parse(lhs.INTDate).compareTo(f.parse(rhs.INTDate));
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            return 0;
                        }
                    });
                } else {
                    Collections.sort(INTFestDataClassArrayList, new Comparator<INTFestDataClass>() {
                        @Override
                        public int compare(INTFestDataClass lhs, INTFestDataClass rhs) {
                            SimpleDateFormat f = new SimpleDateFormat("dd-MM-yyyy");
                            try {
                                return f.parse(lhs.INTDate).compareTo(f.parse(rhs.INTDate));
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            return 0;
                        }
                    });
                }
            } else {
                Log.e("Cursor ::", "Cursor null...");
            }
            cursor.close();
        }
        return INTFestDataClassArrayList;
    }

    /**
     * Inner helper that is not static, so each instance holds a reference to its
     * SQLiteFestivalQueries. Its empty onCreate and onUpgrade create no tables and run no
     * migration; the schema comes from the file SQLiteCopyDB copies in.
     */
    public class SQLiteHelperFest extends SQLiteOpenHelper {

        public SQLiteHelperFest(Context context, String name,
                                SQLiteDatabase.CursorFactory factory, int version) {
            // The factory parameter is ignored and null is passed on, so cursors are of the
            // default type.
            super(context, name, null, version);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {

        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        }

        /**
         * Does the same as SQLiteCopyDB.onOpen, so both helpers open the file with write-ahead
         * logging turned off.
         */
        @Override
        public void onOpen(SQLiteDatabase db) {
            super.onOpen(db);
            db.disableWriteAheadLogging();
        }
    }
}
