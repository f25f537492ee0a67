/*
 * Binds the row_calendar_month tree: bind looks up its two AutoResizeTextView children by id under
 * the root, casts the root to LinearLayout and returns a binding that holds all three, while
 * inflate first builds the tree and then delegates to bind.
 */
package com.dorsalia.calendar.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsalia.calendar.smart.R;
import com.github.ik024.calendar_lib.custom.AutoResizeTextView;

public final class RowCalendarMonthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoResizeTextView rowCmTvDay;

  @NonNull
  public final AutoResizeTextView rowCmTvWeekDayName;

  private RowCalendarMonthBinding(@NonNull LinearLayout rootView,
      @NonNull AutoResizeTextView rowCmTvDay, @NonNull AutoResizeTextView rowCmTvWeekDayName) {
    this.rootView = rootView;
    this.rowCmTvDay = rowCmTvDay;
    this.rowCmTvWeekDayName = rowCmTvWeekDayName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCalendarMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCalendarMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the layout's root as the returned view; with
    // attachToParent true a null parent makes addView throw.
    View root = inflater.inflate(R.layout.row_calendar_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCalendarMonthBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.row_cm_tv_day;
      // The result is cast to the library's AutoResizeTextView, so a plain TextView with this id
      // would throw ClassCastException instead of the missing-view error.
      AutoResizeTextView rowCmTvDay = ViewBindings.findChildViewById(rootView, id);
      if (rowCmTvDay == null) {
        break missingId;
      }

      id = R.id.row_cm_tv_week_day_name;
      AutoResizeTextView rowCmTvWeekDayName = ViewBindings.findChildViewById(rootView, id);
      if (rowCmTvWeekDayName == null) {
        break missingId;
      }

      // Reached only when both children were found; the root cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new RowCalendarMonthBinding((LinearLayout) rootView, rowCmTvDay, rowCmTvWeekDayName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
