/*
 * Binds the angler-access layout to typed view fields under a LinearLayout root: a
 * GestureImageView showing the map, a heading text, a toolbar and its app bar layout. inflate
 * builds the tree from the layout resource and passes it to bind. bind looks up each child by id
 * in a fixed order and either returns a complete binding or throws naming the first missing id.
 * Callers reach the map view through angleraccessmap to set its image.
 */
package com.belmelio.infish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmelio.infish.GestureImageView.GestureImageView;
import com.belmelio.infish.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class AnglerAccessLayoutBinding implements ViewBinding {
  /**
   * The inflated root. bind casts it to LinearLayout, so a layout with a different root type fails
   * with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Assigned from a lookup typed as GestureImageView, so the view with this id must be that class
   * or a subclass, or the assignment fails with a ClassCastException.
   */
  @NonNull
  public final GestureImageView angleraccessmap;

  @NonNull
  public final TextView stockingTableHeading;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final AppBarLayout topAppBarLayout;

  private AnglerAccessLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull GestureImageView angleraccessmap, @NonNull TextView stockingTableHeading,
      @NonNull MaterialToolbar topAppBar, @NonNull AppBarLayout topAppBarLayout) {
    this.rootView = rootView;
    this.angleraccessmap = angleraccessmap;
    this.stockingTableHeading = stockingTableHeading;
    this.topAppBar = topAppBar;
    this.topAppBarLayout = topAppBarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnglerAccessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnglerAccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params for the root. When
    // attachToParent is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.angler_access_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnglerAccessLayoutBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // A null lookup breaks out of this block, leaving id at the id being searched. For example, if
    // angleraccessmap is found but stockingTableHeading is missing, the error names
    // stockingTableHeading and the toolbar views are not looked up.
    missingId: {
      id = R.id.angleraccessmap;
      GestureImageView angleraccessmap = ViewBindings.findChildViewById(rootView, id);
      if (angleraccessmap == null) {
        break missingId;
      }

      id = R.id.stockingTableHeading;
      TextView stockingTableHeading = ViewBindings.findChildViewById(rootView, id);
      if (stockingTableHeading == null) {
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

      // All four lookups succeeded, so every field of the new binding is non-null.
      return new AnglerAccessLayoutBinding((LinearLayout) rootView, angleraccessmap,
          stockingTableHeading, topAppBar, topAppBarLayout);
    }
    // Maps the failing id back to its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
