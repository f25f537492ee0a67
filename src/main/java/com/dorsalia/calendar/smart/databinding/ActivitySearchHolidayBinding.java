/*
 * Holds typed references to the views of the activity_search_holiday layout, rooted at a
 * RelativeLayout. inflate builds the tree and hands it to bind. bind checks card, ed_search, linn,
 * pager, rel_main_layout, the two spinners, tab_layout and title_layout in that order, and throws
 * a NullPointerException naming the first absent ID. Unlike ActivityPublicholidayBinding it has no
 * nested toolbar binding, and it adds the card and ed_search views.
 */
package com.dorsalia.calendar.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dorsalia.calendar.smart.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivitySearchHolidayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final LinearLayout linn;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final RelativeLayout relMainLayout;

  @NonNull
  public final Spinner spinnerCountry;

  @NonNull
  public final Spinner spinnerYear;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * Called only from bind, with all nine child views already checked non-null. The argument order
   * must line up with bind's call, since several parameters share a type.
   */
  private ActivitySearchHolidayBinding(@NonNull RelativeLayout rootView, @NonNull CardView card,
      @NonNull EditText edSearch, @NonNull LinearLayout linn, @NonNull ViewPager pager,
      @NonNull RelativeLayout relMainLayout, @NonNull Spinner spinnerCountry,
      @NonNull Spinner spinnerYear, @NonNull TabLayout tabLayout,
      @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.card = card;
    this.edSearch = edSearch;
    this.linn = linn;
    this.pager = pager;
    this.relMainLayout = relMainLayout;
    this.spinnerCountry = spinnerCountry;
    this.spinnerYear = spinnerYear;
    this.tabLayout = tabLayout;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchHolidayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchHolidayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search_holiday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchHolidayBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the exception below.
    int id;
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.ed_search;
      EditText edSearch = ViewBindings.findChildViewById(rootView, id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.linn;
      LinearLayout linn = ViewBindings.findChildViewById(rootView, id);
      if (linn == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.rel_main_layout;
      RelativeLayout relMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (relMainLayout == null) {
        break missingId;
      }

      id = R.id.spinner_country;
      Spinner spinnerCountry = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCountry == null) {
        break missingId;
      }

      id = R.id.spinner_year;
      Spinner spinnerYear = ViewBindings.findChildViewById(rootView, id);
      if (spinnerYear == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      return new ActivitySearchHolidayBinding((RelativeLayout) rootView, card, edSearch, linn,
          pager, relMainLayout, spinnerCountry, spinnerYear, tabLayout, titleLayout);
    }
    // id still holds the ID of the lookup that broke out, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
