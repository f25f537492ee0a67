/*
 * Wraps the inflated year-view layout so callers get its root RelativeLayout and its single
 * YearView child as typed fields instead of repeated lookups. Either inflate path builds the view
 * tree and hands it to bind. bind finds the child by id, casts the root, and throws if the child
 * is absent; the binding holds no other state.
 */
package com.dorsalia.calendar.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsalia.calendar.smart.R;
import com.dorsalia.calendar.smart.modell.YearView;

public final class ActivityYearViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final YearView calendarYearView;

    private ActivityYearViewBinding(@NonNull RelativeLayout rootView,
            @NonNull YearView calendarYearView) {
        this.rootView = rootView;
        this.calendarYearView = calendarYearView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityYearViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityYearViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false still lets a non-null parent supply layout params, and it
        // keeps the returned view as the layout's own root rather than the parent. Attaching
        // happens afterward, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_year_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityYearViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            YearView calendarYearView = ViewBindings.findChildViewById(rootView, R.id.calendar_year_view);
            if (calendarYearView == null) {
                id = R.id.calendar_year_view;
                break missingId;
            }

            return new ActivityYearViewBinding((RelativeLayout) rootView, calendarYearView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
