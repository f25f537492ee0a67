/*
 * Binds the update dialog layout, a LinearLayout root, to an update button, a text view and a
 * container reference. inflate builds the tree and hands it to bind. bind looks up the two
 * TextViews by id and reuses the root itself as the container, so only two ids can be reported
 * missing.
 */
package com.dorsalia.calendar.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsalia.calendar.smart.R;

public final class DialogUpdateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnUpdate;

    @NonNull
    public final LinearLayout lytDialog;

    @NonNull
    public final TextView tvDialogText;

    private DialogUpdateBinding(@NonNull LinearLayout rootView, @NonNull TextView btnUpdate,
            @NonNull LinearLayout lytDialog, @NonNull TextView tvDialogText) {
        this.rootView = rootView;
        this.btnUpdate = btnUpdate;
        this.lytDialog = lytDialog;
        this.tvDialogText = tvDialogText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached and attaching afterward keeps the inflated root as the view that gets
        // bound; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_update, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogUpdateBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            TextView btnUpdate = ViewBindings.findChildViewById(rootView, R.id.btnUpdate);
            if (btnUpdate == null) {
                id = R.id.btnUpdate;
                break missingId;
            }

            // The root layout itself is the dialog container
            LinearLayout lytDialog = (LinearLayout) rootView;

            TextView tvDialogText = ViewBindings.findChildViewById(rootView, R.id.tvDialogText);
            if (tvDialogText == null) {
                id = R.id.tvDialogText;
                break missingId;
            }

            // lytDialog and the private rootView field are the same object, so changes made
            // through either affect the same view. A root that is not a LinearLayout fails with
            // ClassCastException at the earlier cast.
            return new DialogUpdateBinding((LinearLayout) rootView, btnUpdate, lytDialog,
                    tvDialogText);
        }
        // The resource name, such as one ending in id/tvDialogText, makes the exception name the
        // layout entry instead of a numeric id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
