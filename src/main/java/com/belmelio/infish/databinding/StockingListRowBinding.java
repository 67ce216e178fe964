/*
 * Binds one stocking list row: fish image, species text, date and detail labels, the labels'
 * container and a divider, all under a ConstraintLayout root. inflate creates the row, optionally
 * against a parent such as a RecyclerView for its layout parameters. bind then resolves the six
 * children and returns the wrapper, and can also rebind an existing row view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmelio.infish.R;
import com.google.android.material.divider.MaterialDivider;

public final class StockingListRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, so constraintView and getRoot() are interchangeable.
   */
  @NonNull
  public final ConstraintLayout constraintView;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final ImageView fishImage;

  @NonNull
  public final TextView fishSpecies;

  @NonNull
  public final TextView stockingDateLabel;

  @NonNull
  public final TextView stockingDetailLabel;

  @NonNull
  public final LinearLayout textLabels;

  private StockingListRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintView, @NonNull MaterialDivider divider,
      @NonNull ImageView fishImage, @NonNull TextView fishSpecies,
      @NonNull TextView stockingDateLabel, @NonNull TextView stockingDetailLabel,
      @NonNull LinearLayout textLabels) {
    this.rootView = rootView;
    this.constraintView = constraintView;
    this.divider = divider;
    this.fishImage = fishImage;
    this.fishSpecies = fishSpecies;
    this.stockingDateLabel = stockingDateLabel;
    this.stockingDetailLabel = stockingDetailLabel;
    this.textLabels = textLabels;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockingListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockingListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters; attaching is done by hand afterwards, so
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.stocking_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockingListRowBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // This cast happens before any lookup, unlike the other bind methods here. A root that is
      // not a ConstraintLayout throws ClassCastException at once, even if children are absent too.
      ConstraintLayout constraintView = (ConstraintLayout) rootView;

      id = R.id.divider;
      MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fish_image;
      ImageView fishImage = ViewBindings.findChildViewById(rootView, id);
      if (fishImage == null) {
        break missingId;
      }

      id = R.id.fish_species;
      TextView fishSpecies = ViewBindings.findChildViewById(rootView, id);
      if (fishSpecies == null) {
        break missingId;
      }

      id = R.id.stocking_date_label;
      TextView stockingDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (stockingDateLabel == null) {
        break missingId;
      }

      id = R.id.stocking_detail_label;
      TextView stockingDetailLabel = ViewBindings.findChildViewById(rootView, id);
      if (stockingDetailLabel == null) {
        break missingId;
      }

      // textLabels is checked last, so a row lacking both it and divider reports divider.
      id = R.id.textLabels;
      LinearLayout textLabels = ViewBindings.findChildViewById(rootView, id);
      if (textLabels == null) {
        break missingId;
      }

      // rootView is cast again for the root field; the same cast already succeeded above, so this
      // one cannot fail.
      return new StockingListRowBinding((ConstraintLayout) rootView, constraintView, divider,
          fishImage, fishSpecies, stockingDateLabel, stockingDetailLabel, textLabels);
    }
    // The message holds the full package:id/entry name of the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
