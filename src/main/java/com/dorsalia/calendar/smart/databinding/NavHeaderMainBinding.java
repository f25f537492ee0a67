/*
 * Wraps the nav_header_main layout so callers get typed, non-null references to its image views,
 * row containers and root LinearLayout instead of finding each one by id. Both inflate overloads
 * end in bind, which resolves every required child under the inflated root and passes the results
 * to the private constructor in one call, so an instance exists only when all views were found.
 * getRoot returns the top LinearLayout, the same object that is also exposed as navHeader. The
 * binding only holds references: inflate builds a new view tree on each call, and bind builds a
 * new wrapper on each call.
 */
package com.dorsalia.calendar.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsalia.calendar.smart.R;

/**
 * Instances are immutable: every field is final and set once by the private constructor, and bind
 * is the only caller of that constructor.
 */
public final class NavHeaderMainBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; bind passes the same cast root here and as
   * navHeader, so the two fields always refer to one object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBank;

  @NonNull
  public final ImageView imgEvent;

  @NonNull
  public final ImageView imgInter;

  @NonNull
  public final ImageView imgM1;

  @NonNull
  public final ImageView imgPri;

  @NonNull
  public final ImageView imgPublic;

  @NonNull
  public final ImageView imgRate;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView imgYear;

  /**
   * Not found by id: it is the root view itself, cast, so it cannot be reported missing the way
   * the other fields can.
   */
  @NonNull
  public final LinearLayout navHeader;

  @NonNull
  public final ImageView navHeaderImageView;

  @NonNull
  public final RelativeLayout rBank;

  @NonNull
  public final RelativeLayout rEvent;

  @NonNull
  public final RelativeLayout rInter;

  @NonNull
  public final RelativeLayout rM1;

  @NonNull
  public final RelativeLayout rPh;

  @NonNull
  public final RelativeLayout rPrivacy;

  @NonNull
  public final RelativeLayout rPrivacyPolicy;

  @NonNull
  public final RelativeLayout rRate;

  @NonNull
  public final RelativeLayout rShare;

  @NonNull
  public final RelativeLayout rShareapp;

  @NonNull
  public final RelativeLayout rYaer1;

  @NonNull
  public final RelativeLayout rYear;

  @NonNull
  public final RelativeLayout vCountry;

  @NonNull
  public final RelativeLayout vEventList;

  @NonNull
  public final RelativeLayout vInternational;

  @NonNull
  public final RelativeLayout vMonth;

  @NonNull
  public final RelativeLayout vPublicHoliday;

  @NonNull
  public final RelativeLayout vRateUs;

  /**
   * Only stores references and checks nothing; the non-null promise on the public fields holds
   * because bind gives up before calling this if any lookup failed.
   */
  private NavHeaderMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBank,
      @NonNull ImageView imgEvent, @NonNull ImageView imgInter, @NonNull ImageView imgM1,
      @NonNull ImageView imgPri, @NonNull ImageView imgPublic, @NonNull ImageView imgRate,
      @NonNull ImageView imgShare, @NonNull ImageView imgYear, @NonNull LinearLayout navHeader,
      @NonNull ImageView navHeaderImageView, @NonNull RelativeLayout rBank,
      @NonNull RelativeLayout rEvent, @NonNull RelativeLayout rInter, @NonNull RelativeLayout rM1,
      @NonNull RelativeLayout rPh, @NonNull RelativeLayout rPrivacy,
      @NonNull RelativeLayout rPrivacyPolicy, @NonNull RelativeLayout rRate,
      @NonNull RelativeLayout rShare, @NonNull RelativeLayout rShareapp,
      @NonNull RelativeLayout rYaer1, @NonNull RelativeLayout rYear,
      @NonNull RelativeLayout vCountry, @NonNull RelativeLayout vEventList,
      @NonNull RelativeLayout vInternational, @NonNull RelativeLayout vMonth,
      @NonNull RelativeLayout vPublicHoliday, @NonNull RelativeLayout vRateUs) {
    this.rootView = rootView;
    this.imgBank = imgBank;
    this.imgEvent = imgEvent;
    this.imgInter = imgInter;
    this.imgM1 = imgM1;
    this.imgPri = imgPri;
    this.imgPublic = imgPublic;
    this.imgRate = imgRate;
    this.imgShare = imgShare;
    this.imgYear = imgYear;
    this.navHeader = navHeader;
    this.navHeaderImageView = navHeaderImageView;
    this.rBank = rBank;
    this.rEvent = rEvent;
    this.rInter = rInter;
    this.rM1 = rM1;
    this.rPh = rPh;
    this.rPrivacy = rPrivacy;
    this.rPrivacyPolicy = rPrivacyPolicy;
    this.rRate = rRate;
    this.rShare = rShare;
    this.rShareapp = rShareapp;
    this.rYaer1 = rYaer1;
    this.rYear = rYear;
    this.vCountry = vCountry;
    this.vEventList = vEventList;
    this.vInternational = vInternational;
    this.vMonth = vMonth;
    this.vPublicHoliday = vPublicHoliday;
    this.vRateUs = vRateUs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so LayoutInflater does not turn the root's layout_ attributes into
   * LayoutParams; a caller that adds this root somewhere must supply params of its own.
   */
  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout's own root
    // rather than the parent, which is what bind expects; the parent is used only to build the
    // root's LayoutParams.
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException;
    // the root is added before bind runs, so it stays attached even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated view whose tree matches this layout, checking 28 child ids in a
   * fixed order before building the binding.
   */
  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The labeled block gives every lookup one shared exit: a found view falls through to the next
    // check, and only a complete set reaches the return at its end.
    missingId: {
      id = R.id.img_bank;
      // findChildViewById searches the children of rootView and their descendants but never
      // matches rootView itself, and returns null if rootView is not a ViewGroup; the result is
      // cast to the declared type on assignment, so a view with this id but another class throws
      // ClassCastException instead of the missing-view error.
      ImageView imgBank = ViewBindings.findChildViewById(rootView, id);
      if (imgBank == null) {
        break missingId;
      }

      id = R.id.img_event;
      ImageView imgEvent = ViewBindings.findChildViewById(rootView, id);
      if (imgEvent == null) {
        break missingId;
      }

      id = R.id.img_inter;
      ImageView imgInter = ViewBindings.findChildViewById(rootView, id);
      if (imgInter == null) {
        break missingId;
      }

      id = R.id.img_m1;
      ImageView imgM1 = ViewBindings.findChildViewById(rootView, id);
      if (imgM1 == null) {
        break missingId;
      }

      id = R.id.img_pri;
      ImageView imgPri = ViewBindings.findChildViewById(rootView, id);
      if (imgPri == null) {
        break missingId;
      }

      id = R.id.img_public;
      ImageView imgPublic = ViewBindings.findChildViewById(rootView, id);
      if (imgPublic == null) {
        break missingId;
      }

      id = R.id.img_rate;
      ImageView imgRate = ViewBindings.findChildViewById(rootView, id);
      if (imgRate == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.img_year;
      ImageView imgYear = ViewBindings.findChildViewById(rootView, id);
      if (imgYear == null) {
        break missingId;
      }

      // The root is cast after the nine image lookups; a root that is not a LinearLayout fails
      // here with ClassCastException only if those nine were found, since a missing one ends bind
      // first.
      LinearLayout navHeader = (LinearLayout) rootView;

      id = R.id.nav_header_imageView;
      ImageView navHeaderImageView = ViewBindings.findChildViewById(rootView, id);
      if (navHeaderImageView == null) {
        break missingId;
      }

      id = R.id.r_bank;
      RelativeLayout rBank = ViewBindings.findChildViewById(rootView, id);
      if (rBank == null) {
        break missingId;
      }

      id = R.id.r_event;
      RelativeLayout rEvent = ViewBindings.findChildViewById(rootView, id);
      if (rEvent == null) {
        break missingId;
      }

      id = R.id.r_inter;
      RelativeLayout rInter = ViewBindings.findChildViewById(rootView, id);
      if (rInter == null) {
        break missingId;
      }

      id = R.id.r_m1;
      RelativeLayout rM1 = ViewBindings.findChildViewById(rootView, id);
      if (rM1 == null) {
        break missingId;
      }

      // Example: for a tree that has every view up to r_m1 but lacks r_ph, id becomes R.id.r_ph,
      // the null check breaks out, and the error names r_ph; r_privacy and every later id are
      // never checked, so one call reports only the first gap.
      id = R.id.r_ph;
      RelativeLayout rPh = ViewBindings.findChildViewById(rootView, id);
      if (rPh == null) {
        break missingId;
      }

      id = R.id.r_privacy;
      RelativeLayout rPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (rPrivacy == null) {
        break missingId;
      }

      id = R.id.r_privacy_policy;
      RelativeLayout rPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (rPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.r_rate;
      RelativeLayout rRate = ViewBindings.findChildViewById(rootView, id);
      if (rRate == null) {
        break missingId;
      }

      id = R.id.r_share;
      RelativeLayout rShare = ViewBindings.findChildViewById(rootView, id);
      if (rShare == null) {
        break missingId;
      }

      id = R.id.r_shareapp;
      RelativeLayout rShareapp = ViewBindings.findChildViewById(rootView, id);
      if (rShareapp == null) {
        break missingId;
      }

      id = R.id.r_yaer1;
      RelativeLayout rYaer1 = ViewBindings.findChildViewById(rootView, id);
      if (rYaer1 == null) {
        break missingId;
      }

      id = R.id.r_year;
      RelativeLayout rYear = ViewBindings.findChildViewById(rootView, id);
      if (rYear == null) {
        break missingId;
      }

      id = R.id.v_country;
      RelativeLayout vCountry = ViewBindings.findChildViewById(rootView, id);
      if (vCountry == null) {
        break missingId;
      }

      id = R.id.v_event_list;
      RelativeLayout vEventList = ViewBindings.findChildViewById(rootView, id);
      if (vEventList == null) {
        break missingId;
      }

      id = R.id.v_international;
      RelativeLayout vInternational = ViewBindings.findChildViewById(rootView, id);
      if (vInternational == null) {
        break missingId;
      }

      id = R.id.v_month;
      RelativeLayout vMonth = ViewBindings.findChildViewById(rootView, id);
      if (vMonth == null) {
        break missingId;
      }

      id = R.id.v_public_holiday;
      RelativeLayout vPublicHoliday = ViewBindings.findChildViewById(rootView, id);
      if (vPublicHoliday == null) {
        break missingId;
      }

      id = R.id.v_rate_us;
      RelativeLayout vRateUs = ViewBindings.findChildViewById(rootView, id);
      if (vRateUs == null) {
        break missingId;
      }

      // All 28 lookups succeeded to get here; the root is cast again for the private field and is
      // the same object passed as navHeader.
      return new NavHeaderMainBinding((LinearLayout) rootView, imgBank, imgEvent, imgInter, imgM1,
          imgPri, imgPublic, imgRate, imgShare, imgYear, navHeader, navHeaderImageView, rBank,
          rEvent, rInter, rM1, rPh, rPrivacy, rPrivacyPolicy, rRate, rShare, rShareapp, rYaer1,
          rYear, vCountry, vEventList, vInternational, vMonth, vPublicHoliday, vRateUs);
    }
    // The message uses the full resource name, e.g. "Missing required view with ID:
    // com.dorsalia.calendar.smart:id/img_bank".
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is thrown rather than returned as null, which keeps bind's @NonNull result and means
    // no half-filled binding ever leaves this method.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
