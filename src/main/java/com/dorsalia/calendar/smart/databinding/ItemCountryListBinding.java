/*
 * Binds the item_country_list layout: inflate creates the row, and bind resolves the text view,
 * both image views and the inner relative layout by id into final fields, while getRoot returns
 * the outer RelativeLayout. Lookups run in field order and stop at the first absent view, whose
 * resource name goes into the thrown NullPointerException.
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

public final class ItemCountryListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView countryTv;

  @NonNull
  public final ImageView iconImg;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final RelativeLayout serverItemLayout;

  private ItemCountryListBinding(@NonNull RelativeLayout rootView, @NonNull TextView countryTv,
      @NonNull ImageView iconImg, @NonNull ImageView ivNext,
      @NonNull RelativeLayout serverItemLayout) {
    this.rootView = rootView;
    this.countryTv = countryTv;
    this.iconImg = iconImg;
    this.ivNext = ivNext;
    this.serverItemLayout = serverItemLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent, so the root's layout attributes have no container to build
    // LayoutParams from and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_country_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountryListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookup order decides which id is reported: with both countryTv and iv_next absent, only
      // the first, countryTv, appears in the message and the rest are not searched.
      id = R.id.countryTv;
      TextView countryTv = ViewBindings.findChildViewById(rootView, id);
      if (countryTv == null) {
        break missingId;
      }

      id = R.id.iconImg;
      ImageView iconImg = ViewBindings.findChildViewById(rootView, id);
      if (iconImg == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      // serverItemLayout is searched among the root's children, so it is a separate view from the
      // RelativeLayout returned by getRoot.
      id = R.id.serverItemLayout;
      RelativeLayout serverItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (serverItemLayout == null) {
        break missingId;
      }

      return new ItemCountryListBinding((RelativeLayout) rootView, countryTv, iconImg, ivNext,
          serverItemLayout);
    }
    // For an absent iv_next the message becomes "Missing required view with ID: " followed by a
    // resource name ending in ":id/iv_next".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
