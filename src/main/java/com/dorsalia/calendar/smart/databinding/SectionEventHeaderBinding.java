/*
 * Binds the section_event_header tree, a RelativeLayout root with one required TextView, which
 * bind finds by id before building the binding; inflate creates the tree and passes its root to
 * bind.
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

public final class SectionEventHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textHolidaySection;

  private SectionEventHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView textHolidaySection) {
    this.rootView = rootView;
    this.textHolidaySection = textHolidaySection;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionEventHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionEventHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind gets the layout root rather than the parent; attaching needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.section_event_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionEventHeaderBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This is the only lookup, so if bind throws, the message always names this id.
      id = R.id.textHolidaySection;
      TextView textHolidaySection = ViewBindings.findChildViewById(rootView, id);
      if (textHolidaySection == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds, so a root of the wrong type throws
      // ClassCastException.
      return new SectionEventHeaderBinding((RelativeLayout) rootView, textHolidaySection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
