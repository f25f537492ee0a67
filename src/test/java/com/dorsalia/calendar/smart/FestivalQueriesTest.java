/*
 * Checks the holiday queries the app's lists use: which country a name selects, which dates a date
 * argument selects, the date order of the yearly lists, and the flag columns that divide holidays
 * into general, bank and stock lists. Every test opens a fresh copy of the database shipped with
 * the app, and the expected names and counts depend on that data, so they must change whenever the
 * data changes.
 */
package com.dorsalia.calendar.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dorsalia.calendar.smart.classes.HolidayTypeModel;
import com.dorsalia.calendar.smart.database.HolidayDate;
import com.dorsalia.calendar.smart.database.SQLiteCopyDB;
import com.dorsalia.calendar.smart.database.SQLiteFestivalQueries;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * The holiday queries the lists rest on, over the shipped database opened as the app opens it:
 * SQLiteCopyDB copies it from res/raw, then SQLiteFestivalQueries.open_cal_db.
 */
@RunWith(RobolectricTestRunner.class)
public class FestivalQueriesTest {

    /**
     * A new handle is opened for each test by openTheShippedDatabase.
     */
    private SQLiteFestivalQueries db;

    @Before
    public void openTheShippedDatabase() throws Exception {
        // Constructing SQLiteCopyDB is what puts the database file in place; the object is closed
        // at once because only the copied file is needed.
        new SQLiteCopyDB(AppDriver.app()).close();
        db = new SQLiteFestivalQueries(AppDriver.app()).open_cal_db();
    }

    @Test
    public void countryMatchesTheEndOfTheNameIgnoringCase() {
        // India must return 54 rows, and the same rows in the same order for any casing of the
        // name.
        List<String> india = ids(db.getFestAllData("India"));
        assertEquals(54, india.size());
        assertEquals(india, ids(db.getFestAllData("INDIA")));

        assertEquals(57, db.getFestAllData("United Kingdom").size());
        // "kingdom" is the end of "United Kingdom", so both names return the same rows.
        assertEquals(ids(db.getFestAllData("United Kingdom")), ids(db.getFestAllData("kingdom")));
        // The end of the name, not any part of it; no country is stored for an unknown name.
        assertTrue(db.getFestAllData("United").isEmpty());
        assertTrue(db.getFestAllData("Algeria").isEmpty());

        // The dated query takes "MM-yyyy" with a lower-case country name, and still finds
        // Germany's only March 2024 holiday.
        assertEquals(Arrays.asList("Good Friday 29-03-2024"),
                rows(db.getGenralFestAllData1("03-2024", "germany")));
    }

    @Test
    public void germanMayIsNamedMai() {
        // HolidayDate takes a yyyy-MM-dd date and a language code; for German, May comes out as
        // "Mai" in both fields because the full name already fits in three letters.
        HolidayDate may = new HolidayDate("2024-05-01", "de");
        assertEquals("Mai", may.monthFullName);
        assertEquals("Mai", may.month3Char);
    }

    @Test
    public void generalHolidaysComeInDateOrder() throws ParseException {
        // A year's rows of all countries are stored country by country and returned by date.
        assertInDateOrder(db.getGenralFestAllData("2024"));
        // The bank and stock lists are checked for other years, so date ordering is tested across
        // more than one year of data.
        assertInDateOrder(db.getBankFestAllData("2023"));
        assertInDateOrder(db.getStokeFestAllData("2022"));
    }

    @Test
    public void eachListKeepsOnlyRowsWithItsFlagSet() {
        // The same "MM-yyyy" argument restricts each list to March 2024.
        List<HolidayTypeModel> general = db.getGenralFestAllData("03-2024");
        List<HolidayTypeModel> bank = db.getBankFestAllData("03-2024");
        List<HolidayTypeModel> stock = db.getStokeFestAllData("03-2024");

        List<String> generalNames = names(general);
        assertTrue(generalNames.containsAll(Arrays.asList("Holi", "Good Friday")));
        // Maha Shivaratri falls in March 2024 but has no general flag, so only the bank and stock
        // lists show it.
        assertFalse(generalNames.contains("Maha Shivaratri"));
        assertFalse(generalNames.contains("St Patrick's Day (Northern Ireland)"));
        assertFalse(generalNames.contains("Good Friday (stock market)"));

        List<String> bankNames = names(bank);
        assertTrue(bankNames.containsAll(Arrays.asList("Maha Shivaratri", "St Patrick's Day (Northern Ireland)")));
        assertFalse(bankNames.contains("Good Friday (stock market)"));

        List<String> stockNames = names(stock);
        assertTrue(stockNames.containsAll(Arrays.asList("Maha Shivaratri", "Good Friday (stock market)")));
        assertFalse(stockNames.contains("St Patrick's Day (Northern Ireland)"));

        for (HolidayTypeModel h : general) {
            // The holiday name is the failure message, so a wrongly flagged row identifies itself.
            assertEquals(h.fest, "1", h.Genral);
        }
        for (HolidayTypeModel h : bank) {
            assertEquals(h.fest, "1", h.Bank);
        }
        for (HolidayTypeModel h : stock) {
            assertEquals(h.fest, "1", h.Stoke);
        }
    }

    @Test
    public void dateArgumentMatchesTheEndOfDdMmYyyy() {
        // "MM-yyyy" selects one month of one year.
        assertEquals(Arrays.asList("Christmas Day 25-12-2024", "St. Stephen's Day 26-12-2024"),
                rows(db.getGenralFestAllData1("12-2024", "Germany")));
        assertEquals(Arrays.asList("Holi 14-03-2025"), rows(db.getGenralFestAllData1("03-2025", "India")));
        // "yyyy" selects the whole year.
        List<HolidayTypeModel> year = db.getGenralFestAllData1("2024", "Germany");
        // All of Germany's 2024 holidays come back, nine rows, and each row's date ends in
        // "-2024".
        assertEquals(9, year.size());
        for (HolidayTypeModel h : year) {
            assertTrue(h.date, h.date.endsWith("-2024"));
        }
        // Years outside the data give empty lists, not errors.
        assertTrue(db.getGenralFestAllData1("03-2019", "India").isEmpty());
        assertTrue(db.getGenralFestAllData("2026").isEmpty());
    }

    /**
     * At least two rows are required so that the order is actually checked; equal dates are
     * allowed because the check is not-before rather than strictly after.
     */
    private static void assertInDateOrder(List<HolidayTypeModel> rows) throws ParseException {
        assertTrue(rows.size() > 1);
        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy");
        Date previous = null;
        for (HolidayTypeModel h : rows) {
            // Dates are stored as dd-MM-yyyy text, for example "29-03-2024".
            Date date = format.parse(h.date);
            assertTrue(h.date + " after " + previous, previous == null || !date.before(previous));
            previous = date;
        }
    }

    /**
     * Compares queries by row Id in the returned order, so two lists match only if both the rows
     * and their order are the same.
     */
    private static List<String> ids(List<HolidayTypeModel> rows) {
        List<String> ids = new ArrayList<>();
        for (HolidayTypeModel h : rows) {
            ids.add(h.Id);
        }
        return ids;
    }

    private static List<String> names(List<HolidayTypeModel> rows) {
        List<String> names = new ArrayList<>();
        for (HolidayTypeModel h : rows) {
            names.add(h.fest);
        }
        return names;
    }

    /**
     * Builds "name date" strings, such as "Holi 14-03-2025", which are the form the assertions
     * compare against.
     */
    private static List<String> rows(List<HolidayTypeModel> rows) {
        List<String> texts = new ArrayList<>();
        for (HolidayTypeModel h : rows) {
            texts.add(h.fest + " " + h.date);
        }
        return texts;
    }
}
