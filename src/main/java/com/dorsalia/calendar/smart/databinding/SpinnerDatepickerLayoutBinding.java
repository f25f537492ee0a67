/*
 * Binds spinner_datepicker_layout, a RelativeLayout holding a DatePicker, four text views, a
 * second title text view and a plain View, and exposes each one as a typed final field. inflate
 * creates the tree and delegates to bind. bind checks the seven ids in a fixed order and builds
 * the binding only when all are found; otherwise it throws for the first one that is missing.
 */
package com.dorsalia.calendar.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsalia.calendar.smart.R;

public final class SpinnerDatepickerLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView dialogTitle1;

  @NonNull
  public final TextView setDateButton;

  @NonNull
  public final DatePicker spinnerDatePicker;

  @NonNull
  public final View titleUnderline;

  @NonNull
  public final TextView txtDate;

  private SpinnerDatepickerLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancelButton, @NonNull TextView dialogTitle, @NonNull TextView dialogTitle1,
      @NonNull TextView setDateButton, @NonNull DatePicker spinnerDatePicker,
      @NonNull View titleUnderline, @NonNull TextView txtDate) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.dialogTitle = dialogTitle;
    this.dialogTitle1 = dialogTitle1;
    this.setDateButton = setDateButton;
    this.spinnerDatePicker = spinnerDatePicker;
    this.titleUnderline = titleUnderline;
    this.txtDate = txtDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerDatepickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerDatepickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind receives the inflated root itself; attachToParent true with a
    // null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.spinner_datepicker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerDatepickerLayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cancelButton;
      // The lookup searches only below the root, and the result is cast on assignment, so a
      // non-TextView with this id throws ClassCastException instead of reporting it missing.
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.dialogTitle1;
      TextView dialogTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle1 == null) {
        break missingId;
      }

      id = R.id.setDateButton;
      TextView setDateButton = ViewBindings.findChildViewById(rootView, id);
      if (setDateButton == null) {
        break missingId;
      }

      id = R.id.spinnerDatePicker;
      // The only lookup with a DatePicker type, so a view of another class under this id fails
      // with ClassCastException.
      DatePicker spinnerDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDatePicker == null) {
        break missingId;
      }

      id = R.id.titleUnderline;
      // Declared as a plain View, so any view class with this id passes; only absence can make
      // this step fail.
      View titleUnderline = ViewBindings.findChildViewById(rootView, id);
      if (titleUnderline == null) {
        break missingId;
      }

      // Example: a tree with the six views above but no txt_date passes every earlier check,
      // breaks here, and the exception names txt_date.
      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a RelativeLayout throws ClassCastException
      // only after all seven lookups succeed.
      return new SpinnerDatepickerLayoutBinding((RelativeLayout) rootView, cancelButton,
          dialogTitle, dialogTitle1, setDateButton, spinnerDatePicker, titleUnderline, txtDate);
    }
    // The exception names the view by its full resource name, e.g.
    // "com.dorsalia.calendar.smart:id/txt_date".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
