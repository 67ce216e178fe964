/*
 * Wraps the water_location_row layout, whose root LinearLayout doubles as the item container and
 * holds one required TextView found by ID. Either inflate overload inflates the layout and passes
 * its root to bind, which builds the binding only if that TextView exists.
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

import com.belmelio.infish.R;

/**
 * This is the Class used to bind the Water location row
 */
public final class WaterLocationRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, filled from one cast of the root in bind, so the two fields can
   * be used interchangeably.
   */
  @NonNull
  public final LinearLayout itemLinearLayout;

  @NonNull
  public final TextView locationName;

  private WaterLocationRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemLinearLayout, @NonNull TextView locationName) {
    this.rootView = rootView;
    this.itemLinearLayout = itemLinearLayout;
    this.locationName = locationName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaterLocationRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaterLocationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.water_location_row, parent, false);
    // parent must be non-null when this is true, or addView throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root cast runs before any lookup, so a root of another class fails with a
   * ClassCastException even if location_name is present.
   */
  @NonNull
  public static WaterLocationRowBinding bind(@NonNull View rootView) {
    // The root view itself serves as the item layout.
    LinearLayout itemLinearLayout = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.location_name;
      TextView locationName = ViewBindings.findChildViewById(rootView, id);
      if (locationName == null) {
        break missingId;
      }

      return new WaterLocationRowBinding((LinearLayout) rootView, itemLinearLayout, locationName);
    }
    // id can only be R.id.location_name here, since that is the single lookup that can break out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
