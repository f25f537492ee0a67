/*
 * Turns a "yyyy-mm-dd" string into display strings for one of six language codes: year, two-digit
 * month, day text, full and short month names, and full and short weekday names. The constructor
 * does all the work, and all public fields are final once it returns. It slices the string by
 * fixed positions, loads the numbers into a Calendar to find the weekday, and then calls setMonth
 * and setDayName, each branching on the same language code. A code outside "en", "gr", "es", "pt",
 * "de" and "fr" matches no branch, so the month and weekday fields stay null.
 */
package com.dorsalia.calendar.smart.database;

import android.util.Log;

import java.util.Calendar;

/**
 * <h1>HolidayDate</h1>
 * <p>
 *     HolidayDate is a helper class that facilitates to display dates in a user selected language<br>
 *     The class takes the date in "yyyy-mm-dd" String format and converts month and day to the specified language<br>
 *     6 languages are supported (en, gr, es, pt, de, fr)
 *</p>
 */
public class HolidayDate {
    /**
     * Holds the parsed date only so setDayName can read its weekday; the month and day names come
     * from the strings, not from this calendar.
     */
    private final Calendar calendar;
    /**
     * Filled by the constructor and read directly by callers. year, monthNum and day are raw
     * slices of the input, e.g. "2024-03-05" gives "2024", "03" and "05"; the name fields stay
     * null when the language code matches no branch.
     */
    public String year,
                  monthNum,
                  month3Char,
                  day,
                  dayName3Char,
                  dayFullName,
                  monthFullName;

    /**
     * Each weekday array starts at Sunday so that Calendar.DAY_OF_WEEK minus one (1..7 becomes
     * 0..6) indexes it directly; reordering any array would shift every weekday name.
     */
    String[] daysEN ={"Sunday","Monday","Tuesday","Wednesday","Thursday", "Friday","Saturday"};
    String[] daysGR ={"Κυριακή","Δευτέρα","Τρίτη","Τετάρτη","Πέμπτη", "Παρασκευή","Σάββατο"};
    String[] daysES ={"Domingo","Lunes","Martes","Miércoles","Jueves", "Viernes","Sábado"};
    String[] daysPT ={"Domingo","Segunda-feira","Terça-feira","Quarta-feira","Quinta-feira", "Sexta-feira","Sábado"};
    String[] daysDE ={"Sonntag","Montag","Dienstag","Mittwoch","Donnerstag", "Freitag","Samstag"};
    String[] daysFR ={"Dimanche","Lundi","Mardi","Mercredi","Jeudi", "Vendredi","Samedi"};


    /**
     * strDate must have the year at 0-3 and the month at 5-6, with the day running from index 8 to
     * the end; the separators at 4 and 7 are never checked. Input shorter than 7 characters makes
     * substring throw, and non-digit slices make Integer.parseInt throw NumberFormatException.
     * lang is compared with equals, so a null lang throws in setMonth.
     */
    public HolidayDate(String strDate, String lang) {
        year=strDate.substring(0,4);
        monthNum=strDate.substring(5,7);
        // substring(8) takes everything after the second separator, so trailing text such as a
        // time part ends up in day and then fails in parseInt below.
        day=strDate.substring(8);

        // getInstance starts from the current moment, and set changes only year, month and day, so
        // the time of day stays at "now"; only DAY_OF_WEEK is read later, so that does not matter.
        calendar = Calendar.getInstance();
        // Calendar months are zero-based, so "03" becomes 2 for March. The default Calendar is
        // lenient, so "2024-02-30" rolls over to 1 March for the weekday lookup, while monthNum
        // and day still keep "02" and "30".
        calendar.set(Integer.parseInt(year),Integer.parseInt(monthNum)-1, Integer.parseInt(day));
        // setMonth works only from the monthNum string, while setDayName needs the calendar set on
        // the line above; both must run before the fields are read.
        setMonth(lang);
        setDayName(lang);
    }

    @Override
    public String toString() {
        return day+" "+month3Char;
    }

    /**
     * Returns the weekday in the constructor's language, e.g. "Tuesday" for "2024-03-05" with
     * "en", or null for an unsupported language code.
     */
    public String getDayFullName() {
        return dayFullName;
    }

    /**
     * Each language branch picks a full month name by matching the two-digit text "01".."12", then
     * cuts the short name from its start. A monthNum outside that set leaves monthFullName null,
     * and the substring call after the switch then throws NullPointerException.
     */
    private void setMonth(String language){
        if (language.equals("en")) {
            switch (monthNum) {
                case "01":
                    monthFullName = "January";
                    break;

                case "02":
                    monthFullName = "February";
                    break;

                case "03":
                    monthFullName = "March";
                    break;

                case "04":
                    monthFullName = "April";
                    break;

                case "05":
                    monthFullName = "May";
                    break;

                case "06":
                    monthFullName = "June";
                    break;

                case "07":
                    monthFullName = "July";
                    break;

                case "08":
                    monthFullName = "August";
                    break;

                case "09":
                    monthFullName = "September";
                    break;

                case "10":
                    monthFullName = "October";
                    break;

                case "11":
                    monthFullName = "November";
                    break;

                case "12":
                    monthFullName = "December";
                    break;
            }
            // For English every month name has at least three letters, so the first three always
            // exist, e.g. "September" gives "Sep".
            month3Char=monthFullName.substring(0,3);

        }else if(language.equals("gr")){
            switch(monthNum){
                case "01":
                    monthFullName="Ιανουάριος";
                    break;

                case "02":
                    monthFullName="Φεβρουάριος";
                    break;

                case "03":
                    monthFullName="Μάρτιος";
                    break;

                case "04":
                    monthFullName="Απρίλιος";
                    break;

                case "05":
                    monthFullName="Μάιος";
                    break;

                case "06":
                    monthFullName="Ιούνιος";
                    break;

                case "07":
                    monthFullName="Ιούλιος";
                    break;

                case "08":
                    monthFullName="Αύγουστος";
                    break;

                case "09":
                    monthFullName="Σεπτέμβριος";
                    break;

                case "10":
                    monthFullName="Οκτώβριος";
                    break;

                case "11":
                    monthFullName="Νοέμβριος";
                    break;

                case "12":
                    monthFullName="Δεκέμβριος";
                    break;
            }
            // Five Greek months keep four letters instead of three: Ιούνιος and Ιούλιος both begin
            // with "Ιού", so three letters could not tell June from July, while four give "Ιούν"
            // and "Ιούλ". Μάρτιος, Φεβρουάριος and Σεπτέμβριος likewise become "Μάρτ", "Φεβρ" and
            // "Σεπτ"; any other month, e.g. Μάιος, gives "Μάι".
            if(monthFullName.equals("Ιούνιος")||monthFullName.equals("Ιούλιος")||monthFullName.equals("Σεπτέμβριος")||monthFullName.equals("Μάρτιος")||monthFullName.equals("Φεβρουάριος"))month3Char=monthFullName.substring(0,4);
            else month3Char=monthFullName.substring(0,3);
        }else if(language.equals("es")){
            switch(monthNum){
                case "01":
                    monthFullName="Enero";
                    break;

                case "02":
                    monthFullName="Febrero";
                    break;

                case "03":
                    monthFullName="Marzo";
                    break;

                case "04":
                    monthFullName="Abril";
                    break;

                case "05":
                    monthFullName="Mayo";
                    break;

                case "06":
                    monthFullName="Junio";
                    break;

                case "07":
                    monthFullName="Julio";
                    break;

                case "08":
                    monthFullName="Agosto";
                    break;

                case "09":
                    monthFullName="Setiembre";
                    break;

                case "10":
                    monthFullName="Octubre";
                    break;

                case "11":
                    monthFullName="Noviembre";
                    break;

                case "12":
                    monthFullName="Diciembre";
                    break;
            }
            // The September name here is "Setiembre", so its short form is "Set", not "Sep".
            month3Char=monthFullName.substring(0,3);
        }else if(language.equals("pt")){
            switch(monthNum){
                case "01":
                    monthFullName="Janeiro";
                    break;

                case "02":
                    monthFullName="Fevereiro";
                    break;

                case "03":
                    monthFullName="Março";
                    break;

                case "04":
                    monthFullName="Abril";
                    break;

                case "05":
                    monthFullName="Maio";
                    break;

                case "06":
                    monthFullName="Junho";
                    break;

                case "07":
                    monthFullName="Julho";
                    break;

                case "08":
                    monthFullName="Agosto";
                    break;

                case "09":
                    monthFullName="Setembro";
                    break;

                case "10":
                    monthFullName="Outubro";
                    break;

                case "11":
                    monthFullName="Novembro";
                    break;

                case "12":
                    monthFullName="Dezembro";
                    break;
            }
            // The first three characters keep accents, e.g. "Março" gives "Mar" and "Maio" gives
            // "Mai".
            month3Char=monthFullName.substring(0,3);
        }else if(language.equals("de")){
            switch(monthNum){
                case "01":
                    monthFullName="Januar";
                    break;

                case "02":
                    monthFullName="Februar";
                    break;

                case "03":
                    monthFullName="März";
                    break;

                case "04":
                    monthFullName="April";
                    break;

                case "05":
                    monthFullName="Mai";
                    break;

                case "06":
                    monthFullName="Juni";
                    break;

                case "07":
                    monthFullName="Juli";
                    break;

                case "08":
                    monthFullName="August";
                    break;

                case "09":
                    monthFullName="September";
                    break;

                case "10":
                    monthFullName="Oktober";
                    break;

                case "11":
                    monthFullName="November";
                    break;

                case "12":
                    monthFullName="Dezember";
                    break;
            }
            // "Mai" has exactly three letters, so substring(0,3) returns the whole name for May.
            month3Char=monthFullName.substring(0,3);
        }else if(language.equals("fr")){
            switch(monthNum){
                case "01":
                    monthFullName="Janvier";
                    break;

                case "02":
                    monthFullName="Février";
                    break;

                case "03":
                    monthFullName="Mars";
                    break;

                case "04":
                    monthFullName="Avril";
                    break;

                case "05":
                    monthFullName="Mai";
                    break;

                case "06":
                    monthFullName="Juin";
                    break;

                case "07":
                    monthFullName="Juillet";
                    break;

                case "08":
                    monthFullName="Août";
                    break;

                case "09":
                    monthFullName="Septembre";
                    break;

                case "10":
                    monthFullName="Octobre";
                    break;

                case "11":
                    monthFullName="Novembre";
                    break;

                case "12":
                    monthFullName="Décembre";
                    break;
            }
            // Juin and Juillet both begin with "Jui", so they keep four letters ("Juin", "Juil");
            // every other French month, e.g. "Février", gives three letters ("Fév").
            if(monthFullName.equals("Juin")||monthFullName.equals("Juillet"))month3Char=monthFullName.substring(0,4);
            else month3Char=monthFullName.substring(0,3);
        }
    }
    private void setFullNameDay(String language){ //change dayName3Char to dayFullName
        if (language.equals("en")) {
            switch(dayName3Char) {
                case "Sun":
                    dayFullName = "Sunday";
                    break;
                case "Mon":
                    dayFullName = "Monday";
                    break;
                case "Tue":
                    dayFullName = "Tuesday";
                    break;
                case "Wed":
                    dayFullName = "Wednesday";
                    break;
                case "Thu":
                    dayFullName = "Thursday";
                    break;
                case "Fri":
                    dayFullName = "Friday";
                    break;
                case "Sat":
                    dayFullName = "Saturday";
                    break;
            }
        }else if(language.equals("gr")){
            switch(dayName3Char) {
                case "Sun":
                    dayFullName = "Κυριακή";
                    break;
                case "Mon":
                    dayFullName = "Δευτέρα";
                    break;
                case "Tue":
                    dayFullName = "Τρίτη";
                    break;
                case "Wed":
                    dayFullName = "Τετάρτη";
                    break;
                case "Thu":
                    dayFullName = "Πέμπτη";
                    break;
                case "Fri":
                    dayFullName = "Παρασκευή";
                    break;
                case "Sat":
                    dayFullName = "Σάββατο";
                    break;
            }
        }else if(language.equals("es")){
            switch(dayName3Char) {
                case "Sun":
                    dayFullName = "Domingo";
                    break;
                case "Mon":
                    dayFullName = "Lunes";
                    break;
                case "Tue":
                    dayFullName = "Martes";
                    break;
                case "Wed":
                    dayFullName = "Miércoles";
                    break;
                case "Thu":
                    dayFullName = "Jueves";
                    break;
                case "Fri":
                    dayFullName = "Viernes";
                    break;
                case "Sat":
                    dayFullName = "Sábado";
                    break;
            }
        }else if(language.equals("pt")){
            switch(dayName3Char) {
                case "Sun":
                    dayFullName = "Domingo";
                    break;
                case "Mon":
                    dayFullName = "Segunda-feira";
                    break;
                case "Tue":
                    dayFullName = "Terça-feira";
                    break;
                case "Wed":
                    dayFullName = "Quarta-feira";
                    break;
                case "Thu":
                    dayFullName = "Quinta-feira";
                    break;
                case "Fri":
                    dayFullName = "Sexta-feira";
                    break;
                case "Sat":
                    dayFullName = "Sábado";
                    break;
            }
        }else if(language.equals("de")){
            switch(dayName3Char) {
                case "Sun":
                    dayFullName = "Sonntag";
                    break;
                case "Mon":
                    dayFullName = "Montag";
                    break;
                case "Tue":
                    dayFullName = "Dienstag";
                    break;
                case "Wed":
                    dayFullName = "Mittwoch";
                    break;
                case "Thu":
                    dayFullName = "Donnerstag";
                    break;
                case "Fri":
                    dayFullName = "Freitag";
                    break;
                case "Sat":
                    dayFullName = "Samstag";
                    break;
            }
        }else if(language.equals("fr")){
            switch(dayName3Char) {
                case "Sun":
                    dayFullName = "Dimanche";
                    break;
                case "Mon":
                    dayFullName = "Lundi";
                    break;
                case "Tue":
                    dayFullName = "Mardi";
                    break;
                case "Wed":
                    dayFullName = "Mercredi";
                    break;
                case "Thu":
                    dayFullName = "Jeudi";
                    break;
                case "Fri":
                    dayFullName = "Vendredi";
                    break;
                case "Sat":
                    dayFullName = "Samedi";
                    break;
            }
        }
    }
    private void setDayName(String language){ //Sets dayName3Char and dayFullName
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so x is 0..6. Example: 2024-03-05 is a
        // Tuesday, DAY_OF_WEEK is 3, x is 2, and daysEN[2] gives "Tuesday".
        int x =calendar.get(Calendar.DAY_OF_WEEK)-1;

        // Each branch takes the full name from its language's array and cuts the short name from
        // its first three characters, e.g. "Tuesday" gives "Tue", "Κυριακή" gives "Κυρ", and
        // "Segunda-feira" gives "Seg". Spanish and Portuguese Sunday both give "Dom". An unknown
        // code leaves both fields null.
        if (language.equals("en")) {
                dayFullName=daysEN[x];
                dayName3Char=dayFullName.substring(0,3);

        }else if(language.equals("gr")){
            dayFullName=daysGR[x];
            dayName3Char=dayFullName.substring(0,3);

        }else if(language.equals("es")){
            dayFullName=daysES[x];
            dayName3Char=dayFullName.substring(0,3);

        }else if(language.equals("pt")){
            dayFullName=daysPT[x];
            dayName3Char=dayFullName.substring(0,3);

        }else if(language.equals("de")){
            dayFullName=daysDE[x];
            dayName3Char=dayFullName.substring(0,3);

        }else if(language.equals("fr")){
            dayFullName=daysFR[x];
            dayName3Char=dayFullName.substring(0,3);

        }
    }

    private void logMsg(String msg){
        Log.e("HolidayDate:", msg );
    }

}
