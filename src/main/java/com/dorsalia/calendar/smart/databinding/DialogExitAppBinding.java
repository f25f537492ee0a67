/*
 * Binds the exit-app dialog layout, a RelativeLayout root holding five TextViews, so dialog code
 * can reach each one as a final field. inflate creates the tree, optionally attaches it, and
 * passes it to bind. bind resolves every id before constructing, so a partly bound instance never
 * exists.
 */
package com.dorsalia.calendar.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsalia.calendar.smart.R;

public final class DialogExitAppBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView btnExit;

    @NonNull
    public final TextView btnRateUs;

    @NonNull
    public final TextView imageDialog;

    @NonNull
    public final TextView linCancle;

    @NonNull
    public final TextView txtTitle;

    private DialogExitAppBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnExit,
            @NonNull TextView btnRateUs, @NonNull TextView imageDialog, @NonNull TextView linCancle,
            @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.btnExit = btnExit;
        this.btnRateUs = btnRateUs;
        this.imageDialog = imageDialog;
        this.linCancle = linCancle;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogExitAppBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogExitAppBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here so that the returned view is the dialog's own root. The
        // manual addView below then attaches it, which requires a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_exit_app, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogExitAppBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup that comes back null stores its id and breaks out of this block. The code
        // after the block runs only in that case, and the return inside it runs only when all five
        // TextViews were found.
        missingId: {
            TextView btnExit = ViewBindings.findChildViewById(rootView, R.id.btn_exit);
            if (btnExit == null) {
                id = R.id.btn_exit;
                break missingId;
            }

            TextView btnRateUs = ViewBindings.findChildViewById(rootView, R.id.btn_rate_us);
            if (btnRateUs == null) {
                id = R.id.btn_rate_us;
                break missingId;
            }

            TextView imageDialog = ViewBindings.findChildViewById(rootView, R.id.imageDialog);
            if (imageDialog == null) {
                id = R.id.imageDialog;
                break missingId;
            }

            TextView linCancle = ViewBindings.findChildViewById(rootView, R.id.lin_cancle);
            if (linCancle == null) {
                id = R.id.lin_cancle;
                break missingId;
            }

            TextView txtTitle = ViewBindings.findChildViewById(rootView, R.id.txt_title);
            if (txtTitle == null) {
                id = R.id.txt_title;
                break missingId;
            }

            return new DialogExitAppBinding((RelativeLayout) rootView, btnExit, btnRateUs,
                    imageDialog, linCancle, txtTitle);
        }
        // getResourceName turns the numeric id into package:type/entry form, so a missing
        // lin_cancle yields a message ending in id/lin_cancle rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
