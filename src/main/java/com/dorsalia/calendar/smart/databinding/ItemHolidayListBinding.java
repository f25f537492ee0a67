/*
 * Binds the item_holiday_list layout, whose LinearLayout root holds a card view and the date and
 * festival text views. bind finds the three by id, checking each before moving on, and constructs
 * the holder only when all are present. The two inflate overloads differ only in whether a parent
 * supplies layout parameters and receives the new root.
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

public final class ItemHolidayListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled by bind from R.id.date; non-null because construction never happens with a view absent.
   */
  @NonNull
  public final TextView date;

  @NonNull
  public final TextView festival;

  @NonNull
  public final CardView menuItemCardView;

  private ItemHolidayListBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull TextView festival, @NonNull CardView menuItemCardView) {
    this.rootView = rootView;
    this.date = date;
    this.festival = festival;
    this.menuItemCardView = menuItemCardView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHolidayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHolidayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_holiday_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding the freshly inflated root rather than the parent keeps getRoot pointing at the item
    // even after it was attached.
    return bind(root);
  }

  @NonNull
  public static ItemHolidayListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.festival;
      TextView festival = ViewBindings.findChildViewById(rootView, id);
      if (festival == null) {
        break missingId;
      }

      // Checked last, so a layout lacking both festival and menu_item_card_view reports festival.
      id = R.id.menu_item_card_view;
      CardView menuItemCardView = ViewBindings.findChildViewById(rootView, id);
      if (menuItemCardView == null) {
        break missingId;
      }

      // Casting to LinearLayout assumes item_holiday_list's root element is one; otherwise
      // ClassCastException is thrown instead of the missing-view error.
      return new ItemHolidayListBinding((LinearLayout) rootView, date, festival, menuItemCardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
