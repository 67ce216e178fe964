/*
 * Binds one row of the regulations list: a LinearLayout root with text views for the section
 * heading, season, bag limit, minimum size and two angling notes. It also holds three ImageViews,
 * plus linearLayout3 and textView7. Callers inflate a row through inflate or hand an existing row
 * root to bind. bind resolves the eleven children in a fixed order and either builds the binding
 * or throws NullPointerException naming the first one missing, so every public field of a binding
 * is non-null.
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

public final class RegulationListRowBinding implements ViewBinding {
  /**
   * The row's own root, kept as LinearLayout so getRoot needs no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bagLimitText;

  @NonNull
  public final TextView catchAnglingNote;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView methodAnglingNote;

  @NonNull
  public final TextView minSizeText;

  @NonNull
  public final ImageView regsArtificialImage;

  @NonNull
  public final ImageView regsBaitImage;

  @NonNull
  public final ImageView regsFlyImage;

  @NonNull
  public final TextView regsSectionHeading;

  @NonNull
  public final TextView seasonText;

  @NonNull
  public final TextView textView7;

  /**
   * Private, so only bind creates instances, after all eleven lookups have succeeded.
   */
  private RegulationListRowBinding(@NonNull LinearLayout rootView, @NonNull TextView bagLimitText,
      @NonNull TextView catchAnglingNote, @NonNull LinearLayout linearLayout3,
      @NonNull TextView methodAnglingNote, @NonNull TextView minSizeText,
      @NonNull ImageView regsArtificialImage, @NonNull ImageView regsBaitImage,
      @NonNull ImageView regsFlyImage, @NonNull TextView regsSectionHeading,
      @NonNull TextView seasonText, @NonNull TextView textView7) {
    this.rootView = rootView;
    this.bagLimitText = bagLimitText;
    this.catchAnglingNote = catchAnglingNote;
    this.linearLayout3 = linearLayout3;
    this.methodAnglingNote = methodAnglingNote;
    this.minSizeText = minSizeText;
    this.regsArtificialImage = regsArtificialImage;
    this.regsBaitImage = regsBaitImage;
    this.regsFlyImage = regsFlyImage;
    this.regsSectionHeading = regsSectionHeading;
    this.seasonText = seasonText;
    this.textView7 = textView7;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegulationListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets attach false, so the parent only lends layout params. addView runs
   * afterwards if attachToParent is true, and throws if parent is null.
   */
  @NonNull
  public static RegulationListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.regulation_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root whose descendants carry these ids, such as a row inflated earlier, but that
   * root must be a LinearLayout.
   */
  @NonNull
  public static RegulationListRowBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a break from any lookup skips the return and reaches the throw, with id
    // holding the id that failed.
    missingId: {
      // Ids are snake case and fields camel case, e.g. bag_limit_text feeds bagLimitText; failure
      // messages use the snake case resource name.
      id = R.id.bag_limit_text;
      TextView bagLimitText = ViewBindings.findChildViewById(rootView, id);
      if (bagLimitText == null) {
        break missingId;
      }

      id = R.id.catch_angling_note;
      TextView catchAnglingNote = ViewBindings.findChildViewById(rootView, id);
      if (catchAnglingNote == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.method_angling_note;
      TextView methodAnglingNote = ViewBindings.findChildViewById(rootView, id);
      if (methodAnglingNote == null) {
        break missingId;
      }

      id = R.id.min_size_text;
      TextView minSizeText = ViewBindings.findChildViewById(rootView, id);
      if (minSizeText == null) {
        break missingId;
      }

      id = R.id.regs_artificial_image;
      ImageView regsArtificialImage = ViewBindings.findChildViewById(rootView, id);
      if (regsArtificialImage == null) {
        break missingId;
      }

      id = R.id.regs_bait_image;
      ImageView regsBaitImage = ViewBindings.findChildViewById(rootView, id);
      if (regsBaitImage == null) {
        break missingId;
      }

      id = R.id.regs_fly_image;
      ImageView regsFlyImage = ViewBindings.findChildViewById(rootView, id);
      if (regsFlyImage == null) {
        break missingId;
      }

      id = R.id.regs_section_heading;
      TextView regsSectionHeading = ViewBindings.findChildViewById(rootView, id);
      if (regsSectionHeading == null) {
        break missingId;
      }

      id = R.id.season_text;
      TextView seasonText = ViewBindings.findChildViewById(rootView, id);
      if (seasonText == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the cast is the only check on the root's
      // type.
      return new RegulationListRowBinding((LinearLayout) rootView, bagLimitText, catchAnglingNote,
          linearLayout3, methodAnglingNote, minSizeText, regsArtificialImage, regsBaitImage,
          regsFlyImage, regsSectionHeading, seasonText, textView7);
    }
    // For example, a row missing regs_fly_image, after the earlier ids were found, throws with a
    // message ending in id/regs_fly_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
