/*
 * Wraps one legend_list_row view tree, exposing its title, body text, image and card as final
 * fields beside the LinearLayout root. A row is either inflated fresh through inflate or wrapped
 * with bind when it is already inflated. Both paths end in the same four id lookups, which throw
 * on the first missing view.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmelio.infish.R;

public final class LegendListRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView legendBodytext;

  @NonNull
  public final CardView legendCard;

  @NonNull
  public final ImageView legendImage;

  @NonNull
  public final TextView legendTitle;

  /**
   * Private, so instances come only from bind, where all four child views have been checked as
   * non-null.
   */
  private LegendListRowBinding(@NonNull LinearLayout rootView, @NonNull TextView legendBodytext,
      @NonNull CardView legendCard, @NonNull ImageView legendImage, @NonNull TextView legendTitle) {
    this.rootView = rootView;
    this.legendBodytext = legendBodytext;
    this.legendCard = legendCard;
    this.legendImage = legendImage;
    this.legendTitle = legendTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LegendListRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the row's root gets no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LegendListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params. Attaching is done by hand below so that
    // inflate returns the row root and not the parent.
    View root = inflater.inflate(R.layout.legend_list_row, parent, false);
    // Needs a non-null parent when attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LegendListRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookups run in the order written. If both legend_image and legend_title are absent, id stops
    // at legend_image, and that is the name reported.
    missingId: {
      id = R.id.legend_bodytext;
      TextView legendBodytext = ViewBindings.findChildViewById(rootView, id);
      if (legendBodytext == null) {
        break missingId;
      }

      id = R.id.legend_card;
      CardView legendCard = ViewBindings.findChildViewById(rootView, id);
      if (legendCard == null) {
        break missingId;
      }

      id = R.id.legend_image;
      ImageView legendImage = ViewBindings.findChildViewById(rootView, id);
      if (legendImage == null) {
        break missingId;
      }

      id = R.id.legend_title;
      TextView legendTitle = ViewBindings.findChildViewById(rootView, id);
      if (legendTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the row root is not a LinearLayout.
      return new LegendListRowBinding((LinearLayout) rootView, legendBodytext, legendCard,
          legendImage, legendTitle);
    }
    // The message carries the full resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
