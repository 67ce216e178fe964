/*
 * Binds the lake-level screen layout to typed view fields. inflate turns the layout resource into
 * a view tree and passes its root to bind. bind looks up the details text, title text, toolbar and
 * app bar layout by id and stores them with the root. bind throws at the first view it cannot
 * find, so a binding that is built always holds all four views. Callers show getRoot and reach
 * children through the public fields.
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

public final class ActivityLakeLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView lakeLevelDetails;

  @NonNull
  public final TextView lakeLevelTitle;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final AppBarLayout topAppBarLayout;

  private ActivityLakeLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView lakeLevelDetails, @NonNull TextView lakeLevelTitle,
      @NonNull MaterialToolbar topAppBar, @NonNull AppBarLayout topAppBarLayout) {
    this.rootView = rootView;
    this.lakeLevelDetails = lakeLevelDetails;
    this.lakeLevelTitle = lakeLevelTitle;
    this.topAppBar = topAppBar;
    this.topAppBarLayout = topAppBarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLakeLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLakeLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching so the inflater can build layout params for the
    // root from it. Attaching is done separately below, so when attachToParent is true the parent
    // must be non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_lake_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLakeLevelBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // Each failed lookup breaks out of this block to the code after it, and id still holds the id
    // that failed. Lookups run in the order shown, so if both the details and the title are
    // missing, the details id is the one reported.
    missingId: {
      id = R.id.lake_level_details;
      TextView lakeLevelDetails = ViewBindings.findChildViewById(rootView, id);
      if (lakeLevelDetails == null) {
        break missingId;
      }

      id = R.id.lake_level_title;
      TextView lakeLevelTitle = ViewBindings.findChildViewById(rootView, id);
      if (lakeLevelTitle == null) {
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

      return new ActivityLakeLevelBinding((ConstraintLayout) rootView, lakeLevelDetails,
          lakeLevelTitle, topAppBar, topAppBarLayout);
    }
    // getResourceName gives the full name, such as package:id/lake_level_title, so the message
    // names the exact view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
