package com.dorsalia.calendar.smart.classes;

/**
 * One row of the IndianFestivals table: the holiday's id, name (fest), date as dd-MM-yyyy and its
 * "1"/"0" flags for general, bank and stock-market holidays. Field names follow the columns.
 */
public class HolidayTypeModel {

    public String Id;
    public String fest;
    public String date;
    public String Genral;
    public String Bank;
    public String Stoke;

    public HolidayTypeModel() {
    }
}
