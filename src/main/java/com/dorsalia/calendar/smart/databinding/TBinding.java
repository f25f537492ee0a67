/*
 * Binds the views of one inflated layout. inflate creates the view tree, optionally adds it to a
 * parent, and hands it to bind. bind looks up eleven required children by id under a
 * RelativeLayout root. The resulting binding exposes each found view as a final field and is never
 * partially built: a missing child ends in an exception naming the first absent id.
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

public final class TBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view to RelativeLayout only after every child lookup has
   * succeeded.
   */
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

  /**
   * Typed as the RatingBar from com.whinc.widget.ratingbar, not the platform widget, so the view
   * under rate_bar must be that class or the assignment of the generic lookup result throws
   * ClassCastException.
   */
  @NonNull
  public final RatingBar rateBar;

  @NonNull
  public final TextView tiltt;

  private TBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout booo,
      @NonNull TextView btnRateUs, @NonNull TextView btnRatenow, @NonNull TextView dialogTitle,
      @NonNull TextView icShare, @NonNull RelativeLayout layoutBottom, @NonNull TextView linCancle,
      @NonNull LinearLayout linn, @NonNull ImageView overlapImage, @NonNull RatingBar rateBar,
      @NonNull TextView tiltt) {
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
  public static TBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied until something adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here; parent only shapes layout params, and attaching is done
    // separately below so that bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.t, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // Lookups run in this fixed order and stop at the first miss, so when several views are absent
    // only the earliest is reported; for example, with both btn_rate_us and tiltt gone, booo is
    // found, the block breaks at btn_rate_us, and tiltt is never checked.
    missingId: {
      id = R.id.booo;
      LinearLayout booo = ViewBindings.findChildViewById(rootView, id);
      if (booo == null) {
        break missingId;
      }

      id = R.id.btn_rate_us;
      TextView btnRateUs = ViewBindings.findChildViewById(rootView, id);
      if (btnRateUs == null) {
        break missingId;
      }

      id = R.id.btn_ratenow;
      TextView btnRatenow = ViewBindings.findChildViewById(rootView, id);
      if (btnRatenow == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.ic_share;
      TextView icShare = ViewBindings.findChildViewById(rootView, id);
      if (icShare == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      RelativeLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.lin_cancle;
      TextView linCancle = ViewBindings.findChildViewById(rootView, id);
      if (linCancle == null) {
        break missingId;
      }

      id = R.id.linn;
      LinearLayout linn = ViewBindings.findChildViewById(rootView, id);
      if (linn == null) {
        break missingId;
      }

      id = R.id.overlapImage;
      ImageView overlapImage = ViewBindings.findChildViewById(rootView, id);
      if (overlapImage == null) {
        break missingId;
      }

      id = R.id.rate_bar;
      RatingBar rateBar = ViewBindings.findChildViewById(rootView, id);
      if (rateBar == null) {
        break missingId;
      }

      id = R.id.tiltt;
      TextView tiltt = ViewBindings.findChildViewById(rootView, id);
      if (tiltt == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the arguments must follow the
      // constructor's order, and several neighbours share the TextView type, so two swapped
      // arguments would compile but bind the wrong views.
      return new TBinding((RelativeLayout) rootView, booo, btnRateUs, btnRatenow, dialogTitle,
          icShare, layoutBottom, linCancle, linn, overlapImage, rateBar, tiltt);
    }
    // getResourceName returns the full package:type/entry form, for example a name ending in
    // id/btn_rate_us, and throws Resources.NotFoundException itself if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
