/*
 * Inflates or wraps the google_map_container_fragment_layout view tree and holds typed references
 * to five of its child views beside the ConstraintLayout root. Both inflate overloads end in bind,
 * which resolves every child by id and throws a NullPointerException naming the first id it cannot
 * find. All references are final and set only by the private constructor, so callers read the
 * public fields instead of calling findViewById.
 */
package com.belmelio.infish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmelio.infish.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class GoogleMapContainerFragmentLayoutBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that class before construction, and
   * getRoot returns it with that type rather than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final MaterialButton locationSelectButton;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final AppBarLayout topAppBarLayout;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private GoogleMapContainerFragmentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionView, @NonNull MaterialButton locationSelectButton,
      @NonNull TextView toolbarTitle, @NonNull MaterialToolbar topAppBar,
      @NonNull AppBarLayout topAppBarLayout) {
    this.rootView = rootView;
    this.descriptionView = descriptionView;
    this.locationSelectButton = locationSelectButton;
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
  public static GoogleMapContainerFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root takes no layout params from a container, and because attachToParent
    // is false, addView is never reached on the null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoogleMapContainerFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built from it. Attaching is left to the
    // next step because inflate with attach set to true returns the parent, not the inflated root
    // that bind needs.
    View root = inflater.inflate(R.layout.google_map_container_fragment_layout, parent, false);
    // attachToParent true requires a non-null parent; with null, the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoogleMapContainerFragmentLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A break skips the return and falls through to the error path while id still holds the id of
    // the failed lookup.
    missingId: {
      id = R.id.description_view;
      TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.location_select_button;
      MaterialButton locationSelectButton = ViewBindings.findChildViewById(rootView, id);
      if (locationSelectButton == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      id = R.id.topAppBarLayout;
      AppBarLayout topAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (topAppBarLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new GoogleMapContainerFragmentLayoutBinding((ConstraintLayout) rootView,
          descriptionView, locationSelectButton, toolbarTitle, topAppBar, topAppBarLayout);
    }
    // getResourceName returns the full package:type/entry name. Lookups run in the order written,
    // so if toolbar_title and topAppBar are both absent, toolbar_title is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
