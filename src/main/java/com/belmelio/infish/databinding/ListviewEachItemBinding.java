/*
 * Inflates the layout resource R.layout.listview_each_item, or wraps a view already showing it,
 * and holds a typed reference to each of its named views so callers skip repeated id lookups. Both
 * inflate overloads end in bind, which resolves fourteen ids beneath a ConstraintLayout root and
 * exposes that root twice, through getRoot and as waterbodyListItem. Every field is final and set
 * once in the private constructor, so an instance exists only after all lookups succeed. A layout
 * lacking any listed id makes bind throw instead of returning a partly filled object.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmelio.infish.R;
import com.google.android.material.divider.MaterialDivider;

public final class ListviewEachItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView Title;

  @NonNull
  public final ImageView amenitiesIcon;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final CardView cardView4;

  @NonNull
  public final CardView cardView5;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final ImageView lakeLevelIcon;

  @NonNull
  public final ImageView stocking;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final ConstraintLayout waterbodyIcons;

  @NonNull
  public final ConstraintLayout waterbodyListItem;

  @NonNull
  public final LinearLayout waterbodyText;

  @NonNull
  public final ImageView webcamIcon;

  private ListviewEachItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView Title,
      @NonNull ImageView amenitiesIcon, @NonNull Barrier barrier, @NonNull CardView cardView2,
      @NonNull CardView cardView3, @NonNull CardView cardView4, @NonNull CardView cardView5,
      @NonNull MaterialDivider divider, @NonNull ImageView lakeLevelIcon,
      @NonNull ImageView stocking, @NonNull TextView subTitle,
      @NonNull ConstraintLayout waterbodyIcons, @NonNull ConstraintLayout waterbodyListItem,
      @NonNull LinearLayout waterbodyText, @NonNull ImageView webcamIcon) {
    this.rootView = rootView;
    this.Title = Title;
    this.amenitiesIcon = amenitiesIcon;
    this.barrier = barrier;
    this.cardView2 = cardView2;
    this.cardView3 = cardView3;
    this.cardView4 = cardView4;
    this.cardView5 = cardView5;
    this.divider = divider;
    this.lakeLevelIcon = lakeLevelIcon;
    this.stocking = stocking;
    this.subTitle = subTitle;
    this.waterbodyIcons = waterbodyIcons;
    this.waterbodyListItem = waterbodyListItem;
    this.waterbodyText = waterbodyText;
    this.webcamIcon = webcamIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and stays detached until the
   * caller adds it.
   */
  @NonNull
  public static ListviewEachItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, since it is dereferenced to
   * add the view.
   */
  @NonNull
  public static ListviewEachItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own root rather than parent,
    // while a given parent still supplies layout params. Had true been passed, bind would receive
    // parent and search and cast the container instead.
    View root = inflater.inflate(R.layout.listview_each_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view inflated elsewhere from this layout; it must be a ConstraintLayout or the casts
   * below throw ClassCastException.
   */
  @NonNull
  public static ListviewEachItemBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id for the error below.
    int id;
    // Each lookup searches at any depth beneath rootView but never rootView itself, and ids are
    // tried in a fixed order, so when several are absent the error names the earliest; with both
    // Title and subTitle missing, the message cites Title.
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

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.cardView3;
      CardView cardView3 = ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.cardView4;
      CardView cardView4 = ViewBindings.findChildViewById(rootView, id);
      if (cardView4 == null) {
        break missingId;
      }

      id = R.id.cardView5;
      CardView cardView5 = ViewBindings.findChildViewById(rootView, id);
      if (cardView5 == null) {
        break missingId;
      }

      id = R.id.divider;
      MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.lake_level_icon;
      ImageView lakeLevelIcon = ViewBindings.findChildViewById(rootView, id);
      if (lakeLevelIcon == null) {
        break missingId;
      }

      id = R.id.stocking;
      ImageView stocking = ViewBindings.findChildViewById(rootView, id);
      if (stocking == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.waterbodyIcons;
      ConstraintLayout waterbodyIcons = ViewBindings.findChildViewById(rootView, id);
      if (waterbodyIcons == null) {
        break missingId;
      }

      // The root is used directly, with no lookup or null check, because the child search would
      // never match the root's own id.
      ConstraintLayout waterbodyListItem = (ConstraintLayout) rootView;

      id = R.id.waterbodyText;
      LinearLayout waterbodyText = ViewBindings.findChildViewById(rootView, id);
      if (waterbodyText == null) {
        break missingId;
      }

      id = R.id.webcam_icon;
      ImageView webcamIcon = ViewBindings.findChildViewById(rootView, id);
      if (webcamIcon == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned views; the root cast is the same one
      // already done for waterbodyListItem.
      return new ListviewEachItemBinding((ConstraintLayout) rootView, Title, amenitiesIcon, barrier,
          cardView2, cardView3, cardView4, cardView5, divider, lakeLevelIcon, stocking, subTitle,
          waterbodyIcons, waterbodyListItem, waterbodyText, webcamIcon);
    }
    // id still holds the value tried last, the one not found; getResourceName turns it into a
    // readable name, such as one ending in :id/webcam_icon, for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
