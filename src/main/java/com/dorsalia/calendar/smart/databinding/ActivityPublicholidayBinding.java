/*
 * Holds typed references to the views of the activity_publicholiday layout, whose root is a
 * RelativeLayout. inflate builds the tree and passes its root to bind. bind finds each required
 * child by ID in turn and throws a NullPointerException naming the first one missing. The
 * toolbar_actionbar view is wrapped in an ActivityToolbarCustomBinding, so this binding also fails
 * if that sub-layout lacks its own required views.
 */
package com.dorsalia.calendar.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dorsalia.calendar.smart.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityPublicholidayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linn;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final RelativeLayout relMainLayout;

  @NonNull
  public final Spinner spinnerCountry;

  @NonNull
  public final Spinner spinnerYear;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * Nested binding from ActivityToolbarCustomBinding.bind, which casts the found view to
   * RelativeLayout and requires iv_back and toolbar_title inside it.
   */
  @NonNull
  public final ActivityToolbarCustomBinding toolbarActionbar;

  private ActivityPublicholidayBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout linn,
      @NonNull ViewPager pager, @NonNull RelativeLayout relMainLayout,
      @NonNull Spinner spinnerCountry, @NonNull Spinner spinnerYear, @NonNull TabLayout tabLayout,
      @NonNull RelativeLayout titleLayout, @NonNull ActivityToolbarCustomBinding toolbarActionbar) {
    this.rootView = rootView;
    this.linn = linn;
    this.pager = pager;
    this.relMainLayout = relMainLayout;
    this.spinnerCountry = spinnerCountry;
    this.spinnerYear = spinnerYear;
    this.tabLayout = tabLayout;
    this.titleLayout = titleLayout;
    this.toolbarActionbar = toolbarActionbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublicholidayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublicholidayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_publicholiday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublicholidayBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the exception below.
    int id;
    missingId: {
      id = R.id.linn;
      LinearLayout linn = ViewBindings.findChildViewById(rootView, id);
      if (linn == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.rel_main_layout;
      RelativeLayout relMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (relMainLayout == null) {
        break missingId;
      }

      id = R.id.spinner_country;
      Spinner spinnerCountry = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCountry == null) {
        break missingId;
      }

      id = R.id.spinner_year;
      Spinner spinnerYear = ViewBindings.findChildViewById(rootView, id);
      if (spinnerYear == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_actionbar;
      View toolbarActionbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbarActionbar == null) {
        break missingId;
      }
      // Delegates to the toolbar binding only after the null check. An exception thrown there for
      // the toolbar's own missing views propagates out of this bind unchanged and names the inner
      // ID.
      ActivityToolbarCustomBinding binding_toolbarActionbar = ActivityToolbarCustomBinding.bind(toolbarActionbar);

      return new ActivityPublicholidayBinding((RelativeLayout) rootView, linn, pager,
          relMainLayout, spinnerCountry, spinnerYear, tabLayout, titleLayout,
          binding_toolbarActionbar);
    }
    // Converts the failed numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
