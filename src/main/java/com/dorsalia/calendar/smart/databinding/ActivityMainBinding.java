/*
 * Holds typed references to the views of the activity_main layout, whose root is a DrawerLayout.
 * The inflate overloads build the view tree from R.layout.activity_main and pass its root to bind.
 * bind looks up each required child by ID and throws a NullPointerException naming the first ID it
 * cannot find; otherwise it hands every view to the private constructor. The view under
 * left_nav_view1 is wrapped in its own NavHeaderMainBinding during bind. The fields are final, and
 * all of them point into the one tree that getRoot returns.
 */
package com.dorsalia.calendar.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsalia.calendar.smart.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the passed view to DrawerLayout, so a layout with
   * another root type fails there with a ClassCastException instead of the missing-view exception.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final RelativeLayout bannerLayout;

  /**
   * Same object as rootView: bind assigns the cast root to both, so this view never comes from an
   * ID lookup.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imgEvent;

  @NonNull
  public final ImageView imgMonth;

  @NonNull
  public final ImageView imgYear;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final ImageView ivCalendarYear;

  @NonNull
  public final ImageView ivEvent;

  @NonNull
  public final ImageView ivJump;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivSearch;

  /**
   * Wrapper built by NavHeaderMainBinding.bind from the view found under R.id.left_nav_view1. It
   * gives access to that sub-layout through its own binding rather than a raw View.
   */
  @NonNull
  public final NavHeaderMainBinding leftNavView1;

  @NonNull
  public final LinearLayout linBottom;

  @NonNull
  public final LinearLayout linEvent;

  @NonNull
  public final LinearLayout linMonth;

  @NonNull
  public final LinearLayout linYear;

  @NonNull
  public final LinearLayout linimgEvent;

  @NonNull
  public final LinearLayout linimgMonth;

  @NonNull
  public final LinearLayout linimgYear;

  @NonNull
  public final RelativeLayout relRight;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView txtEvent;

  @NonNull
  public final TextView txtMonth;

  @NonNull
  public final TextView txtTitleMain;

  @NonNull
  public final TextView txtYear;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null. The
   * parameter order must match the argument order in bind exactly, because many parameters share a
   * type and a swap would compile but wire the wrong view.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView,
      @NonNull RelativeLayout bannerLayout, @NonNull DrawerLayout drawerLayout,
      @NonNull FrameLayout frameLayout, @NonNull ImageView imgEvent, @NonNull ImageView imgMonth,
      @NonNull ImageView imgYear, @NonNull ImageView ivCalendar, @NonNull ImageView ivCalendarYear,
      @NonNull ImageView ivEvent, @NonNull ImageView ivJump, @NonNull ImageView ivMenu,
      @NonNull ImageView ivSearch, @NonNull NavHeaderMainBinding leftNavView1,
      @NonNull LinearLayout linBottom, @NonNull LinearLayout linEvent,
      @NonNull LinearLayout linMonth, @NonNull LinearLayout linYear,
      @NonNull LinearLayout linimgEvent, @NonNull LinearLayout linimgMonth,
      @NonNull LinearLayout linimgYear, @NonNull RelativeLayout relRight,
      @NonNull RelativeLayout relative, @NonNull RelativeLayout titleLayout,
      @NonNull TextView txtEvent, @NonNull TextView txtMonth, @NonNull TextView txtTitleMain,
      @NonNull TextView txtYear) {
    this.rootView = rootView;
    this.bannerLayout = bannerLayout;
    this.drawerLayout = drawerLayout;
    this.frameLayout = frameLayout;
    this.imgEvent = imgEvent;
    this.imgMonth = imgMonth;
    this.imgYear = imgYear;
    this.ivCalendar = ivCalendar;
    this.ivCalendarYear = ivCalendarYear;
    this.ivEvent = ivEvent;
    this.ivJump = ivJump;
    this.ivMenu = ivMenu;
    this.ivSearch = ivSearch;
    this.leftNavView1 = leftNavView1;
    this.linBottom = linBottom;
    this.linEvent = linEvent;
    this.linMonth = linMonth;
    this.linYear = linYear;
    this.linimgEvent = linimgEvent;
    this.linimgMonth = linimgMonth;
    this.linimgYear = linimgYear;
    this.relRight = relRight;
    this.relative = relative;
    this.titleLayout = titleLayout;
    this.txtEvent = txtEvent;
    this.txtMonth = txtMonth;
    this.txtTitleMain = txtTitleMain;
    this.txtYear = txtYear;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the exception below.
    int id;
    missingId: {
      id = R.id.banner_layout;
      RelativeLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      // The root is reused as the drawerLayout field rather than looked up by ID. This cast does
      // not update id, so a wrong root type throws ClassCastException, not the missing-view
      // exception.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.img_event;
      ImageView imgEvent = ViewBindings.findChildViewById(rootView, id);
      if (imgEvent == null) {
        break missingId;
      }

      id = R.id.img_month;
      ImageView imgMonth = ViewBindings.findChildViewById(rootView, id);
      if (imgMonth == null) {
        break missingId;
      }

      id = R.id.img_year;
      ImageView imgYear = ViewBindings.findChildViewById(rootView, id);
      if (imgYear == null) {
        break missingId;
      }

      id = R.id.iv_calendar;
      ImageView ivCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendar == null) {
        break missingId;
      }

      id = R.id.iv_calendar_year;
      ImageView ivCalendarYear = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendarYear == null) {
        break missingId;
      }

      id = R.id.iv_event;
      ImageView ivEvent = ViewBindings.findChildViewById(rootView, id);
      if (ivEvent == null) {
        break missingId;
      }

      id = R.id.iv_jump;
      ImageView ivJump = ViewBindings.findChildViewById(rootView, id);
      if (ivJump == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.left_nav_view1;
      // Looked up as a plain View because it holds a sub-layout. Its binding is created only after
      // the null check, so NavHeaderMainBinding.bind never receives null.
      View leftNavView1 = ViewBindings.findChildViewById(rootView, id);
      if (leftNavView1 == null) {
        break missingId;
      }
      NavHeaderMainBinding binding_leftNavView1 = NavHeaderMainBinding.bind(leftNavView1);

      id = R.id.lin_bottom;
      LinearLayout linBottom = ViewBindings.findChildViewById(rootView, id);
      if (linBottom == null) {
        break missingId;
      }

      id = R.id.lin_event;
      LinearLayout linEvent = ViewBindings.findChildViewById(rootView, id);
      if (linEvent == null) {
        break missingId;
      }

      id = R.id.lin_month;
      LinearLayout linMonth = ViewBindings.findChildViewById(rootView, id);
      if (linMonth == null) {
        break missingId;
      }

      id = R.id.lin_year;
      LinearLayout linYear = ViewBindings.findChildViewById(rootView, id);
      if (linYear == null) {
        break missingId;
      }

      id = R.id.linimg_event;
      LinearLayout linimgEvent = ViewBindings.findChildViewById(rootView, id);
      if (linimgEvent == null) {
        break missingId;
      }

      id = R.id.linimg_month;
      LinearLayout linimgMonth = ViewBindings.findChildViewById(rootView, id);
      if (linimgMonth == null) {
        break missingId;
      }

      id = R.id.linimg_year;
      LinearLayout linimgYear = ViewBindings.findChildViewById(rootView, id);
      if (linimgYear == null) {
        break missingId;
      }

      id = R.id.rel_right;
      RelativeLayout relRight = ViewBindings.findChildViewById(rootView, id);
      if (relRight == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = ViewBindings.findChildViewById(rootView, id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.txt_event;
      TextView txtEvent = ViewBindings.findChildViewById(rootView, id);
      if (txtEvent == null) {
        break missingId;
      }

      id = R.id.txt_month;
      TextView txtMonth = ViewBindings.findChildViewById(rootView, id);
      if (txtMonth == null) {
        break missingId;
      }

      id = R.id.txt_title_main;
      TextView txtTitleMain = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleMain == null) {
        break missingId;
      }

      id = R.id.txt_year;
      TextView txtYear = ViewBindings.findChildViewById(rootView, id);
      if (txtYear == null) {
        break missingId;
      }

      // Reached only when all lookups succeed. The root is cast to DrawerLayout again and passed
      // both as rootView and, through drawerLayout, as the drawer field.
      return new ActivityMainBinding((DrawerLayout) rootView, bannerLayout, drawerLayout,
          frameLayout, imgEvent, imgMonth, imgYear, ivCalendar, ivCalendarYear, ivEvent, ivJump,
          ivMenu, ivSearch, binding_leftNavView1, linBottom, linEvent, linMonth, linYear,
          linimgEvent, linimgMonth, linimgYear, relRight, relative, titleLayout, txtEvent, txtMonth,
          txtTitleMain, txtYear);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // names the layout ID rather than a bare number. It throws Resources.NotFoundException itself
    // if the resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
