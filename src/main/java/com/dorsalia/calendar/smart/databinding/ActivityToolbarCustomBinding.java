/*
 * Holds typed references to the activity_toolbar_custom layout, whose RelativeLayout root is
 * exposed both by getRoot and as diamondBeeToolbar. bind requires iv_back and toolbar_title under
 * the root and throws a NullPointerException naming whichever is missing first.
 * ActivityPublicholidayBinding reuses this bind for its toolbar_actionbar view, so these
 * requirements apply there too.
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

public final class ActivityToolbarCustomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView. bind casts the root instead of looking it up, so this view can never
   * be reported missing.
   */
  @NonNull
  public final RelativeLayout diamondBeeToolbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView toolbarTitle;

  private ActivityToolbarCustomBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout diamondBeeToolbar, @NonNull ImageView ivBack,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.diamondBeeToolbar = diamondBeeToolbar;
    this.ivBack = ivBack;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityToolbarCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityToolbarCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_toolbar_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityToolbarCustomBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the exception below.
    int id;
    missingId: {
      // This cast runs before id is first assigned, so a root that is not a RelativeLayout fails
      // here with a ClassCastException. The missing-view path only starts once the later lookups
      // set id.
      RelativeLayout diamondBeeToolbar = (RelativeLayout) rootView;

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new ActivityToolbarCustomBinding((RelativeLayout) rootView, diamondBeeToolbar, ivBack,
          toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
