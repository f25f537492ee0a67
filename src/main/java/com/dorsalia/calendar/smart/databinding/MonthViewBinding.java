/*
 * Binds the month_view layout: a LinearLayout root containing a CustomGridView, two image views, a
 * header relative layout and a month name text view. bind resolves these by id, apart from
 * rlCmRoot, which it takes from the root itself, and throws a NullPointerException naming the
 * first id it cannot find. The inflate overloads create the tree unattached, add it to a parent on
 * request, and bind the new root.
 */
package com.dorsalia.calendar.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsalia.calendar.smart.R;
import com.github.ik024.calendar_lib.custom.CustomGridView;

public final class MonthViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomGridView gvMonthView;

  @NonNull
  public final ImageView ibMonthViewLeft;

  @NonNull
  public final ImageView ibMonthViewRight;

  /**
   * Same object as rootView and getRoot, filled by cast rather than by lookup.
   */
  @NonNull
  public final LinearLayout rlCmRoot;

  @NonNull
  public final RelativeLayout rlMonthViewHeader;

  @NonNull
  public final TextView tvMonthViewName;

  private MonthViewBinding(@NonNull LinearLayout rootView, @NonNull CustomGridView gvMonthView,
      @NonNull ImageView ibMonthViewLeft, @NonNull ImageView ibMonthViewRight,
      @NonNull LinearLayout rlCmRoot, @NonNull RelativeLayout rlMonthViewHeader,
      @NonNull TextView tvMonthViewName) {
    this.rootView = rootView;
    this.gvMonthView = gvMonthView;
    this.ibMonthViewLeft = ibMonthViewLeft;
    this.ibMonthViewRight = ibMonthViewRight;
    this.rlCmRoot = rlCmRoot;
    this.rlMonthViewHeader = rlMonthViewHeader;
    this.tvMonthViewName = tvMonthViewName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonthViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonthViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the month_view root; attaching, if requested,
    // follows on the next line.
    View root = inflater.inflate(R.layout.month_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonthViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The grid is checked first, so a layout without it reports gv_month_view even if other ids
      // are also absent.
      id = R.id.gv_month_view;
      CustomGridView gvMonthView = ViewBindings.findChildViewById(rootView, id);
      if (gvMonthView == null) {
        break missingId;
      }

      id = R.id.ib_month_view_left;
      ImageView ibMonthViewLeft = ViewBindings.findChildViewById(rootView, id);
      if (ibMonthViewLeft == null) {
        break missingId;
      }

      id = R.id.ib_month_view_right;
      ImageView ibMonthViewRight = ViewBindings.findChildViewById(rootView, id);
      if (ibMonthViewRight == null) {
        break missingId;
      }

      // Assigned between lookups; the cast needs no id and cannot report an absent view, but
      // throws ClassCastException if the root is not a LinearLayout.
      LinearLayout rlCmRoot = (LinearLayout) rootView;

      id = R.id.rl_month_view_header;
      RelativeLayout rlMonthViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlMonthViewHeader == null) {
        break missingId;
      }

      id = R.id.tv_month_view_name;
      TextView tvMonthViewName = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthViewName == null) {
        break missingId;
      }

      // rootView and rlCmRoot end up as the same LinearLayout, passed once as the root and once as
      // a field.
      return new MonthViewBinding((LinearLayout) rootView, gvMonthView, ibMonthViewLeft,
          ibMonthViewRight, rlCmRoot, rlMonthViewHeader, tvMonthViewName);
    }
    // With tv_month_view_name absent, id still holds that value here, so the message ends in
    // ":id/tv_month_view_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
