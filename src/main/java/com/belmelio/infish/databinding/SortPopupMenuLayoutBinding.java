/*
 * Binds the sort popup: a root holding a card, a divider, a linear layout and four menu rows, each
 * row wrapped by SortPopupMenuItemBinding. inflate builds the tree and delegates to bind. bind
 * looks up each child in turn, binds every row through the row class, and only then casts the root
 * and builds the object. Every row carries the same inner ids, but each nested bind searches only
 * inside its own row view, so the four rows' text and icon fields stay apart.
 */
package com.belmelio.infish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmelio.infish.R;
import com.google.android.material.divider.MaterialDivider;

public final class SortPopupMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each row field is a row binding, not a raw view, so callers write
   * alphabeticalItem.menuItemText directly; the row's getRoot returns the row view found under
   * this root.
   */
  @NonNull
  public final SortPopupMenuItemBinding alphabeticalItem;

  @NonNull
  public final SortPopupMenuItemBinding anyLocationItem;

  @NonNull
  public final MaterialDivider anyLocationSpace;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final SortPopupMenuItemBinding changeLocationItem;

  @NonNull
  public final LinearLayout changeLocationLayout;

  @NonNull
  public final SortPopupMenuItemBinding myLocationItem;

  private SortPopupMenuLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull SortPopupMenuItemBinding alphabeticalItem,
      @NonNull SortPopupMenuItemBinding anyLocationItem,
      @NonNull MaterialDivider anyLocationSpace, @NonNull CardView cardView,
      @NonNull SortPopupMenuItemBinding changeLocationItem,
      @NonNull LinearLayout changeLocationLayout,
      @NonNull SortPopupMenuItemBinding myLocationItem) {
    this.rootView = rootView;
    this.alphabeticalItem = alphabeticalItem;
    this.anyLocationItem = anyLocationItem;
    this.anyLocationSpace = anyLocationSpace;
    this.cardView = cardView;
    this.changeLocationItem = changeLocationItem;
    this.changeLocationLayout = changeLocationLayout;
    this.myLocationItem = myLocationItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SortPopupMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SortPopupMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters only; attaching happens afterwards by hand, so
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.sort_popup_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortPopupMenuLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.alphabetical_item;
      View alphabeticalItem = ViewBindings.findChildViewById(rootView, id);
      if (alphabeticalItem == null) {
        break missingId;
      }
      // Each row is bound right after it is found. A row lacking one of its own children throws
      // from SortPopupMenuItemBinding.bind, naming the inner id such as menu_item_text, before any
      // later child of this layout is looked up.
      SortPopupMenuItemBinding binding_alphabeticalItem = SortPopupMenuItemBinding.bind(alphabeticalItem);

      id = R.id.any_location_item;
      View anyLocationItem = ViewBindings.findChildViewById(rootView, id);
      if (anyLocationItem == null) {
        break missingId;
      }
      SortPopupMenuItemBinding binding_anyLocationItem = SortPopupMenuItemBinding.bind(anyLocationItem);

      id = R.id.any_location_space;
      MaterialDivider anyLocationSpace = ViewBindings.findChildViewById(rootView, id);
      if (anyLocationSpace == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.change_location_item;
      View changeLocationItem = ViewBindings.findChildViewById(rootView, id);
      if (changeLocationItem == null) {
        break missingId;
      }
      SortPopupMenuItemBinding binding_changeLocationItem = SortPopupMenuItemBinding.bind(changeLocationItem);

      id = R.id.change_location_layout;
      LinearLayout changeLocationLayout = ViewBindings.findChildViewById(rootView, id);
      if (changeLocationLayout == null) {
        break missingId;
      }

      id = R.id.my_location_item;
      View myLocationItem = ViewBindings.findChildViewById(rootView, id);
      if (myLocationItem == null) {
        break missingId;
      }
      SortPopupMenuItemBinding binding_myLocationItem = SortPopupMenuItemBinding.bind(myLocationItem);

      // Reaching here means all seven lookups and all four row binds succeeded; the root cast
      // comes last and throws ClassCastException if the root is not a ConstraintLayout.
      return new SortPopupMenuLayoutBinding((ConstraintLayout) rootView, binding_alphabeticalItem,
          binding_anyLocationItem, anyLocationSpace, cardView, binding_changeLocationItem,
          changeLocationLayout, binding_myLocationItem);
    }
    // Only ids checked directly at this level reach this message; a failure inside a row has
    // already thrown from that row's own bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
