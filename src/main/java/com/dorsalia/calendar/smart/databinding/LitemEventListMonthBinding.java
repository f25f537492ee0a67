/*
 * Binds the litem_event_list_month layout: a CardView root with an inner linear layout, three text
 * views and a plain View, but no delete icon. bind looks up the five children by id one after
 * another, and an absent one ends binding with a NullPointerException whose message carries its
 * resource name. Each inflate overload inflates the layout unattached, attaches it only on
 * request, then binds the new root.
 */
package com.dorsalia.calendar.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsalia.calendar.smart.R;

public final class LitemEventListMonthBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout linView;

  @NonNull
  public final TextView textHint;

  @NonNull
  public final TextView textHolidayDay;

  @NonNull
  public final TextView textHolidayText;

  @NonNull
  public final View viewStyle;

  /**
   * Reached only from bind, so each argument has already been found non-null.
   */
  private LitemEventListMonthBinding(@NonNull CardView rootView, @NonNull LinearLayout linView,
      @NonNull TextView textHint, @NonNull TextView textHolidayDay,
      @NonNull TextView textHolidayText, @NonNull View viewStyle) {
    this.rootView = rootView;
    this.linView = linView;
    this.textHint = textHint;
    this.textHolidayDay = textHolidayDay;
    this.textHolidayText = textHolidayText;
    this.viewStyle = viewStyle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LitemEventListMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean no container supplies layout parameters and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LitemEventListMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.litem_event_list_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LitemEventListMonthBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookup order follows the fields; with lin_view and textHint both absent, the message names
      // lin_view and the remaining views are not searched.
      id = R.id.lin_view;
      LinearLayout linView = ViewBindings.findChildViewById(rootView, id);
      if (linView == null) {
        break missingId;
      }

      id = R.id.textHint;
      TextView textHint = ViewBindings.findChildViewById(rootView, id);
      if (textHint == null) {
        break missingId;
      }

      id = R.id.textHolidayDay;
      TextView textHolidayDay = ViewBindings.findChildViewById(rootView, id);
      if (textHolidayDay == null) {
        break missingId;
      }

      id = R.id.textHolidayText;
      TextView textHolidayText = ViewBindings.findChildViewById(rootView, id);
      if (textHolidayText == null) {
        break missingId;
      }

      id = R.id.viewStyle;
      // Declared as View, so any widget carrying this id satisfies the lookup.
      View viewStyle = ViewBindings.findChildViewById(rootView, id);
      if (viewStyle == null) {
        break missingId;
      }

      return new LitemEventListMonthBinding((CardView) rootView, linView, textHint, textHolidayDay,
          textHolidayText, viewStyle);
    }
    // getResourceName turns the numeric id into a "package:id/name" string, for example one ending
    // in ":id/textHolidayText" when that view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
