/*
 * Binds the month screen layout, whose root is a DrawerLayout, to its calendar, event list,
 * spinners, header views and a nested navigation-header binding. Either inflate overload builds
 * the tree and passes it to bind. bind resolves each child by id in field order and stops at the
 * first missing one with a NullPointerException that names it. The root serves twice, as the
 * private root and as the public drawerLayout field, and the navigation header is wrapped by
 * passing its found view to NavHeaderMainBinding.bind.
 */
package com.dorsalia.calendar.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsalia.calendar.smart.R;
import com.dorsalia.calendar.smart.materialcalendarview.MaterialCalendarView;

public final class FrgmentMonthBinding implements ViewBinding {
    @NonNull
    private final DrawerLayout rootView;

    @NonNull
    public final MaterialCalendarView calendarView;

    /**
     * Assigned from a cast of the root rather than from a lookup, so it is the same instance
     * getRoot returns and can never trigger the missing-id path.
     */
    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final RecyclerView eventList;

    @NonNull
    public final LinearLayout insertFestLayout;

    @NonNull
    public final ImageView ivCalendar;

    @NonNull
    public final ImageView ivMenu;

    /**
     * Holds the NavHeaderMainBinding built from the view with id left_nav_view1, not that view
     * itself.
     */
    @NonNull
    public final NavHeaderMainBinding leftNavView1;

    @NonNull
    public final LinearLayout llNoteView;

    @NonNull
    public final Spinner spinnerCountry;

    @NonNull
    public final Spinner spinnerYear;

    @NonNull
    public final RelativeLayout titleLayout;

    @NonNull
    public final TextView txtTitleMain;

    private FrgmentMonthBinding(@NonNull DrawerLayout rootView,
            @NonNull MaterialCalendarView calendarView, @NonNull DrawerLayout drawerLayout,
            @NonNull RecyclerView eventList, @NonNull LinearLayout insertFestLayout,
            @NonNull ImageView ivCalendar, @NonNull ImageView ivMenu,
            @NonNull NavHeaderMainBinding leftNavView1, @NonNull LinearLayout llNoteView,
            @NonNull Spinner spinnerCountry, @NonNull Spinner spinnerYear,
            @NonNull RelativeLayout titleLayout, @NonNull TextView txtTitleMain) {
        this.rootView = rootView;
        this.calendarView = calendarView;
        this.drawerLayout = drawerLayout;
        this.eventList = eventList;
        this.insertFestLayout = insertFestLayout;
        this.ivCalendar = ivCalendar;
        this.ivMenu = ivMenu;
        this.leftNavView1 = leftNavView1;
        this.llNoteView = llNoteView;
        this.spinnerCountry = spinnerCountry;
        this.spinnerYear = spinnerYear;
        this.titleLayout = titleLayout;
        this.txtTitleMain = txtTitleMain;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FrgmentMonthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrgmentMonthBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached and attaching afterward keeps the DrawerLayout root as the view
        // passed to bind; attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.frgment_month, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrgmentMonthBinding bind(@NonNull View rootView) {
        int id;
        // Each null lookup stores its id and breaks out, and the return at the end of the block is
        // reached only if every lookup succeeded. With eventList missing, none of the later views,
        // including the navigation header, is searched or bound.
        missingId: {
            MaterialCalendarView calendarView = ViewBindings.findChildViewById(rootView, R.id.calendarView);
            if (calendarView == null) {
                id = R.id.calendarView;
                break missingId;
            }

            // The root view itself is the drawer layout
            DrawerLayout drawerLayout = (DrawerLayout) rootView;

            RecyclerView eventList = ViewBindings.findChildViewById(rootView, R.id.eventList);
            if (eventList == null) {
                id = R.id.eventList;
                break missingId;
            }

            LinearLayout insertFestLayout = ViewBindings.findChildViewById(rootView, R.id.insert_fest_layout);
            if (insertFestLayout == null) {
                id = R.id.insert_fest_layout;
                break missingId;
            }

            ImageView ivCalendar = ViewBindings.findChildViewById(rootView, R.id.iv_calendar);
            if (ivCalendar == null) {
                id = R.id.iv_calendar;
                break missingId;
            }

            ImageView ivMenu = ViewBindings.findChildViewById(rootView, R.id.iv_menu);
            if (ivMenu == null) {
                id = R.id.iv_menu;
                break missingId;
            }

            // Found as a plain View, since only its presence is checked before it is wrapped.
            View leftNavView1 = ViewBindings.findChildViewById(rootView, R.id.left_nav_view1);
            if (leftNavView1 == null) {
                id = R.id.left_nav_view1;
                break missingId;
            }
            // Runs before the llNoteView lookup, so any exception raised inside
            // NavHeaderMainBinding.bind surfaces ahead of the later missing-id checks.
            NavHeaderMainBinding binding_leftNavView1 = NavHeaderMainBinding.bind(leftNavView1);

            LinearLayout llNoteView = ViewBindings.findChildViewById(rootView, R.id.llNoteView);
            if (llNoteView == null) {
                id = R.id.llNoteView;
                break missingId;
            }

            // The two Spinners are looked up independently; a missing spinner_country stops
            // binding before spinner_year is checked.
            Spinner spinnerCountry = ViewBindings.findChildViewById(rootView, R.id.spinner_country);
            if (spinnerCountry == null) {
                id = R.id.spinner_country;
                break missingId;
            }

            Spinner spinnerYear = ViewBindings.findChildViewById(rootView, R.id.spinner_year);
            if (spinnerYear == null) {
                id = R.id.spinner_year;
                break missingId;
            }

            RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, R.id.title_layout);
            if (titleLayout == null) {
                id = R.id.title_layout;
                break missingId;
            }

            TextView txtTitleMain = ViewBindings.findChildViewById(rootView, R.id.txt_title_main);
            if (txtTitleMain == null) {
                id = R.id.txt_title_main;
                break missingId;
            }

            // Every argument here is non-null by the checks above, matching the @NonNull
            // annotations on the fields.
            return new FrgmentMonthBinding((DrawerLayout) rootView, calendarView, drawerLayout,
                    eventList, insertFestLayout, ivCalendar, ivMenu, binding_leftNavView1,
                    llNoteView, spinnerCountry, spinnerYear, titleLayout, txtTitleMain);
        }
        // The message carries the resource name, for example one ending in id/spinner_year when
        // only that spinner is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
