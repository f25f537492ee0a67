/*
 * Binds a LinearLayout-rooted layout made of twelve MonthView children, two image views, a header
 * RelativeLayout, a ScrollView and a TextView. inflate builds the tree, optionally attaches it to
 * a parent, and passes it to bind. bind looks up seventeen children by id in a fixed order and
 * constructs the binding only when all of them are present. The root is exposed twice, as rootView
 * through getRoot and as yearViewRootLayout. A missing child produces an exception naming its
 * resource id.
 */
package com.dorsalia.calendar.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsalia.calendar.smart.R;
import com.dorsalia.calendar.smart.modell.MonthView;

public final class YearViewBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivYearViewLeft;

  public final ImageView ivYearViewRight;

  /**
   * The twelve MonthView fields are declared in alphabetical order of their names, not calendar
   * order, and the constructor parameters and bind's lookups follow that same order.
   */
  public final MonthView mvYearViewApril;

  public final MonthView mvYearViewAug;

  public final MonthView mvYearViewDec;

  public final MonthView mvYearViewFeb;

  public final MonthView mvYearViewJan;

  public final MonthView mvYearViewJuly;

  public final MonthView mvYearViewJun;

  public final MonthView mvYearViewMarch;

  public final MonthView mvYearViewMay;

  public final MonthView mvYearViewNov;

  public final MonthView mvYearViewOct;

  public final MonthView mvYearViewSept;

  public final RelativeLayout rlYearViewHeader;

  public final ScrollView svYearViewCalendarBackground;

  public final TextView tvYearViewName;

  /**
   * Same LinearLayout as rootView; bind casts the root once for each field.
   */
  public final LinearLayout yearViewRootLayout;

  /**
   * Takes nineteen parameters, twelve of them MonthView, so two month arguments in swapped
   * positions would still compile and quietly put one month's view in another month's field;
   * bind's argument list must stay in step with this order.
   */
  private YearViewBinding(LinearLayout rootView, ImageView ivYearViewLeft,
      ImageView ivYearViewRight, MonthView mvYearViewApril, MonthView mvYearViewAug,
      MonthView mvYearViewDec, MonthView mvYearViewFeb, MonthView mvYearViewJan,
      MonthView mvYearViewJuly, MonthView mvYearViewJun, MonthView mvYearViewMarch,
      MonthView mvYearViewMay, MonthView mvYearViewNov, MonthView mvYearViewOct,
      MonthView mvYearViewSept, RelativeLayout rlYearViewHeader,
      ScrollView svYearViewCalendarBackground, TextView tvYearViewName,
      LinearLayout yearViewRootLayout) {
    this.rootView = rootView;
    this.ivYearViewLeft = ivYearViewLeft;
    this.ivYearViewRight = ivYearViewRight;
    this.mvYearViewApril = mvYearViewApril;
    this.mvYearViewAug = mvYearViewAug;
    this.mvYearViewDec = mvYearViewDec;
    this.mvYearViewFeb = mvYearViewFeb;
    this.mvYearViewJan = mvYearViewJan;
    this.mvYearViewJuly = mvYearViewJuly;
    this.mvYearViewJun = mvYearViewJun;
    this.mvYearViewMarch = mvYearViewMarch;
    this.mvYearViewMay = mvYearViewMay;
    this.mvYearViewNov = mvYearViewNov;
    this.mvYearViewOct = mvYearViewOct;
    this.mvYearViewSept = mvYearViewSept;
    this.rlYearViewHeader = rlYearViewHeader;
    this.svYearViewCalendarBackground = svYearViewCalendarBackground;
    this.tvYearViewName = tvYearViewName;
    this.yearViewRootLayout = yearViewRootLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YearViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no container to build params from
    // until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YearViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that bind receives the layout's own root; attaching happens
    // below and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.year_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YearViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup and breaks on null, so id names the failed view when
    // control leaves the block; for example, if the January and April views are both missing,
    // April is checked third and its id is reported, while January, checked seventh, is never
    // reached.
    missingId: {
      id = R.id.iv_year_view_left;
      ImageView ivYearViewLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivYearViewLeft == null) {
        break missingId;
      }

      id = R.id.iv_year_view_right;
      ImageView ivYearViewRight = ViewBindings.findChildViewById(rootView, id);
      if (ivYearViewRight == null) {
        break missingId;
      }

      id = R.id.mv_year_view_april;
      // The generic lookup result is cast on assignment, so a view of another class under this id
      // fails with ClassCastException rather than the missing-view error.
      MonthView mvYearViewApril = ViewBindings.findChildViewById(rootView, id);
      if (mvYearViewApril == null) {
        break missingId;
      }

      id = R.id.mv_year_view_aug;
      MonthView mvYearViewAug = ViewBindings.findChildViewById(rootView, id);
      if (mvYearViewAug == null) {
        break missingId;
      }

      id = R.id.mv_year_view_dec;
      MonthView mvYearViewDec = ViewBindings.findChildViewById(rootView, id);
      if (mvYearViewDec == null) {
        break missingId;
      }

      id = R.id.mv_year_view_feb;
      MonthView mvYearViewFeb = ViewBindings.findChildViewById(rootView, id);
      if (mvYearViewFeb == null) {
        break missingId;
      }

      id = R.id.mv_year_view_jan;
      MonthView mvYearViewJan = ViewBindings.findChildViewById(rootView, id);
      if (mvYearViewJan == null) {
        break missingId;
      }

      id = R.id.mv_year_view_july;
      MonthView mvYearViewJuly = ViewBindings.findChildViewById(rootView, id);
      if (mvYearViewJuly == null) {
        break missingId;
      }

      id = R.id.mv_year_view_jun;
      MonthView mvYearViewJun = ViewBindings.findChildViewById(rootView, id);
      if (mvYearViewJun == null) {
        break missingId;
      }

      id = R.id.mv_year_view_march;
      MonthView mvYearViewMarch = ViewBindings.findChildViewById(rootView, id);
      if (mvYearViewMarch == null) {
        break missingId;
      }

      id = R.id.mv_year_view_may;
      MonthView mvYearViewMay = ViewBindings.findChildViewById(rootView, id);
      if (mvYearViewMay == null) {
        break missingId;
      }

      id = R.id.mv_year_view_nov;
      MonthView mvYearViewNov = ViewBindings.findChildViewById(rootView, id);
      if (mvYearViewNov == null) {
        break missingId;
      }

      id = R.id.mv_year_view_oct;
      MonthView mvYearViewOct = ViewBindings.findChildViewById(rootView, id);
      if (mvYearViewOct == null) {
        break missingId;
      }

      id = R.id.mv_year_view_sept;
      MonthView mvYearViewSept = ViewBindings.findChildViewById(rootView, id);
      if (mvYearViewSept == null) {
        break missingId;
      }

      id = R.id.rl_year_view_header;
      RelativeLayout rlYearViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlYearViewHeader == null) {
        break missingId;
      }

      id = R.id.sv_year_view_calendar_background;
      ScrollView svYearViewCalendarBackground = ViewBindings.findChildViewById(rootView, id);
      if (svYearViewCalendarBackground == null) {
        break missingId;
      }

      id = R.id.tv_year_view_name;
      TextView tvYearViewName = ViewBindings.findChildViewById(rootView, id);
      if (tvYearViewName == null) {
        break missingId;
      }

      // Cast after all lookups, so a root of the wrong type is detected only once every child id
      // has been found.
      LinearLayout yearViewRootLayout = (LinearLayout) rootView;

      // Reached only if all seventeen lookups succeeded, so every field of a constructed binding
      // is non-null.
      return new YearViewBinding((LinearLayout) rootView, ivYearViewLeft, ivYearViewRight,
          mvYearViewApril, mvYearViewAug, mvYearViewDec, mvYearViewFeb, mvYearViewJan, mvYearViewJuly,
          mvYearViewJun, mvYearViewMarch, mvYearViewMay, mvYearViewNov, mvYearViewOct, mvYearViewSept,
          rlYearViewHeader, svYearViewCalendarBackground, tvYearViewName, yearViewRootLayout);
    }
    // getResourceName gives the package:type/entry form, for example a name ending in
    // id/tv_year_view_name when the last lookup fails; an id unknown to the resources throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
