package com.dorsalia.calendar.smart.classes;

/**
 * One row of the InternationalFestivals table: id, date as dd-MM-yyyy and the day's name.
 */
public class INTFestDataClass {

    public String INTId;
    public String INTDate;
    public String INTDay;
}
