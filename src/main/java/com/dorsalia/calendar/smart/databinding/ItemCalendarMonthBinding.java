/*
 * Wraps the item_calendar_month layout: inflate builds the view tree and hands its root to bind,
 * which finds the relative layout and the two auto-resizing text views by id and stores them in
 * final fields. A view absent from the layout stops binding with a NullPointerException naming
 * that id, so callers get either a fully populated binding or none.
 */
package com.dorsalia.calendar.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsalia.calendar.smart.R;
import com.github.ik024.calendar_lib.custom.AutoResizeTextView;

public final class ItemCalendarMonthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout linn;

  @NonNull
  public final AutoResizeTextView rowCmTvDay;

  @NonNull
  public final AutoResizeTextView rowCmTvWeekDayName;

  /**
   * Private, so the only instances are the ones bind creates after every lookup has succeeded.
   */
  private ItemCalendarMonthBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout linn,
      @NonNull AutoResizeTextView rowCmTvDay, @NonNull AutoResizeTextView rowCmTvWeekDayName) {
    this.rootView = rootView;
    this.linn = linn;
    this.rowCmTvDay = rowCmTvDay;
    this.rowCmTvWeekDayName = rowCmTvWeekDayName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a non-null parent supply layout parameters,
    // and it returns the item root; inflating with true would return the parent instead, which
    // bind could not use.
    View root = inflater.inflate(R.layout.item_calendar_month, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarMonthBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.linn;
      RelativeLayout linn = ViewBindings.findChildViewById(rootView, id);
      if (linn == null) {
        break missingId;
      }

      id = R.id.row_cm_tv_day;
      AutoResizeTextView rowCmTvDay = ViewBindings.findChildViewById(rootView, id);
      if (rowCmTvDay == null) {
        break missingId;
      }

      id = R.id.row_cm_tv_week_day_name;
      AutoResizeTextView rowCmTvWeekDayName = ViewBindings.findChildViewById(rootView, id);
      if (rowCmTvWeekDayName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException instead of the missing-view error.
      return new ItemCalendarMonthBinding((LinearLayout) rootView, linn, rowCmTvDay,
          rowCmTvWeekDayName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
