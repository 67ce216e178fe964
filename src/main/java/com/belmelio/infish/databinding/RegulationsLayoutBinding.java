/*
 * Binds the regulations_layout screen: a LinearLayout root containing a Material app bar with its
 * toolbar, two inner LinearLayouts, the stockingTableHeading TextView and the regulationsList
 * ListView. inflate builds the tree and passes it to bind. bind looks up the six children in order
 * and returns a binding holding all of them, or throws NullPointerException naming the first id
 * not found. A binding therefore always has every field set.
 */
package com.belmelio.infish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmelio.infish.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class RegulationsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final LinearLayout linearLayout11;

  @NonNull
  public final ListView regulationsList;

  @NonNull
  public final TextView stockingTableHeading;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final AppBarLayout topAppBarLayout;

  private RegulationsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayout10, @NonNull LinearLayout linearLayout11,
      @NonNull ListView regulationsList, @NonNull TextView stockingTableHeading,
      @NonNull MaterialToolbar topAppBar, @NonNull AppBarLayout topAppBarLayout) {
    this.rootView = rootView;
    this.linearLayout10 = linearLayout10;
    this.linearLayout11 = linearLayout11;
    this.regulationsList = regulationsList;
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
  public static RegulationsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attach is always false for the inflater, so parent only supplies layout params. attachToParent
   * then calls addView, which throws if parent is null.
   */
  @NonNull
  public static RegulationsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.regulations_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegulationsLayoutBinding bind(@NonNull View rootView) {
    // Set to each id just before its lookup, so after a break it names the view that was not
    // found.
    int id;
    // Lookup order decides which id is reported when several are missing: with both
    // regulationsList and topAppBar absent, the message names regulationsList.
    missingId: {
      id = R.id.linearLayout10;
      LinearLayout linearLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout10 == null) {
        break missingId;
      }

      id = R.id.linearLayout11;
      LinearLayout linearLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout11 == null) {
        break missingId;
      }

      id = R.id.regulationsList;
      ListView regulationsList = ViewBindings.findChildViewById(rootView, id);
      if (regulationsList == null) {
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

      // The cast requires a LinearLayout root and throws ClassCastException for any other type,
      // even when all six children exist.
      return new RegulationsLayoutBinding((LinearLayout) rootView, linearLayout10, linearLayout11,
          regulationsList, stockingTableHeading, topAppBar, topAppBarLayout);
    }
    // For example, a tree lacking only topAppBarLayout fails after five successful lookups, with a
    // message ending in id/topAppBarLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
