/*
 * Binds the stocking screen: a LinearLayout root with a top app bar and its layout, a heading, a
 * list and an empty-state text, each exposed as a public field. inflate produces the view tree and
 * passes it to bind. bind resolves the five children in a fixed order and then casts the root, so
 * callers reach the RecyclerView and text views without repeated lookups.
 */
package com.belmelio.infish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmelio.infish.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class StockingLayoutBinding implements ViewBinding {
  /**
   * Held privately and reached only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView noStockingText;

  @NonNull
  public final RecyclerView stockingList;

  @NonNull
  public final TextView stockingTableHeading;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final AppBarLayout topAppBarLayout;

  private StockingLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView noStockingText,
      @NonNull RecyclerView stockingList, @NonNull TextView stockingTableHeading,
      @NonNull MaterialToolbar topAppBar, @NonNull AppBarLayout topAppBarLayout) {
    this.rootView = rootView;
    this.noStockingText = noStockingText;
    this.stockingList = stockingList;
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
  public static StockingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach off lets the inflater take layout parameters from it;
    // attaching is done by hand, so true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.stocking_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockingLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // The first failing lookup wins: ids are tried as no_stocking_text, stockingList,
      // stockingTableHeading, topAppBar, topAppBarLayout, and the error names only the first one
      // absent.
      id = R.id.no_stocking_text;
      TextView noStockingText = ViewBindings.findChildViewById(rootView, id);
      if (noStockingText == null) {
        break missingId;
      }

      id = R.id.stockingList;
      RecyclerView stockingList = ViewBindings.findChildViewById(rootView, id);
      if (stockingList == null) {
        break missingId;
      }

      id = R.id.stockingTableHeading;
      TextView stockingTableHeading = ViewBindings.findChildViewById(rootView, id);
      if (stockingTableHeading == null) {
        break missingId;
      }

      // Lookups search all descendants under rootView, so the toolbar is found even if it sits
      // inside the app bar layout looked up next.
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

      // The LinearLayout cast runs only after all five children are found, so a wrong root type
      // surfaces as ClassCastException rather than as a missing id.
      return new StockingLayoutBinding((LinearLayout) rootView, noStockingText, stockingList,
          stockingTableHeading, topAppBar, topAppBarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
