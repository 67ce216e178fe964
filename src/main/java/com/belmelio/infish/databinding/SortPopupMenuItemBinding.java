/*
 * Wraps a sort-menu row so callers reach its text view and two icon views as typed fields instead
 * of looking each one up by id. Either inflate method builds the view tree and hands it to bind.
 * bind finds each required child, casts the root and returns the binding. bind can also be called
 * on its own for a row view that already exists.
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

public final class SortPopupMenuItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView menuItemText;

  @NonNull
  public final ImageView specialItemIcon;

  @NonNull
  public final ImageView tickItemIcon;

  private SortPopupMenuItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView menuItemText, @NonNull ImageView specialItemIcon,
      @NonNull ImageView tickItemIcon) {
    this.rootView = rootView;
    this.menuItemText = menuItemText;
    this.specialItemIcon = specialItemIcon;
    this.tickItemIcon = tickItemIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SortPopupMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SortPopupMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and the view is attached by hand below; so
    // passing true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.sort_popup_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortPopupMenuItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.menu_item_text;
      TextView menuItemText = ViewBindings.findChildViewById(rootView, id);
      if (menuItemText == null) {
        break missingId;
      }

      id = R.id.special_item_icon;
      ImageView specialItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (specialItemIcon == null) {
        break missingId;
      }

      id = R.id.tick_item_icon;
      ImageView tickItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (tickItemIcon == null) {
        break missingId;
      }

      // The root cast comes only after all three children are found, so a root of another type
      // fails with ClassCastException rather than with the missing-id message.
      return new SortPopupMenuItemBinding((ConstraintLayout) rootView, menuItemText,
          specialItemIcon, tickItemIcon);
    }
    // getResourceName yields a full name of the form package:id/entry, so the message names
    // exactly which child was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
