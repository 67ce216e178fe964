/*
 * Holds typed references to the views of the activity_angler_diary layout. inflate() creates the
 * view tree and passes it to bind(). bind() finds each required child by resource id and throws a
 * NullPointerException naming the first one it cannot find. The root view is kept twice: as
 * rootView for getRoot() and as anglerDiaryLayout, because the layout's root is itself that
 * ConstraintLayout.
 */
package com.belmelio.infish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmelio.infish.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class ActivityAnglerDiaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout anglerDiaryLayout;

  @NonNull
  public final RecyclerView creelsRecycler;

  @NonNull
  public final ImageView diaryInfoDisplay;

  @NonNull
  public final MaterialButton newDiaryEntry;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final AppBarLayout topAppBarLayout;

  /**
   * Private so that instances are only built by bind(), after every view has been found.
   */
  private ActivityAnglerDiaryBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ConstraintLayout anglerDiaryLayout, @NonNull final RecyclerView creelsRecycler,
      @NonNull final ImageView diaryInfoDisplay, @NonNull final MaterialButton newDiaryEntry,
      @NonNull final SwipeRefreshLayout swipeRefreshLayout, @NonNull final TextView toolbarTitle,
      @NonNull final MaterialToolbar topAppBar, @NonNull final AppBarLayout topAppBarLayout) {
    this.rootView = rootView;
    this.anglerDiaryLayout = anglerDiaryLayout;
    this.creelsRecycler = creelsRecycler;
    this.diaryInfoDisplay = diaryInfoDisplay;
    this.newDiaryEntry = newDiaryEntry;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarTitle = toolbarTitle;
    this.topAppBar = topAppBar;
    this.topAppBarLayout = topAppBarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnglerDiaryBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ActivityAnglerDiaryBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnglerDiaryBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Always inflates with attach set to false. The parent, when given, only supplies layout
    // parameters, and attaching is done by the explicit addView below. When attachToParent is
    // true, parent must be non-null.
    final View root = inflater.inflate(R.layout.activity_angler_diary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ActivityAnglerDiaryBinding.bind(root);
  }

  @NonNull
  public static ActivityAnglerDiaryBinding bind(@NonNull final View rootView) {
    // Assumes the inflated root is a ConstraintLayout; any other root type throws
    // ClassCastException here.
    final ConstraintLayout anglerDiaryLayout = (ConstraintLayout) rootView;

    // Holds the id currently being looked up, so the error message names exactly the view that
    // failed.
    int id;
    final RecyclerView creelsRecycler;
    // Each lookup searches only the descendants of rootView; a missing view ends bind() with an
    // exception, and no binding is returned.
    creelsRecycler = ViewBindings.findChildViewById(rootView, id = R.id.creels_recycler);

    if (creelsRecycler == null) {
      // getResourceName gives the full "package:type/entry" form of the missing id for the
      // message.
      final String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    final ImageView diaryInfoDisplay;
    diaryInfoDisplay = ViewBindings.findChildViewById(rootView, id = R.id.diary_info_display);

    if (diaryInfoDisplay == null) {
      final String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    final MaterialButton newDiaryEntry;
    newDiaryEntry = ViewBindings.findChildViewById(rootView, id = R.id.new_diary_entry);

    if (newDiaryEntry == null) {
      final String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    final SwipeRefreshLayout swipeRefreshLayout;
    swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id = R.id.swipeRefreshLayout);

    if (swipeRefreshLayout == null) {
      final String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    final TextView toolbarTitle;
    toolbarTitle = ViewBindings.findChildViewById(rootView, id = R.id.toolbar_title);

    if (toolbarTitle == null) {
      final String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    final MaterialToolbar topAppBar;
    topAppBar = ViewBindings.findChildViewById(rootView, id = R.id.topAppBar);

    if (topAppBar == null) {
      final String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    final AppBarLayout topAppBarLayout;
    topAppBarLayout = ViewBindings.findChildViewById(rootView, id = R.id.topAppBarLayout);

    if (topAppBarLayout == null) {
      final String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView is passed twice because it fills both the root field and the anglerDiaryLayout
    // field.
    return new ActivityAnglerDiaryBinding((ConstraintLayout) rootView, anglerDiaryLayout,
        creelsRecycler, diaryInfoDisplay, newDiaryEntry, swipeRefreshLayout, toolbarTitle,
        topAppBar, topAppBarLayout);
  }
}
