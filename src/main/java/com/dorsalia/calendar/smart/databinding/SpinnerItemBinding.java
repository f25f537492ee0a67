/*
 * Binds spinner_item, a layout whose root is itself the only TextView, so bind looks up no
 * children: it casts the root and stores it twice, as rootView and as mySpinnerItem.
 */
package com.dorsalia.calendar.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorsalia.calendar.smart.R;

public final class SpinnerItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView mySpinnerItem;

  private SpinnerItemBinding(@NonNull TextView rootView, @NonNull TextView mySpinnerItem) {
    this.rootView = rootView;
    this.mySpinnerItem = mySpinnerItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view added to the parent and passed to bind is the TextView root; attaching with a null
    // parent throws.
    View root = inflater.inflate(R.layout.spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerItemBinding bind(@NonNull View rootView) {
    // With no child lookup, this explicit check is the only missing-view failure; a null root is
    // rejected before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView mySpinnerItem = (TextView) rootView;

    // The same object fills both fields, so getRoot and mySpinnerItem always return one view.
    return new SpinnerItemBinding(mySpinnerItem, mySpinnerItem);
  }
}
