/*
 * Binds the no-internet dialog layout to eight typed children under a RelativeLayout root: two
 * LinearLayouts, two ImageViews and four TextViews. Either inflate overload leads into bind, which
 * performs one findChildViewById per field in the order the fields are declared. It builds the
 * immutable binding only after all eight lookups succeed. A missing child ends binding with a
 * NullPointerException naming the id, and the root itself is cast to RelativeLayout without a
 * lookup.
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

public final class DialogNoInternetBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout booo;

    @NonNull
    public final TextView buttonMdata;

    @NonNull
    public final TextView buttonWifi;

    @NonNull
    public final ImageView closeDialog;

    @NonNull
    public final TextView dialogTitle;

    @NonNull
    public final LinearLayout linn;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final TextView tiltt;

    private DialogNoInternetBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout booo,
            @NonNull TextView buttonMdata, @NonNull TextView buttonWifi,
            @NonNull ImageView closeDialog, @NonNull TextView dialogTitle,
            @NonNull LinearLayout linn, @NonNull ImageView logo, @NonNull TextView tiltt) {
        this.rootView = rootView;
        this.booo = booo;
        this.buttonMdata = buttonMdata;
        this.buttonWifi = buttonWifi;
        this.closeDialog = closeDialog;
        this.dialogTitle = dialogTitle;
        this.linn = linn;
        this.logo = logo;
        this.tiltt = tiltt;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, giving a detached root with no
        // parent-supplied layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogNoInternetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached and then calling addView separately means bind receives the inflated
        // root, not the parent. With attach true, the inflater would hand back the parent instead.
        View root = inflater.inflate(R.layout.dialog_no_internet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogNoInternetBinding bind(@NonNull View rootView) {
        int id;
        // findChildViewById returns null for an id not found under the root, and each such null
        // records the id and leaves this block, so later lookups are skipped. For example, with
        // close_dialog absent, logo and tiltt are never searched.
        missingId: {
            LinearLayout booo = ViewBindings.findChildViewById(rootView, R.id.booo);
            if (booo == null) {
                id = R.id.booo;
                break missingId;
            }

            TextView buttonMdata = ViewBindings.findChildViewById(rootView, R.id.button_mdata);
            if (buttonMdata == null) {
                id = R.id.button_mdata;
                break missingId;
            }

            TextView buttonWifi = ViewBindings.findChildViewById(rootView, R.id.button_wifi);
            if (buttonWifi == null) {
                id = R.id.button_wifi;
                break missingId;
            }

            ImageView closeDialog = ViewBindings.findChildViewById(rootView, R.id.close_dialog);
            if (closeDialog == null) {
                id = R.id.close_dialog;
                break missingId;
            }

            TextView dialogTitle = ViewBindings.findChildViewById(rootView, R.id.dialog_title);
            if (dialogTitle == null) {
                id = R.id.dialog_title;
                break missingId;
            }

            LinearLayout linn = ViewBindings.findChildViewById(rootView, R.id.linn);
            if (linn == null) {
                id = R.id.linn;
                break missingId;
            }

            ImageView logo = ViewBindings.findChildViewById(rootView, R.id.logo);
            if (logo == null) {
                id = R.id.logo;
                break missingId;
            }

            TextView tiltt = ViewBindings.findChildViewById(rootView, R.id.tiltt);
            if (tiltt == null) {
                id = R.id.tiltt;
                break missingId;
            }

            // Reached only when all eight lookups returned non-null, which keeps the @NonNull
            // promise on every public field.
            return new DialogNoInternetBinding((RelativeLayout) rootView, booo, buttonMdata,
                    buttonWifi, closeDialog, dialogTitle, linn, logo, tiltt);
        }
        // Only the first absent id is reported; once that view is present, the next bind may
        // surface another missing one.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
