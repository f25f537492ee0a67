/*
 * Binds the litem_event_list layout, a CardView item with a delete icon, an inner linear layout,
 * three text views and a plain View. bind resolves the six by id in field order, and only when all
 * are found does it call the private constructor; the first absent id becomes a
 * NullPointerException message built from its resource name. The inflate overloads produce the
 * tree, optionally add it to a parent, and pass its root to bind.
 */
package com.dorsalia.calendar.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsalia.calendar.smart.R;

public final class LitemEventListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout linView;

  @NonNull
  public final TextView textHint;

  @NonNull
  public final TextView textHolidayDay;

  @NonNull
  public final TextView textHolidayText;

  /**
   * Typed as plain View, so bind accepts any view class under R.id.viewStyle and callers get only
   * View methods without a cast.
   */
  @NonNull
  public final View viewStyle;

  /**
   * Arguments are stored as given; bind has already checked every one against null.
   */
  private LitemEventListBinding(@NonNull CardView rootView, @NonNull ImageView ivDelete,
      @NonNull LinearLayout linView, @NonNull TextView textHint, @NonNull TextView textHolidayDay,
      @NonNull TextView textHolidayText, @NonNull View viewStyle) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.linView = linView;
    this.textHint = textHint;
    this.textHolidayDay = textHolidayDay;
    this.textHolidayText = textHolidayText;
    this.viewStyle = viewStyle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LitemEventListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LitemEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.litem_event_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Passing the inflated root keeps the returned binding tied to the item, not to the parent it
    // may have been added to.
    return bind(root);
  }

  @NonNull
  public static LitemEventListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.lin_view;
      LinearLayout linView = ViewBindings.findChildViewById(rootView, id);
      if (linView == null) {
        break missingId;
      }

      id = R.id.textHint;
      TextView textHint = ViewBindings.findChildViewById(rootView, id);
      if (textHint == null) {
        break missingId;
      }

      id = R.id.textHolidayDay;
      TextView textHolidayDay = ViewBindings.findChildViewById(rootView, id);
      if (textHolidayDay == null) {
        break missingId;
      }

      id = R.id.textHolidayText;
      TextView textHolidayText = ViewBindings.findChildViewById(rootView, id);
      if (textHolidayText == null) {
        break missingId;
      }

      // Reached only when the five earlier views were found; a layout lacking viewStyle alone
      // fails here with ":id/viewStyle" in the message.
      id = R.id.viewStyle;
      View viewStyle = ViewBindings.findChildViewById(rootView, id);
      if (viewStyle == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException at this cast, after all lookups
      // have passed.
      return new LitemEventListBinding((CardView) rootView, ivDelete, linView, textHint,
          textHolidayDay, textHolidayText, viewStyle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
