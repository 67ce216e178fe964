/*
 * Inflates R.layout.listview_each_item_single_line, or binds an existing view of it, and keeps
 * typed references to one title and three image views under a LinearLayout root. inflate hands the
 * fresh root to bind, which looks up the four ids in turn. It either builds the holder with all of
 * them or throws, naming the first one missing.
 */
package com.belmelio.infish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmelio.infish.R;

public final class ListviewEachItemSingleLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView Title;

  @NonNull
  public final ImageView amenitiesIcon;

  @NonNull
  public final ImageView lakeLevelIcon;

  @NonNull
  public final ImageView webcamIcon;

  private ListviewEachItemSingleLineBinding(@NonNull LinearLayout rootView,
      @NonNull TextView Title, @NonNull ImageView amenitiesIcon,
      @NonNull ImageView lakeLevelIcon, @NonNull ImageView webcamIcon) {
    this.rootView = rootView;
    this.Title = Title;
    this.amenitiesIcon = amenitiesIcon;
    this.lakeLevelIcon = lakeLevelIcon;
    this.webcamIcon = webcamIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewEachItemSingleLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewEachItemSingleLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout's root as the return value while still letting parent supply
    // layout params; attaching by hand afterwards requires parent to be non-null.
    View root = inflater.inflate(R.layout.listview_each_item_single_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewEachItemSingleLineBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id for the error below.
    int id;
    // Lookups run in field order, Title first, so if all three icons are absent the error cites
    // amenities_icon.
    missingId: {
      id = R.id.Title;
      TextView Title = ViewBindings.findChildViewById(rootView, id);
      if (Title == null) {
        break missingId;
      }

      id = R.id.amenities_icon;
      ImageView amenitiesIcon = ViewBindings.findChildViewById(rootView, id);
      if (amenitiesIcon == null) {
        break missingId;
      }

      id = R.id.lake_level_icon;
      ImageView lakeLevelIcon = ViewBindings.findChildViewById(rootView, id);
      if (lakeLevelIcon == null) {
        break missingId;
      }

      id = R.id.webcam_icon;
      ImageView webcamIcon = ViewBindings.findChildViewById(rootView, id);
      if (webcamIcon == null) {
        break missingId;
      }

      // The root is cast without a check, so bind must be given a LinearLayout, otherwise
      // ClassCastException.
      return new ListviewEachItemSingleLineBinding((LinearLayout) rootView, Title, amenitiesIcon,
          lakeLevelIcon, webcamIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
