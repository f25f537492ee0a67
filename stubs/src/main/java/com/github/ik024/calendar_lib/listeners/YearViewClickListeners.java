// Stand-in for the ik024 calendar_lib: the callback a year view makes when one of its days is tapped.
package com.github.ik024.calendar_lib.listeners;

public interface YearViewClickListeners {
    /**
     * @param month counted from 0, as in java.util.Calendar
     */
    void dateClicked(int year, int month, int day);
}
