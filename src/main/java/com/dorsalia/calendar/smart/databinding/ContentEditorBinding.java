/*
 * Binds the note-editor content layout, whose root is a NestedScrollView, to six typed child
 * views: an EditText, two ImageViews, two LinearLayouts and a TextView. Both inflate overloads
 * build the tree and delegate to bind, so every instance comes from bind and every field is
 * non-null once constructed. bind checks each child in field order and stops at the first absent
 * one, reporting its resource name in a NullPointerException.
 */
package com.dorsalia.calendar.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsalia.calendar.smart.R;

public final class ContentEditorBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final EditText editNoteContent;

    @NonNull
    public final ImageView ivNect;

    @NonNull
    public final ImageView ivNect2;

    @NonNull
    public final LinearLayout lin1;

    @NonNull
    public final LinearLayout lin2;

    @NonNull
    public final TextView textReminder;

    private ContentEditorBinding(@NonNull NestedScrollView rootView,
            @NonNull EditText editNoteContent, @NonNull ImageView ivNect,
            @NonNull ImageView ivNect2, @NonNull LinearLayout lin1, @NonNull LinearLayout lin2,
            @NonNull TextView textReminder) {
        this.rootView = rootView;
        this.editNoteContent = editNoteContent;
        this.ivNect = ivNect;
        this.ivNect2 = ivNect2;
        this.lin1 = lin1;
        this.lin2 = lin2;
        this.textReminder = textReminder;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentEditorBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form inflates with no parent, so the root gets no parent-derived layout
        // params and stays detached; callers must add it themselves.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentEditorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.content_editor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentEditorBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup record its id and jump straight to the shared
        // error path below; only a full set of six children reaches the return. If both iv_nect
        // and lin2 were missing, only iv_nect is reported, since the checks run in field order.
        missingId: {
            EditText editNoteContent = ViewBindings.findChildViewById(rootView, R.id.editNoteContent);
            if (editNoteContent == null) {
                id = R.id.editNoteContent;
                break missingId;
            }

            ImageView ivNect = ViewBindings.findChildViewById(rootView, R.id.iv_nect);
            if (ivNect == null) {
                id = R.id.iv_nect;
                break missingId;
            }

            ImageView ivNect2 = ViewBindings.findChildViewById(rootView, R.id.iv_nect2);
            if (ivNect2 == null) {
                id = R.id.iv_nect2;
                break missingId;
            }

            LinearLayout lin1 = ViewBindings.findChildViewById(rootView, R.id.lin1);
            if (lin1 == null) {
                id = R.id.lin1;
                break missingId;
            }

            LinearLayout lin2 = ViewBindings.findChildViewById(rootView, R.id.lin2);
            if (lin2 == null) {
                id = R.id.lin2;
                break missingId;
            }

            TextView textReminder = ViewBindings.findChildViewById(rootView, R.id.textReminder);
            if (textReminder == null) {
                id = R.id.textReminder;
                break missingId;
            }

            // The root is cast without a check, so a root view that is not a NestedScrollView
            // fails here with ClassCastException, after all six lookups have succeeded.
            return new ContentEditorBinding((NestedScrollView) rootView, editNoteContent, ivNect,
                    ivNect2, lin1, lin2, textReminder);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
