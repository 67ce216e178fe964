/*
 * Binds the filter popup: a ConstraintLayout root containing a card view and five menu rows. bind
 * finds the card and then each row by its ID, and wraps each row in its own
 * FilterPopupMenuItemBinding, so callers reach a row's icons and label through menuItem1 to
 * menuItem5. A lookup failure at either level throws a NullPointerException naming the missing ID.
 */
package com.belmelio.infish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmelio.infish.R;

public final class FilterPopupMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * A nested binding rather than a view: its getRoot is the row found under R.id.menu_item_1, and
   * its fields hold that row's own children.
   */
  @NonNull
  public final FilterPopupMenuItemBinding menuItem1;

  @NonNull
  public final FilterPopupMenuItemBinding menuItem2;

  @NonNull
  public final FilterPopupMenuItemBinding menuItem3;

  @NonNull
  public final FilterPopupMenuItemBinding menuItem4;

  @NonNull
  public final FilterPopupMenuItemBinding menuItem5;

  private FilterPopupMenuLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull FilterPopupMenuItemBinding menuItem1,
      @NonNull FilterPopupMenuItemBinding menuItem2, @NonNull FilterPopupMenuItemBinding menuItem3,
      @NonNull FilterPopupMenuItemBinding menuItem4, @NonNull FilterPopupMenuItemBinding menuItem5) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.menuItem1 = menuItem1;
    this.menuItem2 = menuItem2;
    this.menuItem3 = menuItem3;
    this.menuItem4 = menuItem4;
    this.menuItem5 = menuItem5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterPopupMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterPopupMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps root pointing at the popup layout itself; adding it to parent is done
    // separately, so bind always receives that layout.
    View root = inflater.inflate(R.layout.filter_popup_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterPopupMenuLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.menu_item_1;
      // Looked up as a plain View because only its children are needed here; the row's root type
      // is checked later inside FilterPopupMenuItemBinding.bind.
      View menuItem1 = ViewBindings.findChildViewById(rootView, id);
      if (menuItem1 == null) {
        break missingId;
      }
      // This nested bind can throw on its own, naming an inner ID such as menu_item_text, before
      // menu_item_2 to menu_item_5 are even looked up; the outer label never sees that failure.
      FilterPopupMenuItemBinding binding_menuItem1 = FilterPopupMenuItemBinding.bind(menuItem1);

      id = R.id.menu_item_2;
      View menuItem2 = ViewBindings.findChildViewById(rootView, id);
      if (menuItem2 == null) {
        break missingId;
      }
      FilterPopupMenuItemBinding binding_menuItem2 = FilterPopupMenuItemBinding.bind(menuItem2);

      id = R.id.menu_item_3;
      View menuItem3 = ViewBindings.findChildViewById(rootView, id);
      if (menuItem3 == null) {
        break missingId;
      }
      FilterPopupMenuItemBinding binding_menuItem3 = FilterPopupMenuItemBinding.bind(menuItem3);

      id = R.id.menu_item_4;
      View menuItem4 = ViewBindings.findChildViewById(rootView, id);
      if (menuItem4 == null) {
        break missingId;
      }
      FilterPopupMenuItemBinding binding_menuItem4 = FilterPopupMenuItemBinding.bind(menuItem4);

      id = R.id.menu_item_5;
      View menuItem5 = ViewBindings.findChildViewById(rootView, id);
      if (menuItem5 == null) {
        break missingId;
      }
      FilterPopupMenuItemBinding binding_menuItem5 = FilterPopupMenuItemBinding.bind(menuItem5);

      // Reached only when the card and all five rows, with their inner views, were found.
      return new FilterPopupMenuLayoutBinding((ConstraintLayout) rootView, cardView,
          binding_menuItem1, binding_menuItem2, binding_menuItem3, binding_menuItem4,
          binding_menuItem5);
    }
    // Only IDs checked in this method reach here; inner row IDs are reported by the nested bind
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
