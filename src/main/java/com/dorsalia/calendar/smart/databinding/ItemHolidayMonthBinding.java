/*
 * Binds the item_holiday_month layout, whose root is a CardView: bind exposes that root twice,
 * through getRoot and as festivalItemCardView, then finds the image view, the detail layout and
 * the two festival text views by id. Lookups stop at the first absent view and throw a
 * NullPointerException carrying its resource name; otherwise a holder with every field non-null is
 * returned.
 */
package com.dorsalia.calendar.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsalia.calendar.smart.R;

public final class ItemHolidayMonthBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView, so changes made through either field affect the one card.
   */
  @NonNull
  public final CardView festivalItemCardView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout relHolidayDetail;

  @NonNull
  public final TextView txtFest;

  @NonNull
  public final TextView txtFestDate;

  private ItemHolidayMonthBinding(@NonNull CardView rootView,
      @NonNull CardView festivalItemCardView, @NonNull ImageView imageView,
      @NonNull RelativeLayout relHolidayDetail, @NonNull TextView txtFest,
      @NonNull TextView txtFestDate) {
    this.rootView = rootView;
    this.festivalItemCardView = festivalItemCardView;
    this.imageView = imageView;
    this.relHolidayDetail = relHolidayDetail;
    this.txtFest = txtFest;
    this.txtFestDate = txtFestDate;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHolidayMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHolidayMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_holiday_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHolidayMonthBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The card is taken from the root by cast instead of an id lookup because it is the root
      // itself; this runs before id is set, so a root that is not a CardView throws
      // ClassCastException rather than the named-view error.
      CardView festivalItemCardView = (CardView) rootView;

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.rel_holiday_detail;
      RelativeLayout relHolidayDetail = ViewBindings.findChildViewById(rootView, id);
      if (relHolidayDetail == null) {
        break missingId;
      }

      // txt_fest and txt_fest_date are checked in that order; if only the date text is absent, the
      // message ends in ":id/txt_fest_date".
      id = R.id.txt_fest;
      TextView txtFest = ViewBindings.findChildViewById(rootView, id);
      if (txtFest == null) {
        break missingId;
      }

      id = R.id.txt_fest_date;
      TextView txtFestDate = ViewBindings.findChildViewById(rootView, id);
      if (txtFestDate == null) {
        break missingId;
      }

      return new ItemHolidayMonthBinding((CardView) rootView, festivalItemCardView, imageView,
          relHolidayDetail, txtFest, txtFestDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
