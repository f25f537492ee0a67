/*
 * Declares an empty public class with no fields or methods of its own.
 */
package com.dorsalia.calendar.smart;

public class DataBindingTriggerClass {
}
