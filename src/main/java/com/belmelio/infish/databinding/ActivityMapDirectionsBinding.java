/*
 * Binds the map-directions screen layout to typed view fields: a frame that hosts the map, a
 * heading text, a toolbar and its app bar layout. inflate builds the view tree from the layout
 * resource and hands its root to bind. bind resolves each child by id in a fixed order and returns
 * a binding only when all four are found; otherwise it throws naming the first missing id. The
 * root, returned by getRoot, is what a caller sets as its content.
 */
package com.belmelio.infish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmelio.infish.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityMapDirectionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout mapView;

  @NonNull
  public final TextView navigationMapHeading;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final AppBarLayout topAppBarLayout;

  private ActivityMapDirectionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout mapView, @NonNull TextView navigationMapHeading,
      @NonNull MaterialToolbar topAppBar, @NonNull AppBarLayout topAppBarLayout) {
    this.rootView = rootView;
    this.mapView = mapView;
    this.navigationMapHeading = navigationMapHeading;
    this.topAppBar = topAppBar;
    this.topAppBarLayout = topAppBarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapDirectionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating a standalone root that has no parent layout params and is not added
    // to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapDirectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take layout params from it.
    // When attachToParent is true, addView needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_map_directions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapDirectionsBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // A null from any lookup jumps past the return to the error path. For example, if mapView is
    // found but navigationMapHeading is not, id still equals R.id.navigationMapHeading when the
    // break happens, and that name goes into the exception.
    missingId: {
      id = R.id.mapView;
      FrameLayout mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.navigationMapHeading;
      TextView navigationMapHeading = ViewBindings.findChildViewById(rootView, id);
      if (navigationMapHeading == null) {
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

      // Reached only when all four lookups returned views, so every field passed here is non-null.
      return new ActivityMapDirectionsBinding((ConstraintLayout) rootView, mapView,
          navigationMapHeading, topAppBar, topAppBarLayout);
    }
    // The numeric id is turned back into its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
