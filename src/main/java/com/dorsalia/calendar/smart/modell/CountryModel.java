/*
 * Mutable holder pairing country_name with counrty_flag; the constructor and setters store the
 * values with no checks.
 */
package com.dorsalia.calendar.smart.modell;

public class CountryModel {

    private String country_name;
    private int counrty_flag;

    public CountryModel(String country_name,int counrty_flag){
        this.country_name = country_name;
        this.counrty_flag = counrty_flag;
    }

    public String getCountry_name() {
        return country_name;
    }

    public void setCountry_name(String country_name) {
        this.country_name = country_name;
    }

    public int getCounrty_flag() {
        return counrty_flag;
    }

    public void setCounrty_flag(int counrty_flag) {
        this.counrty_flag = counrty_flag;
    }
}
