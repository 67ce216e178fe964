/*
 * Binds one row of the filter popup menu: a ConstraintLayout root holding two icons and a text
 * label. inflate builds the row and passes it to bind, which resolves the three children by ID or
 * throws naming the first missing one. FilterPopupMenuLayoutBinding also calls bind directly on
 * each row it contains.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmelio.infish.R;

public final class FilterPopupMenuItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView menuItemIcon;

  @NonNull
  public final TextView menuItemText;

  @NonNull
  public final ImageView tickItemIcon;

  /**
   * Only bind calls this, after confirming all three views exist.
   */
  private FilterPopupMenuItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView menuItemIcon, @NonNull TextView menuItemText,
      @NonNull ImageView tickItemIcon) {
    this.rootView = rootView;
    this.menuItemIcon = menuItemIcon;
    this.menuItemText = menuItemText;
    this.tickItemIcon = tickItemIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterPopupMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterPopupMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false, the returned root is the row itself, not parent; parent only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.filter_popup_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterPopupMenuItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is reported in the exception below.
    int id;
    missingId: {
      // Lookups are relative to rootView. When a popup holds several rows with the same child IDs,
      // each binding picks up only the views inside its own row.
      id = R.id.menu_item_icon;
      ImageView menuItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuItemIcon == null) {
        break missingId;
      }

      id = R.id.menu_item_text;
      TextView menuItemText = ViewBindings.findChildViewById(rootView, id);
      if (menuItemText == null) {
        break missingId;
      }

      id = R.id.tick_item_icon;
      ImageView tickItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (tickItemIcon == null) {
        break missingId;
      }

      // Throws ClassCastException if the row's root is not a ConstraintLayout.
      return new FilterPopupMenuItemBinding((ConstraintLayout) rootView, menuItemIcon, menuItemText,
          tickItemIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
