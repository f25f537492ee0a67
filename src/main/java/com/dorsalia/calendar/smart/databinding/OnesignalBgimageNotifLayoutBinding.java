/*
 * Wraps the onesignal_bgimage_notif_layout tree, whose root is a RelativeLayout, and exposes its
 * two image views, an inner RelativeLayout and two text views as typed final fields. inflate
 * creates the tree and hands its root to bind. bind finds all five children under that root and
 * builds the binding only if each one is present; otherwise it throws, naming the first id it
 * could not find.
 */
package com.dorsalia.calendar.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsalia.calendar.smart.R;

public final class OnesignalBgimageNotifLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView osBgimageNotifBgimage;

  @NonNull
  public final RelativeLayout osBgimageNotifBgimageAlignLayout;

  @NonNull
  public final ImageView osBgimageNotifBgimageRightAligned;

  @NonNull
  public final TextView osBgimageNotifBody;

  @NonNull
  public final TextView osBgimageNotifTitle;

  private OnesignalBgimageNotifLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView osBgimageNotifBgimage,
      @NonNull RelativeLayout osBgimageNotifBgimageAlignLayout,
      @NonNull ImageView osBgimageNotifBgimageRightAligned, @NonNull TextView osBgimageNotifBody,
      @NonNull TextView osBgimageNotifTitle) {
    this.rootView = rootView;
    this.osBgimageNotifBgimage = osBgimageNotifBgimage;
    this.osBgimageNotifBgimageAlignLayout = osBgimageNotifBgimageAlignLayout;
    this.osBgimageNotifBgimageRightAligned = osBgimageNotifBgimageRightAligned;
    this.osBgimageNotifBody = osBgimageNotifBody;
    this.osBgimageNotifTitle = osBgimageNotifTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnesignalBgimageNotifLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnesignalBgimageNotifLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is always the layout's own root, which is what
    // bind casts to RelativeLayout.
    View root = inflater.inflate(R.layout.onesignal_bgimage_notif_layout, parent, false);
    // attachToParent true needs a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnesignalBgimageNotifLayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If rootView is not a ViewGroup, this first lookup already returns null, so the error names
      // os_bgimage_notif_bgimage regardless of what else is missing.
      id = R.id.os_bgimage_notif_bgimage;
      ImageView osBgimageNotifBgimage = ViewBindings.findChildViewById(rootView, id);
      if (osBgimageNotifBgimage == null) {
        break missingId;
      }

      id = R.id.os_bgimage_notif_bgimage_align_layout;
      // This RelativeLayout is a descendant found by id and never the root itself, because the
      // lookup skips rootView.
      RelativeLayout osBgimageNotifBgimageAlignLayout = ViewBindings.findChildViewById(rootView, id);
      if (osBgimageNotifBgimageAlignLayout == null) {
        break missingId;
      }

      id = R.id.os_bgimage_notif_bgimage_right_aligned;
      ImageView osBgimageNotifBgimageRightAligned = ViewBindings.findChildViewById(rootView, id);
      if (osBgimageNotifBgimageRightAligned == null) {
        break missingId;
      }

      id = R.id.os_bgimage_notif_body;
      TextView osBgimageNotifBody = ViewBindings.findChildViewById(rootView, id);
      if (osBgimageNotifBody == null) {
        break missingId;
      }

      id = R.id.os_bgimage_notif_title;
      TextView osBgimageNotifTitle = ViewBindings.findChildViewById(rootView, id);
      if (osBgimageNotifTitle == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed, so a root of another ViewGroup type
      // that holds these children passes every check and then throws ClassCastException here.
      return new OnesignalBgimageNotifLayoutBinding((RelativeLayout) rootView,
          osBgimageNotifBgimage, osBgimageNotifBgimageAlignLayout,
          osBgimageNotifBgimageRightAligned, osBgimageNotifBody, osBgimageNotifTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on failure, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
