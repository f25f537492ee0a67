/*
 * Binds the rate-us dialog layout to eleven typed children under a RelativeLayout root, including
 * a RatingBar from the imported widget library, a nested RelativeLayout, and several TextViews.
 * The inflate overloads produce a view tree and delegate to bind. bind resolves the children one
 * by one in declaration order and constructs the binding only when every one is present. All
 * fields are final and assigned once in the private constructor, so an instance is a fixed set of
 * references into one view tree.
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
import com.whinc.widget.ratingbar.RatingBar;

public final class DialogRateUsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout booo;

    @NonNull
    public final TextView btnRateUs;

    @NonNull
    public final TextView btnRatenow;

    @NonNull
    public final TextView dialogTitle;

    @NonNull
    public final TextView icShare;

    @NonNull
    public final RelativeLayout layoutBottom;

    @NonNull
    public final TextView linCancle;

    @NonNull
    public final LinearLayout linn;

    @NonNull
    public final ImageView overlapImage;

    @NonNull
    public final RatingBar rateBar;

    @NonNull
    public final TextView tiltt;

    private DialogRateUsBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout booo,
            @NonNull TextView btnRateUs, @NonNull TextView btnRatenow,
            @NonNull TextView dialogTitle, @NonNull TextView icShare,
            @NonNull RelativeLayout layoutBottom, @NonNull TextView linCancle,
            @NonNull LinearLayout linn, @NonNull ImageView overlapImage,
            @NonNull RatingBar rateBar, @NonNull TextView tiltt) {
        this.rootView = rootView;
        this.booo = booo;
        this.btnRateUs = btnRateUs;
        this.btnRatenow = btnRatenow;
        this.dialogTitle = dialogTitle;
        this.icShare = icShare;
        this.layoutBottom = layoutBottom;
        this.linCancle = linCancle;
        this.linn = linn;
        this.overlapImage = overlapImage;
        this.rateBar = rateBar;
        this.tiltt = tiltt;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRateUsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root is returned detached and without parent-generated layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRateUsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params, and attaching is done manually so that the
        // inflated root is the value handed to bind. addView on a null parent would throw, so
        // attachToParent needs a parent.
        View root = inflater.inflate(R.layout.dialog_rate_us, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRateUsBinding bind(@NonNull View rootView) {
        int id;
        // All eleven lookups share one exit: a null result stores the failing id and breaks here,
        // skipping the rest. The statements after the block run only on that path.
        missingId: {
            LinearLayout booo = ViewBindings.findChildViewById(rootView, R.id.booo);
            if (booo == null) {
                id = R.id.booo;
                break missingId;
            }

            TextView btnRateUs = ViewBindings.findChildViewById(rootView, R.id.btn_rate_us);
            if (btnRateUs == null) {
                id = R.id.btn_rate_us;
                break missingId;
            }

            TextView btnRatenow = ViewBindings.findChildViewById(rootView, R.id.btn_ratenow);
            if (btnRatenow == null) {
                id = R.id.btn_ratenow;
                break missingId;
            }

            TextView dialogTitle = ViewBindings.findChildViewById(rootView, R.id.dialog_title);
            if (dialogTitle == null) {
                id = R.id.dialog_title;
                break missingId;
            }

            TextView icShare = ViewBindings.findChildViewById(rootView, R.id.ic_share);
            if (icShare == null) {
                id = R.id.ic_share;
                break missingId;
            }

            RelativeLayout layoutBottom = ViewBindings.findChildViewById(rootView, R.id.layoutBottom);
            if (layoutBottom == null) {
                id = R.id.layoutBottom;
                break missingId;
            }

            TextView linCancle = ViewBindings.findChildViewById(rootView, R.id.lin_cancle);
            if (linCancle == null) {
                id = R.id.lin_cancle;
                break missingId;
            }

            LinearLayout linn = ViewBindings.findChildViewById(rootView, R.id.linn);
            if (linn == null) {
                id = R.id.linn;
                break missingId;
            }

            ImageView overlapImage = ViewBindings.findChildViewById(rootView, R.id.overlapImage);
            if (overlapImage == null) {
                id = R.id.overlapImage;
                break missingId;
            }

            // The generic findChildViewById infers RatingBar from the assignment, so a view with
            // this id but of another type fails with ClassCastException rather than giving a null
            // result.
            RatingBar rateBar = ViewBindings.findChildViewById(rootView, R.id.rate_bar);
            if (rateBar == null) {
                id = R.id.rate_bar;
                break missingId;
            }

            TextView tiltt = ViewBindings.findChildViewById(rootView, R.id.tiltt);
            if (tiltt == null) {
                id = R.id.tiltt;
                break missingId;
            }

            // The root cast is unchecked, so binding a view whose root is not a RelativeLayout
            // throws ClassCastException here, after all eleven children were found.
            return new DialogRateUsBinding((RelativeLayout) rootView, booo, btnRateUs, btnRatenow,
                    dialogTitle, icShare, layoutBottom, linCancle, linn, overlapImage, rateBar,
                    tiltt);
        }
        // For example, a missing rate_bar produces a message ending in id/rate_bar; the lookups up
        // to overlapImage have already run, and tiltt is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
