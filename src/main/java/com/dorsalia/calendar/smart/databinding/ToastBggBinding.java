/*
 * Binds a LinearLayout-rooted layout that holds one required TextView with id text. inflate builds
 * the tree and optionally attaches it, and bind finds that child, failing with an exception that
 * names the id if it is absent.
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

public final class ToastBggBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView text;

  /**
   * Same LinearLayout as rootView; bind reuses the root for this field rather than finding a
   * child.
   */
  public final LinearLayout toastLayoutRoot;

  private ToastBggBinding(LinearLayout rootView, TextView text, LinearLayout toastLayoutRoot) {
    this.rootView = rootView;
    this.text = text;
    this.toastLayoutRoot = toastLayoutRoot;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastBggBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastBggBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.toast_bgg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastBggBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text;
      // id is set before the lookup so that, after a break, the code following the block can name
      // the missing view.
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast comes only after the text lookup, so a root that is not a LinearLayout fails here
      // with ClassCastException rather than with the missing-view error.
      LinearLayout toastLayoutRoot = (LinearLayout) rootView;

      return new ToastBggBinding((LinearLayout) rootView, text, toastLayoutRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
